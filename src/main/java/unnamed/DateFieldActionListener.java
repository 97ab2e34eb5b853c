/*
 * Forwards the licence date field's action event to ClinicSettingsDialog.onDateFieldAction on the
 * dialog it was built with.
 */
package unnamed;

import java.awt.event.ActionListener;

class DateFieldActionListener implements ActionListener
{
    final ClinicSettingsDialog dialog;

    DateFieldActionListener(ClinicSettingsDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent evt)
    {
        dialog.onDateFieldAction(evt);
    }
}
