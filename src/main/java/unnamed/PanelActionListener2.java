package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the button action to the owning panel's onReport handler.
 */
class PanelActionListener2 implements ActionListener {

    final ProtocolJournalPanel outer;

    PanelActionListener2( ProtocolJournalPanel panel ) {
        outer = panel;
    }

    public void actionPerformed( ActionEvent e ) {
        outer.onReport( e );
    }
}
