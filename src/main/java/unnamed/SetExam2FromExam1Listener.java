package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes the second exam time button clicks to the protocol panel.
 */
class SetExam2FromExam1Listener
implements ActionListener {
    final ProtocolPanel owner;

    SetExam2FromExam1Listener(ProtocolPanel protocolPanel) {
        this.owner = protocolPanel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        this.owner.onSetExam2FromExam1(actionEvent);
    }
}
