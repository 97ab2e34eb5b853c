package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event unchanged to MainFrame.onPrintBlanksClicked; holds no other state.
 */
class PrintBlanksClickedListener implements ActionListener {

    final MainFrame frame;

    PrintBlanksClickedListener(MainFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        frame.onPrintBlanksClicked(e);
    }
}
