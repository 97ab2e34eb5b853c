/*
 * Passes clicks on the dialog's OK button to onOkPressed, which stores the chosen code and then
 * closes the dialog.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class WitnessOkListener implements ActionListener {
    final WitnessSelectionDialog dialog;

    WitnessOkListener(WitnessSelectionDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void actionPerformed(ActionEvent ev) {
        dialog.onOkPressed(ev);
    }   
}
