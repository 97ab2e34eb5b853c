/*
 * Opens MainForm with the user property STANDART_PAGE set to "true" or "false", the two act panels
 * it can build, and starts a new act for a freshly saved patient. fill then puts values into every
 * named field, and applyDriverPanel saves. When a click opens a dialog, a helper thread is started
 * first; it polls the open windows through retry, answer or withShowing and posts its click or
 * selection to the event thread. The tests check the verdict code of a saved refusal, that an act
 * without number and date is refused, the doctor and device of each act, and the save question on
 * leaving an edited act.
 */
package unnamed;

import static org.junit.Assert.*;

import alcohol.entity.Device;
import alcohol.entity.Doctor;
import alcohol.entity.Person;
import alcohol.entity.Protocol;
import alcohol.utilities.HibernateUtil;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.GregorianCalendar;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.text.JTextComponent;

import org.junit.BeforeClass;
import org.junit.Test;

import ru.medsoftpro.util.ComponentsManager;
import ru.medsoftpro.util.SDataTextField;
import ru.medsoftpro.util.STimeTextField;
import ru.medsoftpro.util.ToupleTwo;

/**
 * The act panels as MainForm builds them: a new act is saved with its verdict code, its own
 * doctor and a device without check date, an act without number and date is refused, and leaving
 * an edited act asks to save it.
 */
public class ProtocolPanelTest {

    @BeforeClass
    public static void setUp() throws Exception {
        TestDatabase.create();
    }

    @Test
    public void refusalIsSavedWithItsCodeInBothPanels() throws Exception {
        // Each check runs once for each act panel variant.
        for (String standartPage : new String[] {"true", "false"}) {
            MainForm form = openNewAct(standartPage);
            // Act number "17"; fill picks VERDICT index 2.
            EventQueue.invokeAndWait(() -> fill(form.driverPanel.getPanel(), "17"));
            EventQueue.invokeAndWait(() -> form.applyDriverPanel());
            Protocol act = form.driverPanel.getSelectedProtocol();
            // An id set on the act means it was saved.
            assertNotNull(standartPage, act.getId());
            assertTrue("journal row", form.journalPanel.hasSelectedRow());
            // Closing the session makes the reread below come from the database, not from the
            // saved instance.
            HibernateUtil.closeSession();
            // VERDICT index 2 must be stored as verdict code 9, whichever panel saved it.
            assertEquals(standartPage, Integer.valueOf(9), ProtocolRepository.findProtocolById(act.getId()).getIntVerdict());
        }
    }

    @Test
    public void actWithoutNumberAndDateIsRefused() throws Exception {
        MainForm form = openNewAct("true");
        // An empty number also leaves DATE_GIVE empty, so the act has neither.
        EventQueue.invokeAndWait(() -> fill(form.driverPanel.getPanel(), ""));
        // Started before the apply, since the refusal message shows while applyDriverPanel runs.
        answer("OK");
        EventQueue.invokeAndWait(() -> form.applyDriverPanel());
        // A null id means the act was not saved.
        assertNull(form.driverPanel.getSelectedProtocol().getId());
    }

