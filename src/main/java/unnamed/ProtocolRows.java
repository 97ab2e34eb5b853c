/*
 * Turns protocol records into report rows, each a list of four strings: the date given, a
 * shortened person name and two results with their units.
 */
package unnamed;

import alcohol.entity.Person;
import alcohol.entity.Protocol;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

class ProtocolRows {

    /**
     * Dates use the default locale's medium style. A null or empty result gives an empty cell even
     * when a unit is set; otherwise a present unit follows after a space, so result "0.5" with
     * unit "mg/l" becomes "0.5 mg/l".
     */
    public List buildRows(List protocols) {
        List rows = new ArrayList();
        DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM);
        for (Protocol p : (List<Protocol>)protocols) {
            String date = df.format(p.getDateGive());
            String name = formatName(p.getPerson());
            String result1 = "";
            String result2 = "";
            if (p.getResult1() != null && !p.getResult1().isEmpty()) {
                result1 = p.getResult1();
                if (p.getDeviceUnit1() != null)
                    result1 += " " + p.getDeviceUnit1();
            }
            if (p.getResult2()!= null && !p.getResult2().isEmpty()) {
                result2 = p.getResult2();
                if (p.getDeviceUnit2() != null)
                    result2 += " " + p.getDeviceUnit2();
            }
            List row = new ArrayList();
            row.add(date);
            row.add(name);
            row.add(result1);
            row.add(result2);
            rows.add(row);
        }
        return rows;
    }

        /**
         * Builds the same rows as buildRows by the same steps; the non-driver sheet in
         * ReportWorker calls this one.
         */
        public List buildRowsCopy(List protocols) {
        List rows = new ArrayList();
        DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM);
        for (Protocol p : (List<Protocol>)protocols) {
            String date = df.format(p.getDateGive());
            String name = formatName(p.getPerson());
            String result1 = "";
            String result2 = "";
            if (p.getResult1() != null && !p.getResult1().isEmpty()) {
                result1 = p.getResult1();
                if (p.getDeviceUnit1() != null)
                    result1 += " " + p.getDeviceUnit1();
            }
            if (p.getResult2()!= null && !p.getResult2().isEmpty()) {
                result2 = p.getResult2();
                if (p.getDeviceUnit2() != null)
                    result2 += " " + p.getDeviceUnit2();
            }
            List row = new ArrayList();
            row.add(date);
            row.add(name);
            row.add(result1);
            row.add(result2);
            rows.add(row);
        }
        return rows;
    }

    /**
     * The surname must be non-null. It gets a capital first letter and the rest lower case, and a
     * one-letter surname is just upper-cased. Initials follow, the first after a space and the
     * second with none: surname "aBCD", name "efg", patronymic "hij" give "Abcd E.H.".
     */
    private String formatName(Person p) {
        String surname = p.getSurname();
        if (surname.length()>1) {
            surname =
                surname.substring(0,1).toUpperCase()+
                surname.substring(1,surname.length()).toLowerCase();
        } else surname = surname.toUpperCase();
        String name = p.getName();
        String patronymic = p.getPatronymic();
        if (name != null && name.length() > 0)
            surname += " " + name.substring(0,1).toUpperCase() + ".";
        if (patronymic != null && patronymic.length() > 0)
            surname += patronymic.substring(0,1).toUpperCase() + ".";
        return surname;
    }


}
