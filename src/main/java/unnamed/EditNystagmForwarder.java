/*
 * Passes every action event it receives to editNystagm on the StandardProtocolPanel given at
 * construction, and keeps no state of its own.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EditNystagmForwarder implements ActionListener {

    final StandardProtocolPanel owner;

    EditNystagmForwarder(StandardProtocolPanel panel)
    {
        owner = panel;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        owner.editNystagm(event);

    }

}
