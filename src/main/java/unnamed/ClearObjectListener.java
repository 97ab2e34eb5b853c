/*
 * Forwards each action event from its control to the protocol panel's onClearObject handler,
 * passing the event through unchanged.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClearObjectListener
implements ActionListener {
    final ProtocolPanel owner;

    ClearObjectListener(ProtocolPanel protocolPanel) {
        this.owner = protocolPanel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        this.owner.onClearObject(actionEvent);
    }
}
