package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes print all button clicks to the protocol panel, event unchanged.
 */
class PrintAllListener
implements ActionListener {
    final ProtocolPanel owner;

    PrintAllListener(ProtocolPanel protocolPanel) {
        this.owner = protocolPanel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        this.owner.onPrintAll(actionEvent);
    }
}
