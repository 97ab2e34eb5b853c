/*
 * Forwards action events from the panel's all-time check box to
 * ProtocolJournalPanel.onAllTimeToggled, adding no logic of its own.
 */
package unnamed;

import java.awt.event.ActionEvent;

class AllTimeListener implements java.awt.event.ActionListener{
	final ProtocolJournalPanel owner;
	AllTimeListener( ProtocolJournalPanel owner ) {
		this.owner = owner;
	}
	@Override
	public void actionPerformed(ActionEvent evt) {
		owner.onAllTimeToggled(evt);
	}
}
