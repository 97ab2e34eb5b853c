/*
 * Passes every action event it receives to editShulte on the StandardProtocolPanel given at
 * construction, and keeps no other state.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EditShulteForwarder implements ActionListener {

    final StandardProtocolPanel owner;

    EditShulteForwarder(StandardProtocolPanel panel)
    {
        owner = panel;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        owner.editShulte(event);
    }

}
