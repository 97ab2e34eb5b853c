/*
 * Hands every action event it receives, unchanged, to onRefreshAction of the DoctorListPanel given
 * at construction.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DoctorListRefreshListener implements ActionListener
{
  final DoctorListPanel target;
  DoctorListRefreshListener(DoctorListPanel target)
  {
    this.target = target;
  }
  @Override
  public void actionPerformed(ActionEvent event)
  {
    target.onRefreshAction(event);
  }
}
