/*
 * Forwards each action event unchanged to the panel's setCurrentBeginTime handler, so a button or
 * menu item can be wired to it.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SetCurrentBeginTimeForwarder implements ActionListener {

    final StandardProtocolPanel controller;

    SetCurrentBeginTimeForwarder(StandardProtocolPanel controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        controller.setCurrentBeginTime(e);
    }
}
