/*
 * Edits one protocol record on a three-page tabbed form and writes it back to storage. setPerson
 * starts a fresh protocol and setProtocol shows a stored one, and both go through fillForm, which
 * copies entity values into components found by their setName keys and then clears the modified
 * flag. Edits reach markModified through listeners and dialog handlers. close, canClose,
 * getProtocol and the print actions validate the basic fields before saveToEntity copies the form
 * back and hands the entity to ProtocolRepository. The doctor, the two devices and the basis
 * number are held in fields beside the components and merged in during the save.
 */
package unnamed;

import alcohol.entity.Device;
import alcohol.entity.Doctor;
import alcohol.entity.Person;
import alcohol.entity.Protocol;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import ru.medsoftpro.util.ComponentsManager;
import ru.medsoftpro.util.InterformListener;
import ru.medsoftpro.util.LblScrollPanel;
import ru.medsoftpro.util.SDataTextField;
import ru.medsoftpro.util.SOptionPane;
import ru.medsoftpro.util.STimeTextField;
import ru.medsoftpro.util.SUtil;
import ru.medsoftpro.util.UniversalFocusPolicy;

/**
 * ProtocolPanelView is satisfied by the panel itself. getPanel returns this, and the set, close
 * and get methods below form the contract that outside code drives.
 */
public class StandardProtocolPanel extends JPanel implements ProtocolPanelView {
    
    /**
     * Used as the parent window for every dialog and message box opened from this panel.
     */
    private final JFrame frame;
     
    /**
     * Receives the numbered action notifications sent on modification, saving and person edits.
     */
    private final InterformListener listener;
    
    // true - новый, ещё не сохранённый протокол; false - протокол уже был сохранен
    private boolean isNewProtocol;
    /**
     * The person shown in the header panel. For an existing protocol it is the person taken from
     * that protocol.
     */
    private Person person;
    /**
     * The entity being edited. It stays null until setPerson or setProtocol runs, so every save
     * path needs one of them first. saveToEntity writes into this same object before handing it to
     * the repository, and getSelectedProtocol and the print actions return or use this reference.
     */
    private Protocol protocol;
    /**
     * Holds only a doctor picked in this session. It stays null after a protocol is loaded, until
     * the doctor button is used.
     */
    private Doctor doctor;
    /**
     * Working copies of the two device slots. null means the slot is empty, and saving then clears
     * that device from the protocol.
     */
    private Device device1;
    private Device device2;
    
    // флаг модификации данных на форме
    private boolean dirty;
    
    // Класс упрощающий обработку компонентов формы
    private final ComponentsManager componentsManager; 
    
    // Номер основания в сводном справочнике оснований
    private Integer basisNumber;
    /**
     * Each action button below is wired in initComponents to a small forwarder object that calls
     * one package-private handler on this panel. Several buttons also carry names that
     * chooseDevice and clearDevice compare against.
     */
    private JButton basisButton;
    private JButton clearDevice1Button;
    private JButton clearDevice2Button;
    private JButton clearCollectButton;
    private JButton complaintsButton;
    private JButton beginDateButton;
    private JButton collectDateButton;
    private JButton endDateButton;
    private JButton exam1DateButton;
    private JButton exam2DateButton;
    private JButton giveDateButton;
    private JButton verdictDateButton;
    private JButton device1Button;
    private JButton device2Button;
    private JButton directionButton;
    private JButton doctorButton;
    private JButton personButton;
    private JButton exteriorButton;
    private JButton referenceButton;
    private JButton motorButton;
    private JButton nystagmusButton;
    private JButton actButton;
    private JButton psychicButton;
    private JButton shulteButton;
    private JButton speechButton;
    private JButton beginTimeButton;
    private JButton collectTimeButton;
    private JButton endTimeButton;
    private JButton exam1TimeButton;
    private JButton exam2TimeButton;
    private JButton vegetativeButton;
    private JButton walkButton;
    /**
     * Its current selection, not the event, drives setInvType, which enables or disables all
     * second-test controls together.
     */
    private JCheckBox firstNegativeCheck;
    /**
     * Holds two fixed entries. fillForm selects index 0 when the protocol has no doctor type, and
     * otherwise leaves the value to the generic field copy under the DOCTOR_TYPE key.
     */
    private JComboBox doctorTypeCombo;
    /**
     * Holds three fixed entries, and clearObjectCollect can set it to no selection. It is copied
     * to and from the entity under the OBJECT_COLLECT key.
     */
    private JComboBox objectCollectCombo;
    private JComboBox precisionMoveCombo;
    private JComboBox pupilCombo;
    private JComboBox lightReactionCombo;
    private JComboBox romberg1Combo;
    private JComboBox romberg2Combo;
    private JComboBox scleraCombo;
    private JComboBox tashenCombo;
    /**
     * Editable, so any typed text is possible. setVerdict maps its text to one of four numeric
     * codes by looking for fixed phrases.
     */
    private JComboBox verdictCombo;
    private JLabel titleLabel;
    private JLabel personLabel;
    private JLabel directionLabel;
    private JLabel basisHintLabel;
    private JLabel placeLabel;
    private JLabel beginTimeLabel;
    private JLabel expertLabel;
    private JLabel beginDateLabel;
    private JLabel exteriorLabel;
    private JLabel nowHintLabel;
    private JLabel speechLabel;
    private JLabel vegetativeLabel;
    private JLabel pupilLabel;
    private JLabel lightLabel;
    private JLabel nystagmLabel;
    private JLabel actNumberLabel;
    private JLabel walkLabel;
    private JLabel preciseLabel;
    private JLabel nervousLabel;
    private JLabel firstStudyLabel;
    private JLabel sedativeLabel;
    private JLabel endDateLabel;
    private JLabel endTimeLabel;
    private JLabel conclusionLabel;
    private JLabel rombergLabel;
    private JLabel sensitizedLabel;
    private JLabel verdictDateLabel;
    private JLabel psychicLabel;
    private JLabel complaintsLabel;
    private JLabel shulteLabel;
    private JLabel sclerasLabel;
    private JLabel dateLabel;
    private JLabel motorLabel;
    private JLabel deviceLabel;
    private JLabel tashenLabel;
    private JLabel resultLabel;
    private JLabel secondStudyLabel;
    private JLabel exam1Label;
    private JLabel chemLabel;
    private JLabel otherDataLabel;
    private JLabel simpleLabel;
    private JLabel bioTimeLabel;
    private JLabel exam1HintLabel;
    private JLabel bioObjectLabel;
    private JLabel endHintLabel;
    private JLabel collectHintLabel;
    private JLabel exam2HintLabel;
    private JLabel basisTextLabel;

    private JPanel page1Panel;
    private JPanel page2Panel;
    private JPanel page3Panel;
    private JPanel actionsPanel;
    private JPanel fillerPanel;

    private JScrollPane page2Scroll;
    private JScrollPane walkScroll;
    private JScrollPane diseaseScroll;
    private JScrollPane anotherScroll;
    private JScrollPane laboratoryScroll;
    private JScrollPane page1Scroll;
    private JScrollPane page3Scroll;
    private JScrollPane alcoholScroll;
    private JScrollPane vegetativeScroll;
    private JScrollPane motorScroll;
    private JScrollPane speechScroll;
    private JScrollPane nystagmScroll;
    /**
     * Shows the description that ExamReasonCatalog builds for basisNumber. It is empty when the
     * protocol has no basis number.
     */
    private LblScrollPanel basisPanel;
    private JLabel exam2Label;
    private JLabel deviceLabel2;
    /**
     * Shows the summary text of the current person. choosePerson refreshes it after the person
     * card dialog is confirmed.
     */
    private LblScrollPanel personPanel;
    private JLabel result2Label;
    private JScrollPane exteriorScroll;
    private JScrollPane psychicScroll;
    private JScrollPane shulteScroll;
    private JScrollPane complaintsScroll;
    private JTabbedPane tabs;
    private JTextArea alcoholArea;
    private JTextArea anotherArea;
    private JTextField causeDataField;
    private JTextArea complaintsArea;
    private SDataTextField beginDateField;
    private SDataTextField collectDateField;
    private SDataTextField endDateField;
    private SDataTextField exam1DateField;
    private SDataTextField exam2DateField;
    private SDataTextField giveDateField;
    private SDataTextField verdictDateField;
    /**
     * Read-only display line for device slot 1, built by formatDevice. The Device object itself
     * lives in device1, so this text is never parsed back.
     */
    private JTextField device1NameField;
    private JTextField device2NameField;
    private JTextField device1UnitField;
    private JTextField device2UnitField;
    private JTextField directionSubjectField;
    private JTextArea diseaseArea;
    private JTextField divisionField;
    private JTextField doctorField;
    private JTextArea exteriorArea;
    private JTextArea laboratoryArea;
    private JTextArea motorArea;
    private JTextArea nystagmArea;
    /**
     * Its editability is switched by setPerson, which always allows editing, and by setProtocol,
     * which follows the EDIT_NUMBER property.
     */
    private JTextField numberField;
    private JTextArea psychicArea;
    private JTextField reasonField;
    private JTextField result1Field;
    private JTextField result2Field;
    private JTextArea shulteArea;
    private JTextArea speechArea;
    /**
     * Holds the start time as text. shiftTimeAndDate reads it as the source for the first test
     * time, and setCurrentBeginTime fills it with the current time.
     */
    private STimeTextField beginTimeField;
    private STimeTextField collectTimeField;
    private STimeTextField endTimeField;
    private STimeTextField exam1TimeField;
    private STimeTextField exam2TimeField;
    private JTextArea vegetativeArea;
    private JTextArea walkArea;

    /**
     * Creates new panel
     */
    public StandardProtocolPanel(JFrame frame, InterformListener listener) {
        // Both fields are final and set before initComponents, because the handlers wired there
        // read frame and listener when they run.
        this.frame = frame;
        this.listener = listener;
        // Must run before setupFocusOrder and before the ComponentsManager is built. Both use the
        // component fields, which are still null until this call creates them.
        initComponents();
        setupFocusOrder();
        // Built only after the components exist. The combo models are filled next and the change
        // listeners are attached last, so nothing filled here can reach a listener that is not yet
        // installed.
        componentsManager  = new ComponentsManager(this);
        // заполняем модели выпадающих списков
        componentsManager.fillComboBoxModel(new ExamFindingsModel());
        // задаем слушатели на изменение данных на форме
        componentsManager.fillListeners(new MarkModifiedForwarder(this));
    }

    /**
     * Starts a new, unsaved protocol for the given person. The protocol number and issue date stay
     * editable, and the place comes from the KABINET user property.
     */
    @Override
    public void setPerson(Person person) {
        // Resets any warning colours left by an earlier failed validation on this same panel
        // instance, so a new protocol does not start with red fields.
        ProtocolValidator.setNormColorForAll(this);
        // The panel is reused for each protocol, so the view returns to the first page.
        tabs.setSelectedIndex(0);
        this.person = person;
        // A fresh entity linked to the person. With isNewProtocol set to true, the first
        // successful saveToEntity sends action 5 to the listener.
        this.protocol = new Protocol();
        protocol.setPerson(person);
        this.isNewProtocol = true;
        // fillForm clears the modified flag. A new protocol that is never edited is therefore
        // never written by close, and canClose lets it go without asking.
        fillForm(person, protocol);
        // запоминаем для протокола номер кабинета
        divisionField.setText(new UserPropertiesStore().getUserProperties().getProperty("KABINET"));
        // A new protocol can always have its number and issue date set, whatever EDIT_NUMBER says.
        giveDateButton.setEnabled(true);
        numberField.setEditable(true);
    }

    /**
     * Shows an existing protocol. Whether its number and issue date can be changed depends on the
     * EDIT_NUMBER user property.
     */
    @Override
    public void setProtocol(Protocol protocol) {
        ProtocolValidator.setNormColorForAll(this);
        tabs.setSelectedIndex(0);
        // The person comes from the protocol, so choosePerson later edits that same Person object.
        this.person = protocol.getPerson();
        this.protocol = protocol;
        this.isNewProtocol = false;
        fillForm(person, protocol);
        
        // parseBoolean gives true only for "true" in any letter case. A missing property falls
        // back to "false", so editing stays locked by default.
        if(Boolean.parseBoolean(new UserPropertiesStore().getUserProperties().getProperty("EDIT_NUMBER", "false")))
        {
            giveDateButton.setEnabled(true);
            numberField.setEditable(true);
        }
        else
        {
            // Locks both the issue date button and the number field. The issue date field is
            // read-only from initComponents, so with the button off, neither value can be changed
            // on the form.
            giveDateButton.setEnabled(false);
            numberField.setEditable(false);
        }
    }

    /**
     * Loads a person and a protocol into every part of the form. It finishes by clearing the
     * modified flag, so the freshly loaded form counts as unmodified, whatever the fill steps set
     * along the way.
     */
    private void fillForm(Person person, Protocol protocol) {
        // заполняем панель данными человека
        personPanel.setText(FormUtils.describePatient(person));
        // Cleared so that a doctor picked for a previous protocol on this reused panel is not
        // copied into this one by copyDoctorToEntity.
        doctor = null;
        // заполняем поля-редакторы данными протокола
        componentsManager.fillFieldsFromEntity(protocol);
        // заполняем поле основание по номеру основания из сводного справочника оснований
        basisNumber = protocol.getBasisNumber();
        
        // A protocol without a basis number shows an empty basis panel. The reason text field is
        // filled from the protocol by the generic field copy above, not from the catalog.
        if(basisNumber != null)
        { 
            // A new catalog is built on each call. buildDescription turns the stored number into
            // the text shown in the basis panel.
            ExamReasonCatalog examReasonCatalog = new ExamReasonCatalog();
            basisPanel.setText(examReasonCatalog.buildDescription(basisNumber));
        }
        else
        {
            // Also clears text left from a previously shown protocol.
            basisPanel.setText("");
        }
        // Only a null doctor type resets the combo to its first entry. A non-null type is left to
        // the generic field copy.
        if(protocol.getDoctorType() == null)
        {
            // Index 0 is the first of the two fixed entries set in initComponents.
            doctorTypeCombo.setSelectedIndex(0);
        }
        // The laboratory area is set directly from the protocol, in addition to the generic field
        // copy.
        laboratoryArea.setText(protocol.getLaboratory());
        
        // Each date-time value is split into a date field and a time field, found by key. These
        // keys must match the component names set in initComponents.
        FormUtils.setDateTimeFields(componentsManager, protocol.getDateBegin(), "DATE_BEGIN", "TIME_BEGIN");
        FormUtils.setDateTimeFields(componentsManager, protocol.getDateEnd(), "DATE_END", "TIME_END");
        FormUtils.setDateTimeFields(componentsManager, protocol.getDateCollect(), "DATE_COLLECT", "TIME_COLLECT");
        FormUtils.setDateTimeFields(componentsManager, protocol.getDateExam1(), "DATE_EXAM_1", "TIME_EXAM_1");
        FormUtils.setDateTimeFields(componentsManager, protocol.getDateExam2(), "DATE_EXAM_2", "TIME_EXAM_2");
        
        // The doctor field is filled from the names stored in the protocol, while the doctor field
        // of this class stays null. A save without a new pick therefore keeps the stored doctor
        // data.
        fillDoctor(protocol);
        // Rebuilds both device slots and their display fields, replacing whatever the generic
        // field copy put into the device name and unit fields.
        fillDevices(protocol);
        // The last fill step before the modified flag is cleared.
        setVisible(true);
        // форма только что заполнена - изменений нет
        dirty = false;
    }
    
