/*
 * Runs the startup update twice. The first run happens in-process through TestDatabase and checks
 * the recorded version, the admin marker and column types read from JDBC metadata. The second runs
 * in a child JVM whose working folder holds a Derby database that the test keeps open. The child's
 * entry point is this class's main, so the process output records how the update fails there.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The start's update: on an empty database it builds the schema and records its version; a
 * database held by another process stops it with the database's error.
 */
public class DatabaseUpdaterTest {

    @BeforeClass
    public static void setUp() throws Exception {
        TestDatabase.create();
    }

    @Test
    public void firstStartBuildsSchemaAndRecordsVersion() throws Exception {
        // The version is recorded both in the program properties and as the client name.
        assertEquals("1.1.63", new UserPropertiesStore().getProgrammProperties().getProperty("UPDATE_KEY"));
        assertEquals("1.1.63", new ClientNameStore().getClientName());
        assertEquals("ADMIN", MarkerRepository.findMarkerByClientCode(-1).getClientName());
        Connection c = DriverManager.getConnection("jdbc:derby:AlcoholDB", "serg", "visa");
        DatabaseMetaData md = c.getMetaData();
        assertEquals("LONG VARCHAR", column(md, "BLANK_PANEL", "PANEL"));
        assertEquals("VARCHAR(700)", column(md, "PROTOCOL_933", "LABORATORY"));
        assertEquals("VARCHAR(30)", column(md, "PROTOCOL_933", "OBJECT_COLLECT"));
        assertEquals("VARCHAR(30)", column(md, "ITEM_DATA", "KEY_VALUE"));
        assertEquals("VARCHAR(250)", column(md, "DOCTOR", "BLANK_HOSPITAL"));
        assertEquals("VARCHAR(10)", column(md, "ADRESS", "FLAT"));
        assertEquals("SMALLINT", column(md, "PERSON", "DELETED"));
        c.close();
    }

    /** The start's update, run by the test below in a second process. */
    public static void main(String[] args) {
        new DatabaseUpdater().runUpdates();
    }

    @Test
    public void databaseOpenedByAnotherProcessStopsTheStartWithItsOwnError() throws Exception {
        File folder = Files.createTempDirectory("alcohol").toFile();
        // Gives the child an older recorded version than the one the first test expects.
        Files.write(new File(folder, "options.dat").toPath(), "UPDATE_KEY=1.1.43\n".getBytes());
        // Embedded Derby lets only one JVM boot a database at a time, so holding this connection
        // makes the child's own connection fail.
        Connection held = DriverManager.getConnection("jdbc:derby:" + folder + File.separator + "AlcoholDB;create=true");
        ProcessBuilder start = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-cp", System.getProperty("java.class.path"), "-Duser.dir=" + folder, "-Dderby.system.home=" + folder,
                DatabaseUpdaterTest.class.getName());
        File log = new File(folder, "start.log");
        // The working folder, user.dir, derby.system.home and APPDATA all point at the temp
        // folder, so the child works there. Standard error is merged into the log so the uncaught
        // exception trace is captured.
        start.directory(folder).redirectErrorStream(true).redirectOutput(log).environment().put("APPDATA", folder.toString());
        // Waits for the child to exit. The held connection is closed only afterwards, so it stays
        // locked for the child's whole run.
        start.start().waitFor();
        held.close();
        String output = new String(Files.readAllBytes(log.toPath()));
        // An uncaught exception in main prints "Exception in thread "main"" and its type. The
        // check expects a SQLException wrapped in IllegalStateException.
        assertTrue(output, output.contains("Exception in thread \"main\" java.lang.IllegalStateException: java.sql.SQLException"));
    }

    private static String column(DatabaseMetaData md, String table, String column) throws Exception {
        // SERG is the user name in upper case, which is Derby's default schema for that user.
        ResultSet rs = md.getColumns(null, "SERG", table, column);
        assertTrue(table + "." + column, rs.next());
        String type = rs.getString("TYPE_NAME");
        // VARCHAR gets its length appended, so size 30 gives "VARCHAR(30)". Other types, such as
        // SMALLINT or LONG VARCHAR, come back bare.
        return type.equals("VARCHAR") ? type + "(" + rs.getInt("COLUMN_SIZE") + ")" : type;
    }
}
