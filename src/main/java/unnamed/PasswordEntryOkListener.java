/*
 * Forwards OK-button clicks to the password entry dialog's onOkClicked, which stores the typed
 * password and closes the dialog.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PasswordEntryOkListener implements ActionListener {

    final PasswordEntryDialog dialog;

    PasswordEntryOkListener(PasswordEntryDialog dlg) {
        dialog = dlg;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        dialog.onOkClicked(e);
    }
}
