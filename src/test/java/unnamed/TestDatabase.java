package unnamed;

import java.io.File;
import java.nio.file.Files;

/**
 * A fresh program folder for one test class: empty database, program and user options, and the
 * schema built by the program's own updater, as on a first start.
 */
final class TestDatabase {

    static void create() throws Exception {
        String folder = Files.createTempDirectory("alcohol").toString();
        System.setProperty("derby.system.home", folder);
        System.setProperty("user.dir", folder);
        new File(folder, "options.dat").createNewFile();
        new File(new UserPropertiesStore().getUserFolder(), "options.dat").delete();
        new DatabaseUpdater().runUpdates();
    }
}
