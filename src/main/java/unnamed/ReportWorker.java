/*
 * Builds an Excel report of protocols between two dates on a background thread while a
 * ProgressDialog shows progress. doInBackground runs generate, which fills three sheets in order
 * through the shared ExcelReportWriter and calls advance after each block. advance publishes the
 * step number to process on the event thread and halts the work once the dialog reports a stop.
 * done then runs on the event thread, saves the workbook unless the work failed or was stopped,
 * and offers to open the file.
 */
package unnamed;

import alcohol.utilities.HibernateUtil;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.SwingWorker;

import ru.medsoftpro.dialog.ProgressDialog;
import ru.medsoftpro.util.SUtil;

public class ReportWorker extends SwingWorker {

        private final ExcelReportWriter writer;
        private final Date dateFrom;
        private final Date dateTo;
        private File file;
        private final ProgressDialog progressDialog;
        private final JFrame frame;
        /**
         * Next step number to publish; changed only by advance on the background thread.
         */
        private int progress;

        public ReportWorker(JFrame frame, Date dateFrom, Date dateTo, ExcelReportWriter writer, File file) {
            progressDialog = new ProgressDialog(frame);
            this.frame = frame;
            this.dateFrom = dateFrom;
            this.dateTo = dateTo;
            this.file = file;
            this.writer = writer;
            // Nine matches the number of advance calls: four in fillReport, two in fillDrivers and
            // three in fillNonDrivers.
            progressDialog.setMax(9);
        }

        public void show() {
            progressDialog.setVisible(true);
        }

        /**
         * Returns false once the dialog has been stopped, so each fill method returns early and
         * generate skips the remaining sheets. Published numbers run from 0 to 8.
         */
        private boolean advance() {
            if (!progressDialog.isStop()) {
                publish(new Integer[] {progress});
                progress++;
                return true;
            }
            else
                return false;
        }

        /**
         * Each sheet is filled only if the one before finished without a stop; the return value
         * carries no data, and done judges the outcome by the stop flag and the writer's state.
         */
        protected Integer generate() {

            if (!fillReport())
                return null;

            if (!fillDrivers())
                return null;

            if (!fillNonDrivers())
                return null;

            return null;

        }

        @Override
        protected void process(List list) {
        // Runs on the event thread and may receive several batched step numbers; each is passed to
        // the dialog in order.
        for (Integer count : (List<Integer>) list) {
            progressDialog.next(count);
        }
    }

        @Override
        protected void done() {

            // get() rethrows any exception from the background work. It is printed, and the
            // incomplete sheet is not saved.
            boolean failed = false;
            try {
                get();
            } catch (ExecutionException ex) {
                ex.getCause().printStackTrace();
                failed = true;
            } catch (InterruptedException ex) {
                ex.getCause().printStackTrace();
            }

            // The dialog is closed before any message below is shown.
            progressDialog.dispose();

            if (progressDialog.isStop()) {
                SUtil.Msgbox(frame, "Операция прервана пользователем");
                return ;
            }

            // The sheet is saved only when not stopped and not failed, and before the prompt, so
            // the file exists when it is opened.
            if (!failed) {
                writer.save();
            }
            if (failed || writer.isFailed()) {
                SUtil.Msgbox(frame, "Ошибка при создании excel-файла");
                return;
            }

            if (SUtil.Msgbox(frame,
                    "Данные экспортированы в файл успешно. Открыть файл?",
                    "Информация", 4,
                    new String[] {"ОК","Отмена"}
                    ) == 1) {
                openInExcel();
            }
        }

        private void openInExcel() {
            if (!file.exists()) {
                SUtil.Msgbox(frame, "Ошибка при запуске файла");
                return;
            }

            // The path is quoted so spaces in it survive; the command goes through the Windows
            // command interpreter's start, which returns without waiting for Excel.
            String command = "excel \""+file.getAbsolutePath()+"\"";

            try {
                Runtime.getRuntime().exec("cmd /c start "+command);
            } catch (IOException ex) {
                Logger.getLogger("ei").log(Level.SEVERE, null, ex);
                SUtil.Msgbox(frame,"Ошибка при запуске программы Microsoft Excel");
            }
        }

