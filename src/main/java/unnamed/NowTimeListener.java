/*
 * Forwards the current-time button's click to onNowClicked, which fills both departure fields at
 * once.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NowTimeListener implements ActionListener {
    final Form452Dialog form;

    NowTimeListener(Form452Dialog form) {
        this.form = form;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        form.onNowClicked(actionEvent);
    }
}
