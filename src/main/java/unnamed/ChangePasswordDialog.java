/*
 * Modal dialog that replaces the stored password. Three password fields sit at fixed coordinates,
 * and the OK button's listener calls onOkClicked. That method checks the old password against the
 * value ItemDataStore holds under key PASS, validates the new password and its repeat, and writes
 * the new one back under the same key. Each failed check shows a message over the owner and
 * returns, so the dialog stays open with its fields intact. Only a fully valid entry is saved, and
 * then the dialog disposes itself.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JSeparator;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import ru.medsoftpro.util.SUtil;

public class ChangePasswordDialog extends JDialog {

    /**
     * Parent of every validation message. It is assigned after initComponents, which works because
     * it is read only when OK is clicked.
     */
    private final JDialog owner;
    private JButton okButton;
    private JLabel oldPasswordLabel;
    private JLabel titleLabel;
    private JLabel newPasswordLabel;
    private JLabel repeatPasswordLabel;
    private JSeparator bottomSeparator;
    private JSeparator topSeparator;
    private JPasswordField newPasswordField;
    private JPasswordField repeatPasswordField;
    private JPasswordField oldPasswordField;

    /**
     * The dialog is modal over parent, so a caller's setVisible(true) blocks until the dialog is
     * disposed.
     */
    public ChangePasswordDialog(JDialog parent) {
        super(parent, true);
        initComponents();
        setLocationRelativeTo(parent);
        owner = parent;
    }

    private void initComponents() {
        oldPasswordField = new JPasswordField();
        oldPasswordLabel = new JLabel();
        titleLabel = new JLabel();
        newPasswordField = new JPasswordField();
        newPasswordLabel = new JLabel();
        repeatPasswordField = new JPasswordField();
        repeatPasswordLabel = new JLabel();
        okButton = new JButton();
        bottomSeparator = new JSeparator();
        topSeparator = new JSeparator();

        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setMinimumSize(new Dimension(305, 270));
        setResizable(false);
        // Each component gets a fixed x, y, width and height, and -1 keeps the preferred size.
        // Moving a field means editing its constraints by hand, and the labels sit 20 pixels above
        // their fields.
        getContentPane().setLayout(new AbsoluteLayout());

        oldPasswordField.setFont(new Font("Tahoma", 0, 12));
        getContentPane().add(oldPasswordField, new AbsoluteConstraints(10, 60, 280, -1));

        oldPasswordLabel.setFont(new Font("Tahoma", 0, 12));
        oldPasswordLabel.setText("Старый пароль");
        getContentPane().add(oldPasswordLabel, new AbsoluteConstraints(10, 40, -1, -1));

        titleLabel.setFont(new Font("Tahoma", 1, 14));
        titleLabel.setText("Смена пароля");
        getContentPane().add(titleLabel, new AbsoluteConstraints(10, 0, 130, 30));

        newPasswordField.setFont(new Font("Tahoma", 0, 12));
        getContentPane().add(newPasswordField, new AbsoluteConstraints(10, 110, 280, -1));

        newPasswordLabel.setFont(new Font("Tahoma", 0, 12));
        newPasswordLabel.setText("Новый пароль");
        getContentPane().add(newPasswordLabel, new AbsoluteConstraints(10, 90, -1, -1));

        repeatPasswordField.setFont(new Font("Tahoma", 0, 12));
        getContentPane().add(repeatPasswordField, new AbsoluteConstraints(10, 160, 280, -1));

        repeatPasswordLabel.setFont(new Font("Tahoma", 0, 12));
        repeatPasswordLabel.setText("Повтор пароля");
        getContentPane().add(repeatPasswordLabel, new AbsoluteConstraints(10, 140, -1, -1));

        okButton.setFont(new Font("Tahoma", 0, 12));
        okButton.setText("OK");
        okButton.addActionListener(new ChangePasswordOkListener(this));
        getContentPane().add(okButton, new AbsoluteConstraints(190, 210, 100, -1));
        getContentPane().add(bottomSeparator, new AbsoluteConstraints(10, 200, 280, 10));
        getContentPane().add(topSeparator, new AbsoluteConstraints(10, 30, 280, 10));

        pack();
    }

    /**
     * The checks run in a fixed order: old password, blank new password, then repeat mismatch. The
     * first failure wins, so a wrong old password is reported even when the new fields are also
     * bad.
     */
    final void onOkClicked(ActionEvent event) {
        String oldPassword = new String(oldPasswordField.getPassword());
        // The stored value is read with an empty-string fallback argument. The comparison is exact
        // and case-sensitive, with no trimming.
        if (!oldPassword.equals(ItemDataStore.getItemValueOrDefault("PASS", ""))) {
            SUtil.Msgbox(owner, "Введен неправильный пароль!!");
            return;
        }
        String newPassword = new String(newPasswordField.getPassword());
        String repeatPassword = new String(repeatPasswordField.getPassword());

        // Only an empty or all-whitespace new password is rejected. The password is saved
        // untrimmed, so "  ab " is stored with its spaces and must be repeated exactly.
        if (newPassword.trim().isEmpty()) {
            SUtil.Msgbox(owner, "Неверный формат нового пароля");
            return;
        }
        if (!newPassword.equals(repeatPassword)) {
            SUtil.Msgbox(owner, "Повторный пароль не соответствует новому паролю");
            return;
        }
        // This line is reached only after all three checks pass, and the dialog then closes
        // itself.
        ItemDataStore.setItemValue("PASS", newPassword);
        dispose();
    }
}