    @Test
    public void eachActIsSavedWithItsOwnDoctor() throws Exception {
        Doctor picked = new Doctor();
        RepositoryTest.form("SURNAME", "Петрова").fillEntityFromFields(picked);
        // The only doctor saved by this test, expected as the first row of the doctor list.
        DoctorRepository.saveDoctor(picked);
        for (String standartPage : new String[] {"true", "false"}) {
            MainForm form = openNewAct(standartPage);
            Container panel = form.driverPanel.getPanel();
            EventQueue.invokeAndWait(() -> fill(panel, "20"));
            // The picking thread starts before the click, since the click shows the doctor list
            // while the event call runs.
            new Thread(() -> retry(ProtocolPanelTest::pickFirstDoctor)).start();
            EventQueue.invokeAndWait(() -> find(panel, "BTN_DOCTOR").doClick());
            // the list opened again and closed without a pick keeps the doctor picked before
            new Thread(() -> retry(() -> withShowing(DoctorSelectDialog.class,
                    d -> d.dispatchEvent(new WindowEvent(d, WindowEvent.WINDOW_CLOSING))))).start();
            EventQueue.invokeAndWait(() -> find(panel, "BTN_DOCTOR").doClick());
            EventQueue.invokeAndWait(() -> form.applyDriverPanel());
            // Both the pick and the later close without a pick must leave "Петрова" on the act.
            assertEquals(standartPage, "Петрова", form.driverPanel.getSelectedProtocol().getDoctorSurname());

            Person person = form.driverPanel.getSelectedProtocol().getPerson();
            // The same call openNewAct makes, starting another act for this patient.
            EventQueue.invokeAndWait(() -> new JournalListener(form).action(new ToupleTwo<Integer, Person>(2, person)));
            EventQueue.invokeAndWait(() -> fill(panel, "21"));
            EventQueue.invokeAndWait(() -> form.applyDriverPanel());
            // The new act had no doctor picked, so it must not take the previous act's doctor.
            assertNull(standartPage, form.driverPanel.getSelectedProtocol().getDoctorSurname());
        }
    }

    @Test
    public void deviceWithoutCheckDateIsChosen() throws Exception {
        Device device = new Device();
        device.setDeviceName("Алкотест");
        device.setDeviceNumber("A-17");
        // Saved without a check date, and expected as the first row of the pick list.
        DeviceDoctorDao.saveDevice(device);
        for (String standartPage : new String[] {"true", "false"}) {
            MainForm form = openNewAct(standartPage);
            Container panel = form.driverPanel.getPanel();
            EventQueue.invokeAndWait(() -> fill(panel, "22"));
            new Thread(() -> retry(() -> withShowing(DevicePickDialog.class,
                    d -> d.devicesPanel.getTable().setRowSelectionInterval(0, 0)))).start();
            EventQueue.invokeAndWait(() -> find(panel, "BTN_DEVICE_1").doClick());
            EventQueue.invokeAndWait(() -> form.applyDriverPanel());
            // The chosen device's number is copied into the act's first device.
            assertEquals(standartPage, "A-17", form.driverPanel.getSelectedProtocol().getDeviceNumber1());
        }
    }

    @Test
    public void leavingAnEditedActAsksToSaveIt() throws Exception {
        MainForm form = openNewAct("true");
        Container panel = form.driverPanel.getPanel();
        EventQueue.invokeAndWait(() -> fill(panel, "18"));
        // Saved first, so the number change below makes the act an edited saved act.
        EventQueue.invokeAndWait(() -> form.applyDriverPanel());
        // the act has no basis: only number and date are needed to save it
        EventQueue.invokeAndWait(() -> new ComponentsManager(panel).setTextToComponent("NUMBER", "19"));

        // Cancel comes first: leaving is stopped and the act panel stays shown.
        answer("Отмена");
        EventQueue.invokeAndWait(() -> form.context.getBackButton().doClick());
        assertTrue("cancel keeps the act open", panel.isVisible());
        // Yes saves the act and goes back to the journal.
        answer("Да");
        EventQueue.invokeAndWait(() -> form.context.getBackButton().doClick());
        assertTrue("yes returns to the journal", form.journalPanel.isVisible());
        // The first journal row, column 0, must show the new number 19.
        assertEquals("yes saves the act and its journal row", "19", AccessGuardTest.find(form.journalPanel, JTable.class).getValueAt(0, 0));
    }

    /** Picks the first row of a showing doctor list; false while none shows. */
    static boolean pickFirstDoctor() {
        // Selects row 0 of the doctor table; true once a list was found showing.
        return withShowing(DoctorSelectDialog.class, d -> d.doctorTable.getTable().setRowSelectionInterval(0, 0));
    }

    /** Runs the step on the event thread with a showing window of the type; false while none shows. */
    static <T extends Window> boolean withShowing(Class<T> type, Consumer<T> step) {
        // Only the first showing window of the type is used; the step is posted and true is
        // returned without waiting for the step to run.
        for (Window w : Window.getWindows()) {
            if (w.isShowing() && type.isInstance(w)) {
                EventQueue.invokeLater(() -> step.accept(type.cast(w)));
                return true;
            }
        }
        return false;
    }

