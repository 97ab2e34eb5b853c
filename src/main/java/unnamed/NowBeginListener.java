/*
 * Forwards each action event from its control to the protocol panel's onNowBegin handler, passing
 * the event through unchanged.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NowBeginListener
implements ActionListener {
    final ProtocolPanel owner;

    NowBeginListener(ProtocolPanel protocolPanel) {
        this.owner = protocolPanel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        this.owner.onNowBegin(actionEvent);
    }
}
