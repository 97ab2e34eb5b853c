/*
 * Disposes the PersonCardDialog when its window is closed and leaves its confirmed flag as it was.
 */
package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class DialogCloseAdapter extends WindowAdapter {

   final PersonCardDialog owner;

   DialogCloseAdapter(PersonCardDialog owner) {
      super();
      this.owner = owner;
   }

   @Override
   public void windowClosing(WindowEvent e) {
      owner.dispose();            
   }

}
