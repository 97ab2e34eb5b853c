/*
 * Routes journal events to the main form; each event carries an int code in first and a payload in
 * second. Code 1 opens a protocol in the driver panel, code 2 opens a person, and code 33
 * refreshes the menu items.
 */
package unnamed;

import alcohol.entity.Person;
import alcohol.entity.Protocol;

import ru.medsoftpro.util.InterformListener;
import ru.medsoftpro.util.ToupleTwo;

/**
 * Слушатель журнала протоколов.
 */
class JournalListener implements InterformListener {

    final MainForm form;

    JournalListener(MainForm form) {
        this.form = form;
    }

    @Override
    public void action(Object obj) {
        ToupleTwo msg = (ToupleTwo) obj;
        AccessGuard guard = new AccessGuard(form.context);
        // Only opening a protocol is checked, against permission 1; the person case opens without
        // a check.
        if ((int) msg.first == 1
                && guard.canPerform(1)) {
            form.driverPanel.setProtocol((Protocol) msg.second);
            form.showDriverPanel();
        }
        if ((int) msg.first == 2) {
            form.driverPanel.setPerson((Person) msg.second);
            form.showDriverPanel();
        }
        if ((int) msg.first == 33) {
            form.updateButtons();
        }
    }

}
