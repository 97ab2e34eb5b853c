/*
 * Forwards each action event from the collapsoid-state checkbox to
 * VegetativeReactionsDialog.onCollapsoidToggled, so the dialog handles clicks on that box.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CollapsoidListener implements ActionListener{
    final VegetativeReactionsDialog dialog;
    
    CollapsoidListener(VegetativeReactionsDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void actionPerformed(ActionEvent evt) {
        dialog.onCollapsoidToggled(evt);
    }
}
