/*
 * Forwards the OK button's action event to GaitDialog.onOk, which builds the result text and
 * disposes the dialog.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GaitOkListener implements ActionListener {

   final GaitDialog owner;

   GaitOkListener(GaitDialog owner) {
      this.owner = owner;
   }

   @Override
   public void actionPerformed(ActionEvent e) {
      owner.onOk(e);
   }

}
