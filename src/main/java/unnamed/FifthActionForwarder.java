package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event unchanged to MainFrame.onUpdateProgramClicked; holds no other state.
 */
class FifthActionForwarder implements ActionListener {

    final MainFrame c;

    FifthActionForwarder(MainFrame c) {
        this.c = c;
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        c.onUpdateProgramClicked(e);
    }
}
