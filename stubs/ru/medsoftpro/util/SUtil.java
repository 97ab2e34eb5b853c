package ru.medsoftpro.util;

import java.awt.Component;
import java.awt.Window;
import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import javax.swing.JOptionPane;

/** Message boxes, date text and small checks used all over the program. */
public final class SUtil {

    private SUtil() {
    }

    /** Information box without a parent, for use before any window exists. */
    public static void Msgbox(String msg) {
        Msgbox(null, msg);
    }

    /** Information box with an OK button. */
    public static void Msgbox(Component parent, String msg) {
        JOptionPane.showMessageDialog(parent, html(msg), "Сообщение", JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * Box with the given buttons. Type 1 is an error, 4 a question, 5 a warning.
     *
     * @return 1-based number of the pressed button, 0 when the box is closed
     */
    public static int Msgbox(Component parent, String msg, String title, int type, String[] buttons) {
        int icon = type == 1 ? JOptionPane.ERROR_MESSAGE
                : type == 4 ? JOptionPane.QUESTION_MESSAGE
                : type == 5 ? JOptionPane.WARNING_MESSAGE : JOptionPane.INFORMATION_MESSAGE;
        return JOptionPane.showOptionDialog(parent, html(msg), title, JOptionPane.DEFAULT_OPTION,
                icon, null, buttons, buttons[0]) + 1;
    }

    /** Question box; returns the 1-based number of the pressed button, 0 when closed. */
    public static int MsgboxQuestion(Component parent, String msg, String[] buttons) {
        return Msgbox(parent, msg, "Вопрос", 4, buttons);
    }

    // Messages carry HTML fragments and can be long, so they are shown as wrapped HTML.
    private static String html(String msg) {
        if (msg == null || msg.startsWith("<html>")) {
            return msg;
        }
        return msg.length() > 60 ? "<html><body style='width:400px'>" + msg : "<html>" + msg;
    }

    public static void setCenter(Window w) {
        w.setLocationRelativeTo(null);
    }

    /**
     * Parses "dd.MM.yyyy", else the default-locale date text.
     *
     * @return the date, or null for null, blank or wrong text
     */
    public static Date stringToDate(String s) {
        if (s == null) {
            return null;
        }
        Date date = parseWhole(new SimpleDateFormat("dd.MM.yyyy"), s.trim());
        return date != null ? date : parseWhole(DateFormat.getDateInstance(), s.trim());
    }

    /** Same as {@link #stringToDate(String)}. */
    public static Date getStringDate(String s) {
        return stringToDate(s);
    }

    private static Date parseWhole(DateFormat format, String s) {
        format.setLenient(false);
        ParsePosition pos = new ParsePosition(0);
        Date date = format.parse(s, pos);
        return pos.getIndex() == s.length() ? date : null;
    }

    /** True when the text is not empty and has only the digits 0-9. */
    public static boolean isDigit(String s) {
        if (s == null || s.isEmpty()) {
            return false;
        }
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) < '0' || s.charAt(i) > '9') {
                return false;
            }
        }
        return true;
    }

    /** True when the text is an int above zero. */
    public static boolean isPositiveInteger(String s) {
        if (!isDigit(s)) {
            return false;
        }
        try {
            return Integer.parseInt(s) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static String getSystemInfo() {
        return System.getProperty("os.name") + " " + System.getProperty("os.version")
                + " (" + System.getProperty("os.arch") + ")";
    }

    public static String getJavaInfo() {
        return System.getProperty("java.version") + " " + System.getProperty("java.vendor");
    }
}
