/*
 * Passes every action event to the static StandardProtocolPanel.editSpeech. The panel given at
 * construction goes in as the first argument.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EditSpeechForwarder implements ActionListener {

    final StandardProtocolPanel owner;

    EditSpeechForwarder(StandardProtocolPanel panel)
    {
        owner = panel;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        StandardProtocolPanel.editSpeech(owner, event);

    }

}
