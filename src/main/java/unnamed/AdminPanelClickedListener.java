/*
 * Relays each action event unchanged to onAdminPanelClicked on the MainFrame given at
 * construction; it holds no other state.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AdminPanelClickedListener implements ActionListener {

    final MainFrame frame;

    AdminPanelClickedListener(MainFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        frame.onAdminPanelClicked(e);
    }
}
