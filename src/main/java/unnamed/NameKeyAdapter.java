package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Passes each typed key unchanged to the panel's onNameKey.
 */
class NameKeyAdapter extends KeyAdapter {

    final PatientEditPanel panel;

    NameKeyAdapter(PatientEditPanel panel) {
        super();
        this.panel = panel;
    }

    @Override
    public void keyTyped(KeyEvent e) {
        panel.onNameKey(e);
    }

}
