package report.main;

import java.awt.Component;

import javax.swing.JFrame;

import report.utilities.RepListener;

import ru.medsoftpro.util.SUtil;

/**
 * Stand-in for the licence and registration host. It always refuses: the copy is never
 * registered, no registration succeeds, and the texts kept inside the host are not given out
 * (getString returns ""). The setters only store their values.
 */
public class StartReport {

    private static String refAllSoftLicension;
    private static String refRegistration;
    private static String userDirectory;
    private static String programmName;
    private static String key;
    private static String data;
    private static String keyStorePath;

    public StartReport() {
    }

    /**
     * Ends the licence check at once (refused) and calls the listener once.
     */
    public void start(JFrame parent, RepListener onDone) {
        if (onDone != null) {
            onDone.action(null);
        }
    }

    public static void setRefAllSoftLicension(String url) {
        refAllSoftLicension = url;
    }

    public static void setRefRegistration(String s) {
        refRegistration = s;
    }

    public static void setUserDirectory(String dir) {
        userDirectory = dir;
    }

    public static void setProgrammName(String name) {
        programmName = name;
    }

    public static void setKey(String s) {
        key = s;
    }

    public static void setData(String s) {
        data = s;
    }

    public static void setKeyStorePath(String path) {
        keyStorePath = path;
    }

    public static void transferDataFromOldVersion(String dir) {
    }

    public static boolean isReportAccording() {
        return false;
    }

    public static boolean isRightReg() {
        return false;
    }

    public static String getRawReport() {
        return "";
    }

    public static String getString(String textKey) {
        return "";
    }

    public static void startRegDialog(Component parent) {
        SUtil.Msgbox(parent, "Регистрация отклонена.");
    }

    public static void startDialog(Component parent) {
        SUtil.Msgbox(parent, "Программа не зарегистрирована: регистрация отклонена.");
    }
}
