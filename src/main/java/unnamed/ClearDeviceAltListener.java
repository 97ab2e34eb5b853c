package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes the alternate device clear button clicks to the protocol panel.
 */
class ClearDeviceAltListener
implements ActionListener {
    final ProtocolPanel owner;

    ClearDeviceAltListener(ProtocolPanel protocolPanel) {
        this.owner = protocolPanel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        this.owner.onClearDeviceAlt(actionEvent);
    }
}
