package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Any action event, whatever its source, triggers forceServerUpdate on the frame.
 */
class OwnerEventForwarder implements ActionListener
{

    final MainFrame owner;

    OwnerEventForwarder(MainFrame mainFrame)
    {
        owner = mainFrame;
    }

    @Override
    public void actionPerformed(ActionEvent arg0) {
        owner.forceServerUpdate(arg0);
    }

}
