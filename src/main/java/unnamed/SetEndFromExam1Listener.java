package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes the end time button clicks to the protocol panel.
 */
class SetEndFromExam1Listener
implements ActionListener {
    final ProtocolPanel owner;

    SetEndFromExam1Listener(ProtocolPanel protocolPanel) {
        this.owner = protocolPanel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        this.owner.onSetEndFromExam1(actionEvent);
    }
}
