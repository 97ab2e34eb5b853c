package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards Enter in the search field to onSearchFieldChanged.
 */
class SearchFieldListener2 implements ActionListener {

    final PatientSearchPanel owner;

    SearchFieldListener2(PatientSearchPanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        owner.onSearchFieldChanged(e);
    }
}
