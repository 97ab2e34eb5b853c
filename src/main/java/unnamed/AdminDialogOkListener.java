/*
 * Forwards the OK button's click to the dialog, which saves the four access flags and closes.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AdminDialogOkListener implements ActionListener
{
	final AdminSettingsDialog dialog;

	AdminDialogOkListener(AdminSettingsDialog dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public void actionPerformed(ActionEvent evt)
	{dialog.onOkClicked(evt);}
}
