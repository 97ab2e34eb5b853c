/*
 * Ignores the clicked object and opens StartReport's dialog with the about dialog as its owner.
 */
package unnamed;

import report.main.StartReport;

import ru.medsoftpro.util.InterformListener;

class LicenseLinkListener implements InterformListener
{
    final AboutDialog dialog;
    
    LicenseLinkListener(AboutDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void action(Object obj)
    {
        StartReport.startDialog(dialog);
    }
}
