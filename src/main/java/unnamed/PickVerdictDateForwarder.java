/*
 * Holds only the panel given at construction, so each instance routes every action event, whatever
 * its source, to that one StandardProtocolPanel.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event unchanged to the controller's pickVerdictDate.
 */
class PickVerdictDateForwarder implements ActionListener {

    final StandardProtocolPanel controller;

    PickVerdictDateForwarder(StandardProtocolPanel controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        controller.pickVerdictDate(e);
    }
}
