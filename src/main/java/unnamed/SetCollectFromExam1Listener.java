package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes collection time button clicks to the protocol panel, event unchanged.
 */
class SetCollectFromExam1Listener
implements ActionListener {
    final ProtocolPanel owner;

    SetCollectFromExam1Listener(ProtocolPanel protocolPanel) {
        this.owner = protocolPanel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        this.owner.onSetCollectFromExam1(actionEvent);
    }
}
