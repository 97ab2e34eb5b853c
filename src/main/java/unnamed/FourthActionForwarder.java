package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event unchanged to MainFrame.onActLogClicked; holds no other state.
 */
class FourthActionForwarder implements ActionListener {

    final MainFrame c;

    FourthActionForwarder(MainFrame c) {
        this.c = c;
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        c.onActLogClicked(e);
    }
}
