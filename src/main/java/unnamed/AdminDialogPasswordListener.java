/*
 * Forwards the password button's click to the dialog, which opens the set-password or
 * change-password dialog.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AdminDialogPasswordListener implements ActionListener
{
	final AdminSettingsDialog dialog;

	AdminDialogPasswordListener(AdminSettingsDialog dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public void actionPerformed(ActionEvent evt)
	{dialog.onPasswordButton(evt);}
}
