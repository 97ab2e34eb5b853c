/*
 * Forwards each item state change from its control to the interval dialog's onQuarterTwoSelected
 * handler, passing the event through unchanged.
 */
package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class QuarterTwoListener
implements ItemListener {
    final IntervalDialog owner;

    QuarterTwoListener(IntervalDialog intervalDialog) {
        this.owner = intervalDialog;
    }

    @Override
    public void itemStateChanged(ItemEvent itemEvent) {
        this.owner.onQuarterTwoSelected(itemEvent);
    }
}
