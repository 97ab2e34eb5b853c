/*
 * Modal dialog for a doctor's surname, name, patronymic, post, certificate number, issuing
 * institution and issue date, which copies the inputs into a Doctor only when OK passes
 * validation. A caller creates it and calls showNewDoctor or showDoctor, which block in setVisible
 * because the dialog is modal. Afterwards the caller reads isSaved and, if it is true, getDoctor.
 * The doctor and saved fields are the state shared by the show methods, the OK handler and the
 * getters. The OK and calendar buttons reach their handlers through DoctorOkButtonListener and
 * DoctorCalendarButtonListener.
 */
package unnamed;

import alcohol.entity.Doctor;

import javax.swing.JDialog;

import ru.medsoftpro.util.ComponentsManager;
import ru.medsoftpro.util.SOptionPane;
import ru.medsoftpro.util.SUtil;

/**
 * Диалог редактирования данных врача
 */
public class DoctorEditDialog extends JDialog {
    
    
    // редактируемый врач
    private Doctor doctor;
    
    // признак того, что изменения были сохранены
    private boolean saved;

    
    /**
     * Создаёт новый диалог.
     * @param parent форма-владелец
     */
    public DoctorEditDialog(JDialog parent) {
        // Passing true makes the dialog modal, so setVisible(true) in the show methods returns
        // only once the dialog is disposed.
        super(parent, true);
        initComponents();
        // Positioning comes after initComponents, whose pack() gives the dialog the size that
        // centring on the parent depends on.
        setLocationRelativeTo(parent);
    }
    
    
    /**
     * Отображает диалог для создания нового врача.
     * После завершения работы диалога нужно проверить результаты 
     * с помощью isSaved(). Если возвращается true, то пользователь 
     * нажал кнопку Ok.    
     */
    public void showNewDoctor() {
        // A fresh Doctor becomes the target for fillEntityFromFields. The inputs are not filled
        // from it, so a newly built dialog starts with blank fields.
        doctor = new Doctor();
        // saved is reset on every show, so a result from an earlier run of the same dialog is not
        // reported again.
        saved = false;
        // This blocks until onOkClick disposes the dialog or the window is closed; closing leaves
        // saved false.
        setVisible(true);        
    }


    /**
     * Отображает диалог для редактирования заданного врача.
     * @param doctor врач, который редактируется.
     * После завершения работы диалога нужно проверить результаты 
     * с помощью isSaved(). Если возвращается true, то пользователь 
     * нажал кнопку Ok.    
     */
    public void showDoctor(Doctor doctor) {
        // The caller's instance is kept, so a successful OK writes the edited values into that
        // same object.
        this.doctor = doctor;
        // A short-lived ComponentsManager over this dialog copies the doctor's values into the
        // named inputs before the dialog becomes visible.
        new ComponentsManager(this).fillFieldsFromEntity(doctor);
        saved = false;
        setVisible(true);        
    }
    
    
    /**
     * Проверяет, была ли нажата кнопка Ok для сохранения изменений.
     * @return true, если изменения были сохранены
     */
    public boolean isSaved() {
        return saved;
    }
    
    
    /**
     * Возвращает отредактированного в диалоге врача. Данный метод может быть нужен в случае 
     * работы диалога в режиме добавления нового врача - методом showNewDoctor().
     * @return врач, данные которого редактировались в диалоге.
     */
    public Doctor getDoctor() {
        // After showDoctor this is the same object the caller passed in.
        return doctor;
    }
    

