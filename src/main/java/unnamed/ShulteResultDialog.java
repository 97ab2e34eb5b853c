/*
 * Shows a modal form for recording a Shulte test outcome and turns the checked boxes into one line
 * of text for an editor. showDialog creates the dialog and calls display, which blocks because the
 * dialog is modal. Pressing OK runs onOkClicked through ShulteOkListener, which stores result and
 * disposes the window. Control then returns to showDialog, which copies a non-empty result into
 * the editor. The constructor must call initComponents before filling the button groups, because
 * the groups and boxes are created there.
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

public class ShulteResultDialog extends JDialog{
    /**
     * Null until OK is pressed, and it stays null if the window is closed any other way, which
     * showDialog treats as a cancel.
     */
    private String result;    
    
    private JButton okButton;
    
    /**
     * The three groups make their checkboxes mutually exclusive, so each category keeps at most
     * one choice; as with any ButtonGroup, once a box is checked the user cannot clear the whole
     * group again.
     */
    private ButtonGroup concentrationGroup;
    private ButtonGroup stabilityGroup;
    private ButtonGroup durationGroup;
    
    private JCheckBox sufficientConcentration, insufficientConcentration;
    private JCheckBox stableCheck, unstableCheck, exhaustibleCheck;
    private JCheckBox underFortySeconds, overFortySeconds;
    
    private JLabel titleLabel, timeLabel, characteristicLabel;
    private JSeparator bottomSeparator, topSeparator;
    
    public ShulteResultDialog(Frame parent){
        // Passing true makes the dialog modal, so setVisible(true) in display blocks the caller
        // until the dialog is disposed.
        super(parent, true);
        initComponents();
        setLocationRelativeTo(parent);
        concentrationGroup.add(sufficientConcentration);
        concentrationGroup.add(insufficientConcentration);
        
        stabilityGroup.add(stableCheck);
        stabilityGroup.add(unstableCheck);
        stabilityGroup.add(exhaustibleCheck);
        
        durationGroup.add(underFortySeconds);
        durationGroup.add(overFortySeconds);
    }
    
    /**
     * Returns true only when OK produced a non-empty result, and in that case the editor's whole
     * text is replaced rather than appended to; otherwise the editor is left as it was.
     */
    public static boolean showDialog(JFrame parentFrame, JTextArea editor){
        ShulteResultDialog dialog = new ShulteResultDialog(parentFrame);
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
        // Cleared before showing so that a reused instance cannot report text left over from an
        // earlier OK.
        this.result = null;
        this.setVisible(true);
    }
    
    private void initComponents(){
        concentrationGroup = new ButtonGroup();
        stabilityGroup = new ButtonGroup();
        durationGroup = new ButtonGroup();
        
        titleLabel = new JLabel();
        bottomSeparator = new JSeparator();
        
        sufficientConcentration = new JCheckBox();
        unstableCheck = new JCheckBox();
        
        topSeparator = new JSeparator();
        okButton = new JButton();
        insufficientConcentration = new JCheckBox();
        stableCheck = new JCheckBox();
        exhaustibleCheck = new JCheckBox();
        timeLabel = new JLabel();
        characteristicLabel = new JLabel();
        underFortySeconds = new JCheckBox();
        overFortySeconds = new JCheckBox();

        // Closing with the window's close button disposes the dialog without running onOkClicked,
        // so result stays null.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setMinimumSize(new java.awt.Dimension(275, 370));
        // AbsoluteLayout places each component at the fixed x, y, width and height in its
        // AbsoluteConstraints; a -1 lets the component use its preferred size in that dimension.
        getContentPane().setLayout(new AbsoluteLayout());

        // Style 1 is Font.BOLD for the title; the other labels and boxes use 0, Font.PLAIN.
        titleLabel.setFont(new java.awt.Font("Tahoma", 1, 14));
        titleLabel.setText("Результат пробы Шульте");
        getContentPane().add(titleLabel, new AbsoluteConstraints(10, 10, 240, 24));
        getContentPane().add(bottomSeparator, new AbsoluteConstraints(10, 290, 240, 10));

        sufficientConcentration.setFont(new java.awt.Font("Tahoma", 0, 12));
        sufficientConcentration.setText("концентрируется достаточно");
        getContentPane().add(sufficientConcentration, new AbsoluteConstraints(10, 80, 220, -1));

        unstableCheck.setFont(new java.awt.Font("Tahoma", 0, 12));
        unstableCheck.setText("неустойчивое");
        getContentPane().add(unstableCheck, new AbsoluteConstraints(10, 150, 170, -1));
        getContentPane().add(topSeparator, new AbsoluteConstraints(10, 40, 240, 10));

        okButton.setFont(new java.awt.Font("Tahoma", 0, 12));
        okButton.setText("OK");
        okButton.addActionListener(new ShulteOkListener(this));
        getContentPane().add(okButton, new AbsoluteConstraints(160, 300, 90, -1));

        insufficientConcentration.setFont(new java.awt.Font("Tahoma", 0, 12));
        insufficientConcentration.setText("концентрируется недостаточно");
        getContentPane().add(insufficientConcentration, new AbsoluteConstraints(10, 100, 230, -1));

        stableCheck.setFont(new java.awt.Font("Tahoma", 0, 12));
        stableCheck.setText("устойчивое");
        getContentPane().add(stableCheck, new AbsoluteConstraints(10, 130, 170, -1));

        exhaustibleCheck.setFont(new java.awt.Font("Tahoma", 0, 12));
        exhaustibleCheck.setText("истощаемое");
        getContentPane().add(exhaustibleCheck, new AbsoluteConstraints(10, 170, 170, -1));

        timeLabel.setFont(new java.awt.Font("Tahoma", 0, 12));
        timeLabel.setText("Время выполнения пробы");
        getContentPane().add(timeLabel, new AbsoluteConstraints(10, 210, 170, 20));

        characteristicLabel.setFont(new java.awt.Font("Tahoma", 0, 12));
        characteristicLabel.setText("Характеристики внимания");
        getContentPane().add(characteristicLabel, new AbsoluteConstraints(10, 50, 170, 20));

        underFortySeconds.setFont(new java.awt.Font("Tahoma", 0, 12));
        underFortySeconds.setText("40 секунд и менее");
        getContentPane().add(underFortySeconds, new AbsoluteConstraints(10, 240, 170, -1));

        overFortySeconds.setFont(new java.awt.Font("Tahoma", 0, 12));
        overFortySeconds.setText("более 40 секунд");
        getContentPane().add(overFortySeconds, new AbsoluteConstraints(10, 260, 170, -1));

        pack();
    }
    
    
    final void onOkClicked(ActionEvent evt){
        // The concentration and stability boxes are passed together, but because each set sits in
        // its own ButtonGroup, at most one text from each set can appear.
        String characteristics = FormUtils.joinSelectedTexts(new JCheckBox[]{sufficientConcentration, insufficientConcentration,
            stableCheck, unstableCheck, exhaustibleCheck});
        // Using trim() keeps a whitespace-only join from getting the prefix. For example, with
        // 'концентрируется достаточно' and 'устойчивое' checked, this part starts with 'внимание -
        // ' and continues with both texts as joinSelectedTexts combines them.
        if (!characteristics.trim().isEmpty()){
            characteristics = "внимание - " + characteristics;
        }
        // Only one of the two duration boxes can be selected, and the prefix is added only when
        // the group yields non-empty text.
        String time = FormUtils.getSelectedText(durationGroup);
        if (!time.isEmpty()){
            time = "время выполнения пробы - " + time;
        }
        // The attention part always comes before the time part. If this yields an empty string,
        // showDialog returns false.
        result = FormUtils.joinNonEmpty(new String[]{characteristics, time});
        // Disposing ends the modal wait in display, so showDialog can read result.
        this.dispose();
    }
}
