/*
 * Passes every action event to the static StandardProtocolPanel.editExterior. The panel given at
 * construction goes in as the first argument, followed by the event.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EditExteriorForwarder implements ActionListener {

    final StandardProtocolPanel owner;

    EditExteriorForwarder(StandardProtocolPanel panel)
    {
        owner = panel;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        StandardProtocolPanel.editExterior(owner, event);

    }

}
