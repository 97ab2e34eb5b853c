/*
 * Forwards each action event from its control to the protocol panel's onChooseDevice2 handler,
 * passing the event through unchanged.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ChooseDevice2Listener
implements ActionListener {
    final ProtocolPanel owner;

    ChooseDevice2Listener(ProtocolPanel protocolPanel) {
        this.owner = protocolPanel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        this.owner.onChooseDevice2(actionEvent);
    }
}
