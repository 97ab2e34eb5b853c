/*
 * View modes MainForm switches between; copyValues returns a fresh array each call.
 */
package unnamed;

public enum ViewMode {
    DRIVER_JOURNAL, SIMPLE_JOURNAL, DRIVER_PANEL, SIMPLE_PANEL, NOTHING;

    public static ViewMode[] copyValues() {
        return values().clone();
    }
}
