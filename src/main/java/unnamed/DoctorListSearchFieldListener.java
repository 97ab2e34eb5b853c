/*
 * Hands every action event it receives, unchanged, to onSearchFieldAction of the DoctorListPanel
 * given at construction.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DoctorListSearchFieldListener implements ActionListener
{
  final DoctorListPanel target;
  DoctorListSearchFieldListener(DoctorListPanel target)
  {
    this.target = target;
  }
  @Override
  public void actionPerformed(ActionEvent event)
  {
    target.onSearchFieldAction(event);
  }
}
