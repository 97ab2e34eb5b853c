package unnamed;

import alcohol.entity.Person;
import alcohol.entity.forTable.PersonForTable;

import ru.medsoftpro.util.InterformListener;
import ru.medsoftpro.util.SUtil;

/**
 * Обрабатывает события панели данных пациента и обновляет по ним
 * панель поиска диалога.
 */
class PersonEditorListener implements InterformListener {

    /**
     * Dialog whose panels this listener reads from and switches between.
     */
    final ExamFlowDialog dialog;

    PersonEditorListener(ExamFlowDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void action(Object code) {
        // The argument must be an Integer. A null fails on unboxing and any other type fails the
        // cast. Codes not listed below are ignored.
        switch ((Integer) code) {
            case 31:
                dialog.searchPanel.addRow(new PersonForTable(dialog.editPanel.getPerson()));
                break;
            case 32:
                dialog.searchPanel.updateRow(new PersonForTable(dialog.editPanel.getPerson()));
                break;
            case 33:
                // такой человек уже есть в базе: спрашиваем, он ли это
                Person existingPerson = PersonRepository.findPersonByNameAndBirth(
                        dialog.editPanel.getSurnameField().getText(),
                        dialog.editPanel.getNameField().getText(),
                        SUtil.stringToDate((String) dialog.editPanel.getBirthDateField().getValue()));
                // The dialog is modal, so setVisible blocks until a button is pressed or the
                // window closes. Only then is isConfirmed read.
                DuplicatePersonDialog duplicateDialog = new DuplicatePersonDialog(dialog);
                duplicateDialog.fillPersonInfo(existingPerson);
                duplicateDialog.setVisible(true);
                if (duplicateDialog.isConfirmed()) {
                    // The found person is loaded into the edit panel only on confirmation.
                    // Otherwise the entered data stays as typed.
                    dialog.editPanel.loadPerson(existingPerson);
                }
                break;
            case 45:
                // Stage 21 ends the dialog with the entered person. Stage 22 moves on to the
                // search panel. Any other stage does nothing.
                if (dialog.stage == 21) {
                    if (dialog.editPanel.isSaved()) {
                        dialog.searchPanel.selectPerson(dialog.editPanel.getPerson());
                    }
                    dialog.person = dialog.editPanel.getPerson();
                    // With no person, the dialog stays open and finished is not set.
                    if (dialog.person == null) {
                        return;
                    }
                    dialog.finished = true;
                    dialog.dispose();
                } else if (dialog.stage == 22) {
                    if (dialog.editPanel.isSaved()) {
                        dialog.searchPanel.selectPerson(dialog.editPanel.getPerson());
                    }
                    dialog.showPanel(dialog.searchPanel);
                }
                break;

            // Same as stage 22 of code 45, but done whatever the stage.
            case 43:
                if (dialog.editPanel.isSaved()) {
                    dialog.searchPanel.selectPerson(dialog.editPanel.getPerson());
                }
                dialog.showPanel(dialog.searchPanel);
                break;
        }
    }
}
