/*
 * Forwards the departure-date calendar button's click to onDepartureDateClicked on the dialog it
 * was created with.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DepartureDateListener implements ActionListener {
    final Form452Dialog form;

    DepartureDateListener(Form452Dialog form) {
        this.form = form;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        form.onDepartureDateClicked(actionEvent);
    }
}
