/*
 * Forwards each action event to the onOpen handler of the ProtocolJournalPanel given at
 * construction.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OpenProtocolListener implements ActionListener {

    final ProtocolJournalPanel panel;

    OpenProtocolListener( ProtocolJournalPanel panel ) {
        this.panel = panel;
    }

    public void actionPerformed( ActionEvent e ) {
        panel.onOpen( e );
    }
}
