/*
 * Forwards OK-button clicks to the owning change-password dialog's onOkClicked handler, passing
 * the event through unchanged.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ChangePasswordOkListener implements ActionListener {

    final ChangePasswordDialog dialog;

    ChangePasswordOkListener(ChangePasswordDialog dlg) {
        dialog = dlg;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        dialog.onOkClicked(e);
    }
}
