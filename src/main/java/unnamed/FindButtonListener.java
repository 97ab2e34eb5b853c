/*
 * Forwards clicks of the find button to the owning panel's onFind, which reloads the table from
 * the current search text.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FindButtonListener implements ActionListener {

    final PatientSearchPanel owner;

    FindButtonListener(PatientSearchPanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        owner.onFind(e);
    }
}
