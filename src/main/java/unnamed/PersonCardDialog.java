/*
 * Shows one person's data in a modal edit panel titled as the examination act and records whether
 * the panel confirmed it. The panel's listener sets confirmed and then disposes the dialog. The
 * window close goes through DialogCloseAdapter, which only disposes, so callers check isConfirmed
 * after open returns to tell the two apart.
 */
package unnamed;

import alcohol.entity.Person;

import java.awt.Dimension;

import javax.swing.JDialog;
import javax.swing.JFrame;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

public class PersonCardDialog extends JDialog {

        boolean confirmed = false;

    public PersonCardDialog(JFrame parent) {
        super(parent, true);
        initComponents();
        // Overrides the DISPOSE_ON_CLOSE set in initComponents, so the close is handled only by
        // the adapter added next.
        setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        addWindowListener(new DialogCloseAdapter(this));
        this.setLocationRelativeTo(parent);
        
        // Gives the panel its owner and the listener that confirms; the handle value the panel
        // sends is ignored.
        panel.setOwnerAndListener(this, new PanelConfirmListener(this));
    }

        /**
         * Loads the person, hides the back button and blocks until the dialog closes. confirmed is
         * not reset here, so a reused dialog keeps an earlier true.
         */
        public void open(Person pers){
                panel.loadPerson(pers);
                panel.getTitleLabel().setText("Акт освидетельствования");
                panel.getBackButton().setVisible(false);
                
                setVisible(true);
        }

        public boolean isConfirmed() {
                return confirmed;
        }

    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
        private void initComponents() {

                panel = new PatientEditPanel();

                setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
                setMinimumSize(new Dimension(785, 675));
                setResizable(false);
                getContentPane().setLayout(new AbsoluteLayout());
                getContentPane().add(panel, new AbsoluteConstraints(0, 0, -1, -1));

                pack();
        }// </editor-fold>                        
        
    private PatientEditPanel panel;
        
}
