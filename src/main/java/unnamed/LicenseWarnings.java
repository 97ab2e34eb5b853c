package unnamed;

import alcohol.entity.Device;
import alcohol.entity.Doctor;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

/**
 * Class implements generation of license warnings.
 */
public class LicenseWarnings {

    /**
     * Method collects license warnings
     *
     * @return String representing all license warnings
     */
    public static String getLicenseWarnings() {

        UserPropertiesStore optionsManager = new UserPropertiesStore();
        Properties userProperties = optionsManager.getUserProperties();

        StringBuilder warnings = new StringBuilder();

        // Device checks

        if (Boolean.parseBoolean(userProperties.getProperty("TESTER_CHECK", "true"))) {

            // Reached when TESTER_CHECK is absent or "true", in any letter case. Any other value
            // turns off the device section.
            warnings.append(describeExpiredDevices());
            warnings.append(" ");
            warnings.append(describeExpiringDevices());
        }

        // Sections are joined with single spaces. Empty or disabled sections leave only spaces,
        // which the final trim removes at the ends but not between sections.
        warnings.append(" ");

        // Doctor checks

        if (Boolean.parseBoolean(userProperties.getProperty("EMPLOYER_CHECK", "true"))) {

            // Reached when EMPLOYER_CHECK is absent or "true", in any letter case. Any other value
            // turns off the staff section.
            warnings.append(describeExpiredDoctors());
            warnings.append(" ");
            warnings.append(describeExpiringDoctors());
        }

        return warnings.toString().trim();
    }

    /**
     * Method gathers warnings about expired devices
     *
     * @return a String representing expired devices
     */
    private static String describeExpiredDevices() {

        List expiredDevices = DeviceDoctorDao.findOverdueDevices();

        return describeDevices(expiredDevices, "истек", "истекли");
    }

    /**
     * Method gathers warnings about device expiration
     *
     * @return a String representing devices about to expire
     */
    private static String describeExpiringDevices() {

        // The cutoff date is one month from now, taken from getDateOneMonthAhead.
        List expiringDevices = DeviceDoctorDao.findDevicesCheckedBefore(getDateOneMonthAhead());

        return describeDevices(expiringDevices, "истекает", "истекают");
    }

    /**
     * Method describes a list of devices
     *
     * @param  devices list of devices
     * @param  singular String describing use in singular
     * @param  plural String describing use in plural
     *
     * @return String description
     */
    private static String describeDevices(List devices, String singular, String plural) {

        // An empty list contributes "", so the caller ends up with only the separating spaces.
        if (devices.isEmpty()) {
            return "";
        }

        DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM);

        // Elements must be Device instances. One device gets its own sentence, several get a
        // single list. The status word is wrapped in <b> for HTML display.
        if (devices.size() == 1) {

            Device d = (Device) devices.get(0);

            return "У устройства " + d.getDeviceName() + " с/н " + d.getDeviceNumber() + " " + df.format(d.getCheckDate()) + "г. <b>" +
                    singular + "</b> срок поверки.";
        }

        StringBuilder sb = new StringBuilder();

        sb.append("У следующих устройств <b>").append(plural).append("</b> сроки поверки: ");

        for (Iterator iterator = devices.iterator(); iterator.hasNext();) {

            Device d = (Device) iterator.next();

            sb.append(d.getDeviceName()).append(" с/н ");
            sb.append(d.getDeviceNumber()).append(" - ");
            sb.append(df.format(d.getCheckDate())).append("г.").append(", ");
        }

        String rc = sb.toString();

        // Each entry ends with ", ", so exactly one trailing separator is removed.
        if (rc.endsWith(", ")) {
            rc = rc.substring(0, rc.length() - 2);
        }

        return rc;
    }

    /**
     * Method gathers expired doctor blanks
     *
     * @return String representing expired doctor blanks
     */
    private static String describeExpiredDoctors() {

        // A blank date more than three years back is reported as expired.
        List expiredDoctors = DeviceDoctorDao.findDoctorsBlankBefore(getDateThreeYearsAgo());

        return describeDoctors(expiredDoctors, "истек", "истек");
    }

    /**
     * Method gathers information on doctors with blanks expiring soon
     *
     * @return a String representing about-to-expire blanks
     */
    private static String describeExpiringDoctors() {

        // Blank dates between three years ago and three years ago plus one month reach the
        // three-year mark within the next month.
        List expiringDoctors = DeviceDoctorDao.findDoctorsByBlankDateRange(getDateThreeYearsAgo(),
                getDateThreeYearsAgoPlusMonth());

        return describeDoctors(expiringDoctors, "истекает", "истекает");
    }

    /**
     * Method describes a list of doctors
     *
     * @param  doctors list of doctors
     * @param  singular String describing use in singular
     * @param  plural String describing use in plural
     *
     * @return String description
     */
    private static String describeDoctors(List doctors, String singular, String plural) {

        if (doctors.isEmpty()) {
            return "";
        }

        DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM);

        if (doctors.size() == 1) {

            Doctor d = (Doctor) doctors.get(0);

            return "У следующего сотрудника: " + FormUtils.formatNameWithInitials(d.getSurname(), d.getName(), d.getPatronymic()) +
            " удост. от: " + df.format(d.getBlankDate()) + "г. <b>" + singular + "</b> срок действия удостоверения.";
        }

        StringBuilder sb = new StringBuilder();

        sb.append("У следующих сотрудников <b>").append(plural).append(
                "</b> срок действия удостоверения: ");

        for (Iterator iterator = doctors.iterator(); iterator.hasNext();) {

            Doctor d = (Doctor) iterator.next();

            sb.append(FormUtils.formatNameWithInitials(d.getSurname(), d.getName(), d.getPatronymic()));
            sb.append(", удост. от ");
            sb.append(df.format(d.getBlankDate())).append("г., ");
        }

        String rc = sb.toString();

        // Each entry ends with "г., ", so only the final ", " is removed.
        if (rc.endsWith(", ")) {
            rc = rc.substring(0, rc.length() - 2);
        }

        return rc;
    }

    /**
     * method returns a date one month ahead of present date
     *
     * @return Date
     */
    private static Date getDateOneMonthAhead() {

        // Calendar.add clamps the day to the month's length: 31 January plus one month gives the
        // last day of February.
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        cal.add(Calendar.MONTH, 1);

        return cal.getTime();
    }

    /**
     * Returns a date three years ago from present date.
     */
    private static Date getDateThreeYearsAgo() {

        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        cal.add(Calendar.YEAR, -3);

        return cal.getTime();
    }

    /**
     * Returns three years ago plus one month from present date.
     */
    private static Date getDateThreeYearsAgoPlusMonth() {

        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        // Years are subtracted before the month is added. From 29 February this gives 28 February
        // three years back, then 28 March.
        cal.add(Calendar.YEAR, -3);
        cal.add(Calendar.MONTH, 1);

        return cal.getTime();
    }
}
