package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event unchanged to the controller's onSaveSection4 handler.
 */
class DocumentFormActionListenerX implements ActionListener {

    final ProtocolPanel controller;

    DocumentFormActionListenerX(ProtocolPanel controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        controller.onSaveSection4(actionEvent);
    }
}
