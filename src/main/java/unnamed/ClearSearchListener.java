/*
 * Forwards the refresh button's action events to ProtocolJournalPanel.onClearSearch, which empties
 * the search and reloads the month.
 */
package unnamed;

import java.awt.event.ActionEvent;

class ClearSearchListener implements java.awt.event.ActionListener{
	final ProtocolJournalPanel owner;
	ClearSearchListener( ProtocolJournalPanel owner ) {
		this.owner = owner;
	}
	@Override
	public void actionPerformed(ActionEvent e) {
		owner.onClearSearch(e);
	}
}
