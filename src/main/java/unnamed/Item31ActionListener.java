/*
 * Passes each action event from the item 3-1 radio button, whose code is 31, to the dialog's
 * onItem31Selected handler.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Item31ActionListener implements ActionListener {
    final WitnessSelectionDialog dialog;

    Item31ActionListener(WitnessSelectionDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void actionPerformed(ActionEvent ev) {
        dialog.onItem31Selected(ev);
    }   
}
