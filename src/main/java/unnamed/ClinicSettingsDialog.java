/*
 * Modal Swing dialog for viewing and editing the clinic's name, address, licence and print
 * preferences, which are held in a Properties object from UserPropertiesStore; it also shows
 * doctor and device list panels in their own tabs. The constructor builds the widgets, then
 * loadSettings copies each property into its field and records the page-type choice in
 * standardPage. The OK path runs through OkButtonActionListener, onOkAction and confirmAndClose,
 * which write every field back through saveSettings, except that a changed page type requires a
 * restart prompt first. Neither Cancel nor the window close button runs saveSettings.
 */
package unnamed;

import java.util.Properties;

import javax.swing.JFrame;

import ru.medsoftpro.util.SDataTextField;
import ru.medsoftpro.util.SOptionPane;

/**
 * Диалоговое окно для редактирования настроечной информации.
 * Информация включает:
 * Местоположение и название больницы.
 * Список врачей и оборудования.
 * Настройки общих предпочтений.
 */
public class ClinicSettingsDialog extends javax.swing.JDialog
{
    /**
     * Page type as loaded, true for standard. hasPageTypeChanged compares the combo against it,
     * and saveSettings does not update it.
     */
    public boolean standardPage;
    /**
     * The parent frame, passed to AppRestarter.restartApplication on the restart path.
     */
    public JFrame owner;

    /** Создает новый экземпляр диалога для редактированя настроечной информации. */
    public ClinicSettingsDialog(java.awt.Frame parent)
    {
        // Modal dialog: setVisible(true) on it blocks the caller until the dialog is hidden or
        // disposed.
        super(parent, true);
        // The cast needs parent to be a JFrame, since a plain Frame throws ClassCastException; a
        // null parent gives a null owner, which is later handed to AppRestarter.
        this.owner = (JFrame) parent;
        // initComponents must run first: it creates the fields that loadSettings writes into, and
        // its pack() gives the size that setLocationRelativeTo needs to centre the dialog.
        initComponents();
        this.setLocationRelativeTo(parent);
        this.loadSettings();
    }


    /** Загрузить настройки в диалоговое окно. */
    public void loadSettings()
    {
        // A fresh store is created on each call, and the values come from whatever Properties
        // object getUserProperties returns.
        UserPropertiesStore userPropertiesStore = new UserPropertiesStore();
        Properties prop = userPropertiesStore.getUserProperties();

        // getProperty returns null for a missing key, and JTextComponent.setText(null) just clears
        // the field, so absent settings show as empty text.
        this.nameField.setText(prop.getProperty("CORPORATE_NAME"));
        // Each field uses the same key here and in saveSettings (KABINET, TELEPHON, LICENSION and
        // so on), so a renamed key must change in both places or the value will not round-trip.
        this.districtField.setText(prop.getProperty("DISTRICT"));
        this.indexField.setText(prop.getProperty("INDEX"));
        this.cabinetField.setText(prop.getProperty("KABINET"));
        this.phoneField.setText(prop.getProperty("TELEPHON"));
        this.regionField.setText(prop.getProperty("REGION"));
        this.streetField.setText(prop.getProperty("STREET"));
        this.settlementField.setText(prop.getProperty("VILLAGE"));
        this.licenseNumberField.setText(prop.getProperty("LICENSION"));
        // The date goes in as the raw stored string, or null when absent, and SDataTextField
        // interprets it.
        this.licenseDateField.setValue(prop.getProperty("DATE_LICENSION"));


        // Boolean.parseBoolean is true only for the text "true" in any letter case, so a missing
        // FILL_PRINT checks the box, while a stored "yes" or "1" leaves it unchecked.
        this.fillPrintCheck.setSelected(Boolean.parseBoolean(prop.getProperty("FILL_PRINT", "true")));
        this.testerCheck.setSelected(Boolean.parseBoolean(prop.getProperty("TESTER_CHECK", "true")));
        this.employerCheck.setSelected(Boolean.parseBoolean(prop.getProperty("EMPLOYER_CHECK", "true")));
        // EDIT_NUMBER and SIGN_FIRST_PAGE default to unchecked, unlike the three boxes above.
        this.editNumberCheck.setSelected(Boolean.parseBoolean(prop.getProperty("EDIT_NUMBER", "false")));
        this.signFirstPageCheck.setSelected(Boolean.parseBoolean(prop.getProperty("SIGN_FIRST_PAGE", "false")));

        // считывание стандартности страницы
        standardPage = Boolean.parseBoolean(prop.getProperty("STANDART_PAGE", "TRUE"));

        // Same parse as standardPage: the "TRUE" default parses as true, so a missing key selects
        // index 0 ("Стандартный"), and any stored value other than true selects index 1
        // ("Альтернативный"). Right after this the combo and standardPage agree, which
        // hasPageTypeChanged relies on.
        if(Boolean.parseBoolean(prop.getProperty("STANDART_PAGE", "TRUE")))
            this.pageTypeCombo.setSelectedIndex(0);
        else
            this.pageTypeCombo.setSelectedIndex(1);


        // New list panels are created and added on every call, so calling loadSettings again
        // appends another pair into the tabs instead of replacing the existing ones.
        this.addDoctorAndEquipmentPanels();
    }


