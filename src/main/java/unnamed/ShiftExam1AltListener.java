package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes the alternate first exam shift clicks to the protocol panel.
 */
class ShiftExam1AltListener
implements ActionListener {
    final ProtocolPanel owner;

    ShiftExam1AltListener(ProtocolPanel protocolPanel) {
        this.owner = protocolPanel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        this.owner.onShiftExam1Alt(actionEvent);
    }
}
