/*
 * Action listener on the device search field, fired when Enter is pressed; it calls
 * onSearchFieldAction, which ignores blank text.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SearchFieldListener implements ActionListener {

    final DeviceListPanel owner;

    SearchFieldListener(DeviceListPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        owner.onSearchFieldAction(e);
    }

}
