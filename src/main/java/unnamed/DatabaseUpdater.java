/*
 * Brings an embedded Derby database and the application's property files up to currentVersion. The
 * constructor opens a connection. runUpdates reads the UPDATE_KEY program property and runs, in
 * ascending version order, each step whose version is above the stored one; a null key runs every
 * step except the empty 1.1.39 check. Steps move settings between property files, create tables
 * and add or widen columns. Most DDL is guarded by metadata lookups, so absent tables and existing
 * tables or columns are skipped. migrate then runs the steps tracked by ClientNameStore, closes
 * the connection and finally writes currentVersion as UPDATE_KEY, which isUpToDate compares
 * against.
 */
package unnamed;

import alcohol.entity.Marker;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import report.main.StartReport;

import ru.medsoftpro.util.SUtil;

/**
 * Этот класс выполняет все действия необходимые для обновлений
 * базы данных.
 */
public class DatabaseUpdater {

    /**
     * Stored as UPDATE_KEY once every step has run, and passed to setClientName in
     * migrateDatabase.
     */
    private final String currentVersion = "1.1.63";
    /**
     * Loaded by name in the constructor; create=true in the URL makes Derby create the AlcoholDB
     * database when it does not exist yet.
     */
    private String driverName = "org.apache.derby.jdbc.EmbeddedDriver";
    private String dbUrl = "jdbc:derby:AlcoholDB;create=true";
    /**
     * Prefixed to every table in the SQL built here, and used as the schema filter in the metadata
     * lookups of tableExists and columnExists.
     */
    private final String schema = "SERG";
    private final String userName = "serg";
    private final String password = "visa";    
    /**
     * Set by the constructor, which throws when it cannot open the database.
     */
    private Connection connection = null;

