/*
 * Modal dialog that asks for one password and hands it back through getPassword. Clicking OK and
 * pressing Enter in the field both copy the field's characters into password and dispose the
 * dialog. Closing it any other way leaves password null, which lets callers tell a cancel apart
 * from an entered, possibly empty, password.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JSeparator;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

public class PasswordEntryDialog extends JDialog {

    /**
     * Stays null until OK or Enter, then holds the field text, which may be empty.
     */
    private String password;
    private JButton okButton;
    private JLabel titleLabel;
    private JSeparator bottomSeparator;
    private JSeparator topSeparator;
    private JPasswordField passwordField;

    public PasswordEntryDialog(Frame parent) {
        super(parent, true);
        initComponents();
        // Set after the UI is built, so a fresh dialog reports null until the user confirms.
        password = null;
        setLocationRelativeTo(parent);
    }

    public String getPassword() {
        return password;
    }

    private void initComponents() {
        okButton = new JButton();
        passwordField = new JPasswordField();
        bottomSeparator = new JSeparator();
        titleLabel = new JLabel();
        topSeparator = new JSeparator();

        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setMinimumSize(new Dimension(285, 140));
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());

        okButton.setFont(new Font("Tahoma", Font.PLAIN, 12));
        okButton.setText("OK");
        okButton.addActionListener(new PasswordEntryOkListener(this));
        getContentPane().add(okButton, new AbsoluteConstraints(190, 80, 80, -1));

        passwordField.setFont(new Font("Tahoma", Font.PLAIN, 12));
        // Pressing Enter inside the field confirms directly, without needing the OK button.
        passwordField.addActionListener(new PasswordEntryFieldListener(this));
        getContentPane().add(passwordField, new AbsoluteConstraints(10, 40, 260, -1));
        getContentPane().add(bottomSeparator, new AbsoluteConstraints(10, 70, 260, 10));

        titleLabel.setFont(new Font("Tahoma", Font.BOLD, 14));
        titleLabel.setText("Введите пароль");
        getContentPane().add(titleLabel, new AbsoluteConstraints(10, 0, 130, 30));
        getContentPane().add(topSeparator, new AbsoluteConstraints(10, 30, 260, 10));

        pack();
    }

    /**
     * Has the same effect as onPasswordEnter, so both paths must stay in step.
     */
    final void onOkClicked(ActionEvent event) {
        password = new String(passwordField.getPassword());
        dispose();
    }

    final void onPasswordEnter(ActionEvent event) {
        password = new String(passwordField.getPassword());
        dispose();
    }
}
