package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Passes each typed key unchanged to the panel's onSurnameKey.
 */
class SurnameKeyAdapter extends KeyAdapter {

    final PatientEditPanel panel;

    SurnameKeyAdapter(PatientEditPanel panel) {
        super();
        this.panel = panel;
    }

    @Override
    public void keyTyped(KeyEvent e) {
        panel.onSurnameKey(e);
    }

}
