package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event unchanged to the controller's chooseDevice1 handler.
 */
class PersonFormActionListenerN implements ActionListener {

    final ProtocolPanel2 controller;

    PersonFormActionListenerN(ProtocolPanel2 controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        controller.chooseDevice1(actionEvent);
    }
}
