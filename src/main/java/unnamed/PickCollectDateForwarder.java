/*
 * Lets an action source reach StandardProtocolPanel without a reference to it. It keeps only the
 * final panel reference from construction and adds no logic.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event unchanged to the controller's pickCollectDate.
 */
class PickCollectDateForwarder implements ActionListener {

    final StandardProtocolPanel controller;

    PickCollectDateForwarder(StandardProtocolPanel controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        controller.pickCollectDate(e);
    }
}
