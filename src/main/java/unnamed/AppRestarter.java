/*
 * Restarts the running program by starting a new copy of it as a separate process and then exiting
 * the current one. relaunch() finds the file the class was loaded from, builds the matching
 * command and starts it. restartApplication() wraps it and covers the case where no process could
 * be started.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;

import ru.medsoftpro.util.SUtil;

public class AppRestarter {

    /**
     * relaunch() exits the process once the new process has started. Reaching this check
     * therefore means no new process was started. The user is told, and the program still exits.
     */
    public static void restartApplication(JFrame frame) {

        boolean result = new AppRestarter().relaunch();
        if (!result) {
            SUtil.Msgbox(frame, "Не удалось произвести перезапуск программы. " +
                    "Перезапустите программу самостоятельно. Программа будет закрыта.");
            System.exit(0);
        }
    }

    public boolean relaunch() {
        try {
            // The code source location is the file or directory the class was loaded from; a
            // directory fails the extension check below, so nothing is started.
            File thisJar = new File(
                    AppRestarter.class.getProtectionDomain().getCodeSource().getLocation().toURI());

            if (!thisJar.getName().endsWith(".jar") && !thisJar.getName().endsWith(".exe"))
                return false;

            ArrayList commands = new ArrayList();
            // A jar is started with the java launcher under java.home of the running JVM, so the
            // new process uses the same runtime; an exe is started directly.
            if (thisJar.getName().endsWith(".jar")) {
                commands.add(System.getProperty("java.home")+
                    File.separator + "bin" + File.separator+"java");
                commands.add("-jar");
                commands.add(thisJar.getPath());
            }
            if (thisJar.getName().endsWith(".exe")) {
                commands.add(thisJar.getAbsolutePath());
            }

            ProcessBuilder builder = new ProcessBuilder(commands);
            try {
                builder.start();
            } catch (IOException ex) {
            Logger.getLogger(AppRestarter.class.getName()).log(Level.SEVERE, null, ex);
            return false;
            }
                // Exit comes only after start() succeeded, so true is never returned and the
                // method returns only on failure.
                System.exit(0);
        } catch (URISyntaxException ex) {
            Logger.getLogger(AppRestarter.class.getName()).
                    log(Level.SEVERE, null, ex);
        }
        return false;
    }

}
