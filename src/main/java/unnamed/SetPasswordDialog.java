/*
 * Modal form that asks for a new password twice and, when both entries agree and are not blank,
 * stores it through ItemDataStore under the key PASS. SetPasswordOkListener routes the OK button
 * to onOk. A failed check shows a message and leaves the dialog open, and success disposes it.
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

public class SetPasswordDialog extends JDialog
{
    /**
     * Kept for onOk, which passes it to SUtil.Msgbox with each error message.
     */
    private final JDialog owner;
    
    public SetPasswordDialog(JDialog owner) 
    {
        super(owner, true);
        initComponents();
        setLocationRelativeTo(owner);
        // Assigned after initComponents; nothing reads it until onOk runs on an OK click.
        this.owner = owner;
    }

    // Variables declaration - do not modify                     
    private JButton okButton;
    private JLabel titleLabel;
    private JLabel newPasswordLabel;
    private JLabel repeatPasswordLabel;
    private JSeparator bottomSeparator;
    private JSeparator topSeparator;
    private JPasswordField newPasswordField;
    private JPasswordField repeatPasswordField;
    // End of variables declaration                   

    private void initComponents() 
    {
        newPasswordField = new JPasswordField();
        newPasswordLabel = new JLabel();
        repeatPasswordField = new JPasswordField();
        repeatPasswordLabel = new JLabel();
        okButton = new JButton();
        titleLabel = new JLabel();
        bottomSeparator = new JSeparator();
        topSeparator = new JSeparator();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setMinimumSize(new Dimension(305, 220));
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());

        newPasswordField.setFont(new Font("Tahoma", 0, 12));
        getContentPane().add(newPasswordField, new AbsoluteConstraints(10, 60, 280, -1));

        newPasswordLabel.setFont(new Font("Tahoma", 0, 12));
        newPasswordLabel.setText("Пароль");
        getContentPane().add(newPasswordLabel, new AbsoluteConstraints(10, 40, -1, -1));

        repeatPasswordField.setFont(new Font("Tahoma", 0, 12));
        getContentPane().add(repeatPasswordField, new AbsoluteConstraints(10, 110, 280, -1));

        repeatPasswordLabel.setFont(new Font("Tahoma", 0, 12));
        repeatPasswordLabel.setText("Повтор пароля");
        getContentPane().add(repeatPasswordLabel, new AbsoluteConstraints(10, 90, -1, -1));

        okButton.setFont(new Font("Tahoma", 0, 12));
        okButton.setText("OK");
        okButton.addActionListener(new SetPasswordOkListener(this));
        getContentPane().add(okButton, new AbsoluteConstraints(190, 160, 100, -1));

        titleLabel.setFont(new Font("Tahoma", 1, 14));
        titleLabel.setText("Смена пароля");
        getContentPane().add(titleLabel, new AbsoluteConstraints(10, 0, 130, 30));

        getContentPane().add(bottomSeparator, new AbsoluteConstraints(10, 150, 280, 10));
        getContentPane().add(topSeparator, new AbsoluteConstraints(10, 30, 280, 10));

        pack();
    }

    final void onOk(ActionEvent event) {
        // getPassword returns a char array, so both entries become Strings to allow trim and
        // equals.
        String newPassword = new String(newPasswordField.getPassword());
        String repeatPassword = new String(repeatPasswordField.getPassword());
        // The trim applies only to this test, so empty or all-space input is rejected, yet a
        // password such as " ab" passes and is stored with its spaces.
        if (newPassword.trim().isEmpty()) {
            SUtil.Msgbox(owner, "Неверный формат нового пароля");
            // Returning before dispose keeps the dialog open with both fields as typed.
            return;
        }

        // The comparison is exact and untrimmed, so "abc" and "abc " differ and give the mismatch
        // message.
        if (!newPassword.equals(repeatPassword)) {
            SUtil.Msgbox(owner, "Повторный пароль не соответствует новому паролю");
            return;
        }

        // Reached only when both checks pass; dispose then closes the modal dialog.
        ItemDataStore.setItemValue("PASS", newPassword);
        dispose();
    }
}
