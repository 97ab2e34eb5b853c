/*
 * Forwards each action event from its control to the protocol panel's onChooseDevice1 handler,
 * passing the event through unchanged.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ChooseDevice1Listener
implements ActionListener {
    final ProtocolPanel owner;

    ChooseDevice1Listener(ProtocolPanel protocolPanel) {
        this.owner = protocolPanel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        this.owner.onChooseDevice1(actionEvent);
    }
}
