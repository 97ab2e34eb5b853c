package unnamed;

import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The first start on an empty database: the updater builds the schema and records its version.
 */
public class DatabaseUpdaterTest {

    @BeforeClass
    public static void setUp() throws Exception {
        TestDatabase.create();
    }

    @Test
    public void firstStartBuildsSchemaAndRecordsVersion() throws Exception {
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

    private static String column(DatabaseMetaData md, String table, String column) throws Exception {
        ResultSet rs = md.getColumns(null, "SERG", table, column);
        assertTrue(table + "." + column, rs.next());
        String type = rs.getString("TYPE_NAME");
        return type.equals("VARCHAR") ? type + "(" + rs.getInt("COLUMN_SIZE") + ")" : type;
    }
}
