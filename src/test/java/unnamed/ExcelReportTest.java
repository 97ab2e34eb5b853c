/*
 * Saves acts in the test database, exports the report for March 2024 through ExcelReportWriter and
 * a background ReportWorker, and reads the .xls file back with jxl to check the header, the counts
 * by basis and verdict, and the rows on the driver and non-driver sheets. A helper thread closes
 * the dialog that shows once the export ends, and the test waits on that thread. The same test
 * then checks that an act changed after the report reads back changed on background threads. The
 * second test holds a table lock from another connection so that the report's query times out, and
 * reads the message the failure shows.
 */
package unnamed;

import static org.junit.Assert.*;

import alcohol.entity.Person;
import alcohol.entity.Protocol;

import java.awt.EventQueue;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The Excel report of an interval counts its acts by basis and verdict and lists drivers and
 * non-drivers.
 */
public class ExcelReportTest {

    @BeforeClass
    public static void setUp() throws Exception {
        TestDatabase.create();
    }

    /**
     * Saves a new person and then an act that refers to it, with the given basis, verdict and
     * date; result "0,4" and unit "мг/л" come back joined as "0,4 мг/л" on the driver sheet.
     */
    static Protocol act(String surname, int basis, int verdict, Date dateGive) {
        Person person = new Person();
        person.setSurname(surname);
        person.setName("Иван");
        PersonRepository.savePerson(person);
        Protocol act = new Protocol();
        act.setPerson(person);
        act.setDateGive(dateGive);
        act.setBasisNumber(basis);
        act.setIntVerdict(verdict);
        act.setResult1("0,4");
        act.setDeviceUnit1("мг/л");
        ProtocolRepository.saveProtocol(act);
        return act;
    }

    @Test
    public void reportCountsTheActsOfTheInterval() throws Exception {
        // GregorianCalendar months count from 0, so 2 is March and 3 is April.
        Date march = new GregorianCalendar(2024, 2, 10).getTime();
        Protocol driver = act("Водитель", 1, 1, march);
        // Four acts fall in March, one for each basis and verdict pair: basis 1 with verdicts 1
        // and 3, basis 5 with verdicts 1 and 9. The April act lies outside 1 to 31 March and must
        // not be counted.
        act("Трезвый", 1, 3, march);
        act("Работник", 5, 1, march);
        act("Отказник", 5, 9, march);
        act("Апрельский", 1, 1, new GregorianCalendar(2024, 3, 1).getTime());

        File file = new File(Files.createTempDirectory("xls").toFile(), "report.xls");
        ExcelReportWriter writer = new ExcelReportWriter(null, file);
        writer.writeIntervalHeader("март 2024 г.");
        // A one-element array lets the lambda set the flag that the test thread reads after join.
        final boolean[] answered = {false};
        Thread answer = new Thread(() -> {
            try {
                // Checks every 200 ms for any showing JDialog; the loop itself has no limit, and
                // join(30000) bounds how long the test waits for it.
                while (!answered[0]) {
                    Thread.sleep(200);
                    for (Window w : Window.getWindows()) {
                        if (w.isShowing() && w instanceof JDialog) {
                            // "Открыть файл?" is answered "Отмена", so no program is started
                            EventQueue.invokeLater(() -> button((JDialog) w, "Отмена").doClick());
                            answered[0] = true;
                        }
                    }
                }
            } catch (InterruptedException stopped) {
            }
        });
        answer.start();
        ReportWorker worker = new ReportWorker(null, new GregorianCalendar(2024, 2, 1).getTime(),
                new GregorianCalendar(2024, 2, 31).getTime(), writer, file);
        // execute runs the report in the background; the message dialog shows only after the file
        // is written, so the answer thread ending also means the export is done.
        worker.execute();
        answer.join(30000);
        assertTrue("no message after the report", answered[0]);

        Workbook book = Workbook.getWorkbook(file);
        Sheet report = book.getSheet("Отчет");
        // jxl's getCell takes column and then row. The counts form a grid: row 2 is basis 1 and
        // row 6 is basis 5, while columns 3, 4 and 5 hold verdicts 1, 3 and 9. For example, the
        // act with basis 5 and verdict 9 lands in cell (5, 6).
        assertEquals("Интервал: март 2024 г.", report.getCell(2, 0).getContents());
        assertEquals("1", report.getCell(3, 2).getContents());   // basis 1, intoxicated
        assertEquals("1", report.getCell(4, 2).getContents());   // basis 1, sober
        assertEquals("1", report.getCell(3, 6).getContents());   // basis 5, intoxicated
        assertEquals("1", report.getCell(5, 6).getContents());   // basis 5, refused
        assertEquals("", report.getCell(6, 6).getContents());
        Sheet drivers = book.getSheet("Водители ТС");
        // Names are written as the surname plus the first letter of the name, so "Водитель" with
        // "Иван" gives "Водитель И.".
        assertEquals("Водитель И.", drivers.getCell(1, 3).getContents());
        assertEquals("0,4 мг/л", drivers.getCell(2, 3).getContents());
        assertEquals("Трезвый И.", drivers.getCell(1, 6).getContents());
        assertEquals("Работник И.", book.getSheet("Не водители").getCell(1, 3).getContents());
        // The workbook is closed before the file is probed, so the probe does not meet this test's
        // own handle.
        book.close();
        long size = file.length();
        assertFalse(FormUtils.isFileLocked(file));
        // The length read before the probe must match the length after it, so probing for a lock
        // leaves the contents as they were.
        assertEquals("probing the file before overwriting keeps it", size, file.length());

        // the act changed after the report reads as changed on every pooled worker thread,
        // the report's own included
        driver.setResult1("0,6");
        ProtocolRepository.saveProtocol(driver);
        // Twenty background reads go through SwingWorker's shared thread pool, where the report
        // also ran; get() waits for each read and rethrows its failure as an ExecutionException.
        for (int i = 0; i < 20; i++) {
            SwingWorker<String, Void> read = new SwingWorker<String, Void>() {
                protected String doInBackground() {
                    return ProtocolRepository.findProtocolById(driver.getId()).getResult1();
                }
            };
            read.execute();
            assertEquals("0,6", read.get());
        }
    }

