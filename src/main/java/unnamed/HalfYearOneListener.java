/*
 * Forwards each item state change from its control to the interval dialog's onHalfYearOneSelected
 * handler, passing the event through unchanged.
 */
package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class HalfYearOneListener
implements ItemListener {
    final IntervalDialog owner;

    HalfYearOneListener(IntervalDialog intervalDialog) {
        this.owner = intervalDialog;
    }

    @Override
    public void itemStateChanged(ItemEvent itemEvent) {
        this.owner.onHalfYearOneSelected(itemEvent);
    }
}
