/*
 * Forwards each item state change from its control to the interval dialog's onQuarterFourSelected
 * handler, passing the event through unchanged.
 */
package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class QuarterFourListener
implements ItemListener {
    final IntervalDialog owner;

    QuarterFourListener(IntervalDialog intervalDialog) {
        this.owner = intervalDialog;
    }

    @Override
    public void itemStateChanged(ItemEvent itemEvent) {
        this.owner.onQuarterFourSelected(itemEvent);
    }
}
