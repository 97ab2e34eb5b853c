/*
 * Forwards each change of the master restriction checkbox to the dialog, which then enables or
 * disables the three restriction checkboxes.
 */
package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class AdminDialogLimitAccessListener implements ItemListener
{
	final AdminSettingsDialog dialog;

	AdminDialogLimitAccessListener(AdminSettingsDialog dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public void itemStateChanged(ItemEvent evt)
	{AdminSettingsDialog.handleLimitAccessToggled(dialog, evt);}
}
