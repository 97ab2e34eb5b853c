/*
 * Passes every action event it receives to the onDelete handler of the ProtocolJournalPanel given
 * at construction.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DeleteProtocolListener implements ActionListener {

    final ProtocolJournalPanel panel;

    DeleteProtocolListener( ProtocolJournalPanel panel ) {
        this.panel = panel;
    }

    public void actionPerformed( ActionEvent e ) {
        panel.onDelete( e );
    }
}
