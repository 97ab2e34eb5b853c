package ru.medsoftpro.util;

import java.text.ParseException;
import javax.swing.JFormattedTextField;
import javax.swing.text.MaskFormatter;

/**
 * Time entry "HH:mm" over the mask "__:__". The value is always a String: the time as "HH:mm",
 * or "" when the field is empty.
 */
public class STimeTextField extends JFormattedTextField {

    private static final String EMPTY = "__:__";

    public STimeTextField() {
        super(createFormatter());
        setValue("");
    }

    private static MaskFormatter createFormatter() {
        try {
            MaskFormatter formatter = new MaskFormatter("##:##") {

                // Only a real time is committed; the bare mask commits as an empty value.
                @Override
                public Object stringToValue(String text) throws ParseException {
                    if (text == null || text.equals(EMPTY)) {
                        return "";
                    }
                    if (toTime(text).isEmpty()) {
                        throw new ParseException(text, 0);
                    }
                    return super.stringToValue(text);
                }
            };
            formatter.setPlaceholderCharacter('_');
            formatter.setValueContainsLiteralCharacters(true);
            formatter.setValueClass(String.class);
            return formatter;
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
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
