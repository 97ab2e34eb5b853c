/*
 * Routes each OK-button click in SpeechAbilityDialog to its onOkClicked, which builds the result
 * text and closes the dialog.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SpeechOkListener implements ActionListener{
    final SpeechAbilityDialog dialog;
    
    SpeechOkListener(SpeechAbilityDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void actionPerformed(ActionEvent evt) {
        dialog.onOkClicked(evt);
    }
}
