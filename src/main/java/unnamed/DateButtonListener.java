/*
 * Routes every action event from the button it is registered on, unchanged, to
 * UncompleteDialog.onDatePick.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DateButtonListener implements ActionListener {

   final UncompleteDialog owner;

   DateButtonListener(UncompleteDialog owner) {
      this.owner = owner;
   }

   @Override
   public void actionPerformed(ActionEvent e) {
      owner.onDatePick(e);
   }

}
