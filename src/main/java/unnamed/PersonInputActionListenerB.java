package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event unchanged to the panel's onLKClearAddress.
 */
class PersonInputActionListenerB implements ActionListener {

    final PatientEditPanel panel;

    PersonInputActionListenerB(PatientEditPanel panel) {
        super();
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        panel.onLKClearAddress(e);
    }

}
