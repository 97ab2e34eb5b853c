package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event unchanged to the controller's setCollectFromExam1 handler.
 */
class PersonFormActionListenerB implements ActionListener {

    final ProtocolPanel2 controller;

    PersonFormActionListenerB(ProtocolPanel2 controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        controller.setCollectFromExam1(e);
    }
}
