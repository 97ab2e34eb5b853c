/*
 * Forwards each item state change from its control to the interval dialog's onQuarterThreeSelected
 * handler, passing the event through unchanged.
 */
package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class QuarterThreeListener
implements ItemListener {
    final IntervalDialog owner;

    QuarterThreeListener(IntervalDialog intervalDialog) {
        this.owner = intervalDialog;
    }

    @Override
    public void itemStateChanged(ItemEvent itemEvent) {
        this.owner.onQuarterThreeSelected(itemEvent);
    }
}
