package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Relays action events to the primary handler of the form it was built with.
 */
class PrimaryActionForwarder implements ActionListener {
   final ActionHandlerForm target;
   
   PrimaryActionForwarder(ActionHandlerForm target) {
       this.target = target;
   }

    @Override
    public void actionPerformed(ActionEvent ev) {
        target.onPrimaryAction(ev);
    }
}
