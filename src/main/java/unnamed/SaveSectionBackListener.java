package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes clicks of the back save-section button to the protocol panel.
 */
class SaveSectionBackListener
implements ActionListener {
    final ProtocolPanel owner;

    SaveSectionBackListener(ProtocolPanel protocolPanel) {
        this.owner = protocolPanel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        this.owner.onSaveSectionBack(actionEvent);
    }
}
