/*
 * Forwards print-button clicks to UncompleteDialog.onPrint, which saves the panel state and then
 * builds the report preview.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class UncompletePrintListener implements ActionListener {

   final UncompleteDialog owner;

   UncompletePrintListener(UncompleteDialog owner) {
      this.owner = owner;
   }

   @Override
   public void actionPerformed(ActionEvent e) {
      owner.onPrint(e);
   }

}
