/*
 * Forwards each item state change from its control to the protocol panel's onFirstNegativeChanged
 * handler, passing the event through unchanged.
 */
package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class FirstNegativeListener
implements ItemListener {
    final ProtocolPanel owner;

    FirstNegativeListener(ProtocolPanel protocolPanel) {
        this.owner = protocolPanel;
    }

    @Override
    public void itemStateChanged(ItemEvent itemEvent) {
        this.owner.onFirstNegativeChanged(itemEvent);
    }
}
