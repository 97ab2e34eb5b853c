/*
 * Forwards every action event it receives, unchanged, to onActLogClicked on the MainFrame given at
 * construction.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActLogClickedListener implements ActionListener {

    final MainFrame frame;

    ActLogClickedListener(MainFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        frame.onActLogClicked(e);
    }
}
