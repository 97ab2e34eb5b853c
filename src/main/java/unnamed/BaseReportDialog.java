/*
 * Wraps a PreviewManagerDialog built from a report template read off the classpath. Subclasses
 * pass the template path to the constructor and implement fillForm, while configurePreview and
 * showPreview adjust and open the shared preview.
 */
package unnamed;

import java.io.IOException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;

import ru.medsoftpro.report.PreviewManagerDialog;

/**
 * Base class for previewing a report loaded from a resource file
 */
public abstract class BaseReportDialog {

    protected PreviewManagerDialog preview;

    public BaseReportDialog(JFrame frame, String reportUrl){
        try{
            // getClass() is the runtime subclass, but a leading slash as in
            // "/alcohol/res/blank.udx" makes the path absolute on the classpath, so it resolves
            // the same way for every subclass.
            URL url=this.getClass().getResource(reportUrl);
            preview=new PreviewManagerDialog(frame, url.openStream());
        }catch(IOException ex){
            Logger.getLogger(BaseReportDialog.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public void configurePreview(){
        preview.setNormScale();
        preview.getFrameTuning().setSize(900, 700);
        // allow make pdf and print directly (with frame)
        preview.showBtnExportPdf(null);
        preview.showBtnPrintParam();
    }

    public abstract void fillForm();

    public void showPreview(){
        preview.start();
    }

}
