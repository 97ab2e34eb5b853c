package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes the first exam time button clicks to the protocol panel, event unchanged.
 */
class SetExam1FromBeginListener
implements ActionListener {
    final ProtocolPanel owner;

    SetExam1FromBeginListener(ProtocolPanel protocolPanel) {
        this.owner = protocolPanel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        this.owner.onSetExam1FromBegin(actionEvent);
    }
}
