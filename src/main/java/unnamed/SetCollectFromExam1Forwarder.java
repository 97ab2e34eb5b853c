/*
 * Forwards each action event unchanged to the panel's setCollectFromExam1 handler, so a button or
 * menu item can be wired to it.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SetCollectFromExam1Forwarder implements ActionListener {

    final StandardProtocolPanel controller;

    SetCollectFromExam1Forwarder(StandardProtocolPanel controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        controller.setCollectFromExam1(e);
    }
}
