package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the button action to the owning panel's onReference handler.
 */
class ReferenceListener implements ActionListener {

    final ProtocolJournalPanel panel;

    ReferenceListener( ProtocolJournalPanel panel ) {
        this.panel = panel;
    }

    public void actionPerformed( ActionEvent e ) {
        panel.onReference( e );
    }
}
