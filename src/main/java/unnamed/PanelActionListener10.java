package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the button action to the owning panel's onSearch handler.
 */
class PanelActionListener10 implements ActionListener {

    final ProtocolJournalPanel outer;

    PanelActionListener10( ProtocolJournalPanel panel ) {
        outer = panel;
    }

    public void actionPerformed( ActionEvent e ) {
        outer.onSearch( e );
    }
}
