package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes the register button click to the about dialog.
 */
class ActionDelegate implements ActionListener
{
    final AboutDialog mainFrame;

    ActionDelegate(AboutDialog aThis)
    {
        mainFrame = aThis;
    }

    @Override
    public void actionPerformed(ActionEvent evt)
    {
        mainFrame.onRegisterClick(evt);
    }
}
