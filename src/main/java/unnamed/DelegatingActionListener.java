package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event to onButtonMouseClick and keeps no state of its own.
 */
class DelegatingActionListener implements ActionListener
{
	final MainFrame obj;

	DelegatingActionListener(MainFrame compToWrap)
	{
		obj = compToWrap;
	}

	@Override
	public void actionPerformed(ActionEvent evt)
	{obj.onButtonMouseClick(evt);}
}
