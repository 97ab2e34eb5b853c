/*
 * Fills the device dialog's fields by component name with counting checked and no unit, and
 * expects DeviceVerifier to report wrong fields; once a unit is typed, a new verifier accepts the
 * form.
 */
package unnamed;

import static org.junit.Assert.*;

import java.awt.EventQueue;

import javax.swing.JDialog;

import org.junit.Test;

import ru.medsoftpro.util.ComponentsManager;

/**
 * A device that counts (COUNT_METHODIC) cannot be saved without its unit.
 */
public class DeviceVerifierTest {

    @Test
    public void countingDeviceNeedsUnit() throws Exception {
        EventQueue.invokeAndWait(() -> {
            ComponentsManager cm = new ComponentsManager(new DeviceEditDialog(new JDialog()));
            cm.setTextToComponent("DEVICE_NAME", "Алкотест");
            cm.setTextToComponent("DEVICE_NUMBER", "123");
            cm.setTextToComponent("CHECK_DATE", "01.01.2030");
            cm.getCheckBox("COUNT_METHODIC").setSelected(true);
            // Commits the typed text into the fields before the verifier reads them.
            FormUtils.commitAllFields(cm);
            assertTrue(new DeviceVerifier(cm).isWrongFields());
            cm.setTextToComponent("DEVICE_UNIT", "мг/л");
            // A new verifier is built, so the check reads the fields as they stand now.
            assertFalse(new DeviceVerifier(cm).isWrongFields());
        });
    }
}
