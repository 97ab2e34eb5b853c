/*
 * Forwards clicks of the back button to the owning panel's onBack, which passes an action code to
 * the panel's listener.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BackButtonListener implements ActionListener {

    final PatientSearchPanel owner;

    BackButtonListener(PatientSearchPanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        owner.onBack(e);
    }
}
