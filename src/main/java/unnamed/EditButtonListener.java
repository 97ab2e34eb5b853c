/*
 * Forwards clicks of the edit button to the owning panel's onEdit, which passes an action code to
 * the panel's listener.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EditButtonListener implements ActionListener {

    final PatientSearchPanel owner;

    EditButtonListener(PatientSearchPanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        owner.onEdit(e);
    }
}
