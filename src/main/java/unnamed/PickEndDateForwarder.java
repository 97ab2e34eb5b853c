package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends each action event straight to the owning panel's pickEndDate method.
 */
class PickEndDateForwarder implements ActionListener {

    final ProtocolPanel2 owner;

    PickEndDateForwarder(ProtocolPanel2 panel)
    {
        owner = panel;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        owner.pickEndDate(event);
    }

}
