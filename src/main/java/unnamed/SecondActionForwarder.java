package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event unchanged to MainFrame.onAboutClicked; holds no other state.
 */
class SecondActionForwarder implements ActionListener {

    final MainFrame c;

    SecondActionForwarder(MainFrame c) {
        this.c = c;
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        c.onAboutClicked(e);
    }
}
