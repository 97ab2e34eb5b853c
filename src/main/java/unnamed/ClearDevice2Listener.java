/*
 * Forwards each action event from its control to the protocol panel's onClearDevice2 handler,
 * passing the event through unchanged.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClearDevice2Listener
implements ActionListener {
    final ProtocolPanel owner;

    ClearDevice2Listener(ProtocolPanel protocolPanel) {
        this.owner = protocolPanel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        this.owner.onClearDevice2(actionEvent);
    }
}
