/*
 * Forwards the issue-date calendar button's click to onGiveDateClicked on the dialog it was
 * created with.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GiveDateListener implements ActionListener {
    final Form452Dialog form;

    GiveDateListener(Form452Dialog form) {
        this.form = form;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        form.onGiveDateClicked(actionEvent);
    }
}
