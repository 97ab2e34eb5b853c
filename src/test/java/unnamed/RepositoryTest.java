/*
 * Tests that the repositories save entities into a fresh database and read them back: search,
 * lookup by id and by name, rollback of a failed save, option storage and licence warnings.
 * Entities are filled the way the forms fill them: form() builds a panel of named fields, and
 * ComponentsManager copies each field's text into the entity field whose @Column has the same
 * name. Several tests close the Hibernate session between writing and reading, so the read starts
 * in a new session. All tests share one database, and each test uses names that no other test
 * uses, so rows left by one test never match another test's counts.
 */
package unnamed;

import static org.junit.Assert.*;

import alcohol.entity.Adress;
import alcohol.entity.Device;
import alcohol.entity.Doctor;
import alcohol.entity.Document;
import alcohol.entity.Person;
import alcohol.entity.WorkTable;
import alcohol.entity.forTable.PersonForTable;
import alcohol.utilities.HibernateUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JTextField;

import org.hibernate.HibernateException;
import org.junit.BeforeClass;
import org.junit.Test;

import ru.medsoftpro.util.ComponentsManager;
import ru.medsoftpro.util.SDataTextField;

/**
 * The repositories on the program's own schema, with entities filled from named fields as the
 * edit forms fill them.
 */
public class RepositoryTest {

    /**
     * Runs once for the class, so every test sees the rows that earlier tests left behind.
     */
    @BeforeClass
    public static void setUp() throws Exception {
        TestDatabase.create();
    }

    /** A form of named fields; a Date value goes into a date field. */
    static ComponentsManager form(Object... nameValue) {
        // The arguments are name/value pairs. For example, form("STREET", "Лесная") gives one text
        // field named STREET holding "Лесная". An odd number of arguments fails at nameValue[i +
        // 1], and a value that is neither String nor Date fails the String cast.
        JPanel panel = new JPanel();
        for (int i = 0; i < nameValue.length; i += 2) {
            // Date values need an SDataTextField, because ComponentsManager fills Date fields only
            // from that component type.
            JTextField field = nameValue[i + 1] instanceof Date ? new SDataTextField() : new JTextField();
            field.setName((String) nameValue[i]);
            if (field instanceof SDataTextField) {
                ((SDataTextField) field).setValue(nameValue[i + 1]);
            } else {
                field.setText((String) nameValue[i + 1]);
            }
            panel.add(field);
        }
        return new ComponentsManager(panel);
    }

