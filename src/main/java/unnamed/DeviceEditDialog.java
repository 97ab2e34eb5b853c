/*
 * Shows a modal form for a device's name, serial number, check date, measurement method, units and
 * error, and hands the Device back to the caller. The caller opens it with showNewDevice or
 * showForDevice. Because the dialog is modal, those calls block until it is disposed, and
 * afterwards isSaved and getDevice tell the caller whether to store it and what to store. Small
 * listener classes route the OK button, the calendar button and the method checkbox to
 * onOkClicked, onCalendarClicked and onMethodicChanged. Saving runs in a fixed order: commit the
 * fields, verify them, and only then copy them into the device.
 */
package unnamed;

import alcohol.entity.Device;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.JTextField;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import ru.medsoftpro.util.ComponentsManager;
import ru.medsoftpro.util.SDataTextField;
import ru.medsoftpro.util.SOptionPane;
import ru.medsoftpro.util.SUtil;

public class DeviceEditDialog extends JDialog
{
    /**
     * True only after a successful OK. Each show method resets it to false, so closing the window
     * any other way leaves it false.
     */
    private boolean saved;
    /**
     * This is the entity shown and returned by getDevice. onOkClicked passes this same object to
     * fillEntityFromFields.
     */
    private Device device;
    
    public DeviceEditDialog(JDialog parent)
    {
        // Passing true makes the dialog modal, which is why setVisible(true) in the show methods
        // blocks until the dialog is disposed.
        super(parent, true);
        initComponents();
        
        // Центрируем диалог
        setLocationRelativeTo(parent);
        
        // This must follow initComponents, because it touches the fields created there. It sets
        // the starting enabled state from the checkbox.
        updateFieldsEnabled();
    }
    
    public void showNewDevice()
    {
        device = new Device();
        saved = false;
        // The call blocks here until the dialog is disposed, because the dialog is modal.
        setVisible(true);
    }
    
    public void showForDevice(Device device)
    {
        this.device = device;
        final ComponentsManager cm = new ComponentsManager(this);
        // Hands the device to fillFieldsFromEntity before the dialog becomes visible, so the form
        // opens with the device's values.
        cm.fillFieldsFromEntity(device);
        saved = false;
        setVisible(true);
    }
    
    private void updateFieldsEnabled()
    {
        // The units field and the error label are usable only while the quantitative-method box is
        // checked. The error text field is left as it is.
        if (methodicCheckBox.isSelected())
        {
            unitsField.setEnabled(true);
            errorLabel.setEnabled(true);
        }
        else
        {
            unitsField.setEnabled(false);
            errorLabel.setEnabled(false);
        }
    }
    
    /**
     * Read this after the show method returns.
     */
    public boolean isSaved()
    {
        return saved;
    }

