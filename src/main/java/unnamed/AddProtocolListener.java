/*
 * Forwards each action event from its button to ProtocolJournalPanel.onAdd, on the panel it was
 * built with.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AddProtocolListener implements ActionListener {

    final ProtocolJournalPanel panel;

    AddProtocolListener( ProtocolJournalPanel panel ) {
        this.panel = panel;
    }

    public void actionPerformed( ActionEvent e ) {
        panel.onAdd( e );
    }
}