    public DatabaseUpdater() {
        try {
            Class.forName(driverName);
            connection = DriverManager.getConnection(dbUrl, userName, password);
        } catch (SQLException ex) {
            Logger.getLogger("y").log(Level.SEVERE, null, ex);
            // Without a connection every step would fail, so the start stops here with the
            // database's own error (e.g. already opened by another process).
            throw new IllegalStateException(ex);
        } catch (ClassNotFoundException ex) {
            // A missing driver class is only logged; connection then stays null and the
            // constructor returns normally.
            Logger.getLogger("y").log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Every block tests the same storedVersion, read once here, so a database several versions
     * behind runs each later block in order. Example: a stored 1.1.45 (1145) is below 1.1.46 and
     * 1.1.49, so LABORATORY in PROTOCOL_933 is widened to 500 and then to 700.
     */
    public void runUpdates() {
        UserPropertiesStore propStore = new UserPropertiesStore();
        Properties programmProperties = propStore.getProgrammProperties();

        String storedVersion = programmProperties.getProperty("UPDATE_KEY");
        // Example: 1.0.5 becomes 1050 in isVersionLower, below 1060, so PROGRAMM_NAME and an empty
        // CODE are written and both files are saved.
        if(storedVersion == null || isVersionLower(storedVersion, "1.0.6")) {
            programmProperties.put("PROGRAMM_NAME", "Alcohol");            
            Properties userProperties = propStore.getUserProperties();
            userProperties.put("CODE", "");
            propStore.updateUserProperties();
            propStore.updateProgrammProperties();
        }

        // Copies the eleven keys below from program to user properties, with an empty string for
        // any key that is absent. The puts come after fillDefaultUserProperties, so they replace
        // any value it set for the same key. The user file is saved before the keys are removed
        // and the program file saved, so the values reach their new place before leaving the old
        // one.
        if(storedVersion == null || isVersionLower(storedVersion, "1.1.31")) {
            propStore.ensureUserFileExists();
            propStore.fillDefaultUserProperties();
            Properties userProperties = propStore.getUserProperties();
            userProperties.put("CODE", programmProperties.getProperty("CODE", ""));
            userProperties.put("DISTRICT", programmProperties.getProperty("DISTRICT", ""));
            userProperties.put("STREET", programmProperties.getProperty("STREET", ""));
            userProperties.put("INDEX", programmProperties.getProperty("INDEX", ""));
            userProperties.put("TELEPHON", programmProperties.getProperty("TELEPHON", ""));
            userProperties.put("CORPORATE_NAME", programmProperties.getProperty("CORPORATE_NAME", ""));
            userProperties.put("REGION", programmProperties.getProperty("REGION", ""));
            userProperties.put("LICENSION", programmProperties.getProperty("LICENSION", ""));
            userProperties.put("DATE_LICENSION", programmProperties.getProperty("DATE_LICENSION", ""));
            userProperties.put("VILLAGE", programmProperties.getProperty("VILLAGE", ""));
            userProperties.put("KABINET", programmProperties.getProperty("KABINET", ""));

            propStore.updateUserProperties();

            programmProperties.remove("CODE");
            programmProperties.remove("DISTRICT");
            programmProperties.remove("STREET");
            programmProperties.remove("INDEX");
            programmProperties.remove("TELEPHON");
            programmProperties.remove("CORPORATE_NAME");
            programmProperties.remove("REGION");
            programmProperties.remove("LICENSION");
            programmProperties.remove("DATE_LICENSION");
            programmProperties.remove("VILLAGE");
            programmProperties.remove("KABINET");

            propStore.updateProgrammProperties();
        }

        if(storedVersion == null || isVersionLower(storedVersion, "1.1.32"))
            addDoctorTypeColumns();

        if(storedVersion == null || isVersionLower(storedVersion, "1.1.33"))
            addDoctorFullNameColumn();

        if(storedVersion == null || isVersionLower(storedVersion, "1.1.34"))
            addDeviceThreeColumns();

        if(storedVersion == null || isVersionLower(storedVersion, "1.1.36"))
            addSimpleProtocolColumns();

        if(storedVersion != null && isVersionLower(storedVersion, "1.1.39")) {
            // no changes for this version
        }
        
        if(storedVersion == null || isVersionLower(storedVersion, "1.1.40"))
            alterProtocolColumns();

        // Turns on the ORDER_933 user setting and creates BLANK_PANEL, ITEM_DATA and PROTOCOL_933;
        // PROTOCOL_933 has to exist before the later blocks that add to or widen its columns.
        if(storedVersion == null || isVersionLower(storedVersion, "1.1.42")) {
            Properties userProp = propStore.getUserProperties();
            userProp.setProperty("ORDER_933", "true");
            propStore.updateUserProperties();
            createBlankPanelTable();
            createItemDataTable();
            createProtocol933Table();
        }
        
        if(storedVersion == null || isVersionLower(storedVersion, "1.1.44")) 
            addDeviceErrorColumns();
        
        if(storedVersion == null || isVersionLower(storedVersion, "1.1.46"))
            alterLaboratoryColumn();
            
        if(storedVersion == null || isVersionLower(storedVersion, "1.1.49"))
            alterBlankColumns();
        
        // Points StartReport at a per-user directory built from the APPDATA environment variable
        // with Windows separators, then passes the same path to transferDataFromOldVersion.
        if(storedVersion == null || isVersionLower(storedVersion, "1.1.54")) {
            StartReport.setUserDirectory(System.getenv("APPDATA") + "\\JavaApplications\\TestAlcohol");
            StartReport.transferDataFromOldVersion(System.getenv("APPDATA") + "\\JavaApplications\\TestAlcohol");
        }
        
        if(storedVersion == null || isVersionLower(storedVersion, "1.1.56"))
            createMarkerTable();
        
        // Runs after every UPDATE_KEY-gated block, because migrate closes the connection and
        // records the new version.
        migrate();
    }
    
    /**
     * The order matters: migrateDatabase still needs the open connection. UPDATE_KEY is written
     * last, so an exception thrown before it leaves the old version stored and the steps run again
     * on the next runUpdates. After closeConnection, any further use of this instance works on a
     * closed connection.
     */
    private void migrate() {
      noOpStep();
      migrateDatabase();
      closeConnection();
      markCurrentVersion();
    }
    
    /**
     * Saves currentVersion as UPDATE_KEY through a fresh UserPropertiesStore; isUpToDate and
     * AboutDialog.updateVersionInfo read this value.
     */
    private void markCurrentVersion() {
        UserPropertiesStore propStore = new UserPropertiesStore();
        propStore.getProgrammProperties().put("UPDATE_KEY", currentVersion);
        propStore.updateProgrammProperties();
    }
    
    /**
     * The null check covers a driver that failed to load in the constructor; an error on close is
     * only logged.
     */
    public void closeConnection(){
      try{
        if(connection != null) connection.close();
      } catch(SQLException sExc) {
        Logger.getLogger("alcohol.updater").log(Level.SEVERE, null, sExc);
      }
    }
    
    private void noOpStep() {
    }
    
    /**
     * These steps are versioned by the value kept in ClientNameStore rather than UPDATE_KEY; a
     * null value runs both. Afterwards that value is set to currentVersion.
     */
    private void migrateDatabase(){
        ClientNameStore versionStore = new ClientNameStore();
        String storedVersion = versionStore.getClientName();
        // Example: a stored 1.1.58 (1158) is not below 1157 but is below 1160, so only
        // OBJECT_COLLECT is added.
        if(storedVersion == null || isVersionLower(storedVersion, "1.1.57"))  
          addPersonColumns();
        if(storedVersion == null || isVersionLower(storedVersion, "1.1.60"))  
          addObjectCollectColumn();
        versionStore.setClientName(currentVersion);
    }
    
    /**
     * Creates MARKER only when it is absent, then saves one ADMIN marker with client code -1 and
     * no entry date through MarkerRepository, so the seed row is added only together with the
     * table.
     */
    private void createMarkerTable() {
      if(!tableExists("MARKER")) {
        executeSql("CREATE TABLE " + schema + ".MARKER (" +
                    "ID INTEGER NOT NULL," +
                    "CLIENT_CODE INTEGER," +
                    "CLIENT_NAME VARCHAR(50)," + 
                    "DATE_ENTER DATE," +
                    "PRIMARY KEY (ID))");
        Marker marker = new Marker();
        marker.setClientCode(-1);
        marker.setClientName("ADMIN");
        marker.setDateEnter(null);
        MarkerRepository.saveMarker(marker);
      }
    }
    
    private void addObjectCollectColumn() {
      String tableName = "PROTOCOL_933";
      if(tableExists(tableName)) 
        addVarcharColumn(tableName, "OBJECT_COLLECT", 30);      
    }
    
    /**
     * Each table is handled only if it exists, and each column is added only if it is missing,
     * because addColumn checks first.
     */
    private void addPersonColumns() {
      String tableName = "PERSON";
      if(tableExists(tableName)) 
        addColumn(tableName, "DELETED", "SMALLINT");
      tableName = "ADRESS";
      if(tableExists(tableName)) {
        addColumn(tableName, "HOUSE", "VARCHAR(10)");
        addColumn(tableName, "FLAT", "VARCHAR(10)");
      }
    }
    
    /**
     * True only when UPDATE_KEY is present and not below currentVersion. Examples: 1.1.63 gives
     * 1163, not below 1163, so true; 1.1.60 gives 1160, below it, so false; a missing key gives
     * false.
     */
    public boolean isUpToDate() {
        UserPropertiesStore propStore = new UserPropertiesStore();
        Properties programmProperties = propStore.getProgrammProperties();
        String storedVersion = programmProperties.getProperty("UPDATE_KEY");        
        if(storedVersion == null)
          return false;
        else if(!isVersionLower(storedVersion, currentVersion))
          return true;
        else
          return false;
    }
    
     /**
      * These ALTER statements run without existence checks, unlike the add-column steps; an error
      * such as a missing table is logged by executeSql, and the next statement still runs.
      */
     private void alterBlankColumns() {
        String alterTable = "ALTER TABLE " + schema + ".DOCTOR ALTER COLUMN BLANK_HOSPITAL set data type VARCHAR(250)";
        executeSql(alterTable);
        alterTable = "ALTER TABLE " + schema + ".PROTOCOL_933 ALTER COLUMN DOCTOR_BLANK_HOSPITAL set data type VARCHAR(250)";
        executeSql(alterTable);
        alterTable = "ALTER TABLE " + schema + ".PROTOCOL_933 ALTER COLUMN LABORATORY set data type VARCHAR(700)";
        executeSql(alterTable);        
    }
    
    private void alterLaboratoryColumn() {
        String alterTable = "ALTER TABLE " + schema + ".PROTOCOL_933 ALTER COLUMN LABORATORY set data type VARCHAR(500)";
        executeSql(alterTable);
    }
    
    private void addDeviceErrorColumns() {
        String tableName = "PROTOCOL_933";
        if(tableExists(tableName)) {
            addVarcharColumn(tableName, "DEVICE_ERROR_1", 200);
            addVarcharColumn(tableName, "DEVICE_ERROR_2", 200);
        }
        tableName = "DEVICE";
        if(tableExists(tableName))
            addVarcharColumn(tableName, "DEVICE_ERROR", 200);
    }

    private void addDoctorFullNameColumn() {
        String tableName = "PROTOCOL_SIMPLE";
        if(tableExists(tableName))
            addVarcharColumn(tableName, "DOCTOR_FULL_NAME", 200);
    }

    private void addSimpleProtocolColumns() {
        String tableName = "PROTOCOL_SIMPLE";
        if(tableExists(tableName)) {
            addColumn(tableName, "DATE_EXAM", "TIMESTAMP");
            addColumn(tableName, "COUNT_METHODIC_2", "SMALLINT");
            addVarcharColumn(tableName, "DEVICE_NAME_2", 50);
            addVarcharColumn(tableName, "DEVICE_NUMBER_2", 20);
            addColumn(tableName, "CHECK_DATE_2", "DATE");
            addColumn(tableName, "DATE_EXAM_2", "TIMESTAMP");
            addVarcharColumn(tableName, "RESULT_EXAM_2", 50);
            addVarcharColumn(tableName, "DEVICE_UNIT_2", 15);
        }
    }

    private void addDeviceThreeColumns() {
        String tableName = "PROTOCOL";
        if(tableExists(tableName)){
            addVarcharColumn(tableName, "DEVICE_NAME_3", 50);
            addVarcharColumn(tableName, "DEVICE_NUMBER_3", 20);
            addVarcharColumn(tableName, "DEVICE_UNIT_3", 15);
            addColumn(tableName, "CHECK_DATE_3", "DATE");
        }
    }

    private void addDoctorTypeColumns() {
        String tableName = "PROTOCOL";
        if(tableExists(tableName)) 
            addColumn(tableName, "DOCTOR_TYPE", "INTEGER");
        tableName = "PROTOCOL_SIMPLE";
        if(tableExists(tableName)) 
            addColumn(tableName, "DOCTOR_TYPE", "INTEGER");        
    }

    /**
     * Widens three columns to VARCHAR(250); each statement runs separately, so a failure in one
     * does not stop the others.
     */
    private void alterProtocolColumns() {
        String alterTable = "ALTER TABLE " + schema + ".PROTOCOL ALTER COLUMN LABORATORY set data type VARCHAR(250)";
        executeSql(alterTable);
        alterTable = "ALTER TABLE " + schema + ".PROTOCOL ALTER COLUMN ANOTHER set data type VARCHAR(250)";
        executeSql(alterTable);
        alterTable = "ALTER TABLE " + schema + ".PROTOCOL_SIMPLE ALTER COLUMN ANOTHER set data type VARCHAR(250)";
        executeSql(alterTable);
    }

    private void createItemDataTable() {
        String tableName = "ITEM_DATA";
        if(!tableExists(tableName)){
            String createTable = "CREATE TABLE " + schema + ".ITEM_DATA ("
                + "ID INTEGER NOT NULL,"
                + "KEY_VALUE VARCHAR(30),"
                + "VALUE_TEXT VARCHAR(150),"
                + "PRIMARY KEY (ID)"
                + ")";
            executeSql(createTable);
        }
    }

    private void createBlankPanelTable() {
        String tableName = "BLANK_PANEL";
        if(!tableExists(tableName)){
            String createTable = "CREATE TABLE " + schema + ".BLANK_PANEL ("
                + "ID INTEGER NOT NULL,"
                + "PANEL_NAME VARCHAR(30),"
                + "PANEL LONG VARCHAR,"
                + "CASE_ID INTEGER,"
                + "PRIMARY KEY (ID)"
                + ")";
            executeSql(createTable);
        }
    }

    private void createProtocol933Table() {
        String tableName = "PROTOCOL_933";
        // LABORATORY starts at 250 here and is widened by later steps. DEVICE_ERROR_1,
        // DEVICE_ERROR_2 and OBJECT_COLLECT are not in this list; their own steps add them after
        // checking for them.
        if(!tableExists(tableName)){
            String createTable = "CREATE TABLE " + schema + ".PROTOCOL_933 (" +
                    "ID INTEGER NOT NULL," +
                    "NUMBER VARCHAR(10)," +
                    "REASON VARCHAR(250)," +
                    "DIVISION VARCHAR(250)," +
                    "DATE_BEGIN TIMESTAMP," +
                    "DOCTOR_POST VARCHAR(50)," +
                    "DOCTOR_BLANK_HOSPITAL VARCHAR(100)," +
                    "DOCTOR_BLANK_DATE DATE," +
                    "DOCTOR_BLANK_NUMBER VARCHAR(10)," +
                    "DOCTOR_SURNAME VARCHAR(20)," +
                    "DOCTOR_NAME VARCHAR(20)," +
                    "DOCTOR_PATRONYMIC VARCHAR(20)," +
                    "EXTERIOR VARCHAR(250)," +
                    "COMPLAINTS VARCHAR(250)," +
                    "PSYCHIK VARCHAR(250)," +
                    "SHULTE VARCHAR(250)," +
                    "VEGETATIVE VARCHAR(250)," +
                    "PUPIL VARCHAR(30)," +
                    "LIGHT_REACTION VARCHAR(250)," +
                    "SCLERA VARCHAR(250)," +
                    "NISTAGM VARCHAR(250)," +
                    "MOTOR_AREA VARCHAR(250)," +
                    "SPEECH VARCHAR(250)," +
                    "WALK VARCHAR(250)," +
                    "PRECISION_MOVE VARCHAR(20)," +
                    "TASHEN VARCHAR(20)," +
                    "DISEASE VARCHAR(250)," +
                    "ALCOHOL VARCHAR(250)," +
                    "DATE_EXAM_1 TIMESTAMP," +
                    "COUNT_METHODIC_1 SMALLINT," +
                    "DEVICE_NAME_1 VARCHAR(50)," +
                    "DEVICE_NUMBER_1 VARCHAR(20)," +
                    "CHECK_DATE_1 DATE," +
                    "RESULT_1 VARCHAR(50)," +
                    "DEVICE_UNIT_1 VARCHAR(15)," +
                    "DATE_EXAM_2 TIMESTAMP," +
                    "COUNT_METHODIC_2 SMALLINT," +
                    "DEVICE_NAME_2 VARCHAR(50)," +
                    "DEVICE_NUMBER_2 VARCHAR(20)," +
                    "CHECK_DATE_2 DATE," +
                    "RESULT_2 VARCHAR(50)," +
                    "DEVICE_UNIT_2 VARCHAR(15)," +
                    "LABORATORY VARCHAR(250)," +
                    "ANOTHER VARCHAR(250)," +
                    "DATE_END TIMESTAMP," +
                    "VERDICT VARCHAR(250)," +
                    "CLIENT_CODE INTEGER," +
                    "DIRECTION_SUBJECT VARCHAR(150)," +
                    "ROMBERG1 VARCHAR(35)," +
                    "ROMBERG2 VARCHAR(35)," +
                    "DATE_COLLECT TIMESTAMP," +
                    "DOCTOR_TYPE INTEGER," +
                    "PERSON_ID INTEGER," +
                    "DATE_GIVE DATE," +
                    "DATE_VERDICT DATE," +
                    "CAUSE_DATA_PERSON VARCHAR(250)," +
                    "FIRST_NEGATIVE SMALLINT," +
                    "BASIS_NUMBER INTEGER," +
                    "INT_VERDICT INTEGER," +
                    "PRIMARY KEY (ID)" +
                ")";
            executeSql(createTable);
        }
    }

    /**
     * Builds the statement with MessageFormat, for example PERSON, DELETED, SMALLINT gives ALTER
     * TABLE SERG.PERSON ADD DELETED SMALLINT; nothing runs when columnExists reports the column
     * present.
     */
    private void addColumn(String tableName, String columnName, String columnPrm) {
        if(!columnExists(tableName, columnName)) {
            String alterTable = "ALTER TABLE {0}.{1} ADD {2} {3}";
            alterTable = MessageFormat.format(alterTable, schema, tableName, columnName, columnPrm);
            executeSql(alterTable);
        }
    }

    /**
     * Runs one statement on the shared connection. An SQLException is logged and swallowed, so
     * callers never see a failure, and later steps and the version mark still run.
     */
    public void executeSql(String sql) {
        try {
            Statement stmn = connection.createStatement();
            stmn.execute(sql);
            stmn.close();
        } catch(SQLException ex) {
            Logger.getLogger("y").log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Looks up the name in schema SERG through DatabaseMetaData.getTables. Callers pass upper-case
     * names, matching how Derby stores the unquoted identifiers in the CREATE statements. Any
     * SQLException yields false, so create steps then attempt CREATE and add-column steps skip the
     * table.
     */
    public boolean tableExists(String tableName) {
        boolean result = true;
        ResultSet rst = null;
        try {
            DatabaseMetaData dbmd = connection.getMetaData();
            rst = dbmd.getTables(null, schema, tableName, new String[] {"TABLE"});
            if(!rst.next())
                result = false;
            rst.close();
        } catch(SQLException ex) {
            Logger.getLogger("y").log(Level.SEVERE, null, ex);
            result = false;
        }
        return result;
    }

    /**
     * columnLen goes through MessageFormat as a number, and every length used here (15 to 200)
     * comes out as plain digits; for example 30 gives VARCHAR(30).
     */
    private void addVarcharColumn(String tableName, String columnName, Integer columnLen) {
        if(!columnExists(tableName, columnName)) {
            String alterTable = "ALTER TABLE {0}.{1} ADD {2} VARCHAR({3})";
            alterTable = MessageFormat.format(alterTable, schema, tableName, columnName, columnLen);
            executeSql(alterTable);
        }
    }

    /**
     * Same lookup as tableExists, but through getColumns; on SQLException it returns false, so
     * addColumn and addVarcharColumn then attempt the ALTER.
     */
    public boolean columnExists(String tableName, String columnName) {
        boolean result = true;
        ResultSet rst = null;
        try {
            DatabaseMetaData dbmd = connection.getMetaData();
            rst = dbmd.getColumns(null, schema, tableName, columnName);
            if(!rst.next())
                result = false;
            rst.close();
        } catch(SQLException ex) {
            Logger.getLogger("y").log(Level.SEVERE, null, ex);
            result = false;
        }
        return result;
    }

    /**
     * Joins the three parts from splitVersion into one number and compares: 1.1.31 becomes 1131
     * and 1.1.32 becomes 1132, so the result is true. When SUtil.isPositiveInteger rejects either
     * joined string the default true is returned, and version-gated steps then run.
     */
    private boolean isVersionLower(String verOne, String verTwo) {
        String[] v1 = splitVersion(verOne);
        String[] v2 = splitVersion(verTwo);
        String oneVer = v1[0] + v1[1] + v1[2];
        String twoVer = v2[0] + v2[1] + v2[2];

        boolean res = true;
        if(SUtil.isPositiveInteger(twoVer) && SUtil.isPositiveInteger(oneVer))
            res = (Integer.parseInt(oneVer)) < (Integer.parseInt(twoVer));
        return res;
    }

    // a single-digit last part is padded with "0" so that e.g. "1.1.4" compares above "1.1.39"
    private String[] splitVersion(String version) {
        // StringTokenizer.nextToken throws NoSuchElementException when the version has fewer than
        // three dot-separated parts; parts after the third are ignored.
        String[] res = new String[] {"", "", ""};
        StringTokenizer st = new StringTokenizer(version);
        res[0] = st.nextToken(".");
        res[1] = st.nextToken(".");
        res[2] = st.nextToken(".");
        if(res[2].length() == 1) res[2] += "0";        
        return res;
    }
}
