/*
 * Action listener for DeviceListPanel's search button; each press calls onSearchButton, which
 * ignores blank search text.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SearchButtonListener implements ActionListener {

    final DeviceListPanel owner;

    SearchButtonListener(DeviceListPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        owner.onSearchButton(e);
    }

}
