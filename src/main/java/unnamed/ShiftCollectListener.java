package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes shift collect button clicks to the protocol panel, event unchanged.
 */
class ShiftCollectListener
implements ActionListener {
    final ProtocolPanel owner;

    ShiftCollectListener(ProtocolPanel protocolPanel) {
        this.owner = protocolPanel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        this.owner.onShiftCollect(actionEvent);
    }
}
