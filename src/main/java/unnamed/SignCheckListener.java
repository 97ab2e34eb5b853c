/*
 * Forwards each item-state change of the clinical-signs checkbox to UncompleteDialog.onSignToggle,
 * which enables or disables the signs area.
 */
package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class SignCheckListener implements ItemListener {

   final UncompleteDialog owner;

   SignCheckListener(UncompleteDialog owner) {
      this.owner = owner;
   }

   @Override
   public void itemStateChanged(ItemEvent e) {
      owner.onSignToggle(e);
   }

}
