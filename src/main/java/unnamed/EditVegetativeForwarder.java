package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EditVegetativeForwarder implements ActionListener {

    final ProtocolPanel2 owner;

    EditVegetativeForwarder(ProtocolPanel2 panel)
    {
        owner = panel;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        // The handler is static, so the owning panel is passed as an explicit argument.
        ProtocolPanel2.editVegetative(owner, event);

    }

}
