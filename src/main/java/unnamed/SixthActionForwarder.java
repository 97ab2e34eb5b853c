package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event unchanged to MainFrame.onWindowClosing; holds no other state.
 */
class SixthActionForwarder implements ActionListener {

    final MainFrame c;

    SixthActionForwarder(MainFrame c) {
        this.c = c;
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        c.onWindowClosing(e);
    }
}
