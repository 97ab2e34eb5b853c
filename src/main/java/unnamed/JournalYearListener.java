/*
 * Routes each action event to ProtocolJournalPanel.onYearChanged on the panel passed in, and holds
 * no other state.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JournalYearListener implements ActionListener {

    final ProtocolJournalPanel panel;

    JournalYearListener( ProtocolJournalPanel panel ) {
        this.panel = panel;
    }

    public void actionPerformed( ActionEvent e ) {
        panel.onYearChanged( e );
    }
}
