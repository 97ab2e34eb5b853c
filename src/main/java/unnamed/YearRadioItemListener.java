/*
 * Forwards every item state change, selection and deselection alike, to
 * IntervalDialog.onYearRadioSelected, which acts only when the radio is selected.
 */
package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class YearRadioItemListener implements ItemListener {

        final IntervalDialog dialog;

        YearRadioItemListener( IntervalDialog dialog ) {
            this.dialog = dialog;
        }

        @Override
        public void itemStateChanged( ItemEvent e ) {
            dialog.onYearRadioSelected( e );
        }
}
