/*
 * Passes every action event it receives to onOkClicked of the VegetativeReactionsDialog given at
 * construction.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class VegetativeOkListener implements ActionListener
{
  final VegetativeReactionsDialog target;
  VegetativeOkListener(VegetativeReactionsDialog dialog)
  {
    target = dialog;
  }
  @Override
  public void actionPerformed(ActionEvent event)
  {
    target.onOkClicked(event);
  }
}
