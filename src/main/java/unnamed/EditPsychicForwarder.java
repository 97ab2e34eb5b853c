/*
 * Passes every action event it receives to editPsychic on the StandardProtocolPanel given at
 * construction, and keeps no state of its own.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EditPsychicForwarder implements ActionListener
{
    final StandardProtocolPanel owner;

    EditPsychicForwarder(StandardProtocolPanel panel)
    {
        owner = panel;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        owner.editPsychic(event);

    }

}
