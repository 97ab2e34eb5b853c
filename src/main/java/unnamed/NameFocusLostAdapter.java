package unnamed;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Passes each focus-lost event unchanged to the panel's onNameFocusLost.
 */
class NameFocusLostAdapter extends FocusAdapter {

    final PatientEditPanel panel;

    NameFocusLostAdapter(PatientEditPanel panel) {
        super();
        this.panel = panel;
    }

    @Override
    public void focusLost(FocusEvent e) {
        panel.onNameFocusLost(e);
    }

}
