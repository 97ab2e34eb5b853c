/*
 * Handles int events from the driver panel. It toggles the report button and keeps the journal
 * table in step with the panel's selected protocol.
 */
package unnamed;

import alcohol.entity.forTable.ProtocolForTable;

import ru.medsoftpro.util.InterformListener;

/**
 * Слушатель событий панели с протоколом.
 */
class TableActionListener implements InterformListener {

    final MainForm form;

    TableActionListener(MainForm form) {
        this.form = form;
    }

    @Override
    public void action(Object obj) {
        int event = (int) obj;

        if (event == 1) { // включить кнопку-отчёт
            form.setReportButtonEnabled(true); 
        } else if (event == 2) { // отключить кнопку-отчёт
            form.setReportButtonEnabled(false); 
            // Each row is a new ProtocolForTable wrapping the driver panel's selected protocol.
            // Events 2 and 4 replace a row, event 5 inserts one, and other codes do nothing.
            form.journalPanel.changeRowInTable(new ProtocolForTable(form.driverPanel.getSelectedProtocol()));
        } else if (event == 4) { // обновить строку журнала
            form.journalPanel.changeRowInTable(new ProtocolForTable(form.driverPanel.getSelectedProtocol()));
        } else if (event == 5) {
            form.journalPanel.insertRowInTable(new ProtocolForTable(form.driverPanel.getSelectedProtocol()));
        }
    }
}