    private void fillDoctor(Protocol protocol)
    {
        // joinFullName gets surname, name and patronymic in that order. chooseDoctor builds the
        // same order with plain concatenation.
        doctorField.setText(FormUtils.joinFullName(protocol.getDoctorSurname(), protocol.getDoctorName(), protocol.getDoctorPatronymic()));
    }
    
    /**
     * Rebuilds the in-memory device slots from the protocol's flat device fields. Both slots are
     * reset to null first, so devices from a previously shown protocol never carry over.
     */
    private void fillDevices(Protocol protocol)
    {
        // Both slots are reset before the checks, so a slot with no stored name ends up null and
        // is cleared again by copyDevicesToEntity on the next save.
        device1 = null;
        device2 = null;

        // A slot counts as filled only when the device name is non-empty. Number, date and unit
        // alone do not create a Device.
        if (hasText(protocol.getDeviceName1())) {
            // Example: name Meter, number 42 and no check date give "Meter 42", then the fixed
            // label with nothing after it.
            String line = formatDevice(protocol.getCheckDate1(), protocol.getDeviceName1(), protocol.getDeviceNumber1());
            String unit = protocol.getDeviceUnit1();
            device1NameField.setText(line);
            device1UnitField.setText(unit);
            // The slot object carries all five stored values, including unit and error, which the
            // display line leaves out.
            device1 = new Device();
            device1.setCheckDate(protocol.getCheckDate1());
            device1.setDeviceName(protocol.getDeviceName1());
            device1.setDeviceUnit(unit);
            device1.setDeviceNumber(protocol.getDeviceNumber1());
            device1.setDeviceError(protocol.getDeviceError1());
        }
        else
        {
            // An empty slot shows empty name and unit fields rather than text from an earlier
            // protocol.
            device1NameField.setText("");
            device1UnitField.setText("");
        }

        if (hasText(protocol.getDeviceName2())) {
            // Slot 2 follows the same rules as slot 1, using the protocol's fields with suffix 2.
            String line = formatDevice(protocol.getCheckDate2(), protocol.getDeviceName2(), protocol.getDeviceNumber2());
            String unit = protocol.getDeviceUnit2();
            device2NameField.setText(line);
            device2UnitField.setText(unit);
            device2 = new Device();
            device2.setCheckDate(protocol.getCheckDate2());
            device2.setDeviceName(protocol.getDeviceName2());
            device2.setDeviceUnit(unit);
            device2.setDeviceNumber(protocol.getDeviceNumber2());
            device2.setDeviceError(protocol.getDeviceError2());
        }
        else
        {
            device2NameField.setText("");
            device2UnitField.setText("");
        }
    }

    /**
     * Null and "" count as empty. A string made only of spaces counts as text.
     */
    private boolean hasText(String value) {
        // Example: a single space returns true, while null and "" return false.
        return value != null && !value.isEmpty();
    }

    /**
     * Builds the display line for a device: name, number, a fixed label, then the check date. With
     * no check date the line ends after the label. A null name or number shows up as the text
     * "null" through string concatenation.
     */
    private String formatDevice(Date checkDate, String name, String number) {
        // Uses the default locale's medium date style, so the date text in the line depends on
        // where the program runs.
        DateFormat df = DateFormat.getDateInstance();
        String date = "";
        if (checkDate != null) {
            date = df.format(checkDate);
        }
        // Example: "Meter", "42" and a check date give "Meter 42", the fixed label, then the
        // formatted date. A null number shows as "Meter null".
        return name + " " + number + ", поверен до: " + date;
    }
    
   
    // сохранение данных формы в протоколе
    private void saveToEntity()
    {
        // заполняем данные протокола полями-редакторами
        componentsManager.fillEntityFromFields(protocol);
        
        // Корректируем даты и время
        protocol.setDateBegin(FormUtils.getDateTimeFromFields(componentsManager, "DATE_BEGIN", "TIME_BEGIN"));
        // Each date is rebuilt from a pair of fields, one for the date and one for the time. The
        // keys must match the setName values given to those fields in initComponents.
        protocol.setDateEnd(FormUtils.getDateTimeFromFields(componentsManager, "DATE_END", "TIME_END"));
        // These date setters run after the generic field copy, so the combined date-time values
        // replace anything that copy wrote into the same entity properties.
        protocol.setDateExam1(FormUtils.getDateTimeFromFields(componentsManager, "DATE_EXAM_1", "TIME_EXAM_1")); 
        protocol.setDateExam2(FormUtils.getDateTimeFromFields(componentsManager, "DATE_EXAM_2", "TIME_EXAM_2"));
        protocol.setDateCollect(FormUtils.getDateTimeFromFields(componentsManager, "DATE_COLLECT", "TIME_COLLECT"));
        
        // Ограничиваем длину текста лаборатории 700 символами
        final int LABORATORY_MAX_LENGTH = 700;
        // Read through the component key, which matches the name given to laboratoryArea in
        // initComponents.
        String laboratory = componentsManager.getTextFromComponent("LABORATORY_TEXT");
        // A null laboratory text leaves the protocol's previous laboratory value untouched. It is
        // not cleared.
        if(laboratory != null)
        {
            // Text over 700 characters is cut, not rejected. A 750-character entry is stored as
            // its first 700 characters, and the extra 50 are lost without a warning.
            if(laboratory.length() > LABORATORY_MAX_LENGTH)
                protocol.setLaboratory(laboratory.substring(0,LABORATORY_MAX_LENGTH));
            else
                protocol.setLaboratory(laboratory);
        }
        
        // копируем данные доктора в протокол
        copyDoctorToEntity();
        // Сохраняем приборы
        copyDevicesToEntity();
        // Преобразуем текстовый вывод к одному из значений как в бланке
        setVerdict();
        // Сохраняем номер основания из справочника оснований в момент сохранения протокола
        protocol.setBasisNumber(basisNumber);
        // Сохраняем протокол
        ProtocolRepository.saveProtocol(protocol);
        // The "new protocol" notification is sent before isNewProtocol is reset, so it fires only
        // on the first save of a protocol created by setPerson.
        if(isNewProtocol)
            listener.action(5);
        // The form counts as unmodified only after the repository call has returned.
        this.dirty = false;
        // Cleared after the new-protocol notification, so later saves of the same protocol report
        // action 2 only.
        this.isNewProtocol = false;
    }
    
    /*
     * Исходя из формулировки вывода на поле-редакторе, устанавливаем в поле протокола "вывод" 
     * цифровое кодное значение, как в бланке
    */
    private void setVerdict()
    {
        // The verdict combo is editable, so this is free text and not a fixed list item.
        String verdict = componentsManager.getTextFromComponent("VERDICT");
        // Phrases are tested in a fixed order, negative, positive, then refused, and the first
        // match wins. Text containing none of them, an empty entry included, gives EXAM_OTHER.
        if(verdict.contains("состояние опьянения не установлено"))
            protocol.setIntVerdict(ProtocolPanel.EXAM_NEGATIVE);
        else
        if(verdict.contains("установлено состояние опьянения"))
            protocol.setIntVerdict(ProtocolPanel.EXAM_POSITIVE);
        else
        if(verdict.contains("освидетельствования отказался"))
            protocol.setIntVerdict(ProtocolPanel.EXAM_REFUSED);
        else
            protocol.setIntVerdict(ProtocolPanel.EXAM_OTHER);
    }
    
    // копирует данные доктора, выбранные из диалога редактора, в протокол
    private void copyDoctorToEntity()
    {
        // Only a doctor picked in this session is copied. With null, all stored doctor fields,
        // including the blank data, stay as they were loaded.
        if(doctor != null)
        {    
            // Seven doctor properties are copied together, so the saved name, post and blank data
            // always come from the same picked doctor.
            protocol.setDoctorName(doctor.getName());
            protocol.setDoctorSurname(doctor.getSurname());
            protocol.setDoctorPatronymic(doctor.getPatronymic());
            protocol.setDoctorPost(doctor.getPost());
            protocol.setDoctorBlankDate(doctor.getBlankDate());
            protocol.setDoctorBlankHospital(doctor.getBlankHospital());
            protocol.setDoctorBlankNumber(doctor.getBlankNumber());
        }
    }

    // копирует данные приборов, выбранные из диалога редактора, в протокол
    private void copyDevicesToEntity()
    {
        // A filled slot writes its name, number, check date and error. The unit is shown on the
        // form but is not set here.
        if(device1 != null)
        {
            protocol.setDeviceName1(device1.getDeviceName());
            protocol.setDeviceNumber1(device1.getDeviceNumber());
            protocol.setCheckDate1(device1.getCheckDate());
            protocol.setDeviceError1(device1.getDeviceError());
        }
        else
        {
            // An empty slot clears all four properties, so clearing a device on the form removes
            // it from the stored protocol on the next save.
            protocol.setDeviceName1(null);
            protocol.setDeviceNumber1(null);
            protocol.setCheckDate1(null);
            protocol.setDeviceError1(null);
        }

        // Slot 2 follows the same rules as slot 1, using the properties with suffix 2.
        if(device2 != null)
        {
            protocol.setDeviceName2(device2.getDeviceName());
            protocol.setDeviceNumber2(device2.getDeviceNumber());
            protocol.setCheckDate2(device2.getCheckDate());
            protocol.setDeviceError2(device2.getDeviceError());
        }
        else
        {
            protocol.setDeviceName2(null);
            protocol.setDeviceNumber2(null);
            protocol.setCheckDate2(null);
            protocol.setDeviceError2(null);
        }
    }

    /**
     * On close, a modified form is saved only if the basic fields (protocol number and fill date)
     * are present. Otherwise the missing fields are coloured and a message is shown, and nothing
     * is saved. An unmodified form is only validated, which also resets the field colours.
     */
    @Override
    public void close()
    {
        // Resets all colours first, so only problems found by this call stay highlighted.
        ProtocolValidator.setNormColorForAll(this);
        ProtocolValidator validator = new ProtocolValidator(componentsManager);
        // Validation runs even for an unmodified form. The basis number is passed because it is
        // held in a field rather than in a component.
        validator.validateFields(basisNumber);
        
        if(dirty)
        {
            // проверяем заполнение некоторых полей        
            if(validator.isWrongBasicFields()) 
            {
                // Colours only the basic fields. The message then tells the user that nothing was
                // saved, and the modified flag stays set.
                validator.setWarningColorToBasicFields(this);
                SUtil.Msgbox(frame, "Сохранение невозможно - не заполнен минимально необходимый набор полей (номер протокола, дата заполнения)", "Внимание", 5, new String[]{"OK"});
            }
            else
            {
                // saveToEntity already clears isNewProtocol, so the next line has no further
                // effect on the flag.
                saveToEntity();
                isNewProtocol = false;
                // Action 2 reports the save, after the repository call in saveToEntity has
                // returned.
                listener.action(2);
            }           
        }
    }

    /**
     * Runs before every print action. The basic fields are checked even when nothing changed, so a
     * protocol without a number or fill date can never be printed. Returning false stops the
     * print.
     */
    private boolean saveBeforeReport()
    {
        // Same validation sequence as close, but here a failure blocks printing even when the form
        // is unmodified.
        ProtocolValidator.setNormColorForAll(this);
        ProtocolValidator validator = new ProtocolValidator(componentsManager);
        // проверяем заполнение некоторых полей
        validator.validateFields(basisNumber);
        
        if(validator.isWrongBasicFields())
        {
            // Shown instead of colouring fields, unlike close, so the user sees only the message.
            SUtil.Msgbox(
                    frame, 
                    "Сохранение и печать невозможны - не заполнен минимально необходимый набор полей (номер протокола, дата заполнения)",
                    "Внимание", 
                    5, 
                    new String[]{"OK"} );
            // The caller skips the print dialog, and any unsaved edits stay on the form with the
            // modified flag still set.
            return false;
        }
        // Saves only when modified, so printing an unchanged protocol does not write it again.
        if( dirty )
        {
            // A modified form is saved before printing, so the report reads the same entity values
            // that were just stored.
            saveToEntity();
            isNewProtocol = false;
            listener.action(2);
        }
        // Also reached when nothing changed and the basic fields are present. The protocol is then
        // printed as last stored.
        return true;
    }

    @Override
    public boolean canClose()
    {
        // An unmodified form always closes without validation and without a prompt.
        if(!dirty)
            return true;
        
        // Only a modified form gets this far, so validation colours are reset and recomputed only
        // when a prompt might follow.
        ProtocolValidator.setNormColorForAll(this);
        ProtocolValidator validator = new ProtocolValidator(componentsManager);
        // проверяем заполнение некоторых полей
        validator.validateFields(basisNumber);
        
        // When the basic fields (number, fill date) are missing, the panel closes without asking,
        // and unsaved edits are dropped, since such a form cannot be saved.
        if(validator.isWrongBasicFields())
            return true;
        
        // Answer 1 saves and then allows closing. Answer 2 allows closing without saving. Any
        // other value, such as the third button or dismissing the box, keeps the panel open.
        int answer = SUtil.Msgbox(frame, "Сохранить произведенные изменения?", "Внимание", 4, new String[]{"Да", "Нет", "Отмена"});
        // Saves and reports action 2. saveToEntity also clears the modified and new-protocol
        // flags.
        if(answer == 1)
        {
            saveToEntity();
            listener.action(2);
            return true;
        }
        // Closing without saving leaves the modified flag set on this panel, so the edits stay
        // only on the form.
        if(answer == 2)
            return true;
        
        // Keeps the panel open with the edits and the modified flag unchanged.
        return false;
    }
    
    // возвращаемое значение выбранный протокол или null, если не заполнены обязательные поля
    @Override
    public Protocol getProtocol()
    {
        // Same validation as close. The colours are reset even when the form is unmodified and
        // nothing is shown.
        ProtocolValidator.setNormColorForAll(this);
        ProtocolValidator validator = new ProtocolValidator(componentsManager);
        // проверяем заполнение некоторых полей
        validator.validateFields(basisNumber);
        
        if(dirty)
        {
            if(validator.isWrongBasicFields())
            {    
                SUtil.Msgbox(
                        frame, 
                        "Печать невозможна - не заполнен минимально необходимый набор полей (номер протокола, дата заполнения)",
                        "Внимание", 
                        5, 
                        new String[] { "OK" });
                // Null tells the caller that the basic fields are missing. The edits stay on the
                // form and the modified flag stays set.
                return null;
            }
            else
            {    
                saveToEntity();
                isNewProtocol = false;
                listener.action(2);
            }  
        }
        // For an unmodified form this is the entity as last loaded or saved. No basic-field check
        // applies in that case.
        return protocol;
    }

