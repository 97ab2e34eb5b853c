package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event unchanged to the controller's onWalkDate handler.
 */
class DocumentFormActionListenerT implements ActionListener {

    final ProtocolPanel controller;

    DocumentFormActionListenerT(ProtocolPanel controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        controller.onWalkDate(actionEvent);
    }
}
