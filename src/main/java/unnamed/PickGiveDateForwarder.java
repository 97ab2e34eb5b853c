/*
 * Passes every action event it receives to pickGiveDate on the StandardProtocolPanel given at
 * construction, and keeps no state of its own.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PickGiveDateForwarder implements ActionListener
{

    final StandardProtocolPanel owner;

    PickGiveDateForwarder(StandardProtocolPanel panel)
    {
        owner = panel;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        owner.pickGiveDate(event);

    }

}
