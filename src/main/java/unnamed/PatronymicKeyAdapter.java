package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Passes each typed key unchanged to the panel's onPatronymicKey.
 */
class PatronymicKeyAdapter extends KeyAdapter {

    final PatientEditPanel panel;

    PatronymicKeyAdapter(PatientEditPanel panel) {
        super();
        this.panel = panel;
    }

    @Override
    public void keyTyped(KeyEvent e) {
        panel.onPatronymicKey(e);
    }

}
