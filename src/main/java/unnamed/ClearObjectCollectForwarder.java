/*
 * Forwards each action event unchanged to the panel's clearObjectCollect handler, so a button or
 * menu item can be wired to it.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClearObjectCollectForwarder implements ActionListener {

    final StandardProtocolPanel controller;

    ClearObjectCollectForwarder(StandardProtocolPanel controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        controller.clearObjectCollect(e);
    }
}
