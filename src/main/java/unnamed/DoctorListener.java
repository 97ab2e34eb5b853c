/*
 * Forwards each action event from its control to the protocol panel's onDoctor handler, passing
 * the event through unchanged.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DoctorListener
implements ActionListener {
    final ProtocolPanel owner;

    DoctorListener(ProtocolPanel protocolPanel) {
        this.owner = protocolPanel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        this.owner.onDoctor(actionEvent);
    }
}
