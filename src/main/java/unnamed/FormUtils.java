package unnamed;

import alcohol.entity.Adress;
import alcohol.entity.Person;

import java.awt.Component;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;

import ru.medsoftpro.util.ComponentsManager;
import ru.medsoftpro.util.SDataTextField;
import ru.medsoftpro.util.STimeTextField;
import ru.medsoftpro.util.SUtil;
import ru.medsoftpro.util.ToupleTwo;

/**
 * Utility class with various helper methods
 */
public class FormUtils {

    /**
     * Method formats address string from one object
     *
     * @param  address Address class
     *
     * @return formatted string
     */
    public static String formatAddress(Adress address) {

        // A null address yields an empty string rather than failing, so callers such as
        // describePatient can append the result directly.
        if (address == null) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        String delim = ", ";

        // Call order fixes output order, from region down to flat. appendPart skips null or empty
        // parts, so no doubled delimiters appear.
        appendPart(sb, address.getRegion(), delim);
        appendPart(sb, address.getDistrict(), delim);
        appendPart(sb, address.getVillage(), delim);
        appendPart(sb, address.getStreet(), delim);
        appendPart(sb, address.getHouse(), delim);
        appendPart(sb, address.getFlat(), delim);

        String rc = sb.toString();

        // Every appended part ends with the delimiter, so exactly one trailing ", " is removed.
        // Example: region "R" and house "5" with the rest empty give "R, 5". All parts empty give
        // "".
        if (rc.endsWith(delim)) {
            rc = rc.substring(0, rc.length() - delim.length());
        }

        return rc;
    }

    /**
     * Method formats a part of address
     *
     * @param  sb    StringBuilder for concatenation
     * @param  part  Part of address to be added
     * @param  delim Address part delimiter
     */
    public static void appendPart(StringBuilder sb, String part, String delim) {

        // Only null and "" are skipped; a whitespace-only part is still appended together with its
        // delimiter.
        if (part == null || part.isEmpty()) {
            return;
        }

        sb.append(part);
        sb.append(delim);
    }

    /**
     * Method shortly formats address string from one object
     *
     * @param  address Address class
     *
     * @return formatted string
     */
    public static String formatShortAddress(Adress address) {

        if (address == null) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        String delim = ", ";

        // Same as formatAddress, but it starts at the village and leaves out region and district.
        appendPart(sb, address.getVillage(), delim);
        appendPart(sb, address.getStreet(), delim);
        appendPart(sb, address.getHouse(), delim);
        appendPart(sb, address.getFlat(), delim);

        String rc = sb.toString();

        if (rc.endsWith(delim)) {
            rc = rc.substring(0, rc.length() - delim.length());
        }

        return rc;
    }

