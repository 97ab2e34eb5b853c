/*
 * Edits one medical examination protocol in a three-tab Swing form and saves it through
 * ProtocolRepository. setPerson starts a fresh Protocol and setProtocol loads an existing one;
 * both run fillForm, which pushes entity values into named components through a ComponentsManager
 * and rebuilds the doctor and device state. User actions call markModified, which raises the
 * shared isModified flag and notifies the InterformListener. close, canClose, getProtocol and the
 * print buttons check that flag, run ProtocolValidator, and call saveProtocol to copy components,
 * device and doctor picks and a verdict code back into the entity. The component names set in
 * initComponents are the keys every lookup depends on.
 */
package unnamed;

import alcohol.entity.Device;
import alcohol.entity.Doctor;
import alcohol.entity.Person;
import alcohol.entity.Protocol;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

import ru.medsoftpro.util.ComponentsManager;
import ru.medsoftpro.util.InterformListener;
import ru.medsoftpro.util.SDataTextField;
import ru.medsoftpro.util.SOptionPane;
import ru.medsoftpro.util.STimeTextField;
import ru.medsoftpro.util.SUtil;
import ru.medsoftpro.util.UniversalFocusPolicy;

/**
 * The panel is its own view: getPanel returns this instance, so callers embed the same object
 * whose state the interface methods read and change.
 */
public class ProtocolPanel extends JPanel implements ProtocolPanelView {

    /**
     * Owner window for every dialog, calendar picker and message box this panel opens; it is set
     * once in the constructor and never replaced.
     */
    private final JFrame frame;
    /**
     * Receives integer codes from this panel: 1 from markModified, 2 after a save made by close,
     * canClose, getProtocol or isPrintable, 4 after a confirmed person edit and 5 after the first
     * save of a new protocol. The panel itself gives the codes no further meaning.
     */
    private final InterformListener listener;

    /**
     * True from setPerson until the first successful saveProtocol, false after setProtocol;
     * saveProtocol reads it to decide whether to send code 5, then clears it.
     */
    private boolean isNewProtocol;
    /**
     * Patient whose description fills personPanel; onPerson hands this same reference to the
     * person dialog and redraws from it.
     */
    private Person person;
    /**
     * Entity under edit. Form changes reach it only inside saveProtocol, and getProtocol and
     * getSelectedProtocol return this same instance rather than a separate object.
     */
    private Protocol protocol;
    /**
     * Doctor picked in onDoctor during the current session; fillForm resets it to null, so
     * fillDoctorFields leaves a loaded protocol's stored doctor columns alone unless the user
     * picks again.
     */
    private Doctor doctor;
    /**
     * Working record for the first breath-test device slot; null means the slot is empty, and
     * saveProtocol then writes nulls into that slot's device columns.
     */
    private Device device1;
    /**
     * Working record for the second device slot, kept by the same rules as device1 but filled
     * through the BTN_DEVICE_2 and BTN_CLEAR_2 paths.
     */
    private Device device2;
    /**
     * Set by markModified and cleared at the end of fillForm and saveProtocol; close, canClose,
     * getProtocol and isPrintable use it to decide whether a save is needed.
     */
    private boolean isModified;
    /**
     * Maps component names to entity properties; it is created after initComponents so every named
     * component it looks up already exists.
     */
    private final ComponentsManager componentsManager;
    /**
     * Basis code chosen in onBasis or read from the protocol; it may be null, is passed to every
     * validateFields call and is written back unchanged by saveProtocol.
     */
    private Integer basisNumber;

    public ProtocolPanel(JFrame frame, InterformListener listener) {
        this.frame = frame;
        this.listener = listener;
        // Must run first: setupFocusPolicy and the ComponentsManager below both read the component
        // fields, which are still null before this call.
        initComponents();
        this.setupFocusPolicy();
        // The manager is given the whole panel, so it can reach every component added to the three
        // tab pages in initComponents.
        this.componentsManager = new ComponentsManager(this);
        // Hands the manager an ExamFindingsModel for its combo boxes, which initComponents creates
        // with four literal placeholder items.
        this.componentsManager.fillComboBoxModel(new ExamFindingsModel());
        // Registers listeners through an InterformForwarder that wraps this panel, so the
        // manager's change events are routed back to the same instance whose isModified flag is
        // consulted.
        this.componentsManager.fillListeners(new InterformForwarder(this));
    }

    @Override
    public void setPerson(Person person) {
        // Clears any warning colours left from validating the previous protocol before the new one
        // is shown, and the next line returns the user to the first tab.
        ProtocolValidator.setNormColorForAll(this);
        this.tabbedPane.setSelectedIndex(0);
        this.person = person;
        // A fresh entity linked to the given person; nothing is stored until saveProtocol runs,
        // and isNewProtocol marks that first save for code 5.
        this.protocol = new Protocol();
        this.protocol.setPerson(person);
        this.isNewProtocol = true;
        this.fillForm(this.person, this.protocol);
        // Written after fillForm so that the KABINET user property is the last value put into the
        // division field of a new protocol.
        this.divisionField.setText(new UserPropertiesStore().getUserProperties().getProperty("KABINET"));
        // A new protocol always allows editing the number and picking the give date, whatever the
        // EDIT_NUMBER property says.
        dateGiveButton.setEnabled(true);
        numberField.setEditable(true);
    }

    @Override
    public void setProtocol(Protocol protocol) {
        ProtocolValidator.setNormColorForAll(this);
        this.tabbedPane.setSelectedIndex(0);
        // The person comes from the protocol itself, so the patient description always matches the
        // loaded record.
        this.person = protocol.getPerson();
        this.protocol = protocol;
        this.isNewProtocol = false;
        this.fillForm(this.person, this.protocol);

        // Boolean.parseBoolean is true only for the text true in any letter case; a missing
        // property falls back to false, and a value such as yes also locks the number and
        // give-date controls.
        if (Boolean.parseBoolean(new UserPropertiesStore().getUserProperties().getProperty("EDIT_NUMBER", "false"))) {
            dateGiveButton.setEnabled(true);
            numberField.setEditable(true);
        } else {
            dateGiveButton.setEnabled(false);
            numberField.setEditable(false);
        }
    }

    private void fillForm(Person person, Protocol protocol) {
        // Redraws the patient block first; this happens on every load, including after setPerson
        // replaces the whole protocol.
        this.personPanel.setText(FormUtils.describePatient(person));
        // Drops any doctor picked for the previous protocol so fillDoctorFields cannot copy it
        // into this one.
        this.doctor = null;

        // Bulk copy by component name; the steps below then set fields that need special handling
        // or that this copy does not cover.
        this.componentsManager.fillFieldsFromEntity(protocol);
        // The field is refreshed from the entity on every load; a null code empties the basis
        // panel rather than keeping the previous protocol's text.
        this.basisNumber = protocol.getBasisNumber();
        if (basisNumber != null) {
            ExamReasonCatalog catalog = new ExamReasonCatalog();
            basisPanel.setText(catalog.buildDescription(basisNumber));
        } else {
            basisPanel.setText("");
        }
        // When the stored doctor type is null the combo is forced to its first entry, so an empty
        // record never shows the previous protocol's choice.
        if (protocol.getDoctorType() == null) {
            doctorTypeCombo.setSelectedIndex(0);
        }
        // The laboratory text is set directly on the area; on save it is read back by its
        // LABORATORY_TEXT name and cut to 700 characters.
        this.laboratoryArea.setText(protocol.getLaboratory());

        // Each stored timestamp is split into a date field and a time field named by the two
        // strings; these names must match the setName calls in initComponents or the value is
        // lost.
        FormUtils.setDateTimeFields(componentsManager, protocol.getDateBegin(), "DATE_BEGIN", "TIME_BEGIN");
        FormUtils.setDateTimeFields(componentsManager, protocol.getDateEnd(), "DATE_END", "TIME_END");
        FormUtils.setDateTimeFields(componentsManager, protocol.getDateCollect(), "DATE_COLLECT", "TIME_COLLECT");
        FormUtils.setDateTimeFields(componentsManager, protocol.getDateExam1(), "DATE_EXAM_1", "TIME_EXAM_1");
        FormUtils.setDateTimeFields(componentsManager, protocol.getDateExam2(), "DATE_EXAM_2", "TIME_EXAM_2");

        // Doctor and device state are rebuilt after the bulk copy so their display fields show the
        // formatted text, not whatever the copy may have put there.
        this.fillDoctor(protocol);
        this.fillDevices(protocol);
        this.setVisible(true);
        // Cleared last, so any modification signalled while the fields were being filled does not
        // leave a freshly loaded form marked as changed.
        this.isModified = false;
    }

    private void fillDoctor(Protocol protocol) {
        // Only the display text is set; no Doctor object is built, so the stored doctor columns
        // survive a save unless onDoctor runs.
        this.doctorField.setText(FormUtils.joinFullName(protocol.getDoctorSurname(), protocol.getDoctorName(), protocol.getDoctorPatronymic()));
    }

    private void fillDevices(Protocol protocol) {
        // Both slots are reset first so a device from the previously shown protocol can never be
        // carried over.
        this.device1 = null;
        this.device2 = null;
        // A slot counts as filled only when its device name is non-empty; number, unit and check
        // date are not checked.
        if (isNotEmpty(protocol.getDeviceName1())) {
            String name1 = this.formatDevice(protocol.getCheckDate1(), protocol.getDeviceName1(),
                    protocol.getDeviceNumber1());
            String units1 = protocol.getDeviceUnit1();
            this.device1NameField.setText(name1);
            this.device1UnitField.setText(units1);
            // The slot is rebuilt as a Device from the flat columns so that fillDeviceFields
            // writes the same name, number, check date and error back on an unchanged save.
            this.device1 = new Device();
            this.device1.setCheckDate(protocol.getCheckDate1());
            this.device1.setDeviceName(protocol.getDeviceName1());
            this.device1.setDeviceUnit(units1);
            this.device1.setDeviceNumber(protocol.getDeviceNumber1());
            this.device1.setDeviceError(protocol.getDeviceError1());
        } else {
            // An empty name clears both display fields; device1 stays null, so the next save nulls
            // this slot's columns.
            this.device1NameField.setText("");
            this.device1UnitField.setText("");
        }
        // Second slot, handled by the same rule and rebuilt from the columns that end in 2.
        if (isNotEmpty(protocol.getDeviceName2())) {
            String name2 = this.formatDevice(protocol.getCheckDate2(), protocol.getDeviceName2(),
                    protocol.getDeviceNumber2());
            String units2 = protocol.getDeviceUnit2();
            this.device2NameField.setText(name2);
            this.device2UnitField.setText(units2);
            this.device2 = new Device();
            this.device2.setCheckDate(protocol.getCheckDate2());
            this.device2.setDeviceName(protocol.getDeviceName2());
            this.device2.setDeviceUnit(units2);
            this.device2.setDeviceNumber(protocol.getDeviceNumber2());
            this.device2.setDeviceError(protocol.getDeviceError2());
        } else {
            // With no second device both display fields are blanked and device2 stays null.
            this.device2NameField.setText("");
            this.device2UnitField.setText("");
        }
    }

    private boolean isNotEmpty(String text) {
        // Null and the empty string both count as empty; a name made only of spaces counts as
        // present.
        return text != null && !text.isEmpty();
    }

    private String formatDevice(Date date, String name, String number) {
        // Uses the default-locale medium date format, the same instance type shiftTime and
        // onNowBegin use for the date fields.
        DateFormat format = DateFormat.getDateInstance();
        String dateString = "";
        // A missing check date leaves the date part empty instead of failing; for example name
        // AK-1, number 42 and no date give the text AK-1 42 followed by the label with nothing
        // after it.
        if (date != null) {
            dateString = format.format(date);
        }
        // Display text only: the name, number and date are stored separately, so this string is
        // never parsed back.
        return name + " " + number + ", поверен до: " + dateString;
    }

    private void saveProtocol() {
        // Bulk copy of all named fields into the entity; the explicit setters below run
        // afterwards, so their values win for the same properties.
        this.componentsManager.fillEntityFromFields(this.protocol);
        // Each pair of date and time fields is combined into one timestamp, in the same five pairs
        // that fillForm splits on load.
        this.protocol.setDateBegin(FormUtils.getDateTimeFromFields(componentsManager, "DATE_BEGIN", "TIME_BEGIN"));
        this.protocol.setDateEnd(FormUtils.getDateTimeFromFields(componentsManager, "DATE_END", "TIME_END"));
        this.protocol.setDateExam1(FormUtils.getDateTimeFromFields(componentsManager, "DATE_EXAM_1", "TIME_EXAM_1"));
        this.protocol.setDateExam2(FormUtils.getDateTimeFromFields(componentsManager, "DATE_EXAM_2", "TIME_EXAM_2"));
        this.protocol.setDateCollect(FormUtils.getDateTimeFromFields(componentsManager, "DATE_COLLECT", "TIME_COLLECT"));
        // For example a 750-character text keeps its first 700 characters and a text of exactly
        // 700 is stored whole.
        final int MAX_LABORATORY_LEN = 700;
        String laboratory = componentsManager.getTextFromComponent("LABORATORY_TEXT");
        // A null text leaves the entity's laboratory value as it was rather than clearing it.
        if (laboratory != null) {
            if (laboratory.length() > MAX_LABORATORY_LEN) {
                this.protocol.setLaboratory(laboratory.substring(0, MAX_LABORATORY_LEN));
            } else {
                this.protocol.setLaboratory(laboratory);
            }
        }
        // Doctor, devices and verdict are applied after the bulk copy so that these derived values
        // are the final ones in the entity.
        this.fillDoctorFields();
        this.fillDeviceFields();
        this.setVerdict();
        // Written even when null, so a stored basis code is cleared if basisNumber became null in
        // onBasis.
        this.protocol.setBasisNumber(basisNumber);
        ProtocolRepository.saveProtocol(this.protocol);
        // Code 5 is sent only for the first save of a protocol started by setPerson; isNewProtocol
        // is cleared just below, so later saves skip it.
        if (this.isNewProtocol) {
            this.listener.action(5);
        }
        // Both flags reset only after the repository call returns; if that call throws, the form
        // stays marked modified and new.
        isModified = false;
        this.isNewProtocol = false;
    }

