/*
 * Passes every action event it receives to editComplaints on the StandardProtocolPanel given at
 * construction, and keeps no state of its own.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EditComplaintsForwarder implements ActionListener {

    final StandardProtocolPanel owner;

    EditComplaintsForwarder(StandardProtocolPanel panel)
    {
        owner = panel;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        owner.editComplaints(event);

    }

}
