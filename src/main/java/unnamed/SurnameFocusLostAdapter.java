package unnamed;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Passes each focus-lost event unchanged to the panel's onFocusLostValidate.
 */
class SurnameFocusLostAdapter extends FocusAdapter {

    final PatientEditPanel panel;

    SurnameFocusLostAdapter(PatientEditPanel panel) {
        super();
        this.panel = panel;
    }

    @Override
    public void focusLost(FocusEvent e) {
        panel.onFocusLostValidate(e);
    }

}
