/*
 * Closes DoctorSelectDialog on any selection change. Before closing, it stores the selected
 * Doctor, or null when no row is selected, in the dialog's selectedDoctor field for
 * getSelectedDoctor.
 */
package unnamed;

import alcohol.entity.Doctor;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Обработчик события выбора врача из списка.
 */
class DoctorSelectionListener implements ListSelectionListener {

    final DoctorSelectDialog dialog;

    DoctorSelectionListener(DoctorSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void valueChanged(ListSelectionEvent e) {
        // получаем выбранного врача и закрываем диалог
        if (dialog.doctorTable.getSelectedTableRow() != null) {
            dialog.selectedDoctor = (Doctor) dialog.doctorTable.getSelectedTableRow();
        } else {
            dialog.selectedDoctor = null;
        }
        // Disposing ends the modal wait in showDoctors.
        dialog.dispose();
    }

}
