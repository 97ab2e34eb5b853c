package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards refresh-button clicks to onRefresh, which clears the search.
 */
class RefreshButtonListener implements ActionListener {

    final PatientSearchPanel owner;

    RefreshButtonListener(PatientSearchPanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        owner.onRefresh(e);
    }
}
