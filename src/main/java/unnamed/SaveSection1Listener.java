package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes clicks of the first save-section button to the protocol panel.
 */
class SaveSection1Listener
implements ActionListener {
    final ProtocolPanel owner;

    SaveSection1Listener(ProtocolPanel protocolPanel) {
        this.owner = protocolPanel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        this.owner.onSaveSection1(actionEvent);
    }
}
