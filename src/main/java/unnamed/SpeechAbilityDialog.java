/*
 * Collects a speech assessment in a modal form with three categories (presentation, articulation
 * and speech) and builds one descriptive line from the choices. Each category is a ButtonGroup of
 * checkboxes, so at most one answer per category is kept. showDialog constructs the dialog and
 * blocks in display until the dialog is disposed. The OK button reaches onOkClicked through
 * SpeechOkListener, which stores result and disposes the window. A non-empty result then replaces
 * the editor's text and showDialog reports true. Closing the window any other way leaves result
 * null and the editor unchanged.
 */
package unnamed;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.JTextArea;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

public class SpeechAbilityDialog extends JDialog{
    /**
     * Set only by onOkClicked; display resets it to null before each showing, so a value here
     * always comes from the latest OK.
     */
    private String result;
    
    /**
     * The groups are filled in the constructor after initComponents has created the boxes, because
     * these fields are null before that call.
     */
    private ButtonGroup presentationGroup;
    private ButtonGroup articulationGroup;
    private ButtonGroup speechGroup;
    
    private JButton okButton;
    
    private JCheckBox articulationIntact, articulationBroken;
    private JCheckBox connectedSpeech, disconnectedSpeech;
    /**
     * The five speech boxes share one group, so for example 'смазанная' and 'монотонная' cannot
     * both be chosen; the same holds for the two boxes on each line above.
     */
    private JCheckBox speechIntact, speechBlurred, speechIndistinct, speechAnimated, speechMonotonous;
    
    private JLabel titleLabel, presentationLabel, articulationLabel, speechLabel;
    private JSeparator bottomSeparator, topSeparator;
    
    public SpeechAbilityDialog(Frame parent){
        // Modal, so display does not return until onOkClicked or the close button disposes the
        // dialog.
        super(parent, true);
        initComponents();
        setLocationRelativeTo(parent);
        
        presentationGroup.add(connectedSpeech);
        presentationGroup.add(disconnectedSpeech);
        
        articulationGroup.add(articulationIntact);
        articulationGroup.add(articulationBroken);
        
        speechGroup.add(speechIntact);
        speechGroup.add(speechBlurred);
        speechGroup.add(speechIndistinct);
        speechGroup.add(speechAnimated);
        speechGroup.add(speechMonotonous);
    }
    
    /**
     * Returns whether the editor was updated. Any earlier editor text is replaced, not appended
     * to, and a null or empty result counts as a cancel.
     */
    public static boolean showDialog(JFrame parentFrame, JTextArea editor){
        SpeechAbilityDialog dialog = new SpeechAbilityDialog(parentFrame);
        dialog.display();
        
        String result = dialog.getResult();
        if (result == null || result.isEmpty()){
            return false;
        } 
        else {
            editor.setText(result);
            return true;
        }        
    }
    
    public String getResult(){
        return result;
    }
    
    public void display(){
        this.result = null;
        // Blocks here until the dialog is disposed, because the constructor made it modal.
        this.setVisible(true);
    }
    
