package unnamed;

import report.main.StartReport;

import ru.medsoftpro.util.InterformListener;

class ReportListener implements InterformListener
{
    final AboutDialog mainFrame;
    
    ReportListener(AboutDialog aThis)
    {
        mainFrame = aThis;
    }

    /**
     * Ignores the event object and opens the report dialog with the about dialog as its owner.
     */
    @Override
    public void action(Object obj)
    {
        StartReport.startDialog(mainFrame);
    }
}
