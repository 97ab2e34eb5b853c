/*
 * Whatever value is passed in, the event clears the panel's dataLoaded flag.
 */
package unnamed;

import ru.medsoftpro.util.InterformListener;

class PersonInputResetListener implements InterformListener {

    final PatientEditPanel panel;

    PersonInputResetListener(PatientEditPanel panel) {
        super();
        this.panel = panel;
    }

    @Override
    public void action(Object i) {
        panel.dataLoaded = false;
    }

}
