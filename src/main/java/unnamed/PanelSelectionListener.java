/*
 * On each list selection change, asks the panel to refresh its buttons, then sends the panel's
 * listener a ToupleTwo of 33 and null.
 */
package unnamed;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import ru.medsoftpro.util.ToupleTwo;

class PanelSelectionListener implements ListSelectionListener {
    final ProtocolJournalPanel panel;

    PanelSelectionListener( ProtocolJournalPanel panel ) {
        this.panel = panel;
    }

    public void valueChanged( ListSelectionEvent event ) {
        panel.updateButtonsState();
        panel.listener.action( new ToupleTwo<Integer, Object>( 33, null ));
    }
}