    /** Добавить панели списков врачей и оборудования в соответствующие вкладки. */
    private void addDoctorAndEquipmentPanels()
    {
        // Each list panel gets this dialog and is refreshed before it goes into its placeholder
        // JPanel, which keeps JPanel's default FlowLayout.
        DoctorListPanel doctorListPanel = new DoctorListPanel(this);
        doctorListPanel.showAndRefresh();
        this.doctorsPanel.add(doctorListPanel);

        DeviceListPanel equipmentListPanel = new DeviceListPanel(this);
        equipmentListPanel.refreshAndDisplay();
        this.equipmentPanel.add(equipmentListPanel);
    }


    /** Сохранить настройки из диалогового окна. */
    public void saveSettings()
    {
        // One store instance serves both the read below and the updateUserProperties call at the
        // end, so the update is asked of the same store whose Properties were changed.
        UserPropertiesStore userPropertiesStore = new UserPropertiesStore();
        Properties prop = userPropertiesStore.getUserProperties();

        // Text fields are stored as typed, with no trimming or validation; an empty field stores
        // an empty string.
        prop.setProperty("CORPORATE_NAME", this.nameField.getText());
        prop.setProperty("DISTRICT", this.districtField.getText());
        prop.setProperty("INDEX", this.indexField.getText());
        prop.setProperty("KABINET", this.cabinetField.getText());
        prop.setProperty("TELEPHON", this.phoneField.getText());
        prop.setProperty("REGION", this.regionField.getText());
        prop.setProperty("STREET", this.streetField.getText());
        prop.setProperty("VILLAGE", this.settlementField.getText());
        prop.setProperty("LICENSION", this.licenseNumberField.getText());
        // getLicenseDate maps a missing date to "" because Properties.setProperty throws
        // NullPointerException on a null value.
        prop.setProperty("DATE_LICENSION", this.getLicenseDate());

        // Check boxes are stored as "true" or "false", which loadSettings reads back with
        // Boolean.parseBoolean.
        prop.setProperty("FILL_PRINT", Boolean.toString(this.fillPrintCheck.isSelected()));
        prop.setProperty("TESTER_CHECK", Boolean.toString(this.testerCheck.isSelected()));
        prop.setProperty("EMPLOYER_CHECK", Boolean.toString(this.employerCheck.isSelected()));
        prop.setProperty("EDIT_NUMBER", Boolean.toString(this.editNumberCheck.isSelected()));
        prop.setProperty("SIGN_FIRST_PAGE", Boolean.toString(this.signFirstPageCheck.isSelected()));
        // Index 0 is "Стандартный"; any other index, including -1 when nothing is selected, stores
        // "false". The lower-case "true" parses the same as the "TRUE" default on load.
        if (this.pageTypeCombo.getSelectedIndex() == 0)
            prop.setProperty("STANDART_PAGE", Boolean.toString(true));
        else
            prop.setProperty("STANDART_PAGE", Boolean.toString(false));
        // The store is asked to update only after every key is set, so one call covers all the
        // changes.
        userPropertiesStore.updateUserProperties();
    }


