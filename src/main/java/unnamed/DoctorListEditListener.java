/*
 * Hands every action event it receives, unchanged, to onEditAction of the DoctorListPanel given at
 * construction.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DoctorListEditListener implements ActionListener
{
  final DoctorListPanel target;
  DoctorListEditListener(DoctorListPanel target)
  {
    this.target = target;
  }
  @Override
  public void actionPerformed(ActionEvent event)
  {
    target.onEditAction(event);
  }
}
