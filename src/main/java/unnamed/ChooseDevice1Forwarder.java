/*
 * Forwards each action event unchanged to the panel's chooseDevice1 handler, so a button or menu
 * item can be wired to it.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ChooseDevice1Forwarder implements ActionListener {

    final StandardProtocolPanel controller;

    ChooseDevice1Forwarder(StandardProtocolPanel controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        controller.chooseDevice1(actionEvent);
    }
}
