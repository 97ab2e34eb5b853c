package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event unchanged to the panel's onSelectAddress.
 */
class PersonInputActionListenerA implements ActionListener {

    final PatientEditPanel panel;

    PersonInputActionListenerA(PatientEditPanel panel) {
        super();
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        panel.onSelectAddress(e);
    }

}
