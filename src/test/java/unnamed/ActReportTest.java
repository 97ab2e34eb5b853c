/*
 * Checks two printing paths against the database made by TestDatabase. First, an act saved with
 * known values and loaded back in a fresh session must appear formatted in the
 * DriverProtocolReport preview. Second, UncompleteDialog must show the act's collected object.
 * Edits stored through PanelStore must also survive a session restart.
 */
package unnamed;

import static org.junit.Assert.*;

import alcohol.entity.Person;
import alcohol.entity.Protocol;
import alcohol.utilities.HibernateUtil;

import java.awt.EventQueue;
import java.util.GregorianCalendar;

import javax.swing.JEditorPane;
import javax.swing.JFrame;

import org.junit.BeforeClass;
import org.junit.Test;

import ru.medsoftpro.util.ComponentsManager;

/**
 * The printed act shows the values of the act as saved and loaded back, and the certificate its
 * object and the input saved with it.
 */
public class ActReportTest {

    @BeforeClass
    public static void setUp() throws Exception {
        TestDatabase.create();
    }

    @Test
    public void actFormTakesItsFieldsFromTheSavedAct() throws Exception {
        Person person = new Person();
        person.setSurname("Иванов");
        person.setName("Пётр");
        person.setPatronymic("Сидорович");
        // GregorianCalendar months count from zero, so month 4 is May and the report must print
        // 17.05.1980. Likewise, month 2 in the act dates below is March, which gives 05.03.2024.
        person.setDateBirth(new GregorianCalendar(1980, 4, 17).getTime());
        PersonRepository.savePerson(person);
        Protocol act = new Protocol();
        act.setPerson(person);
        act.setNumber("117");
        act.setDateGive(new GregorianCalendar(2024, 2, 5).getTime());
        act.setDateBegin(new GregorianCalendar(2024, 2, 5, 10, 40).getTime());
        act.setDoctorSurname("Петрова");
        act.setDoctorName("Анна");
        act.setDoctorPatronymic("Ивановна");
        act.setDoctorPost("врач-нарколог");
        act.setDeviceName1("Алкотектор");
        act.setDeviceNumber1("A-55");
        act.setDeviceUnit1("мг/л");
        act.setResult1("0,35");
        act.setVerdict("установлено состояние опьянения");
        ProtocolRepository.saveProtocol(act);
        // Closing the session makes the lookup below load the act again rather than reuse the
        // objects that were just saved.
        HibernateUtil.closeSession();

        DriverProtocolReport report = new DriverProtocolReport(null, ProtocolRepository.findProtocolById(act.getId()));
        report.fillForm();
        // The preview's JEditorPane is found by type. Its document text holds no markup, and the
        // contains checks run on that text.
        JEditorPane page = AccessGuardTest.find(report.preview.getFrameTuning(), JEditorPane.class);
        String text = page.getDocument().getText(0, page.getDocument().getLength());
        assertTrue(text, text.contains("Акт №: 117"));
        // The date 05.03.2024 has its month written out in words.
        assertTrue(text, text.contains("месяц: марта"));
        assertTrue(text, text.contains("Иванов Пётр Сидорович"));
        assertTrue(text, text.contains("17.05.1980"));
        assertTrue(text, text.contains("освидетельствования: 05.03.2024 10:40"));
        assertTrue(text, text.contains("врач Петрова Анна Ивановна, врач-нарколог"));
        // No verification date was set, so nothing follows "поверен до". The unit is printed after
        // the result.
        assertTrue(text, text.contains("Алкотектор A-55 поверен до ; результат - 0,35 мг/л"));
        assertTrue(text, text.contains("установлено состояние опьянения"));
    }

    @Test
    public void certificateShowsTheActsObjectAndKeepsItsInput() throws Exception {
        Person person = new Person();
        person.setSurname("Петров");
        PersonRepository.savePerson(person);
        Protocol act = new Protocol();
        act.setPerson(person);
        act.setObjectCollect("кровь");
        ProtocolRepository.saveProtocol(act);
        HibernateUtil.closeSession();
        Protocol loaded = ProtocolRepository.findProtocolById(act.getId());
        UncompleteDialog dialog = new UncompleteDialog(new JFrame());
        ComponentsManager form = new ComponentsManager(dialog);
        // A one-element array lets the lambda hand the value it reads back to the test thread.
        String[] shown = new String[1];
        // The dialog is opened inside invokeAndWait below. A side thread retries until the dialog
        // is showing, then reads OBJECT and disposes the dialog on the event thread, which lets
        // that call return.
        new Thread(() -> ProtocolPanelTest.retry(() -> {
            boolean showing = dialog.isShowing();
            if (showing) {
                EventQueue.invokeLater(() -> {
                    shown[0] = form.getTextFromComponent("OBJECT");
                    dialog.dispose();
                });
            }
            return showing;
        })).start();
        EventQueue.invokeAndWait(() -> dialog.open(loaded));
        assertEquals("кровь", shown[0]);

        // printed, changed and printed again, then read back after a restart
        new PanelStore().savePanel(loaded, "uncomplete_dialog", dialog);
        form.setTextToComponent("OBJECT", "моча");
        new PanelStore().savePanel(loaded, "uncomplete_dialog", dialog);
        HibernateUtil.closeSession();
        // Putting the old value back before restoring shows that "моча" comes from the stored
        // panel, and that the later of the two saves is the one read back.
        form.setTextToComponent("OBJECT", "кровь");
        new PanelStore().restorePanel(ProtocolRepository.findProtocolById(act.getId()), "uncomplete_dialog", dialog);
        assertEquals("моча", form.getTextFromComponent("OBJECT"));
    }
}