    /** Закрыть диалог с подтверждением если необходимо. */
    private void confirmAndClose()
    {
        // A page-type change is handled apart from every other edit: it is saved only together
        // with a restart.
        if(this.hasPageTypeChanged())
        {
            String message = "После внесенных изменений программу необходимо перезапустить";
            String title = "Внимание";
            String[] options = {"Выйти из программы", "Отмена"};


            // SOptionPane.msgbox shows the two option labels, and only a result of 1 leads on to
            // saving and restarting.
            int result = SOptionPane.msgbox(this, message, title, 1, options);
            // Any other result returns without saving; onOkAction then disposes the dialog, so
            // none of the field edits are kept.
            if(result == 1)
            {
                // Settings are stored before the restart so that the restart happens with the
                // changed page type already saved.
                this.saveSettings();
                AppRestarter.restartApplication(this.owner);
                // System.exit ends this JVM as soon as restartApplication returns, so nothing
                // after this line or in onOkAction runs.
                System.exit(0);
            }
        }
        else
        {
            // With the page type unchanged, the edits are saved without a prompt and the dialog is
            // disposed.
            this.saveSettings();
            this.dispose();
        }
    }


    /** Определяет, изменен ли выбранный вид страницы. */
    public boolean hasPageTypeChanged()
    {
        // == and != share one precedence and group left to right, so this reads (index == 0) !=
        // standardPage. Example: loaded as standard (true), user picks "Альтернативный" (index 1):
        // false != true gives true; picking "Стандартный" again gives true != true, which is
        // false.
        if(this.pageTypeCombo.getSelectedIndex() == 0 != this.standardPage)
            return true;
        else
            return false;
    }


    /** Получить текущую строку содержащую дату лицензии. */
    private String getLicenseDate()
    {
        // Only the toString form of whatever value SDataTextField holds is stored.
        Object rawDate = this.licenseDateField.getValue();

        // A null value becomes "" because setProperty rejects null; an empty string also yields
        // "".
        if(rawDate == null || rawDate.toString().isEmpty())
            return "";
        else
            return rawDate.toString();
    }


    /** Инициализировать компоненты диалогового окна. */
    private void initComponents() {//GEN-BEGIN:initComponents

        tabbedPane = new javax.swing.JTabbedPane();
        settingsPanel = new javax.swing.JPanel();
        phoneLabel = new javax.swing.JLabel();
        phoneField = new javax.swing.JTextField();
        cabinetField = new javax.swing.JTextField();
        cabinetLabel = new javax.swing.JLabel();
        indexLabel = new javax.swing.JLabel();
        indexField = new javax.swing.JTextField();
        licenseDateLabel = new javax.swing.JLabel();
        licenseNumberField = new javax.swing.JTextField();
        licenseNumberLabel = new javax.swing.JLabel();
        licenseDateField = new SDataTextField();
        addressPanel = new javax.swing.JPanel();
        regionLabel = new javax.swing.JLabel();
        regionField = new javax.swing.JTextField();
        districtLabel = new javax.swing.JLabel();
        districtField = new javax.swing.JTextField();
        settlementLabel = new javax.swing.JLabel();
        settlementField = new javax.swing.JTextField();
        streetLabel = new javax.swing.JLabel();
        streetField = new javax.swing.JTextField();
        nameLabel = new javax.swing.JLabel();
        nameField = new javax.swing.JTextField();
        headerLabel = new javax.swing.JLabel();
        doctorsTab = new javax.swing.JPanel();
        doctorsPanel = new javax.swing.JPanel();
        equipmentTab = new javax.swing.JPanel();
        equipmentPanel = new javax.swing.JPanel();
        preferencesPanel = new javax.swing.JPanel();
        preferencesLabel = new javax.swing.JLabel();
        fillPrintCheck = new javax.swing.JCheckBox();
        employerCheck = new javax.swing.JCheckBox();
        testerCheck = new javax.swing.JCheckBox();
        editNumberCheck = new javax.swing.JCheckBox();
        pageTypeCombo = new javax.swing.JComboBox<>();
        pageTypeLabel = new javax.swing.JLabel();
        signFirstPageCheck = new javax.swing.JCheckBox();
        okButton = new javax.swing.JButton();
        cancelButton = new javax.swing.JButton();

        // Closing with the window button disposes the dialog without calling saveSettings.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Настройки программы");
        // The minimum size leaves room for the 700 x 400 tabbed pane placed at (10, 10) and for
        // the button row at y 420.
        setMinimumSize(new java.awt.Dimension(730, 490));
        // AbsoluteLayout places each component by AbsoluteConstraints(x, y, width, height); -1 for
        // width or height means the component's preferred size.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Font style 0 is Font.PLAIN and 1 is Font.BOLD, the latter used for the headers and the
        // OK button.
        tabbedPane.setFont(new java.awt.Font("Tahoma", 0, 12));
        tabbedPane.setMinimumSize(new java.awt.Dimension(700, 400));
        tabbedPane.setPreferredSize(new java.awt.Dimension(700, 400));
        settingsPanel.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        phoneLabel.setFont(new java.awt.Font("Tahoma", 0, 12));
        phoneLabel.setText("Телефон");
        settingsPanel.add(phoneLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 90, -1, 20));

