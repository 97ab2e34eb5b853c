package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the button action to the owning panel's onDirection handler.
 */
class DirectionListener implements ActionListener {

    final ProtocolJournalPanel panel;

    DirectionListener( ProtocolJournalPanel panel ) {
        this.panel = panel;
    }

    public void actionPerformed( ActionEvent e ) {
        panel.onDirection( e );
    }
}
