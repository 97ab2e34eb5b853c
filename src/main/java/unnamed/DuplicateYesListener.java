/*
 * Hooked to the dialog's "Yes" button, it passes the click to confirm, which records agreement and
 * closes the dialog.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DuplicateYesListener implements ActionListener {

    final DuplicatePersonDialog dialog;

    DuplicateYesListener(DuplicatePersonDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        dialog.confirm(e);
    }

}
