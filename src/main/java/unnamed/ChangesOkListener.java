/*
 * Passes the OK button's action event to PsychiatricChangesDialog.onOk, which gathers the checked
 * boxes into result and disposes the dialog.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ChangesOkListener implements ActionListener
{
    final PsychiatricChangesDialog dialog;
    
    ChangesOkListener(PsychiatricChangesDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        dialog.onOk(event);
    }
}
