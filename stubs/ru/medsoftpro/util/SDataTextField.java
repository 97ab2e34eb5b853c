package ru.medsoftpro.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.function.Predicate;
import javax.swing.JFormattedTextField;
import javax.swing.text.MaskFormatter;

/**
 * Date entry "dd.MM.yyyy" over the mask "__.__.____". The value is always a String: the date
 * as "dd.MM.yyyy", or "" when the field is empty.
 */
public class SDataTextField extends JFormattedTextField {

    private static final String EMPTY = "__.__.____";

    public SDataTextField() {
        super(createFormatter("##.##.####", EMPTY, new Predicate<String>() {
            @Override
            public boolean test(String text) {
                return SUtil.stringToDate(text) != null;
            }
        }));
        setValue("");
    }

    /**
     * The mask with "_" placeholders; only text that passes valid is committed, and the bare
     * mask commits as an empty value.
     */
    static MaskFormatter createFormatter(String mask, final String empty, final Predicate<String> valid) {
        try {
            MaskFormatter formatter = new MaskFormatter(mask) {

                @Override
                public Object stringToValue(String text) throws ParseException {
                    if (text == null || text.equals(empty)) {
                        return "";
                    }
                    if (!valid.test(text)) {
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

    /** Takes a Date or date text; null, "" and text that is no date clear the field. */
    @Override
    public void setValue(Object value) {
        Date date = value instanceof Date ? (Date) value
                : value == null ? null : SUtil.stringToDate(value.toString());
        super.setValue(date == null ? "" : new SimpleDateFormat("dd.MM.yyyy").format(date));
    }

    /** The date the field shows, or null when it shows none. */
    public Date getDateValue() {
        return SUtil.stringToDate(getText());
    }

    /** The text the field shows when it is a date, else "". */
    public String getStringValue() {
        return getDateValue() == null ? "" : getText();
    }
}
