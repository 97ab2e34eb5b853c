/*
 * On every list selection change, including ones still adjusting, asks the DoctorListPanel given
 * at construction to update its button states. The event itself is ignored.
 */
package unnamed;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class DoctorListSelectionListener implements ListSelectionListener
{
  final DoctorListPanel target;
  DoctorListSelectionListener(DoctorListPanel target)
  {
    this.target = target;
  }
  @Override
  public void valueChanged(ListSelectionEvent event)
  {
    target.updateButtonStates();
  }
}
