package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event unchanged to the controller's pickCollectDate.
 */
class PersonFormActionListenerA implements ActionListener {

    final ProtocolPanel2 controller;

    PersonFormActionListenerA(ProtocolPanel2 controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        controller.pickCollectDate(e);
    }
}
