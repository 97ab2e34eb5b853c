/*
 * Modal form of thirteen check boxes that describe changes in a patient's mental activity; the
 * checked labels become text written into a caller's text area. askChanges creates the dialog and
 * blocks in showDialog until onOk or the window close disposes it, and then reads result.
 * ChangesOkListener routes the OK button to onOk, and EuphoriaListener routes the euphoria box's
 * action events to onEuphoriaChanged. Unlike the complaints form, no box excludes the others and
 * no lead-in phrase is added.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.JTextArea;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

public class PsychiatricChangesDialog extends JDialog
{
    /**
     * Writes to the area and returns true only for non-null, non-empty text; an empty join or a
     * window close leaves the area as it was and returns false.
     */
    public static boolean askChanges(JFrame parent, JTextArea field) {
        PsychiatricChangesDialog dialog = new PsychiatricChangesDialog(parent);
        dialog.showDialog();
        String text = dialog.getResult();
        if (text != null && !text.isEmpty()) {
            field.setText(text);
            return true;
        }
        return false;
    }
    
    /**
     * Null until onOk runs; closing the window leaves it null.
     */
    private String result;
    public String getResult() {
        return result;
    }
    
    public PsychiatricChangesDialog(Frame parent) 
    {
        // Modal, so setVisible in showDialog does not return until the dialog is disposed.
        super(parent, true);
        initComponents();
        setLocationRelativeTo(parent);
    }
    
    public void showDialog()
    {
        // Reset on each showing so a second call never sees text from the previous one.
        result = null;
        setVisible(true);
    }
    
    // Variables declaration - do not modify                     
    
    private JButton okButton;
    private JCheckBox closedBox;
    private JCheckBox perseverationBox;
    private JCheckBox associationBox;
    private JCheckBox inhibitedBox;
    private JCheckBox aggressiveBox;
    private JCheckBox slowReactionBox;
    private JCheckBox irritableBox;
    private JCheckBox demonstrativeBox;
    private JCheckBox euphoriaBox;
    private JCheckBox emotionalInstabilityBox;
    private JCheckBox normViolationBox;
    private JCheckBox misjudgmentBox;
    private JCheckBox fragmentaryBox;
    private JLabel titleLabel;
    private JSeparator bottomSeparator;
    private JSeparator topSeparator;
    // End of variables declaration                   

    private void initComponents() 
    {
        titleLabel = new JLabel();
        bottomSeparator = new JSeparator();
        closedBox = new JCheckBox();
        slowReactionBox = new JCheckBox();
        irritableBox = new JCheckBox();
        emotionalInstabilityBox = new JCheckBox();
        topSeparator = new JSeparator();
        okButton = new JButton();
        demonstrativeBox = new JCheckBox();
        euphoriaBox = new JCheckBox();
        fragmentaryBox = new JCheckBox();
        normViolationBox = new JCheckBox();
        misjudgmentBox = new JCheckBox();
        associationBox = new JCheckBox();
        perseverationBox = new JCheckBox();
        aggressiveBox = new JCheckBox();
        inhibitedBox = new JCheckBox();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // The 400-pixel minimum height leaves room for the last box at y 290 and the OK button at
        // y 330.
        setMinimumSize(new Dimension(325, 400));
        getContentPane().setLayout(new AbsoluteLayout());

        titleLabel.setFont(new Font("Tahoma", 1, 14));
        titleLabel.setText("Изменения психической деятельности");
        getContentPane().add(titleLabel, new AbsoluteConstraints(10, 10, 300, 24));

        getContentPane().add(bottomSeparator, new AbsoluteConstraints(10, 320, 290, 10));

        closedBox.setFont(new Font("Tahoma", 0, 12));
        closedBox.setText("замкнут");
        getContentPane().add(closedBox, new AbsoluteConstraints(10, 50, 170, -1));

        slowReactionBox.setFont(new Font("Tahoma", 0, 12));
        slowReactionBox.setText("замедленно реагирует");
        getContentPane().add(slowReactionBox, new AbsoluteConstraints(10, 70, 170, -1));

        irritableBox.setFont(new Font("Tahoma", 0, 12));
        irritableBox.setText("вспыльчив");
        getContentPane().add(irritableBox, new AbsoluteConstraints(10, 90, 170, -1));

        emotionalInstabilityBox.setFont(new Font("Tahoma", 0, 12));
        emotionalInstabilityBox.setText("эмоциональная неустойчив");
        getContentPane().add(emotionalInstabilityBox, new AbsoluteConstraints(10, 150, 230, -1));

        getContentPane().add(topSeparator, new AbsoluteConstraints(10, 40, 290, 10));

        okButton.setFont(new Font("Tahoma", 0, 12));
        okButton.setText("OK");
        okButton.addActionListener(new ChangesOkListener(this));
        getContentPane().add(okButton, new AbsoluteConstraints(210, 330, 90, -1));

        demonstrativeBox.setFont(new Font("Tahoma", 0, 12));
        demonstrativeBox.setText("проявляет демонстративные реакции");
        getContentPane().add(demonstrativeBox, new AbsoluteConstraints(10, 110, 260, -1));

        euphoriaBox.setFont(new Font("Tahoma", 0, 12));
        euphoriaBox.setText("эйфоричен");
        // Clicks on this box go through EuphoriaListener; onOk reads its checked state like any
        // other box.
        euphoriaBox.addActionListener(new EuphoriaListener(this));
        getContentPane().add(euphoriaBox, new AbsoluteConstraints(10, 130, 170, -1));

        fragmentaryBox.setFont(new Font("Tahoma", 0, 12));
        fragmentaryBox.setText("проявляет фрагментарность высказываний");
        getContentPane().add(fragmentaryBox, new AbsoluteConstraints(10, 210, 290, -1));

        normViolationBox.setFont(new Font("Tahoma", 0, 12));
        normViolationBox.setText("нарушает общественные нормы");
        getContentPane().add(normViolationBox, new AbsoluteConstraints(10, 170, 260, -1));

        misjudgmentBox.setFont(new Font("Tahoma", 0, 12));
        misjudgmentBox.setText("неправильно оценивает ситуацию");
        getContentPane().add(misjudgmentBox, new AbsoluteConstraints(10, 190, 270, -1));

        associationBox.setFont(new Font("Tahoma", 0, 12));
        associationBox.setText("имеется замедление и обеднение ассоциаций");
        getContentPane().add(associationBox, new AbsoluteConstraints(10, 250, 310, -1));

        perseverationBox.setFont(new Font("Tahoma", 0, 12));
        perseverationBox.setText("имеются элементы персеверации");
        getContentPane().add(perseverationBox, new AbsoluteConstraints(10, 230, 250, -1));

        aggressiveBox.setFont(new Font("Tahoma", 0, 12));
        aggressiveBox.setText("возбужден с агрессивными действиями");
        getContentPane().add(aggressiveBox, new AbsoluteConstraints(10, 290, 310, -1));

        inhibitedBox.setFont(new Font("Tahoma", 0, 12));
        inhibitedBox.setText("заторможен");
        getContentPane().add(inhibitedBox, new AbsoluteConstraints(10, 270, 310, -1));

        pack();
    }

    final void onEuphoriaChanged(ActionEvent event) {
    }

    final void onOk(ActionEvent event) {
        // Assigned whatever the join returns, with no check here; the isEmpty test in askChanges
        // is the only filter, so only an exactly empty string counts as no answer. The array
        // follows the boxes' top-to-bottom layout, y 50 through 290, not their creation order.
        result = FormUtils.joinSelectedTexts(new JCheckBox[] {
            closedBox, slowReactionBox, irritableBox, demonstrativeBox,
            euphoriaBox, emotionalInstabilityBox, normViolationBox,
            misjudgmentBox, fragmentaryBox, perseverationBox,
            associationBox, inhibitedBox, aggressiveBox
        });
        // Disposing releases the modal wait in showDialog, after which askChanges reads result.
        dispose();
    }
}
