/*
 * Panel that lists doctors in a sortable three-column table and lets the user search, refresh,
 * add, edit and delete them. Each button and the search field get a small listener object that
 * forwards the event to one of the on...Action methods here. Rows come from DoctorRepository:
 * reloadTable refills the whole table from a surname search, while add, edit and delete update the
 * repository and then patch the single affected row in place. The owner dialog is the parent for
 * the edit dialog and for the delete confirmation.
 */
package unnamed;

import alcohol.entity.Doctor;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import ru.medsoftpro.util.SUtil;
import ru.medsoftpro.util.table.PanelWithTable;

public class DoctorListPanel extends JPanel {

    private final JDialog owner;
    private JButton newButton;
    private JButton deleteButton;
    private JButton editButton;
    private JButton refreshButton;
    private JButton searchButton;
    private PanelWithTable doctorTable;
    private JTextField searchField;

    /**
     * initComponents must run first because it creates doctorTable, which the next lines
     * configure. Column titles and widths pair up by index: 260, 140 and 90 pixels.
     */
    public DoctorListPanel(JDialog owner) {
        initComponents();
        this.owner = owner;
        doctorTable.createTableModel(new String[]{"Фамилия И.О.", "Должность", "Удостоверение"}, new Integer[]{260, 140, 90});
        doctorTable.useDefaultSorter();
        doctorTable.getTable().getSelectionModel().addListSelectionListener(new DoctorListSelectionListener(this));
    }

    /**
     * Edit and delete are enabled exactly when the table reports a selected row. Among the methods
     * here, only showAndRefresh calls this.
     */
    public void updateButtonStates() {
        if (doctorTable.getSelectedTableRow() == null) {
            deleteButton.setEnabled(false);
            editButton.setEnabled(false);
        } else {
            deleteButton.setEnabled(true);
            editButton.setEnabled(true);
        }
    }

    /**
     * The table is reloaded before the buttons are updated, so the button state matches the
     * freshly loaded rows rather than an earlier selection.
     */
    public void showAndRefresh() {
        reloadTable();
        updateButtonStates();
        setVisible(true);
    }

    /**
     * Replaces all rows with the repository result for the trimmed search text. An empty field
     * passes an empty string to the repository.
     */
    public void reloadTable() {
        doctorTable.updateTable(DoctorRepository.findDoctorsBySurname(searchField.getText().trim()));
    }

    private void initComponents() {

        doctorTable = new PanelWithTable();
        searchField = new JTextField();
        searchButton = new JButton();
        refreshButton = new JButton();
        newButton = new JButton();
        editButton = new JButton();
        deleteButton = new JButton();

        setMinimumSize(new Dimension(700, 400));
        setPreferredSize(new Dimension(700, 400));
        setLayout(new AbsoluteLayout());
        // The table takes the left 640 pixels, and the add, edit and delete buttons sit in a
        // 40-pixel column to its right at x 650.
        add(doctorTable, new AbsoluteConstraints(10, 40, 640, 320));

        searchField.setFont(new Font("Tahoma", Font.PLAIN, 14)); // NOI18N
        searchField.setName("TXT_SEARCH"); // NOI18N
        searchField.setPreferredSize(new Dimension(150, 23));
        searchField.addActionListener(new DoctorListSearchFieldListener(this));
        add(searchField, new AbsoluteConstraints(10, 10, 320, -1));

        searchButton.setFont(new Font("Tahoma", Font.PLAIN, 12)); // NOI18N
        searchButton.setIcon(new ImageIcon(getClass().getResource("/image/small_binoculars.png"))); // NOI18N
        searchButton.setName("BTN_SEARCH"); // NOI18N
        searchButton.setPreferredSize(new Dimension(110, 23));
        searchButton.addActionListener(new DoctorListSearchButtonListener(this));
        add(searchButton, new AbsoluteConstraints(330, 9, 25, 25));

        refreshButton.setFont(new Font("Tahoma", Font.PLAIN, 12)); // NOI18N
        refreshButton.setIcon(new ImageIcon(getClass().getResource("/image/refresh.png"))); // NOI18N
        refreshButton.setName("BTN_SEARCH"); // NOI18N
        refreshButton.setPreferredSize(new Dimension(110, 23));
        refreshButton.addActionListener(new DoctorListRefreshListener(this));
        add(refreshButton, new AbsoluteConstraints(355, 9, 25, 25));

        newButton.setFont(new Font("Tahoma", Font.PLAIN, 12)); // NOI18N
        newButton.setIcon(new ImageIcon(getClass().getResource("/image/add.png"))); // NOI18N
        newButton.setName("BTN_NEW"); // NOI18N
        newButton.setPreferredSize(new Dimension(180, 32));
        newButton.addActionListener(new DoctorListAddListener(this));
        add(newButton, new AbsoluteConstraints(650, 40, 40, 40));

        editButton.setFont(new Font("Tahoma", Font.PLAIN, 12)); // NOI18N
        editButton.setIcon(new ImageIcon(getClass().getResource("/image/edit.png"))); // NOI18N
        editButton.setName("BTN_EDIT"); // NOI18N
        editButton.setPreferredSize(new Dimension(180, 32));
        editButton.addActionListener(new DoctorListEditListener(this));
        add(editButton, new AbsoluteConstraints(650, 80, 40, 40));

        deleteButton.setFont(new Font("Tahoma", Font.PLAIN, 12)); // NOI18N
        deleteButton.setIcon(new ImageIcon(getClass().getResource("/image/delete.png"))); // NOI18N
        deleteButton.setName("BTN_DELETE"); // NOI18N
        deleteButton.setPreferredSize(new Dimension(180, 32));
        deleteButton.addActionListener(new DoctorListDeleteListener(this));
        add(deleteButton, new AbsoluteConstraints(650, 120, 40, 40));
    }

