package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event unchanged to MainFrame.onExitClicked; holds no other state.
 */
class ThirdActionForwarder implements ActionListener {

    final MainFrame c;

    ThirdActionForwarder(MainFrame c) {
        this.c = c;
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        c.onExitClicked(e);
    }
}
