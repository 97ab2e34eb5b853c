/*
 * Tests the device edit dialog and the device list against a test database built once for the
 * class. The first test fills the dialog's fields from a device with no name and expects
 * DeviceVerifier to flag it with its message. The second test runs showForDevice on a thread of
 * its own and polls isShowing, so the test thread stays free to check the shown values, edit two
 * fields and press OK through the event thread. It then checks the device afterwards: only the
 * edited name and checkbox changed. The third test saves a device without a check date and reads
 * the rebuilt list table.
 */
package unnamed;

import static org.junit.Assert.*;

import alcohol.entity.Device;

import java.awt.EventQueue;
import java.text.SimpleDateFormat;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

import ru.medsoftpro.util.ComponentsManager;

/**
 * The device dialog shows a device in its fields and writes the edited fields back into it; the
 * device list shows the stored devices.
 */
public class DeviceFormTest {

    @BeforeClass
    public static void setUp() throws Exception {
        // Runs once before any test of the class; the third test writes to this database and the
        // list reads from it.
        TestDatabase.create();
    }

    /**
     * Builds an unsaved device with every field set, so a test changes only the field it is about;
     * name may be null.
     */
    private static Device device(String name) throws Exception {
        Device d = new Device();
        d.setDeviceName(name);
        d.setDeviceNumber("A-17");
        // Parsed with the same dd.MM.yyyy pattern the dialog's CHECK_DATE field is expected to
        // show, so the text "15.03.2031" can be compared both ways.
        d.setCheckDate(new SimpleDateFormat("dd.MM.yyyy").parse("15.03.2031"));
        d.setCountMethodic(true);
        d.setDeviceUnit("мг/л");
        return d;
    }

    @Test
    public void deviceWithoutNameIsRefused() throws Exception {
        final Device d = device(null);
        // Swing parts are built and read on the event thread; an assertion failing inside reaches
        // the test as an InvocationTargetException from invokeAndWait, so the test still fails.
        EventQueue.invokeAndWait(() -> {
            ComponentsManager cm = new ComponentsManager(new DeviceEditDialog(new JDialog()));
            cm.fillFieldsFromEntity(d);
            DeviceVerifier verifier = new DeviceVerifier(cm);
            assertTrue(verifier.isWrongFields());
            assertEquals("не введено название прибора", verifier.getWrongString());
        });
    }

    @Test
    public void editedFieldsGoBackIntoTheDevice() throws Exception {
        final Device d = device("Алкотест");
        final DeviceEditDialog dialog = new DeviceEditDialog(new JDialog());
        // The dialog is shown from this helper thread, and the test thread is left to drive the
        // dialog once it shows.
        Thread shown = new Thread(() -> dialog.showForDevice(d));
        shown.start();
        // Polls every 50 ms with no limit, so a dialog that never shows keeps the test waiting
        // here.
        while (!dialog.isShowing()) {
            Thread.sleep(50);
        }
        EventQueue.invokeAndWait(() -> {
            ComponentsManager cm = new ComponentsManager(dialog);
            assertEquals("15.03.2031", cm.getTextFromComponent("CHECK_DATE"));
            assertTrue(cm.getCheckBox("COUNT_METHODIC").isSelected());
            ((JTextField) cm.getMapComponents().get("DEVICE_NAME")).setText("Юпитер");
            cm.getCheckBox("COUNT_METHODIC").setSelected(false);
            ((JButton) cm.getMapComponents().get("BTN_OK")).doClick();
        });
        // Waits at most 5 s; the assertions below then tell whether the save happened.
        shown.join(5000);
        assertTrue(dialog.isSaved());
        assertEquals("Юпитер", d.getDeviceName());
        // Number, date and unit were not touched in the dialog, so they must come back with the
        // values device() gave them.
        assertEquals("A-17", d.getDeviceNumber());
        assertEquals("15.03.2031", new SimpleDateFormat("dd.MM.yyyy").format(d.getCheckDate()));
        assertEquals(Boolean.FALSE, d.getCountMethodic());
        assertEquals("мг/л", d.getDeviceUnit());
    }

    @Test
    public void deviceWithoutCheckDateIsListed() throws Exception {
        // the CHECK_DATE column allows null, as in a device stored without its check date
        Device d = device("Без поверки");
        d.setCheckDate(null);
        // Saved before the panel is built, so refreshAndDisplay reads it from the database.
        DeviceDoctorDao.saveDevice(d);
        EventQueue.invokeAndWait(() -> {
            DeviceListPanel panel = new DeviceListPanel(new JDialog());
            panel.refreshAndDisplay();
            JTable table = AccessGuardTest.find(panel, JTable.class);
            assertEquals("Без поверки", table.getValueAt(0, 0));
            // Column 2 holds the check date, shown as an empty string when the date is null; row 0
            // expects this device to be listed first.
            assertEquals("", table.getValueAt(0, 2));
        });
    }
}
