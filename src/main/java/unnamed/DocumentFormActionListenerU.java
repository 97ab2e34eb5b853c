package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event unchanged to the controller's onSaveWalk handler.
 */
class DocumentFormActionListenerU implements ActionListener {

    final ProtocolPanel controller;

    DocumentFormActionListenerU(ProtocolPanel controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        controller.onSaveWalk(actionEvent);
    }
}
