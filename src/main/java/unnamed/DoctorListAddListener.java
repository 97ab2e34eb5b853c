/*
 * Hands every action event it receives, unchanged, to onAddAction of the DoctorListPanel given at
 * construction.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DoctorListAddListener implements ActionListener
{
  final DoctorListPanel target;
  DoctorListAddListener(DoctorListPanel target)
  {
    this.target = target;
  }
  @Override
  public void actionPerformed(ActionEvent event)
  {
    target.onAddAction(event);
  }
}
