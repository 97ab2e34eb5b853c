package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends each action event straight to the owning panel's editPsychic method.
 */
class EditPsychicForwarder implements ActionListener
{
    final ProtocolPanel2 owner;

    EditPsychicForwarder(ProtocolPanel2 protocolPanelPrototype)
    {
        owner = protocolPanelPrototype;
    }

    @Override
    public void actionPerformed(ActionEvent arg0) {
        owner.editPsychic(arg0);

    }

}
