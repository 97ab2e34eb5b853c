/*
 * Forwards each action event from its control to the interval dialog's onOkClicked handler,
 * passing the event through unchanged.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OkClickedListener
implements ActionListener {
    final IntervalDialog owner;

    OkClickedListener(IntervalDialog intervalDialog) {
        this.owner = intervalDialog;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        this.owner.onOkClicked(actionEvent);
    }
}