    /**
     * Returns the current protocol as held in memory. Edits on the form that have not been saved
     * are not included.
     */
    @Override
    public Protocol getSelectedProtocol() {
        // No validation and no save, unlike getProtocol.
        return protocol;
    }
    
    
    /**
     * Sets the Tab order across all three pages. Components left out of the array, such as the
     * buttons and the combos not listed, are not reached through this policy.
     */
    private void setupFocusOrder() {
        // The listed order is the Tab order. Components on all three pages go into one policy, so
        // Tab moves across pages in this sequence.
        UniversalFocusPolicy policy = new UniversalFocusPolicy();
        policy.setComponents(new Component[]
        {
            // Раздел общих данных
            numberField, giveDateField, reasonField, causeDataField, directionSubjectField, divisionField, doctorField, beginDateField, beginTimeField,

            // Блок первого исследования
            device1NameField, result1Field, exam1DateField, exam1TimeField,

            // Блок осмотра
            exteriorArea,
            complaintsArea, psychicArea, shulteArea, vegetativeArea,
            nystagmArea,
            pupilCombo, lightReactionCombo, scleraCombo,
            motorArea, speechArea, walkArea, precisionMoveCombo, romberg1Combo, romberg2Combo, tashenCombo, 
            
            // Перенесенные заболевания
            diseaseArea,
            
            // Сведения об употреблении алкоголя
            alcoholArea,
            
            // Блок второго исследования
            device2NameField, result2Field, exam2DateField, exam2TimeField,
            
            // Отбор биологического объекта
            collectDateField, collectTimeField,    

            // Блок лабораторного исследования
            laboratoryArea,

            anotherArea,
            // Заключение
            endDateField, endTimeField, verdictCombo, verdictDateField
        }); 
        // Installed on this panel, so it governs focus inside the panel but not outside it.
        this.setFocusTraversalPolicy(policy);
        // Makes this panel supply its own policy instead of deferring to the enclosing focus cycle
        // root.
        this.setFocusTraversalPolicyProvider(true);
    }
    
    /**
     * Opens the device picker and places the chosen device into the slot named by the button. The
     * button names must match "BTN_DEVICE_1" and "BTN_DEVICE_2" as set in initComponents.
     * Cancelling the picker changes nothing and does not mark the form modified.
     */
    public void chooseDevice(JButton button)
    {
        // A fresh picker is created on each call. refreshAndShow is expected to return once the
        // user has chosen or cancelled, since the result is read right after.
        DevicePickDialog dialog = new DevicePickDialog(frame);
        dialog.refreshAndShow();
        // Null means the picker was cancelled. The block below is then skipped, so neither slot
        // nor the modified flag changes.
        Device device = dialog.getSelectedDevice();
        
        if(device != null)
        {
            // The display line is built from the picked device before the slot is chosen, so both
            // slots format it the same way.
            String line = formatDevice(device.getCheckDate(), device.getDeviceName(), device.getDeviceNumber());
            String unit = device.getDeviceUnit();
            
            // Matching uses the button's component name. A button named neither BTN_DEVICE_1 nor
            // BTN_DEVICE_2 stores nothing but still marks the form modified below.
            if(button.getName().equals("BTN_DEVICE_1"))
            {
                // getClone produces the object kept in the slot, which copyDevicesToEntity reads
                // on the next save.
                this.device1 = Device.getClone(device);
                device1NameField.setText(line);
                device1UnitField.setText(unit);
            }
            else
            if(button.getName().equals("BTN_DEVICE_2"))
            {
                this.device2 = Device.getClone(device);
                device2NameField.setText(line);
                device2UnitField.setText(unit);
            }
            // Marks the form modified only after a device was returned.
            markModified();
        }
    }
    
    /**
     * Empties the device slot named by the button. The form is marked modified even when the name
     * matches neither slot.
     */
    public void clearDevice(JButton button)
    {
        // Names are compared exactly, so the clear buttons must keep the names BTN_CLEAR_1 and
        // BTN_CLEAR_2 given in initComponents.
        if(button.getName().equals("BTN_CLEAR_1"))
        {
            this.device1 = null;
            device1NameField.setText("");
            device1UnitField.setText("");
        }
        else
        if(button.getName().equals("BTN_CLEAR_2"))
        {
            this.device2 = null;
            device2NameField.setText("");
            device2UnitField.setText("");
        }
        // Runs for any button passed in, so even a button with no matching name makes the next
        // close save the form.
        markModified();
    }
    
    /**
     * Computes a target date and time as a fixed number of minutes after a source date and time,
     * and writes both target fields. If either source field has no value or an empty value,
     * nothing changes and the form is not marked modified. Calendar arithmetic carries the date
     * over midnight: 23:50 plus 20 minutes gives 00:10 on the following day, and the target date
     * field receives that following day.
     */
    private void shiftTimeAndDate(STimeTextField fromTimeField, SDataTextField fromDateField,
            STimeTextField toTimeField, SDataTextField toDateField, int minutes) {

        // getValue returns an Object, and toString is used below, so any value type whose text is
        // empty counts as missing.
        Object fromTimeObj = fromTimeField.getValue();
        Object fromDateObj = fromDateField.getValue();
        if (fromTimeObj == null || fromDateObj == null
                || fromTimeObj.toString().isEmpty() || fromDateObj.toString().isEmpty()) {
            return;
        }
        // The date and time texts are joined into one Date by FormUtils.combineDateTime, and that
        // Date is the base for the shift.
        Date startDateTime = FormUtils.combineDateTime(fromDateObj.toString(), fromTimeObj.toString());
        // Calendar.add on MINUTE rolls hours, days, months and years as needed, which is how the
        // midnight case in the method doc works.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDateTime);
        calendar.add(Calendar.MINUTE, minutes);
        // Both formats use the default locale, so the text written back matches the style that
        // setCurrentBeginTime writes.
        DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
        DateFormat dateFormat = DateFormat.getDateInstance();
        // Example: a source of 10:02 with 23 minutes gives 10:25 on the same date, the collection
        // time case.
        String timeText = timeFormat.format(calendar.getTime());
        // The short time format may give an hour without a leading zero, so a four-character
        // result is padded to five. For example "9:05" becomes "09:05". Other lengths are written
        // unchanged.
        if (timeText.length() == 4) {
            timeText = "0" + timeText;
        }
        // The time is written before the date. Both come from the same Calendar value, so they
        // always describe one moment.
        toTimeField.setValue(timeText);
        toDateField.setValue(dateFormat.format(calendar.getTime()));
        // Called only after both target fields were written. The early return above never marks
        // the form modified.
        markModified();
    }
    
    /**
     * Every user edit has to come through here. Without it, close and getProtocol would skip
     * saving, and canClose would not ask to save.
     */
    public void markModified()
    {
        // Set on every call, even when already true. close, canClose, getProtocol and
        // saveBeforeReport all read this flag.
        this.dirty = true;
        // Action 1 is sent on every call, not only on the first change, so the listener can get
        // many notifications per edit.
        listener.action(1);
    }

    @Override
    public JPanel getPanel() {
        // The panel itself is the component to place in a window. No wrapper is built.
        return this;
    }

