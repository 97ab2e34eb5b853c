/*
 * Forwards each action event from its control to the protocol panel's onPrintReference handler,
 * passing the event through unchanged to it.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PrintReferenceListener
implements ActionListener {
    final ProtocolPanel owner;

    PrintReferenceListener(ProtocolPanel protocolPanel) {
        this.owner = protocolPanel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        this.owner.onPrintReference(actionEvent);
    }
}