    /**
     * Verdict codes stored through setIntVerdict; setVerdict picks one from the verdict text and
     * EXAM_OTHER covers any text that matches none of the phrases.
     */
    static final int EXAM_NEGATIVE = 3;
    static final int EXAM_POSITIVE = 1;
    static final int EXAM_REFUSED = 9;
    static final int EXAM_OTHER = 11;

    private void setVerdict() {
        // Reads the text of the component named VERDICT, the editable verdictBox, so free text
        // typed by the user is what gets matched.
        String verdict = componentsManager.getTextFromComponent("VERDICT");
        // Phrases are tested in this order and the first one contained anywhere in the text wins;
        // a verdict holding the not-established phrase gives EXAM_NEGATIVE even if it also
        // contains another phrase.
        if (verdict.contains("состояние опьянения не установлено")) {
            this.protocol.setIntVerdict(EXAM_NEGATIVE);
        } else if (verdict.contains("установлено состояние опьянения")) {
            this.protocol.setIntVerdict(EXAM_POSITIVE);
        } else if (verdict.contains("освидетельствования отказался")) {
            this.protocol.setIntVerdict(EXAM_REFUSED);
        } else {
            // Any other text, including an empty one, gives EXAM_OTHER.
            this.protocol.setIntVerdict(EXAM_OTHER);
        }
    }

    private void fillDoctorFields() {
        // Nothing is written when no doctor was picked this session, so the protocol keeps the
        // doctor columns it was loaded with.
        if (this.doctor != null) {
            this.protocol.setDoctorName(this.doctor.getName());
            this.protocol.setDoctorSurname(this.doctor.getSurname());
            this.protocol.setDoctorPatronymic(this.doctor.getPatronymic());
            this.protocol.setDoctorPost(this.doctor.getPost());
            this.protocol.setDoctorBlankDate(this.doctor.getBlankDate());
            this.protocol.setDoctorBlankHospital(this.doctor.getBlankHospital());
            this.protocol.setDoctorBlankNumber(this.doctor.getBlankNumber());
        }
    }

    private void fillDeviceFields() {
        // A chosen device overwrites the slot's name, number, check date and error; a cleared slot
        // sets those same four columns to null.
        if (this.device1 != null) {
            this.protocol.setDeviceName1(this.device1.getDeviceName());
            this.protocol.setDeviceNumber1(this.device1.getDeviceNumber());
            this.protocol.setCheckDate1(this.device1.getCheckDate());
            this.protocol.setDeviceError1(this.device1.getDeviceError());
        } else {
            this.protocol.setDeviceName1(null);
            this.protocol.setDeviceNumber1(null);
            this.protocol.setCheckDate1(null);
            this.protocol.setDeviceError1(null);
        }
        // Second slot, written with the same rule from device2.
        if (this.device2 != null) {
            this.protocol.setDeviceName2(this.device2.getDeviceName());
            this.protocol.setDeviceNumber2(this.device2.getDeviceNumber());
            this.protocol.setCheckDate2(this.device2.getCheckDate());
            this.protocol.setDeviceError2(this.device2.getDeviceError());
        } else {
            this.protocol.setDeviceName2(null);
            this.protocol.setDeviceNumber2(null);
            this.protocol.setCheckDate2(null);
            this.protocol.setDeviceError2(null);
        }
    }

    @Override
    public void close() {
        // Warnings from an earlier check are cleared before validating, so only fields wrong now
        // are painted.
        ProtocolValidator.setNormColorForAll(this);
        ProtocolValidator validator = new ProtocolValidator(this.componentsManager);
        validator.validateFields(basisNumber);
        // An unmodified form is neither saved nor checked further; no message appears even when
        // basic fields are missing.
        if (this.isModified) {
            if (!validator.isWrongBasicFields()) {
                // A valid modified form is saved and code 2 is sent after the save, so the
                // listener sees the stored state.
                this.saveProtocol();
                this.isNewProtocol = false;
                this.listener.action(2);
            } else {
                // Missing basic fields are painted and a message with type 5 and a single OK
                // button is shown; the changes stay unsaved and isModified stays true.
                validator.setWarningColorToBasicFields(this);
                SUtil.Msgbox(this.frame, "Сохранение невозможно - "
                        + "не заполнен минимально необходимый набор полей"
                        + " (номер протокола, дата заполнения)", "Внимание", 5, new String[]{"OK"});
            }
        }
    }

    /**
     * Decides whether a print action may go ahead, saving first when needed so the printed
     * protocol matches the form.
     */
    private boolean isPrintable() {
        ProtocolValidator.setNormColorForAll(this);
        ProtocolValidator validator = new ProtocolValidator(this.componentsManager);
        validator.validateFields(basisNumber);
        // Unlike close, the basic fields are checked even when nothing changed, so an incomplete
        // protocol can never be printed.
        if (!validator.isWrongBasicFields()) {
            // A modified form is saved and code 2 sent before returning true; an unmodified one
            // returns true without a save.
            if (this.isModified) {
                this.saveProtocol();
                this.isNewProtocol = false;
                this.listener.action(2);
                return true;
            } else {
                return true;
            }
        } else {
            // The message is shown without painting warning colours, unlike close.
            SUtil.Msgbox(this.frame, "Сохранение и печать невозможны - "
                    + "не заполнен минимально необходимый набор полей"
                    + " (номер протокола, дата заполнения)", "Внимание", 5, new String[]{"OK"});
            return false;
        }
    }

