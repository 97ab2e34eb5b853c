package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes exterior draft save clicks to the protocol panel, event unchanged.
 */
class SaveExteriorDraftListener
implements ActionListener {
    final ProtocolPanel owner;

    SaveExteriorDraftListener(ProtocolPanel protocolPanel) {
        this.owner = protocolPanel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        this.owner.onSaveExteriorDraft(actionEvent);
    }
}
