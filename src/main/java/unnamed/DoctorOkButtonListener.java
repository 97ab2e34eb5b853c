/*
 * Action listener for the OK button in DoctorEditDialog; each press runs onOkClick, which
 * validates and then saves or reports the errors.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DoctorOkButtonListener implements ActionListener {

    final DoctorEditDialog owner;

    DoctorOkButtonListener(DoctorEditDialog owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        owner.onOkClick(e);
    }

}