    /**
     * Returns true at once when nothing changed. When the basic fields are missing it also
     * returns true, with no prompt and no save. Otherwise it asks: answer 1 saves and allows
     * closing, 2 allows closing without saving, and any other value keeps the panel open.
     */
    @Override
    public boolean canClose() {
        // No validation or prompt runs for an unmodified form.
        if (!this.isModified) {
            return true;
        }
        // Colours are reset and the fields checked before deciding whether to ask.
        ProtocolValidator.setNormColorForAll(this);
        ProtocolValidator validator = new ProtocolValidator(this.componentsManager);
        validator.validateFields(basisNumber);
        if (validator.isWrongBasicFields()) {
            return true;
        }
        // The three options are passed in this order with message type 4; the returned answer is
        // compared with 1 and 2 below.
        String questions[] = {"Да", "Нет", "Отмена"};
        int answer = SUtil.Msgbox(this.frame, "Сохранить произведенные изменения?",
                "Внимание", 4, questions);
        if (answer == 1) {
            // The save path also sends code 2, as close does.
            this.saveProtocol();
            this.listener.action(2);
            return true;
        } else if (answer == 2) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public Protocol getProtocol() {
        // Validation always runs, but its result matters only when the form has changed.
        ProtocolValidator.setNormColorForAll(this);
        ProtocolValidator validator = new ProtocolValidator(this.componentsManager);
        validator.validateFields(basisNumber);
        // A modified valid form is saved and the entity returned; a modified invalid form shows
        // the message and yields null, so callers must handle null.
        if (this.isModified) {
            if (!validator.isWrongBasicFields()) {
                this.saveProtocol();
                this.isNewProtocol = false;
                this.listener.action(2);
                return this.protocol;
            } else {
                SUtil.Msgbox(this.frame, "Печать невозможна - "
                        + "не заполнен минимально необходимый набор полей"
                        + " (номер протокола, дата заполнения)", "Внимание", 5, new String[]{"OK"});
            }
            return null;
        }
        // An unmodified form returns the entity as last loaded or saved, without any save.
        return this.protocol;
    }

    @Override
    public Protocol getSelectedProtocol() {
        // Returns the entity without validating or saving, so edits made in the form since the
        // last save are not in it.
        return this.protocol;
    }

    private void setupFocusPolicy() {
        UniversalFocusPolicy policy = new UniversalFocusPolicy();
        // The policy receives the editable fields in this array order, tab by tab; buttons,
        // doctorTypeCombo, objectCollectBox and firstNegativeCheck are not in the list.
        policy.setComponents(new Component[]{
            numberField, dateGiveField, reasonField, causeDataField,
            directionSubjectField, divisionField, doctorField, dateBeginField, beginTimeField,
            device1NameField, result1Field, dateExam1Field, exam1TimeField,
            complaintsArea, exteriorArea, vegetativeArea, walkArea, motorArea,
            speechArea,
            pupilCombo, lightReactionCombo,
            nystagmArea, scleraCombo, diseaseArea, psychicArea,
            precisionMoveCombo, romberg1Combo, romberg2Combo, tashenCombo,
            shulteArea, alcoholArea,
            device2NameField, result2Field, dateExam2Field, exam2TimeField, dateCollectField,
            collectTimeField, laboratoryArea, anotherArea, dateEndField, endTimeField,
            verdictBox, dateVerdictField
        });
        // setFocusTraversalPolicyProvider(true) makes this panel supply its own policy to its
        // descendants instead of inheriting the window's policy.
        this.setFocusTraversalPolicy(policy);
        this.setFocusTraversalPolicyProvider(true);
    }

    public void chooseDevice(JButton sender) {
        DevicePickDialog dialog = new DevicePickDialog(this.frame);
        // The pick is read right after refreshAndShow returns; a null result means nothing was
        // chosen, and then no field changes and the form is not marked modified.
        dialog.refreshAndShow();
        Device device = dialog.getSelectedDevice();
        if (device != null) {
            // The display text is built from the chosen device's check date, name and number, in
            // the same format fillDevices uses on load.
            String deviceName = this.formatDevice(device.getCheckDate(), device.getDeviceName(),
                    device.getDeviceNumber());
            String units = device.getDeviceUnit();
            // The slot is picked by the sender's component name, which must match the BTN_DEVICE_1
            // and BTN_DEVICE_2 names set in initComponents.
            if (sender.getName().equals("BTN_DEVICE_1")) {
                // The slot stores the result of Device.getClone rather than the dialog's object
                // itself.
                this.device1 = Device.getClone(device);
                this.device1NameField.setText(deviceName);
                this.device1UnitField.setText(units);
            } else if (sender.getName().equals("BTN_DEVICE_2")) {
                this.device2 = Device.getClone(device);
                this.device2NameField.setText(deviceName);
                this.device2UnitField.setText(units);
            }
            // Runs for any non-null pick, even when the sender's name matched neither slot.
            markModified();
        }
    }

    public void clearDevice(JButton sender) {
        // The slot is chosen by the names BTN_CLEAR_1 and BTN_CLEAR_2; clearing sets the working
        // record to null, so the next save nulls that slot's device columns.
        if (sender.getName().equals("BTN_CLEAR_1")) {
            this.device1 = null;
            this.device1NameField.setText("");
            this.device1UnitField.setText("");
        } else if (sender.getName().equals("BTN_CLEAR_2")) {
            this.device2 = null;
            this.device2NameField.setText("");
            this.device2UnitField.setText("");
        }
        // The form is marked modified even when the sender's name matched neither slot.
        markModified();
    }

    // Copies source date/time shifted by the given minutes into the target fields.
    private void shiftTime(STimeTextField timeSource, SDataTextField dateSource,
            STimeTextField timeTarget, SDataTextField dateTarget, int minutes) {
        Object timeValue = timeSource.getValue();
        Object dateValue = dateSource.getValue();
        // Both source values must be non-null with non-empty text; otherwise the targets are left
        // alone and the form is not marked modified.
        if (timeValue != null && dateValue != null
                && !timeValue.toString().isEmpty() && !dateValue.toString().isEmpty()) {
            // The two texts are combined into one timestamp by FormUtils, the same helper family
            // used for saving.
            Date date = FormUtils.combineDateTime(dateValue.toString(), timeValue.toString());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Calendar.add carries minutes into hours and days, so 23:50 plus 20 minutes gives
            // 00:10, and the date target then receives the next day.
            calendar.add(Calendar.MINUTE, minutes);
            // Short time format in the default locale; it can give a one-digit hour such as 9:05.
            DateFormat tf = DateFormat.getTimeInstance(DateFormat.SHORT);
            DateFormat df = DateFormat.getDateInstance();
            String time = tf.format(calendar.getTime());
            // A four-character result gets a leading zero, so 9:05 becomes 09:05; results of other
            // lengths are used as they are.
            if (time.length() == 4) {
                time = "0" + time;
            }
            timeTarget.setValue(time);
            // The date target is written after the time target, in the default-locale medium
            // format that fillForm and formatDevice also use.
            dateTarget.setValue(df.format(calendar.getTime()));
            markModified();
        }
    }

    public void markModified() {
        // The flag is set before the listener is told, so a listener that queries the panel
        // already sees it as modified.
        this.isModified = true;
        this.listener.action(1);
    }

    @Override
    public JPanel getPanel() {
        // Returns this same instance, not a wrapper, so the caller embeds the panel whose state
        // the other methods manage.
        return this;
    }

    private void initComponents() {
        // All components are created first and configured below; the fields stay null until this
        // method runs, which is why the constructor calls it before anything else.
        this.titleLabel = new javax.swing.JLabel();
        this.tabbedPane = new javax.swing.JTabbedPane();
        this.page1Scroll = new javax.swing.JScrollPane();
        this.page1Panel = new javax.swing.JPanel();
        this.dateGiveField = new ru.medsoftpro.util.SDataTextField();
        this.dateGiveButton = new javax.swing.JButton();
        this.dateLabel = new javax.swing.JLabel();
        this.basisTextLabel = new javax.swing.JLabel();
        this.reasonField = new javax.swing.JTextField();
        this.placeLabel = new javax.swing.JLabel();
        this.divisionField = new javax.swing.JTextField();
        this.dateBeginField = new ru.medsoftpro.util.SDataTextField();
        this.dateBeginButton = new javax.swing.JButton();
        this.beginTimeLabel = new javax.swing.JLabel();
        this.beginTimeField = new ru.medsoftpro.util.STimeTextField();
        this.expertLabel = new javax.swing.JLabel();
        this.beginTimeButton = new javax.swing.JButton();
        this.doctorButton = new javax.swing.JButton();
        this.doctorField = new javax.swing.JTextField();
        this.nowHintLabel = new javax.swing.JLabel();
        this.doctorTypeCombo = new javax.swing.JComboBox();
        this.numberField = new javax.swing.JTextField();
        this.actNumberLabel = new javax.swing.JLabel();
        this.personLabel = new javax.swing.JLabel();
        this.causeDataField = new javax.swing.JTextField();
        this.beginDateLabel = new javax.swing.JLabel();
        this.firstStudyLabel = new javax.swing.JLabel();
        this.deviceLabel = new javax.swing.JLabel();
        this.resultLabel = new javax.swing.JLabel();
        this.device1UnitField = new javax.swing.JTextField();
        this.result1Field = new javax.swing.JTextField();
        this.device1NameField = new javax.swing.JTextField();
        this.dateExam1Field = new ru.medsoftpro.util.SDataTextField();
        this.dateExam1Button = new javax.swing.JButton();
        this.exam1Label = new javax.swing.JLabel();
        this.exam1HintLabel = new javax.swing.JLabel();
        this.exam1TimeField = new ru.medsoftpro.util.STimeTextField();
        this.exam1TimeButton = new javax.swing.JButton();
        this.device1Button = new javax.swing.JButton();
        this.clearDevice1Button = new javax.swing.JButton();
        this.directionLabel = new javax.swing.JLabel();
        this.directionSubjectField = new javax.swing.JTextField();
        this.basisHintLabel = new javax.swing.JLabel();
        this.basisButton = new javax.swing.JButton();
        this.basisPanel = new ru.medsoftpro.util.LblScrollPanel();
        this.page2Scroll = new javax.swing.JScrollPane();
        this.page2Panel = new javax.swing.JPanel();
        this.speechLabel = new javax.swing.JLabel();
        this.alcoholScroll = new javax.swing.JScrollPane();
        this.alcoholArea = new javax.swing.JTextArea();
        this.speechButton = new javax.swing.JButton();
        this.walkLabel = new javax.swing.JLabel();
        this.walkScroll = new javax.swing.JScrollPane();
        this.walkArea = new javax.swing.JTextArea();
        this.walkButton = new javax.swing.JButton();
        this.preciseLabel = new javax.swing.JLabel();
        this.precisionMoveCombo = new javax.swing.JComboBox();
        this.nervousLabel = new javax.swing.JLabel();
        this.sedativeLabel = new javax.swing.JLabel();
        this.rombergLabel = new javax.swing.JLabel();
        this.sensitizedLabel = new javax.swing.JLabel();
        this.romberg2Combo = new javax.swing.JComboBox();
        this.romberg1Combo = new javax.swing.JComboBox();
        this.simpleLabel = new javax.swing.JLabel();
        this.tashenLabel = new javax.swing.JLabel();
        this.tashenCombo = new javax.swing.JComboBox();
        this.speechScroll = new javax.swing.JScrollPane();
        this.speechArea = new javax.swing.JTextArea();
        this.diseaseScroll = new javax.swing.JScrollPane();
        this.diseaseArea = new javax.swing.JTextArea();
        this.psychicLabel = new javax.swing.JLabel();
        this.psychicScroll = new javax.swing.JScrollPane();
        this.psychicArea = new javax.swing.JTextArea();
        this.shulteLabel = new javax.swing.JLabel();
        this.shulteScroll = new javax.swing.JScrollPane();
        this.shulteArea = new javax.swing.JTextArea();
        this.vegetativeScroll = new javax.swing.JScrollPane();
        this.vegetativeArea = new javax.swing.JTextArea();
        this.vegetativeLabel = new javax.swing.JLabel();
        this.vegetativeButton = new javax.swing.JButton();
        this.lightReactionCombo = new javax.swing.JComboBox();
        this.lightLabel = new javax.swing.JLabel();
        this.pupilCombo = new javax.swing.JComboBox();
        this.pupilLabel = new javax.swing.JLabel();
        this.sclerasLabel = new javax.swing.JLabel();
        this.scleraCombo = new javax.swing.JComboBox();
        this.nystagmusButton = new javax.swing.JButton();
        this.nystagmScroll = new javax.swing.JScrollPane();
        this.nystagmArea = new javax.swing.JTextArea();
        this.nystagmLabel = new javax.swing.JLabel();
        this.motorScroll = new javax.swing.JScrollPane();
        this.motorArea = new javax.swing.JTextArea();
        this.motorLabel = new javax.swing.JLabel();
        this.psychicButton = new javax.swing.JButton();
        this.shulteButton = new javax.swing.JButton();
        this.motorButton = new javax.swing.JButton();
        this.exteriorButton = new javax.swing.JButton();
        this.exteriorScroll = new javax.swing.JScrollPane();
        this.exteriorArea = new javax.swing.JTextArea();
        this.exteriorLabel = new javax.swing.JLabel();
        this.complaintsLabel = new javax.swing.JLabel();
        this.complaintsScroll = new javax.swing.JScrollPane();
        this.complaintsArea = new javax.swing.JTextArea();
        this.complaintsButton = new javax.swing.JButton();
        this.page3Scroll = new javax.swing.JScrollPane();
        this.page3Panel = new javax.swing.JPanel();
        this.conclusionLabel = new javax.swing.JLabel();
        this.verdictBox = new javax.swing.JComboBox();
        this.device2NameField = new javax.swing.JTextField();
        this.secondStudyLabel = new javax.swing.JLabel();
        this.result2Field = new javax.swing.JTextField();
        this.deviceLabel2 = new javax.swing.JLabel();
        this.result2Label = new javax.swing.JLabel();
        this.otherDataLabel = new javax.swing.JLabel();
        this.device2Button = new javax.swing.JButton();
        this.endDateLabel = new javax.swing.JLabel();
        this.dateEndField = new ru.medsoftpro.util.SDataTextField();
        this.dateEndButton = new javax.swing.JButton();
        this.endTimeLabel = new javax.swing.JLabel();
        this.endTimeField = new ru.medsoftpro.util.STimeTextField();
        this.endTimeButton = new javax.swing.JButton();
        this.device2UnitField = new javax.swing.JTextField();
        this.exam2Label = new javax.swing.JLabel();
        this.endHintLabel = new javax.swing.JLabel();
        this.dateExam2Field = new ru.medsoftpro.util.SDataTextField();
        this.dateExam2Button = new javax.swing.JButton();
        this.exam2TimeField = new ru.medsoftpro.util.STimeTextField();
        this.exam2TimeButton = new javax.swing.JButton();
        this.collectHintLabel = new javax.swing.JLabel();
        this.clearDevice2Button = new javax.swing.JButton();
        this.chemLabel = new javax.swing.JLabel();
        this.dateCollectField = new ru.medsoftpro.util.SDataTextField();
        this.dateCollectButton = new javax.swing.JButton();
        this.collectTimeField = new ru.medsoftpro.util.STimeTextField();
        this.collectTimeButton = new javax.swing.JButton();
        this.anotherScroll = new javax.swing.JScrollPane();
        this.anotherArea = new javax.swing.JTextArea();
        this.bioObjectLabel = new javax.swing.JLabel();
        this.laboratoryScroll = new javax.swing.JScrollPane();
        this.laboratoryArea = new javax.swing.JTextArea();
        this.verdictDateLabel = new javax.swing.JLabel();
        this.dateVerdictField = new ru.medsoftpro.util.SDataTextField();
        this.dateVerdictButton = new javax.swing.JButton();
        this.exam2HintLabel = new javax.swing.JLabel();
        this.firstNegativeCheck = new javax.swing.JCheckBox();
        this.bioTimeLabel = new javax.swing.JLabel();
        this.objectCollectBox = new javax.swing.JComboBox();
        this.clearCollectButton = new javax.swing.JButton();
        this.personPanel = new ru.medsoftpro.util.LblScrollPanel();
        this.personButton = new javax.swing.JButton();
        this.actionsPanel = new javax.swing.JPanel();
        this.actButton = new javax.swing.JButton();
        this.referenceButton = new javax.swing.JButton();
        this.directionButton = new javax.swing.JButton();
        this.fillerPanel = new javax.swing.JPanel();

        // Minimum and preferred size are the same 930 by 680, so the outer layout never asks for
        // less room than that.
        setMinimumSize(new java.awt.Dimension(930, 680));
        setPreferredSize(new java.awt.Dimension(930, 680));
        setLayout(new java.awt.GridBagLayout());

        // Font style 0 is plain; the title sits in the first row of the outer grid and spans three
        // columns.
        this.titleLabel.setFont(new java.awt.Font("Tahoma", 0, 18));
        this.titleLabel.setForeground(new java.awt.Color(0, 51, 51));
        this.titleLabel.setText("Акт медицинского освидетельствования на состояние опьянения");
        this.titleLabel.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        // The title takes row 0, columns 0 to 2, anchored top-left with a 10-pixel gap below it.
        GridBagConstraints gridBagConstraints29 = new GridBagConstraints();
        gridBagConstraints29.gridx = 0;
        gridBagConstraints29.gridy = 0;
        gridBagConstraints29.gridwidth = 3;
        gridBagConstraints29.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints29.insets = new java.awt.Insets(0, 5, 10, 0);
        this.add(this.titleLabel, gridBagConstraints29);

        // The tabbed pane holds the three page scrolls added below; its fixed size is smaller than
        // the panel so the header rows fit above it.
        this.tabbedPane.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.tabbedPane.setMinimumSize(new java.awt.Dimension(905, 530));
        this.tabbedPane.setPreferredSize(new java.awt.Dimension(905, 530));

        // Each page sits in a borderless scroll pane, so a page larger than the visible area can
        // still be reached.
        this.page1Scroll.setBorder(null);

        // Every control on a page is placed with x, y, width and height; a width or height of -1
        // uses the component's preferred size.
        this.page1Panel.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The date fields with a calendar button are read-only, so their value comes from the
        // picker or from loading; the DATE_GIVE name is the key the components manager uses.
        this.dateGiveField.setEditable(false);
        this.dateGiveField.setBackground(new java.awt.Color(250, 250, 250));
        this.dateGiveField.setFont(new java.awt.Font("Tahoma", 0, 14));
        this.dateGiveField.setMinimumSize(new java.awt.Dimension(110, 21));
        this.dateGiveField.setName("DATE_GIVE");
        this.page1Panel.add(this.dateGiveField, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 10, 90, 21));

        // Icons are loaded from the class path under /image; each button below loads its icon the
        // same way when the panel is built.
        this.dateGiveButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/calendar.png")));
        this.dateGiveButton.setMinimumSize(new java.awt.Dimension(25, 25));
        this.dateGiveButton.setName("BTN_DATE_GIVE");
        this.dateGiveButton.setPreferredSize(new java.awt.Dimension(25, 25));
        // setPerson always enables this button, and setProtocol enables it only when the
        // EDIT_NUMBER property is true.
        this.dateGiveButton.addActionListener(new DateGiveButtonListener());
        this.page1Panel.add(this.dateGiveButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 9, 23, 23));

