package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends each action event straight to the owning panel's editShulte method.
 */
class EditShulteForwarder implements ActionListener {

    final ProtocolPanel2 owner;

    EditShulteForwarder(ProtocolPanel2 panel)
    {
        owner = panel;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        owner.editShulte(event);
    }

}
