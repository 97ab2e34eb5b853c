/*
 * Relays each action event unchanged to onReportsClicked on the MainFrame supplied to the
 * constructor; it holds no other state.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReportsClickedListener implements ActionListener {

    final MainFrame frame;

    ReportsClickedListener(MainFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        frame.onReportsClicked(e);
    }
}
