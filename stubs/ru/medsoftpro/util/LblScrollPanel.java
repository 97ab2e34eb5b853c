package ru.medsoftpro.util;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

/** Scrolled label for a block of (HTML) text, shown from the top left corner. */
public class LblScrollPanel extends JScrollPane {

    private final JLabel label = new JLabel();

    public LblScrollPanel() {
        label.setVerticalAlignment(SwingConstants.TOP);
        label.setHorizontalAlignment(SwingConstants.LEFT);
        setViewportView(label);
    }

    public void setText(String text) {
        label.setText(text);
    }
}
