/*
 * Passes each action event from the item 2 radio button to the dialog's onItem2Selected, using the
 * dialog supplied when it was built.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Item2ActionListener implements ActionListener {
    final WitnessSelectionDialog dialog;

    Item2ActionListener(WitnessSelectionDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void actionPerformed(ActionEvent ev) {
        dialog.onItem2Selected(ev);
    }   
}
