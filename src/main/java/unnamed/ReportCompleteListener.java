/*
 * Runs when the report start completes. It builds a ServerManager, stores it on the form, fills it
 * with installation data under integer keys and starts it.
 */
package unnamed;

import report.main.StartReport;
import report.utilities.RepListener;

import ru.medsoftpro.updateProgs.ServerManager;

/**
 * Слушатель окончания проверки лицензии.
 */
class ReportCompleteListener implements RepListener {

    final MainForm form;

    ReportCompleteListener(MainForm form) {
        this.form = form;
    }

    @Override
    public void action(Object o) {
        form.serverManager = new ServerManager(form.context, new UserPropertiesStore());
        // Absent properties concatenate as "null". With names A, B and C and no village, the
        // result is "A, B,C,null"; only the first separator has a space.
        String address = form.getUserProperty("CORPORATE_NAME") + ", "
                + form.getUserProperty("REGION") + ","
                + form.getUserProperty("DISTRICT") + ","
                + form.getUserProperty("VILLAGE");
        form.serverManager.putData(1206, address);
        form.serverManager.putData(1201, form.getUserProperty("CODE"));
        form.serverManager.putData(1204, form.getProgrammProperty("PROGRAMM_NAME"));
        form.serverManager.putData(1200, form.getProgrammProperty("UPDATE_KEY"));
        
        // The report check result is sent as the string "1" or "0".
        if (StartReport.isReportAccording()) {
            form.serverManager.putData(1210, "1");
        } else {
            form.serverManager.putData(1210, "0");
        }

        form.serverManager.putData(1212, StartReport.getRawReport());
        // Called last, after every value has been put.
        form.serverManager.start();
    }
}
