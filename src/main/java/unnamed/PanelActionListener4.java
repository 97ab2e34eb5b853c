package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action to the owning panel's onMonthChanged handler.
 */
class PanelActionListener4 implements ActionListener {

    final ProtocolJournalPanel outer;

    PanelActionListener4( ProtocolJournalPanel panel ) {
        outer = panel;
    }

    public void actionPerformed( ActionEvent e ) {
        outer.onMonthChanged( e );
    }
}
