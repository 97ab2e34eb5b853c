package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Toolbar clicks open the main frame's settings handler, event passed through.
 */
class ToolbarActionForwarder
implements ActionListener {
    final MainFrame owner;

    ToolbarActionForwarder(MainFrame mainFrame) {
        this.owner = mainFrame;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        this.owner.onSettingsClicked(actionEvent);
    }
}
