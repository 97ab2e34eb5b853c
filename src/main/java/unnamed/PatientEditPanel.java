/*
 * Edits one patient record in a Swing form whose inputs map onto a Person and the Document, Adress
 * and WorkTable attached to it. Before use, a caller loads data with loadPerson or startNewPerson
 * and sets the dialog and listener with setOwnerAndListener. ComponentsManager then copies values
 * between the entities and the inputs. Saving runs through canProceed or confirmLeave: the inputs
 * are first copied into a scratch Person for PersonVerifier, and only if the basic fields pass
 * does saveToPerson write the real entity through PersonRepository. The flags dataLoaded,
 * creatingNew and saved carry state between these calls, and outcomes reach the listener as
 * integer codes.
 */
package unnamed;

import alcohol.entity.Adress;
import alcohol.entity.Document;
import alcohol.entity.Person;
import alcohol.entity.WorkTable;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.util.Properties;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import ru.medsoftpro.util.ComponentsManager;
import ru.medsoftpro.util.FirstUcaseFilter;
import ru.medsoftpro.util.InterformListener;
import ru.medsoftpro.util.SDataTextField;
import ru.medsoftpro.util.SUtil;
import ru.medsoftpro.util.UniversalFocusPolicy;

public class PatientEditPanel extends JPanel {

    /**
     * Receives integer action codes from the button handlers, saveToPerson and notifyIfReady, so
     * it must be set before any of them runs.
     */
    private InterformListener listener;
    // Флаг того, что поля совпадают с данными person (нет несохранённых изменений)
    Boolean dataLoaded = false;
    // Флаг режима "Новый" (если данные не были загружены из существующего пациента)
    private Boolean creatingNew = false;
    // Флаг того, что данные были успешно сохранены
    private Boolean saved = false;

    /**
     * The entity being edited; after loadPerson or startNewPerson it always has a Document, Adress
     * and WorkTable attached.
     */
    private Person person;
    /**
     * Copies values between entities and the named inputs of this panel, in both directions, and
     * installs listeners and combo models on them.
     */
    private final ComponentsManager componentsManager;
    private final boolean readOnly = false;

    /**
     * Parent window for every message box this panel shows.
     */
    private Dialog owner;

    public PatientEditPanel() {
        // initComponents must run first: setupFocusPolicy lists the inputs and ComponentsManager
        // is handed this panel, so both need the components already created.
        initComponents();
        setupFocusPolicy();
        componentsManager = new ComponentsManager(this);
        // The manager attaches a PersonInputResetListener bound to this panel and supplies combo
        // models from PersonDictionaryModel, which is why this comes only after initComponents.
        componentsManager.fillListeners(new PersonInputResetListener(this));
        componentsManager.fillComboBoxModel(new PersonDictionaryModel());
        
        // Включаем переформатирование первых букв ФИО
        ((AbstractDocument) surnameField.getDocument()).setDocumentFilter(new FirstUcaseFilter());
        ((AbstractDocument) nameField.getDocument()).setDocumentFilter(new FirstUcaseFilter());
        ((AbstractDocument) patronymicField.getDocument()).setDocumentFilter(new FirstUcaseFilter());
    }

    /**
     * Returns the live label, so callers can replace the heading text set in initComponents.
     */
    public JLabel getTitleLabel() {
        return titleLabel;
    }

    /**
     * Both values must be set before the buttons are used, since the handlers and saveToPerson
     * call listener.action and every message box is parented to owner.
     */
    public void setOwnerAndListener(Dialog owner, InterformListener listener) {
        this.listener = listener;
        this.owner = owner;
    }

    public Person getPerson() {
        // Этот метод можно вызывать только после загрузки данных через loadPerson или startNewPerson
        return person;
    }

    @Override
    public void setVisible(boolean b) {
        super.setVisible(b);
        // Hiding the panel resets field colors through PersonVerifier, so warning highlights from
        // a failed check do not reappear the next time the panel is shown.
        if (!b) {
            PersonVerifier.setNormColorForAll(this);
        }
    }

