/*
 * Passes every action event it receives to editWalk on the StandardProtocolPanel given at
 * construction, and keeps no other state.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EditWalkForwarder implements ActionListener {

    final StandardProtocolPanel owner;

    EditWalkForwarder(StandardProtocolPanel panel)
    {
        owner = panel;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        owner.editWalk(event);

    }

}
