/*
 * Passes each action event from the item 7 radio button to the static dispatchItem7Selected,
 * handing over the dialog it was built with.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Item7ActionListener implements ActionListener {
    final WitnessSelectionDialog dialog;

    Item7ActionListener(WitnessSelectionDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void actionPerformed(ActionEvent ev) {
        WitnessSelectionDialog.dispatchItem7Selected(dialog, ev);
    }   
}
