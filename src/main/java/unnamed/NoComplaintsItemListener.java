/*
 * Sends each select or deselect of the "no complaints" box to ComplaintsDialog.updateEnabled,
 * which enables or disables the six symptom boxes.
 */
package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class NoComplaintsItemListener implements ItemListener
{
    final ComplaintsDialog dialog;
    
    NoComplaintsItemListener(ComplaintsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void itemStateChanged(ItemEvent event) {
        dialog.updateEnabled(event);
    }
}
