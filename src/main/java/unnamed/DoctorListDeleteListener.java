/*
 * Hands every action event it receives, unchanged, to onDeleteAction of the DoctorListPanel given
 * at construction.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DoctorListDeleteListener implements ActionListener
{
  final DoctorListPanel target;
  DoctorListDeleteListener(DoctorListPanel target)
  {
    this.target = target;
  }
  @Override
  public void actionPerformed(ActionEvent event)
  {
    target.onDeleteAction(event);
  }
}
