package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends each action event straight to the owning panel's editMotor method.
 */
class EditMotorForwarder implements ActionListener {

    final ProtocolPanel2 owner;

    EditMotorForwarder(ProtocolPanel2 protocolPanelPrototype)
    {
        owner = protocolPanelPrototype;
    }

    @Override
    public void actionPerformed(ActionEvent arg0) {
        owner.editMotor(arg0);

    }

}
