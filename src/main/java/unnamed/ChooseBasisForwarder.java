/*
 * Forwards each action event unchanged to the panel's chooseBasis handler, so a button or menu
 * item can be wired to it.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ChooseBasisForwarder implements ActionListener {

    final StandardProtocolPanel controller;

    ChooseBasisForwarder(StandardProtocolPanel controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        controller.chooseBasis(actionEvent);
    }
}
