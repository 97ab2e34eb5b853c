/*
 * Action listener for the calendar button in DoctorEditDialog; each press is passed unchanged to
 * onCalendarClick to fill the issue date.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DoctorCalendarButtonListener implements ActionListener {

    final DoctorEditDialog owner;

    DoctorCalendarButtonListener(DoctorEditDialog owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        owner.onCalendarClick(e);
    }

}
