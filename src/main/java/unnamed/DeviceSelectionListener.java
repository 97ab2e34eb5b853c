/*
 * Passes every selection change in DeviceListPanel's table on to updateButtonsState, keeping the
 * edit and delete buttons in step with the selection.
 */
package unnamed;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class DeviceSelectionListener implements ListSelectionListener {

    final DeviceListPanel owner;

    DeviceSelectionListener(DeviceListPanel owner) {
        this.owner = owner;
    }

    @Override
    public void valueChanged(ListSelectionEvent e) {
        owner.updateButtonsState();
    }

}
