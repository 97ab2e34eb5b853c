package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Both closing and closed window events dispatch the same interformListener action, once for each
 * event.
 */
class WindowCloseHandler extends WindowAdapter {

    final MainFrame c;

    WindowCloseHandler(MainFrame c) {
        this.c = c;
    }

    @Override
    public void windowClosing(WindowEvent we) {

        c.interformListener.action(8);
    }

    @Override
    public void windowClosed(WindowEvent e) {

        c.interformListener.action(8);
    }
}
