/*
 * Saves and restores the text shown in a Swing container's components as a named panel attached to
 * a protocol. captureComponents reads each component's text through ComponentsManager into a
 * key-to-text map, which is Java-serialized into a string and stored in a BlankPanel.
 * restoreComponents deserializes that string and writes each text back by key. savePanel finds or
 * creates the panel by name and then saves the whole protocol through the repository.
 */
package unnamed;

import alcohol.entity.BlankPanel;
import alcohol.entity.Protocol;

import java.awt.Container;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import ru.medsoftpro.util.ComponentsManager;

public class PanelStore {

    public void restorePanel(Protocol protocol,String name, Container container) {
        BlankPanel blankPanel = findBlankPanel(protocol, name);
        if (blankPanel != null)
            restoreComponents(container, blankPanel.getPanel());
    }

       public void savePanel(Protocol protocol,String name, Container container) {
        String textPanel = captureComponents(container);
        BlankPanel blankPanel = findBlankPanel(protocol, name);
        if(blankPanel == null) {
            blankPanel = new BlankPanel();
            blankPanel.setProtocol(protocol);
            // The new panel is linked to the protocol and added to its list, so findBlankPanel
            // finds it on the next call and it is part of the protocol passed to saveProtocol.
            protocol.getListBlankPanel().add(blankPanel);
        }
        blankPanel.setPanelName(name);
        blankPanel.setPanel(textPanel);
        ProtocolRepository.saveProtocol(protocol);

    }

    /**
     * Scans every panel and keeps the last one whose name equals name, so with duplicate names the
     * later entry wins; returns null when none matches. Each stored panel name must be non-null.
     */
    private BlankPanel findBlankPanel(Protocol protocol, String name) {
        List blankPanels = protocol.getListBlankPanel();
        BlankPanel blank = null;
        for(BlankPanel el: (List<BlankPanel>) blankPanels){
            if(el.getPanelName().equals(name)){
                blank = el;
            }
        }
        return blank;
    }

    public String captureComponents(Container container) {
        ComponentsManager cmpMan = new ComponentsManager(container);

        Map map = cmpMan.getMapComponents();
        Map<String,String> text = new HashMap<String, String>();

        // Keys are the component identifiers known to ComponentsManager; restoreComponents later
        // uses the same keys to put each text back.
        for (String key:(Set<String>) map.keySet()) {
            text.put(key, cmpMan.getTextFromComponent(key));
        }
        return serialize(text);
    }

    public void restoreComponents(Container container,String textPanel) {
        ComponentsManager cmpMan = new ComponentsManager(container);
        Map<String,String> text = (Map<String, String>) deserialize(textPanel);

        for (String key:text.keySet()) {
            cmpMan.setTextToComponent(key, text.get(key));
        }
    }

    private String serialize(Object o) {
        ObjectOutputStream oos = null;
        String s = null;
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(bos);
            oos.writeObject(o);
            // ISO-8859-1 maps each of the 256 byte values to one character and back, so the binary
            // stream survives the trip through a String; a charset such as UTF-8 would alter
            // invalid byte sequences.
            s = new String(bos.toByteArray(),"ISO-8859-1");
            oos.close();
        } catch (IOException ex) {
            Logger.getLogger(PanelStore.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            try {
                oos.close();
            } catch (IOException ex) {
                Logger.getLogger(PanelStore.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return s;
    }

    /**
     * Reverses serialize with the same charset; on any failure the error is logged and null is
     * returned.
     */
    private Object deserialize(String s){
        ObjectInputStream ois = null;
        Object o = null;
        ByteArrayInputStream bis = null;
        try {
            bis = new ByteArrayInputStream(s.getBytes("ISO-8859-1"));
            ois = new ObjectInputStream(bis);
            o = ois.readObject();
            ois.close();

        } catch (UnsupportedEncodingException ex) {
            Logger.getLogger(PanelStore.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(PanelStore.class.getName()).log(Level.SEVERE, null, ex);
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(PanelStore.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            try {
                bis.close();
            } catch (IOException ex) {
                Logger.getLogger(PanelStore.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return o;
    }



}