    /**
     * Enter in the search field reloads only when the text has non-space characters. A blank
     * search leaves the table as it is, so clearing the filter goes through the refresh action.
     */
    final void onSearchFieldAction(ActionEvent event) {
        if (!searchField.getText().trim().isEmpty()) {
            reloadTable();
        }
    }

    /**
     * Follows the same rule as pressing Enter in the search field.
     */
    final void onSearchButtonAction(ActionEvent event) {
        if (!searchField.getText().trim().isEmpty()) {
            reloadTable();
        }
    }

    /**
     * Clears the search text first, so reloadTable queries with an empty string.
     */
    final void onRefreshAction(ActionEvent event) {
        searchField.setText("");
        reloadTable();
    }

    /**
     * isSaved is checked as soon as showNewDoctor returns. Only a saved doctor is written to the
     * repository, then appended to the table and selected.
     */
    final void onAddAction(ActionEvent event) {
        DoctorEditDialog dialog = new DoctorEditDialog(owner);
        dialog.showNewDoctor();
        if (dialog.isSaved()) {
            Doctor doctor = dialog.getDoctor();
            DoctorRepository.saveDoctor(doctor);
            doctorTable.insertToTableAndSelectNewRec(doctor);
        }
    }

    /**
     * The same selected object is passed to the dialog, redrawn in its table row and then saved.
     * Nothing happens unless the dialog reports it was saved.
     */
    final void onEditAction(ActionEvent event) {
        if (doctorTable.getSelectedTableRow() == null) {
            return;
        }
        Doctor selectedDoctor = (Doctor) doctorTable.getSelectedTableRow();
        DoctorEditDialog dialog = new DoctorEditDialog(owner);
        dialog.showDoctor(selectedDoctor);
        if (dialog.isSaved()) {
            doctorTable.changeRowInTable(selectedDoctor);
            DoctorRepository.saveDoctor(selectedDoctor);
        }
    }

    final void onDeleteAction(ActionEvent event) {
        if (doctorTable.getSelectedTableRow() == null) {
            return;
        }
        // Only a return value of 1 deletes. The record is removed from the repository first and
        // then from the table.
        int button = SUtil.Msgbox(owner, "Информация о враче будет удалена. Продолжать?", "Внимание", 4, new String[]{"Да", "Отмена"});
        if (button == 1) {
            Doctor selectedDoctor = (Doctor) doctorTable.getSelectedTableRow();
            DoctorRepository.deleteDoctor(selectedDoctor);
            doctorTable.deleteFromTable(selectedDoctor);
        }
    }
}
