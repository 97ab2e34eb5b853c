/*
 * Forwards the OK button's action event to the edit dialog's onOkClicked, which verifies the
 * fields, copies them into the device and closes the dialog.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SaveButtonListener implements ActionListener
{
    final DeviceEditDialog dialog;
    
    SaveButtonListener(DeviceEditDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent evt)
    {
        dialog.onOkClicked(evt);
    }
    
}
