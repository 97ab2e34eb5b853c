package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the button action to the owning panel's onAdd handler.
 */
class PanelActionListener6 implements ActionListener {

    final ProtocolJournalPanel outer;

    PanelActionListener6( ProtocolJournalPanel panel ) {
        outer = panel;
    }

    public void actionPerformed( ActionEvent e ) {
        outer.onAdd( e );
    }
}
