/*
 * Turns menu command codes into actions on the main form. A new AccessGuard is built for each
 * event, and codes not listed are ignored.
 */
package unnamed;

import ru.medsoftpro.util.InterformListener;

/**
 * Слушатель событий основного меню.
 */
class MenuActionListener implements InterformListener {

    final MainForm form;

    MenuActionListener(MainForm form) {
        this.form = form;
    }

    @Override
    public void action(Object obj) {
        // The argument must be an Integer; anything else fails the cast.
        int code = (int) obj;
        AccessGuard guard = new AccessGuard(form.context);
        switch (code) {
            case 1: // простой журнал
                // Switching journals is skipped while the driver panel refuses to close.
                if (form.canSwitchMode()) {
                    form.showSimpleJournal();
                }
                break;
            case 17: // настройки администратора
                // Administrator settings need permission 6; clinic settings below need permission
                // 5.
                if (guard.canPerform(6)) {
                    new AdminSettingsDialog(form.context).setVisible(true);
                }
                break;
            case 2: // журнал протоколов
                if (form.canSwitchMode()) {
                    form.showDriverJournal();
                }
                break;
            case 3: // возврат к журналу протоколов
                // returnToJournal does its own canSwitchMode check.
                form.returnToJournal();
                break;
            case 7: // настройки клиники
                if (guard.canPerform(5)) {
                    new ClinicSettingsDialog(form.context).setVisible(true);
                }
                break;
            case 8: // выход из программы
                // Exits with status 0, and only if the driver panel allows leaving it.
                if (form.canSwitchMode()) {
                    System.exit(0);
                }
                break;
            case 9: // диалог "О программе"
                // About, report export and the blank form (code 19) open without any permission
                // check.
                new AboutDialog(form.context).updateStatus();
                break;
            case 22: // экспорт отчёта
                new ReportExporter(form.context).generateReport();
                break;
            case 13: // закрытие панели протокола
                form.applyDriverPanel();
                break;
            // команда "Печать"
            case 15:
                form.printProtocol();
                break;
            case 19:
                new ProtocolPrinter(form.context, null).printBlankForm();
                break;
            case 20: // обновление с сервера
                // Relies on serverManager having been set by ReportCompleteListener.
                form.serverManager.startServerUpdate();
                break;
            default:
                break;
        }
    }
}
