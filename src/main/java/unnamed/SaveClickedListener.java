package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event unchanged to MainFrame.onSaveClicked; holds no other state.
 */
class SaveClickedListener implements ActionListener {

    final MainFrame frame;

    SaveClickedListener(MainFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        frame.onSaveClicked(e);
    }
}
