package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards button clicks to the dialog's onVoidingToggled.
 */
class SecondButtonListener implements ActionListener {

   final VegetativeReactionsDialog owner;

   SecondButtonListener(VegetativeReactionsDialog owner) {
      this.owner = owner;
   }

   @Override
   public void actionPerformed(ActionEvent e) {
      owner.onVoidingToggled(e);
   }

}