    // <editor-fold defaultstate="collapsed" desc=" Generated Code ">//GEN-BEGIN:initComponents
    private void initComponents() {
        // Components are created first and set up below. The names given with setName, such as
        // SURNAME or BLANK_DATE, are how ComponentsManager refers to inputs, as
        // getCheckBox("COUNT_METHODIC") in DeviceVerifier shows, so a renamed field can stop being
        // found.
        surnameField = new javax.swing.JTextField();
        titleLabel = new javax.swing.JLabel();
        nameField = new javax.swing.JTextField();
        surnameLabel = new javax.swing.JLabel();
        nameLabel = new javax.swing.JLabel();
        blankNumberLabel = new javax.swing.JLabel();
        blankNumberField = new javax.swing.JTextField();
        patronymicField = new javax.swing.JTextField();
        patronymicLabel = new javax.swing.JLabel();
        okButton = new javax.swing.JButton();
        postField = new javax.swing.JTextField();
        postLabel = new javax.swing.JLabel();
        hospitalLabel = new javax.swing.JLabel();
        hospitalScroll = new javax.swing.JScrollPane();
        hospitalArea = new javax.swing.JTextArea();
        dateLabel = new javax.swing.JLabel();
        dateField = new ru.medsoftpro.util.SDataTextField();
        bottomSeparator = new javax.swing.JSeparator();
        topSeparator = new javax.swing.JSeparator();
        calendarButton = new javax.swing.JButton();

        // Closing with the window button disposes the dialog without touching saved, which the
        // caller sees as a cancel.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setMinimumSize(new java.awt.Dimension(396, 372));
        setPreferredSize(new java.awt.Dimension(340, 333));
        // The dialog is not resizable because every component sits at fixed pixel coordinates that
        // would not follow the window.
        setResizable(false);
        // AbsoluteConstraints take x, y, width and height in pixels; a value of -1 keeps the
        // component's preferred size.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        surnameField.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        surnameField.setName("SURNAME"); // NOI18N
        // The surname input spans x 100 to 380 at y 40. The other single-line inputs follow in
        // 30-pixel steps: name 70, patronymic 100, post 130.
        getContentPane().add(surnameField, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 40, 280, -1));

