/*
 * Forwards action events from the next-month arrow button to ProtocolJournalPanel.onNextMonth,
 * adding no logic of its own.
 */
package unnamed;

class NextMonthListener implements java.awt.event.ActionListener {
	final ProtocolJournalPanel owner;
	NextMonthListener ( ProtocolJournalPanel owner ) {
		this.owner = owner;
	}
	@Override
	public void actionPerformed(java.awt.event.ActionEvent evt) {
	    owner.onNextMonth(evt);
	}
}
