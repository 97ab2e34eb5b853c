/*
 * Forwards each action event unchanged to the panel's printReference handler, so a button or menu
 * item can be wired to it.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PrintReferenceForwarder implements ActionListener {

    final StandardProtocolPanel controller;

    PrintReferenceForwarder(StandardProtocolPanel controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        controller.printReference(actionEvent);
    }
}
