package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes shift begin button clicks to the protocol panel, event unchanged.
 */
class ShiftBeginListener
implements ActionListener {
    final ProtocolPanel owner;

    ShiftBeginListener(ProtocolPanel protocolPanel) {
        this.owner = protocolPanel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        this.owner.onShiftBegin(actionEvent);
    }
}
