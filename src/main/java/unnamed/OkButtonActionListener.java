/*
 * Forwards the OK button's action event to ClinicSettingsDialog.onOkAction, which saves the
 * settings or asks for a restart, then closes the dialog.
 */
package unnamed;

import java.awt.event.ActionListener;

class OkButtonActionListener implements ActionListener
{
    final ClinicSettingsDialog dialog;
    
    OkButtonActionListener(ClinicSettingsDialog dialog)
    {
        this.dialog = dialog;
    }
    
    @Override
    public void actionPerformed(java.awt.event.ActionEvent evt)
    {
        dialog.onOkAction(evt);
    }
}
