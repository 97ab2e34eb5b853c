package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event unchanged to MainFrame.onReportsClicked; holds no other state.
 */
class SeventhActionForwarder implements ActionListener {

    final MainFrame c;

    SeventhActionForwarder(MainFrame c) {
        this.c = c;
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        c.onReportsClicked(e);
    }
}
