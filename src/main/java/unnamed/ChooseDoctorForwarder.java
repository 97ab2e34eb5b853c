/*
 * Forwards each action event unchanged to the panel's chooseDoctor handler, so a button or menu
 * item can be wired to it.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ChooseDoctorForwarder implements ActionListener {

    final StandardProtocolPanel controller;

    ChooseDoctorForwarder(StandardProtocolPanel controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        controller.chooseDoctor(actionEvent);
    }
}
