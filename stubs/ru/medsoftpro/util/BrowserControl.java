package ru.medsoftpro.util;

import java.awt.Desktop;
import java.net.URI;
import java.util.logging.Level;
import java.util.logging.Logger;

/** Opens web addresses in the desktop browser. */
public final class BrowserControl {

    private BrowserControl() {
    }

    /** Hands the address to the desktop browser, or says that it cannot be opened. */
    public static void displayURL(String url) {
        try {
            if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
                Desktop.getDesktop().browse(new URI(url));
                return;
            }
        } catch (Exception e) {
            Logger.getLogger(BrowserControl.class.getName()).log(Level.WARNING, url, e);
        }
        SUtil.Msgbox(null, "Не удалось открыть адрес в браузере: " + url);
    }
}
