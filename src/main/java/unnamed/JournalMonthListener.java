/*
 * Forwards each action event to ProtocolJournalPanel.onMonthChanged on the panel captured when the
 * listener was created.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JournalMonthListener implements ActionListener {

    final ProtocolJournalPanel panel;

    JournalMonthListener( ProtocolJournalPanel panel ) {
        this.panel = panel;
    }

    public void actionPerformed( ActionEvent e ) {
        panel.onMonthChanged( e );
    }
}
