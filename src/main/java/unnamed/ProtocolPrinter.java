package unnamed;

import alcohol.entity.Protocol;

import javax.swing.JFrame;
import javax.swing.JPanel;

import ru.medsoftpro.util.SUtil;

/**
 * Контроллер печати для формы "Протокол".
 *
 */
public class ProtocolPrinter {

    private final JFrame frame;
    private final JPanel panel;

    public ProtocolPrinter(JFrame frame, JPanel panel) {
        this.frame = frame;
        this.panel = panel;
    }

    /**
     * Печать формы без данных протокола.
     */
    public void printBlankForm() {
        BlankReportDialog dialog = new BlankReportDialog(frame);
        dialog.fillForm();
        dialog.configurePreview();
        dialog.showPreview();
    }

    /**
     * Печать протокола.
     *
     * @param frame    родительское окно для диалогов печати.
     * @param protocol протокол, для которого формируется печатная форма.
     */
    private void printDriverProtocol(JFrame frame, Protocol protocol) {
        DriverProtocolReport dialog = new DriverProtocolReport(frame, protocol);
        dialog.fillForm();
        dialog.configurePreview();
        dialog.showPreview();
    }

    /**
     * Печать протокола с учётом настроек валидации.
     * <p/>
     * Если включена настройка FILL_PRINT, заполнение полей протокола контролируется: при наличии
     * пустых/некорректных полей показывается предупреждение, сами поля подсвечиваются.
     * Если настройка отключена – печать выполняется сразу.
     *
     * @param protocol протокол, для которого формируется печатная форма.
     */
    public void printProtocol(Protocol protocol) {
        // FILL_PRINT defaults to true, so validation runs unless the property is set to something
        // other than "true".
        boolean fillPrint = Boolean.parseBoolean(new UserPropertiesStore().getUserProperties().getProperty("FILL_PRINT", "true"));
        if (fillPrint) {
            // The panel may be null; validation still runs and only the highlighting is skipped.
            // Colours are reset first so fields corrected since the last attempt lose their
            // warning colour.
            if (panel != null) {
                ProtocolValidator.setNormColorForAll(panel);
            }
            ProtocolValidator validator = new ProtocolValidator(protocol);
            validator.validateProtocol();
            boolean wrongFields = validator.isWrongFields();
            // Invalid fields block printing entirely; only the warning is shown.
            if (wrongFields) {
                if (panel != null) {
                    validator.setWarningColorFields(panel);
                }
                String warn = validator.getPartWrongAltString(3);
                SUtil.Msgbox(frame, "Печать невозможна, не все поля протокола заполнены: " + warn, "Внимание",
                        5, new String[]{"OK"});
            } else {
                printDriverProtocol(frame, protocol);
            }
        } else {
            printDriverProtocol(frame, protocol);
        }
    }
}
