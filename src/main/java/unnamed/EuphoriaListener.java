/*
 * Passes each action event of the euphoria check box in PsychiatricChangesDialog to that dialog's
 * onEuphoriaChanged method.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EuphoriaListener implements ActionListener
{
    final PsychiatricChangesDialog dialog;
    
    EuphoriaListener(PsychiatricChangesDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        dialog.onEuphoriaChanged(event);
    }
}
