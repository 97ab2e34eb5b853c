/*
 * Forwards each checkbox state change to the edit dialog's onMethodicChanged, which enables or
 * disables the units field and the error label.
 */
package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class MethodicCheckListener implements ItemListener
{
    final DeviceEditDialog dialog; 
    
    MethodicCheckListener(DeviceEditDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void itemStateChanged(ItemEvent evt)
    {
        dialog.onMethodicChanged(evt);
    }
        
}
