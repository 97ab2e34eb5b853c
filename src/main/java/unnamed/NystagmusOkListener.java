package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards OK button clicks to the dialog's onOkClicked.
 */
class NystagmusOkListener implements ActionListener {

   final NystagmusDialog owner;

   NystagmusOkListener(NystagmusDialog owner) {
      this.owner = owner;
   }

   @Override
   public void actionPerformed(ActionEvent e) {
      owner.onOkClicked(e);
   }

}
