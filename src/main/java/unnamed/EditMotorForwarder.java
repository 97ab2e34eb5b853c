package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends each action event straight to the owning panel's editMotor method.
 */
class EditMotorForwarder implements ActionListener {

    final ProtocolPanel2 owner;

    EditMotorForwarder(ProtocolPanel2 panel)
    {
        owner = panel;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        owner.editMotor(event);

    }

}
