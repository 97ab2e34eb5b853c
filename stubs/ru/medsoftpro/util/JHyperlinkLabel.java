package ru.medsoftpro.util;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.JLabel;

/** Label shown as a link; a click hands the link text to the observer. */
public class JHyperlinkLabel extends JLabel {

    private String link;
    private InterformListener observer;

    public JHyperlinkLabel() {
        addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                if (link != null && observer != null) {
                    observer.action(link);
                }
            }
        });
    }

    /** Shows the text underlined with a hand cursor; the same text is what a click sends. */
    public void prepareLabel(String text) {
        link = text;
        setText("<html><u>" + text + "</u></html>");
        setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }

    public void setObserver(InterformListener listener) {
        observer = listener;
    }
}
