/*
 * Passes every action event it receives to setExam2FromExam1 on the StandardProtocolPanel given at
 * construction, and keeps no state of its own.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SetExam2FromExam1Forwarder implements ActionListener {

    final StandardProtocolPanel owner;

    SetExam2FromExam1Forwarder(StandardProtocolPanel panel)
    {
        owner = panel;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        owner.setExam2FromExam1(event);
    }

}
