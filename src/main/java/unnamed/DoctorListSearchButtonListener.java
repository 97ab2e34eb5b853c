package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends every action event to onSearchButtonAction of the given panel.
 */
class DoctorListSearchButtonListener implements ActionListener
{
  final DoctorListPanel target;
  DoctorListSearchButtonListener(DoctorListPanel inputTarget)
  {
    target = inputTarget;
  }
  @Override
  public void actionPerformed(ActionEvent event)
  {
    target.onSearchButtonAction(event);
  }
}
