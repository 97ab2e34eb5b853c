/*
 * Forwards Enter pressed in the password field to the dialog's onPasswordEnter, which stores the
 * typed password and closes the dialog.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PasswordEntryFieldListener implements ActionListener {

    final PasswordEntryDialog dialog;

    PasswordEntryFieldListener(PasswordEntryDialog dlg) {
        dialog = dlg;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        dialog.onPasswordEnter(e);
    }

}
