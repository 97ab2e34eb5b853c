/*
 * Passes every action event it receives to editMotor on the StandardProtocolPanel given at
 * construction, and keeps no other state.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EditMotorForwarder implements ActionListener {

    final StandardProtocolPanel owner;

    EditMotorForwarder(StandardProtocolPanel panel)
    {
        owner = panel;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        owner.editMotor(event);

    }

}
