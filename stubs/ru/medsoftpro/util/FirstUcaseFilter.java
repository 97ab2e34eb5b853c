/*
 * Capitalizes the first character of any edit made at offset 0; edits elsewhere pass unchanged.
 */
package ru.medsoftpro.util;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/** Makes the first letter of the text a capital, as it is typed, pasted or set. */
public class FirstUcaseFilter extends DocumentFilter {

    public FirstUcaseFilter() {
    }

    @Override
    public void insertString(FilterBypass fb, int offset, String text, AttributeSet attr) throws BadLocationException {
        super.insertString(fb, offset, capitalize(offset, text), attr);
    }

    @Override
    public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs) throws BadLocationException {
        super.replace(fb, offset, length, capitalize(offset, text), attrs);
    }

    private static String capitalize(int offset, String text) {
        if (offset != 0 || text == null || text.isEmpty()) {
            return text;
        }
        return Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }
}
