package unnamed;

import javax.swing.JFrame;

/**
 * Preview of the blank report
 */
public class BlankReportDialog extends BaseReportDialog {

    /**
     * Loads the blank.udx template from the jar. Showing it goes through the base class.
     */
    public BlankReportDialog(JFrame frame){
        super(frame, "/alcohol/res/blank.udx"); // pass resource url in jar
    }

    public void fillForm(){
    }
}
