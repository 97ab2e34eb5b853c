/*
 * Keeps one final dialog reference, set once in the constructor, so each instance reports every
 * event to the same VegetativeReactionsDialog and holds no other state.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards button clicks to the dialog's onBradycardiaToggled.
 */
class BradycardiaListener implements ActionListener {

   final VegetativeReactionsDialog owner;

   BradycardiaListener(VegetativeReactionsDialog owner) {
      this.owner = owner;
   }

   @Override
   public void actionPerformed(ActionEvent e) {
      owner.onBradycardiaToggled(e);
   }

}