    /**
     * Prepares an empty record: a new Person with fresh Document, Adress and WorkTable, copied
     * into the inputs so the previous patient's values are replaced.
     */
    public void startNewPerson() {
        person = new Person();
        person.setDocument(new Document());
        person.setAdress(new Adress());
        person.setWorkTable(new WorkTable());
        componentsManager.fillFieldsFromEntity(person);
        componentsManager.fillFieldsFromEntity(person.getDocument());
        componentsManager.fillFieldsFromEntity(person.getAdress());
        componentsManager.fillFieldsFromEntity(person.getWorkTable());
        // Region and district defaults come from the user's stored properties; a missing key
        // yields an empty string, which leaves the input blank.
        UserPropertiesStore optionsManager = new UserPropertiesStore();
        Properties properties = optionsManager.getUserProperties();
        String region = properties.getProperty("REGION", "");
        String district = properties.getProperty("DISTRICT", "");
        // These writes come after the entity fill on purpose, so the blank entity does not
        // overwrite the defaults.
        componentsManager.setTextToComponent("REGION", region);
        componentsManager.setTextToComponent("DISTRICT", district);
        // dataLoaded is true at this point, so until something sets it to false, canProceed will
        // not save and confirmLeave will not ask.
        creatingNew = true;
        dataLoaded = true;
        saved = false;
    }

    /**
     * Binds the panel to an existing Person. It creates any missing Document, Adress or WorkTable
     * and links each new one back with setPerson, so the fill below and a later saveToPerson
     * always have all four objects to work on.
     */
    public void loadPerson(Person p) {
        person = p;
        if (person.getDocument() == null) {
            Document d = new Document();
            d.setPerson(person);
            person.setDocument(d);
        }
        if (person.getAdress() == null) {
            Adress a = new Adress();
            a.setPerson(person);
            person.setAdress(a);
        }
        if (person.getWorkTable() == null) {
            WorkTable wt = new WorkTable();
            wt.setPerson(person);
            person.setWorkTable(wt);
        }
        componentsManager.fillFieldsFromEntity(p);
        componentsManager.fillFieldsFromEntity(p.getDocument());
        componentsManager.fillFieldsFromEntity(p.getAdress());
        componentsManager.fillFieldsFromEntity(p.getWorkTable());
        // Update mode: a save from here sends code 32 rather than 31, and notifyIfReady returns
        // without checking for duplicates.
        creatingNew = false;
        dataLoaded = true;
        saved = false;
    }

    /**
     * Runs when the user saves. If the verifier rejects the basic fields, it highlights them,
     * shows the message and returns false. Otherwise it persists only when dataLoaded is false,
     * and then returns true. For example, after loadPerson with no edits, dataLoaded is true, so
     * it returns true without calling PersonRepository.
     */
    public boolean canProceed() {
        PersonVerifier verifier = buildValidator();
        if (verifier.isWrongBasicFields()) {
            verifier.setWarningColorToBasicFields(this);
            SUtil.Msgbox(owner, "Запись сохранить невозможно, не введен минимальный " + "набор данных: "
                    + "<strong>" + verifier.getWrongBasicString() + "</strong>",
                    "Внимание", 5, new String[]{"OK"});
            return false;
        } else {
            // Skipping the save when nothing is pending avoids a repository write and a listener
            // code for unchanged data.
            if (!dataLoaded) {
                saveToPerson();
            }
            return true;
        }
    }

    /**
     * Copies all four entities from the inputs, then persists the Person. The entity must already
     * hold its Document, Adress and WorkTable, which loadPerson and startNewPerson ensure.
     */
    private void saveToPerson() {
        componentsManager.fillEntityFromFields(person);
        componentsManager.fillEntityFromFields(person.getDocument());
        componentsManager.fillEntityFromFields(person.getAdress());
        componentsManager.fillEntityFromFields(person.getWorkTable());
        PersonRepository.savePerson(person);
        // After a save the inputs again match the entity, so a following confirmLeave returns true
        // without prompting.
        dataLoaded = true;
        // Reports whether this save created or updated the record. creatingNew is cleared right
        // after, so saving a new patient twice sends 31 and then 32.
        if (creatingNew) {
            listener.action(31);
        } else {
            listener.action(32);
        }
        creatingNew = false;
        saved = true;
    }

