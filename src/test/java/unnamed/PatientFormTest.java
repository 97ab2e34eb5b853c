/*
 * The first test drives PatientEditPanel on the event thread. It starts a new person, types the
 * fields, and lets canProceed save it. It then starts another person and expects the document
 * number blank. After closing the session, it loads the saved person into a fresh panel and checks
 * the values shown. The second test opens ExamFlowDialog twice; before each opening a helper
 * thread waits for the dialog to show and then acts on it. The first time it saves a new patient;
 * the second time it closes the window without one.
 */
package unnamed;

import static org.junit.Assert.*;

import alcohol.entity.Person;
import alcohol.utilities.HibernateUtil;

import java.awt.EventQueue;
import java.awt.event.WindowEvent;

import javax.swing.JComboBox;

import org.junit.BeforeClass;
import org.junit.Test;

import ru.medsoftpro.util.ComponentsManager;
import ru.medsoftpro.util.InterformListener;

/**
 * A patient typed into the patient form is saved with its address, and shows again when loaded
 * back from the database (the address then comes as a lazy proxy); the next new patient starts
 * blank. The patient flow, reopened after a patient was chosen and closed without one, is not
 * finished.
 */
public class PatientFormTest {

    @BeforeClass
    public static void setUp() throws Exception {
        TestDatabase.create();
    }

    @Test
    public void savedPatientShowsAgain() throws Exception {
        EventQueue.invokeAndWait(() -> {
            PatientEditPanel panel = new PatientEditPanel();
            // The listener ignores every event, so the panel can be used on its own.
            panel.setOwnerAndListener(null, new InterformListener() {
                public void action(Object o) {
                }
            });
            panel.startNewPerson();
            ComponentsManager cm = new ComponentsManager(panel);
            // Typed in lower case; the loaded panel is expected to show it with a capital letter.
            panel.getSurnameField().setText("сидорова");
            panel.getNameField().setText("Анна");
            panel.getBirthDateField().setValue("01.02.1990");
            ((JComboBox) cm.getMapComponents().get("SEX")).setSelectedIndex(1);
            cm.setTextToComponent("REGION", "Тверская");
            cm.setTextToComponent("DOC_NOM", "123456");
            // After canProceed accepts the form, getPerson is expected to carry the id of the
            // saved row.
            assertTrue(panel.canProceed());
            Integer id = panel.getPerson().getId();
            panel.startNewPerson();
            assertEquals("the next new patient starts without this one's document", "", cm.getTextFromComponent("DOC_NOM"));
            // Closing the session makes the next lookup load the person anew, its address then
            // coming as a lazy proxy, instead of reusing the instance just saved.
            HibernateUtil.closeSession();

            PatientEditPanel loaded = new PatientEditPanel();
            loaded.loadPerson(PersonRepository.findPersonById(id));
            ComponentsManager lm = new ComponentsManager(loaded);
            assertEquals("Сидорова", lm.getTextFromComponent("SURNAME"));
            assertEquals("01.02.1990", lm.getTextFromComponent("DATE_BIRTH"));
            // Sex index 1 is expected to show as "женский".
            assertEquals("женский", lm.getTextFromComponent("SEX"));
            assertEquals("Тверская", lm.getTextFromComponent("REGION"));
        });
    }

    @Test
    public void reopenedFlowClosedWithoutPatientIsNotFinished() throws Exception {
        ExamFlowDialog dialog = new ExamFlowDialog(null);
        // Started before open because open does not return while the dialog shows; the thread
        // waits until it shows and then adds, types and saves a patient on the event thread.
        new Thread(() -> {
            ProtocolPanelTest.retry(dialog::isShowing);
            EventQueue.invokeLater(() -> {
                dialog.searchPanel.onAdd(null);
                dialog.editPanel.getSurnameField().setText("Орлов");
                dialog.editPanel.getNameField().setText("Олег");
                dialog.editPanel.getBirthDateField().setValue("03.04.1985");
                ProtocolPanelTest.find(dialog.editPanel, "Сохранить").doClick();
            });
        }).start();
        // Returns once the saved patient closes the flow, after which it must report finished with
        // a person.
        dialog.open();
        assertTrue(dialog.isFinished());
        assertNotNull(dialog.getPerson());

        // The second opening is closed by a window closing event alone, with no patient chosen.
        new Thread(() -> {
            ProtocolPanelTest.retry(dialog::isShowing);
            EventQueue.invokeLater(() -> dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING)));
        }).start();
        dialog.open();
        // The finished state from the first opening must not carry over to this one.
        assertFalse("closed without a patient", dialog.isFinished());
    }
}