        private boolean fillDrivers() {

            ProtocolRows protocolRows = new ProtocolRows();

        writer.selectSheet("Водители ТС");

        // Row 1 holds the sheet title; the first section header goes at row 3, and each later
        // header goes at the row the previous writeRows returned.
        int row = 3;

        writer.writeTextCell(1, 1, "Водители транспортных средств");

        List rows = protocolRows.buildRows(
                ProtocolRepository.findProtocolsForBasisOne(dateFrom,dateTo, 1));
        writer.writeBoldCell(1, row, "В алкогольном опьянении");
        int nextRow = writeRows(rows, row);
        if (!advance())
            return false;

        rows = protocolRows.buildRows(
                ProtocolRepository.findProtocolsForBasisOne(dateFrom,dateTo, 3));
        writer.writeBoldCell(1, nextRow, "Трезвые");
        writeRows(rows, nextRow);
        if (!advance())
            return false;

        return true;
    }

        private boolean fillNonDrivers() {
            ProtocolRows protocolRows = new ProtocolRows();

        writer.selectSheet("Не водители");

        int row = 3;

        writer.writeTextCell(1, 1, "Не водители");

        // Three sections in order, for values 1, 5 and 3, each header placed at the row returned
        // for the section before so none overwrites another.
        List rows = protocolRows.buildRowsCopy(
                ProtocolRepository.findProtocolsExcludingBasisOne(dateFrom,dateTo, 1));
        writer.writeBoldCell(1, row, "В алкогольном опьянении");
        int nextAlkoRow = writeRows(rows, row);
        if (!advance())
            return false;

        List narcoticRows = protocolRows.buildRowsCopy(
                ProtocolRepository.findProtocolsExcludingBasisOne(dateFrom,dateTo, 5));
        writer.writeBoldCell(1, nextAlkoRow, "В наркотическом опьянении");
        int nextNarRow = writeRows(narcoticRows, nextAlkoRow);
        if (!advance())
            return false;

        rows = protocolRows.buildRowsCopy(
                ProtocolRepository.findProtocolsExcludingBasisOne(dateFrom,dateTo, 3));
        writer.writeBoldCell(1, nextNarRow, "Трезвые");
        writeRows(rows, nextNarRow);
        if (!advance())
            return false;

        return true;
    }

        /**
         * row is the header row, and data starts one below it; an empty list writes a single dash
         * placeholder. One blank row follows the data and the row after it is returned: header at
         * 3 with two rows writes data at 4 and 5 and returns 7; with none, the dash goes at 4 and
         * 6 is returned.
         */
        private int writeRows(List rows, int row) {
            row++;
        if (rows.isEmpty()) {
            writer.writeTextCell(1, row, "-----");
            row++;
        }
        for (List rowCells: (List<List>) rows) {
            int col = 1;
            for (String cell: (List<String>)rowCells) {
                writer.writeTextCell(col, row, cell);
                col++;
            }
            row++;
        }
        row++;
        return row;
    }

        private boolean fillReport() {

        writer.selectSheet("Отчет");
        int row = 3,col = 1;
        // Each of the four blocks fills one column, 4 to 7 (col+3 with col 1 to 4), with counts
        // for basis 1 to 10 in rows 3 to 12; the blocks differ only in the third query argument,
        // 1, 3, 9 and 11.
        for (int basis=1;basis<=10;basis++) {
            int count = ProtocolRepository.countPersonsWithProtocols(dateFrom, dateTo, 1, basis);
            writer.writeIntCell(col+3, row, count);
            row++;
        }
        if (!advance())
            return false;

            col++;
            row = 3;

        for (int basis=1;basis<=10;basis++) {
            int count = ProtocolRepository.countPersonsWithProtocols(dateFrom, dateTo, 3, basis);
            writer.writeIntCell(col+3, row, count);
            row++;
        }
        if (!advance())
            return false;

            col++;
            row = 3;

        for (int basis=1;basis<=10;basis++) {
            int count = ProtocolRepository.countPersonsWithProtocols(dateFrom, dateTo, 9, basis);
            writer.writeIntCell(col+3, row, count);
            row++;
        }
        if (!advance())
            return false;

            col++;
            row = 3;

        for (int basis=1;basis<=10;basis++) {
            int count = ProtocolRepository.countPersonsWithProtocols(dateFrom, dateTo, 11, basis);
            writer.writeIntCell(col+3, row, count);
            row++;
        }
        if (!advance())
            return false;

        return true;
    }

    @Override
    protected Object doInBackground() {
    // The pooled worker thread's session is closed, so no later task on this thread reads the
    // acts as this report found them.
    try {
    return generate();
    } finally {
    HibernateUtil.closeSession();
    }
    }
}
