/*
 * Forwards each action event from its control to the interval dialog's pickBeginDate method,
 * passing the event through unchanged to it.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PickBeginDateListener
implements ActionListener {
    final IntervalDialog owner;

    PickBeginDateListener(IntervalDialog intervalDialog) {
        this.owner = intervalDialog;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        this.owner.pickBeginDate(actionEvent);
    }
}
