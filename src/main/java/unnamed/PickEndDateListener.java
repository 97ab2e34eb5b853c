/*
 * Forwards each action event from its control to the interval dialog's pickEndDate method, passing
 * the event through unchanged.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PickEndDateListener
implements ActionListener {
    final IntervalDialog owner;

    PickEndDateListener(IntervalDialog intervalDialog) {
        this.owner = intervalDialog;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        this.owner.pickEndDate(actionEvent);
    }
}
