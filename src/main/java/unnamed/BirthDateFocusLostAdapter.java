package unnamed;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Passes each focus-lost event unchanged to the panel's onBirthDateFocusLost.
 */
class BirthDateFocusLostAdapter extends FocusAdapter {

    final PatientEditPanel panel;

    BirthDateFocusLostAdapter(PatientEditPanel panel) {
        super();
        this.panel = panel;
    }

    @Override
    public void focusLost(FocusEvent e) {
        panel.onBirthDateFocusLost(e);
    }

}
