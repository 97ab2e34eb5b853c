package unnamed;

import static org.junit.Assert.*;

import java.text.SimpleDateFormat;

import javax.swing.JPanel;

import org.junit.Test;

import ru.medsoftpro.util.ComponentsManager;
import ru.medsoftpro.util.SDataTextField;
import ru.medsoftpro.util.STimeTextField;

/**
 * An exam time as the protocol panel keeps it: shown in a date and a time field, edited by
 * typing, read back as one date; a cleared field gives no date.
 */
public class ExamTimeFieldsTest {

    @Test
    public void typedTimeIsReadBackWithTheDate() throws Exception {
        SimpleDateFormat f = new SimpleDateFormat("dd.MM.yyyy HH:mm");
        JPanel panel = new JPanel();
        SDataTextField date = new SDataTextField();
        date.setName("DATE_BEGIN");
        STimeTextField time = new STimeTextField();
        time.setName("TIME_BEGIN");
        panel.add(date);
        panel.add(time);
        ComponentsManager cm = new ComponentsManager(panel);

        FormUtils.setDateTimeFields(cm, f.parse("01.02.1990 09:05"), "DATE_BEGIN", "TIME_BEGIN");
        assertEquals("01.02.1990", date.getText());
        assertEquals("09:05", time.getText());

        time.setText("23:50");
        FormUtils.commitAllFields(cm);
        assertEquals("01.02.1990 23:50", f.format(FormUtils.getDateTimeFromFields(cm, "DATE_BEGIN", "TIME_BEGIN")));

        date.setText("");
        FormUtils.commitAllFields(cm);
        assertNull(FormUtils.getDateTimeFromFields(cm, "DATE_BEGIN", "TIME_BEGIN"));
    }
}
