package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the button action to the owning panel's onOpen handler.
 */
class PanelActionListener7 implements ActionListener {

    final ProtocolJournalPanel outer;

    PanelActionListener7( ProtocolJournalPanel panel ) {
        outer = panel;
    }

    public void actionPerformed( ActionEvent e ) {
        outer.onOpen( e );
    }
}
