/*
 * Passes each action event unchanged to onExitClicked on the MainFrame fixed at construction,
 * holding no other state.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExitClickedListener implements ActionListener {

    final MainFrame frame;

    ExitClickedListener(MainFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        frame.onExitClicked(e);
    }
}
