package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends every action event to onOkClicked of the given dialog.
 */
class ActionHandlerForwarder implements ActionListener
{
  final VegetativeReactionsDialog target;
  ActionHandlerForwarder(VegetativeReactionsDialog inputTarget)
  {
    target = inputTarget;
  }
  @Override
  public void actionPerformed(ActionEvent event)
  {
    target.onOkClicked(event);
  }
}
