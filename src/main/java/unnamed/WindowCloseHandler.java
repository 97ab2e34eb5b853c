package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Both closing and closed window events dispatch the same interformListener action, once for each
 * event.
 */
class WindowCloseHandler extends WindowAdapter {

    final MainFrame frame;

    WindowCloseHandler(MainFrame frame) {
        this.frame = frame;
    }

    @Override
    public void windowClosing(WindowEvent we) {

        frame.interformListener.action(8);
    }

    @Override
    public void windowClosed(WindowEvent e) {

        frame.interformListener.action(8);
    }
}
