package unnamed;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Passes each focus-lost event unchanged to the panel's onNameFocusLost.
 */
class PersonInputFocusLostAdapterC extends FocusAdapter {

    final PatientEditPanel panel;

    PersonInputFocusLostAdapterC(PatientEditPanel panel) {
        super();
        this.panel = panel;
    }

    @Override
    public void focusLost(FocusEvent e) {
        panel.onNameFocusLost(e);
    }

}