    /**
     * Moves the current moment by whole years and days and keeps the time of day. For example,
     * shift(-3, 10) gives three years ago plus ten days.
     */
    private static Date shift(int years, int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, years);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTime();
    }

    @Test
    public void patientWithAddressDocumentAndWorkIsFoundBySearchText() throws Exception {
        ComponentsManager cm = form("SURNAME", "Иванов", "NAME", "Андрей", "PATRONYMIC", "Михайлович",
                "DATE_BIRTH", new java.text.SimpleDateFormat("dd.MM.yyyy").parse("21.03.1989"),
                "VILLAGE", "Березовка", "STREET", "Лесная", "DOC_NOM", "123456", "WORK_SPEC", "водитель");
        Person person = new Person();
        person.setDocument(new Document());
        person.setAdress(new Adress());
        person.setWorkTable(new WorkTable());
        // Each call fills only the @Column fields of the object it is given, so every associated
        // entity must exist before it is filled and must be filled on its own.
        cm.fillEntityFromFields(person);
        cm.fillEntityFromFields(person.getDocument());
        cm.fillEntityFromFields(person.getAdress());
        cm.fillEntityFromFields(person.getWorkTable());
        PersonRepository.savePerson(person);
        // The session is closed here so that the count and lookup below read from the database and
        // not from the session that saved the rows.
        HibernateUtil.closeSession();

        // The search key is the lowercase initials of surname, name and patronymic (и, а, м),
        // followed by the birth date as ddMMyyyy.
        assertEquals(1, PersonRepository.countPersons("иам21031989").intValue());
        List rows = HibernateUtil.openSession().createQuery(PersonRepository.buildPersonSearchQuery("иам21031989")).list();
        PersonForTable row = (PersonForTable) rows.get(0);
        // Column 2 of a result row is expected to join the village and the street with ", ".
        assertEquals("Березовка, Лесная", row.getColumnValue(2));
        HibernateUtil.closeSession();
        Person found = PersonRepository.findPersonById(row.getId());
        assertEquals("Лесная", found.getAdress().getStreet());
        assertEquals("водитель", found.getWorkTable().getWorkSpec());
        assertNotNull(found.getDocument());
        HibernateUtil.closeSession();
    }

    @Test
    public void patientsSharingNameAndBirthAreStillFound() {
        // Two people with the same surname, name and birth date are saved. The lookups below are
        // expected to find a match despite the duplicate, and personExists is expected to match
        // lowercase names.
        Date birth = shift(-30, 0);
        for (int i = 0; i < 2; i++) {
            Person twin = new Person();
            twin.setSurname("Двойников");
            twin.setName("Олег");
            twin.setDateBirth(birth);
            PersonRepository.savePerson(twin);
        }
        assertTrue(PersonRepository.personExists("двойников", "олег", birth));
        assertNotNull(PersonRepository.findPersonByNameAndBirth("Двойников", "Олег", birth));
    }

    @Test
    public void failedSaveIsUndoneAndLaterSavesOnTheThreadGoOn() {
        Person person = new Person();
        person.setSurname("Орлов");
        person.setAdress(new Adress());
        PersonRepository.savePerson(person);
        HibernateUtil.closeSession();
        // The person row is updated before the address row, whose street is longer than its column.
        Person edited = PersonRepository.findPersonById(person.getId());
        edited.setSurname("Орлова");
        // The string is 101 NUL characters, each replaced by 'д'.
        form("STREET", new String(new char[101]).replace('\0', 'д')).fillEntityFromFields(edited.getAdress());
        try {
            PersonRepository.savePerson(edited);
            fail("the street does not fit its column");
        } catch (HibernateException expected) {
        }
        // A save made on the same thread after the failure must still succeed.
        Doctor doctor = new Doctor();
        form("SURNAME", "Ветров", "NAME", "Иван").fillEntityFromFields(doctor);
        DoctorRepository.saveDoctor(doctor);
        HibernateUtil.closeSession();
        assertEquals(1, DoctorRepository.findDoctorsBySurname("Ветров").size());
        // The surname change made before the failing address update must have been rolled back.
        assertEquals("Орлов", PersonRepository.findPersonById(person.getId()).getSurname());
        HibernateUtil.closeSession();
    }

    @Test
    public void adminPasswordIsStoredAndChanged() {
        ItemDataStore.setItemValue("PASS", "первый");
        // Expects the second value to replace the first.
        ItemDataStore.setItemValue("PASS", "второй");
        assertEquals("второй", ItemDataStore.getItemValueOrDefault("PASS", ""));
    }

    @Test
    public void licenseWarningsNameOverdueAndExpiringDevicesAndDoctors() {
        // The check dates are 5 days ago, 10 days ahead and 100 days ahead. Only the first two
        // devices are expected in the warnings.
        Object[][] devices = {{"Алко-старый", shift(0, -5)}, {"Алко-скорый", shift(0, 10)}, {"Алко-новый", shift(0, 100)}};
        for (Object[] d : devices) {
            Device device = new Device();
            device.setDeviceName((String) d[0]);
            device.setDeviceNumber("1");
            device.setCheckDate((Date) d[1]);
            DeviceDoctorDao.saveDevice(device);
        }
        // The blank dates are three years ago minus 5 days, three years ago plus 10 days, and one
        // year ago. Only the first two doctors are expected to be warned of.
        Object[][] doctors = {{"Старов", shift(-3, -5)}, {"Скоров", shift(-3, 10)}, {"Новиков", shift(-1, 0)}};
        for (Object[] d : doctors) {
            Doctor doctor = new Doctor();
            form("SURNAME", d[0], "NAME", "Иван", "BLANK_DATE", d[1]).fillEntityFromFields(doctor);
            DoctorRepository.saveDoctor(doctor);
        }
        String warnings = LicenseWarnings.getLicenseWarnings();
        assertTrue(warnings, warnings.contains("Алко-старый") && warnings.contains("Алко-скорый"));
        // The warnings are expected to name doctors as surname plus initial, for example "Старов
        // И.".
        assertTrue(warnings, warnings.contains("Старов И.") && warnings.contains("Скоров И."));
        assertFalse(warnings, warnings.contains("Алко-новый") || warnings.contains("Новиков"));
    }
}
