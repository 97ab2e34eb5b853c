/*
 * Forwards each action event from its control to the protocol panel's onPrintDirection handler,
 * passing the event through unchanged to it.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PrintDirectionListener
implements ActionListener {
    final ProtocolPanel owner;

    PrintDirectionListener(ProtocolPanel protocolPanel) {
        this.owner = protocolPanel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        this.owner.onPrintDirection(actionEvent);
    }
}
