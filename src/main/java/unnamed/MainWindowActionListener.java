package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event unchanged to the main window's onVersionClicked.
 */
class MainWindowActionListener implements ActionListener {

    final MainFrame mainWindow;

    MainWindowActionListener(MainFrame mainWindow) {
        super();
        this.mainWindow = mainWindow;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        mainWindow.onVersionClicked(e);
    }
}
