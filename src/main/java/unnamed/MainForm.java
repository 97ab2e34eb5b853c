/*
 * Holds the main frame and its two panels, the protocol journal and the driver panel, and switches
 * between them by view mode. The listeners get this object and call back into it, so menu codes,
 * journal events and panel events all end in setMode, updateButtons or the report button. showMain
 * must run once after construction: it shows the frame, opens the journal and starts the report
 * check, whose completion listener later creates serverManager.
 */
package unnamed;

import alcohol.entity.Protocol;

import javax.swing.JButton;
import javax.swing.JPanel;

import report.main.StartReport;

import ru.medsoftpro.updateProgs.ServerManager;
import ru.medsoftpro.util.SUtil;

/**
 * Контроллер главной формы (контекст).
 */
public class MainForm {

    /**
     * Field initializers run in textual order, so context exists before journalPanel is built with
     * it, and before driverPanel is built with it in the constructor.
     */
    final MainFrame context = new MainFrame(new MenuActionListener(this));
    final ProtocolJournalPanel journalPanel = new ProtocolJournalPanel(context, new JournalListener(this));
    final ProtocolPanelView driverPanel;
    /**
     * Starts as NOTHING, so the first setMode finds no previous panel to hide.
     */
    private ViewMode mode;
    private final JButton journalButton;
    private final JButton reportButton;
    /**
     * Null until ReportCompleteListener assigns it once the report start completes.
     */
    ServerManager serverManager;

    public MainForm() {
        // A missing STANDART_PAGE option defaults to "TRUE", so StandardProtocolPanel is used unless the
        // option holds something other than a case-insensitive "true".
        if (Boolean.parseBoolean(new UserPropertiesStore().getUserProperties().getProperty("STANDART_PAGE", "TRUE"))) {
            driverPanel = new StandardProtocolPanel(context, new TableActionListener(this));
        } else {
            driverPanel = new ProtocolPanel(context, new TableActionListener(this));
        }
        this.mode = ViewMode.NOTHING;
        initPanels();
        journalButton = context.getBackButton();
        // The frame's back button serves as the return-to-journal button, and its save button
        // serves as the report button.
        reportButton = context.getSaveButton();
    }

    public void showMain(SplashFrame splash) {
        splash.setVisible(false);
        context.setVisible(true);
        showDriverJournal();
        journalButton.setEnabled(false);
        context.setVisibleVersion(false, "");
        // These StartReport settings are static and are all set before start runs; start takes
        // ReportCompleteListener as its completion callback.
        StartReport.setRefAllSoftLicension("https://allsoft.ru/software/independent-vendors/1930653/osvidetelstvovanie-na-sostoyanie-opyanenie/");
        StartReport.setRefRegistration("|aHR0cHM6Ly9tZWRzb2Z0cHJvLnJ1L3Rlc3QtYWxjb2hvbC9yZWdpc3RyYXRpb24uaHRtbA==");
        StartReport.setUserDirectory(System.getenv("APPDATA") + "\\JavaApplications\\TestAlcohol");
        StartReport.setProgrammName("Alcohol");
        StartReport.setKey("|c3lzMl9rZXk=");
        StartReport.setData("|d2o1NGRyNDM4NmFsYw==");
        StartReport.setKeyStorePath("/alcohol/res/report/");
        new StartReport().start(context, new ReportCompleteListener(this));
        // License warnings are shown in a message box only when the text is non-empty.
        String warnings = LicenseWarnings.getLicenseWarnings();
        if (!warnings.isEmpty()) {
            SUtil.Msgbox(context, warnings);
        }
    }
    
    /**
     * Функция получает значение из файла опций(userProperties)
     * @param key
     * @return String
     */
    String getUserProperty(String key) {
        // A new UserPropertiesStore is created on every call; an absent key gives null rather than an
        // empty string.
        Object value = new UserPropertiesStore().getUserProperties().get(key);
        if (value == null) {
            return null;
        }
        return value.toString();
    }

    /**
     * Функция получает значение из файла (programmProperties)
     * @param key
     * @return String
     */
    String getProgrammProperty(String key) {
        // Same lookup as getUserProperty, but on the program properties; an absent key gives null.
        Object value = new UserPropertiesStore().getProgrammProperties().get(key);
        if (value == null) {
            return null;
        } else {
            return value.toString();
        }
    }

