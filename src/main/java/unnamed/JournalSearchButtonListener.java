/*
 * Hands every action event it receives to the onSearch handler of the ProtocolJournalPanel
 * supplied at construction.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JournalSearchButtonListener implements ActionListener {

    final ProtocolJournalPanel panel;

    JournalSearchButtonListener( ProtocolJournalPanel panel ) {
        this.panel = panel;
    }

    public void actionPerformed( ActionEvent e ) {
        panel.onSearch( e );
    }
}
