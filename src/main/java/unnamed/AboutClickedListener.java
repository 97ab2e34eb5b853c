package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event unchanged to the main window's onAboutClicked.
 */
class AboutClickedListener implements ActionListener {

    final MainFrame frame;

    AboutClickedListener(MainFrame frame) {
        super();
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        frame.onAboutClicked(e);
    }
}
