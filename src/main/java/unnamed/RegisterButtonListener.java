/*
 * Forwards the register button's action event to the about dialog's onRegisterClick, which does
 * the actual work.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RegisterButtonListener implements ActionListener
{
    final AboutDialog dialog;

    RegisterButtonListener(AboutDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent evt)
    {
        dialog.onRegisterClick(evt);
    }
}
