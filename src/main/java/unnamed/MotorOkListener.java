/*
 * Forwards the motor-sphere dialog's OK click to its onOkClicked method, passing the event through
 * unchanged.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MotorOkListener implements ActionListener {

    final MotorSphereDialog dialog;
    
    MotorOkListener(MotorSphereDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void actionPerformed(ActionEvent evt) {
        dialog.onOkClicked(evt);
    }
}
