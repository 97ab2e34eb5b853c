package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EditVegetativeForwarder implements ActionListener {

    final ProtocolPanel2 owner;

    EditVegetativeForwarder(ProtocolPanel2 protocolPanelPrototype)
    {
        owner = protocolPanelPrototype;
    }

    @Override
    public void actionPerformed(ActionEvent arg0) {
        // The handler is static, so the owning panel is passed as an explicit argument.
        ProtocolPanel2.editVegetative(owner, arg0);

    }

}
