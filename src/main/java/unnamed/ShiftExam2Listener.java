package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes the second exam shift button clicks to the protocol panel.
 */
class ShiftExam2Listener
implements ActionListener {
    final ProtocolPanel owner;

    ShiftExam2Listener(ProtocolPanel protocolPanel) {
        this.owner = protocolPanel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        this.owner.onShiftExam2(actionEvent);
    }
}
