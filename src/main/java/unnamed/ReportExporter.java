/*
 * Exports a report for a chosen date interval into an Excel file. generateReport first asks for
 * the interval, then gets an output file from chooseOutputFile and builds an ExcelReportWriter on
 * it. It writes the interval header, then hands the dates, writer and file to a ReportWorker,
 * which it starts and then shows. Any cancel or failure along the way ends the export early.
 */
package unnamed;

import java.io.File;
import java.util.Date;

import javax.swing.JFileChooser;
import javax.swing.JFrame;

import ru.medsoftpro.util.SUtil;

public class ReportExporter {
    private final JFrame frame;
    private IntervalDialog intervalDialog;
    private File reportFile;
    private ExcelReportWriter writer;

    public ReportExporter(JFrame frame) {
        this.frame = frame;
        this.intervalDialog = new IntervalDialog(frame);
    }

    /**
     * Returns the file to write to, or null when the chooser is cancelled, the file is locked, or
     * overwrite is declined; a locked file shows a message but does not reopen the chooser.
     */
    private File chooseOutputFile() {
        XlsFileFilter filter = new XlsFileFilter(this, "xls", "*.xls - \u0444\u0430\u0439\u043b\u044b Excel");
        JFileChooser fileChooser = new JFileChooser();
        // Only the xls filter is offered, and the suggested name is report.xls in the user's home
        // directory.
        fileChooser.setAcceptAllFileFilterUsed(false);
        fileChooser.addChoosableFileFilter(filter);
        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        fileChooser.setSelectedFile(new File(System.getProperty("user.home"), "report.xls"));
        int result = fileChooser.showSaveDialog(this.frame);
        if (result == JFileChooser.APPROVE_OPTION) {
            File file = fileChooser.getSelectedFile();
            // Appends the extension when it is missing, so a typed name report becomes report.xls;
            // a name already ending in .xls is kept as is.
            if (!file.getName().endsWith(".xls")) {
                String outputFilePath = file.getPath() + ".xls";
                file = new File(outputFilePath);
            }
            if (FormUtils.isFileLocked(file)) {
                SUtil.Msgbox(this.frame, "\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c \u0444\u0430\u0439\u043b \u043f\u043e\u0434 \u0438\u043c\u0435\u043d\u0435\u043c, \u0441\u043e\u0432\u043f\u0430\u0434\u0430\u044e\u0449\u0438\u043c \u0441 \u0438\u043c\u0435\u043d\u0435\u043c \u043e\u0442\u043a\u0440\u044b\u0442\u043e\u0433\u043e \u0434\u043e\u043a\u0443\u043c\u0435\u043d\u0442\u0430 \u043d\u0435\u0432\u043e\u0437\u043c\u043e\u0436\u043d\u043e. \u0423\u043a\u0430\u0436\u0438\u0442\u0435 \u0434\u0440\u0443\u0433\u043e\u0435 \u0438\u043c\u044f \u0438\u043b\u0438 \u0437\u0430\u043a\u0440\u043e\u0439\u0442\u0435 \u0434\u0440\u0443\u0433\u043e\u0439 \u0434\u043e\u043a\u0443\u043c\u0435\u043d\u0442.");
            } else {
                if (!file.exists()) {
                    return file;
                }
                int chosenItem = SUtil.Msgbox(this.frame, "\u0424\u0430\u0439\u043b \u0443\u0436\u0435 \u0441\u0443\u0449\u0435\u0441\u0442\u0432\u0443\u0435\u0442. \u041f\u0435\u0440\u0435\u0437\u0430\u043f\u0438\u0441\u0430\u0442\u044c?", "\u0412\u043d\u0438\u043c\u0430\u043d\u0438\u0435", 4, new String[]{"\u041e\u041a", "\u041e\u0442\u043c\u0435\u043d\u0430"});
                // Only a result of 1 from the confirm dialog accepts the existing file; any other
                // answer falls through to null.
                if (chosenItem == 1) {
                    return file;
                }
            }
        }
        return null;
    }

    public void generateReport() {
        IntervalDialog dialog = new IntervalDialog(this.frame);
        dialog.showDialog();
        // Continues only if the dialog was confirmed and its interval text is not empty.
        if (dialog.isConfirmed() && !dialog.getIntervalText().isEmpty()) {
            Date beginDate = SUtil.stringToDate(dialog.getBeginDate());
            Date endDate = SUtil.stringToDate(dialog.getEndDate());
            this.reportFile = this.chooseOutputFile();
            if (this.reportFile == null) {
                return;
            }
            // Building the writer opens the template and creates the output file; if that fails,
            // the error is reported and nothing is written.
            this.writer = new ExcelReportWriter(this.frame, this.reportFile);
            if (this.writer.isFailed()) {
                SUtil.Msgbox(this.frame, "\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u0440\u0438 \u0441\u043e\u0437\u0434\u0430\u043d\u0438\u0438 excel-\u0444\u0430\u0439\u043b\u0430");
                return;
            }
            // The header goes in before the worker starts; it also selects the report sheet that
            // later cell writes on the same writer target.
            this.writer.writeIntervalHeader(dialog.getIntervalText());
            ReportWorker worker = new ReportWorker(this.frame, beginDate, endDate, this.writer, this.reportFile);
            worker.execute();
            worker.show();
        }
    }
}
