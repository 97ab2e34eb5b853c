/*
 * Routes each OK click to onOk, which checks both entries. It stores the password under PASS and
 * disposes the dialog only when the entries match.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes the OK button's click to SetPasswordDialog.onOk.
 */
class SetPasswordOkListener implements ActionListener
{
    final SetPasswordDialog dialog;
    
    SetPasswordOkListener(SetPasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        dialog.onOk(event);
    }
}
