/*
 * Lists persons in a table, filters them by a typed search string, and lets the user pick, add,
 * edit or delete one. Small listener classes call back into this panel. The find and refresh
 * buttons rebuild the query through PersonRepository and refill the table. Delete flags the
 * selected person as deleted and drops its row. Add, edit, back and save only pass a numeric code
 * to the InterformListener given in setContext. Those handlers use the dialog and listener stored
 * by setContext, so setContext has to be called before the user can press them.
 */
package unnamed;

import alcohol.entity.Person;
import alcohol.entity.forTable.PersonForTable;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.ListSelectionModel;

import ru.medsoftpro.util.InterformListener;
import ru.medsoftpro.util.SUtil;
import ru.medsoftpro.util.table.TableRow;

public class PatientSearchPanel extends javax.swing.JPanel {

    /**
     * Receives the codes sent by onBack, onSave, onEdit and onAdd, and stays null until setContext
     * runs.
     */
    private InterformListener listener;
    /**
     * Parent window for the delete confirmation box.
     */
    private JDialog dialog;

    /**
     * Builds the components, then sets up the table with three columns of widths 300, 110 and 450,
     * single-row selection, and a selection listener that toggles the edit and delete buttons.
     */
    public PatientSearchPanel() {
        initComponents();
        patientTable.createTableModel(new String[]{"ФИО", "Дата рождения", "Адрес"}, new Integer[]{300, 110, 450});
        patientTable.getTable().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        patientTable.getTable().getSelectionModel().addListSelectionListener(new TableSelectionListener(this));
        // searchHint already holds its text here because field initializers run before the
        // constructor body, even though the field is declared further down.
        searchField.setToolTipText(searchHint);
        searchButton.setToolTipText(searchHint);
    }

    public void setContext(JDialog dialog, InterformListener listener) {
        this.listener = listener;
        this.dialog = dialog;
    }

    /**
     * Clearing the text makes reloadPatients fall back to the full list of active persons.
     */
    public void resetSearch() {
        searchField.setText("");
        reloadPatients();
    }

    /**
     * Picks a query and a row count from the trimmed search text. Blank or whitespace-only text
     * selects all active persons. Any other text is trimmed and used to build both the count and
     * the search query, so "  ива " is searched as "ива". The table is then refilled with the
     * query, the count and a SessionProvider for database access.
     */
    private void reloadPatients() {
        String sql = "";
        int rowCount = 0;
        if (searchField.getText().trim().isEmpty()) {
            sql = PersonRepository.buildActivePersonsQuery();
            rowCount = PersonRepository.countActivePersons();
        } else {
            rowCount = PersonRepository.countPersons(searchField.getText().trim());
            sql = PersonRepository.buildPersonSearchQuery(searchField.getText().trim());
        }
        patientTable.updateFillerGradual(new SessionProvider(this), sql, rowCount);
    }
    /**
     * Tooltip shared by the search field and the find button, explaining the accepted search
     * formats.
     */
    private final String searchHint = "<html>Введите первые буквы фамилии, имени, отчества<br/>"
            + " и дату рождения без разделителей. Например если вы<br/>"
            + " ищете Иванова Андрея Михайловича, 21.03.1989 г.р.,<br/>"
            + " то вы можете ввести такие варианты: 'иам21031989',<br/>"
            + " 'и', 'иа', 'иам', 'и а', 'иванов андрей', 'ива андр'</html>";

    public void updateRow(TableRow row) {
        patientTable.changeRowInTable(row);
    }

    public void addRow(TableRow row) {
        patientTable.insertToTableAndSelectNewRec(row);
    }

    /**
     * A null person is ignored; otherwise the matching row is selected through a PersonForTable
     * wrapper of the person.
     */
    public void selectPerson(Person person) {
        if (person == null) {
            return;
        }
        patientTable.setSelectedRow(new PersonForTable(person));
    }

    /**
     * Returns null when no row is selected. Otherwise it reloads the person from PersonRepository
     * by the row's id, rather than building it from the displayed cells.
     */
    public Person getSelectedPerson() {
        if (patientTable.getSelectedTableRow() == null) {
            return null;
        }
        return PersonRepository.findPersonById(patientTable.getSelectedTableRow().getId());
    }

    /**
     * A selected index of -1 means no selection, so edit and delete are disabled. This runs only
     * on selection events, so both buttons keep their initial enabled state until the first
     * selection change.
     */
    public void updateButtonState() {
        if (patientTable.getSelectedRow() == -1) {
            editButton.setEnabled(false);
            deleteButton.setEnabled(false);
        } else {
            editButton.setEnabled(true);
            deleteButton.setEnabled(true);
        }
    }

