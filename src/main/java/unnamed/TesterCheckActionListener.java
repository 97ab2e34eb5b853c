/*
 * Forwards the testerCheck box's action event to ClinicSettingsDialog.onTesterCheckAction on the
 * dialog reference given at construction.
 */
package unnamed;

import java.awt.event.ActionListener;

class TesterCheckActionListener implements ActionListener
{
    final ClinicSettingsDialog dialog;

    TesterCheckActionListener(ClinicSettingsDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent evt)
    {
        dialog.onTesterCheckAction(evt);
    }
}