    /**
     * True only after saveToPerson has run since the last loadPerson or startNewPerson, both of
     * which reset it.
     */
    public Boolean isSaved() {
        return saved;
    }

    /**
     * Decides whether the user may leave the form. With dataLoaded true it returns at once. With
     * invalid basic fields it offers leaving without saving. Otherwise it asks whether to save.
     * The checks treat a Msgbox result of 1 as the first button and 2 as the second.
     */
    public Boolean confirmLeave() {
        if (dataLoaded) {
            return true;
        }
        PersonVerifier verifier = buildValidator();
        if (verifier.isWrongBasicFields()) {
            verifier.setWarningColorToBasicFields(this);
            int result = SUtil.Msgbox(owner, "Сохранение данных невозможно: <strong>" + verifier.getWrongBasicString() + "</strong>. "
                    + "Выйти без сохранения или продолжить редактирование?",
                    "Внимание", 1, new String[]{"выйти", "отмена"});
            // 1 is the leave button; any other result falls through to false and keeps the user
            // editing.
            if (result == 1) {
                return true;
            }
        } else {
            int saveResult = SUtil.Msgbox(owner, "Сохранить произведенные изменения?",
                    "Внимание", 4, new String[]{"\u041e\u041a", "не сохранять", "отмена"});
            // Example: the first button gives 1, saves and leaves; 2 leaves without saving; any
            // other value, such as the cancel button's 3, returns false.
            if (saveResult == 1) {
                saveToPerson();
                return true;
            }
            if (saveResult == 2) {
                return true;
            }
        }
        return false;
    }

    /**
     * Validation reads the inputs into a scratch Person, so a failed check never alters the edited
     * entity or its flags; PersonVerifier judges only that copy.
     */
    private PersonVerifier buildValidator() {
        Person checkPerson = createEmptyPerson();
        componentsManager.fillEntityFromFields(checkPerson);
        componentsManager.fillEntityFromFields(checkPerson.getDocument());
        componentsManager.fillEntityFromFields(checkPerson.getAdress());
        componentsManager.fillEntityFromFields(checkPerson.getWorkTable());
        return new PersonVerifier(checkPerson);
    }

    /**
     * A new Person with only a fresh Document attached, used as the copy target in buildValidator.
     */
    private Person createEmptyPerson() {
        Person emptyPerson = new Person();
        emptyPerson.setDocument(new Document());
        return emptyPerson;
    }

    /**
     * Warns about a possible duplicate while a new patient is being typed in. It does nothing in
     * update mode, or while the surname, name or birth date is blank. Once all three are filled,
     * it asks PersonRepository for a match on those three values and sends code 33 if one exists.
     * The patronymic plays no part in the check.
     */
    private void notifyIfReady() {
        if (!creatingNew) {
            return;
        }
        if (FormUtils.isBlank(surnameField.getText())
                || FormUtils.isBlank(nameField.getText())
                || FormUtils.isBlank((String) birthDateField.getValue())) {
            return;
        }
        // The birth date is read as text from the date input and converted with SUtil.stringToDate
        // before the lookup.
        if (PersonRepository.personExists(surnameField.getText(), nameField.getText(),
                SUtil.stringToDate((String) birthDateField.getValue()))) {
            listener.action(33);
        }
    }

    /**
     * These getters hand out the live components, so outside code can read them or move focus to
     * them directly.
     */
    public SDataTextField getBirthDateField() {
        return birthDateField;
    }

    public JTextField getNameField() {
        return nameField;
    }

    public JTextField getSurnameField() {
        return surnameField;
    }

    public JButton getBackButton() {
        return backButton;
    }
    
