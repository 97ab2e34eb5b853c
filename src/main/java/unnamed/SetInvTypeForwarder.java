/*
 * Calls setInvType on every checkbox event. setInvType reads the box's current selection, so this
 * one listener covers both ticking and unticking.
 */
package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Passes every item event, selection or deselection, to setInvType.
 */
class SetInvTypeForwarder implements ItemListener {

    final StandardProtocolPanel controller;

    SetInvTypeForwarder(StandardProtocolPanel controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void itemStateChanged(ItemEvent itemEvent) {
        controller.setInvType(itemEvent);
    }
}
