package ru.medsoftpro.updateProgs;

import java.awt.Component;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JFrame;

import ru.medsoftpro.util.SUtil;

/**
 * Stand-in for the update server client. It has no network: putData only stores the values,
 * start() finds no update (the update menu stays hidden), and the update commands tell the user
 * that no update is available.
 */
public class ServerManager {

    private final FrameVersion frame;
    private final ProgramProperties properties;
    private final Map<Integer, String> data = new LinkedHashMap<Integer, String>();
    private JFrame parent;

    public ServerManager(FrameVersion frame, ProgramProperties properties) {
        this.frame = frame;
        this.properties = properties;
    }

    public void setFrameParent(JFrame parent) {
        this.parent = parent;
    }

    public void putData(int key, String value) {
        data.put(key, value);
    }

    public void start() {
    }

    public void startServerUpdate() {
        SUtil.Msgbox(getParent(), "Обновление недоступно.");
    }

    public void startServerForceUpdate() {
        SUtil.Msgbox(getParent(), "Обновление недоступно.");
    }

    private Component getParent() {
        return frame != null ? frame.getJFrame() : parent;
    }
}
