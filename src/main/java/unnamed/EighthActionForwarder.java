package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event unchanged to MainFrame.onPrintClicked; holds no other state.
 */
class EighthActionForwarder implements ActionListener {

    final MainFrame c;

    EighthActionForwarder(MainFrame c) {
        this.c = c;
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        c.onPrintClicked(e);
    }
}
