/*
 * Forwards each item state change from its control to the interval dialog's onHalfYearTwoSelected
 * handler, passing the event through unchanged.
 */
package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class HalfYearTwoListener
implements ItemListener {
    final IntervalDialog owner;

    HalfYearTwoListener(IntervalDialog intervalDialog) {
        this.owner = intervalDialog;
    }

    @Override
    public void itemStateChanged(ItemEvent itemEvent) {
        this.owner.onHalfYearTwoSelected(itemEvent);
    }
}
