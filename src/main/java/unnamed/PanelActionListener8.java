package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the button action to the owning panel's onDelete handler.
 */
class PanelActionListener8 implements ActionListener {

    final ProtocolJournalPanel outer;

    PanelActionListener8( ProtocolJournalPanel panel ) {
        outer = panel;
    }

    public void actionPerformed( ActionEvent e ) {
        outer.onDelete( e );
    }
}
