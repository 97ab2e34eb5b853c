/*
 * Sends each action event to ProtocolJournalPanel.onPrevMonth on the panel stored at construction.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PrevMonthListener implements ActionListener {

    final ProtocolJournalPanel panel;

    PrevMonthListener( ProtocolJournalPanel panel ) {
        this.panel = panel;
    }

    public void actionPerformed( ActionEvent e ) {
        panel.onPrevMonth( e );
    }
}
