/*
 * Forwards the Cancel button's action event to ClinicSettingsDialog.hideDialog, which hides the
 * dialog without saving any settings.
 */
package unnamed;

import java.awt.event.ActionListener;

class CancelButtonActionListener implements ActionListener
{
    final ClinicSettingsDialog dialog;

    CancelButtonActionListener(ClinicSettingsDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent evt)
    {
        dialog.hideDialog(evt);
    }
}
