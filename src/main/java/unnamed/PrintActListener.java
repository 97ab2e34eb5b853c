/*
 * Forwards each action event from its control to the protocol panel's onPrintAct handler, passing
 * the event through unchanged.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PrintActListener
implements ActionListener {
    final ProtocolPanel owner;

    PrintActListener(ProtocolPanel protocolPanel) {
        this.owner = protocolPanel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        this.owner.onPrintAct(actionEvent);
    }
}
