/*
 * Builds the interval dialog without an owner and finds its year combo by the item "2024", its
 * month combo by a month name and its period radio buttons by their text. The test checks the
 * begin and end dates and the interval text for a quarter, the second half-year and a month. When
 * the year changes, the chosen period stays the same and only its year moves.
 */
package unnamed;

import static org.junit.Assert.*;

import javax.swing.JComboBox;
import javax.swing.JRadioButton;

import org.junit.Test;

/**
 * The interval dialog's year, quarter and month choices give their first and last days, and keep
 * their period when another year is picked.
 */
public class IntervalDialogTest {

    @Test
    public void choicesGiveTheirDates() {
        IntervalDialog dialog = new IntervalDialog(null);
        // The combo is found by holding the item "2024", which makes it the year list.
        JComboBox year = combo(dialog, "2024");
        year.setSelectedItem("2024");
        // The third quarter runs from 1 July to 30 September.
        radio(dialog, "III квартал").doClick();
        assertEquals("01.07.2024", dialog.getBeginDate());
        assertEquals("30.09.2024", dialog.getEndDate());
        assertEquals("3-й квартал 2024 г.", dialog.getIntervalText());
        // Changing the year keeps the quarter: the end date moves from 30.09.2024 to 30.09.2023.
        year.setSelectedItem("2023");
        assertEquals("30.09.2023", dialog.getEndDate());
        assertEquals("another year keeps the quarter", "3-й квартал 2023 г.", dialog.getIntervalText());
        year.setSelectedItem("2024");

        radio(dialog, "II полугодие").doClick();
        assertEquals("01.07.2024", dialog.getBeginDate());
        assertEquals("31.12.2024", dialog.getEndDate());

        radio(dialog, "месяц").doClick();
        // Index 1 is the second month, February; 2024 is a leap year, so its last day is the 29th.
        combo(dialog, "февраль").setSelectedIndex(1);
        assertEquals("01.02.2024", dialog.getBeginDate());
        assertEquals("29.02.2024", dialog.getEndDate());
        assertEquals("февраль 2024 г.", dialog.getIntervalText());

        year.setSelectedItem("2023");
        assertEquals("01.02.2023", dialog.getBeginDate());
        assertEquals("февраль 2023 г.", dialog.getIntervalText());
    }

    /**
     * Depth-first search for the first radio button with exactly this text; returns null if none
     * matches.
     */
    static JRadioButton radio(java.awt.Container c, String text) {
        for (java.awt.Component child : c.getComponents()) {
            if (child instanceof JRadioButton && text.equals(((JRadioButton) child).getText())) {
                return (JRadioButton) child;
            }
            if (child instanceof java.awt.Container) {
                JRadioButton found = radio((java.awt.Container) child, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The combo box that holds the given item. */
    static JComboBox combo(java.awt.Container c, String item) {
        // Items are compared with String.equals, so only String items can match; the first combo
        // holding the item is returned, and null if there is none.
        for (java.awt.Component child : c.getComponents()) {
            if (child instanceof JComboBox) {
                JComboBox box = (JComboBox) child;
                for (int i = 0; i < box.getItemCount(); i++) {
                    if (item.equals(box.getItemAt(i))) return box;
                }
            }
            if (child instanceof java.awt.Container) {
                JComboBox found = combo((java.awt.Container) child, item);
                if (found != null) return found;
            }
        }
        return null;
    }
}
