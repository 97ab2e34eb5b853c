/*
 * Saves two persons. The test then types "петр" into the search panel's field and fires its
 * action. It polls for up to 5 s until the table holds one row, and expects that row to start with
 * "Петров", so lower-case text matches a capitalised surname.
 */
package unnamed;

import static org.junit.Assert.*;

import alcohol.entity.Person;

import java.awt.EventQueue;

import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The patient search panel lists the persons that match the typed search text.
 */
public class PatientSearchPanelTest {

    @BeforeClass
    public static void setUp() throws Exception {
        TestDatabase.create();
        // Both persons share the patronymic and birth date, so only the surname can separate them.
        for (String[] n : new String[][] {{"Иванов", "Андрей"}, {"Петров", "Борис"}}) {
            Person p = new Person();
            p.setSurname(n[0]);
            p.setName(n[1]);
            p.setPatronymic("Михайлович");
            p.setDateBirth(new java.util.Date());
            PersonRepository.savePerson(p);
        }
    }

    @Test
    public void findsBySearchText() throws Exception {
        final PatientSearchPanel[] panel = new PatientSearchPanel[1];
        EventQueue.invokeAndWait(() -> {
            panel[0] = new PatientSearchPanel();
            JTextField field = AccessGuardTest.find(panel[0], JTextField.class);
            field.setText("петр");
            // postActionEvent fires the field's action, as pressing Enter in it does.
            field.postActionEvent();
        });
        JTable table = AccessGuardTest.find(panel[0], JTable.class);
        // Up to 50 waits of 100 ms; the test reads the table only after it holds exactly one row
        // or the wait runs out.
        for (int i = 0; i < 50 && table.getRowCount() != 1; i++) {
            Thread.sleep(100);
        }
        assertEquals(1, table.getRowCount());
        assertTrue(String.valueOf(table.getValueAt(0, 0)).startsWith("Петров"));
    }
}