    /** The main form with the chosen act panel, showing a new act for a new patient. */
    static MainForm openNewAct(String standartPage) throws Exception {
        UserPropertiesStore store = new UserPropertiesStore();
        // Written to the stored user properties before MainForm is built, so the form builds the
        // chosen act panel.
        store.getUserProperties().setProperty("STANDART_PAGE", standartPage);
        store.updateUserProperties();
        Person person = new Person();
        person.setSurname("Сидоров");
        person.setName("Олег");
        // Month 1 is February, so the birth date is 3 February 1975.
        person.setDateBirth(new GregorianCalendar(1975, 1, 3).getTime());
        PersonRepository.savePerson(person);
        MainForm[] form = new MainForm[1];
        // Built on the event thread; the array carries the form out of the lambda.
        EventQueue.invokeAndWait(() -> {
            form[0] = new MainForm();
            form[0].showDriverJournal();
            new JournalListener(form[0]).action(new ToupleTwo<Integer, Person>(2, person));
        });
        return form[0];
    }

    /** Fills every named field, choosing the refusal verdict; the act number is the given text. */
    static void fill(Container container, String number) {
        // Depth-first over the component tree. Date fields get 05.03.2024 (DATE_GIVE stays empty
        // when the number is empty) and time fields get 10:40. Every combo box gets index 0,
        // except VERDICT, which gets index 2. Named text components get "1", except NUMBER, which
        // gets the number. A combo box is matched before the container branch, so its children are
        // not visited. Every combo must have at least one item, and VERDICT at least three, or
        // setSelectedIndex throws IllegalArgumentException.
        for (Component c : container.getComponents()) {
            if (c instanceof SDataTextField) {
                ((SDataTextField) c).setValue(number.isEmpty() && "DATE_GIVE".equals(c.getName()) ? "" : "05.03.2024");
            } else if (c instanceof STimeTextField) {
                ((STimeTextField) c).setValue("10:40");
            } else if (c instanceof JComboBox) {
                ((JComboBox) c).setSelectedIndex("VERDICT".equals(c.getName()) ? 2 : 0);
            } else if (c instanceof JTextComponent && c.getName() != null) {
                ((JTextComponent) c).setText("NUMBER".equals(c.getName()) ? number : "1");
            } else if (c instanceof Container) {
                fill((Container) c, number);
            }
        }
    }

    /** Presses, from another thread, each button of a dialog as it shows, by its text or name. */
    static void answer(String... buttons) {
        // One thread presses the buttons in the given order; each one is waited for, for up to 10
        // s, before the next is looked for.
        new Thread(() -> {
            for (String text : buttons) {
                retry(() -> {
                    AbstractButton button = null;
                    for (Window w : Window.getWindows()) {
                        // The first match across the showing dialogs is kept.
                        if (w.isShowing() && w instanceof JDialog && button == null) {
                            button = find(w, text);
                        }
                    }
                    if (button != null) {
                        // The click is posted to the event thread, and the thread goes on to the
                        // next button without waiting for it.
                        EventQueue.invokeLater(button::doClick);
                    }
                    return button != null;
                });
            }
        }).start();
    }

    /** Tries the step every 100 ms, for at most 10 s, until it reports that it is done. */
    static void retry(BooleanSupplier step) {
        // The step runs before the first sleep, so a step already done costs no wait. After 100
        // tries, or on an interrupt, retry returns without failing, and the caller's own
        // assertions show the outcome.
        for (int i = 0; i < 100 && !step.getAsBoolean(); i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /**
     * Depth-first search; a button matches by its text, as with "Сохранить", or by its component
     * name, as with "BTN_DOCTOR". Returns the first match, or null.
     */
    static AbstractButton find(Container container, String textOrName) {
        for (Component c : container.getComponents()) {
            if (c instanceof AbstractButton && (textOrName.equals(((AbstractButton) c).getText()) || textOrName.equals(c.getName()))) {
                return (AbstractButton) c;
            }
            if (c instanceof Container && find((Container) c, textOrName) != null) {
                return find((Container) c, textOrName);
            }
        }
        return null;
    }
}
