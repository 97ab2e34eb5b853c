package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action to the owning panel's onYearChanged handler.
 */
class PanelActionListener3 implements ActionListener {

    final ProtocolJournalPanel outer;

    PanelActionListener3( ProtocolJournalPanel panel ) {
        outer = panel;
    }

    public void actionPerformed( ActionEvent e ) {
        outer.onYearChanged( e );
    }
}
