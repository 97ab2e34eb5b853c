package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event unchanged to the controller's printAct handler.
 */
class PersonFormActionListenerH implements ActionListener {

    final ProtocolPanel2 controller;

    PersonFormActionListenerH(ProtocolPanel2 controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        controller.printAct(actionEvent);
    }
}
