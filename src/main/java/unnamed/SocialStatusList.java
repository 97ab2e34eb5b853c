/*
 * Holds a fixed list of seven social statuses, available by index or as the whole array.
 */
package unnamed;

public class SocialStatusList {

    private final String[] socialStatuses =
        new String[] {"работающий", "не работает", "учащийся",
        "детский сад", "не организован", "пенсионер", "военнослужащий"};

    public String getSocialStatus(int i) {
        // Valid indexes are 0 to 6; any other value throws ArrayIndexOutOfBoundsException.
        return socialStatuses[i];
    }

    public String[] getSocialStatuses() {
        // Returns the internal array itself, so changing an element changes what every later call
        // returns.
        return socialStatuses;
    }
}
