/*
 * Forwards each action event unchanged to onPrintClicked on the MainFrame given at construction;
 * it keeps no other state.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PrintClickedListener implements ActionListener {

    final MainFrame frame;

    PrintClickedListener(MainFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        frame.onPrintClicked(e);
    }
}
