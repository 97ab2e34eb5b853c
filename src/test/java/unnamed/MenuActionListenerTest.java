/*
 * Builds one MainForm on the event thread for the class and clicks its menu items by their text.
 * Items that open dialogs are clicked, and the test waits for the expected dialog class to show
 * and then disposes it. The back button and the journal item must both bring the journal panel
 * back. For the exit item and for the window close event, a SecurityManager records the exit
 * status and throws, so the exit is seen without ending the test JVM.
 */
package unnamed;

import static org.junit.Assert.*;

import java.awt.EventQueue;
import java.awt.Window;
import java.security.Permission;
import java.awt.event.WindowEvent;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Each menu item and toolbar button of the main window reaches the job of its menu code.
 */
public class MenuActionListenerTest {

    static MainForm form;
    /**
     * Written by the security manager's checkExit and read by the test after each exit attempt.
     */
    static Integer exitStatus;

    @BeforeClass
    public static void setUp() throws Exception {
        TestDatabase.create();
        // The form is built on the event thread and shared by every test of the class.
        EventQueue.invokeAndWait(() -> form = new MainForm());
    }

    @Test
    public void menuCodesReachTheirJobs() throws Exception {
        assertOpens("Настройки", ClinicSettingsDialog.class);
        assertOpens("Административная панель", AdminSettingsDialog.class);
        assertOpens("О программе...", AboutDialog.class);
        assertOpens("Отчеты...", IntervalDialog.class);

        EventQueue.invokeAndWait(() -> form.showDriverPanel());
        EventQueue.invokeAndWait(() -> form.context.getBackButton().doClick());
        assertTrue("back returns to the journal", form.journalPanel.isVisible());
        EventQueue.invokeAndWait(() -> form.showDriverPanel());
        EventQueue.invokeAndWait(() -> item("Журнал актов освидетельствования").doClick());
        assertTrue("journal item shows the journal", form.journalPanel.isVisible());

        // checkPermission allows everything, so only the exit call is stopped.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission perm) { }
            @Override public void checkExit(int status) { exitStatus = status; throw new SecurityException(); }
        });
        try {
            // The SecurityException from the exit reaches this thread through invokeAndWait and is
            // caught, so the test goes on to check the recorded status.
            EventQueue.invokeAndWait(() -> item("Выход").doClick());
        } catch (Exception expected) { }
        assertEquals("exit item", Integer.valueOf(0), exitStatus);
        // Reset, so the next check proves that the close event itself called exit.
        exitStatus = null;
        try {
            EventQueue.invokeAndWait(() -> form.context.dispatchEvent(new WindowEvent(form.context, WindowEvent.WINDOW_CLOSING)));
        } catch (Exception expected) { }
        // The security manager is removed before the assertion, so it is gone even when the check
        // fails.
        System.setSecurityManager(null);
        assertEquals("window close button", Integer.valueOf(0), exitStatus);
    }

    static JMenuItem item(String text) {
        // Only items directly in each top menu are searched, not items in submenus.
        for (int i = 0; i < form.context.getJMenuBar().getMenuCount(); i++) {
            JMenu menu = form.context.getJMenuBar().getMenu(i);
            for (int j = 0; j < menu.getItemCount(); j++) {
                // getItem gives null for entries that are not menu items, such as separators,
                // hence the null check.
                if (menu.getItem(j) != null && text.equals(menu.getItem(j).getText())) {
                    return menu.getItem(j);
                }
            }
        }
        throw new AssertionError(text);
    }

    /** Clicks the item and waits for a window of the given class, then closes it. */
    static void assertOpens(String text, Class<?> dialogClass) throws Exception {
        // invokeLater is used because, if the item opens a modal dialog, doClick does not return
        // until that dialog closes, and the polling below has to run while it shows.
        EventQueue.invokeLater(() -> item(text).doClick());
        // Up to 100 checks 100 ms apart, so about 10 s before the test fails.
        for (int i = 0; i < 100; i++) {
            for (Window w : Window.getWindows()) {
                if (w.isShowing() && dialogClass.isInstance(w)) {
                    EventQueue.invokeAndWait(() -> w.dispose());
                    return;
                }
            }
            Thread.sleep(100);
        }
        fail(text + " did not open " + dialogClass.getSimpleName());
    }
}
