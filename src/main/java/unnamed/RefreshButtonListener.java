/*
 * Passes a refresh button press to the onRefresh of whichever panel it was built with. The
 * constructor used leaves exactly one of owner and patientOwner non-null.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshButtonListener implements ActionListener {

    final DeviceListPanel owner;
    final PatientSearchPanel patientOwner;

    RefreshButtonListener(DeviceListPanel owner) {
        this.owner = owner;
        this.patientOwner = null;
    }

    /**
     * For the patient search panel, whose onRefresh clears the search.
     */
    RefreshButtonListener(PatientSearchPanel owner) {
        this.owner = null;
        this.patientOwner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // owner is checked first; a null owner means the PatientSearchPanel constructor was used.
        if (owner != null) {
            owner.onRefresh(e);
        } else {
            patientOwner.onRefresh(e);
        }
    }

}
