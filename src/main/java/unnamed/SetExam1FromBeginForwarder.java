/*
 * Routes the first-exam time button's action to setExam1FromBegin, which fills the first test date
 * and time as the start plus two minutes.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event unchanged to the controller's setExam1FromBegin.
 */
class SetExam1FromBeginForwarder implements ActionListener {

    final StandardProtocolPanel controller;

    SetExam1FromBeginForwarder(StandardProtocolPanel controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        controller.setExam1FromBegin(e);
    }
}
