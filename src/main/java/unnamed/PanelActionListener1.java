package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the button action to the owning panel's onView handler.
 */
class PanelActionListener1 implements ActionListener {

    final ProtocolJournalPanel outer;

    PanelActionListener1( ProtocolJournalPanel panel ) {
        outer = panel;
    }

    public void actionPerformed( ActionEvent e ) {
        outer.onView( e );
    }
}
