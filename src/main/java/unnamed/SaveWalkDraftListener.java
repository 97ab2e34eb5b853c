package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes walk draft save clicks to the protocol panel, event unchanged.
 */
class SaveWalkDraftListener
implements ActionListener {
    final ProtocolPanel owner;

    SaveWalkDraftListener(ProtocolPanel protocolPanel) {
        this.owner = protocolPanel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        this.owner.onSaveWalkDraft(actionEvent);
    }
}
