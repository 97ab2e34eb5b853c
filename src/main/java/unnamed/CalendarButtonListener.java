/*
 * Forwards the calendar button's action event to the edit dialog's onCalendarClicked, which fills
 * the date field from a calendar.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CalendarButtonListener implements ActionListener
{
    final DeviceEditDialog dialog;
    
    CalendarButtonListener(DeviceEditDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent evt)
    {
        dialog.onCalendarClicked(evt);
    }
    
}
