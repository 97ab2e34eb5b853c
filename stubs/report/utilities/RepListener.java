package report.utilities;

/**
 * Called once when the licence check of StartReport ends.
 */
public interface RepListener {

    void action(Object o);
}
