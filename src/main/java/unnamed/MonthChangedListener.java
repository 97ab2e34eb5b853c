/*
 * Forwards each item state change from its control to the interval dialog's onMonthChanged
 * handler, passing the event through unchanged.
 */
package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class MonthChangedListener
implements ItemListener {
    final IntervalDialog owner;

    MonthChangedListener(IntervalDialog intervalDialog) {
        this.owner = intervalDialog;
    }

    @Override
    public void itemStateChanged(ItemEvent itemEvent) {
        this.owner.onMonthChanged(itemEvent);
    }
}
