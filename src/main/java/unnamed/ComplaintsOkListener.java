/*
 * Passes the OK button's action event to ComplaintsDialog.onOk, which builds the complaints
 * sentence and disposes the dialog.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ComplaintsOkListener implements ActionListener
{
    final ComplaintsDialog dialog;
    
    ComplaintsOkListener(ComplaintsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        dialog.onOk(event);
    }
}
