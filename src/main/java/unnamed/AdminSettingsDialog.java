/*
 * Modal dialog that edits the access flags LIMIT_ACCESS, DELETE, EDIT and OPTIONS_PANEL held in
 * ItemDataStore, and opens the password dialogs. The constructor builds the controls, then
 * loadSettings copies the stored values into the checkboxes. The four listener classes route
 * clicks and master-checkbox toggles back to this class. Flag changes are written only by OK
 * through saveSettings; Cancel or closing the window drops them. The master checkbox is usable
 * only while a PASS value exists, and the three restriction checkboxes follow its selection.
 */
package unnamed;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JSeparator;

import org.netbeans.lib.awtextra.AbsoluteConstraints;

public class AdminSettingsDialog extends JDialog {
    private JButton cancelButton;
    private JButton passwordButton;
    private JButton okButton;
    private JCheckBox deleteCheckBox;
    private JCheckBox editCheckBox;
    /**
     * Master switch. loadSettings and the password handler disable it while no PASS is stored, and
     * its item listener enables or disables the three restriction checkboxes.
     */
    private JCheckBox limitAccessCheckBox;
    private JCheckBox optionsPanelCheckBox;
    private JLabel restrictionsLabel;
    private JLabel titleLabel;
    private JSeparator bottomSeparator;
    private JSeparator titleSeparator;
    private JSeparator restrictionsSeparator;

    /**
     * initComponents must run before loadSettings, which writes into the checkboxes it creates.
     * Centring on the parent comes after pack, so the final size is used.
     */
    public AdminSettingsDialog(Frame parent) { super(parent, true); initComponents(); setLocationRelativeTo(parent); loadSettings(); }

    /**
     * Only changes whether the user can click the boxes; their selected state, and so what
     * saveSettings writes, is kept.
     */
    private void setRestrictionsEnabled(boolean enabled) {
        deleteCheckBox.setEnabled(enabled); editCheckBox.setEnabled(enabled); optionsPanelCheckBox.setEnabled(enabled);
    }

    /**
     * Each flag is true only for the text "true" in any letter case, and a missing key reads as
     * "false". Selecting the master box here can fire its listener, but when the stored value
     * matches the unselected default no event fires, so the explicit setRestrictionsEnabled call
     * is still needed.
     */
    private void loadSettings() {
        limitAccessCheckBox.setSelected(Boolean.parseBoolean(ItemDataStore.getItemValueOrDefault("LIMIT_ACCESS", "false")));
        deleteCheckBox.setSelected(Boolean.parseBoolean(ItemDataStore.getItemValueOrDefault("DELETE", "false")));
        editCheckBox.setSelected(Boolean.parseBoolean(ItemDataStore.getItemValueOrDefault("EDIT", "false")));
        optionsPanelCheckBox.setSelected(Boolean.parseBoolean(ItemDataStore.getItemValueOrDefault("OPTIONS_PANEL", "false")));
        setRestrictionsEnabled(limitAccessCheckBox.isSelected());
        // An empty or missing PASS shows the set-password label and locks the master checkbox,
        // though its stored selection is still displayed.
        if (ItemDataStore.getItemValueOrDefault("PASS", "").isEmpty()) {
            passwordButton.setText("установить пароль...");
            limitAccessCheckBox.setEnabled(false);
        } else {
            passwordButton.setText("сменить пароль...");
            limitAccessCheckBox.setEnabled(true);
        }
    }

    /**
     * PASS is not written here, only the four flags, each stored as the lowercase text "true" or
     * "false".
     */
    private void saveSettings()
    {
        ItemDataStore.setItemValue("LIMIT_ACCESS", Boolean.toString(limitAccessCheckBox.isSelected()));
        ItemDataStore.setItemValue("DELETE", Boolean.toString(deleteCheckBox.isSelected()));
        ItemDataStore.setItemValue("EDIT", Boolean.toString(editCheckBox.isSelected()));
        ItemDataStore.setItemValue("OPTIONS_PANEL", Boolean.toString(optionsPanelCheckBox.isSelected()));
    }

