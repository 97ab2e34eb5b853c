/*
 * Hooked to the dialog's "No" button, it passes the click to decline, which records a refusal and
 * closes the dialog.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DuplicateNoListener implements ActionListener {

    final DuplicatePersonDialog dialog;

    DuplicateNoListener(DuplicatePersonDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        dialog.decline(e);
    }

}
