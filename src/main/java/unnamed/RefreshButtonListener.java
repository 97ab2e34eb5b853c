package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards refresh button clicks to the owning panel's refresh handler.
 */
class RefreshButtonListener implements ActionListener {

    final DeviceListPanel owner;

    RefreshButtonListener(DeviceListPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        owner.onRefresh(e);
    }

}
