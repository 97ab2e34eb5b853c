/*
 * Action listener for DeviceListPanel's delete button; each press goes unchanged to
 * onDeleteDevice, which asks for confirmation first.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DeleteDeviceListener implements ActionListener {

    final DeviceListPanel owner;

    DeleteDeviceListener(DeviceListPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        owner.onDeleteDevice(e);
    }

}
