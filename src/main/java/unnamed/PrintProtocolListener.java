/*
 * Forwards the print button's action events to ProtocolJournalPanel.onPrint, which prints the
 * selected row's protocol.
 */
package unnamed;

class PrintProtocolListener implements java.awt.event.ActionListener {
	final ProtocolJournalPanel owner;
	
	PrintProtocolListener (ProtocolJournalPanel owner) {
		this.owner = owner;
	}
	@Override
	public void actionPerformed(java.awt.event.ActionEvent evt) {
	    owner.onPrint(evt);
	}
}
