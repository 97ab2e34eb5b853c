/*
 * Forwards each action event from the control it is attached to straight to the protocol panel's
 * onBasis handler, event unchanged.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BasisListener
implements ActionListener {
    final ProtocolPanel owner;

    BasisListener(ProtocolPanel protocolPanel) {
        this.owner = protocolPanel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        this.owner.onBasis(actionEvent);
    }
}
