/*
 * Forwards the print button's click to onPrintClicked, which saves the entries and then opens the
 * report.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PrintButtonListener implements ActionListener {
    final Form452Dialog form;

    PrintButtonListener(Form452Dialog form) {
        this.form = form;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        form.onPrintClicked(actionEvent);
    }
}