    public Device getDevice()
    {
        return device;
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        nameField = new JTextField();
        titleLabel = new JLabel();
        serialField = new JTextField();
        nameLabel = new JLabel();
        serialLabel = new JLabel();
        validLabel = new JLabel();
        okButton = new JButton();
        unitsField = new JTextField();
        errorLabel = new JLabel();
        dateField = new SDataTextField();
        bottomSeparator = new JSeparator();
        topSeparator = new JSeparator();
        methodicCheckBox = new JCheckBox();
        errorField = new JTextField();
        unitsLabel = new JLabel();
        calendarButton = new JButton();

        // Closing with the window button disposes the dialog without running onOkClicked, so saved
        // stays false.
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        setMinimumSize(new Dimension(396, 282));
        setPreferredSize(new Dimension(380, 310));
        setResizable(false);
        // Each AbsoluteConstraints below gives x, y, width and height, where -1 means the
        // preferred size.
        getContentPane().setLayout(new AbsoluteLayout());

        nameField.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        nameField.setName("DEVICE_NAME");
        getContentPane().add(nameField, new AbsoluteConstraints(140, 40, 240, -1));

        titleLabel.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        titleLabel.setText("Редактирование данных");
        getContentPane().add(titleLabel, new AbsoluteConstraints(10, 10, -1, -1));

        serialField.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        serialField.setName("DEVICE_NUMBER");
        getContentPane().add(serialField, new AbsoluteConstraints(140, 70, 240, -1));

        nameLabel.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        nameLabel.setText("Название прибора");
        getContentPane().add(nameLabel, new AbsoluteConstraints(10, 40, -1, 20));

        serialLabel.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        serialLabel.setText("Серийный номер");
        getContentPane().add(serialLabel, new AbsoluteConstraints(10, 70, -1, 20));

        validLabel.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        validLabel.setText("Поверен до");
        getContentPane().add(validLabel, new AbsoluteConstraints(10, 100, -1, 20));

        okButton.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        okButton.setText("OK");
        okButton.setName("BTN_OK");
        okButton.addActionListener(new SaveButtonListener(this));
        getContentPane().add(okButton, new AbsoluteConstraints(210, 250, 170, -1));

        unitsField.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        unitsField.setName("DEVICE_UNIT");
        getContentPane().add(unitsField, new AbsoluteConstraints(140, 180, 200, -1));

        errorLabel.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        errorLabel.setText("Погрешность");
        getContentPane().add(errorLabel, new AbsoluteConstraints(10, 210, 110, 20));

        dateField.setBackground(new Color(250, 250, 250));
        dateField.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        dateField.setMinimumSize(new Dimension(110, 21));
        dateField.setName("CHECK_DATE");
        dateField.setPreferredSize(new Dimension(110, 21));
        getContentPane().add(dateField, new AbsoluteConstraints(140, 100, 80, -1));
        getContentPane().add(bottomSeparator, new AbsoluteConstraints(10, 240, 370, 10));
        getContentPane().add(topSeparator, new AbsoluteConstraints(10, 30, 370, 10));

        methodicCheckBox.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        methodicCheckBox.setText("Методика измерения количественная");
        methodicCheckBox.setName("COUNT_METHODIC");
        methodicCheckBox.addItemListener(new MethodicCheckListener(this));
        getContentPane().add(methodicCheckBox, new AbsoluteConstraints(10, 150, -1, -1));

        errorField.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        errorField.setName("DEVICE_ERROR");
        getContentPane().add(errorField, new AbsoluteConstraints(140, 210, 240, -1));

        unitsLabel.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        unitsLabel.setText("Единицы измерения");
        getContentPane().add(unitsLabel, new AbsoluteConstraints(10, 180, -1, 20));

        calendarButton.setIcon(new ImageIcon(getClass().getResource("/image/calendar.png"))); // NOI18N
        calendarButton.setMaximumSize(new Dimension(23, 23));
        calendarButton.setMinimumSize(new Dimension(23, 23));
        calendarButton.setName("BTN_DATE_BEGIN");
        calendarButton.setPreferredSize(new Dimension(25, 25));
        calendarButton.addActionListener(new CalendarButtonListener(this));
        // Placed at x 220, exactly where the date field ends (140 plus its width of 80).
        getContentPane().add(calendarButton, new AbsoluteConstraints(220, 99, 23, 23));

        pack();
    }// </editor-fold>//GEN-END:initComponents
    
    void onMethodicChanged(ItemEvent evt)
    {
        // Runs on every checkbox state change, so the enabled state always follows the box.
        updateFieldsEnabled();
    }

    void onOkClicked(ActionEvent evt)
    {
        
        final ComponentsManager cm = new ComponentsManager(this);
        // This runs before verification and before the copy into the device, so both of them work
        // on the committed field values.
        FormUtils.commitAllFields(cm);
        
        // Resets field colours before checking, so only the fields found wrong in this attempt end
        // up highlighted.
        DeviceVerifier.setNormColorForAll(this);
        final DeviceVerifier verifier = new DeviceVerifier(cm);
        // On failure the dialog stays open, saved stays false and fillEntityFromFields is never
        // reached, so the device is left unchanged.
        if (verifier.isWrongFields())
        {
            verifier.setWarningColorFields(this);
            SUtil.Msgbox(this, "Сохранение невозможно: "+verifier.getWrongString());
            return;
        }

        cm.fillEntityFromFields(device);
        saved = true;
        // Disposing the dialog returns control to the show method that opened it.
        dispose();        
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton calendarButton;
    private JButton okButton;
    private JCheckBox methodicCheckBox;
    private JLabel titleLabel;
    private JLabel nameLabel;
    private JLabel serialLabel;
    private JLabel validLabel;
    private JSeparator bottomSeparator;
    private JSeparator topSeparator;
    private JLabel errorLabel;
    private JLabel unitsLabel;
    private SDataTextField dateField;
    private JTextField errorField;
    private JTextField nameField;
    private JTextField serialField;
    private JTextField unitsField;
    // End of variables declaration//GEN-END:variables

    final void onCalendarClicked(ActionEvent evt)
    {
        // Lets the user pick a date from a calendar and puts it into dateField.
        SOptionPane.setDateFromCalendarInField(this, dateField);
    }
    
    
}
