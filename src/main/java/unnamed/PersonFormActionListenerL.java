package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event unchanged to the controller's pickExam1Date.
 */
class PersonFormActionListenerL implements ActionListener {

    final ProtocolPanel2 controller;

    PersonFormActionListenerL(ProtocolPanel2 controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        controller.pickExam1Date(e);
    }
}
