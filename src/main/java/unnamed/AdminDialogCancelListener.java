/*
 * Forwards the Cancel button's click to AdminSettingsDialog.handleCancel, which closes the dialog
 * without saving.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AdminDialogCancelListener implements ActionListener
{
	final AdminSettingsDialog dialog;

	AdminDialogCancelListener(AdminSettingsDialog dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public void actionPerformed(ActionEvent evt)
	{AdminSettingsDialog.handleCancel(dialog, evt);}
}
