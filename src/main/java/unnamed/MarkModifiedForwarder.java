/*
 * Ignores the event argument and calls the panel's markModified, so any form event marks the panel
 * as changed.
 */
package unnamed;

import ru.medsoftpro.util.InterformListener;

class MarkModifiedForwarder implements InterformListener {

    final StandardProtocolPanel controller;

    MarkModifiedForwarder(StandardProtocolPanel controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void action(Object o) {
        controller.markModified();
    }
}
