package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends each action event straight to the owning panel's editNystagm method.
 */
class EditNystagmForwarder implements ActionListener {

    final ProtocolPanel2 owner;

    EditNystagmForwarder(ProtocolPanel2 protocolPanelPrototype)
    {
        owner = protocolPanelPrototype;
    }

    @Override
    public void actionPerformed(ActionEvent arg0) {
        owner.editNystagm(arg0);

    }

}