    public JButton getBackButton() {
        return backButton;
    }
    
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton addButton;
    private javax.swing.JButton backButton;
    private javax.swing.JSeparator bottomSeparator;
    private javax.swing.JButton deleteButton;
    private javax.swing.JButton editButton;
    private javax.swing.JLabel stepLabel;
    private javax.swing.JLabel titleLabel;
    private javax.swing.JSeparator topSeparator;
    private javax.swing.JButton saveButton;
    private javax.swing.JButton searchButton;
    private ru.medsoftpro.util.table.PanelGradualTable patientTable;
    private javax.swing.JTextField searchField;
    private javax.swing.JButton refreshButton;
    // End of variables declaration//GEN-END:variables
 private void initComponents() {//GEN-BEGIN:initComponents

        titleLabel = new javax.swing.JLabel();
        stepLabel = new javax.swing.JLabel();
        topSeparator = new javax.swing.JSeparator();
        bottomSeparator = new javax.swing.JSeparator();
        backButton = new javax.swing.JButton();
        saveButton = new javax.swing.JButton();
        searchField = new javax.swing.JTextField();
        deleteButton = new javax.swing.JButton();
        editButton = new javax.swing.JButton();
        addButton = new javax.swing.JButton();
        searchButton = new javax.swing.JButton();
        refreshButton = new javax.swing.JButton();
        patientTable = new ru.medsoftpro.util.table.PanelGradualTable();

        // Every component below gets a fixed x, y, width and height, and a height of -1 keeps the
        // component's preferred height.
        setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        titleLabel.setFont(new java.awt.Font("Tahoma", 1, 18));
        titleLabel.setForeground(new java.awt.Color(0, 0, 102));
        titleLabel.setText("Создание акта освидетельствования");
        titleLabel.setName("LBL_TITLE");
        add(titleLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 460, 30));

        stepLabel.setFont(new java.awt.Font("Tahoma", 0, 14));
        stepLabel.setForeground(new java.awt.Color(0, 102, 153));
        stepLabel.setText("Выберите пациента, при отсутствии в списке введите данные");
        stepLabel.setName("LBL_STEP");
        add(stepLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 700, 20));
        add(topSeparator, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 78, 760, 10));
        add(bottomSeparator, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 600, 760, 10));

        backButton.setFont(new java.awt.Font("Tahoma", 0, 14));
        backButton.setText("<< Назад");
        backButton.setName("BTN_NEXT");
        backButton.setPreferredSize(new java.awt.Dimension(150, 25));
        backButton.addActionListener(new BackButtonListener(this));
        add(backButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 610, 200, -1));

        saveButton.setFont(new java.awt.Font("Tahoma", 0, 14));
        saveButton.setText("Сохранить");
        saveButton.setName("BTN_PREVIOUS");
        saveButton.setPreferredSize(new java.awt.Dimension(150, 25));
        saveButton.addActionListener(new PatientSaveButtonListener(this));
        add(saveButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(570, 610, 200, -1));

        searchField.setFont(new java.awt.Font("Tahoma", 0, 12));
        searchField.setToolTipText("");
        // Pressing Enter in a JTextField fires an action event, which is handled here by
        // PatientSearchFieldListener.
        searchField.addActionListener(new PatientSearchFieldListener(this));
        add(searchField, new org.netbeans.lib.awtextra.AbsoluteConstraints(399, 109, 270, -1));

        deleteButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/patient_delete.png"))); // NOI18N
        deleteButton.setToolTipText("Удалить");
        deleteButton.addActionListener(new DeleteButtonListener(this));
        add(deleteButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 90, 50, -1));

        editButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/patient_edit.png"))); // NOI18N
        editButton.setToolTipText("Редактировать");
        editButton.addActionListener(new EditButtonListener(this));
        add(editButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 90, 50, -1));

        addButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/patient_add.png"))); // NOI18N
        addButton.setToolTipText("Добавить");
        addButton.addActionListener(new AddButtonListener(this));
        add(addButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 50, -1));

        searchButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/small_binoculars.png"))); // NOI18N
        searchButton.setToolTipText("Найти");
        searchButton.addActionListener(new FindButtonListener(this));
        add(searchButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(670, 108, 50, 23));

        refreshButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/refresh.png"))); // NOI18N
        refreshButton.setToolTipText("Найти");
        refreshButton.addActionListener(new RefreshButtonListener(this));
        add(refreshButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 108, 50, 23));
        // The table fills the area between the search row and the bottom separator, from y 132
        // down to 592.
        add(patientTable, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 132, 760, 460));
    }

    /**
     * Only sends a code to the listener; what happens next is decided there.
     */
    void onBack(java.awt.event.ActionEvent evt) {
        listener.action(47);
    }
    void onSave(java.awt.event.ActionEvent evt) {
        listener.action(49);
    }
    /**
     * Rebuilds the table from the current search text, the same way onFind does.
     */
    final void onSearchFieldChanged(java.awt.event.ActionEvent evt) {
        reloadPatients();
    }
    /**
     * Does nothing when no row is selected. Deletion proceeds only when the question box returns
     * 1. The person is then reloaded by id, flagged as deleted and saved, and its row is removed
     * from the table through a PersonForTable built from that person.
     */
    final void onDelete(java.awt.event.ActionEvent evt) {
        if (patientTable.getSelectedRow() == -1) {
            return;
        }
        if (SUtil.MsgboxQuestion(dialog, "Запись будет удалена без возможности восстановления. Продолжать?", new String[]{"Да", "Отмена"}) == 1) {
            Person person = PersonRepository.findPersonById(patientTable.getSelectedTableRow().getId());
            person.setDeleted(true);
            PersonRepository.savePerson(person);
            patientTable.deleteFromTable(new PersonForTable(person));
        }
    }
    final void onEdit(java.awt.event.ActionEvent evt) {
        listener.action(22);
    }
    final void onAdd(java.awt.event.ActionEvent evt) {
        listener.action(21);
    }
    /**
     * Keeps the search text and rebuilds the table from it.
     */
    final void onFind(java.awt.event.ActionEvent evt) {
        reloadPatients();
    }

    /**
     * Unlike onFind, this clears the search text first, so the full list of active persons comes
     * back.
     */
    final void onRefresh(java.awt.event.ActionEvent evt) {
        resetSearch();
    }
}
