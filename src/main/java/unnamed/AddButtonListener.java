/*
 * Forwards clicks of the add button to the owning panel's onAdd, which passes an action code to
 * the panel's listener.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AddButtonListener implements ActionListener {

    final PatientSearchPanel owner;

    AddButtonListener(PatientSearchPanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        owner.onAdd(e);
    }
}
