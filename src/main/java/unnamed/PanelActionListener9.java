package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action to the owning panel's onSearchTextChanged handler.
 */
class PanelActionListener9 implements ActionListener {

    final ProtocolJournalPanel outer;

    PanelActionListener9( ProtocolJournalPanel panel ) {
        outer = panel;
    }

    public void actionPerformed( ActionEvent e ) {
        outer.onSearchTextChanged( e );
    }
}
