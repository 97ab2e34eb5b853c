package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event unchanged to the controller's onSaveExterior handler.
 */
class DocumentFormActionListenerW implements ActionListener {

    final ProtocolPanel controller;

    DocumentFormActionListenerW(ProtocolPanel controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        controller.onSaveExterior(actionEvent);
    }
}
