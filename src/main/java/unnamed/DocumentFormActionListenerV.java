package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event unchanged to the controller's onDirectStation handler.
 */
class DocumentFormActionListenerV implements ActionListener {

    final ProtocolPanel controller;

    DocumentFormActionListenerV(ProtocolPanel controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        controller.onDirectStation(actionEvent);
    }
}
