package ru.medsoftpro.util;

import java.util.function.Predicate;
import javax.swing.JFormattedTextField;

/**
 * Time entry "HH:mm" over the mask "__:__". The value is always a String: the time as "HH:mm",
 * or "" when the field is empty.
 */
public class STimeTextField extends JFormattedTextField {

    private static final String EMPTY = "__:__";

    public STimeTextField() {
        super(SDataTextField.createFormatter("##:##", EMPTY, new Predicate<String>() {
            @Override
            public boolean test(String text) {
                return !toTime(text).isEmpty();
            }
        }));
        setValue("");
    }

    // "H:mm" or "HH:mm" as "HH:mm"; "" for anything that is not a time of day.
    private static String toTime(String text) {
        String time = text.trim();
        if (!time.matches("\\d{1,2}:\\d\\d")) {
            return "";
        }
        int colon = time.indexOf(':');
        int hours = Integer.parseInt(time.substring(0, colon));
        int minutes = Integer.parseInt(time.substring(colon + 1));
        return hours < 24 && minutes < 60 ? String.format("%02d:%02d", hours, minutes) : "";
    }

    /** Takes "HH:mm" or "H:mm"; null, "" and text that is no time clear the field. */
    @Override
    public void setValue(Object value) {
        super.setValue(value == null ? "" : toTime(value.toString()));
    }
}
