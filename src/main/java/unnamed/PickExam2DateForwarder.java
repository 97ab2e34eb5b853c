/*
 * Passes every action event it receives to pickExam2Date on the StandardProtocolPanel given at
 * construction, and keeps no state of its own.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PickExam2DateForwarder implements ActionListener {

    final StandardProtocolPanel owner;

    PickExam2DateForwarder(StandardProtocolPanel panel)
    {
        owner = panel;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        owner.pickExam2Date(event);
    }

}
