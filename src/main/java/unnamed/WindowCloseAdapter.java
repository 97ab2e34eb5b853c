/*
 * When the user closes the window, the dialog is disposed and no other cleanup runs here.
 */
package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class WindowCloseAdapter extends WindowAdapter {

    final ExamFlowDialog dialog;

    WindowCloseAdapter(ExamFlowDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void windowClosing(WindowEvent e) {
        dialog.dispose();
    }

}
