package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every action event unchanged to the owning dialog's onItem3Selected handler.
 */
class Item3SelectedForwarder implements ActionListener {

    final WitnessSelectionDialog owner;

    Item3SelectedForwarder(WitnessSelectionDialog wit)
    {
        owner = wit;
    }

    @Override
    public void actionPerformed(ActionEvent arg0) {
        owner.onItem3Selected(arg0);

    }

}
