/*
 * Connects one action source to StandardProtocolPanel through a final reference set at
 * construction, so every event reaches the same panel with nothing added.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event unchanged to the controller's pickExam1Date.
 */
class PickExam1DateForwarder implements ActionListener {

    final StandardProtocolPanel controller;

    PickExam1DateForwarder(StandardProtocolPanel controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        controller.pickExam1Date(e);
    }
}