    /**
     * Создание и размещение компонентов формы
     */
    private void initComponents() {
        // Every component is created before any is configured, so the property setting below can
        // refer to any field.
        titleLabel = new javax.swing.JLabel();
        tabs = new javax.swing.JTabbedPane();
        page1Scroll = new javax.swing.JScrollPane();
        page1Panel = new javax.swing.JPanel();
        giveDateField = new SDataTextField();
        giveDateButton = new javax.swing.JButton();
        dateLabel = new javax.swing.JLabel();
        basisTextLabel = new javax.swing.JLabel();
        reasonField = new javax.swing.JTextField();
        placeLabel = new javax.swing.JLabel();
        divisionField = new javax.swing.JTextField();
        beginDateField = new SDataTextField();
        beginDateButton = new javax.swing.JButton();
        beginTimeLabel = new javax.swing.JLabel();
        beginTimeField = new STimeTextField();
        expertLabel = new javax.swing.JLabel();
        beginTimeButton = new javax.swing.JButton();
        doctorButton = new javax.swing.JButton();
        doctorField = new javax.swing.JTextField();
        nowHintLabel = new javax.swing.JLabel();
        doctorTypeCombo = new javax.swing.JComboBox<String>();
        numberField = new javax.swing.JTextField();
        actNumberLabel = new javax.swing.JLabel();
        personLabel = new javax.swing.JLabel();
        causeDataField = new javax.swing.JTextField();
        beginDateLabel = new javax.swing.JLabel();
        firstStudyLabel = new javax.swing.JLabel();
        deviceLabel = new javax.swing.JLabel();
        resultLabel = new javax.swing.JLabel();
        device1UnitField = new javax.swing.JTextField();
        result1Field = new javax.swing.JTextField();
        device1NameField = new javax.swing.JTextField();
        exam1DateField = new SDataTextField();
        exam1DateButton = new javax.swing.JButton();
        exam1Label = new javax.swing.JLabel();
        exam1HintLabel = new javax.swing.JLabel();
        exam1TimeField = new STimeTextField();
        exam1TimeButton = new javax.swing.JButton();
        device1Button = new javax.swing.JButton();
        clearDevice1Button = new javax.swing.JButton();
        directionLabel = new javax.swing.JLabel();
        directionSubjectField = new javax.swing.JTextField();
        basisHintLabel = new javax.swing.JLabel();
        basisButton = new javax.swing.JButton();
        basisPanel = new ru.medsoftpro.util.LblScrollPanel();
        page2Scroll = new javax.swing.JScrollPane();
        page2Panel = new javax.swing.JPanel();
        speechLabel = new javax.swing.JLabel();
        alcoholScroll = new javax.swing.JScrollPane();
        alcoholArea = new javax.swing.JTextArea();
        speechButton = new javax.swing.JButton();
        walkLabel = new javax.swing.JLabel();
        walkScroll = new javax.swing.JScrollPane();
        walkArea = new javax.swing.JTextArea();
        walkButton = new javax.swing.JButton();
        preciseLabel = new javax.swing.JLabel();
        precisionMoveCombo = new javax.swing.JComboBox<String>();
        nervousLabel = new javax.swing.JLabel();
        sedativeLabel = new javax.swing.JLabel();
        rombergLabel = new javax.swing.JLabel();
        sensitizedLabel = new javax.swing.JLabel();
        romberg2Combo = new javax.swing.JComboBox<String>();
        romberg1Combo = new javax.swing.JComboBox<String>();
        simpleLabel = new javax.swing.JLabel();
        tashenLabel = new javax.swing.JLabel();
        tashenCombo = new javax.swing.JComboBox<String>();
        speechScroll = new javax.swing.JScrollPane();
        speechArea = new javax.swing.JTextArea();
        diseaseScroll = new javax.swing.JScrollPane();
        diseaseArea = new javax.swing.JTextArea();
        psychicLabel = new javax.swing.JLabel();
        psychicScroll = new javax.swing.JScrollPane();
        psychicArea = new javax.swing.JTextArea();
        shulteLabel = new javax.swing.JLabel();
        shulteScroll = new javax.swing.JScrollPane();
        shulteArea = new javax.swing.JTextArea();
        vegetativeScroll = new javax.swing.JScrollPane();
        vegetativeArea = new javax.swing.JTextArea();
        vegetativeLabel = new javax.swing.JLabel();
        vegetativeButton = new javax.swing.JButton();
        lightReactionCombo = new javax.swing.JComboBox<String>();
        lightLabel = new javax.swing.JLabel();
        pupilCombo = new javax.swing.JComboBox<String>();
        pupilLabel = new javax.swing.JLabel();
        sclerasLabel = new javax.swing.JLabel();
        scleraCombo = new javax.swing.JComboBox<String>();
        nystagmusButton = new javax.swing.JButton();
        nystagmScroll = new javax.swing.JScrollPane();
        nystagmArea = new javax.swing.JTextArea();
        nystagmLabel = new javax.swing.JLabel();
        motorScroll = new javax.swing.JScrollPane();
        motorArea = new javax.swing.JTextArea();
        motorLabel = new javax.swing.JLabel();
        psychicButton = new javax.swing.JButton();
        shulteButton = new javax.swing.JButton();
        motorButton = new javax.swing.JButton();
        exteriorButton = new javax.swing.JButton();
        exteriorScroll = new javax.swing.JScrollPane();
        exteriorArea = new javax.swing.JTextArea();
        exteriorLabel = new javax.swing.JLabel();
        complaintsLabel = new javax.swing.JLabel();
        complaintsScroll = new javax.swing.JScrollPane();
        complaintsArea = new javax.swing.JTextArea();
        complaintsButton = new javax.swing.JButton();
        page3Scroll = new javax.swing.JScrollPane();
        page3Panel = new javax.swing.JPanel();
        conclusionLabel = new javax.swing.JLabel();
        verdictCombo = new javax.swing.JComboBox<String>();
        device2NameField = new javax.swing.JTextField();
        secondStudyLabel = new javax.swing.JLabel();
        result2Field = new javax.swing.JTextField();
        deviceLabel2 = new javax.swing.JLabel();
        result2Label = new javax.swing.JLabel();
        otherDataLabel = new javax.swing.JLabel();
        device2Button = new javax.swing.JButton();
        endDateLabel = new javax.swing.JLabel();
        endDateField = new SDataTextField();
        endDateButton = new javax.swing.JButton();
        endTimeLabel = new javax.swing.JLabel();
        endTimeField = new STimeTextField();
        endTimeButton = new javax.swing.JButton();
        device2UnitField = new javax.swing.JTextField();
        exam2Label = new javax.swing.JLabel();
        endHintLabel = new javax.swing.JLabel();
        exam2DateField = new SDataTextField();
        exam2DateButton = new javax.swing.JButton();
        exam2TimeField = new STimeTextField();
        exam2TimeButton = new javax.swing.JButton();
        collectHintLabel = new javax.swing.JLabel();
        clearDevice2Button = new javax.swing.JButton();
        chemLabel = new javax.swing.JLabel();
        collectDateField = new SDataTextField();
        collectDateButton = new javax.swing.JButton();
        collectTimeField = new STimeTextField();
        collectTimeButton = new javax.swing.JButton();
        anotherScroll = new javax.swing.JScrollPane();
        anotherArea = new javax.swing.JTextArea();
        bioTimeLabel = new javax.swing.JLabel();
        laboratoryScroll = new javax.swing.JScrollPane();
        laboratoryArea = new javax.swing.JTextArea();
        verdictDateLabel = new javax.swing.JLabel();
        verdictDateField = new SDataTextField();
        verdictDateButton = new javax.swing.JButton();
        exam2HintLabel = new javax.swing.JLabel();
        firstNegativeCheck = new javax.swing.JCheckBox();
        objectCollectCombo = new javax.swing.JComboBox<String>();
        bioObjectLabel = new javax.swing.JLabel();
        clearCollectButton = new javax.swing.JButton();
        personPanel = new ru.medsoftpro.util.LblScrollPanel();
        personButton = new javax.swing.JButton();
        actionsPanel = new javax.swing.JPanel();
        actButton = new javax.swing.JButton();
        referenceButton = new javax.swing.JButton();
        directionButton = new javax.swing.JButton();
        fillerPanel = new javax.swing.JPanel();

        // The fixed minimum and preferred size keep the absolutely positioned pages, laid out in
        // pixels, from being clipped.
        setMinimumSize(new Dimension(930, 680));
        setPreferredSize(new Dimension(930, 680));
        // The outer panel uses GridBagLayout for the title, person area, print buttons and tabs.
        // Each page inside the tabs uses AbsoluteLayout instead.
        setLayout(new GridBagLayout());

        // A font style of 0 is Font.PLAIN. Elsewhere, 1 is Font.BOLD.
        titleLabel.setFont(new Font("Tahoma", 0, 18));
        titleLabel.setForeground(new Color(0, 51, 51));
        titleLabel.setText("\u0410\u043a\u0442 \u043c\u0435\u0434\u0438\u0446\u0438\u043d\u0441\u043a\u043e\u0433\u043e \u043e\u0441\u0432\u0438\u0434\u0435\u0442\u0435\u043b\u044c\u0441\u0442\u0432\u043e\u0432\u0430\u043d\u0438\u044f \u043d\u0430 \u0441\u043e\u0441\u0442\u043e\u044f\u043d\u0438\u0435 \u043e\u043f\u044c\u044f\u043d\u0435\u043d\u0438\u044f");
        // 1 is SwingConstants.TOP.
        titleLabel.setVerticalAlignment(1);
        // Row 0 holds the title across three columns. Rows 1 and 2 hold the person panel and its
        // button, and row 3 holds the tabs.
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.gridwidth = 3;
        // 18 is GridBagConstraints.NORTHWEST, so the title sits at the top left of its
        // three-column span.
        constraints.anchor = 18;
        // Insets are top, left, bottom, right. Here the title gets 5 pixels on the left and 10
        // below.
        constraints.insets = new Insets(0, 5, 10, 0);
        add(titleLabel, constraints);

        tabs.setFont(new Font("Tahoma", 0, 12));
        // The tabs start 930 minus 905 pixels narrower than the panel, and the GridBag weights set
        // later let them grow.
        tabs.setMinimumSize(new Dimension(905, 530));
        tabs.setPreferredSize(new Dimension(905, 530));

        // Страница 1
        page1Scroll.setBorder(null);
        // Every page uses AbsoluteLayout, with x, y, width and height in pixels. A width or height
        // of -1 means the component's preferred size.
        page1Panel.setLayout(new AbsoluteLayout());

        // The issue date can be set only through the calendar button. The button is disabled for
        // existing protocols unless EDIT_NUMBER allows it.
        giveDateField.setEditable(false);
        giveDateField.setBackground(new Color(250, 250, 250));
        giveDateField.setFont(new Font("Tahoma", 0, 14));
        giveDateField.setMinimumSize(new Dimension(110, 21));
        // Component names act as keys for ComponentsManager and FormUtils. Renaming one breaks the
        // copying between the form and the entity for that field.
        giveDateField.setName("DATE_GIVE");
        // AbsoluteConstraints take x, y, width and height. This field sits at 290, 10 with a fixed
        // 90 by 21 pixel box.
        page1Panel.add(giveDateField, new AbsoluteConstraints(290, 10, 90, 21));

        // The icon is loaded from the classpath root. If the resource is missing, getResource
        // returns null and the ImageIcon constructor fails, so the panel cannot be built.
        giveDateButton.setIcon(new ImageIcon(getClass().getResource("/image/calendar.png")));
        giveDateButton.setMinimumSize(new Dimension(25, 25));
        giveDateButton.setName("BTN_DATE_GIVE");
        giveDateButton.setPreferredSize(new Dimension(25, 25));
        // The forwarder calls pickGiveDate on this panel, which fills the read-only issue date
        // from a calendar.
        giveDateButton.addActionListener(new PickGiveDateForwarder(this));
        page1Panel.add(giveDateButton, new AbsoluteConstraints(380, 9, 23, 23));

        dateLabel.setFont(new Font("Tahoma", 0, 14));
        dateLabel.setText("\u0414\u0430\u0442\u0430");
        page1Panel.add(dateLabel, new AbsoluteConstraints(250, 10, 50, 20));

        basisTextLabel.setFont(new Font("Tahoma", 0, 12));
        basisTextLabel.setText("\u041e\u0441\u043d\u043e\u0432\u0430\u043d\u0438\u0435 \u0434\u043b\u044f \u043c\u0435\u0434\u0438\u0446\u0438\u043d\u0441\u043a\u043e\u0433\u043e \u043e\u0441\u0432\u0438\u0434\u0435\u0442\u0435\u043b\u044c\u0441\u0442\u0432\u043e\u0432\u0430\u043d\u0438\u044f");
        page1Panel.add(basisTextLabel, new AbsoluteConstraints(20, 180, 310, 20));

        reasonField.setFont(new Font("Tahoma", 0, 12));
        reasonField.setName("REASON");
        page1Panel.add(reasonField, new AbsoluteConstraints(340, 180, 550, -1));

        placeLabel.setFont(new Font("Tahoma", 0, 12));
        placeLabel.setText("\u041c\u0435\u0441\u0442\u043e \u043f\u0440\u043e\u0432\u0435\u0434\u0435\u043d\u0438\u044f");
        page1Panel.add(placeLabel, new AbsoluteConstraints(20, 240, 130, 20));

        divisionField.setFont(new Font("Tahoma", 0, 12));
        divisionField.setName("DIVISION");
        page1Panel.add(divisionField, new AbsoluteConstraints(150, 240, 440, -1));

        // The start date is read-only. It is filled by the calendar button or by the current-time
        // button.
        beginDateField.setEditable(false);
        beginDateField.setBackground(new Color(250, 250, 250));
        beginDateField.setFont(new Font("Tahoma", 0, 12));
        beginDateField.setMinimumSize(new Dimension(110, 21));
        // DATE_BEGIN is the key that fillForm and saveToEntity use with TIME_BEGIN to split and
        // join the start date-time.
        beginDateField.setName("DATE_BEGIN");
        beginDateField.setPreferredSize(new Dimension(110, 21));
        page1Panel.add(beginDateField, new AbsoluteConstraints(230, 330, 80, 21));

        beginDateButton.setIcon(new ImageIcon(getClass().getResource("/image/calendar.png")));
        beginDateButton.setMinimumSize(new Dimension(25, 25));
        beginDateButton.setName("BTN_DATE_BEGIN");
        beginDateButton.setPreferredSize(new Dimension(25, 25));
        beginDateButton.addActionListener(new PickBeginDateForwarder(this));
        page1Panel.add(beginDateButton, new AbsoluteConstraints(310, 329, 23, 23));

        beginTimeLabel.setFont(new Font("Tahoma", 0, 12));
        beginTimeLabel.setText("\u0412\u0440\u0435\u043c\u044f");
        page1Panel.add(beginTimeLabel, new AbsoluteConstraints(360, 330, 40, 20));

        beginTimeField.setFont(new Font("Tahoma", 0, 12));
        beginTimeField.setName("TIME_BEGIN");
        page1Panel.add(beginTimeField, new AbsoluteConstraints(400, 330, 50, 21));

        expertLabel.setFont(new Font("Tahoma", 0, 12));
        expertLabel.setText("\u041a\u0435\u043c \u043e\u0441\u0432\u0438\u0434\u0435\u0442\u0435\u043b\u044c\u0441\u0442\u0432\u043e\u0432\u0430\u043d");
        page1Panel.add(expertLabel, new AbsoluteConstraints(20, 270, 160, 20));

        beginTimeButton.setIcon(new ImageIcon(getClass().getResource("/image/pencil.png")));
        beginTimeButton.setToolTipText("\u0442\u0435\u043a\u0443\u0449\u0435\u0435 \u0432\u0440\u0435\u043c\u044f");
        beginTimeButton.setMinimumSize(new Dimension(25, 25));
        beginTimeButton.setName("BTN_TIME_BEGIN");
        beginTimeButton.setPreferredSize(new Dimension(20, 40));
        // The forwarder calls setCurrentBeginTime, which fills both start fields with the current
        // moment and marks the form modified.
        beginTimeButton.addActionListener(new SetCurrentBeginTimeForwarder(this));
        page1Panel.add(beginTimeButton, new AbsoluteConstraints(460, 329, 23, 23));

        doctorButton.setIcon(new ImageIcon(getClass().getResource("/image/pencil.png")));
        doctorButton.setMinimumSize(new Dimension(25, 25));
        doctorButton.setName("BTN_DOCTOR");
        doctorButton.setPreferredSize(new Dimension(20, 34));
        // The forwarder calls chooseDoctor, the only place where the doctor field of this class is
        // set.
        doctorButton.addActionListener(new ChooseDoctorForwarder(this));
        page1Panel.add(doctorButton, new AbsoluteConstraints(600, 269, 50, 23));

        doctorField.setEditable(false);
        doctorField.setBackground(new Color(250, 250, 250));
        doctorField.setFont(new Font("Tahoma", 0, 12));
        doctorField.setName("DOCTOR");
        page1Panel.add(doctorField, new AbsoluteConstraints(290, 270, 310, 21));

        nowHintLabel.setFont(new Font("Tahoma", 0, 12));
        nowHintLabel.setForeground(new Color(102, 102, 102));
        nowHintLabel.setText("(\u0442\u0435\u043a\u0443\u0449\u0435\u0435 \u0432\u0440\u0435\u043c\u044f \u0438 \u0434\u0430\u0442\u0430)");
        page1Panel.add(nowHintLabel, new AbsoluteConstraints(490, 330, -1, 20));

        doctorTypeCombo.setFont(new Font("Tahoma", 0, 12));
        // Two fixed entries. Index 0 is the first of them, the one fillForm selects for a protocol
        // with no doctor type.
        doctorTypeCombo.setModel(new DefaultComboBoxModel<>(new String[]{"\u0412\u0440\u0430\u0447",
                "\u0424\u0435\u043b\u044c\u0434\u0448\u0435\u0440"}));
        doctorTypeCombo.setName("DOCTOR_TYPE");
        page1Panel.add(doctorTypeCombo, new AbsoluteConstraints(180, 270, 100, -1));

        numberField.setFont(new Font("Tahoma", 0, 14));
        // Together with the issue date, this is one of the basic fields whose absence blocks every
        // save and print.
        numberField.setName("NUMBER");
        page1Panel.add(numberField, new AbsoluteConstraints(70, 10, 140, -1));

        actNumberLabel.setFont(new Font("Tahoma", 0, 14));
        actNumberLabel.setText("\u0410\u043a\u0442 \u2116");
        page1Panel.add(actNumberLabel, new AbsoluteConstraints(20, 10, 60, 20));

        personLabel.setFont(new Font("Tahoma", 0, 12));
        personLabel.setText("<html>\u041e\u0441\u0432\u0438\u0434\u0435\u0442\u0435\u043b\u044c\u0441\u0442\u0432\u043e\u0432\u0430\u0435\u043c\u043e\u0435 \u043b\u0438\u0446\u043e<html>");
        page1Panel.add(personLabel, new AbsoluteConstraints(20, 90, 150, 40));

        causeDataField.setFont(new Font("Tahoma", 0, 12));
        causeDataField.setName("CAUSE_DATA_PERSON");
        page1Panel.add(causeDataField, new AbsoluteConstraints(280, 50, 610, -1));

        beginDateLabel.setFont(new Font("Tahoma", 0, 12));
        beginDateLabel.setText("\u0414\u0430\u0442\u0430 \u043d\u0430\u0447\u0430\u043b\u0430 \u043e\u0441\u0432\u0438\u0434\u0435\u0442\u0435\u043b\u044c\u0441\u0442\u0432\u043e\u0432\u0430\u043d\u0438\u044f");
        page1Panel.add(beginDateLabel, new AbsoluteConstraints(20, 330, 210, 20));

        firstStudyLabel.setFont(new Font("Tahoma", 1, 12));
        firstStudyLabel.setText("\u041f\u0435\u0440\u0432\u043e\u0435 \u0438\u0441\u0441\u043b\u0435\u0434\u043e\u0432\u0430\u043d\u0438\u0435 \u043d\u0430 \u043d\u0430\u043b\u0438\u0447\u0438\u0435 \u0430\u043b\u043a\u043e\u0433\u043e\u043b\u044f \u0432 \u0432\u044b\u0434\u044b\u0445\u0430\u0435\u043c\u043e\u043c \u0432\u043e\u0437\u0434\u0443\u0445\u0435");
        page1Panel.add(firstStudyLabel, new AbsoluteConstraints(20, 380, 580, 20));

        deviceLabel.setFont(new Font("Tahoma", 0, 12));
        deviceLabel.setText("\u0422\u0435\u0445\u043d\u0438\u0447\u0435\u0441\u043a\u043e\u0435 \u0441\u0440\u0435\u0434\u0441\u0442\u0432\u043e");
        page1Panel.add(deviceLabel, new AbsoluteConstraints(20, 410, 140, 20));

        resultLabel.setFont(new Font("Tahoma", 0, 12));
        resultLabel.setText("\u0440\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442");
        page1Panel.add(resultLabel, new AbsoluteConstraints(20, 440, 60, 20));

        // The unit fields are read-only and filled only from the chosen device.
        device1UnitField.setEditable(false);
        device1UnitField.setFont(new Font("Tahoma", 0, 12));
        device1UnitField.setName("DEVICE_UNIT_1");
        page1Panel.add(device1UnitField, new AbsoluteConstraints(220, 440, 70, -1));

        result1Field.setFont(new Font("Tahoma", 0, 12));
        result1Field.setName("RESULT_1");
        page1Panel.add(result1Field, new AbsoluteConstraints(80, 440, 130, -1));

        device1NameField.setEditable(false);
        device1NameField.setBackground(new Color(250, 250, 250));
        device1NameField.setFont(new Font("Tahoma", 0, 12));
        // The device name fields are read-only and filled by fillDevices, chooseDevice and
        // clearDevice.
        device1NameField.setName("DEVICE_NAME1");
        page1Panel.add(device1NameField, new AbsoluteConstraints(170, 410, 530, 21));

        exam1DateField.setEditable(false);
        exam1DateField.setBackground(new Color(250, 250, 250));
        exam1DateField.setFont(new Font("Tahoma", 0, 12));
        exam1DateField.setMinimumSize(new Dimension(110, 21));
        exam1DateField.setName("DATE_EXAM_1");
        exam1DateField.setPreferredSize(new Dimension(110, 21));
        page1Panel.add(exam1DateField, new AbsoluteConstraints(490, 440, 80, 21));

        exam1DateButton.setIcon(new ImageIcon(getClass().getResource("/image/calendar.png")));
        exam1DateButton.setMinimumSize(new Dimension(25, 25));
        exam1DateButton.setName("BTN_DATE_EXAM_1");
        exam1DateButton.setPreferredSize(new Dimension(25, 25));
        exam1DateButton.addActionListener(new PickExam1DateForwarder(this));
        page1Panel.add(exam1DateButton, new AbsoluteConstraints(570, 439, 23, 23));

        exam1Label.setFont(new Font("Tahoma", 0, 12));
        exam1Label.setText("\u0414\u0430\u0442\u0430 \u0438 \u0432\u0440\u0435\u043c\u044f \u0438\u0441\u0441\u043b\u0435\u0434\u043e\u0432\u0430\u043d\u0438\u044f");
        page1Panel.add(exam1Label, new AbsoluteConstraints(320, 440, 170, 20));

        exam1HintLabel.setFont(new Font("Tahoma", 0, 12));
        exam1HintLabel.setForeground(new Color(102, 102, 102));
        exam1HintLabel.setText("(+ 2 \u043c\u0438\u043d \u043e\u0442 \u043d\u0430\u0447\u0430\u043b\u0430)");
        page1Panel.add(exam1HintLabel, new AbsoluteConstraints(710, 440, 140, 20));

        exam1TimeField.setFont(new Font("Tahoma", 0, 12));
        exam1TimeField.setName("TIME_EXAM_1");
        page1Panel.add(exam1TimeField, new AbsoluteConstraints(620, 440, 50, 21));

        exam1TimeButton.setIcon(new ImageIcon(getClass().getResource("/image/pencil.png")));
        exam1TimeButton.setToolTipText("+2 \u043c\u0438\u043d \u043e\u0442 \u043d\u0430\u0447\u0430\u043b\u0430 \u043e\u0441\u0432\u0438\u0434\u0435\u0442\u0435\u043b\u044c\u0441\u0442\u0432\u043e\u0432\u0430\u043d\u0438\u044f");
        exam1TimeButton.setMinimumSize(new Dimension(25, 25));
        exam1TimeButton.setName("BTN_TIME_EXAM_1");
        exam1TimeButton.setPreferredSize(new Dimension(20, 40));
        // The forwarder calls setExam1FromBegin, which puts the first test two minutes after the
        // start.
        exam1TimeButton.addActionListener(new SetExam1FromBeginForwarder(this));
        page1Panel.add(exam1TimeButton, new AbsoluteConstraints(680, 439, 23, 23));

        device1Button.setIcon(new ImageIcon(getClass().getResource("/image/pencil.png")));
        device1Button.setMinimumSize(new Dimension(25, 25));
        // This exact name is what chooseDevice compares to pick slot 1. Renaming it stops the slot
        // from being filled.
        device1Button.setName("BTN_DEVICE_1");
        device1Button.setPreferredSize(new Dimension(20, 40));
        // The forwarder calls chooseDevice1, which passes this same button to chooseDevice.
        device1Button.addActionListener(new ChooseDevice1Forwarder(this));
        page1Panel.add(device1Button, new AbsoluteConstraints(700, 409, 50, 23));

        clearDevice1Button.setIcon(new ImageIcon(getClass().getResource("/image/clear.png")));
        clearDevice1Button.setToolTipText("\u043e\u0447\u0438\u0441\u0442\u0438\u0442\u044c");
        clearDevice1Button.setMinimumSize(new Dimension(25, 25));
        // This exact name is what clearDevice compares to empty slot 1.
        clearDevice1Button.setName("BTN_CLEAR_1");
        clearDevice1Button.setPreferredSize(new Dimension(20, 40));
        clearDevice1Button.addActionListener(new ClearDevice1Forwarder(this));
        page1Panel.add(clearDevice1Button, new AbsoluteConstraints(760, 409, 30, 23));

        directionLabel.setFont(new Font("Tahoma", 0, 12));
        directionLabel.setText("\u041a\u0435\u043c \u043d\u0430\u043f\u0440\u0430\u0432\u043b\u0435\u043d");
        page1Panel.add(directionLabel, new AbsoluteConstraints(20, 210, 120, 20));

        directionSubjectField.setFont(new Font("Tahoma", 0, 12));
        directionSubjectField.setName("DIRECTION_SUBJECT");
        page1Panel.add(directionSubjectField, new AbsoluteConstraints(120, 210, 770, -1));

        basisHintLabel.setFont(new Font("Tahoma", 0, 12));
        basisHintLabel.setText("\u0421\u0432\u0435\u0434\u0435\u043d\u0438\u044f \u043e \u043b\u0438\u0446\u0435 \u0437\u0430\u043f\u043e\u043b\u043d\u0435\u043d\u044b \u043d\u0430 \u043e\u0441\u043d\u043e\u0432\u0430\u043d\u0438\u0438");
        page1Panel.add(basisHintLabel, new AbsoluteConstraints(20, 50, 260, 20));

        basisButton.setIcon(new ImageIcon(getClass().getResource("/image/pencil.png")));
        basisButton.setMinimumSize(new Dimension(25, 25));
        basisButton.setName("BTN_BASIS");
        basisButton.setPreferredSize(new Dimension(20, 34));
        basisButton.addActionListener(new ChooseBasisForwarder(this));
        // A width of -1 gives the button its preferred width, while the height is fixed at 80 to
        // match the basis panel beside it.
        page1Panel.add(basisButton, new AbsoluteConstraints(870, 90, -1, 80));
        basisPanel.setName("LBL_BASIS");
        // Also sized 80 pixels high, the same height as the basis button beside it.
        page1Panel.add(basisPanel, new AbsoluteConstraints(180, 90, 680, 80));

        page1Scroll.setViewportView(page1Panel);
        // Page 1 is tab index 0, the tab that setPerson and setProtocol select.
        tabs.addTab("\u0421\u0442\u0440\u0430\u043d\u0438\u0446\u0430 1", page1Scroll);

        // Страница 2
        page2Scroll.setBorder(null);
        page2Panel.setLayout(new AbsoluteLayout());

        speechLabel.setFont(new Font("Tahoma", 0, 12));
        speechLabel.setText("\u0420\u0435\u0447\u044c");
        page2Panel.add(speechLabel, new AbsoluteConstraints(470, 260, 180, 20));

        alcoholArea.setColumns(20);
        alcoholArea.setFont(new Font("Tahoma", 0, 12));
        alcoholArea.setLineWrap(true);
        alcoholArea.setRows(5);
        alcoholArea.setName("ALCOHOL");
        alcoholScroll.setViewportView(alcoholArea);
        page2Panel.add(alcoholScroll, new AbsoluteConstraints(470, 460, 400, 34));

        speechButton.setIcon(new ImageIcon(getClass().getResource("/image/pencil.png")));
        speechButton.setMinimumSize(new Dimension(25, 25));
        speechButton.setName("BTN_SPEECH");
        speechButton.setPreferredSize(new Dimension(20, 40));
        speechButton.addActionListener(new EditSpeechForwarder(this));
        page2Panel.add(speechButton, new AbsoluteConstraints(880, 280, -1, 34));

        walkLabel.setFont(new Font("Tahoma", 0, 12));
        walkLabel.setText("\u041f\u043e\u0445\u043e\u0434\u043a\u0430");
        page2Panel.add(walkLabel, new AbsoluteConstraints(10, 320, 90, 20));

        walkArea.setColumns(20);
        walkArea.setFont(new Font("Tahoma", 0, 12));
        walkArea.setLineWrap(true);
        walkArea.setRows(5);
        walkArea.setWrapStyleWord(true);
        walkArea.setName("WALK");
        walkScroll.setViewportView(walkArea);
        page2Panel.add(walkScroll, new AbsoluteConstraints(10, 340, 400, 34));

        walkButton.setIcon(new ImageIcon(getClass().getResource("/image/pencil.png")));
        walkButton.setMinimumSize(new Dimension(25, 25));
        walkButton.setName("BTN_WALK");
        walkButton.setPreferredSize(new Dimension(20, 40));
        walkButton.addActionListener(new EditWalkForwarder(this));
        page2Panel.add(walkButton, new AbsoluteConstraints(420, 340, -1, 34));

        preciseLabel.setFont(new Font("Tahoma", 0, 12));
        preciseLabel.setText("\u0422\u043e\u0447\u043d\u044b\u0435 \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u044f");
        page2Panel.add(preciseLabel, new AbsoluteConstraints(10, 390, 120, 20));

        precisionMoveCombo.setEditable(true);
        precisionMoveCombo.setFont(new Font("Tahoma", 0, 12));
        // These placeholder items are set before the constructor calls fillComboBoxModel.
        precisionMoveCombo.setModel(new DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        precisionMoveCombo.setName("PRECISION_MOVE");
        page2Panel.add(precisionMoveCombo, new AbsoluteConstraints(130, 390, 270, -1));

        nervousLabel.setFont(new Font("Tahoma", 0, 12));
        nervousLabel.setText("<html>\u041d\u0430\u043b\u0438\u0447\u0438\u0435 \u0437\u0430\u0431\u043e\u043b\u0435\u0432\u0430\u043d\u0438\u0439 \u043d\u0435\u0440\u0432\u043d\u043e\u0439 \u0441\u0438\u0441\u0442\u0435\u043c\u044b, \u043f\u0441\u0438\u0445\u0438\u0447\u0435\u0441\u043a\u0438\u0445 \u0440\u0430\u0441\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432, \u043f\u0435\u0440\u0435\u043d\u0435\u0441\u0435\u043d\u043d\u044b\u0445 \u0442\u0440\u0430\u0432\u043c</html>");
        page2Panel.add(nervousLabel, new AbsoluteConstraints(10, 430, 410, 30));

        sedativeLabel.setFont(new Font("Tahoma", 0, 12));
        sedativeLabel.setText("<html>\u0421\u0432\u0435\u0434\u0435\u043d\u0438\u044f \u043e \u043f\u043e\u0441\u043b\u0435\u0434\u043d\u0435\u043c \u0443\u043f\u043e\u0442\u0440\u0435\u0431\u043b\u0435\u043d\u0438\u0438 \u0430\u043b\u043a\u043e\u0433\u043e\u043b\u044f, \u043b\u0435\u043a\u0430\u0440\u0441\u0442\u0432\u0435\u043d\u043d\u044b\u0445 \u0441\u0440\u0435\u0434\u0441\u0442\u0432, \u043d\u0430\u0440\u043a\u043e\u0442\u0438\u0447\u0435\u0441\u043a\u0438\u0445 \u0441\u0440\u0435\u0434\u0441\u0442\u0432 \u0438 \u043f\u0441\u0438\u0445\u043e\u0442\u0440\u043e\u043f\u043d\u044b\u0445 \u0432\u0435\u0449\u0435\u0441\u0442\u0432</html>");
        page2Panel.add(sedativeLabel, new AbsoluteConstraints(470, 430, 400, 30));

        rombergLabel.setFont(new Font("Tahoma", 0, 12));
        rombergLabel.setText("\u041f\u043e\u0437\u0430 \u0420\u043e\u043c\u0431\u0435\u0440\u0433\u0430");
        page2Panel.add(rombergLabel, new AbsoluteConstraints(470, 330, 120, 20));

        sensitizedLabel.setFont(new Font("Tahoma", 0, 12));
        sensitizedLabel.setText("\u0441\u0435\u043d\u0441\u0438\u0431\u0438\u043b\u0438\u0437\u0438\u0440\u043e\u0432\u0430\u043d\u043d\u0430\u044f");
        page2Panel.add(sensitizedLabel, new AbsoluteConstraints(570, 360, 140, 20));

        romberg2Combo.setEditable(true);
        romberg2Combo.setFont(new Font("Tahoma", 0, 12));
        romberg2Combo.setModel(new DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        romberg2Combo.setName("ROMBERG2");
        page2Panel.add(romberg2Combo, new AbsoluteConstraints(700, 360, 170, -1));

        romberg1Combo.setEditable(true);
        romberg1Combo.setFont(new Font("Tahoma", 0, 12));
        romberg1Combo.setModel(new DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        romberg1Combo.setName("ROMBERG1");
        page2Panel.add(romberg1Combo, new AbsoluteConstraints(620, 330, 250, -1));

        simpleLabel.setFont(new Font("Tahoma", 0, 12));
        simpleLabel.setText("\u043f\u0440\u043e\u0441\u0442\u0430\u044f");
        page2Panel.add(simpleLabel, new AbsoluteConstraints(570, 330, 60, 20));

        tashenLabel.setFont(new Font("Tahoma", 0, 12));
        tashenLabel.setText("\u041f\u0440\u043e\u0431\u0430 \u0422\u0430\u0448\u0435\u043d\u0430");
        page2Panel.add(tashenLabel, new AbsoluteConstraints(570, 390, 140, 20));

        tashenCombo.setEditable(true);
        tashenCombo.setFont(new Font("Tahoma", 0, 12));
        tashenCombo.setModel(new DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        tashenCombo.setName("TASHEN");
        page2Panel.add(tashenCombo, new AbsoluteConstraints(700, 390, 170, -1));

        speechArea.setColumns(20);
        speechArea.setFont(new Font("Tahoma", 0, 12));
        speechArea.setLineWrap(true);
        speechArea.setRows(5);
        speechArea.setName("SPEECH");
        speechScroll.setViewportView(speechArea);
        page2Panel.add(speechScroll, new AbsoluteConstraints(470, 280, 400, 34));

        diseaseArea.setColumns(20);
        diseaseArea.setFont(new Font("Tahoma", 0, 12));
        diseaseArea.setLineWrap(true);
        diseaseArea.setRows(5);
        diseaseArea.setName("DISEASE");
        diseaseScroll.setViewportView(diseaseArea);
        page2Panel.add(diseaseScroll, new AbsoluteConstraints(10, 460, 400, 34));

        psychicLabel.setFont(new Font("Tahoma", 0, 12));
        psychicLabel.setText("\u0418\u0437\u043c\u0435\u043d\u0435\u043d\u0438\u044f \u043f\u0441\u0438\u0445\u0438\u0447\u0435\u0441\u043a\u043e\u0439 \u0434\u0435\u044f\u0442\u0435\u043b\u044c\u043d\u043e\u0441\u0442\u0438 \u043e\u0441\u0432\u0438\u0434\u0435\u0442\u0435\u043b\u044c\u0441\u0442\u0432\u043e\u0432\u0430\u0435\u043c\u043e\u0433\u043e");
        page2Panel.add(psychicLabel, new AbsoluteConstraints(10, 80, 380, 20));

        psychicArea.setColumns(20);
        psychicArea.setFont(new Font("Tahoma", 0, 12));
        psychicArea.setLineWrap(true);
        psychicArea.setRows(5);
        psychicArea.setWrapStyleWord(true);
        psychicArea.setName("PSYCHIK");
        psychicScroll.setViewportView(psychicArea);
        page2Panel.add(psychicScroll, new AbsoluteConstraints(10, 100, 400, 34));

        shulteLabel.setFont(new Font("Tahoma", 0, 12));
        shulteLabel.setText("\u0420\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442 \u043f\u0440\u043e\u0431\u044b \u0428\u0443\u043b\u044c\u0442\u0435");
        page2Panel.add(shulteLabel, new AbsoluteConstraints(470, 80, 380, 20));

        shulteArea.setColumns(20);
        shulteArea.setFont(new Font("Tahoma", 0, 12));
        shulteArea.setLineWrap(true);
        shulteArea.setRows(5);
        shulteArea.setWrapStyleWord(true);
        shulteArea.setName("SHULTE");
        shulteScroll.setViewportView(shulteArea);
        page2Panel.add(shulteScroll, new AbsoluteConstraints(470, 100, 400, 34));

        vegetativeArea.setColumns(20);
        vegetativeArea.setFont(new Font("Tahoma", 0, 12));
        vegetativeArea.setLineWrap(true);
        vegetativeArea.setRows(5);
        vegetativeArea.setWrapStyleWord(true);
        vegetativeArea.setName("VEGETATIVE");
        vegetativeScroll.setViewportView(vegetativeArea);
        page2Panel.add(vegetativeScroll, new AbsoluteConstraints(10, 160, 400, 34));

        vegetativeLabel.setFont(new Font("Tahoma", 0, 12));
        vegetativeLabel.setText("\u0412\u0435\u0433\u0435\u0442\u043e-\u0441\u043e\u0441\u0443\u0434\u0438\u0441\u0442\u044b\u0435 \u0440\u0435\u0430\u043a\u0446\u0438\u0438");
        page2Panel.add(vegetativeLabel, new AbsoluteConstraints(10, 140, 180, 20));

        vegetativeButton.setIcon(new ImageIcon(getClass().getResource("/image/pencil.png")));
        vegetativeButton.setMinimumSize(new Dimension(25, 25));
        vegetativeButton.setName("BTN_VEGETATIVE");
        vegetativeButton.setPreferredSize(new Dimension(20, 40));
        vegetativeButton.addActionListener(new EditVegetativeForwarder(this));
        page2Panel.add(vegetativeButton, new AbsoluteConstraints(420, 160, -1, 34));

        lightReactionCombo.setEditable(true);
        lightReactionCombo.setFont(new Font("Tahoma", 0, 12));
        lightReactionCombo.setModel(new DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        lightReactionCombo.setName("LIGHT_REACTION");
        page2Panel.add(lightReactionCombo, new AbsoluteConstraints(340, 210, 130, -1));

        lightLabel.setFont(new Font("Tahoma", 0, 12));
        lightLabel.setText("\u0420\u0435\u0430\u043a\u0446\u0438\u044f \u043d\u0430 \u0441\u0432\u0435\u0442");
        page2Panel.add(lightLabel, new AbsoluteConstraints(240, 210, 100, 20));

        pupilCombo.setEditable(true);
        pupilCombo.setFont(new Font("Tahoma", 0, 12));
        pupilCombo.setModel(new DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        pupilCombo.setName("PUPIL");
        page2Panel.add(pupilCombo, new AbsoluteConstraints(60, 210, 140, -1));

        pupilLabel.setFont(new Font("Tahoma", 0, 12));
        pupilLabel.setText("\u0417\u0440\u0430\u0447\u043a\u0438");
        page2Panel.add(pupilLabel, new AbsoluteConstraints(10, 210, 50, 20));

        sclerasLabel.setFont(new Font("Tahoma", 0, 12));
        sclerasLabel.setText("\u0421\u043a\u043b\u0435\u0440\u044b");
        page2Panel.add(sclerasLabel, new AbsoluteConstraints(530, 210, 50, 20));

        scleraCombo.setEditable(true);
        scleraCombo.setFont(new Font("Tahoma", 0, 12));
        scleraCombo.setModel(new DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        scleraCombo.setName("SCLERA");
        page2Panel.add(scleraCombo, new AbsoluteConstraints(580, 210, 210, -1));

        nystagmusButton.setIcon(new ImageIcon(getClass().getResource("/image/pencil.png")));
        nystagmusButton.setMinimumSize(new Dimension(25, 25));
        nystagmusButton.setName("BTN_NISTAGM");
        nystagmusButton.setPreferredSize(new Dimension(20, 40));
        nystagmusButton.addActionListener(new EditNystagmForwarder(this));
        page2Panel.add(nystagmusButton, new AbsoluteConstraints(880, 160, -1, 34));

        nystagmArea.setColumns(20);
        nystagmArea.setFont(new Font("Tahoma", 0, 12));
        nystagmArea.setLineWrap(true);
        nystagmArea.setRows(5);
        nystagmArea.setWrapStyleWord(true);
        nystagmArea.setName("NISTAGM");
        nystagmScroll.setViewportView(nystagmArea);
        page2Panel.add(nystagmScroll, new AbsoluteConstraints(470, 160, 400, 34));

        nystagmLabel.setFont(new Font("Tahoma", 0, 12));
        nystagmLabel.setText("\u041d\u0438\u0441\u0442\u0430\u0433\u043c");
        page2Panel.add(nystagmLabel, new AbsoluteConstraints(470, 140, 90, 20));

        motorArea.setColumns(20);
        motorArea.setFont(new Font("Tahoma", 0, 12));
        motorArea.setLineWrap(true);
        motorArea.setRows(5);
        motorArea.setWrapStyleWord(true);
        motorArea.setName("MOTOR_AREA");
        motorScroll.setViewportView(motorArea);
        page2Panel.add(motorScroll, new AbsoluteConstraints(10, 280, 400, 34));

        motorLabel.setFont(new Font("Tahoma", 0, 12));
        motorLabel.setText("\u0414\u0432\u0438\u0433\u0430\u0442\u0435\u043b\u044c\u043d\u0430\u044f \u0441\u0444\u0435\u0440\u0430");
        page2Panel.add(motorLabel, new AbsoluteConstraints(10, 260, 180, 20));

        psychicButton.setIcon(new ImageIcon(getClass().getResource("/image/pencil.png")));
        psychicButton.setMinimumSize(new Dimension(25, 25));
        psychicButton.setName("BTN_PSICHIK");
        psychicButton.setPreferredSize(new Dimension(20, 40));
        psychicButton.addActionListener(new EditPsychicForwarder(this));
        page2Panel.add(psychicButton, new AbsoluteConstraints(420, 100, -1, 34));

        shulteButton.setIcon(new ImageIcon(getClass().getResource("/image/pencil.png")));
        shulteButton.setMinimumSize(new Dimension(25, 25));
        shulteButton.setName("BTN_SHULTE");
        shulteButton.setPreferredSize(new Dimension(20, 40));
        shulteButton.addActionListener(new EditShulteForwarder(this));
        page2Panel.add(shulteButton, new AbsoluteConstraints(880, 100, -1, 34));

        motorButton.setIcon(new ImageIcon(getClass().getResource("/image/pencil.png")));
        motorButton.setMinimumSize(new Dimension(25, 25));
        motorButton.setName("BTN_MOTOR");
        motorButton.setPreferredSize(new Dimension(20, 40));
        motorButton.addActionListener(new EditMotorForwarder(this));
        page2Panel.add(motorButton, new AbsoluteConstraints(420, 280, -1, 34));

        exteriorButton.setIcon(new ImageIcon(getClass().getResource("/image/pencil.png")));
        exteriorButton.setMinimumSize(new Dimension(25, 25));
        exteriorButton.setName("BTN_EXTERIOR");
        exteriorButton.setPreferredSize(new Dimension(20, 34));
        exteriorButton.addActionListener(new EditExteriorForwarder(this));
        page2Panel.add(exteriorButton, new AbsoluteConstraints(420, 30, -1, 40));

        exteriorArea.setColumns(20);
        exteriorArea.setFont(new Font("Tahoma", 0, 12));
        exteriorArea.setLineWrap(true);
        exteriorArea.setRows(5);
        exteriorArea.setWrapStyleWord(true);
        exteriorArea.setName("EXTERIOR");
        exteriorScroll.setViewportView(exteriorArea);
        page2Panel.add(exteriorScroll, new AbsoluteConstraints(10, 30, 400, 40));

        exteriorLabel.setFont(new Font("Tahoma", 0, 12));
        exteriorLabel.setText("\u0412\u043d\u0435\u0448\u043d\u0438\u0439 \u0432\u0438\u0434");
        page2Panel.add(exteriorLabel, new AbsoluteConstraints(10, 10, 90, 20));

        complaintsLabel.setFont(new Font("Tahoma", 0, 12));
        complaintsLabel.setText("\u0416\u0430\u043b\u043e\u0431\u044b \u043e\u0441\u0432\u0438\u0434\u0435\u0442\u0435\u043b\u044c\u0441\u0442\u0432\u043e\u0432\u0430\u0435\u043c\u043e\u0433\u043e");
        page2Panel.add(complaintsLabel, new AbsoluteConstraints(470, 10, 210, 20));

        complaintsArea.setColumns(20);
        complaintsArea.setFont(new Font("Tahoma", 0, 12));
        complaintsArea.setLineWrap(true);
        complaintsArea.setRows(5);
        complaintsArea.setWrapStyleWord(true);
        complaintsArea.setName("COMPLAINTS");
        complaintsScroll.setViewportView(complaintsArea);
        page2Panel.add(complaintsScroll, new AbsoluteConstraints(470, 30, 400, 40));

        complaintsButton.setIcon(new ImageIcon(getClass().getResource("/image/pencil.png")));
        complaintsButton.setMinimumSize(new Dimension(25, 25));
        complaintsButton.setName("BTN_COMPLAINTS");
        complaintsButton.setPreferredSize(new Dimension(20, 34));
        complaintsButton.addActionListener(new EditComplaintsForwarder(this));
        page2Panel.add(complaintsButton, new AbsoluteConstraints(880, 30, -1, 40));

        page2Scroll.setViewportView(page2Panel);
        tabs.addTab("\u0421\u0442\u0440\u0430\u043d\u0438\u0446\u0430 2", page2Scroll);

        // Страница 3
        page3Scroll.setBorder(null);
        page3Panel.setLayout(new AbsoluteLayout());

        conclusionLabel.setFont(new Font("Tahoma", 1, 14));
        conclusionLabel.setText("\u0417\u0430\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435");
        page3Panel.add(conclusionLabel, new AbsoluteConstraints(10, 440, 100, 20));

        verdictCombo.setEditable(true);
        verdictCombo.setFont(new Font("Tahoma", 1, 14));
        verdictCombo.setModel(new DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        verdictCombo.setName("VERDICT");
        // VERDICT is the key setVerdict uses to read the typed or selected verdict text.
        page3Panel.add(verdictCombo, new AbsoluteConstraints(110, 440, 570, 20));

        device2NameField.setEditable(false);
        device2NameField.setBackground(new Color(250, 250, 250));
        device2NameField.setFont(new Font("Tahoma", 0, 12));
        device2NameField.setName("DEVICE_NAME2");
        page3Panel.add(device2NameField, new AbsoluteConstraints(160, 80, 530, 21));

        secondStudyLabel.setFont(new Font("Tahoma", 1, 12));
        secondStudyLabel.setText("\u0412\u0442\u043e\u0440\u043e\u0435 \u0438\u0441\u0441\u043b\u0435\u0434\u043e\u0432\u0430\u043d\u0438\u0435  \u043d\u0430 \u043d\u0430\u043b\u0438\u0447\u0438\u0435 \u0430\u043b\u043a\u043e\u0433\u043e\u043b\u044f \u0432 \u0432\u044b\u0434\u044b\u0445\u0430\u0435\u043c\u043e\u043c \u0432\u043e\u0437\u0434\u0443\u0445\u0435");
        page3Panel.add(secondStudyLabel, new AbsoluteConstraints(10, 20, 490, 20));

        result2Field.setFont(new Font("Tahoma", 0, 12));
        result2Field.setName("RESULT_2");
        page3Panel.add(result2Field, new AbsoluteConstraints(70, 110, 130, -1));

        deviceLabel2.setFont(new Font("Tahoma", 0, 12));
        deviceLabel2.setText("\u0422\u0435\u0445\u043d\u0438\u0447\u0435\u0441\u043a\u043e\u0435 \u0441\u0440\u0435\u0434\u0441\u0442\u0432\u043e");
        page3Panel.add(deviceLabel2, new AbsoluteConstraints(10, 80, 140, 20));

        result2Label.setFont(new Font("Tahoma", 0, 12));
        result2Label.setText("\u0440\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442");
        page3Panel.add(result2Label, new AbsoluteConstraints(10, 110, 60, 20));

        otherDataLabel.setFont(new Font("Tahoma", 0, 12));
        otherDataLabel.setText("<html>\u0414\u0440\u0443\u0433\u0438\u0435 \u0434\u0430\u043d\u043d\u044b\u0435 \u043c\u0435\u0434\u0438\u0446\u0438\u043d\u0441\u043a\u043e\u0433\u043e \u043e\u0441\u043c\u043e\u0442\u0440\u0430 \u0438\u043b\u0438 \u043f\u0440\u0435\u0434\u0441\u0442\u0430\u0432\u043b\u0435\u043d\u043d\u044b\u0445 \u0434\u043e\u043a\u0443\u043c\u0435\u043d\u0442\u043e\u0432 (\u0443\u043a\u0430\u0437\u0430\u0442\u044c \u043a\u0430\u043a\u0438\u0435, \u0434\u0430\u0442\u0443 \u043f\u0440\u043e\u0432\u0435\u0434\u0435\u043d\u043d\u044b\u0445 \u043c\u0435\u0434\u0438\u0446\u0438\u043d\u0441\u043a\u0438\u0445 \u0432\u043c\u0435\u0448\u0430\u0442\u0435\u043b\u044c\u0441\u0442\u0432)  </html>");
        page3Panel.add(otherDataLabel, new AbsoluteConstraints(10, 310, 670, 30));

        device2Button.setIcon(new ImageIcon(getClass().getResource("/image/pencil.png")));
        device2Button.setMinimumSize(new Dimension(25, 25));
        // This exact name is what chooseDevice compares to pick slot 2.
        device2Button.setName("BTN_DEVICE_2");
        device2Button.setPreferredSize(new Dimension(20, 40));
        device2Button.addActionListener(new ChooseDevice2Forwarder(this));
        page3Panel.add(device2Button, new AbsoluteConstraints(690, 79, 50, 23));

        endDateLabel.setFont(new Font("Tahoma", 0, 12));
        endDateLabel.setText("\u0414\u0430\u0442\u0430 \u043e\u043a\u043e\u043d\u0447\u0430\u043d\u0438\u044f \u043e\u0441\u0432\u0438\u0434\u0435\u0442\u0435\u043b\u044c\u0441\u0442\u0432\u043e\u0432\u0430\u043d\u0438\u044f");
        page3Panel.add(endDateLabel, new AbsoluteConstraints(10, 390, 230, 20));

        endDateField.setEditable(false);
        endDateField.setBackground(new Color(250, 250, 250));
        endDateField.setFont(new Font("Tahoma", 0, 12));
        endDateField.setMinimumSize(new Dimension(110, 21));
        endDateField.setName("DATE_END");
        endDateField.setPreferredSize(new Dimension(110, 21));
        page3Panel.add(endDateField, new AbsoluteConstraints(240, 390, 80, 21));

        endDateButton.setIcon(new ImageIcon(getClass().getResource("/image/calendar.png")));
        endDateButton.setMinimumSize(new Dimension(25, 25));
        endDateButton.setName("BTN_DATE_END");
        endDateButton.setPreferredSize(new Dimension(25, 25));
        endDateButton.addActionListener(new PickEndDateForwarder(this));
        page3Panel.add(endDateButton, new AbsoluteConstraints(320, 389, 23, 23));

        endTimeLabel.setFont(new Font("Tahoma", 0, 12));
        endTimeLabel.setText("\u0412\u0440\u0435\u043c\u044f");
        page3Panel.add(endTimeLabel, new AbsoluteConstraints(370, 390, 40, 20));

        endTimeField.setFont(new Font("Tahoma", 0, 12));
        endTimeField.setName("TIME_END");
        page3Panel.add(endTimeField, new AbsoluteConstraints(410, 390, 50, 21));

        endTimeButton.setIcon(new ImageIcon(getClass().getResource("/image/pencil.png")));
        endTimeButton.setToolTipText("+ 3 \u043c\u0438\u043d \u043e\u0442 \u043f\u043e\u0432\u0442\u043e\u0440\u043d\u043e\u0433\u043e \u0438\u0441\u0441\u043b\u0435\u0434\u043e\u0432\u0430\u043d\u0438\u044f");
        endTimeButton.setMinimumSize(new Dimension(25, 25));
        endTimeButton.setName("BTN_TIME_END");
        endTimeButton.setPreferredSize(new Dimension(20, 40));
        // The forwarder calls setEndFromExam1, which computes the end from the first test plus 25
        // minutes.
        endTimeButton.addActionListener(new SetEndFromExam1Forwarder(this));
        page3Panel.add(endTimeButton, new AbsoluteConstraints(470, 389, 23, 23));

        device2UnitField.setEditable(false);
        device2UnitField.setFont(new Font("Tahoma", 0, 12));
        device2UnitField.setName("DEVICE_UNIT_2");
        page3Panel.add(device2UnitField, new AbsoluteConstraints(210, 110, 70, -1));

        exam2Label.setFont(new Font("Tahoma", 0, 12));
        exam2Label.setText("\u0414\u0430\u0442\u0430 \u0438 \u0432\u0440\u0435\u043c\u044f \u0438\u0441\u0441\u043b\u0435\u0434\u043e\u0432\u0430\u043d\u0438\u044f");
        page3Panel.add(exam2Label, new AbsoluteConstraints(310, 110, 170, 20));

        endHintLabel.setFont(new Font("Tahoma", 0, 12));
        endHintLabel.setForeground(new Color(102, 102, 102));
        endHintLabel.setText("(+ 25 \u043c\u0438\u043d \u043e\u0442 \u043f\u0435\u0440\u0432\u043e\u0433\u043e \u0438\u0441\u0441\u043b\u0435\u0434\u043e\u0432\u0430\u043d\u0438\u044f)");
        page3Panel.add(endHintLabel, new AbsoluteConstraints(500, 390, 250, 20));

        exam2DateField.setEditable(false);
        exam2DateField.setBackground(new Color(250, 250, 250));
        exam2DateField.setFont(new Font("Tahoma", 0, 12));
        exam2DateField.setMinimumSize(new Dimension(110, 21));
        exam2DateField.setName("DATE_EXAM_2");
        exam2DateField.setPreferredSize(new Dimension(110, 21));
        page3Panel.add(exam2DateField, new AbsoluteConstraints(480, 110, 80, -1));

        exam2DateButton.setIcon(new ImageIcon(getClass().getResource("/image/calendar.png")));
        exam2DateButton.setMinimumSize(new Dimension(25, 25));
        exam2DateButton.setName("BTN_DATE_EXAM_2");
        exam2DateButton.setPreferredSize(new Dimension(25, 25));
        exam2DateButton.addActionListener(new PickExam2DateForwarder(this));
        page3Panel.add(exam2DateButton, new AbsoluteConstraints(560, 109, 23, 23));

        exam2TimeField.setFont(new Font("Tahoma", 0, 12));
        exam2TimeField.setName("TIME_EXAM_2");
        page3Panel.add(exam2TimeField, new AbsoluteConstraints(610, 110, 50, 21));

        exam2TimeButton.setIcon(new ImageIcon(getClass().getResource("/image/pencil.png")));
        exam2TimeButton.setToolTipText("+ 20 \u043c\u0438\u043d \u043e\u0442 \u043f\u0435\u0440\u0432\u0438\u0447\u043d\u043e\u0433\u043e \u0438\u0441\u0441\u043b\u0435\u0434\u043e\u0432\u0430\u043d\u0438\u044f");
        exam2TimeButton.setMinimumSize(new Dimension(25, 25));
        exam2TimeButton.setName("BTN_TIME_EXAM_2");
        exam2TimeButton.setPreferredSize(new Dimension(20, 40));
        // The forwarder calls setExam2FromExam1, which adds 20 minutes to the first test.
        exam2TimeButton.addActionListener(new SetExam2FromExam1Forwarder(this));
        page3Panel.add(exam2TimeButton, new AbsoluteConstraints(670, 109, 23, 23));

        collectHintLabel.setFont(new Font("Tahoma", 0, 12));
        collectHintLabel.setForeground(new Color(102, 102, 102));
        collectHintLabel.setText("(+ 23 \u043c\u0438\u043d \u043e\u0442 \u043f\u0435\u0440\u0432\u043e\u0433\u043e \u0438\u0441\u0441\u043b\u0435\u0434\u043e\u0432\u0430\u043d\u0438\u044f)");
        page3Panel.add(collectHintLabel, new AbsoluteConstraints(480, 180, 260, 20));

        clearDevice2Button.setIcon(new ImageIcon(getClass().getResource("/image/clear.png")));
        clearDevice2Button.setToolTipText("\u043e\u0447\u0438\u0441\u0442\u0438\u0442\u044c");
        clearDevice2Button.setMinimumSize(new Dimension(25, 25));
        // This exact name is what clearDevice compares to empty slot 2.
        clearDevice2Button.setName("BTN_CLEAR_2");
        clearDevice2Button.setPreferredSize(new Dimension(20, 40));
        clearDevice2Button.addActionListener(new ClearDevice2Forwarder(this));
        page3Panel.add(clearDevice2Button, new AbsoluteConstraints(750, 79, 30, 23));

        chemLabel.setFont(new Font("Tahoma", 0, 12));
        chemLabel.setText("<html>\u0420\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442\u044b \u0445\u0438\u043c\u0438\u043a\u043e-\u0442\u043e\u043a\u0441\u0438\u043a\u043e\u043b\u043e\u0433\u0438\u0447\u0435\u0441\u043a\u0438\u0445 \u0438\u0441\u0441\u043b\u0435\u0434\u043e\u0432\u0430\u043d\u0438\u0439 \u0431\u0438\u043e\u043b\u043e\u0433\u0438\u0447\u0435\u0441\u043a\u0438\u0445 \u043e\u0431\u044a\u0435\u043a\u0442\u043e\u0432 (\u043d\u0430\u0437\u0432\u0430\u043d\u0438\u0435 \u043b\u0430\u0431\u043e\u0440\u0430\u0442\u043e\u0440\u0438\u0438, \u043c\u0435\u0442\u043e\u0434\u044b \u0438\u0441\u0441\u043b\u0435\u0434\u043e\u0432\u0430\u043d\u0438\u0439, \u0440\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442\u044b \u0438\u0441\u0441\u043b\u0435\u0434\u043e\u0432\u0430\u043d\u0438\u0439, \u043d\u043e\u043c\u0435\u0440 \u0441\u043f\u0440\u0430\u0432\u043a\u0438 \u043e \u0440\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442\u0430\u0445 \u0445\u0438\u043c\u0438\u043a\u043e-\u0442\u043e\u043a\u0441\u0438\u043a\u043e\u043b\u043e\u0433\u0438\u0447\u0435\u0441\u043a\u0438\u0445 \u0438\u0441\u0441\u043b\u0435\u0434\u043e\u0432\u0430\u043d\u0438\u0439)</html>");
        page3Panel.add(chemLabel, new AbsoluteConstraints(10, 220, 690, 30));

        // Unlike the other date fields, the collection and verdict dates are not set read-only, so
        // they can also be typed in.
        collectDateField.setBackground(new Color(250, 250, 250));
        collectDateField.setFont(new Font("Tahoma", 0, 12));
        collectDateField.setMinimumSize(new Dimension(110, 21));
        collectDateField.setName("DATE_COLLECT");
        collectDateField.setPreferredSize(new Dimension(110, 21));
        page3Panel.add(collectDateField, new AbsoluteConstraints(260, 180, 80, -1));

        collectDateButton.setIcon(new ImageIcon(getClass().getResource("/image/calendar.png")));
        collectDateButton.setMinimumSize(new Dimension(25, 25));
        collectDateButton.setName("BTN_DATE_COLLECT");
        collectDateButton.setPreferredSize(new Dimension(25, 25));
        collectDateButton.addActionListener(new PickCollectDateForwarder(this));
        page3Panel.add(collectDateButton, new AbsoluteConstraints(340, 179, 23, 23));

        collectTimeField.setFont(new Font("Tahoma", 0, 12));
        collectTimeField.setName("TIME_COLLECT");
        page3Panel.add(collectTimeField, new AbsoluteConstraints(390, 180, 50, 21));

        collectTimeButton.setIcon(new ImageIcon(getClass().getResource("/image/pencil.png")));
        collectTimeButton.setToolTipText("+ 20 \u043c\u0438\u043d \u043e\u0442 \u043f\u0435\u0440\u0432\u0438\u0447\u043d\u043e\u0433\u043e \u0438\u0441\u0441\u043b\u0435\u0434\u043e\u0432\u0430\u043d\u0438\u044f");
        collectTimeButton.setMinimumSize(new Dimension(25, 25));
        collectTimeButton.setName("BTN_TIME_COLLECT");
        collectTimeButton.setPreferredSize(new Dimension(20, 40));
        // The forwarder calls setCollectFromExam1, which adds 23 minutes to the first test.
        collectTimeButton.addActionListener(new SetCollectFromExam1Forwarder(this));
        page3Panel.add(collectTimeButton, new AbsoluteConstraints(450, 179, 23, 23));

        anotherArea.setColumns(20);
        anotherArea.setFont(new Font("Tahoma", 0, 12));
        anotherArea.setLineWrap(true);
        anotherArea.setRows(5);
        anotherArea.setName("ANOTHER");
        anotherScroll.setViewportView(anotherArea);
        page3Panel.add(anotherScroll, new AbsoluteConstraints(10, 340, 680, 34));

        bioTimeLabel.setFont(new Font("Tahoma", 0, 12));
        bioTimeLabel.setText("\u0412\u0440\u0435\u043c\u044f \u043e\u0442\u0431\u043e\u0440\u0430 \u0431\u0438\u043e\u043b\u043e\u0433\u0438\u0447\u0435\u0441\u043a\u043e\u0433\u043e \u043e\u0431\u044a\u0435\u043a\u0442\u0430");
        page3Panel.add(bioTimeLabel, new AbsoluteConstraints(10, 180, 250, 20));

        laboratoryArea.setColumns(20);
        laboratoryArea.setFont(new Font("Tahoma", 0, 12));
        laboratoryArea.setLineWrap(true);
        laboratoryArea.setRows(5);
        // LABORATORY_TEXT is the key saveToEntity reads before cutting the text to 700 characters.
        laboratoryArea.setName("LABORATORY_TEXT");
        laboratoryScroll.setViewportView(laboratoryArea);
        page3Panel.add(laboratoryScroll, new AbsoluteConstraints(10, 250, 680, 50));

        verdictDateLabel.setFont(new Font("Tahoma", 0, 12));
        verdictDateLabel.setText("\u0414\u0430\u0442\u0430 \u0432\u044b\u043d\u0435\u0441\u0435\u043d\u0438\u044f \u0437\u0430\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u044f");
        page3Panel.add(verdictDateLabel, new AbsoluteConstraints(10, 480, 200, 20));

        verdictDateField.setBackground(new Color(250, 250, 250));
        verdictDateField.setFont(new Font("Tahoma", 0, 12));
        verdictDateField.setMinimumSize(new Dimension(110, 21));
        verdictDateField.setName("DATE_VERDICT");
        verdictDateField.setPreferredSize(new Dimension(110, 21));
        page3Panel.add(verdictDateField, new AbsoluteConstraints(190, 480, 80, 21));

        verdictDateButton.setIcon(new ImageIcon(getClass().getResource("/image/calendar.png")));
        verdictDateButton.setMinimumSize(new Dimension(25, 25));
        verdictDateButton.setName("BTN_DATE_VERDICT");
        verdictDateButton.setPreferredSize(new Dimension(25, 25));
        verdictDateButton.addActionListener(new PickVerdictDateForwarder(this));
        page3Panel.add(verdictDateButton, new AbsoluteConstraints(270, 479, 23, 23));

        exam2HintLabel.setFont(new Font("Tahoma", 0, 12));
        exam2HintLabel.setForeground(new Color(102, 102, 102));
        exam2HintLabel.setText("(+ 20 \u043c\u0438\u043d \u043e\u0442 \u043f\u0435\u0440\u0432\u043e\u0433\u043e)");
        page3Panel.add(exam2HintLabel, new AbsoluteConstraints(700, 110, 150, 20));

        firstNegativeCheck.setFont(new Font("Tahoma", 0, 12));
        firstNegativeCheck.setText("\u043d\u0435 \u043f\u0440\u043e\u0432\u043e\u0434\u0438\u043b\u043e\u0441\u044c \u0432 \u0441\u0432\u044f\u0437\u0438 \u0441 \u043e\u0442\u0440\u0438\u0446\u0430\u0442\u0435\u043b\u044c\u043d\u044b\u043c \u0440\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442\u043e\u043c \u043f\u0435\u0440\u0432\u043e\u0433\u043e \u0438\u0441\u0441\u043b\u0435\u0434\u043e\u0432\u0430\u043d\u0438\u044f");
        firstNegativeCheck.setName("FIRST_NEGATIVE");
        // SetInvTypeForwarder calls setInvType on both selection and deselection events.
        firstNegativeCheck.addItemListener(new SetInvTypeForwarder(this));
        // Toggling this box runs firstNegativeCheckItemStateChanged, which enables or disables the
        // second-test controls.
        page3Panel.add(firstNegativeCheck, new AbsoluteConstraints(10, 50, -1, -1));

        objectCollectCombo.setFont(new Font("Tahoma", 0, 12));
        // Three fixed entries. clearObjectCollect can leave the combo with no selection.
        objectCollectCombo.setModel(new DefaultComboBoxModel<>(new String[]{"\u043c\u043e\u0447\u0430", "\u043a\u0440\u043e\u0432\u044c",
                "\u043c\u043e\u0447\u0430 \u0438 \u043a\u0440\u043e\u0432\u044c"}));
        objectCollectCombo.setName("OBJECT_COLLECT");
        page3Panel.add(objectCollectCombo, new AbsoluteConstraints(280, 150, 110, -1));

        bioObjectLabel.setFont(new Font("Tahoma", 0, 12));
        bioObjectLabel.setText("\u0411\u0438\u043e\u043b\u043e\u0433\u0438\u0447\u0435\u0441\u043a\u0438\u0439 \u043e\u0431\u044a\u0435\u043a\u0442 \u043e\u0442\u043e\u0431\u0440\u0430\u043d\u043d\u044b\u0439 \u043d\u0430 \u0425\u0422\u0418");
        page3Panel.add(bioObjectLabel, new AbsoluteConstraints(10, 150, 250, 20));

        clearCollectButton.setIcon(new ImageIcon(getClass().getResource("/image/clear.png")));
        clearCollectButton.setToolTipText("\u043e\u0447\u0438\u0441\u0442\u0438\u0442\u044c");
        clearCollectButton.setMinimumSize(new Dimension(25, 25));
        clearCollectButton.setName("BTN_CLEAR_2");
        clearCollectButton.setPreferredSize(new Dimension(20, 40));
        // The forwarder calls clearObjectCollect, which only resets the combo selection.
        clearCollectButton.addActionListener(new ClearObjectCollectForwarder(this));
        page3Panel.add(clearCollectButton, new AbsoluteConstraints(400, 149, 30, 23));

        page3Scroll.setViewportView(page3Panel);
        // Page 3 is tab index 2.
        tabs.addTab("\u0421\u0442\u0440\u0430\u043d\u0438\u0446\u0430 3", page3Scroll);

        GridBagConstraints constraints1 = new GridBagConstraints();
        constraints1.gridx = 0;
        // Row 3 sits below the title in row 0 and the person rows 1 and 2. A width of six columns
        // lets the tabs span the whole panel.
        constraints1.gridy = 3;
        constraints1.gridwidth = 6;
        // Fill 1 is GridBagConstraints.BOTH, and both weights are 1.0, so the tabs take all spare
        // space in both directions.
        constraints1.fill = 1;
        constraints1.anchor = 18;
        constraints1.weightx = 1.0;
        constraints1.weighty = 1.0;
        add(tabs, constraints1);

        personPanel.setMinimumSize(new Dimension(450, 60));
        personPanel.setPreferredSize(new Dimension(450, 60));
        GridBagConstraints constraints2 = new GridBagConstraints();
        constraints2.gridx = 0;
        constraints2.gridy = 1;
        constraints2.gridheight = 2;
        // Fill 2 is GridBagConstraints.HORIZONTAL. The person panel spans rows 1 and 2 and widens
        // with the window at a weight of 0.7.
        constraints2.fill = 2;
        constraints2.anchor = 18;
        constraints2.weightx = 0.7;
        constraints2.insets = new Insets(0, 0, 10, 0);
        add(personPanel, constraints2);

        personButton.setIcon(new ImageIcon(getClass().getResource("/image/edit_22.png")));
        // The forwarder calls choosePerson, which edits the shared Person and reports action 4.
        personButton.addActionListener(new ChoosePersonForwarder(this));
        GridBagConstraints constraints3 = new GridBagConstraints();
        constraints3.gridx = 1;
        constraints3.gridy = 1;
        // A negative ipadx shrinks the button 25 pixels below its preferred width.
        constraints3.ipadx = -25;
        constraints3.anchor = 18;
        add(personButton, constraints3);

        actionsPanel.setLayout(new GridBagLayout());

        actButton.setFont(new Font("Tahoma", 0, 12));
        actButton.setIcon(new ImageIcon(getClass().getResource("/image/small_print.png")));
        actButton.setText("\u0410\u043a\u0442...");
        actButton.setMinimumSize(new Dimension(140, 25));
        // The print buttons get empty names, so no name-based lookup such as chooseDevice or
        // clearDevice can match them.
        actButton.setName("");
        actButton.setPreferredSize(new Dimension(140, 25));
        // The forwarder calls printAct, which validates, saves if modified, and then prints.
        actButton.addActionListener(new PrintActForwarder(this));
        GridBagConstraints constraints4 = new GridBagConstraints();
        constraints4.gridx = 0;
        constraints4.gridy = 0;
        constraints4.anchor = 18;
        constraints4.insets = new Insets(0, 0, 3, 0);
        actionsPanel.add(actButton, constraints4);

        referenceButton.setFont(new Font("Tahoma", 0, 12));
        referenceButton.setIcon(new ImageIcon(getClass().getResource("/image/small_print.png")));
        referenceButton.setText("\u0421\u043f\u0440\u0430\u0432\u043a\u0430...");
        referenceButton.setMinimumSize(new Dimension(140, 25));
        referenceButton.setName("");
        referenceButton.setPreferredSize(new Dimension(140, 25));
        // The forwarder calls printReference, which follows the same validate-and-save step before
        // opening its dialog.
        referenceButton.addActionListener(new PrintReferenceForwarder(this));
        GridBagConstraints constraints5 = new GridBagConstraints();
        constraints5.gridx = 0;
        constraints5.gridy = 1;
        constraints5.anchor = 18;
        constraints5.insets = new Insets(0, 0, 3, 0);
        actionsPanel.add(referenceButton, constraints5);

        directionButton.setFont(new Font("Tahoma", 0, 12));
        directionButton.setIcon(new ImageIcon(getClass().getResource("/image/small_print.png")));
        directionButton.setText("\u041d\u0430\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u0438\u0435...");
        directionButton.setMinimumSize(new Dimension(140, 25));
        directionButton.setName("");
        directionButton.setPreferredSize(new Dimension(140, 25));
        // The forwarder calls printDirection, which also passes through saveBeforeReport first.
        directionButton.addActionListener(new PrintDirectionForwarder(this));
        GridBagConstraints constraints6 = new GridBagConstraints();
        constraints6.gridx = 0;
        constraints6.gridy = 2;
        constraints6.anchor = 18;
        actionsPanel.add(directionButton, constraints6);

        GridBagConstraints constraints7 = new GridBagConstraints();
        constraints7.gridx = 4;
        constraints7.gridy = 0;
        constraints7.gridheight = 3;
        // 12 is GridBagConstraints.NORTHEAST. The print buttons span the first three rows at the
        // top right.
        constraints7.anchor = 12;
        add(actionsPanel, constraints7);

        // The filler in column 3 has weightx 1.0 and takes all the horizontal slack, which keeps
        // the actions panel pressed against the right edge.
        GridBagConstraints constraints8 = new GridBagConstraints();
        constraints8.gridx = 3;
        constraints8.gridy = 0;
        constraints8.fill = 2;
        constraints8.weightx = 1.0;
        // Fill 2 is HORIZONTAL. The filler has no content and only takes up width.
        add(fillerPanel, constraints8);
    }

    /**
     * Each dialog-backed text area is marked modified only when its edit dialog reports a change.
     */
    void exteriorButtonActionPerformed(ActionEvent event) {
        // The dialog writes into exteriorArea and returns whether it changed. A false result
        // leaves the modified flag as it was.
        if (AppearanceDialog.fillFromDialog(frame, exteriorArea)) {
            markModified();
        }
    }

    void speechButtonActionPerformed(ActionEvent event) {
        // Same pattern for speech: only a true result from the dialog marks the form modified.
        if (SpeechAbilityDialog.showDialog(frame, speechArea)) {
            markModified();
        }
    }

    void vegetativeButtonActionPerformed(ActionEvent event) {
        if (VegetativeReactionsDialog.showDialog(frame, vegetativeArea)) {
            markModified();
        }
    }

    /**
     * Same pattern for nystagmus: a false result from the dialog leaves the modified flag
     * unchanged.
     */
    final void editNystagm(ActionEvent event) {
        if (NystagmusDialog.fillFromDialog(frame, nystagmArea)) {
            markModified();
        }
    }

    final void editWalk(ActionEvent event) {
        // Same pattern for gait. askGait edits walkArea and returns whether a change was made.
        if (GaitDialog.askGait(frame, walkArea)) {
            markModified();
        }
    }

    // подставляет текущие дату и время начала освидетельствования
    final void setCurrentBeginTime(ActionEvent event) {
        // Fills the start fields with the current moment. Two separate new Date() calls are used,
        // so just before midnight the time can come from one day and the date from the next.
        DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
        // Default locale formats, the same ones shiftTimeAndDate uses, so the start fields match
        // the style of the computed fields.
        DateFormat dateFormat = DateFormat.getDateInstance();
        String timeText = timeFormat.format(new Date());
        // Pads any time shorter than five characters with a leading zero. For example "8:30"
        // becomes "08:30".
        if (timeText.length() < 5) {
            timeText = "0" + timeText;
        }
        beginTimeField.setValue(timeText);
        beginDateField.setValue(dateFormat.format(new Date()));
        // Always marks the form modified, even when the fields already held the same values.
        markModified();
    }

    final void setEndFromExam1(ActionEvent event) {
        // The end time is 25 minutes after the first breath test, not after the start of the
        // examination.
        shiftTimeAndDate(exam1TimeField, exam1DateField, endTimeField, endDateField, 25);
    }

    /**
     * Without a start date and time, shiftTimeAndDate returns early and the first test fields stay
     * as they are.
     */
    final void setExam1FromBegin(ActionEvent event) {
        // The first breath test time is the start time plus 2 minutes, so the start date and time
        // must be filled in first.
        shiftTimeAndDate(beginTimeField, beginDateField, exam1TimeField, exam1DateField, 2);
    }

    final void setExam2FromExam1(ActionEvent event) {
        // The second breath test time is 20 minutes after the first test. Example: first test at
        // 10:02 gives 10:22.
        shiftTimeAndDate(exam1TimeField, exam1DateField, exam2TimeField, exam2DateField, 20);
    }

    final void clearDevice1(ActionEvent event) {
        // Passes the button itself, because clearDevice picks the slot by the button's component
        // name.
        clearDevice(clearDevice1Button);
    }

    final void clearDevice2(ActionEvent event) {
        clearDevice(clearDevice2Button);
    }

    final void chooseDevice1(ActionEvent event) {
        // Passes device1Button, whose name selects slot 1 in chooseDevice.
        chooseDevice(device1Button);
    }

    final void setCollectFromExam1(ActionEvent event) {
        // The sample collection time is 23 minutes after the first test, so it is also computed
        // from the first test fields and not from the second.
        shiftTimeAndDate(exam1TimeField, exam1DateField, collectTimeField, collectDateField, 23);
    }

    final void editComplaints(ActionEvent event) {
        if (ComplaintsDialog.askComplaints(frame, complaintsArea)) {
            markModified();
        }
    }

    final void editPsychic(ActionEvent event) {
        if (PsychiatricChangesDialog.askChanges(frame, psychicArea)) {
            markModified();
        }
    }

    final void editShulte(ActionEvent event) {
        if (ShulteResultDialog.showDialog(frame, shulteArea)) {
            markModified();
        }
    }

    final void editMotor(ActionEvent event) {
        if (MotorSphereDialog.fillFromDialog(frame, motorArea)) {
            markModified();
        }
    }

    // второе исследование не проводилось - блокируем его поля
    void setInvType(ItemEvent event) {
        // Reads the box state directly, so the same call handles both a check and an uncheck.
        if (firstNegativeCheck.isSelected()) {
            // Twelve components are disabled together. Their values are left in place, so a later
            // save still copies any second-test data already entered.
            device2Button.setEnabled(false);
            clearDevice2Button.setEnabled(false);
            exam2TimeButton.setEnabled(false);
            exam2TimeField.setEnabled(false);
            exam2DateField.setEnabled(false);
            result2Field.setEnabled(false);
            exam2DateButton.setEnabled(false);
            device2NameField.setEnabled(false);
            device2UnitField.setEnabled(false);
            exam2Label.setEnabled(false);
            deviceLabel2.setEnabled(false);
            result2Label.setEnabled(false);
        } else {
            // Re-enables exactly the same twelve components that the branch above disables.
            device2Button.setEnabled(true);
            clearDevice2Button.setEnabled(true);
            exam2TimeButton.setEnabled(true);
            exam2TimeField.setEnabled(true);
            exam2DateField.setEnabled(true);
            result2Field.setEnabled(true);
            exam2DateButton.setEnabled(true);
            device2NameField.setEnabled(true);
            device2UnitField.setEnabled(true);
            exam2Label.setEnabled(true);
            deviceLabel2.setEnabled(true);
            result2Label.setEnabled(true);
        }
    }

    /**
     * The dialog starts from the current basis number. A null result still replaces basisNumber,
     * but the basis panel, the reason field and the modified flag stay as they were.
     */
    final void chooseBasis(ActionEvent event) {
        // Created as modal with a fresh dialog on each call, so the selection below is read only
        // after the dialog closes.
        WitnessSelectionDialog dialog = new WitnessSelectionDialog(frame, true);
        dialog.showWithSelection(basisNumber);
        // The result replaces the stored number even when it is null. The next save then writes a
        // null basis number.
        basisNumber = dialog.getSelectedCode();
        if (basisNumber != null) {
            // The catalog gives both the long description for the panel and the short title for
            // the reason field.
            ExamReasonCatalog examReasonCatalog = new ExamReasonCatalog();
            basisPanel.setText(examReasonCatalog.buildDescription(basisNumber));
            // Choosing a basis overwrites anything typed into the reason field.
            reasonField.setText(examReasonCatalog.getTitle(basisNumber));
            // Only a non-null pick marks the form modified.
            markModified();
        }
    }

    /**
     * A cancelled pick changes nothing: the doctor picked before, if any, is still the one saved.
     */
    final void chooseDoctor(ActionEvent event) {
        // A fresh dialog is used each time. showDoctors is expected to return once a doctor is
        // picked or the dialog is closed.
        DoctorSelectDialog dialog = new DoctorSelectDialog(frame);
        dialog.showDoctors();
        if (dialog.getSelectedDoctor() != null) {
            // Stored here until copyDoctorToEntity copies its seven properties on the next save.
            doctor = dialog.getSelectedDoctor();
            // Plain concatenation, so a null part appears as the text "null" in the field.
            doctorField.setText(doctor.getSurname() + " " + doctor.getName() + " " + doctor.getPatronymic());
            markModified();
        }
    }

    /**
     * The dialog edits the shared Person object directly. Only the summary text is refreshed here,
     * and the form is not marked modified.
     */
    final void choosePerson(ActionEvent event) {
        // The dialog opens on the same Person object this panel holds, so its edits are visible
        // here without copying.
        PersonCardDialog dialog = new PersonCardDialog(frame);
        dialog.open(person);
        if (dialog.isConfirmed()) {
            personPanel.setText(FormUtils.describePatient(person));
            // Action 4 is sent without calling markModified, so the person change alone does not
            // make close save the protocol.
            listener.action(4);
        }
    }

    /**
     * Date fields that are not editable can be filled only through these calendar buttons.
     */
    final void pickGiveDate(ActionEvent event) {
        // No markModified call is made here. The read-only date is filled through the calendar in
        // the option pane.
        SOptionPane.setDateFromCalendarInField(frame, giveDateField);
    }

    final void pickBeginDate(ActionEvent event) {
        SOptionPane.setDateFromCalendarInField(frame, beginDateField);
    }

    final void pickExam1Date(ActionEvent event) {
        SOptionPane.setDateFromCalendarInField(frame, exam1DateField);
    }

    final void pickExam2Date(ActionEvent event) {
        SOptionPane.setDateFromCalendarInField(frame, exam2DateField);
    }

    final void pickCollectDate(ActionEvent event) {
        SOptionPane.setDateFromCalendarInField(frame, collectDateField);
    }

    final void pickEndDate(ActionEvent event) {
        SOptionPane.setDateFromCalendarInField(frame, endDateField);
    }

    final void pickVerdictDate(ActionEvent event) {
        SOptionPane.setDateFromCalendarInField(frame, verdictDateField);
    }

    final void chooseDevice2(ActionEvent event) {
        chooseDevice(device2Button);
    }

    /**
     * Each print action saves and validates first, through saveBeforeReport, so the report is
     * built from the stored protocol.
     */
    final void printAct(ActionEvent event) {
        if (saveBeforeReport()) {
            // The printer gets the same protocol object that saveBeforeReport has just validated
            // and, when modified, saved.
            new ProtocolPrinter(frame, this).printProtocol(protocol);
        }
    }

    final void printReference(ActionEvent event) {
        if (saveBeforeReport()) {
            // Opens the reference dialog on the current protocol after the validate-and-save step.
            new UncompleteDialog(frame).open(protocol);
        }
    }

    final void printDirection(ActionEvent event) {
        if (saveBeforeReport()) {
            // Opens the direction form dialog on the current protocol after the same step.
            new Form452Dialog(frame).showProtocol(protocol);
        }
    }

    /**
     * Clears only the combo's selection. The form is not marked modified here.
     */
    final void clearObjectCollect(ActionEvent event) {
        // A null item leaves the combo with no selection. The next save copies whatever the
        // OBJECT_COLLECT key yields for that empty state.
        objectCollectCombo.setSelectedItem(null);
    }

    static void editSpeech(StandardProtocolPanel panel, ActionEvent event) {
        // Static entry points for forwarders that hold a panel reference. Each one just calls the
        // matching instance handler.
        panel.speechButtonActionPerformed(event);
    }

    static void editVegetative(StandardProtocolPanel panel, ActionEvent event) {
        panel.vegetativeButtonActionPerformed(event);
    }

    static void editExterior(StandardProtocolPanel panel, ActionEvent event) {
        panel.exteriorButtonActionPerformed(event);
    }
}
