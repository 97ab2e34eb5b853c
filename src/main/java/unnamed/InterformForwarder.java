/*
 * Relays every form notification to the protocol panel by marking it modified, ignoring the object
 * passed in.
 */
package unnamed;

import ru.medsoftpro.util.InterformListener;

class InterformForwarder
implements InterformListener {
    final ProtocolPanel owner;

    InterformForwarder(ProtocolPanel protocolPanel) {
        this.owner = protocolPanel;
    }

    @Override
    public void action(Object object) {
        this.owner.markModified();
    }
}