    private void initComponents(){
        presentationGroup = new ButtonGroup();
        articulationGroup = new ButtonGroup();
        speechGroup = new ButtonGroup();
        
        titleLabel = new JLabel();
        bottomSeparator = new JSeparator();
        
        presentationLabel = new JLabel();
        connectedSpeech = new JCheckBox();
        disconnectedSpeech = new JCheckBox();
        
        articulationLabel = new JLabel();
        articulationIntact = new JCheckBox();
        articulationBroken = new JCheckBox();
        topSeparator = new JSeparator();
        okButton = new JButton();
        speechLabel = new JLabel();
        speechIntact = new JCheckBox();
        speechBlurred = new JCheckBox();
        speechIndistinct = new JCheckBox();
        speechAnimated = new JCheckBox();
        speechMonotonous = new JCheckBox();

        // Closing by the window button skips onOkClicked, so result stays at the null set by
        // display.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // Keeps the window large enough for the fixed coordinates below, whose widest rows end at
        // x 280 (10 plus 270).
        setMinimumSize(new java.awt.Dimension(305, 340));
        getContentPane().setLayout(new AbsoluteLayout());

        titleLabel.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        titleLabel.setText("Речевая способность");
        getContentPane().add(titleLabel, new AbsoluteConstraints(10, 10, 170, 24));

        getContentPane().add(bottomSeparator, new AbsoluteConstraints(10, 260, 270, 10));

        presentationLabel.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        presentationLabel.setText("Изложение");
        // A width of -1 lets the label take its preferred width. The answer boxes start at x 110,
        // to its right, on the same y as the label.
        getContentPane().add(presentationLabel, new AbsoluteConstraints(10, 50, -1, 20));

        connectedSpeech.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        connectedSpeech.setText("связанное");
        getContentPane().add(connectedSpeech, new AbsoluteConstraints(110, 50, 170, -1));

        disconnectedSpeech.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        disconnectedSpeech.setText("бессвязное");
        getContentPane().add(disconnectedSpeech, new AbsoluteConstraints(110, 70, 170, -1));

        articulationLabel.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        articulationLabel.setText("Артикуляция");
        getContentPane().add(articulationLabel, new AbsoluteConstraints(10, 100, 80, 20));

        articulationIntact.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        articulationIntact.setText("не нарушена");
        getContentPane().add(articulationIntact, new AbsoluteConstraints(110, 100, 100, -1));

        articulationBroken.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        articulationBroken.setText("нарушена");
        getContentPane().add(articulationBroken, new AbsoluteConstraints(110, 120, 100, -1));
        getContentPane().add(topSeparator, new AbsoluteConstraints(10, 40, 270, 10));

        okButton.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        okButton.setText("OK");
        // SpeechOkListener only forwards the event; onOkClicked is package-private, so the
        // listener has to live in this package.
        okButton.addActionListener(new SpeechOkListener(this));
        getContentPane().add(okButton, new AbsoluteConstraints(190, 270, 90, -1));

        speechLabel.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        speechLabel.setText("Речь");
        getContentPane().add(speechLabel, new AbsoluteConstraints(10, 150, 80, 20));

        speechIntact.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        speechIntact.setText("не нарушена");
        getContentPane().add(speechIntact, new AbsoluteConstraints(110, 150, 100, -1));

        speechBlurred.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        speechBlurred.setText("смазанная");
        getContentPane().add(speechBlurred, new AbsoluteConstraints(110, 170, 100, -1));

        speechIndistinct.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        speechIndistinct.setText("невнятная");
        getContentPane().add(speechIndistinct, new AbsoluteConstraints(110, 190, 100, -1));

        speechAnimated.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        speechAnimated.setText("оживленная");
        getContentPane().add(speechAnimated, new AbsoluteConstraints(110, 210, 100, -1));

        speechMonotonous.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        speechMonotonous.setText("монотонная");
        getContentPane().add(speechMonotonous, new AbsoluteConstraints(110, 230, 100, -1));

        pack();
    }
    
    final void onOkClicked(ActionEvent evt){
        // Each group contributes the text of its selected box. The label prefix is added only when
        // that text is non-empty, so an unanswered category leaves an empty part.
        String presentationPart = FormUtils.getSelectedText(presentationGroup);
        // equals("") tests the same condition as the isEmpty() checks below.
        if (!presentationPart.equals("")){
            presentationPart = "изложение - " + presentationPart;
        }
        String articulationPart = FormUtils.getSelectedText(articulationGroup);
        if (!articulationPart.isEmpty()){
            articulationPart = "артикуляция - " + articulationPart;
        }
        String speechPart = FormUtils.getSelectedText(speechGroup);
        if (!speechPart.isEmpty()){
            speechPart = "речь - " + speechPart;
        }
        
        // Parts are handed over in a fixed order: presentation, articulation, speech. For example,
        // choosing 'связанное' and 'нарушена' with no speech box gives 'изложение - связанное',
        // 'артикуляция - нарушена' and an empty third part.
        result = FormUtils.joinNonEmpty(new String[]{presentationPart, articulationPart, speechPart});
        // Disposing releases the modal wait in display, so showDialog can then read result.
        this.dispose();
    }
}
