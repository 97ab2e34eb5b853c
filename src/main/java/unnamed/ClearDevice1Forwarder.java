package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event unchanged to the controller's clearDevice1 handler.
 */
class ClearDevice1Forwarder implements ActionListener {

    final ProtocolPanel2 controller;

    ClearDevice1Forwarder(ProtocolPanel2 controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        controller.clearDevice1(actionEvent);
    }
}
