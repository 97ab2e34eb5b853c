package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Calls onPasswordButton directly, which refreshes the label and limit box afterwards.
 */
class AdminDialogPasswordListener implements ActionListener
{
	final AdminSettingsDialog obj;

	AdminDialogPasswordListener(AdminSettingsDialog compToWrap)
	{
		obj = compToWrap;
	}

	@Override
	public void actionPerformed(ActionEvent evt)
	{obj.onPasswordButton(evt);}
}
