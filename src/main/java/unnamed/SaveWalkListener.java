/*
 * Forwards each action event unchanged to the protocol panel's onSaveWalk handler, so a button can
 * be wired to it.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SaveWalkListener implements ActionListener {

    final ProtocolPanel controller;

    SaveWalkListener(ProtocolPanel controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        controller.onSaveWalk(actionEvent);
    }
}
