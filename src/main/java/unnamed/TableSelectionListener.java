/*
 * Re-evaluates the panel's edit and delete button state on every change of the table selection,
 * including intermediate adjusting events.
 */
package unnamed;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class TableSelectionListener implements ListSelectionListener {

    final PatientSearchPanel owner;

    TableSelectionListener(PatientSearchPanel owner) {
        this.owner = owner;
    }

    public void valueChanged(ListSelectionEvent e) {
        owner.updateButtonState();
    }
}