    private void initComponents() {

        limitAccessCheckBox = new JCheckBox();
        optionsPanelCheckBox = new JCheckBox();
        deleteCheckBox = new JCheckBox();
        editCheckBox = new JCheckBox();
        cancelButton = new JButton();
        okButton = new JButton();
        bottomSeparator = new JSeparator();
        titleLabel = new JLabel();
        titleSeparator = new JSeparator();
        passwordButton = new JButton();
        restrictionsLabel = new JLabel();
        restrictionsSeparator = new JSeparator();

        // Closing the window disposes it without saveSettings, the same as Cancel.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setMinimumSize(new java.awt.Dimension(400, 314));
        setResizable(false);
        // AbsoluteConstraints take x, y, width and height in pixels; a width or height of -1 keeps
        // the component's preferred size.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        limitAccessCheckBox.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        limitAccessCheckBox.setText("включить ограничение доступа");
        limitAccessCheckBox.addItemListener(new AdminDialogLimitAccessListener(this));
        getContentPane().add(limitAccessCheckBox, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 220, -1));

        optionsPanelCheckBox.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        optionsPanelCheckBox.setText("панель настроек");
        getContentPane().add(optionsPanelCheckBox, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 140, -1, -1));

        deleteCheckBox.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        deleteCheckBox.setText("удаление актов освидетельствования");
        getContentPane().add(deleteCheckBox, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 200, -1, -1));

        editCheckBox.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        editCheckBox.setText("редактирование актов освидетельствования");
        // On screen, edit sits above delete (y 170 versus 200), although delete is created first.
        getContentPane().add(editCheckBox, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 170, -1, -1));

        cancelButton.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        cancelButton.setText("Отмена");
        cancelButton.addActionListener(new AdminDialogCancelListener(this));
        getContentPane().add(cancelButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 250, 100, -1));

        okButton.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        okButton.setText("OK");
        okButton.addActionListener(new AdminDialogOkListener(this));
        getContentPane().add(okButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 250, 100, -1));
        getContentPane().add(bottomSeparator, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 240, 370, 10));

        titleLabel.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        titleLabel.setText("Административные настройки");
        getContentPane().add(titleLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 250, 20));
        getContentPane().add(titleSeparator, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 30, 370, 10));

        passwordButton.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        // loadSettings replaces this initial label with the set or change wording, depending on
        // PASS.
        passwordButton.setText("сменить пароль...");
        passwordButton.addActionListener(new AdminDialogPasswordListener(this));
        getContentPane().add(passwordButton, new AbsoluteConstraints(10, 70, 160, -1));

        restrictionsLabel.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        restrictionsLabel.setText("Распространение ограничений");
        getContentPane().add(restrictionsLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 110, -1, -1));
        getContentPane().add(restrictionsSeparator, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 130, 370, 10));

        // pack sizes the dialog to its contents, but not below the 400 by 314 minimum set above.
        pack();
    }

    /**
     * Closes without saveSettings, so checkbox changes made in this session are dropped.
     */
    private void onCancel(ActionEvent evt)
    {
        dispose();
    }

    /**
     * Called directly by AdminDialogPasswordListener; the event argument is not used.
     */
    final void onPasswordButton(ActionEvent evt)
    {
        // With no password yet, SetPasswordDialog is shown; otherwise ChangePasswordDialog is
        // shown.
        if (ItemDataStore.getItemValueOrDefault("PASS", "").isEmpty()) {
            (new SetPasswordDialog(this)).setVisible(true);
        } else {
            (new ChangePasswordDialog(this)).setVisible(true);
        }

        // PASS is read again once the password dialog's setVisible returns, so a password stored
        // there updates the label and the master checkbox straight away.
        if (ItemDataStore.getItemValueOrDefault("PASS", "").isEmpty()) {
            passwordButton.setText("установить пароль...");
            limitAccessCheckBox.setEnabled(false);
        } else {
            passwordButton.setText("сменить пароль...");
            limitAccessCheckBox.setEnabled(true);
        }
    }

    /**
     * Runs on every select and deselect of the master checkbox, including changes made by
     * loadSettings.
     */
    private void onLimitAccessToggled(ItemEvent evt)
    {
        setRestrictionsEnabled(limitAccessCheckBox.isSelected());
    }

    /**
     * Saves before disposing; AccessGuard.canPerform reads ItemDataStore on each call, so the new
     * flags apply to the next check.
     */
    final void onOkClicked(ActionEvent evt)
    {
        saveSettings();
        dispose();
    }

    // Bridges that let the listener classes reach the private handlers
    static void handleLimitAccessToggled(AdminSettingsDialog dialog, ItemEvent evt)
    {
        dialog.onLimitAccessToggled(evt);
    }

    /**
     * The static bridges take the dialog as an argument because onCancel and onLimitAccessToggled
     * are private, while onOkClicked and onPasswordButton are package-level and called directly.
     */
    static void handleCancel(AdminSettingsDialog dialog, ActionEvent evt)
    {
        dialog.onCancel(evt);
    }
}
