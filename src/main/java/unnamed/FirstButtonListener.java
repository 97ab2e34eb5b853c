package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards button clicks to the dialog's onBradycardiaToggled.
 */
class FirstButtonListener implements ActionListener {

   final VegetativeReactionsDialog owner;

   FirstButtonListener(VegetativeReactionsDialog owner) {
      this.owner = owner;
   }

   @Override
   public void actionPerformed(ActionEvent e) {
      owner.onBradycardiaToggled(e);
   }

}
