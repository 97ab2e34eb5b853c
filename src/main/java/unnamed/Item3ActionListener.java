/*
 * Passes every action event it receives to onItem3Selected on the WitnessSelectionDialog given at
 * construction, and keeps no state of its own.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Item3ActionListener implements ActionListener {

    final WitnessSelectionDialog owner;

    Item3ActionListener(WitnessSelectionDialog dialog)
    {
        owner = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        owner.onItem3Selected(event);

    }

}
