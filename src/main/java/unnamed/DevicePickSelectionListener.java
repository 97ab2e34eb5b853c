/*
 * On every selection change in the picker's devices table, stores the selected row as the dialog's
 * selected device, or null when nothing is selected. It then disposes the dialog, so a single pick
 * closes the picker.
 */
package unnamed;

import alcohol.entity.Device;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class DevicePickSelectionListener implements ListSelectionListener
{
    final DevicePickDialog dialog;
    
    DevicePickSelectionListener(DevicePickDialog dialog)
    {
        this.dialog = dialog;
    }
    
    @Override
    public void valueChanged(ListSelectionEvent event)
    {
        if (dialog.devicesPanel.getSelectedTableRow() != null)
            dialog.selectedDevice = (Device) dialog.devicesPanel.getSelectedTableRow();
        else
            dialog.selectedDevice=null;
        
        dialog.dispose();
    }
}