        phoneField.setFont(new java.awt.Font("Tahoma", 0, 12));
        phoneField.setPreferredSize(new java.awt.Dimension(200, 21));
        settingsPanel.add(phoneField, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 110, 170, 20));

        cabinetField.setFont(new java.awt.Font("Tahoma", 0, 12));
        cabinetField.setPreferredSize(new java.awt.Dimension(200, 21));
        settingsPanel.add(cabinetField, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 260, 330, -1));

        cabinetLabel.setFont(new java.awt.Font("Tahoma", 0, 12));
        cabinetLabel.setText("Название кабинета");
        settingsPanel.add(cabinetLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 240, -1, 20));

        indexLabel.setFont(new java.awt.Font("Tahoma", 0, 12));
        indexLabel.setText("Индекс");
        settingsPanel.add(indexLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 40, -1, 20));

        indexField.setFont(new java.awt.Font("Tahoma", 0, 12));
        indexField.setPreferredSize(new java.awt.Dimension(200, 21));
        settingsPanel.add(indexField, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 60, 170, 20));

        licenseDateLabel.setFont(new java.awt.Font("Tahoma", 0, 12));
        licenseDateLabel.setText("Дата выдачи лицензии");
        settingsPanel.add(licenseDateLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 190, 150, 20));

        licenseNumberField.setFont(new java.awt.Font("Tahoma", 0, 12));
        licenseNumberField.setPreferredSize(new java.awt.Dimension(200, 21));
        settingsPanel.add(licenseNumberField, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 160, 330, -1));

        licenseNumberLabel.setFont(new java.awt.Font("Tahoma", 0, 12));
        licenseNumberLabel.setText("Номер лицензии");
        settingsPanel.add(licenseNumberLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 140, 110, 20));

        licenseDateField.setFont(new java.awt.Font("Tahoma", 0, 12));
        licenseDateField.setMinimumSize(new java.awt.Dimension(110, 21));
        licenseDateField.setName("DATE_GIVE");
        licenseDateField.setPreferredSize(new java.awt.Dimension(110, 21));
        // The listener forwards the field's action event to onDateFieldAction.
        licenseDateField.addActionListener(new DateFieldActionListener(this));
        settingsPanel.add(licenseDateField, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 210, -1, -1));

        addressPanel.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        regionLabel.setFont(new java.awt.Font("Tahoma", 0, 12));
        regionLabel.setText("Регион");
        addressPanel.add(regionLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 10, -1, 20));

        regionField.setFont(new java.awt.Font("Tahoma", 0, 12));
        regionField.setPreferredSize(new java.awt.Dimension(200, 21));
        addressPanel.add(regionField, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 30, 290, -1));

        districtLabel.setFont(new java.awt.Font("Tahoma", 0, 12));
        districtLabel.setText("Район");
        addressPanel.add(districtLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 60, -1, 20));

        districtField.setFont(new java.awt.Font("Tahoma", 0, 12));
        districtField.setPreferredSize(new java.awt.Dimension(200, 21));
        addressPanel.add(districtField, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 80, 290, -1));

        settlementLabel.setFont(new java.awt.Font("Tahoma", 0, 12));
        settlementLabel.setText("Населенный пункт");
        addressPanel.add(settlementLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 110, -1, 20));

        settlementField.setFont(new java.awt.Font("Tahoma", 0, 12));
        settlementField.setPreferredSize(new java.awt.Dimension(200, 21));
        addressPanel.add(settlementField, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 130, 290, -1));

        streetLabel.setFont(new java.awt.Font("Tahoma", 0, 12));
        streetLabel.setText("Улица, дом");
        addressPanel.add(streetLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 160, -1, 20));

        streetField.setFont(new java.awt.Font("Tahoma", 0, 12));
        streetField.setPreferredSize(new java.awt.Dimension(200, 21));
        addressPanel.add(streetField, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 180, 290, -1));

        nameLabel.setFont(new java.awt.Font("Tahoma", 0, 12));
        nameLabel.setText("Название");
        addressPanel.add(nameLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 210, -1, 20));

        nameField.setFont(new java.awt.Font("Tahoma", 0, 12));
        nameField.setPreferredSize(new java.awt.Dimension(200, 21));
        addressPanel.add(nameField, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 230, 290, 20));

        // Coordinates of the address fields are relative to addressPanel, whose corner sits at
        // (10, 30) inside settingsPanel.
        settingsPanel.add(addressPanel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 30, 310, 250));

        headerLabel.setFont(new java.awt.Font("Tahoma", 1, 12));
        headerLabel.setText("Название мед. учреждения, адрес");
        settingsPanel.add(headerLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, 20));

        // Tabs are added in this order: settings, doctors, devices, preferences.
        tabbedPane.addTab("Настройки", settingsPanel);

        doctorsTab.setPreferredSize(new java.awt.Dimension(700, 400));
        doctorsTab.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // doctorsPanel and equipmentPanel stay empty here; loadSettings fills them through
        // addDoctorAndEquipmentPanels after initComponents returns.
        doctorsPanel.setMinimumSize(new java.awt.Dimension(700, 400));
        doctorsPanel.setPreferredSize(new java.awt.Dimension(700, 400));
        doctorsTab.add(doctorsPanel, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 690, 370));

        tabbedPane.addTab("Список врачей", doctorsTab);

        equipmentTab.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        equipmentPanel.setMinimumSize(new java.awt.Dimension(700, 400));
        equipmentPanel.setPreferredSize(new java.awt.Dimension(700, 400));
        equipmentTab.add(equipmentPanel, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 690, 370));

        tabbedPane.addTab("Список аппаратов", equipmentTab);

        preferencesPanel.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        preferencesLabel.setFont(new java.awt.Font("Tahoma", 1, 12));
        preferencesLabel.setText("Предпочтения");
        preferencesPanel.add(preferencesLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, 20));

        fillPrintCheck.setFont(new java.awt.Font("Tahoma", 0, 12));
        fillPrintCheck.setText("Печатать только полностью заполненный акт");
        preferencesPanel.add(fillPrintCheck, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 370, -1));

        employerCheck.setFont(new java.awt.Font("Tahoma", 0, 12));
        employerCheck.setText("Проверять срок действия удостоверений сотрудников (срок действия 3 года)");
        preferencesPanel.add(employerCheck, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 100, 570, -1));

        testerCheck.setFont(new java.awt.Font("Tahoma", 0, 12));
        testerCheck.setText("Проверять срок поверки алкотестеров");
        // The listener forwards the check box's action event to onTesterCheckAction.
        testerCheck.addActionListener(new TesterCheckActionListener(this));
        preferencesPanel.add(testerCheck, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 70, 370, -1));

        editNumberCheck.setFont(new java.awt.Font("Tahoma", 0, 12));
        editNumberCheck.setText("Разрешить редактировать номер и дату выдачи при редактировании свидетельства");
        preferencesPanel.add(editNumberCheck, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 130, 660, -1));

        pageTypeCombo.setFont(new java.awt.Font("Tahoma", 0, 12));
        // The item order fixes what the index means, 0 standard and 1 alternative, as
        // loadSettings, saveSettings and hasPageTypeChanged all assume.
        pageTypeCombo.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Стандартный", "Альтернативный" }));
        preferencesPanel.add(pageTypeCombo, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 170, 260, -1));

        pageTypeLabel.setFont(new java.awt.Font("Tahoma", 0, 12));
        pageTypeLabel.setText("Вид страницы 2 панели акта освидетельствования");
        preferencesPanel.add(pageTypeLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 170, 320, 20));

        signFirstPageCheck.setFont(new java.awt.Font("Tahoma", 0, 12));
        signFirstPageCheck.setText("Подпись врача, заполнившего акт также на первой странице протокола");
        preferencesPanel.add(signFirstPageCheck, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 200, 660, -1));

        tabbedPane.addTab("Предпочтения", preferencesPanel);

        getContentPane().add(tabbedPane, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 700, 400));

        okButton.setFont(new java.awt.Font("Tahoma", 1, 12));
        okButton.setText("OK");
        // OK and Cancel are wired through separate listener classes that call onOkAction and
        // hideDialog.
        okButton.addActionListener(new OkButtonActionListener(this));
        getContentPane().add(okButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 420, 170, -1));

        cancelButton.setFont(new java.awt.Font("Tahoma", 0, 12));
        cancelButton.setText("Отмена");
        cancelButton.addActionListener(new CancelButtonActionListener(this));
        getContentPane().add(cancelButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 420, 180, -1));

        // pack sizes the dialog from the preferred sizes, and the constructor centres it
        // afterwards.
        pack();
    }//GEN-END:initComponents


    final void onDateFieldAction(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_licenseDateFieldActionPerformed
    }//GEN-LAST:event_licenseDateFieldActionPerformed


    final void onTesterCheckAction(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_testerCheckActionPerformed
    }//GEN-LAST:event_testerCheckActionPerformed


    final void onOkAction(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_okButtonActionPerformed
        this.confirmAndClose();
        // Runs whenever confirmAndClose returns, including after it has already disposed the
        // dialog or chose not to save, so the dialog closes in every case short of the exit.
        this.dispose();
    }//GEN-LAST:event_okButtonActionPerformed


    final void hideDialog(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cancelButtonActionPerformed
        // Cancel only hides the dialog: nothing is saved or disposed, and hiding this modal dialog
        // returns control to the code that called setVisible(true).
        this.setVisible(false);
    }//GEN-LAST:event_cancelButtonActionPerformed

    // Переменные объявления. Не изменяйте!//GEN-BEGIN:variables
    private javax.swing.JPanel addressPanel;
    private javax.swing.JTextField cabinetField;
    private javax.swing.JLabel cabinetLabel;
    private javax.swing.JButton cancelButton;
    private javax.swing.JPanel doctorsPanel;
    private javax.swing.JPanel doctorsTab;
    private javax.swing.JTextField districtField;
    private javax.swing.JLabel districtLabel;
    private javax.swing.JCheckBox editNumberCheck;
    private javax.swing.JPanel equipmentPanel;
    private javax.swing.JPanel equipmentTab;
    private javax.swing.JCheckBox employerCheck;
    private javax.swing.JCheckBox fillPrintCheck;
    private javax.swing.JLabel headerLabel;
    private javax.swing.JLabel indexLabel;
    private javax.swing.JTextField indexField;
    /**
     * Holds the licence date, which is read with getValue and written with setValue rather than
     * through text methods.
     */
    private SDataTextField licenseDateField;
    private javax.swing.JLabel licenseDateLabel;
    private javax.swing.JLabel licenseNumberLabel;
    private javax.swing.JTextField licenseNumberField;
    private javax.swing.JTextField nameField;
    private javax.swing.JLabel nameLabel;
    private javax.swing.JButton okButton;
    /**
     * Raw JComboBox, used only through its selected index, never through the item text.
     */
    private javax.swing.JComboBox pageTypeCombo;
    private javax.swing.JLabel pageTypeLabel;
    private javax.swing.JTextField phoneField;
    private javax.swing.JLabel phoneLabel;
    private javax.swing.JPanel preferencesPanel;
    private javax.swing.JLabel preferencesLabel;
    private javax.swing.JLabel regionLabel;
    private javax.swing.JTextField regionField;
    private javax.swing.JTextField settlementField;
    private javax.swing.JLabel settlementLabel;
    private javax.swing.JPanel settingsPanel;
    private javax.swing.JCheckBox signFirstPageCheck;
    private javax.swing.JLabel streetLabel;
    private javax.swing.JTextField streetField;
    private javax.swing.JTabbedPane tabbedPane;
    private javax.swing.JCheckBox testerCheck;
    // Конец переменных объявления//GEN-END:variables

}
