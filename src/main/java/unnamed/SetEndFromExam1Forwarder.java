/*
 * Passes every action event it receives to setEndFromExam1 on the StandardProtocolPanel given at
 * construction, and keeps no state of its own.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SetEndFromExam1Forwarder implements ActionListener {

    final StandardProtocolPanel owner;

    SetEndFromExam1Forwarder(StandardProtocolPanel panel)
    {
        owner = panel;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        owner.setEndFromExam1(event);
    }

}
