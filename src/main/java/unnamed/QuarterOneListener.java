/*
 * Forwards each item state change from its control to the interval dialog's onQuarterOneSelected
 * handler, passing the event through unchanged.
 */
package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class QuarterOneListener
implements ItemListener {
    final IntervalDialog owner;

    QuarterOneListener(IntervalDialog intervalDialog) {
        this.owner = intervalDialog;
    }

    @Override
    public void itemStateChanged(ItemEvent itemEvent) {
        this.owner.onQuarterOneSelected(itemEvent);
    }
}
