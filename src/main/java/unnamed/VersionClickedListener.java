package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Clicks on the update menu's version item reach the frame's onVersionClicked, event passed through.
 */
class VersionClickedListener
implements ActionListener {
    final MainFrame frame;

    VersionClickedListener(MainFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        this.frame.onVersionClicked(actionEvent);
    }
}
