package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EditSpeechForwarder implements ActionListener {

    final ProtocolPanel2 owner;

    EditSpeechForwarder(ProtocolPanel2 panel)
    {
        owner = panel;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        // The handler is static, so the owning panel is passed as an explicit argument.
        ProtocolPanel2.editSpeech(owner, event);

    }

}
