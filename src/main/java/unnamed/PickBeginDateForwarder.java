/*
 * Passes every action event it receives to pickBeginDate on the StandardProtocolPanel given at
 * construction, and keeps no state of its own.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PickBeginDateForwarder implements ActionListener {

    final StandardProtocolPanel owner;

    PickBeginDateForwarder(StandardProtocolPanel panel)
    {
        owner = panel;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        owner.pickBeginDate(event);
    }

}
