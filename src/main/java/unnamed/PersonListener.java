/*
 * Forwards each action event from its control to the protocol panel's onPerson handler, passing
 * the event through unchanged.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PersonListener
implements ActionListener {
    final ProtocolPanel owner;

    PersonListener(ProtocolPanel protocolPanel) {
        this.owner = protocolPanel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        this.owner.onPerson(actionEvent);
    }
}
