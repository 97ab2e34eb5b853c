package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event unchanged to the controller's setCollectFromExam1 handler.
 */
class SetCollectFromExam1Forwarder implements ActionListener {

    final ProtocolPanel2 controller;

    SetCollectFromExam1Forwarder(ProtocolPanel2 controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        controller.setCollectFromExam1(e);
    }
}
