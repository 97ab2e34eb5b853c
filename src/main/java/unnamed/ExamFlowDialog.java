package unnamed;

import alcohol.entity.Person;

import java.awt.Dimension;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

/**
 * Modal flow with a search panel and an edit panel stacked at the same position. Only one of them
 * is visible at a time.
 */
public class ExamFlowDialog extends JDialog {

	Person person;
	
	/**
	 * Set by ExamFlowListener to the handle code that opened the edit panel, 21 or 22.
	 */
	int stage; //stage of flow

	/**
	 * Set by ExamFlowListener on handle 49, after a person is selected, and cleared by open.
	 */
	boolean finished = false;

    public ExamFlowDialog(JFrame parent) {
        super(parent, true);
        initComponents();
        this.setLocationRelativeTo(parent);
        wireListeners();        
    }

    private void wireListeners(){
    	// Both panels start hidden, and open then shows the search panel.
    	this.hidePanels();
        this.addWindowListener(new WindowCloseAdapter(this));
        editPanel.setOwnerAndListener(this, new PersonEditorListener(this));
        searchPanel.setContext(this, new ExamFlowListener(this));
    }
        
    /**
     * Each open starts from the search panel, with its back button hidden, the search reset, no
     * person held and the flow not finished.
     */
    public void open(){
        searchPanel.getBackButton().setVisible(false);
        showPanel(searchPanel);
        searchPanel.resetSearch();
        person = null;
        finished = false;
        setVisible(true);
    }

   private void hidePanels(){
		editPanel.setVisible(false);
		searchPanel.setVisible(false);
	}

	/**
	 * Hiding both panels first keeps exactly one of them visible.
	 */
	final void showPanel(JPanel panel){
		hidePanels();
		panel.setVisible(true);
	}

        public boolean isFinished(){
            return finished;
        }
        
        public Person getPerson(){
            return person;
        }
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
        private void initComponents() {

                editPanel = new PatientEditPanel();
                searchPanel = new PatientSearchPanel();

                // The window does not close by itself, so closing is left to the listener added in
                // wireListeners.
                setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
                setMinimumSize(new Dimension(785, 675));
                setResizable(false);
                getContentPane().setLayout(new AbsoluteLayout());
                getContentPane().add(editPanel, new AbsoluteConstraints(0, 0, -1, -1));
                getContentPane().add(searchPanel, new AbsoluteConstraints(0, 0, -1, -1));

                pack();
        }// </editor-fold>                        

	PatientEditPanel editPanel;
        PatientSearchPanel searchPanel;

                
}