    /**
     * Sets the Tab order explicitly. It goes down the personal fields and the left address column,
     * then jumps to the document and work inputs on the right. For example, Tab from the flat
     * input goes to the document type combo. Labels and buttons are not listed, so Tab skips them.
     */
    private void setupFocusPolicy() {
        UniversalFocusPolicy ufp = new UniversalFocusPolicy();
        Component[] comps = new Component[]{
            surnameField,
            nameField,
            patronymicField,
            sexCombo,
            birthDateField,
            regionField,
            districtField,
            villageField,
            streetField,
            houseField,
            flatField,
            documentTypeCombo,
            documentSeriesField,
            documentNumberField,
            socialStatusCombo,
            workAddressField,
            workSpecField,
        };
        // The array order is the traversal order; an input left out of it is not visited by Tab
        // under this policy.
        ufp.setComponents(comps);
        setFocusTraversalPolicy(ufp);
        // Marks the panel as a policy provider so the policy set above governs its children even
        // though the panel is not a focus cycle root.
        setFocusTraversalPolicyProvider(true);
    }
    
    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {
        topSeparator = new JSeparator();
        bottomSeparator = new JSeparator();
        stepLabel = new JLabel();
        titleLabel = new JLabel();
        backButton = new JButton();
        saveButton = new JButton();
        flatField = new JTextField();
        flatLabel = new JLabel();
        houseField = new JTextField();
        houseLabel = new JLabel();
        streetLabel = new JLabel();
        villageLabel = new JLabel();
        villageField = new JTextField();
        streetField = new JTextField();
        workSpecField = new JTextField();
        employerLabel = new JLabel();
        workPlaceLabel = new JLabel();
        statusLabel = new JLabel();
        socialStatusCombo = new JComboBox<>();
        workAddressField = new JTextField();
        districtField = new JTextField();
        regionField = new JTextField();
        regionLabel = new JLabel();
        districtLabel = new JLabel();
        birthDateField = new SDataTextField();
        birthDateLabel = new JLabel();
        sexLabel = new JLabel();
        sexCombo = new JComboBox<>();
        patronymicField = new JTextField();
        patronymicLabel = new JLabel();
        documentNumberLabel = new JLabel();
        documentNumberField = new JTextField();
        documentTypeCombo = new JComboBox<>();
        documentTypeLabel = new JLabel();
        surnameField = new JTextField();
        surnameLabel = new JLabel();
        nameLabel = new JLabel();
        nameField = new JTextField();
        documentSeriesLabel = new JLabel();
        documentSeriesField = new JTextField();

        // Every component is placed with AbsoluteConstraints of x, y, width and height in pixels;
        // a width or height of -1 means the component's preferred size is used.
        setLayout(new AbsoluteLayout());

        // The separators frame the input area, below the header labels at y 10 to 70 and above the
        // buttons at y 610.
        add(bottomSeparator, new AbsoluteConstraints(10, 600, 760, 10));
        add(topSeparator, new AbsoluteConstraints(10, 78, 760, 10));

        stepLabel.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        stepLabel.setForeground(new java.awt.Color(0, 102, 153));
        stepLabel.setText("Редактирование данных пациента");
        stepLabel.setName("LBL_STEP"); // NOI18N
        add(stepLabel, new AbsoluteConstraints(10, 50, 700, 20));

        titleLabel.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        titleLabel.setForeground(new java.awt.Color(0, 0, 102));
        titleLabel.setText("Создание акта освидетельствования");
        titleLabel.setName("LBL_TITLE"); // NOI18N
        add(titleLabel, new AbsoluteConstraints(10, 10, 460, 30));

        backButton.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        backButton.setText("<< Назад");
        backButton.setName("BTN_NEXT"); // NOI18N
        backButton.setPreferredSize(new Dimension(150, 25));
        // Buttons are wired with lambdas to the private handlers near the end of the class.
        backButton.addActionListener(evt -> onBackClicked(evt));
        add(backButton, new AbsoluteConstraints(360, 610, 200, -1));

        saveButton.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        saveButton.setText("Сохранить");
        saveButton.setName("BTN_PREVIOUS"); // NOI18N
        saveButton.setPreferredSize(new Dimension(150, 25));
        saveButton.addActionListener(evt -> onSaveClicked(evt));
        add(saveButton, new AbsoluteConstraints(570, 610, 200, -1));

        flatField.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        flatField.setMinimumSize(new Dimension(200, 21));
        // The name set on each input is the key ComponentsManager uses, as REGION and DISTRICT in
        // startNewPerson show, so renaming one breaks that mapping.
        flatField.setName("FLAT"); // NOI18N
        flatField.setPreferredSize(new Dimension(200, 21));
        // The width of 90 in the constraint overrides the preferred width of 200 set just above.
        add(flatField, new AbsoluteConstraints(300, 420, 90, -1));

        flatLabel.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        flatLabel.setText("Квартира");
        add(flatLabel, new AbsoluteConstraints(220, 420, 70, 20));

        houseField.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        houseField.setMinimumSize(new Dimension(200, 21));
        houseField.setName("HOUSE"); // NOI18N
        houseField.setPreferredSize(new Dimension(200, 21));
        add(houseField, new AbsoluteConstraints(60, 420, 90, -1));

        houseLabel.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        houseLabel.setText("Дом");
        add(houseLabel, new AbsoluteConstraints(20, 420, -1, 20));

        streetLabel.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        streetLabel.setText("Улица");
        add(streetLabel, new AbsoluteConstraints(20, 390, -1, 20));

        villageLabel.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        villageLabel.setText("Населенный пункт");
        add(villageLabel, new AbsoluteConstraints(20, 360, -1, 20));

        villageField.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        villageField.setMinimumSize(new Dimension(200, 21));
        villageField.setName("VILLAGE"); // NOI18N
        villageField.setPreferredSize(new Dimension(200, 21));
        add(villageField, new AbsoluteConstraints(140, 360, 250, -1));

        streetField.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        streetField.setMinimumSize(new Dimension(200, 21));
        streetField.setName("STREET"); // NOI18N
        streetField.setPreferredSize(new Dimension(200, 21));
        add(streetField, new AbsoluteConstraints(140, 390, 250, -1));

        workSpecField.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        workSpecField.setMinimumSize(new Dimension(170, 21));
        workSpecField.setName("WORK_SPEC"); // NOI18N
        workSpecField.setPreferredSize(new Dimension(170, 21));
        add(workSpecField, new AbsoluteConstraints(580, 290, 190, -1));

        employerLabel.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        employerLabel.setText("Кем работает");
        add(employerLabel, new AbsoluteConstraints(440, 290, -1, 20));

        workPlaceLabel.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        workPlaceLabel.setText("Место работы/ учебы");
        add(workPlaceLabel, new AbsoluteConstraints(440, 260, -1, 20));

        statusLabel.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        statusLabel.setText("Статус");
        add(statusLabel, new AbsoluteConstraints(440, 230, -1, 20));

        socialStatusCombo.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        // Social status choices are given here as a fixed list of sixteen strings.
        socialStatusCombo.setModel(new DefaultComboBoxModel<>(new String[]{"работающий", "в т.ч. работник бюджетной организации", "в т.ч. работник учреждения здравоохранения", "из них работник данного ЛПУ", "военнослужащий", "член семьи военнослужащего", "в т.ч. пострадавшего при исполнении воинского долга", "неработающий", "пенсионер", "учащийся", "студент", "неорганизованнный до 17 лет включительно", "посещает ДДУ", "прочие", "БОМЖ", "неизвестный"}));
        socialStatusCombo.setMinimumSize(new Dimension(144, 21));
        socialStatusCombo.setName("SOC_STATUS"); // NOI18N
        socialStatusCombo.setPreferredSize(new Dimension(149, 21));
        add(socialStatusCombo, new AbsoluteConstraints(580, 230, 190, -1));

        workAddressField.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        workAddressField.setMinimumSize(new Dimension(170, 21));
        workAddressField.setName("WORK_ADRESS"); // NOI18N
        workAddressField.setPreferredSize(new Dimension(170, 21));
        add(workAddressField, new AbsoluteConstraints(580, 260, 190, -1));

        districtField.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        districtField.setMinimumSize(new Dimension(200, 21));
        districtField.setName("DISTRICT"); // NOI18N
        districtField.setPreferredSize(new Dimension(200, 21));
        add(districtField, new AbsoluteConstraints(140, 330, 250, -1));

        regionField.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        regionField.setMinimumSize(new Dimension(200, 21));
        regionField.setName("REGION"); // NOI18N
        regionField.setPreferredSize(new Dimension(200, 21));
        add(regionField, new AbsoluteConstraints(140, 300, 250, -1));

        regionLabel.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        regionLabel.setText("Регион, область");
        add(regionLabel, new AbsoluteConstraints(20, 300, -1, 20));

        districtLabel.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        districtLabel.setText("Район");
        add(districtLabel, new AbsoluteConstraints(20, 330, -1, 20));

        birthDateField.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        birthDateField.setMinimumSize(new Dimension(120, 21));
        birthDateField.setName("DATE_BIRTH"); // NOI18N
        birthDateField.setPreferredSize(new Dimension(120, 21));
        // Key and focus adapters are given this panel; the matching handlers further down are
        // package-private, unlike the private button handlers.
        birthDateField.addFocusListener(new BirthDateFocusLostAdapter(this));
        add(birthDateField, new AbsoluteConstraints(120, 220, 80, -1));

        birthDateLabel.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        birthDateLabel.setText("Дата рождения");
        add(birthDateLabel, new AbsoluteConstraints(20, 220, -1, 20));

        sexLabel.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        sexLabel.setText("Пол");
        add(sexLabel, new AbsoluteConstraints(20, 190, -1, 20));

        sexCombo.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        sexCombo.setMinimumSize(new Dimension(120, 24));
        sexCombo.setName("SEX"); // NOI18N
        sexCombo.setPreferredSize(new Dimension(120, 21));
        add(sexCombo, new AbsoluteConstraints(120, 190, -1, -1));

        patronymicField.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        patronymicField.setMinimumSize(new Dimension(170, 21));
        patronymicField.setName("PATRONYMIC"); // NOI18N
        patronymicField.setPreferredSize(new Dimension(170, 21));
        patronymicField.addKeyListener(new PatronymicKeyAdapter(this));
        add(patronymicField, new AbsoluteConstraints(120, 160, 250, -1));

        patronymicLabel.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        patronymicLabel.setText("Отчество");
        add(patronymicLabel, new AbsoluteConstraints(20, 160, -1, 20));

        documentNumberLabel.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        documentNumberLabel.setText("номер");
        add(documentNumberLabel, new AbsoluteConstraints(440, 160, 40, 20));

        documentNumberField.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        documentNumberField.setMinimumSize(new Dimension(170, 21));
        documentNumberField.setName("DOC_NOM"); // NOI18N
        documentNumberField.setPreferredSize(new Dimension(170, 21));
        add(documentNumberField, new AbsoluteConstraints(490, 160, -1, -1));

        documentTypeCombo.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        documentTypeCombo.setMinimumSize(new Dimension(120, 24));
        documentTypeCombo.setName("DOCUMENT_TYPE"); // NOI18N
        documentTypeCombo.setPreferredSize(new Dimension(200, 21));
        add(documentTypeCombo, new AbsoluteConstraints(540, 100, 220, -1));

        documentTypeLabel.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        documentTypeLabel.setText("Вид документа");
        add(documentTypeLabel, new AbsoluteConstraints(440, 100, -1, 20));

        surnameField.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        surnameField.setMinimumSize(new Dimension(170, 21));
        surnameField.setName("SURNAME"); // NOI18N
        surnameField.setPreferredSize(new Dimension(170, 21));
        surnameField.addFocusListener(new SurnameFocusLostAdapter(this));
        surnameField.addKeyListener(new SurnameKeyAdapter(this));
        add(surnameField, new AbsoluteConstraints(120, 100, 250, -1));

        surnameLabel.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        surnameLabel.setText("Фамилия");
        add(surnameLabel, new AbsoluteConstraints(20, 100, -1, 20));

        nameLabel.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        nameLabel.setText("Имя");
        add(nameLabel, new AbsoluteConstraints(20, 130, -1, 20));

        nameField.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        nameField.setMinimumSize(new Dimension(170, 21));
        nameField.setName("NAME"); // NOI18N
        nameField.setPreferredSize(new Dimension(170, 21));
        nameField.addFocusListener(new NameFocusLostAdapter(this));
        nameField.addKeyListener(new NameKeyAdapter(this));
        add(nameField, new AbsoluteConstraints(120, 130, 250, -1));

        documentSeriesLabel.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        documentSeriesLabel.setText("серия");
        add(documentSeriesLabel, new AbsoluteConstraints(440, 130, -1, 20));

        documentSeriesField.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        documentSeriesField.setMinimumSize(new Dimension(170, 21));
        documentSeriesField.setName("DOC_SER"); // NOI18N
        documentSeriesField.setPreferredSize(new Dimension(170, 21));
        add(documentSeriesField, new AbsoluteConstraints(490, 130, -1, -1));
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Focus loss on an input only triggers the duplicate check; it performs no validation of its
     * own.
     */
    void onFocusLostValidate(FocusEvent evt) {//GEN-FIRST:event_onFocusLostValidate
        notifyIfReady();
    }//GEN-LAST:event_onFocusLostValidate

    void onSurnameKey(KeyEvent evt) {//GEN-FIRST:event_onSurnameKey
        
    }//GEN-LAST:event_onSurnameKey

    void onNameFocusLost(FocusEvent evt) {//GEN-FIRST:event_onNameFocusLost
        notifyIfReady();
    }//GEN-LAST:event_onNameFocusLost

    void onNameKey(KeyEvent evt) {//GEN-FIRST:event_onNameKey
        
    }//GEN-LAST:event_onNameKey

    void onPatronymicKey(KeyEvent evt) {//GEN-FIRST:event_onPatronymicKey
        
    }//GEN-LAST:event_onPatronymicKey

    /**
     * Commits the date input before notifyIfReady reads it with getValue, so the check works on
     * the committed value.
     */
    void onBirthDateFocusLost(FocusEvent evt) {//GEN-FIRST:event_onBirthDateFocusLost
        FormUtils.commitDateField(birthDateField);
        notifyIfReady();
    }//GEN-LAST:event_onBirthDateFocusLost

    /**
     * Leaves only when confirmLeave agrees, which may save first; the listener then receives code
     * 43.
     */
    private void onBackClicked(ActionEvent evt) {//GEN-FIRST:event_onBackClicked
        if (confirmLeave()) {
            listener.action(43);
        }
    }//GEN-LAST:event_onBackClicked

    /**
     * Code 45 is sent whenever canProceed passes, whether or not it had pending changes to save.
     */
    private void onSaveClicked(ActionEvent evt) {//GEN-FIRST:event_onSaveClicked
        if (canProceed()) {
            listener.action(45);
        }
    }//GEN-LAST:event_onSaveClicked

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JLabel birthDateLabel;
    /**
     * Date input whose value is read as a String by notifyIfReady and committed in
     * onBirthDateFocusLost.
     */
    private SDataTextField birthDateField;
    private JTextField districtField;
    private JLabel districtLabel;
    private JLabel documentNumberLabel;
    private JTextField documentNumberField;
    private JLabel documentSeriesLabel;
    private JTextField documentSeriesField;
    private JLabel documentTypeLabel;
    private JComboBox documentTypeCombo;
    private JLabel employerLabel;
    private JTextField flatField;
    private JLabel flatLabel;
    private JTextField houseField;
    private JLabel houseLabel;
    private JSeparator bottomSeparator;
    private JLabel nameLabel;
    private JTextField nameField;
    private JButton backButton;
    private JLabel patronymicLabel;
    private JTextField patronymicField;
    private JTextField regionField;
    private JLabel regionLabel;
    private JButton saveButton;
    private JComboBox sexCombo;
    private JLabel sexLabel;
    private JComboBox socialStatusCombo;
    private JTextField streetField;
    private JLabel streetLabel;
    private JLabel stepLabel;
    private JTextField surnameField;
    private JLabel surnameLabel;
    private JSeparator topSeparator;
    private JLabel statusLabel;
    private JTextField villageField;
    private JLabel villageLabel;
    private JTextField workSpecField;
    private JLabel workPlaceLabel;
    private JTextField workAddressField;
    private JLabel titleLabel;
    // End of variables declaration//GEN-END:variables
}
