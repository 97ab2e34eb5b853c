/*
 * Forwards each item state change from its control to the interval dialog's onMonthRadioSelected
 * handler, passing the event through unchanged.
 */
package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class MonthRadioListener
implements ItemListener {
    final IntervalDialog owner;

    MonthRadioListener(IntervalDialog intervalDialog) {
        this.owner = intervalDialog;
    }

    @Override
    public void itemStateChanged(ItemEvent itemEvent) {
        this.owner.onMonthRadioSelected(itemEvent);
    }
}
