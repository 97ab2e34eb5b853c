package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Gives the item 7 radio access to the dialog's private selection handler.
 */
class DialogDefaultActionListener implements ActionListener {
    final WitnessSelectionDialog dialog;

    DialogDefaultActionListener(WitnessSelectionDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void actionPerformed(ActionEvent ev) {
        WitnessSelectionDialog.dispatchItemSelected(dialog, ev);
    }   
}
