package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes the OK button's click to PasswordChangeDialog.onOk.
 */
class PasswordOkListener implements ActionListener
{
    final PasswordChangeDialog dialog;
    
    PasswordOkListener(PasswordChangeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        dialog.onOk(event);
    }
}
