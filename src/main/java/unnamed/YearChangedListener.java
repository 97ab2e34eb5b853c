/*
 * Forwards each item state change from its control to the interval dialog's onYearChanged handler,
 * passing the event through unchanged.
 */
package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class YearChangedListener
implements ItemListener {
    final IntervalDialog owner;

    YearChangedListener(IntervalDialog intervalDialog) {
        this.owner = intervalDialog;
    }

    @Override
    public void itemStateChanged(ItemEvent itemEvent) {
        this.owner.onYearChanged(itemEvent);
    }
}
