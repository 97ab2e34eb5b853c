package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes clicks of the next save-section button to the protocol panel.
 */
class SaveSectionNextListener
implements ActionListener {
    final ProtocolPanel owner;

    SaveSectionNextListener(ProtocolPanel protocolPanel) {
        this.owner = protocolPanel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        this.owner.onSaveSectionNext(actionEvent);
    }
}
