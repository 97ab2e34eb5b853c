package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes exterior button clicks to the protocol panel, event unchanged.
 */
class SaveExteriorListener
implements ActionListener {
    final ProtocolPanel owner;

    SaveExteriorListener(ProtocolPanel protocolPanel) {
        this.owner = protocolPanel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        this.owner.onSaveExterior(actionEvent);
    }
}
