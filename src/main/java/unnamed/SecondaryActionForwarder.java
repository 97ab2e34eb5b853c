package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SecondaryActionForwarder implements ActionListener {
   final ActionHandlerForm target;
   
   /**
    * Binds this listener to the form whose secondary handler receives every event.
    */
   SecondaryActionForwarder(ActionHandlerForm target) {
       this.target = target;
   }

    @Override
    public void actionPerformed(ActionEvent ev) {
        target.onSecondaryAction(ev);
    }
}
