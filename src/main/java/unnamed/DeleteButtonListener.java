/*
 * Forwards clicks of the delete button to the owning panel's onDelete, which asks for confirmation
 * and then flags the selected person as deleted.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DeleteButtonListener implements ActionListener {

    final PatientSearchPanel owner;

    DeleteButtonListener(PatientSearchPanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        owner.onDelete(e);
    }
}
