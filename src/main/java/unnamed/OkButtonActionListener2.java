package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Relays OK presses to the dialog, which reads the selection and disposes itself.
 */
class OkButtonActionListener2 implements ActionListener {
    final WitnessSelectionDialog dialog;

    OkButtonActionListener2(WitnessSelectionDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void actionPerformed(ActionEvent ev) {
        dialog.onOkPressed(ev);
    }   
}
