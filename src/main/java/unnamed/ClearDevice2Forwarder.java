/*
 * Passes every action event it receives to clearDevice2 on the StandardProtocolPanel given at
 * construction, and keeps no state of its own.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClearDevice2Forwarder implements ActionListener {

    final StandardProtocolPanel owner;

    ClearDevice2Forwarder(StandardProtocolPanel panel)
    {
        owner = panel;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        owner.clearDevice2(event);
    }

}