    private void initPanels() {
        context.addPanel(journalPanel);
        journalPanel.setVisible(false);
        context.addPanel(driverPanel.getPanel());
        driverPanel.setVisible(false);
    }

    /**
     * Hides the old mode's panel first, then shows the new one. SIMPLE_JOURNAL, SIMPLE_PANEL and
     * NOTHING have no panel here, so switching to them leaves both panels hidden. The mode is
     * stored before updateButtons runs, so the menu reflects the new mode.
     */
    private void setMode(ViewMode newMode) {
        hideModePanel(mode);
        switch (newMode) {
            case DRIVER_JOURNAL:
                journalPanel.setVisible(true);
                setReportButtonEnabled(false);
                journalButton.setEnabled(false);
                break;
            case DRIVER_PANEL:
                driverPanel.setVisible(true);
                break;
            default:
                break;
        }
        mode = newMode;
        updateButtons();
    }

    /**
     * In the journal, Print is enabled only while a row is selected and the act log item is off;
     * in every other mode both are on.
     */
    final void updateButtons() {
        if (mode == ViewMode.DRIVER_JOURNAL) {
            if (journalPanel.hasSelectedRow()) {
                context.getPrintItem().setEnabled(true);
            } else {
                context.getPrintItem().setEnabled(false);
            }
            context.setActLogItemEnabled(false);
        } else {
            context.setActLogItemEnabled(true);
            context.getPrintItem().setEnabled(true);
        }
    }

    private void hideModePanel(ViewMode viewMode) {
        JPanel panel = getModePanel(viewMode);
        if (panel != null) {
            panel.setVisible(false);
        }
    }

    /**
     * Returns null for modes with no panel, which hideModePanel skips.
     */
    private JPanel getModePanel(ViewMode viewMode) {
        switch (viewMode) {
            case DRIVER_JOURNAL:
                return journalPanel;
            case DRIVER_PANEL:
                return driverPanel.getPanel();
            default:
                return null;
        }
    }

    final void returnToJournal() {
        // Leaving the driver panel is refused when its canClose does not allow it. From any other
        // mode this does nothing.
        if (canSwitchMode()) {
            if (mode == ViewMode.DRIVER_PANEL) {
                setMode(ViewMode.DRIVER_JOURNAL);
            }
        }
    }

    final boolean canSwitchMode() {
        if (mode == ViewMode.DRIVER_PANEL) {
            return driverPanel.canClose();
        }
        return true;
    }

    final void showDriverJournal() {
        setMode(ViewMode.DRIVER_JOURNAL);
    }

    final void showSimpleJournal() {
        setMode(ViewMode.SIMPLE_JOURNAL);
    }

    /**
     * These button states are set before setMode, which changes them only for the journal mode, so
     * here they survive the switch.
     */
    final void showDriverPanel() {
        setReportButtonEnabled(false);
        journalButton.setEnabled(true);
        setMode(ViewMode.DRIVER_PANEL);
    }

    final void applyDriverPanel() {
        if (mode == ViewMode.DRIVER_PANEL) {
            driverPanel.close();
        }
    }

    /**
     * Метод, вызываемый при нажатии кнопки "Печать" в меню-баре.
     */
    final void printProtocol() {
        // In the driver panel, the shown protocol is printed with the panel passed to the printer.
        // In the journal, the selected row's protocol is printed with no panel. In other modes, or
        // with nothing to print, nothing happens.
        if (mode == ViewMode.DRIVER_PANEL) {
            Protocol protocol = driverPanel.getProtocol();
            if (protocol != null) {
                new ProtocolPrinter(context, driverPanel.getPanel()).printProtocol(protocol);
            }
        } else if (mode == ViewMode.DRIVER_JOURNAL) {
            if (journalPanel.hasSelectedRow()) {
                Protocol protocol = journalPanel.getSelectedProtocol();
                new ProtocolPrinter(context, null).printProtocol(protocol);
            }
        }
    }

    /**
     * The value is unboxed for setEnabled, so a null argument throws NullPointerException.
     */
    void setReportButtonEnabled(Boolean enabled) {
        reportButton.setEnabled(enabled);
    }
}
