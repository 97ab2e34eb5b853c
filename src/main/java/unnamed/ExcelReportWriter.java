/*
 * Fills a writable copy of a bundled Excel template and saves it to the chosen report file. The
 * constructor reads the template as a classpath resource with a Russian locale and opens a copy
 * bound to the report file; isFailed tells whether that step or a later save failed. Callers then
 * select a sheet, which writeIntervalHeader does itself, write cells by 1-based column and row,
 * and call save once at the end. Every cell write goes through addLabel, which skips null text and
 * logs write errors without setting the failed flag.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;

import jxl.Cell;
import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.CellFormat;
import jxl.format.VerticalAlignment;
import jxl.read.biff.BiffException;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;
import jxl.write.biff.RowsExceededException;

public class ExcelReportWriter {
    /**
     * Read-only workbook parsed from the template resource; it stays open until save closes it.
     */
    private Workbook template;
    /**
     * Writable copy of the template that save writes to the report file.
     */
    private WritableWorkbook output;
    /**
     * Sheet that every cell read and write targets; it stays null until selectSheet runs.
     */
    private WritableSheet sheet;
    private final String templatePath;
    /**
     * Set only by construction or save errors; errors inside addLabel are logged but leave it
     * false.
     */
    private boolean failed;

    public ExcelReportWriter(JFrame frame, File reportFile) {
        template = null;
        output = null;
        sheet = null;
        templatePath = "/alcohol/res/Report933Template.xls";
        failed = false;
        // Looked up as a classpath resource, not a file on disk.
        URL tplURL = this.getClass().getResource(templatePath);
        WorkbookSettings settings = new WorkbookSettings();
        settings.setLocale(new Locale("ru", "RU"));
        try {
            template = Workbook.getWorkbook(tplURL.openStream(), settings);
            // The copy starts with the template's sheets and contents and is written to reportFile
            // only when save runs.
            output = Workbook.createWorkbook(reportFile, template);
        } catch (BiffException ex) {
            Logger.getLogger("ek").log(Level.SEVERE, this.getClass().getName(), ex);
            failed = true;
        } catch (IOException ex) {
            Logger.getLogger("ek").log(Level.SEVERE, this.getClass().getName(), ex);
            // The template was read when only the report file could not be created.
            if (template != null) {
                template.close();
            }
            failed = true;
        }
    }

    // Column and row are 1-based.
    public Cell getCell(int col, int row) {
        // Converts to jxl's 0-based indices, so getCell(3, 1) reads jxl cell (2, 0).
        return this.sheet.getCell(col - 1, row - 1);
    }

    public void selectSheet(String sheetName) {
        this.sheet = this.output.getSheet(sheetName);
    }

    public boolean isFailed() {
        return this.failed;
    }

    /**
     * Indices are 1-based like getCell; null text writes nothing, while an empty string still
     * replaces whatever the cell held.
     */
    private void addLabel(int column, int row, String text, WritableCellFormat format) {
        if (text != null) {
            Label label = new Label(column - 1, row - 1, text, format);
            try {
                this.sheet.addCell(label);
            } catch (RowsExceededException ex) {
                Logger.getLogger("ek").log(Level.SEVERE, this.getClass().getName(), ex);
            } catch (WriteException ex) {
                Logger.getLogger("ek").log(Level.SEVERE, this.getClass().getName(), ex);
            }
        }
    }

    /**
     * Order matters: write flushes the copy to disk before both workbooks close. Errors are
     * logged, not rethrown, and make isFailed true.
     */
    public void save() {
        try {
            this.output.write();
            this.output.close();
            this.template.close();
        } catch (WriteException ex) {
            Logger.getLogger("ek").log(Level.SEVERE, this.getClass().getName(), ex);
            failed = true;
        } catch (IOException ex) {
            Logger.getLogger("ek").log(Level.SEVERE, this.getClass().getName(), ex);
            failed = true;
        }
    }

    /**
     * Selects the report sheet by its fixed name first, so it must run before any other cell
     * write.
     */
    public void writeIntervalHeader(String text) {
        this.selectSheet("\u041e\u0442\u0447\u0435\u0442");
        WritableFont font = new WritableFont(WritableFont.TIMES, 11, WritableFont.NO_BOLD);
        WritableCellFormat cellFormat = new WritableCellFormat(font);
        try {
            cellFormat.setAlignment(Alignment.LEFT);
            cellFormat.setVerticalAlignment(VerticalAlignment.BOTTOM);
            cellFormat.setBorder(Border.NONE, BorderLineStyle.THIN);
        } catch (WriteException ex) {
            Logger.getLogger("ek").log(Level.SEVERE, this.getClass().getName(), ex);
        }
        new UserPropertiesStore().getUserProperties();
        text = "\u0418\u043d\u0442\u0435\u0440\u0432\u0430\u043b: " + text;
        // Column 3, row 1 becomes jxl cell (2, 0), written in plain Times 11 by writeTextCell.
        this.writeTextCell(3, 1, text);
    }

    public void writeIntCell(int col, int row, int value) {
        // Copies the existing cell's format so the template's borders and alignment survive the
        // overwrite.
        Cell cell = this.getCell(col, row);
        CellFormat oldFormat = cell.getCellFormat();
        WritableCellFormat newFormat = new WritableCellFormat(oldFormat);
        String text = "";
        // Zero leaves the cell blank: 0 gives "" and 42 gives "42", both written as text labels,
        // not numbers.
        if (value != 0) {
            text = Integer.toString(value);
        }
        this.addLabel(col, row, text, newFormat);
    }

    /**
     * Plain Times 11 replaces whatever formatting the template had at this cell.
     */
    public void writeTextCell(int col, int row, String text) {
        WritableFont font = new WritableFont(WritableFont.TIMES, 11, WritableFont.NO_BOLD);
        WritableCellFormat cellFormat = new WritableCellFormat(font);
        this.addLabel(col, row, text, cellFormat);
    }

    /**
     * Bold Times 11 replaces whatever formatting the template had at this cell.
     */
    public void writeBoldCell(int col, int row, String text) {
        WritableFont font = new WritableFont(WritableFont.TIMES, 11, WritableFont.BOLD);
        WritableCellFormat cellFormat = new WritableCellFormat(font);
        this.addLabel(col, row, text, cellFormat);
    }
}
