/*
 * Returns at once if SingleInstanceLock reports a running instance. Otherwise it shows the splash
 * and runs database updates, then passes the splash to AppLauncher on the event thread.
 */
package unnamed;

import java.awt.EventQueue;

/**
 * Запуск программы.
 */
public class Main {

    public static void main(String[] args) {
        if (SingleInstanceLock.isAlreadyRunning()) return;
        SplashFrame splash = new SplashFrame();
        splash.setVisible(true);
        new DatabaseUpdater().runUpdates();
        splash.setVersionText();
        EventQueue.invokeLater(new AppLauncher(splash));
    }
}