    @Test
    public void reportWhoseQueryFailsIsNotShownAsExported() throws Exception {
        File file = new File(Files.createTempDirectory("xls").toFile(), "report.xls");
        ExcelReportWriter writer = new ExcelReportWriter(null, file);
        writer.writeIntervalHeader("март 2024 г.");
        // another transaction holds the acts table, so the report's first query gives up waiting
        Connection busy = DriverManager.getConnection("jdbc:derby:AlcoholDB", "serg", "visa");
        // Sets the lock wait timeout to 1 second for the whole database, so the report's query
        // fails quickly instead of waiting.
        busy.createStatement().execute("CALL SYSCS_UTIL.SYSCS_SET_DATABASE_PROPERTY('derby.locks.waitTimeout', '1')");
        // With autocommit off, the exclusive table lock is held until the rollback below.
        busy.setAutoCommit(false);
        busy.createStatement().execute("LOCK TABLE PROTOCOL_933 IN EXCLUSIVE MODE");
        final Object[] message = {null};
        new ReportWorker(null, new GregorianCalendar(2024, 2, 1).getTime(),
                new GregorianCalendar(2024, 2, 31).getTime(), writer, file).execute();
        // Polls until a dialog shows, keeps the first option pane message found and disposes that
        // dialog; the null check stops later dialogs from replacing it.
        ProtocolPanelTest.retry(() -> {
            for (Window w : Window.getWindows()) {
                if (w.isShowing() && w instanceof JDialog && message[0] == null) {
                    message[0] = AccessGuardTest.find(w, JOptionPane.class).getMessage();
                    EventQueue.invokeLater(w::dispose);
                }
            }
            return message[0] != null;
        });
        // The lock and the default timeout are restored before the assertion, so a failing check
        // does not leave the database locked for other tests.
        busy.rollback();
        busy.setAutoCommit(true);
        busy.createStatement().execute("CALL SYSCS_UTIL.SYSCS_SET_DATABASE_PROPERTY('derby.locks.waitTimeout', NULL)");
        busy.close();
        assertTrue(String.valueOf(message[0]), String.valueOf(message[0]).contains("Ошибка при создании excel-файла"));
    }

    /**
     * Depth-first search for the first button whose text equals the given text; returns null if
     * none matches.
     */
    static AbstractButton button(java.awt.Container c, String text) {
        for (java.awt.Component child : c.getComponents()) {
            if (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText())) {
                return (AbstractButton) child;
            }
            if (child instanceof java.awt.Container) {
                AbstractButton found = button((java.awt.Container) child, text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
