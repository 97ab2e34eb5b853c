package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event unchanged to MainFrame.onAdminPanelClicked; holds no other state.
 */
class FirstActionForwarder implements ActionListener {

    final MainFrame c;

    FirstActionForwarder(MainFrame c) {
        this.c = c;
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        c.onAdminPanelClicked(e);
    }
}
