package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the button action to the owning panel's onPrevMonth handler.
 */
class PanelActionListener5 implements ActionListener {

    final ProtocolJournalPanel outer;

    PanelActionListener5( ProtocolJournalPanel panel ) {
        outer = panel;
    }

    public void actionPerformed( ActionEvent e ) {
        outer.onPrevMonth( e );
    }
}