        titleLabel.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        titleLabel.setText("Редактирование данных");
        getContentPane().add(titleLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, 20));

        nameField.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        nameField.setName("NAME"); // NOI18N
        getContentPane().add(nameField, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 70, 280, -1));

        surnameLabel.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        surnameLabel.setText("Фамилия");
        getContentPane().add(surnameLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, -1, 20));

        nameLabel.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        nameLabel.setText("Имя");
        getContentPane().add(nameLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 70, -1, 20));

        blankNumberLabel.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        blankNumberLabel.setText("Номер удостоверения");
        getContentPane().add(blankNumberLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 170, -1, 20));

        blankNumberField.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        blankNumberField.setName("BLANK_NUMBER"); // NOI18N
        // The certificate number row has a wider label, so its input starts at x 150 with width
        // 230 and still ends at 380.
        getContentPane().add(blankNumberField, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 170, 230, -1));

        patronymicField.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        patronymicField.setName("PATRONYMIC"); // NOI18N
        getContentPane().add(patronymicField, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 100, 280, -1));

        patronymicLabel.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        patronymicLabel.setText("Отчество");
        getContentPane().add(patronymicLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 100, -1, 20));

        okButton.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        okButton.setText("OK");
        okButton.setName("BTN_OK"); // NOI18N
        // OK is wired through DoctorOkButtonListener, which forwards to onOkClick.
        okButton.addActionListener(new DoctorOkButtonListener(this));
        // OK sits below the bottom separator (y 300), from x 220 with width 160, so it ends at 380
        // like the inputs.
        getContentPane().add(okButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 310, 160, -1));

        postField.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        postField.setName("POST"); // NOI18N
        getContentPane().add(postField, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 130, 280, -1));

        postLabel.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        postLabel.setText("Должность");
        getContentPane().add(postLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 130, -1, 20));

        hospitalLabel.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        // The html wrapper lets the label text wrap onto two lines inside its 130 by 40 box.
        hospitalLabel.setText("<html>Каким учреждением выдано</html>");
        getContentPane().add(hospitalLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 200, 130, 40));

        hospitalArea.setColumns(20);
        hospitalArea.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        // Line wrapping keeps long institution text inside the 230-pixel width, and the scroll
        // pane around the area lets text taller than 60 pixels scroll.
        hospitalArea.setLineWrap(true);
        hospitalArea.setRows(5);
        // The name goes on the text area itself, not on hospitalScroll.
        hospitalArea.setName("BLANK_HOSPITAL"); // NOI18N
        hospitalScroll.setViewportView(hospitalArea);

        getContentPane().add(hospitalScroll, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 200, 230, 60));

        dateLabel.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        dateLabel.setText("Дата выдачи");
        getContentPane().add(dateLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 270, -1, 20));

        dateField.setBackground(new java.awt.Color(250, 250, 250));
        dateField.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        dateField.setMinimumSize(new java.awt.Dimension(110, 21));
        dateField.setName("BLANK_DATE"); // NOI18N
        dateField.setPreferredSize(new java.awt.Dimension(110, 21));
        // The date field occupies x 150 to 230 at y 270, aligned with the certificate and
        // institution inputs above it.
        getContentPane().add(dateField, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 270, 80, -1));
        // Horizontal rules at y 300 and y 30 frame the input area between the title and the OK
        // button.
        getContentPane().add(bottomSeparator, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 300, 370, 10));
        getContentPane().add(topSeparator, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 30, 370, 10));

        calendarButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/calendar.png"))); // NOI18N
        calendarButton.setMaximumSize(new java.awt.Dimension(23, 23));
        calendarButton.setMinimumSize(new java.awt.Dimension(23, 23));
        calendarButton.setName("BTN_DATE_BEGIN"); // NOI18N
        calendarButton.setPreferredSize(new java.awt.Dimension(25, 25));
        calendarButton.addActionListener(new DoctorCalendarButtonListener(this));
        // The calendar button starts where the 80-pixel date field ends (150 + 80 = 230), one
        // pixel higher, in a 23 by 23 box.
        getContentPane().add(calendarButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 269, 23, 23));

        // pack() sizes the window from its content before the constructor centres it.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    
    final void onCalendarClick(java.awt.event.ActionEvent evt) {                                           
        // This dialog is passed as the parent and dateField as the field that gets the chosen
        // date.
        SOptionPane.setDateFromCalendarInField(this, dateField);
    }                                          

    
    final void onOkClick(java.awt.event.ActionEvent evt) {                                         
        // A new ComponentsManager is built on each click. The same instance feeds the verifier
        // and, on success, the copy into doctor.
        ComponentsManager cm = new ComponentsManager(this);
        // Fields are committed before any checking, so the verifier and the later copy both see
        // the committed values.
        FormUtils.commitAllFields(cm);
        // Warning colours from the previous attempt are cleared first, so a field fixed since the
        // last failed click goes back to normal.
        DoctorFormVerifier.setNormColorForAll(this);
        DoctorFormVerifier verifier = new DoctorFormVerifier(cm);
        // On failure the dialog stays open and saved stays false, so the user can correct the
        // fields and press OK again.
        if (verifier.isWrongFields()) {
            verifier.setWarningColorFields(this);
            SUtil.Msgbox(this, "Сохранение невозможно: "+verifier.getWrongString());
        } else {
            // Values are copied into doctor only after validation passes; a failed check leaves
            // the entity untouched.
            cm.fillEntityFromFields(doctor);
            saved = true;
            // dispose() ends the modal setVisible call in showNewDoctor or showDoctor and hands
            // control back to the caller.
            dispose();
        }
    }                                        

    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel blankNumberLabel;
    private javax.swing.JTextField blankNumberField;
    private javax.swing.JSeparator bottomSeparator;
    private javax.swing.JButton calendarButton;
    /**
     * dateField is the only input of a non-Swing type, and onCalendarClick also writes into it.
     */
    private ru.medsoftpro.util.SDataTextField dateField;
    private javax.swing.JLabel dateLabel;
    private javax.swing.JTextArea hospitalArea;
    private javax.swing.JLabel hospitalLabel;
    private javax.swing.JScrollPane hospitalScroll;
    private javax.swing.JButton okButton;
    private javax.swing.JLabel nameLabel;
    private javax.swing.JTextField nameField;
    private javax.swing.JLabel patronymicLabel;
    private javax.swing.JTextField patronymicField;
    private javax.swing.JLabel postLabel;
    private javax.swing.JTextField postField;
    private javax.swing.JLabel surnameLabel;
    private javax.swing.JTextField surnameField;
    private javax.swing.JSeparator topSeparator;
    private javax.swing.JLabel titleLabel;
    // End of variables declaration//GEN-END:variables


}
