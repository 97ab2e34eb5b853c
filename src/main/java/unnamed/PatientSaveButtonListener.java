/*
 * Forwards clicks of the save button to the owning panel's onSave, which passes an action code to
 * the panel's listener.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PatientSaveButtonListener implements ActionListener {

    final PatientSearchPanel owner;

    PatientSaveButtonListener(PatientSearchPanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        owner.onSave(e);
    }
}
