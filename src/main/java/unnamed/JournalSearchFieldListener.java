package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action to the owning panel's onSearchFieldAction handler.
 */
class JournalSearchFieldListener implements ActionListener {

    final ProtocolJournalPanel panel;

    JournalSearchFieldListener( ProtocolJournalPanel panel ) {
        this.panel = panel;
    }

    public void actionPerformed( ActionEvent e ) {
        panel.onSearchFieldAction( e );
    }
}
