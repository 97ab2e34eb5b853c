/*
 * Decides whether a numbered operation may proceed. It reads the restriction flags from
 * ItemDataStore on every call, and where a flag requires it, asks for the stored password in a
 * dialog owned by the given frame.
 */
package unnamed;

import javax.swing.JFrame;

import ru.medsoftpro.util.SUtil;

public class AccessGuard
{
	private final JFrame parent;

	public AccessGuard(JFrame parent)
	{
		this.parent = parent;
	}


	public boolean canPerform(int operation)
	{
		// Operation 6 always goes to the password check, even while LIMIT_ACCESS is off.
		if(operation == 6)
			return verifyPassword();
		if(!Boolean.parseBoolean(ItemDataStore.getItemValueOrDefault("LIMIT_ACCESS", "false")))
			return true;
		switch(operation)
		{
			case 5:
				if(Boolean.parseBoolean(ItemDataStore.getItemValueOrDefault("OPTIONS_PANEL", "false")))
					return verifyPassword();
				return true;
			case 1:
				if(Boolean.parseBoolean(ItemDataStore.getItemValueOrDefault("EDIT", "false")))
					return verifyPassword();
				return true;
			case 3:
				if(Boolean.parseBoolean(ItemDataStore.getItemValueOrDefault("DELETE", "false")))
					return verifyPassword();
				return true;
			// Other codes pass while LIMIT_ACCESS is off but are refused once it is on; for
			// example, operation 2 gives true, then false.
			default:
				return false;
		}
	}

	private boolean verifyPassword()
	{
		String password = ItemDataStore.getItemValue("PASS");
		// With no stored password, every check passes and no dialog is shown.
		if(password.isEmpty())
			return true;

		PasswordEntryDialog passDialog = new PasswordEntryDialog(parent);
		passDialog.setVisible(true);

		String enteredPassword = passDialog.getPassword();
		if(enteredPassword == null || enteredPassword.isEmpty())
			return false;

		if(!ItemDataStore.getItemValue("PASS").equals(enteredPassword))
		{
			SUtil.Msgbox(parent, "Пароль неверный!!", "Ошибка", 1, new String[] { "OK" });
			return false;
		}
		return true;
	}
}
