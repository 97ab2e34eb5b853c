/*
 * Passes every action event it receives to pickEndDate on the StandardProtocolPanel given at
 * construction, and keeps no state of its own.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PickEndDateForwarder implements ActionListener {

    final StandardProtocolPanel owner;

    PickEndDateForwarder(StandardProtocolPanel panel)
    {
        owner = panel;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        owner.pickEndDate(event);
    }

}
