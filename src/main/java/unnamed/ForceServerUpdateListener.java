/*
 * Relays each action event unchanged to the frame's forceServerUpdate; the frame passed in at
 * construction is its only state.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ForceServerUpdateListener implements ActionListener
{

    final MainFrame frame;

    ForceServerUpdateListener(MainFrame frame)
    {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        frame.forceServerUpdate(e);
    }

}
