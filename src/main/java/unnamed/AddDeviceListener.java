/*
 * Action listener for DeviceListPanel's add button; each press is passed unchanged to the panel's
 * onAddDevice handler.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AddDeviceListener implements ActionListener {

    final DeviceListPanel owner;

    AddDeviceListener(DeviceListPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        owner.onAddDevice(e);
    }

}
