/*
 * Hands every action event it receives, unchanged, to onSearchButtonAction of the DoctorListPanel
 * given at construction.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DoctorListSearchButtonListener implements ActionListener
{
  final DoctorListPanel target;
  DoctorListSearchButtonListener(DoctorListPanel target)
  {
    this.target = target;
  }
  @Override
  public void actionPerformed(ActionEvent event)
  {
    target.onSearchButtonAction(event);
  }
}
