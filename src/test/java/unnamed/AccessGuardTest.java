/*
 * Drives AccessGuard.canPerform end to end. Settings stored through ItemDataStore turn on the
 * password check. A background thread plays the user by answering whatever dialogs appear. The
 * helper is started before each call because the answer must come while the call waits, and it is
 * interrupted after the call.
 */
package unnamed;

import static org.junit.Assert.*;

import java.awt.EventQueue;
import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JPasswordField;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * With LIMIT_ACCESS and a password set, opening an act asks for the password.
 */
public class AccessGuardTest {

    @BeforeClass
    public static void setUp() throws Exception {
        TestDatabase.create();
        ItemDataStore.setItemValue("LIMIT_ACCESS", "true");
        ItemDataStore.setItemValue("EDIT", "true");
        ItemDataStore.setItemValue("PASS", "secret");
    }

    @Test
    public void wrongPasswordRefusedRightOneLetThrough() throws Exception {
        Thread typist = answer("wrong");
        assertFalse(new AccessGuard(null).canPerform(1));
        typist.interrupt();
        typist = answer("secret");
        assertTrue(new AccessGuard(null).canPerform(1));
        typist.interrupt();
    }

    /** Types the password into the password dialog and presses OK on it and on any message after it. */
    static Thread answer(final String password) {
        Thread t = new Thread(() -> {
            try {
                while (true) {
                    // Polls every 200 ms. An interrupt throws here or in invokeAndWait and lands
                    // in the catch below, which is the thread's only exit.
                    Thread.sleep(200);
                    for (Window w : Window.getWindows()) {
                        if (w.isShowing() && w instanceof JDialog) {
                            // Swing components are touched only on the event dispatch thread, and
                            // invokeAndWait lets each click finish before the next window is
                            // checked.
                            EventQueue.invokeAndWait(() -> {
                                if (w instanceof PasswordEntryDialog) {
                                    find(w, JPasswordField.class).setText(password);
                                }
                                // Clicks the first button found in depth-first order.
                                find(w, AbstractButton.class).doClick();
                            });
                        }
                    }
                }
            } catch (Exception stopped) {
            }
        });
        t.start();
        return t;
    }

    /**
     * Depth-first search that tests each child before descending into it. It returns the first
     * component of the type, or null when there is none.
     */
    static <T> T find(java.awt.Container c, Class<T> type) {
        for (java.awt.Component child : c.getComponents()) {
            if (type.isInstance(child)) return type.cast(child);
            if (child instanceof java.awt.Container) {
                T found = find((java.awt.Container) child, type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
