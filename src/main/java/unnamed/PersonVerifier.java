/*
 * Checks a Person and its identity document for missing data, recording each problem with a
 * message through the Verifyer base class. The constructor registers the person and its document
 * with the base class and then runs all checks at once, so the results exist as soon as the object
 * is built. Surname, name and birth date are reported as basic fields. Sex, document, address and
 * work fields are reported as alternate fields.
 */
package unnamed;

import alcohol.entity.Person;

import ru.medsoftpro.util.Verifyer;

public class PersonVerifier extends Verifyer {

    /**
     * Kept so the checks can read the document and the social status directly rather than by field
     * name.
     */
    private final Person person;

    public PersonVerifier(Person person) {
        super(person);
        this.person = person;
        addEntity(person.getDocument());
        validatePerson();
    }

    private void validatePerson() {
        if (isEmptyField("SURNAME")) {
            addWrongBasicField("SURNAME", "не введена фамилия");
        }
        if (isEmptyField("NAME")) {
            addWrongBasicField("NAME", "не введено имя");
        }
        if (isEmptyField("DATE_BIRTH")) {
            addWrongBasicField("DATE_BIRTH", "не введена дата рожденияя");
        }
        if (isEmptyField("SEX")) {
            addWrongAltField("SEX", "не введен пол больного");
        }

        // Without a document, the three document field checks are skipped and a single "d1" entry
        // is reported in their place.
        if (person.getDocument() == null) {
            addWrongAltField("d1", "не введены данные о документах");
        } else {
            if (isEmptyField("DOCUMENT_TYPE")) {
                addWrongAltField("DOCUMENT_TYPE", "не введены данные о документах");
            }
            if (isEmptyField("DOC_NOM")) {
                addWrongAltField("DOC_NOM", "не введен номер документа");
            }
            if (isEmptyField("DOC_SER")) {
                addWrongAltField("DOC_SER", "не введена серия документа");
            }
        }

        if (isEmptyField("REGION")) {
            addWrongAltField("REGION", "не введена область");
        }
        if (isEmptyField("DISTRICT")) {
            addWrongAltField("DISTRICT", "не введен район");
        }
        if (isEmptyField("VILLAGE")) {
            addWrongAltField("VILLAGE", "не введен населенный пункт");
        }
        if (isEmptyField("STREET")) {
            addWrongAltField("STREET", "не введены улица и номер дома");
        }
        // work fields are required only for social status 0
        if (person.getSocStatus() != null && person.getSocStatus().intValue() == 0) {
            // A null social status is handled like any non-zero value, so the work fields are not
            // checked.
            if (isEmptyField("WORK_ADRESS")) {
                addWrongAltField("WORK_ADRESS", "не введено место работы");
            }
            if (isEmptyField("WORK_SPEC")) {
                addWrongAltField("WORK_SPEC", "не введено кем работает");
            }
        }
    }
}
