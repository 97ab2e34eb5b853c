package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes the first exam shift button clicks to the protocol panel.
 */
class ShiftExam1Listener
implements ActionListener {
    final ProtocolPanel owner;

    ShiftExam1Listener(ProtocolPanel protocolPanel) {
        this.owner = protocolPanel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        this.owner.onShiftExam1(actionEvent);
    }
}
