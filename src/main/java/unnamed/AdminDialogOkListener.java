package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Calls onOkClicked directly, which saves the settings before closing the dialog.
 */
class AdminDialogOkListener implements ActionListener
{
	final AdminSettingsDialog obj;

	AdminDialogOkListener(AdminSettingsDialog compToWrap)
	{
		obj = compToWrap;
	}

	@Override
	public void actionPerformed(ActionEvent evt)
	{obj.onOkClicked(evt);}
}
