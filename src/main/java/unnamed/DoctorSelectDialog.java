/*
 * Modal dialog that lists every doctor in a two-column table (surname with initials, post) and
 * closes as soon as a row is selected. showDoctors clears selectedDoctor, loads
 * DoctorRepository.findAllDoctors into the table and blocks in setVisible. DoctorSelectionListener
 * then sets selectedDoctor and disposes the dialog, after which the caller reads
 * getSelectedDoctor.
 */
package unnamed;

import alcohol.entity.Doctor;

import java.awt.Frame;

import javax.swing.GroupLayout;
import javax.swing.JDialog;

import ru.medsoftpro.util.table.PanelWithTable;

/**
 * Класс диалога выбора врача из списка мед работников.
 */
public class DoctorSelectDialog extends JDialog {
    
    // выбранный врач
    Doctor selectedDoctor = null;
    
    /** Creates new form DoctorSelectDialog */
    public DoctorSelectDialog(Frame parent) {
        // The dialog is modal, so showDoctors returns only after the selection listener or the
        // window close disposes it.
        super(parent, true);
        initComponents();
        setLocationRelativeTo(parent);
        doctorTable.createTableModel(
                new String[] {"Фамилия И.О.", "Должность"}, 
                new Integer[] {260, 170});
        doctorTable.useDefaultSorter();
        doctorTable.getTable().getSelectionModel().addListSelectionListener(new DoctorSelectionListener(this));
        this.setTitle("Список врачей");
    }

    
    /**
     * Отображает диалог со списком врачей.
     */
    public void showDoctors() {
        // The value is reset on each show, so closing the window without picking a row yields
        // null.
        selectedDoctor = null;
        doctorTable.updateTable(DoctorRepository.findAllDoctors());
        setVisible(true);
    }    

    
    /**
     * Возвращает выбранного в диалоге врача
     * @return выбранный врач
     */
    public Doctor getSelectedDoctor() {
        return selectedDoctor;
    }
   
    
    // <editor-fold defaultstate="collapsed" desc=" Generated Code ">//GEN-BEGIN:initComponents
    private void initComponents() {
        doctorTable = new ru.medsoftpro.util.table.PanelWithTable();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setResizable(false);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(doctorTable, GroupLayout.DEFAULT_SIZE, 404, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(doctorTable, GroupLayout.DEFAULT_SIZE, 327, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    
    /**
     * The table is package-private so that DoctorSelectionListener can read its selected row.
     */
    PanelWithTable doctorTable;
    
}
