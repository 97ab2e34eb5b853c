/*
 * Action listener for DeviceListPanel's edit button; each press goes unchanged to onEditDevice,
 * which edits the selected device.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EditDeviceListener implements ActionListener {

    final DeviceListPanel owner;

    EditDeviceListener(DeviceListPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        owner.onEditDevice(e);
    }

}
