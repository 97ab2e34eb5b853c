/*
 * Hands every action event, unchanged, to the one VegetativeReactionsDialog fixed at construction;
 * it keeps no state besides that reference.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards button clicks to the dialog's onVoidingToggled.
 */
class VoidingListener implements ActionListener {

   final VegetativeReactionsDialog owner;

   VoidingListener(VegetativeReactionsDialog owner) {
      this.owner = owner;
   }

   @Override
   public void actionPerformed(ActionEvent e) {
      owner.onVoidingToggled(e);
   }

}
