/*
 * Bridges the search field to PatientSearchPanel; the panel given at construction receives every
 * action event unchanged, whichever component the listener is added to.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards Enter in the search field to onSearchFieldChanged.
 */
class PatientSearchFieldListener implements ActionListener {

    final PatientSearchPanel owner;

    PatientSearchFieldListener(PatientSearchPanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        owner.onSearchFieldChanged(e);
    }
}