        this.dateLabel.setFont(new java.awt.Font("Tahoma", 0, 14));
        this.dateLabel.setText("Дата");
        this.page1Panel.add(this.dateLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 10, 50, 20));

        this.basisTextLabel.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.basisTextLabel.setText("Основание для медицинского освидетельствования");
        this.page1Panel.add(this.basisTextLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 180, 310, 20));

        this.reasonField.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.reasonField.setName("REASON");
        // Editable reason text; onBasis overwrites it with the catalogue title whenever a basis
        // code is chosen.
        this.page1Panel.add(this.reasonField, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 180, 550, -1));

        this.placeLabel.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.placeLabel.setText("Место проведения");
        this.page1Panel.add(this.placeLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 240, 130, 20));

        // For a new protocol setPerson fills this from the KABINET user property after the form is
        // loaded.
        this.divisionField.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.divisionField.setName("DIVISION");
        this.page1Panel.add(this.divisionField, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 240, 440, -1));

        // Start date, filled by the calendar or by the now button; shiftTime reads it with
        // beginTimeField to fill the first exam.
        this.dateBeginField.setEditable(false);
        this.dateBeginField.setBackground(new java.awt.Color(250, 250, 250));
        this.dateBeginField.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.dateBeginField.setMinimumSize(new java.awt.Dimension(110, 21));
        this.dateBeginField.setName("DATE_BEGIN");
        this.dateBeginField.setPreferredSize(new java.awt.Dimension(110, 21));
        this.page1Panel.add(this.dateBeginField, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 330, 80, 21));

        this.dateBeginButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/calendar.png")));
        this.dateBeginButton.setMinimumSize(new java.awt.Dimension(25, 25));
        this.dateBeginButton.setName("BTN_DATE_BEGIN");
        this.dateBeginButton.setPreferredSize(new java.awt.Dimension(25, 25));
        this.dateBeginButton.addActionListener(new DateBeginButtonListener());
        this.page1Panel.add(this.dateBeginButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 329, 23, 23));

        this.beginTimeLabel.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.beginTimeLabel.setText("Время");
        this.page1Panel.add(this.beginTimeLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 330, 40, 20));

        // The start time field stays editable, unlike the start date field.
        this.beginTimeField.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.beginTimeField.setName("TIME_BEGIN");
        this.page1Panel.add(this.beginTimeField, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 330, 50, 21));

        this.expertLabel.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.expertLabel.setText("Кем освидетельствован");
        this.page1Panel.add(this.expertLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 270, 160, 20));

        // Fills both the start date and the start time from the current clock through onNowBegin.
        this.beginTimeButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/pencil.png")));
        this.beginTimeButton.setToolTipText("текущее время");
        this.beginTimeButton.setMinimumSize(new java.awt.Dimension(25, 25));
        this.beginTimeButton.setName("BTN_TIME_BEGIN");
        this.beginTimeButton.setPreferredSize(new java.awt.Dimension(20, 40));
        this.beginTimeButton.addActionListener(new BeginTimeButtonListener());
        this.page1Panel.add(this.beginTimeButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 329, 23, 23));

        // Opens the doctor picker; doctorField itself is read-only, so this button is the only way
        // to change the doctor.
        this.doctorButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/pencil.png")));
        this.doctorButton.setMinimumSize(new java.awt.Dimension(25, 25));
        this.doctorButton.setName("BTN_DOCTOR");
        this.doctorButton.setPreferredSize(new java.awt.Dimension(20, 34));
        this.doctorButton.addActionListener(new DoctorButtonListener());
        this.page1Panel.add(this.doctorButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 269, 50, 23));

        // Display only; fillDoctor fills it from the stored name parts and onDoctor from a picked
        // Doctor.
        this.doctorField.setEditable(false);
        this.doctorField.setBackground(new java.awt.Color(250, 250, 250));
        this.doctorField.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.doctorField.setName("DOCTOR");
        this.page1Panel.add(this.doctorField, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 270, 310, 21));

        this.nowHintLabel.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.nowHintLabel.setForeground(new java.awt.Color(102, 102, 102));
        this.nowHintLabel.setText("(текущее время и дата)");
        this.page1Panel.add(this.nowHintLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 330, -1, 20));

        // Two fixed choices; fillForm selects index 0 when the stored doctor type is null.
        this.doctorTypeCombo.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.doctorTypeCombo.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"Врач", "Фельдшер"}));
        this.doctorTypeCombo.setName("DOCTOR_TYPE");
        this.page1Panel.add(this.doctorTypeCombo, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 270, 100, -1));

        // The act number field; setProtocol makes it read-only unless the EDIT_NUMBER property is
        // true.
        this.numberField.setFont(new java.awt.Font("Tahoma", 0, 14));
        this.numberField.setName("NUMBER");
        this.page1Panel.add(this.numberField, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 10, 140, -1));

        this.actNumberLabel.setFont(new java.awt.Font("Tahoma", 0, 14));
        this.actNumberLabel.setText("Акт №");
        this.page1Panel.add(this.actNumberLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 60, 20));

        // The html wrapper lets the label break over two lines in its 40-pixel-high box.
        this.personLabel.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.personLabel.setText("<html>Освидетельствуемое лицо<html>");
        this.page1Panel.add(this.personLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 150, 40));

        this.causeDataField.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.causeDataField.setName("CAUSE_DATA_PERSON");
        this.page1Panel.add(this.causeDataField, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 50, 610, -1));

        this.beginDateLabel.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.beginDateLabel.setText("Дата начала освидетельствования");
        this.page1Panel.add(this.beginDateLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 330, 210, 20));

        // Style 1 is bold, used for the section headings on pages 1 and 3.
        this.firstStudyLabel.setFont(new java.awt.Font("Tahoma", 1, 12));
        this.firstStudyLabel.setText("Первое исследование на наличие алкоголя в выдыхаемом воздухе");
        this.page1Panel.add(this.firstStudyLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 380, 580, 20));

        this.deviceLabel.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.deviceLabel.setText("Техническое средство");
        this.page1Panel.add(this.deviceLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 410, 140, 20));

        this.resultLabel.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.resultLabel.setText("результат");
        this.page1Panel.add(this.resultLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 440, 60, 20));

        // The unit fields are read-only; they change only through a device pick, a clear or a
        // load.
        this.device1UnitField.setEditable(false);
        this.device1UnitField.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.device1UnitField.setName("DEVICE_UNIT_1");
        this.page1Panel.add(this.device1UnitField, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 440, 70, -1));

        // The measured result is typed freely and reaches the entity through the components
        // manager under the RESULT_1 name.
        this.result1Field.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.result1Field.setName("RESULT_1");
        this.page1Panel.add(this.result1Field, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 440, 130, -1));

        // Read-only text built by formatDevice; the data actually saved comes from device1, not
        // from this text.
        this.device1NameField.setEditable(false);
        this.device1NameField.setBackground(new java.awt.Color(250, 250, 250));
        this.device1NameField.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.device1NameField.setName("DEVICE_NAME1");
        this.page1Panel.add(this.device1NameField, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 410, 530, 21));

        this.dateExam1Field.setEditable(false);
        this.dateExam1Field.setBackground(new java.awt.Color(250, 250, 250));
        this.dateExam1Field.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.dateExam1Field.setMinimumSize(new java.awt.Dimension(110, 21));
        this.dateExam1Field.setName("DATE_EXAM_1");
        this.dateExam1Field.setPreferredSize(new java.awt.Dimension(110, 21));
        this.page1Panel.add(this.dateExam1Field, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 440, 80, 21));

        // Date picker for the first exam; the time next to it can also be filled from the start
        // time plus 2 minutes.
        this.dateExam1Button.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/calendar.png")));
        this.dateExam1Button.setMinimumSize(new java.awt.Dimension(25, 25));
        this.dateExam1Button.setName("BTN_DATE_EXAM_1");
        this.dateExam1Button.setPreferredSize(new java.awt.Dimension(25, 25));
        this.dateExam1Button.addActionListener(new DateExam1ButtonListener());
        this.page1Panel.add(this.dateExam1Button, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 439, 23, 23));

        this.exam1Label.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.exam1Label.setText("Дата и время исследования");
        this.page1Panel.add(this.exam1Label, new org.netbeans.lib.awtextra.AbsoluteConstraints(310, 440, 170, 20));

        this.exam1HintLabel.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.exam1HintLabel.setForeground(new java.awt.Color(102, 102, 102));
        this.exam1HintLabel.setText("(+ 2 мин от начала)");
        this.page1Panel.add(this.exam1HintLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(700, 440, 140, 20));

        // First exam time; shiftTime reads it with dateExam1Field as the source for the end, the
        // second exam and the collection time.
        this.exam1TimeField.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.exam1TimeField.setName("TIME_EXAM_1");
        this.page1Panel.add(this.exam1TimeField, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 440, 50, 21));

        // Calls onSetExam1FromBegin, which adds 2 minutes to the start date and time, for example
        // 10:00 gives 10:02.
        this.exam1TimeButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/pencil.png")));
        this.exam1TimeButton.setToolTipText("+2 мин от начала освидетельствования");
        this.exam1TimeButton.setMinimumSize(new java.awt.Dimension(25, 25));
        this.exam1TimeButton.setName("BTN_TIME_EXAM_1");
        this.exam1TimeButton.setPreferredSize(new java.awt.Dimension(20, 40));
        this.exam1TimeButton.addActionListener(new Exam1TimeButtonListener());
        this.page1Panel.add(this.exam1TimeButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(670, 439, 23, 23));

        // The name BTN_DEVICE_1 is what chooseDevice compares to pick slot 1, so renaming it
        // breaks the choice.
        this.device1Button.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/pencil.png")));
        this.device1Button.setMinimumSize(new java.awt.Dimension(25, 25));
        this.device1Button.setName("BTN_DEVICE_1");
        this.device1Button.setPreferredSize(new java.awt.Dimension(20, 40));
        this.device1Button.addActionListener(new Device1ButtonListener());
        this.page1Panel.add(this.device1Button, new org.netbeans.lib.awtextra.AbsoluteConstraints(690, 409, 50, 23));

        // The name BTN_CLEAR_1 is what clearDevice compares to empty slot 1.
        this.clearDevice1Button.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/clear.png")));
        this.clearDevice1Button.setToolTipText("очистить");
        this.clearDevice1Button.setMinimumSize(new java.awt.Dimension(25, 25));
        this.clearDevice1Button.setName("BTN_CLEAR_1");
        this.clearDevice1Button.setPreferredSize(new java.awt.Dimension(20, 40));
        this.clearDevice1Button.addActionListener(new ClearDevice1ButtonListener());
        this.page1Panel.add(this.clearDevice1Button, new org.netbeans.lib.awtextra.AbsoluteConstraints(750, 409, 30, 23));

        this.directionLabel.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.directionLabel.setText("Кем направлен");
        this.page1Panel.add(this.directionLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 210, 120, 20));

        this.directionSubjectField.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.directionSubjectField.setName("DIRECTION_SUBJECT");
        this.page1Panel.add(this.directionSubjectField, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 210, 770, -1));

        this.basisHintLabel.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.basisHintLabel.setText("Сведения о лице заполнены на основании");
        this.page1Panel.add(this.basisHintLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 260, 20));

        // Opens the basis dialog through onBasis, which also rewrites the reason field and the
        // basis panel.
        this.basisButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/pencil.png")));
        this.basisButton.setMinimumSize(new java.awt.Dimension(25, 25));
        this.basisButton.setName("BTN_BASIS");
        this.basisButton.setPreferredSize(new java.awt.Dimension(20, 34));
        this.basisButton.addActionListener(new BasisButtonListener());
        this.page1Panel.add(this.basisButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(860, 90, -1, 80));

        // Shows the catalogue description for basisNumber; fillForm and onBasis set its text,
        // which is empty when the code is null.
        this.basisPanel.setName("LBL_BASIS");
        this.page1Panel.add(this.basisPanel, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 90, 680, 80));

        // Page 1 becomes the first tab, the one setPerson and setProtocol select on every load.
        this.page1Scroll.setViewportView(this.page1Panel);

        this.tabbedPane.addTab("Страница 1", this.page1Scroll);

        this.page2Scroll.setBorder(null);

        this.page2Panel.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        this.speechLabel.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.speechLabel.setText("Речь");
        this.page2Panel.add(this.speechLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 140, 180, 20));

        // Line wrap is on but word wrap is not set, so long text in this area breaks at any
        // character.
        this.alcoholArea.setColumns(20);
        this.alcoholArea.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.alcoholArea.setLineWrap(true);
        this.alcoholArea.setRows(5);
        this.alcoholArea.setName("ALCOHOL");
        this.alcoholScroll.setViewportView(this.alcoholArea);

        // The 34-pixel-high scroll shows about two lines; longer text scrolls inside the area.
        this.page2Panel.add(this.alcoholScroll, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 500, 420, 34));

        // Opens the speech dialog through onSaveSpeech, which marks the form modified only if the
        // dialog returns true.
        this.speechButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/pencil.png")));
        this.speechButton.setMinimumSize(new java.awt.Dimension(25, 25));
        this.speechButton.setName("BTN_SPEECH");
        this.speechButton.setPreferredSize(new java.awt.Dimension(20, 40));
        this.speechButton.addActionListener(new SpeechButtonListener());
        this.page2Panel.add(this.speechButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(890, 159, -1, 36));

        this.walkLabel.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.walkLabel.setText("Походка");
        this.page2Panel.add(this.walkLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 80, 90, 20));

        // Word wrap is set here, so lines break between words rather than inside them.
        this.walkArea.setColumns(20);
        this.walkArea.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.walkArea.setLineWrap(true);
        this.walkArea.setRows(5);
        this.walkArea.setWrapStyleWord(true);
        this.walkArea.setName("WALK");
        this.walkScroll.setViewportView(this.walkArea);

        this.page2Panel.add(this.walkScroll, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 100, 420, 34));

        this.walkButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/pencil.png")));
        this.walkButton.setMinimumSize(new java.awt.Dimension(25, 25));
        this.walkButton.setName("BTN_WALK");
        this.walkButton.setPreferredSize(new java.awt.Dimension(20, 40));
        this.walkButton.addActionListener(new WalkButtonListener());
        this.page2Panel.add(this.walkButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(890, 99, -1, 36));

        this.preciseLabel.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.preciseLabel.setText("Точные движения");
        this.page2Panel.add(this.preciseLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 370, 120, 20));

        // The editable combos start with four literal items; the constructor later hands the
        // components manager an ExamFindingsModel for its combos.
        this.precisionMoveCombo.setEditable(true);
        this.precisionMoveCombo.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.precisionMoveCombo.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        this.precisionMoveCombo.setName("PRECISION_MOVE");
        this.page2Panel.add(this.precisionMoveCombo, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 370, 270, -1));

        this.nervousLabel.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.nervousLabel.setText("<html>Наличие заболеваний нервной системы, психических расстройств, перенесенных травм</html>");
        this.page2Panel.add(this.nervousLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 290, 420, 30));

        this.sedativeLabel.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.sedativeLabel.setText("<html>Сведения о последнем употреблении алкоголя, лекарственных средств, наркотических средств и психотропных веществ</html>");
        this.page2Panel.add(this.sedativeLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 470, 400, 30));

        this.rombergLabel.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.rombergLabel.setText("Поза Ромберга");
        this.page2Panel.add(this.rombergLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 370, 120, 20));

        this.sensitizedLabel.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.sensitizedLabel.setText("сенсибилизированная");
        this.page2Panel.add(this.sensitizedLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 400, 140, 20));

        // The two Romberg combos use the names ROMBERG1 and ROMBERG2, which are the keys for the
        // components manager.
        this.romberg2Combo.setEditable(true);
        this.romberg2Combo.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.romberg2Combo.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        this.romberg2Combo.setName("ROMBERG2");
        this.page2Panel.add(this.romberg2Combo, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 400, 250, -1));

        this.romberg1Combo.setEditable(true);
        this.romberg1Combo.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.romberg1Combo.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        this.romberg1Combo.setName("ROMBERG1");
        this.page2Panel.add(this.romberg1Combo, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 370, 250, -1));

        this.simpleLabel.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.simpleLabel.setText("простая");
        this.page2Panel.add(this.simpleLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(570, 370, 60, 20));

        this.tashenLabel.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.tashenLabel.setText("Проба Ташена");
        this.page2Panel.add(this.tashenLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 430, 140, 20));

        // Editable, so a value that is not in the list can be typed and saved.
        this.tashenCombo.setEditable(true);
        this.tashenCombo.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.tashenCombo.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        this.tashenCombo.setName("TASHEN");
        this.page2Panel.add(this.tashenCombo, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 430, 170, -1));

        this.speechArea.setColumns(20);
        this.speechArea.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.speechArea.setLineWrap(true);
        this.speechArea.setRows(5);
        this.speechArea.setName("SPEECH");
        this.speechScroll.setViewportView(this.speechArea);

        this.page2Panel.add(this.speechScroll, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 160, 420, 34));

        // Disease history text, reached only by Tab order and typing; no dialog button belongs to
        // it.
        this.diseaseArea.setColumns(20);
        this.diseaseArea.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.diseaseArea.setLineWrap(true);
        this.diseaseArea.setRows(5);
        this.diseaseArea.setName("DISEASE");
        this.diseaseScroll.setViewportView(this.diseaseArea);

        this.page2Panel.add(this.diseaseScroll, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 320, 420, 34));

        this.psychicLabel.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.psychicLabel.setText("Изменения психической деятельности освидетельствуемого");
        this.page2Panel.add(this.psychicLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 300, 380, 20));

        this.psychicArea.setColumns(20);
        this.psychicArea.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.psychicArea.setLineWrap(true);
        this.psychicArea.setRows(5);
        this.psychicArea.setWrapStyleWord(true);
        // PSYCHIK is the key for this area in the components manager and must stay as written.
        this.psychicArea.setName("PSYCHIK");
        this.psychicScroll.setViewportView(this.psychicArea);

        this.page2Panel.add(this.psychicScroll, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 320, 420, 34));

        this.shulteLabel.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.shulteLabel.setText("Результат пробы Шульте");
        this.page2Panel.add(this.shulteLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 410, 380, 20));

        this.shulteArea.setColumns(20);
        this.shulteArea.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.shulteArea.setLineWrap(true);
        this.shulteArea.setRows(5);
        this.shulteArea.setWrapStyleWord(true);
        this.shulteArea.setName("SHULTE");
        this.shulteScroll.setViewportView(this.shulteArea);

        this.page2Panel.add(this.shulteScroll, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 430, 420, 34));

        // Vegetative reactions text, filled by typing or through onSaveVegetative.
        this.vegetativeArea.setColumns(20);
        this.vegetativeArea.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.vegetativeArea.setLineWrap(true);
        this.vegetativeArea.setRows(5);
        this.vegetativeArea.setWrapStyleWord(true);
        this.vegetativeArea.setName("VEGETATIVE");
        this.vegetativeScroll.setViewportView(this.vegetativeArea);

        this.page2Panel.add(this.vegetativeScroll, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 100, 420, 34));

        this.vegetativeLabel.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.vegetativeLabel.setText("Вегето-сосудистые реакции");
        this.page2Panel.add(this.vegetativeLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 80, 180, 20));

        this.vegetativeButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/pencil.png")));
        this.vegetativeButton.setMinimumSize(new java.awt.Dimension(25, 25));
        this.vegetativeButton.setName("BTN_VEGETATIVE");
        this.vegetativeButton.setPreferredSize(new java.awt.Dimension(20, 40));
        this.vegetativeButton.addActionListener(new VegetativeButtonListener());
        this.page2Panel.add(this.vegetativeButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 99, -1, 36));

        // Pupil light reaction combo, editable like the other exam combos.
        this.lightReactionCombo.setEditable(true);
        this.lightReactionCombo.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.lightReactionCombo.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        this.lightReactionCombo.setName("LIGHT_REACTION");
        this.page2Panel.add(this.lightReactionCombo, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 230, 130, -1));

        this.lightLabel.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.lightLabel.setText("Реакция на свет");
        this.page2Panel.add(this.lightLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 230, 100, 20));

        this.pupilCombo.setEditable(true);
        this.pupilCombo.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.pupilCombo.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        this.pupilCombo.setName("PUPIL");
        this.page2Panel.add(this.pupilCombo, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 230, 140, -1));

        this.pupilLabel.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.pupilLabel.setText("Зрачки");
        this.page2Panel.add(this.pupilLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 230, 50, 20));

        this.sclerasLabel.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.sclerasLabel.setText("Склеры");
        this.page2Panel.add(this.sclerasLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 260, 50, 20));

        this.scleraCombo.setEditable(true);
        this.scleraCombo.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.scleraCombo.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        this.scleraCombo.setName("SCLERA");
        this.page2Panel.add(this.scleraCombo, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 260, 210, -1));

        // Opens the nystagmus dialog through onSaveNystagmus.
        this.nystagmusButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/pencil.png")));
        this.nystagmusButton.setMinimumSize(new java.awt.Dimension(25, 25));
        this.nystagmusButton.setName("BTN_NISTAGM");
        this.nystagmusButton.setPreferredSize(new java.awt.Dimension(20, 40));
        this.nystagmusButton.addActionListener(new NystagmusButtonListener());
        this.page2Panel.add(this.nystagmusButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(890, 229, -1, 36));

        this.nystagmArea.setColumns(20);
        this.nystagmArea.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.nystagmArea.setLineWrap(true);
        this.nystagmArea.setRows(5);
        this.nystagmArea.setWrapStyleWord(true);
        this.nystagmArea.setName("NISTAGM");
        this.nystagmScroll.setViewportView(this.nystagmArea);

        this.page2Panel.add(this.nystagmScroll, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 230, 420, 34));

        this.nystagmLabel.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.nystagmLabel.setText("Нистагм");
        this.page2Panel.add(this.nystagmLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 210, 90, 20));

        // The area is named MOTOR_AREA, and its button BTN_MOTOR leads to onSaveMotor.
        this.motorArea.setColumns(20);
        this.motorArea.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.motorArea.setLineWrap(true);
        this.motorArea.setRows(5);
        this.motorArea.setWrapStyleWord(true);
        this.motorArea.setName("MOTOR_AREA");
        this.motorScroll.setViewportView(this.motorArea);

        this.page2Panel.add(this.motorScroll, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 160, 420, 34));

        this.motorLabel.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.motorLabel.setText("Двигательная сфера");
        this.page2Panel.add(this.motorLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 140, 180, 20));

        this.psychicButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/pencil.png")));
        this.psychicButton.setMinimumSize(new java.awt.Dimension(25, 25));
        this.psychicButton.setName("BTN_PSICHIK");
        this.psychicButton.setPreferredSize(new java.awt.Dimension(20, 40));
        this.psychicButton.addActionListener(new PsychicButtonListener());
        this.page2Panel.add(this.psychicButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(890, 319, -1, 36));

        this.shulteButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/pencil.png")));
        this.shulteButton.setMinimumSize(new java.awt.Dimension(25, 25));
        this.shulteButton.setName("BTN_SHULTE");
        this.shulteButton.setPreferredSize(new java.awt.Dimension(20, 40));
        this.shulteButton.addActionListener(new ShulteButtonListener());
        this.page2Panel.add(this.shulteButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 429, -1, 36));

        this.motorButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/pencil.png")));
        this.motorButton.setMinimumSize(new java.awt.Dimension(25, 25));
        this.motorButton.setName("BTN_MOTOR");
        this.motorButton.setPreferredSize(new java.awt.Dimension(20, 40));
        this.motorButton.addActionListener(new MotorButtonListener());
        this.page2Panel.add(this.motorButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 159, -1, 36));

        // Exterior and complaints buttons are taller, 42 pixels, to match their 40-pixel scroll
        // areas.
        this.exteriorButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/pencil.png")));
        this.exteriorButton.setMinimumSize(new java.awt.Dimension(25, 25));
        this.exteriorButton.setName("BTN_EXTERIOR");
        this.exteriorButton.setPreferredSize(new java.awt.Dimension(20, 34));
        this.exteriorButton.addActionListener(new ExteriorButtonListener());
        this.page2Panel.add(this.exteriorButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(890, 29, -1, 42));

        this.exteriorArea.setColumns(20);
        this.exteriorArea.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.exteriorArea.setLineWrap(true);
        this.exteriorArea.setRows(5);
        this.exteriorArea.setWrapStyleWord(true);
        this.exteriorArea.setName("EXTERIOR");
        this.exteriorScroll.setViewportView(this.exteriorArea);

        this.page2Panel.add(this.exteriorScroll, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 30, 420, 40));

        this.exteriorLabel.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.exteriorLabel.setText("Внешний вид");
        this.page2Panel.add(this.exteriorLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 10, 90, 20));

        this.complaintsLabel.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.complaintsLabel.setText("Жалобы освидетельствуемого");
        this.page2Panel.add(this.complaintsLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 210, 20));

        this.complaintsArea.setColumns(20);
        this.complaintsArea.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.complaintsArea.setLineWrap(true);
        this.complaintsArea.setRows(5);
        this.complaintsArea.setWrapStyleWord(true);
        this.complaintsArea.setName("COMPLAINTS");
        this.complaintsScroll.setViewportView(this.complaintsArea);

        this.page2Panel.add(this.complaintsScroll, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 30, 420, 40));

        this.complaintsButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/pencil.png")));
        this.complaintsButton.setMinimumSize(new java.awt.Dimension(25, 25));
        this.complaintsButton.setName("BTN_COMPLAINTS");
        this.complaintsButton.setPreferredSize(new java.awt.Dimension(20, 34));
        this.complaintsButton.addActionListener(new ComplaintsButtonListener());
        this.page2Panel.add(this.complaintsButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 29, -1, 42));

        // Page 2 becomes the second tab, holding the clinical findings.
        this.page2Scroll.setViewportView(this.page2Panel);

        this.tabbedPane.addTab("Страница 2", this.page2Scroll);

        this.page3Scroll.setBorder(null);

        // Page 3 holds the second exam, sample collection, laboratory text, end time and verdict.
        this.page3Panel.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        this.conclusionLabel.setFont(new java.awt.Font("Tahoma", 1, 14));
        this.conclusionLabel.setText("Заключение");
        this.page3Panel.add(this.conclusionLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 430, 100, 20));

        // Editable, so the verdict may be any text; setVerdict derives the stored code by phrase
        // matching on whatever text is there.
        this.verdictBox.setEditable(true);
        this.verdictBox.setFont(new java.awt.Font("Tahoma", 1, 14));
        this.verdictBox.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        this.verdictBox.setName("VERDICT");
        this.page3Panel.add(this.verdictBox, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 430, 570, 20));

        // Read-only display for slot 2; firstNegativeCheck disables it along with the other
        // second-exam controls.
        this.device2NameField.setEditable(false);
        this.device2NameField.setBackground(new java.awt.Color(250, 250, 250));
        this.device2NameField.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.device2NameField.setName("DEVICE_NAME2");
        this.page3Panel.add(this.device2NameField, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 70, 530, 21));

        this.secondStudyLabel.setFont(new java.awt.Font("Tahoma", 1, 12));
        this.secondStudyLabel.setText("Второе исследование  на наличие алкоголя в выдыхаемом воздухе");
        this.page3Panel.add(this.secondStudyLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 490, 20));

        this.result2Field.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.result2Field.setName("RESULT_2");
        this.page3Panel.add(this.result2Field, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 100, 130, -1));

        this.deviceLabel2.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.deviceLabel2.setText("Техническое средство");
        this.page3Panel.add(this.deviceLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 70, 140, 20));

        this.result2Label.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.result2Label.setText("результат");
        this.page3Panel.add(this.result2Label, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 100, 60, 20));

        this.otherDataLabel.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.otherDataLabel.setText("<html>Другие данные медицинского осмотра или представленных документов (указать какие, дату проведенных медицинских вмешательств)  </html>");
        this.page3Panel.add(this.otherDataLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 300, 670, 30));

        // The name BTN_DEVICE_2 is what chooseDevice compares to pick slot 2.
        this.device2Button.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/pencil.png")));
        this.device2Button.setMinimumSize(new java.awt.Dimension(25, 25));
        this.device2Button.setName("BTN_DEVICE_2");
        this.device2Button.setPreferredSize(new java.awt.Dimension(20, 40));
        this.device2Button.addActionListener(new Device2ButtonListener());
        this.page3Panel.add(this.device2Button, new org.netbeans.lib.awtextra.AbsoluteConstraints(690, 69, 50, 23));

        this.endDateLabel.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.endDateLabel.setText("Дата окончания освидетельствования");
        this.page3Panel.add(this.endDateLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 380, 230, 20));

        // End date, filled by its calendar or by the end time button through shiftTime.
        this.dateEndField.setEditable(false);
        this.dateEndField.setBackground(new java.awt.Color(250, 250, 250));
        this.dateEndField.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.dateEndField.setMinimumSize(new java.awt.Dimension(110, 21));
        this.dateEndField.setName("DATE_END");
        this.dateEndField.setPreferredSize(new java.awt.Dimension(110, 21));
        this.page3Panel.add(this.dateEndField, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 380, 80, 21));

        this.dateEndButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/calendar.png")));
        this.dateEndButton.setMinimumSize(new java.awt.Dimension(25, 25));
        this.dateEndButton.setName("BTN_DATE_END");
        this.dateEndButton.setPreferredSize(new java.awt.Dimension(25, 25));
        this.dateEndButton.addActionListener(new DateEndButtonListener());
        this.page3Panel.add(this.dateEndButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 379, 23, 23));

        this.endTimeLabel.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.endTimeLabel.setText("Время");
        this.page3Panel.add(this.endTimeLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 380, 40, 20));

        this.endTimeField.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.endTimeField.setName("TIME_END");
        this.page3Panel.add(this.endTimeField, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 380, 50, 21));

        // Calls onSetEndFromExam1, which adds 25 minutes to the first exam time; for example 10:02
        // gives an end of 10:27.
        this.endTimeButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/pencil.png")));
        this.endTimeButton.setToolTipText("+ 3 мин от повторного исследования");
        this.endTimeButton.setMinimumSize(new java.awt.Dimension(25, 25));
        this.endTimeButton.setName("BTN_TIME_END");
        this.endTimeButton.setPreferredSize(new java.awt.Dimension(20, 40));
        this.endTimeButton.addActionListener(new EndTimeButtonListener());
        this.page3Panel.add(this.endTimeButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 379, 23, 23));

        this.device2UnitField.setEditable(false);
        this.device2UnitField.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.device2UnitField.setName("DEVICE_UNIT_2");
        this.page3Panel.add(this.device2UnitField, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 100, 70, -1));

        this.exam2Label.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.exam2Label.setText("Дата и время исследования");
        this.page3Panel.add(this.exam2Label, new org.netbeans.lib.awtextra.AbsoluteConstraints(310, 100, 170, 20));

        this.endHintLabel.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.endHintLabel.setForeground(new java.awt.Color(102, 102, 102));
        this.endHintLabel.setText("(+ 25 мин от первого исследования)");
        this.page3Panel.add(this.endHintLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 380, 250, 20));

        // Second exam date; setEnabled(false) from firstNegativeCheck also applies to it.
        this.dateExam2Field.setEditable(false);
        this.dateExam2Field.setBackground(new java.awt.Color(250, 250, 250));
        this.dateExam2Field.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.dateExam2Field.setMinimumSize(new java.awt.Dimension(110, 21));
        this.dateExam2Field.setName("DATE_EXAM_2");
        this.dateExam2Field.setPreferredSize(new java.awt.Dimension(110, 21));
        this.page3Panel.add(this.dateExam2Field, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 100, 80, -1));

        this.dateExam2Button.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/calendar.png")));
        this.dateExam2Button.setMinimumSize(new java.awt.Dimension(25, 25));
        this.dateExam2Button.setName("BTN_DATE_EXAM_2");
        this.dateExam2Button.setPreferredSize(new java.awt.Dimension(25, 25));
        this.dateExam2Button.addActionListener(new DateExam2ButtonListener());
        this.page3Panel.add(this.dateExam2Button, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 99, 23, 23));

        this.exam2TimeField.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.exam2TimeField.setName("TIME_EXAM_2");
        this.page3Panel.add(this.exam2TimeField, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 100, 50, 21));

        // Calls onSetExam2FromExam1, which adds 20 minutes to the first exam time; for example
        // 10:02 gives 10:22.
        this.exam2TimeButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/pencil.png")));
        this.exam2TimeButton.setToolTipText("+ 20 мин от первичного исследования");
        this.exam2TimeButton.setMinimumSize(new java.awt.Dimension(25, 25));
        this.exam2TimeButton.setName("BTN_TIME_EXAM_2");
        this.exam2TimeButton.setPreferredSize(new java.awt.Dimension(20, 40));
        this.exam2TimeButton.addActionListener(new Exam2TimeButtonListener());
        this.page3Panel.add(this.exam2TimeButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(670, 99, 23, 23));

        this.collectHintLabel.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.collectHintLabel.setForeground(new java.awt.Color(102, 102, 102));
        this.collectHintLabel.setText("(+ 23 мин от первого исследования)");
        this.page3Panel.add(this.collectHintLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 170, 260, 20));

        // The name BTN_CLEAR_2 is what clearDevice compares to empty slot 2.
        this.clearDevice2Button.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/clear.png")));
        this.clearDevice2Button.setToolTipText("очистить");
        this.clearDevice2Button.setMinimumSize(new java.awt.Dimension(25, 25));
        this.clearDevice2Button.setName("BTN_CLEAR_2");
        this.clearDevice2Button.setPreferredSize(new java.awt.Dimension(20, 40));
        this.clearDevice2Button.addActionListener(new ClearDevice2ButtonListener());
        this.page3Panel.add(this.clearDevice2Button, new org.netbeans.lib.awtextra.AbsoluteConstraints(750, 69, 30, 23));

        // The long html text wraps inside its 690 by 30 box.
        this.chemLabel.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.chemLabel.setText("<html>Результаты химико-токсикологических исследований биологических объектов (название лаборатории, методы исследований, результаты исследований, номер справки о результатах химико-токсикологических исследований)</html>");
        this.page3Panel.add(this.chemLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 210, 690, 30));

        // setEditable(false) is not called on this date field, unlike the start, exam and end date
        // fields.
        this.dateCollectField.setBackground(new java.awt.Color(250, 250, 250));
        this.dateCollectField.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.dateCollectField.setMinimumSize(new java.awt.Dimension(110, 21));
        this.dateCollectField.setName("DATE_COLLECT");
        this.dateCollectField.setPreferredSize(new java.awt.Dimension(110, 21));
        this.page3Panel.add(this.dateCollectField, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 170, 80, -1));

        this.dateCollectButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/calendar.png")));
        this.dateCollectButton.setMinimumSize(new java.awt.Dimension(25, 25));
        this.dateCollectButton.setName("BTN_DATE_COLLECT");
        this.dateCollectButton.setPreferredSize(new java.awt.Dimension(25, 25));
        this.dateCollectButton.addActionListener(new DateCollectButtonListener());
        this.page3Panel.add(this.dateCollectButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 169, 23, 23));

        this.collectTimeField.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.collectTimeField.setName("TIME_COLLECT");
        this.page3Panel.add(this.collectTimeField, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 170, 50, 21));

        // Calls onSetCollectFromExam1, which adds 23 minutes to the first exam time; for example
        // 10:02 gives 10:25.
        this.collectTimeButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/pencil.png")));
        this.collectTimeButton.setToolTipText("+ 20 мин от первичного исследования");
        this.collectTimeButton.setMinimumSize(new java.awt.Dimension(25, 25));
        this.collectTimeButton.setName("BTN_TIME_COLLECT");
        this.collectTimeButton.setPreferredSize(new java.awt.Dimension(20, 40));
        this.collectTimeButton.addActionListener(new CollectTimeButtonListener());
        this.page3Panel.add(this.collectTimeButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 169, 23, 23));

        this.anotherArea.setColumns(20);
        this.anotherArea.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.anotherArea.setLineWrap(true);
        this.anotherArea.setRows(5);
        this.anotherArea.setName("ANOTHER");
        this.anotherScroll.setViewportView(this.anotherArea);

        this.page3Panel.add(this.anotherScroll, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 330, 680, 34));

        this.bioObjectLabel.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.bioObjectLabel.setText("Биологический объект отобранный на ХТИ");
        this.page3Panel.add(this.bioObjectLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 140, 250, 20));

        // Named LABORATORY_TEXT, the key saveProtocol reads before cutting the text to 700
        // characters.
        this.laboratoryArea.setColumns(20);
        this.laboratoryArea.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.laboratoryArea.setLineWrap(true);
        this.laboratoryArea.setRows(5);
        this.laboratoryArea.setName("LABORATORY_TEXT");
        this.laboratoryScroll.setViewportView(this.laboratoryArea);

        this.page3Panel.add(this.laboratoryScroll, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 240, 680, 50));

        this.verdictDateLabel.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.verdictDateLabel.setText("Дата вынесения заключения");
        this.page3Panel.add(this.verdictDateLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 470, 200, 20));

        // The verdict date has no time field and no shift button; it is set by its calendar or by
        // the components manager.
        this.dateVerdictField.setBackground(new java.awt.Color(250, 250, 250));
        this.dateVerdictField.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.dateVerdictField.setMinimumSize(new java.awt.Dimension(110, 21));
        this.dateVerdictField.setName("DATE_VERDICT");
        this.dateVerdictField.setPreferredSize(new java.awt.Dimension(110, 21));
        this.page3Panel.add(this.dateVerdictField, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 470, 80, 21));

        this.dateVerdictButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/calendar.png")));
        this.dateVerdictButton.setMinimumSize(new java.awt.Dimension(25, 25));
        this.dateVerdictButton.setName("BTN_DATE_VERDICT");
        this.dateVerdictButton.setPreferredSize(new java.awt.Dimension(25, 25));
        this.dateVerdictButton.addActionListener(new DateVerdictButtonListener());
        this.page3Panel.add(this.dateVerdictButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 469, 23, 23));

        this.exam2HintLabel.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.exam2HintLabel.setForeground(new java.awt.Color(102, 102, 102));
        this.exam2HintLabel.setText("(+ 20 мин от первого)");
        this.page3Panel.add(this.exam2HintLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(700, 100, 150, 20));

        // Toggling this box runs onFirstNegativeChanged, which enables or disables the second-exam
        // controls.
        this.firstNegativeCheck.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.firstNegativeCheck.setText("не проводилось в связи с отрицательным результатом первого исследования");
        this.firstNegativeCheck.setName("FIRST_NEGATIVE");
        this.firstNegativeCheck.addItemListener(new FirstNegativeCheckListener());
        this.page3Panel.add(this.firstNegativeCheck, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, -1, -1));

        this.bioTimeLabel.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.bioTimeLabel.setText("Время отбора биологического объекта");
        this.page3Panel.add(this.bioTimeLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 170, 250, 20));

        // Not editable, so only one of the three sample choices or no selection is possible; the
        // button below clears it.
        this.objectCollectBox.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.objectCollectBox.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"моча", "кровь", "моча и кровь"}));
        this.objectCollectBox.setName("OBJECT_COLLECT");
        this.page3Panel.add(this.objectCollectBox, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 140, 110, -1));

        // Its action goes to onClearObject, not through clearDevice, so its name plays no part in
        // clearing a device slot.
        this.clearCollectButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/clear.png")));
        this.clearCollectButton.setToolTipText("очистить");
        this.clearCollectButton.setMinimumSize(new java.awt.Dimension(25, 25));
        this.clearCollectButton.setName("BTN_CLEAR_2");
        this.clearCollectButton.setPreferredSize(new java.awt.Dimension(20, 40));
        this.clearCollectButton.addActionListener(new ClearCollectButtonListener());
        this.page3Panel.add(this.clearCollectButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 139, 30, 23));

        // Page 3 becomes the third tab.
        this.page3Scroll.setViewportView(this.page3Panel);

        this.tabbedPane.addTab("Страница 3", this.page3Scroll);

        // The tabbed pane takes row 3 across six columns with both weights 1.0, so it absorbs all
        // extra space when the panel grows.
        GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
        gridBagConstraints16.gridx = 0;
        gridBagConstraints16.gridy = 3;
        gridBagConstraints16.gridwidth = 6;
        gridBagConstraints16.fill = GridBagConstraints.BOTH;
        gridBagConstraints16.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints16.weightx = 1.0;
        gridBagConstraints16.weighty = 1.0;
        this.add(this.tabbedPane, gridBagConstraints16);

        // The patient block spans rows 1 and 2 with weight 0.7, so it takes most of the extra
        // width in those rows.
        this.personPanel.setMinimumSize(new java.awt.Dimension(450, 60));
        this.personPanel.setPreferredSize(new java.awt.Dimension(450, 60));
        GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
        gridBagConstraints10.gridx = 0;
        gridBagConstraints10.gridy = 1;
        gridBagConstraints10.gridheight = 2;
        gridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints10.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints10.weightx = 0.7;
        gridBagConstraints10.insets = new java.awt.Insets(0, 0, 10, 0);
        this.add(this.personPanel, gridBagConstraints10);

        // A negative ipadx takes 25 pixels off the button's width.
        this.personButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/edit_22.png")));
        this.personButton.addActionListener(new PersonButtonListener());
        GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
        gridBagConstraints9.gridx = 1;
        gridBagConstraints9.gridy = 1;
        gridBagConstraints9.ipadx = -25;
        gridBagConstraints9.anchor = GridBagConstraints.NORTHWEST;
        this.add(this.personButton, gridBagConstraints9);

        // The three print buttons are stacked in rows 0 to 2 of their own grid.
        this.actionsPanel.setLayout(new GridBagLayout());

        // Print the act through onPrintAct; the name is set to an empty string, so it is never
        // among the names the components manager uses.
        this.actButton.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.actButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/small_print.png")));
        this.actButton.setText("Акт...");
        this.actButton.setMinimumSize(new java.awt.Dimension(140, 25));
        this.actButton.setName("");
        this.actButton.setPreferredSize(new java.awt.Dimension(140, 25));
        this.actButton.addActionListener(new ActButtonListener());
        GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
        gridBagConstraints24.gridx = 0;
        gridBagConstraints24.gridy = 0;
        gridBagConstraints24.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints24.insets = new java.awt.Insets(0, 0, 3, 0);
        this.actionsPanel.add(this.actButton, gridBagConstraints24);

        // Calls onPrintReference, which opens the reference dialog after isPrintable succeeds.
        this.referenceButton.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.referenceButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/small_print.png")));
        this.referenceButton.setText("Справка...");
        this.referenceButton.setMinimumSize(new java.awt.Dimension(140, 25));
        this.referenceButton.setName("");
        this.referenceButton.setPreferredSize(new java.awt.Dimension(140, 25));
        this.referenceButton.addActionListener(new ReferenceButtonListener());
        GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
        gridBagConstraints25.gridx = 0;
        gridBagConstraints25.gridy = 1;
        gridBagConstraints25.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints25.insets = new java.awt.Insets(0, 0, 3, 0);
        this.actionsPanel.add(this.referenceButton, gridBagConstraints25);

        // Calls onPrintDirection, which opens the direction dialog after isPrintable succeeds.
        this.directionButton.setFont(new java.awt.Font("Tahoma", 0, 12));
        this.directionButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/small_print.png")));
        this.directionButton.setText("Направление...");
        this.directionButton.setMinimumSize(new java.awt.Dimension(140, 25));
        this.directionButton.setName("");
        this.directionButton.setPreferredSize(new java.awt.Dimension(140, 25));
        this.directionButton.addActionListener(new DirectionButtonListener());
        GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
        gridBagConstraints31.gridx = 0;
        gridBagConstraints31.gridy = 2;
        gridBagConstraints31.anchor = GridBagConstraints.NORTHWEST;
        this.actionsPanel.add(this.directionButton, gridBagConstraints31);

        // The print column sits at column 4 over rows 0 to 2, anchored top-right.
        GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
        gridBagConstraints8.gridx = 4;
        gridBagConstraints8.gridy = 0;
        gridBagConstraints8.gridheight = 3;
        gridBagConstraints8.anchor = GridBagConstraints.NORTHEAST;
        this.add(this.actionsPanel, gridBagConstraints8);

        // The empty filler at column 3 has weight 1.0 and takes the spare width in row 0, which
        // pushes the print buttons to the right edge.
        GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
        gridBagConstraints6.gridx = 3;
        gridBagConstraints6.gridy = 0;
        gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints6.weightx = 1.0;
        this.add(this.fillerPanel, gridBagConstraints6);

    }

    /**
     * Each listener class below forwards its event to one handler on the outer panel; none of the
     * handlers shown reads the event object.
     */
    private final class DateGiveButtonListener implements java.awt.event.ActionListener {

        public void actionPerformed(ActionEvent evt) {
            // onPickGiveDate opens the calendar for the give date; it makes no markModified call
            // of its own.
            ProtocolPanel.this.onPickGiveDate(evt);
        }
    }

    private final class DateBeginButtonListener implements java.awt.event.ActionListener {

        public void actionPerformed(ActionEvent evt) {
            // Forwards to onPickBeginDate, the calendar for the start date.
            ProtocolPanel.this.onPickBeginDate(evt);
        }
    }

    private final class BeginTimeButtonListener implements java.awt.event.ActionListener {

        public void actionPerformed(ActionEvent evt) {
            // Forwards to onNowBegin, which fills the start date and time from the clock and marks
            // the form modified.
            ProtocolPanel.this.onNowBegin(evt);
        }
    }

    private final class DoctorButtonListener implements java.awt.event.ActionListener {

        public void actionPerformed(ActionEvent evt) {
            // Forwards to onDoctor, the only path that sets the doctor field.
            ProtocolPanel.this.onDoctor(evt);
        }
    }

    private final class DateExam1ButtonListener implements java.awt.event.ActionListener {

        public void actionPerformed(ActionEvent evt) {
            // Forwards to onPickExam1Date, the calendar for the first exam date.
            ProtocolPanel.this.onPickExam1Date(evt);
        }
    }

    /**
     * The exam-1 time button calls onSetExam1FromBegin, which fills exam 1 from the start time.
     */
    private final class Exam1TimeButtonListener implements java.awt.event.ActionListener {

        public void actionPerformed(ActionEvent evt) {
            // The shift applied is 2 minutes.
            ProtocolPanel.this.onSetExam1FromBegin(evt);
        }
    }

    private final class Device1ButtonListener implements java.awt.event.ActionListener {

        public void actionPerformed(ActionEvent evt) {
            // Forwards to onChooseDevice1, which passes device1Button to chooseDevice so its name
            // selects slot 1.
            ProtocolPanel.this.onChooseDevice1(evt);
        }
    }

    private final class ClearDevice1ButtonListener implements java.awt.event.ActionListener {

        public void actionPerformed(ActionEvent evt) {
            // Forwards to onClearDevice1, which passes clearDevice1Button to clearDevice.
            ProtocolPanel.this.onClearDevice1(evt);
        }
    }

    private final class BasisButtonListener implements java.awt.event.ActionListener {

        public void actionPerformed(ActionEvent evt) {
            // Forwards to onBasis, which updates basisNumber, the basis panel and the reason
            // field.
            ProtocolPanel.this.onBasis(evt);
        }
    }

    /**
     * The speech button calls onSaveSpeech.
     */
    private final class SpeechButtonListener implements java.awt.event.ActionListener {

        public void actionPerformed(ActionEvent evt) {
            // A true dialog result marks the form modified.
            ProtocolPanel.this.onSaveSpeech(evt);
        }
    }

    private final class WalkButtonListener implements java.awt.event.ActionListener {

        public void actionPerformed(ActionEvent evt) {
            // Forwards to onSaveWalk, which marks the form modified only on a true dialog result.
            ProtocolPanel.this.onSaveWalk(evt);
        }
    }

    private final class VegetativeButtonListener implements java.awt.event.ActionListener {

        public void actionPerformed(ActionEvent evt) {
            // Forwards to onSaveVegetative, which follows the same true-result rule.
            ProtocolPanel.this.onSaveVegetative(evt);
        }
    }

    private final class NystagmusButtonListener implements java.awt.event.ActionListener {

        public void actionPerformed(ActionEvent evt) {
            // Forwards to onSaveNystagmus, which follows the same true-result rule.
            ProtocolPanel.this.onSaveNystagmus(evt);
        }
    }

    private final class PsychicButtonListener implements java.awt.event.ActionListener {

        public void actionPerformed(ActionEvent evt) {
            // Forwards to onSavePsychic, which follows the same true-result rule.
            ProtocolPanel.this.onSavePsychic(evt);
        }
    }

    private final class ShulteButtonListener implements java.awt.event.ActionListener {

        public void actionPerformed(ActionEvent evt) {
            // Forwards to onSaveShulte, which follows the same true-result rule.
            ProtocolPanel.this.onSaveShulte(evt);
        }
    }

    private final class MotorButtonListener implements java.awt.event.ActionListener {

        public void actionPerformed(ActionEvent evt) {
            // Forwards to onSaveMotor, which follows the same true-result rule.
            ProtocolPanel.this.onSaveMotor(evt);
        }
    }

    /**
     * The exterior button calls onSaveExterior.
     */
    private final class ExteriorButtonListener implements java.awt.event.ActionListener {

        public void actionPerformed(ActionEvent evt) {
            // A true dialog result marks the form modified.
            ProtocolPanel.this.onSaveExterior(evt);
        }
    }

    private final class ComplaintsButtonListener implements java.awt.event.ActionListener {

        public void actionPerformed(ActionEvent evt) {
            // Forwards to onSaveComplaints, which follows the same true-result rule.
            ProtocolPanel.this.onSaveComplaints(evt);
        }
    }

    private final class Device2ButtonListener implements java.awt.event.ActionListener {

        public void actionPerformed(ActionEvent evt) {
            // Forwards to onChooseDevice2, which passes device2Button to chooseDevice so its name
            // selects slot 2.
            ProtocolPanel.this.onChooseDevice2(evt);
        }
    }

    private final class DateEndButtonListener implements java.awt.event.ActionListener {

        public void actionPerformed(ActionEvent evt) {
            // Forwards to onPickEndDate, the calendar for the end date.
            ProtocolPanel.this.onPickEndDate(evt);
        }
    }

    /**
     * The end time button calls onSetEndFromExam1, which fills the end from the exam-1 time.
     */
    private final class EndTimeButtonListener implements java.awt.event.ActionListener {

        public void actionPerformed(ActionEvent evt) {
            // The shift applied is 25 minutes from the first exam, not from the second.
            ProtocolPanel.this.onSetEndFromExam1(evt);
        }
    }

    private final class DateExam2ButtonListener implements java.awt.event.ActionListener {

        public void actionPerformed(ActionEvent evt) {
            // Forwards to onPickExam2Date, the calendar for the second exam date.
            ProtocolPanel.this.onPickExam2Date(evt);
        }
    }

    /**
     * The exam-2 time button calls onSetExam2FromExam1, which counts from exam 1.
     */
    private final class Exam2TimeButtonListener implements java.awt.event.ActionListener {

        public void actionPerformed(ActionEvent evt) {
            // The shift applied is 20 minutes.
            ProtocolPanel.this.onSetExam2FromExam1(evt);
        }
    }

    private final class ClearDevice2ButtonListener implements java.awt.event.ActionListener {

        public void actionPerformed(ActionEvent evt) {
            // Forwards to onClearDevice2, which passes clearDevice2Button to clearDevice.
            ProtocolPanel.this.onClearDevice2(evt);
        }
    }

    private final class DateCollectButtonListener implements java.awt.event.ActionListener {

        public void actionPerformed(ActionEvent evt) {
            // Forwards to onPickCollectDate, the calendar for the collection date.
            ProtocolPanel.this.onPickCollectDate(evt);
        }
    }

    /**
     * The collection time button calls onSetCollectFromExam1, which counts from exam 1.
     */
    private final class CollectTimeButtonListener implements java.awt.event.ActionListener {

        public void actionPerformed(ActionEvent evt) {
            // The shift applied is 23 minutes.
            ProtocolPanel.this.onSetCollectFromExam1(evt);
        }
    }

    private final class DateVerdictButtonListener implements java.awt.event.ActionListener {

        public void actionPerformed(ActionEvent evt) {
            // Forwards to onPickVerdictDate, the calendar for the verdict date.
            ProtocolPanel.this.onPickVerdictDate(evt);
        }
    }

    private final class FirstNegativeCheckListener implements java.awt.event.ItemListener {

        public void itemStateChanged(ItemEvent evt) {
            // Item events fire on both selecting and clearing the box, and the handler reads
            // isSelected to tell which.
            ProtocolPanel.this.onFirstNegativeChanged(evt);
        }
    }

    private final class ClearCollectButtonListener implements java.awt.event.ActionListener {

        public void actionPerformed(ActionEvent evt) {
            // Forwards to onClearObject, which clears the sample selection.
            ProtocolPanel.this.onClearObject(evt);
        }
    }

    private final class PersonButtonListener implements java.awt.event.ActionListener {

        public void actionPerformed(ActionEvent evt) {
            // Forwards to onPerson, which may redraw the patient block and send code 4.
            ProtocolPanel.this.onPerson(evt);
        }
    }

    private final class ActButtonListener implements java.awt.event.ActionListener {

        public void actionPerformed(ActionEvent evt) {
            // Forwards to onPrintAct; the print only happens when isPrintable returns true.
            ProtocolPanel.this.onPrintAct(evt);
        }
    }

    private final class ReferenceButtonListener implements java.awt.event.ActionListener {

        public void actionPerformed(ActionEvent evt) {
            // Forwards to onPrintReference, guarded by isPrintable in the same way.
            ProtocolPanel.this.onPrintReference(evt);
        }
    }

    private final class DirectionButtonListener implements java.awt.event.ActionListener {

        public void actionPerformed(ActionEvent evt) {
            // Forwards to onPrintDirection, guarded by isPrintable in the same way.
            ProtocolPanel.this.onPrintDirection(evt);
        }
    }

    /**
     * The text area is handed to the dialog. The form is marked modified only when the dialog
     * returns true.
     */
    void onSaveExterior(ActionEvent evt) {
        if (AppearanceDialog.fillFromDialog(this.frame, this.exteriorArea)) {
            this.markModified();
        }
    }

    private void onSaveSpeech(ActionEvent evt) {
        // Same contract as onSaveExterior: the speech area goes to the dialog, and a false result
        // leaves isModified untouched.
        if (SpeechAbilityDialog.showDialog(this.frame, this.speechArea)) {
            this.markModified();
        }
    }

    private void onSaveVegetative(ActionEvent evt) {
        // The vegetative area goes to its dialog; only a true result marks the form modified.
        if (VegetativeReactionsDialog.showDialog(this.frame, this.vegetativeArea)) {
            this.markModified();
        }
    }

    final void onSaveNystagmus(ActionEvent evt) {
        // The nystagmus area goes to its dialog; only a true result marks the form modified.
        if (NystagmusDialog.fillFromDialog(this.frame, this.nystagmArea)) {
            this.markModified();
        }
    }

    final void onSaveWalk(ActionEvent evt) {
        // The walk area goes to the gait dialog; only a true result marks the form modified.
        if (GaitDialog.askGait(this.frame, this.walkArea)) {
            this.markModified();
        }
    }

    final void onNowBegin(ActionEvent evt) {
        // Short time format in the default locale, which may give a one-digit hour.
        DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
        DateFormat dateFormat = DateFormat.getDateInstance();
        String time = timeFormat.format(new Date());
        // A result shorter than five characters gets a leading zero, so 9:05 becomes 09:05 before
        // it is put into the time field.
        if (time.length() < 5) {
            time = "0" + time;
        }
        this.beginTimeField.setValue(time);
        // Unlike shiftTime, this always writes and always marks modified; it needs no source
        // values.
        this.dateBeginField.setValue(dateFormat.format(new Date()));
        this.markModified();
    }

    final void onSetEndFromExam1(ActionEvent evt) {
        // Source is the first exam, not the start; for example a first exam at 10:02 gives an end
        // at 10:27, with the date moved on when the shift passes midnight.
        this.shiftTime(this.exam1TimeField, this.dateExam1Field,
                this.endTimeField, this.dateEndField, 25);
    }

    final void onSetExam1FromBegin(ActionEvent evt) {
        // A start of 10:00 gives a first exam at 10:02; nothing happens if either start field is
        // empty.
        this.shiftTime(this.beginTimeField, this.dateBeginField,
                this.exam1TimeField, this.dateExam1Field, 2);
    }

    final void onSetExam2FromExam1(ActionEvent evt) {
        // A first exam at 10:02 gives a second exam at 10:22 on the same date.
        this.shiftTime(this.exam1TimeField, this.dateExam1Field,
                this.exam2TimeField, this.dateExam2Field, 20);
    }

    final void onClearDevice1(ActionEvent evt) {
        // Passing the button lets clearDevice pick slot 1 from its name BTN_CLEAR_1.
        this.clearDevice(this.clearDevice1Button);
    }

    final void onClearDevice2(ActionEvent evt) {
        // Passing the button lets clearDevice pick slot 2 from its name BTN_CLEAR_2.
        this.clearDevice(this.clearDevice2Button);
    }

    final void onChooseDevice1(ActionEvent evt) {
        // Passing the button lets chooseDevice pick slot 1 from its name BTN_DEVICE_1.
        this.chooseDevice(this.device1Button);
    }

    final void onSetCollectFromExam1(ActionEvent evt) {
        // A first exam at 10:02 gives a collection time of 10:25.
        this.shiftTime(this.exam1TimeField, this.dateExam1Field,
                this.collectTimeField, this.dateCollectField, 23);
    }

    final void onSaveComplaints(ActionEvent evt) {
        // The complaints area goes to its dialog; only a true result marks the form modified.
        if (ComplaintsDialog.askComplaints(this.frame, this.complaintsArea)) {
            this.markModified();
        }
    }

    final void onSavePsychic(ActionEvent evt) {
        // The psychic area goes to its dialog; only a true result marks the form modified.
        if (PsychiatricChangesDialog.askChanges(this.frame, this.psychicArea)) {
            this.markModified();
        }
    }

    final void onSaveShulte(ActionEvent evt) {
        // The Schulte area goes to its dialog; only a true result marks the form modified.
        if (ShulteResultDialog.showDialog(this.frame, this.shulteArea)) {
            this.markModified();
        }
    }

    final void onSaveMotor(ActionEvent evt) {
        // The motor area goes to its dialog; only a true result marks the form modified.
        if (MotorSphereDialog.fillFromDialog(this.frame, this.motorArea)) {
            this.markModified();
        }
    }

    void onFirstNegativeChanged(ItemEvent evt) {
        // Only the enabled state of twelve second-exam controls changes; device2 and the field
        // values are kept, so saveProtocol still writes them, and isModified is not set here.
        if (this.firstNegativeCheck.isSelected()) {
            this.device2Button.setEnabled(false);
            this.clearDevice2Button.setEnabled(false);
            this.exam2TimeButton.setEnabled(false);
            this.exam2TimeField.setEnabled(false);
            this.dateExam2Field.setEnabled(false);
            this.result2Field.setEnabled(false);
            this.dateExam2Button.setEnabled(false);
            this.device2NameField.setEnabled(false);
            this.device2UnitField.setEnabled(false);
            this.exam2Label.setEnabled(false);
            this.deviceLabel2.setEnabled(false);
            this.result2Label.setEnabled(false);
        } else {
            // Clearing the box re-enables the same twelve controls in the same order.
            this.device2Button.setEnabled(true);
            this.clearDevice2Button.setEnabled(true);
            this.exam2TimeButton.setEnabled(true);
            this.exam2TimeField.setEnabled(true);
            this.dateExam2Field.setEnabled(true);
            this.result2Field.setEnabled(true);
            this.dateExam2Button.setEnabled(true);
            this.device2NameField.setEnabled(true);
            this.device2UnitField.setEnabled(true);
            this.exam2Label.setEnabled(true);
            this.deviceLabel2.setEnabled(true);
            this.result2Label.setEnabled(true);
        }
    }

    final void onBasis(ActionEvent evt) {
        WitnessSelectionDialog dialog = new WitnessSelectionDialog(frame, true);
        // The dialog opens with the current code preselected, which may be null.
        dialog.showWithSelection(basisNumber);
        // basisNumber takes the dialog result even when it is null; then the panel text and reason
        // field stay as they were and the form is not marked modified.
        basisNumber = dialog.getSelectedCode();
        if (basisNumber != null) {
            ExamReasonCatalog catalog = new ExamReasonCatalog();
            basisPanel.setText(catalog.buildDescription(basisNumber));
            // The reason field is overwritten with the catalogue title, replacing any text the
            // user typed there.
            reasonField.setText(catalog.getTitle(basisNumber));
            markModified();
        }
    }

    /**
     * A dialog closed without a pick changes nothing, so a doctor picked before is still saved.
     */
    final void onDoctor(ActionEvent evt) {
        DoctorSelectDialog dialog = new DoctorSelectDialog(frame);
        dialog.showDoctors();
        if (dialog.getSelectedDoctor() != null) {
            doctor = dialog.getSelectedDoctor();
            // Surname, name and patronymic are joined with single spaces, surname first.
            doctorField.setText(doctor.getSurname() + " " + doctor.getName()
                    + " " + doctor.getPatronymic());
            markModified();
        }
    }

    final void onPerson(ActionEvent evt) {
        PersonCardDialog dialog = new PersonCardDialog(frame);
        // The dialog receives the same person reference this panel holds, so the redraw below
        // shows whatever that object now contains.
        dialog.open(person);
        if (dialog.isConfirmed()) {
            personPanel.setText(FormUtils.describePatient(person));
            // A confirmed edit sends code 4 but does not call markModified, so it alone does not
            // make close or canClose save the protocol.
            listener.action(4);
        }
    }

    final void onPickGiveDate(ActionEvent evt) {
        // Calendar picker for the give date; this handler makes no markModified call of its own,
        // and the six pickers below behave the same way.
        SOptionPane.setDateFromCalendarInField(frame, this.dateGiveField);
    }

    final void onPickBeginDate(ActionEvent evt) {
        SOptionPane.setDateFromCalendarInField(frame, this.dateBeginField);
    }

    final void onPickExam1Date(ActionEvent evt) {
        SOptionPane.setDateFromCalendarInField(frame, this.dateExam1Field);
    }

    final void onPickExam2Date(ActionEvent evt) {
        SOptionPane.setDateFromCalendarInField(frame, this.dateExam2Field);
    }

    final void onPickCollectDate(ActionEvent evt) {
        SOptionPane.setDateFromCalendarInField(frame, this.dateCollectField);
    }

    final void onPickEndDate(ActionEvent evt) {
        SOptionPane.setDateFromCalendarInField(frame, this.dateEndField);
    }

    final void onPickVerdictDate(ActionEvent evt) {
        // The verdict date is the last picker; it writes into dateVerdictField the same way.
        SOptionPane.setDateFromCalendarInField(frame, this.dateVerdictField);
    }

    final void onChooseDevice2(ActionEvent evt) {
        // Passing the button lets chooseDevice pick slot 2 from its name BTN_DEVICE_2.
        this.chooseDevice(this.device2Button);
    }

    final void onPrintAct(ActionEvent evt) {
        // isPrintable may save first, so the printer receives the entity including the latest form
        // changes; the printer also gets this panel.
        if (this.isPrintable()) {
            new ProtocolPrinter(this.frame, this).printProtocol(this.protocol);
        }
    }

    final void onPrintReference(ActionEvent evt) {
        // The reference dialog gets the same entity after isPrintable has saved any changes.
        if (this.isPrintable()) {
            new UncompleteDialog(this.frame).open(this.protocol);
        }
    }

    final void onPrintDirection(ActionEvent evt) {
        // The direction dialog gets the same entity after the same isPrintable guard.
        if (this.isPrintable()) {
            new Form452Dialog(this.frame).showProtocol(this.protocol);
        }
    }

    final void onClearObject(ActionEvent evt) {
        // A null item leaves the combo with no selection; no markModified call is made here.
        this.objectCollectBox.setSelectedItem(null);
    }

    private javax.swing.JButton actButton;
    private javax.swing.JLabel actNumberLabel;
    private javax.swing.JTextArea alcoholArea;
    private javax.swing.JScrollPane alcoholScroll;
    private javax.swing.JTextArea anotherArea;
    private javax.swing.JScrollPane anotherScroll;
    private javax.swing.JButton basisButton;
    /**
     * Basis description display, set from ExamReasonCatalog by fillForm and onBasis.
     */
    private ru.medsoftpro.util.LblScrollPanel basisPanel;
    private javax.swing.JLabel basisHintLabel;
    private javax.swing.JLabel basisTextLabel;
    private ru.medsoftpro.util.STimeTextField beginTimeField;
    private javax.swing.JButton beginTimeButton;
    private javax.swing.JLabel beginTimeLabel;
    private javax.swing.JLabel beginDateLabel;
    private javax.swing.JLabel bioObjectLabel;
    private javax.swing.JLabel bioTimeLabel;
    private javax.swing.JButton clearCollectButton;
    private javax.swing.JButton clearDevice1Button;
    private javax.swing.JButton clearDevice2Button;
    private javax.swing.JLabel collectHintLabel;
    private ru.medsoftpro.util.STimeTextField collectTimeField;
    private javax.swing.JButton collectTimeButton;
    private javax.swing.JLabel chemLabel;
    private javax.swing.JTextArea complaintsArea;
    private javax.swing.JScrollPane complaintsScroll;
    private javax.swing.JButton complaintsButton;
    private javax.swing.JLabel complaintsLabel;
    private javax.swing.JLabel conclusionLabel;
    private javax.swing.JTextField causeDataField;
    private ru.medsoftpro.util.SDataTextField dateBeginField;
    private javax.swing.JButton dateBeginButton;
    private ru.medsoftpro.util.SDataTextField dateCollectField;
    private javax.swing.JButton dateCollectButton;
    private ru.medsoftpro.util.SDataTextField dateEndField;
    private javax.swing.JButton dateEndButton;
    private ru.medsoftpro.util.SDataTextField dateExam1Field;
    private javax.swing.JButton dateExam1Button;
    private ru.medsoftpro.util.SDataTextField dateExam2Field;
    private javax.swing.JButton dateExam2Button;
    /**
     * Read-only give date; its calendar button is enabled or disabled by setPerson and
     * setProtocol.
     */
    private ru.medsoftpro.util.SDataTextField dateGiveField;
    private javax.swing.JButton dateGiveButton;
    private ru.medsoftpro.util.SDataTextField dateVerdictField;
    private javax.swing.JButton dateVerdictButton;
    private javax.swing.JButton device1Button;
    /**
     * Display text for slot 1; the saved device data lives in device1, not in this text.
     */
    private javax.swing.JTextField device1NameField;
    private javax.swing.JTextField device1UnitField;
    private javax.swing.JTextField device2NameField;
    private javax.swing.JTextField device2UnitField;
    private javax.swing.JButton device2Button;
    private javax.swing.JLabel deviceLabel2;
    private javax.swing.JLabel deviceLabel;
    private javax.swing.JLabel directionLabel;
    private javax.swing.JTextField directionSubjectField;
    private javax.swing.JButton directionButton;
    private javax.swing.JTextArea diseaseArea;
    private javax.swing.JScrollPane diseaseScroll;
    /**
     * Division text; setPerson fills it from the KABINET user property.
     */
    private javax.swing.JTextField divisionField;
    private javax.swing.JTextField doctorField;
    private javax.swing.JButton doctorButton;
    private javax.swing.JComboBox doctorTypeCombo;
    private javax.swing.JLabel dateLabel;
    private javax.swing.JLabel endHintLabel;
    private javax.swing.JLabel endTimeLabel;
    private javax.swing.JButton endTimeButton;
    private ru.medsoftpro.util.STimeTextField endTimeField;
    private javax.swing.JLabel endDateLabel;
    private javax.swing.JLabel exam1Label;
    private javax.swing.JLabel exam1HintLabel;
    private javax.swing.JButton exam1TimeButton;
    private ru.medsoftpro.util.STimeTextField exam1TimeField;
    private javax.swing.JLabel exam2Label;
    private javax.swing.JLabel exam2HintLabel;
    private javax.swing.JButton exam2TimeButton;
    private ru.medsoftpro.util.STimeTextField exam2TimeField;
    private javax.swing.JTextArea exteriorArea;
    private javax.swing.JScrollPane exteriorScroll;
    private javax.swing.JLabel exteriorLabel;
    private javax.swing.JButton exteriorButton;
    private javax.swing.JLabel expertLabel;
    private javax.swing.JLabel firstStudyLabel;
    /**
     * Toggles whether the second-exam controls are enabled; it changes no stored values by itself.
     */
    private javax.swing.JCheckBox firstNegativeCheck;
    private javax.swing.JLabel lightLabel;
    private javax.swing.JComboBox lightReactionCombo;
    private javax.swing.JPanel fillerPanel;
    private javax.swing.JLabel pupilLabel;
    private javax.swing.JComboBox pupilCombo;
    private javax.swing.JLabel sclerasLabel;
    private javax.swing.JComboBox scleraCombo;
    private javax.swing.JLabel preciseLabel;
    private javax.swing.JComboBox precisionMoveCombo;
    private javax.swing.JLabel nystagmLabel;
    /**
     * Laboratory text, read by name in saveProtocol and cut to 700 characters.
     */
    private javax.swing.JTextArea laboratoryArea;
    private javax.swing.JScrollPane laboratoryScroll;
    private javax.swing.JLabel motorLabel;
    private javax.swing.JTextArea motorArea;
    private javax.swing.JScrollPane motorScroll;
    private javax.swing.JButton motorButton;
    private javax.swing.JTextArea nystagmArea;
    private javax.swing.JScrollPane nystagmScroll;
    private javax.swing.JButton nystagmusButton;
    private javax.swing.JLabel nervousLabel;
    private javax.swing.JLabel nowHintLabel;
    /**
     * Act number; it stays editable for new protocols and, for loaded ones, only when EDIT_NUMBER
     * is true.
     */
    private javax.swing.JTextField numberField;
    /**
     * Sample type combo; onClearObject sets it to no selection.
     */
    private javax.swing.JComboBox objectCollectBox;
    private javax.swing.JLabel otherDataLabel;
    private javax.swing.JScrollPane page1Scroll;
    private javax.swing.JPanel page1Panel;
    private javax.swing.JPanel page2Panel;
    private javax.swing.JPanel page3Panel;
    private javax.swing.JScrollPane page2Scroll;
    private javax.swing.JScrollPane page3Scroll;
    private javax.swing.JPanel actionsPanel;
    private javax.swing.JButton referenceButton;
    private javax.swing.JLabel personLabel;
    private javax.swing.JLabel placeLabel;
    private ru.medsoftpro.util.LblScrollPanel personPanel;
    private javax.swing.JButton personButton;
    private javax.swing.JTabbedPane tabbedPane;
    private javax.swing.JLabel titleLabel;
    /**
     * Reason text, overwritten by the catalogue title in onBasis.
     */
    private javax.swing.JTextField reasonField;
    private javax.swing.JTextArea psychicArea;
    private javax.swing.JLabel psychicLabel;
    private javax.swing.JButton psychicButton;
    private javax.swing.JScrollPane psychicScroll;
    private javax.swing.JLabel resultLabel;
    private javax.swing.JTextField result1Field;
    private javax.swing.JLabel simpleLabel;
    private javax.swing.JTextArea shulteArea;
    private javax.swing.JButton shulteButton;
    private javax.swing.JLabel rombergLabel;
    private javax.swing.JComboBox romberg1Combo;
    private javax.swing.JComboBox romberg2Combo;
    private javax.swing.JLabel shulteLabel;
    private javax.swing.JScrollPane shulteScroll;
    private javax.swing.JLabel sedativeLabel;
    private javax.swing.JLabel sensitizedLabel;
    private javax.swing.JLabel speechLabel;
    private javax.swing.JTextArea speechArea;
    private javax.swing.JButton speechButton;
    private javax.swing.JScrollPane speechScroll;
    private javax.swing.JLabel secondStudyLabel;
    private javax.swing.JLabel tashenLabel;
    private javax.swing.JComboBox tashenCombo;
    private javax.swing.JTextArea vegetativeArea;
    private javax.swing.JButton vegetativeButton;
    private javax.swing.JLabel vegetativeLabel;
    private javax.swing.JScrollPane vegetativeScroll;
    /**
     * Verdict text that setVerdict matches against fixed phrases to choose the stored code.
     */
    private javax.swing.JComboBox verdictBox;
    private javax.swing.JTextField result2Field;
    private javax.swing.JLabel result2Label;
    private javax.swing.JTextArea walkArea;
    private javax.swing.JScrollPane walkScroll;
    private javax.swing.JButton walkButton;
    private javax.swing.JLabel walkLabel;
    private javax.swing.JLabel verdictDateLabel;
}
