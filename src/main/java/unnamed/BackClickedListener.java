package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event to onBackClicked and keeps no state of its own.
 */
class BackClickedListener implements ActionListener
{
	final MainFrame frame;

	BackClickedListener(MainFrame frame)
	{
		this.frame = frame;
	}

	@Override
	public void actionPerformed(ActionEvent evt)
	{frame.onBackClicked(evt);}
}