    /**
     * Method updates date field
     *
     * @param  component Field to be updated
     */
    public static void commitDateField(Component component) {

        if (!(component instanceof SDataTextField)) {
            return;
        }

        SDataTextField dateField = (SDataTextField) component;

        DateFormat dateFormatter = DateFormat.getDateInstance(DateFormat.MEDIUM);

        // Text equal to the unfilled mask counts as an empty field. The value becomes "", which
        // combineDateTime later treats as missing and turns into null.
        if (dateField.getText().equals("__.__.____")) {
            dateField.setValue("");

            return;
        }

        // The parse result is discarded. A parse failure is only logged, and commitEdit below
        // still runs.
        try {
            dateFormatter.parse(dateField.getText());
        } catch (ParseException ex) {
            Logger.getLogger(FormUtils.class.getName()).log(Level.SEVERE, null, ex);
        }

        try {
            // commitEdit copies the typed text into the field value, which getDateTimeFromFields
            // reads. Fields must be committed before they are read.
            dateField.commitEdit();
        } catch (ParseException ex) {
            Logger.getLogger(FormUtils.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Method updates time field
     *
     * @param  component Field to be updated
     */
    public static void commitTimeField(Component component) {

        if (!(component instanceof STimeTextField)) {
            return;
        }

        STimeTextField timeField = (STimeTextField) component;

        DateFormat timeFormatter = DateFormat.getTimeInstance(DateFormat.SHORT);

        // Same empty-mask handling as commitDateField, using the time field's unfilled mask.
        if (timeField.getText().equals("__:__")) {
            timeField.setValue("");

            return;
        }

        try {
            timeFormatter.parse(timeField.getText());
        } catch (ParseException ex) {
            Logger.getLogger(FormUtils.class.getName()).log(Level.SEVERE, null, ex);
        }

        try {
            timeField.commitEdit();
        } catch (ParseException ex) {
            Logger.getLogger(FormUtils.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Method forces from components to update all its values
     *
     * @param  componentsManager Components Manager
     */
    public static void commitAllFields(ComponentsManager componentsManager) {

        // Only time and date fields are committed; every other registered component is left
        // untouched.
        for (String key : componentsManager.getMapComponents().keySet()) {

            Component component = componentsManager.getMapComponents().get(key);

            if (component instanceof STimeTextField) {
                commitTimeField(componentsManager.getMapComponents().get(key));
            } else if (component instanceof SDataTextField) {
                commitDateField(componentsManager.getMapComponents().get(key));
            }
        }
    }

    /**
     * Formats a surname followed by the initials of the first and middle names.
     *
     * @param lastName   surname
     * @param firstName  first name
     * @param middleName middle name
     * @return surname with initials, or an empty string if the surname is blank
     */
    public static String formatNameWithInitials(String lastName, String firstName, String middleName) {

        StringBuilder sb = new StringBuilder("");

        // No surname means no output at all, even when the first and middle names are present.
        if (isBlank(lastName)) {
            return sb.toString();
        }

        sb.append(lastName);
        sb.append(" ");

        if (isBlank(firstName)) {
            return sb.toString();
        }

        // Only the first character of each given name is used, upper-cased. Example: ("Smith",
        // "anna", "lee") gives "Smith A.L.". A blank first name gives "Smith " with a trailing
        // space, and the middle name is then ignored.
        sb.append(firstName.substring(0, 1).toUpperCase());
        sb.append(".");

        if (isBlank(middleName)) {
            return sb.toString();
        }

        sb.append(middleName.substring(0, 1).toUpperCase());
        sb.append(".");

        return sb.toString();
    }

    /**
     * Joins the non-blank name parts with spaces.
     *
     * @param lastName   surname
     * @param firstName  first name
     * @param middleName middle name
     * @return full name
     */
    public static String joinFullName(String lastName, String firstName, String middleName) {

        StringBuilder sb = new StringBuilder("");

        if (!isBlank(lastName)) {
            sb.append(lastName);
            sb.append(" ");
        }

        if (!isBlank(firstName)) {
            sb.append(firstName);
            sb.append(" ");
        }

        if (!isBlank(middleName)) {
            sb.append(middleName);
        }

        // trim drops the trailing space left when the middle name is blank, and gives "" when all
        // parts are blank.
        return sb.toString().trim();
    }

    /**
     * Method checks whether file is locked
     *
     * @param  file File to be checked
     *
     * @return true or false
     */
    public static boolean isFileLocked(File file) {

        // A file that does not exist is reported as not locked.
        if (!file.exists()) {
            return false;
        }

        FileOutputStream fos = null;

        try {
            // Opening the file for appending is the probe: if it cannot be opened, the file counts
            // as locked. An opened stream is closed straight away, and the content is kept.
            fos = new FileOutputStream(file, true);
        } catch (FileNotFoundException ex) {
            return true;
        }

        if (fos != null) {

            try {
                fos.close();
            } catch (IOException ex) {
                Logger.getLogger("alcohol.utilities.AlcUtil").log(Level.SEVERE, null, ex);
            }
        }

        return false;
    }

    /**
     * Checks whether a value is null or empty.
     *
     * @param value value to be checked
     * @return true if the value is null or empty
     */
    public static Boolean isBlank(String value) {

        // Whitespace-only strings are not blank. The result is a boxed Boolean and is never null.
        if (value == null || value.equals("")) {
            return true;
        }

        return false;
    }

    public static String getCompanyInfo() {

        UserPropertiesStore optionsManager = new UserPropertiesStore();
        Properties userProperties = optionsManager.getUserProperties();

        // Separates the company name, the address line and the license line.
        String lineBreak = "\r\n";

        StringBuilder sb = new StringBuilder();

        sb.append(userProperties.getProperty("CORPORATE_NAME"));
        sb.append(lineBreak);
        sb.append(userProperties.getProperty("INDEX")).append(", ");
        sb.append(userProperties.getProperty("REGION")).append(", ");
        sb.append(userProperties.getProperty("DISTRICT")).append(", ");
        sb.append(userProperties.getProperty("VILLAGE")).append(", ");
        sb.append(userProperties.getProperty("STREET"));
        sb.append(", тел: ");
        sb.append(userProperties.getProperty("TELEPHON"));
        sb.append(lineBreak);

        sb.append("Лицензия N: ");
        sb.append(userProperties.getProperty("LICENSION"));
        sb.append(", от ");
        sb.append(userProperties.getProperty("DATE_LICENSION"));
        sb.append("г.");

        return sb.toString();
    }

    /**
     * Method gets date and time from fields and combines them to one date
     *
     * @param  componentsManager Components manager
     * @param  dateFieldName     Name of date field
     * @param  timeFieldName     Name of time field
     *
     * @return Date
     */
    public static Date getDateTimeFromFields(ComponentsManager componentsManager, String dateFieldName, String timeFieldName) {

        // Both fields must hold a non-null value. An empty string in either, as set by the commit
        // helpers for an unfilled mask, makes the result null.
        String dateStr = componentsManager.getFormattedTextField(dateFieldName).getValue().toString();
        String timeStr = componentsManager.getFormattedTextField(timeFieldName).getValue().toString();

        return FormUtils.combineDateTime(dateStr, timeStr);
    }

    /**
     * Method sets date and time on appropriate fields
     *
     * @param  componentsManager Components manager
     * @param  fullDate          Date to be set
     * @param  dateFieldName     Name of date field
     * @param  timeFieldName     Name of time field
     */
    public static void setDateTimeFields(ComponentsManager componentsManager, Date fullDate, String dateFieldName, String timeFieldName) {

        // A null date yields two empty strings, which clears both fields.
        ToupleTwo dateTime = splitDateTime(fullDate);

        componentsManager.getFormattedTextField(dateFieldName).setValue(dateTime.first);
        componentsManager.getFormattedTextField(timeFieldName).setValue(dateTime.second);
    }

    /**
     * Method combines date and time into one date type
     *
     * @param  date String representing date
     * @param  time String representing time
     *
     * @return Date
     */
    public static Date combineDateTime(String date, String time) {

        // A null or empty date or time gives null rather than an exception.
        if (date == null || time == null || date.isEmpty() || time.isEmpty()) {
            return null;
        }

        // Only year, month and day are taken from the parsed date; its time of day is replaced
        // below.
        Date mainDate = SUtil.stringToDate(date);
        Calendar mainCalendar = Calendar.getInstance();
        mainCalendar.setTime(mainDate);

        Calendar fullDateCalendar = Calendar.getInstance();

        // time must be "HH:mm" with a two-digit hour: characters 0-1 are the hour and 3-4 the
        // minute. Example: "09:05" gives 09:05:00. "9:05" throws NumberFormatException.
        fullDateCalendar.set(mainCalendar.get(Calendar.YEAR), mainCalendar.get(Calendar.MONTH),
                mainCalendar.get(Calendar.DATE),
                Integer.parseInt(time.substring(0, 2)), Integer.parseInt(time.substring(3, 5)), 0);

        return fullDateCalendar.getTime();
    }

    /**
     * Method splits a date into date and time strings
     *
     * @param  fullDate Date to be split
     *
     * @return ToupleTwo where first string represents date and
     * second - time
     */
    public static ToupleTwo splitDateTime(Date fullDate) {

        if (fullDate == null) {
            return new ToupleTwo("", "");
        }

        DateFormat df = DateFormat.getDateInstance();
        String date = df.format(fullDate);

        DateFormat tf = DateFormat.getTimeInstance(DateFormat.SHORT);
        String time = tf.format(fullDate);

        // The short time format may drop the hour's leading zero, as in "9:05". Padding to "09:05"
        // keeps the fixed positions that combineDateTime reads.
        if (time.length() == 4) {
            time = "0" + time;
        }

        return new ToupleTwo(date, time);
    }

    /**
     * Method returns a string describing a patient
     *
     * @param  patient Patient to be described
     *
     * @return String description
     */
    public static String describePatient(Person patient) {

        DateFormat df = DateFormat.getDateInstance();

        StringBuilder sb = new StringBuilder();

        // The <html> wrapper makes Swing components render the bold labels and the line breaks.
        sb.append("<html>");
        sb.append("<b>").append("Пациент: ").append("</b>");
        sb.append(joinFullName(patient.getSurname(), patient.getName(), patient.getPatronymic()));
        sb.append(", ");
        sb.append(df.format(patient.getDateBirth()));
        sb.append(" г.р.");

        sb.append("<br/>");

        sb.append("<b>").append("Адрес: ").append("</b>");
        sb.append(formatAddress(patient.getAdress()));

        sb.append("<br/>");

        sb.append("<b>").append("Место работы: ").append("</b>");
        sb.append(describeWorkplace(patient));
        sb.append("</html>");

        return sb.toString();
    }

    /**
     * Describes a patient's workplace
     * @param  patient Patient to be described
     *
     * @return a String description
     */
    public static String describeWorkplace(Person patient) {

        SocialStatusList sl = new SocialStatusList();

        // No status, or status 1, returns the label SocialStatusList gives for status 1 instead of
        // workplace details.
        if (patient.getSocStatus() != null && patient.getSocStatus() != 1) {

            StringBuilder sb = new StringBuilder();

            // A patient with any other status but no work record gets "".
            if (patient.getWorkTable() != null) {

                String address = patient.getWorkTable().getWorkAdress();
                String specialty = patient.getWorkTable().getWorkSpec();

                if (address != null) {
                    sb.append(address);
                }

                // The " - " separator appears only when both the address and the specialty are
                // non-empty.
                if (specialty != null && !specialty.isEmpty() && !(address == null || address.isEmpty())) {
                    sb.append(" - ");
                }

                if (specialty != null) {
                    sb.append(specialty);
                }
            }

            return sb.toString();
        }

        return sl.getSocialStatus(1);
    }

    /**
     * Method returns text property of the selected JCheckBox in the given
     * ButtonGroup.
     *
     * @param  bg ButtonGroup to be processed.
     *
     * @return text property of selected JCheckBox.
     */
    public static String getSelectedText(ButtonGroup bg) {

        // Every button in the group must be a JCheckBox, or the cast throws ClassCastException.
        // The first selected box wins, and none selected gives "".
        for (Enumeration<AbstractButton> buttons = bg.getElements(); buttons.hasMoreElements();) {

            JCheckBox cb = (JCheckBox) buttons.nextElement();

            if (cb.isSelected()) {
                return cb.getText();
            }
        }

        return "";
    }

    /**
     * Method combines multiple String values into one String ignoring empty
     * values.
     *
     * @param  values Values to be combined.
     *
     * @return one combined String.
     */
    public static String joinNonEmpty(String[] values) {

        // Elements must not be null, since each one is checked with isEmpty.
        StringBuilder sb = new StringBuilder();

        for (String v : values) {

            if (!v.isEmpty()) {
                sb.append(v);
                sb.append(", ");
            }
        }

        // trim removes the final space, then the final comma is cut. Example: {"a", "", "b"} gives
        // "a, b". No non-empty values give "".
        String rc = sb.toString().trim();

        if (rc.endsWith(",")) {
            rc = rc.substring(0, rc.length() - 1);
        }

        return rc;
    }

    /**
     * Method combines texts of selected JCheckBoxes.
     *
     * @param  checkBoxes JCheckBoxes to be concatenated.
     *
     * @return a String containing all text values divided by comma.
     */
    public static String joinSelectedTexts(JCheckBox[] checkBoxes) {

        StringBuilder sb = new StringBuilder();

        for (JCheckBox box : checkBoxes) {

            if (box.isSelected()) {
                sb.append(box.getText());
                sb.append(", ");
            }
        }

        // Same trailing-separator removal as joinNonEmpty; no selected boxes give "".
        String rc = sb.toString().trim();

        if (rc.endsWith(",")) {
            rc = rc.substring(0, rc.length() - 1);
        }

        return rc;
    }

    /**
     * Method returns a month name in Russian (именительный падеж)
     * @param  month number representing a month
     *
     * @return month name
     */
    public static String monthNameNominative(int month) {

        // month is zero-based, from 0 for январь to 11 for декабрь, as Calendar.MONTH is. Values
        // outside 0..11 throw ArrayIndexOutOfBoundsException.
        String[] monthNames = {"январь", "февраль", "март", "апрель", "май", "июнь", "июль", "август", "сентябрь", "октябрь",
            "ноябрь", "декабрь"};

        return monthNames[month];
    }

    /**
     * Method returns a month name in Russian (родительный падеж)
     *
     * @param  month number representing a month
     *
     * @return month name
     */
    public static String monthNameGenitive(int month) {

        // Same zero-based index range 0..11 as monthNameNominative.
        String[] monthNames = {"января", "февраля", "марта", "апреля", "мая", "июня", "июля", "августа", "сентября", "октября",
            "ноября", "декабря"};

        return monthNames[month];
    }
}
