package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event unchanged to the controller's onExam2Date handler.
 */
class DocumentFormActionListenerS implements ActionListener {

    final ProtocolPanel controller;

    DocumentFormActionListenerS(ProtocolPanel controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        controller.onExam2Date(actionEvent);
    }
}
