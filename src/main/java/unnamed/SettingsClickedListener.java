package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event unchanged to MainFrame.onSettingsClicked; holds no other state.
 */
class SettingsClickedListener implements ActionListener {

    final MainFrame frame;

    SettingsClickedListener(MainFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        frame.onSettingsClicked(e);
    }
}
