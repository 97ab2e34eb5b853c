package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event unchanged to the controller's setExam1FromBegin.
 */
class PersonFormActionListenerM implements ActionListener {

    final ProtocolPanel2 controller;

    PersonFormActionListenerM(ProtocolPanel2 controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        controller.setExam1FromBegin(e);
    }
}
