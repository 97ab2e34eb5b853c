package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes calendar button clicks to the dialog's date-picking handler.
 */
class CalendarButtonListener2 implements ActionListener {

    final DoctorEditDialog owner;

    CalendarButtonListener2(DoctorEditDialog owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        owner.onCalendarClick(e);
    }

}
