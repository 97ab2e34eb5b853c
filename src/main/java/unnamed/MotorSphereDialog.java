/*
 * Records motor-sphere findings in a modal dialog of eight independent checkboxes with no free
 * text. fillFromDialog opens it, blocks until it closes, and copies a non-empty result into the
 * given text area. MotorOkListener forwards the OK click to onOkClicked, which stores the text
 * made from the ticked boxes and disposes the window. Any other way of closing leaves the result
 * null.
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
import javax.swing.WindowConstants;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

public class MotorSphereDialog extends JDialog {
    
    private String result;

    public MotorSphereDialog(Frame owner) {
        // Modal, so setVisible in display blocks until the window is disposed.
        super(owner, true);
        initComponents();
        // Called after pack in initComponents so that centering uses the final size.
        setLocationRelativeTo(owner);
    }
    
    /**
     * Returns false and leaves the target unchanged when the result is null (closed without OK) or
     * empty. Otherwise it replaces the target's whole text.
     */
    public static boolean fillFromDialog(JFrame owner, JTextArea target) {
        MotorSphereDialog dialog = new MotorSphereDialog(owner);
        dialog.display();
        String dialogResult = dialog.getResult();
        if (dialogResult == null || dialogResult.isEmpty())
            return false;
        target.setText(dialogResult);
        return true;
    }
    
    public String getResult() {
        return result;
    }

    public void display() {
        // Clearing first keeps an earlier result from surviving a later close without OK.
        result = null;
        setVisible(true);
    }

    private void initComponents() {
        titleLabel = new JLabel();
        bottomSeparator = new JSeparator();
        instabilityBox = new JCheckBox();
        topSeparator = new JSeparator();
        okButton = new JButton();
        coordinationBox = new JCheckBox();
        reflexesBox = new JCheckBox();
        sensitivityBox = new JCheckBox();
        standingBox = new JCheckBox();
        standAloneBox = new JCheckBox();
        hyperkinesisBox = new JCheckBox();
        tremorBox = new JCheckBox();

        // Dispose on close ends the blocking display call with result still null.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setMinimumSize(new Dimension(385, 300));
        getContentPane().setLayout(new AbsoluteLayout());

        titleLabel.setFont(new Font("Tahoma", 1, 14)); 
        titleLabel.setText("Двигательная сфера");
        getContentPane().add(titleLabel, new AbsoluteConstraints(10, 10, 220, 24));
        // The separators at y 40 and y 220 frame the checkbox column; the OK button sits below
        // them at y 230.
        getContentPane().add(bottomSeparator, new AbsoluteConstraints(10, 220, 350, 10));

        instabilityBox.setFont(new Font("Tahoma", 0, 12)); 
        instabilityBox.setText("неустойчивость при стоянии и ходьбе");
        // Checkboxes are added in a different order from their on-screen rows. The y values, from
        // 50 to 190 in steps of 20, decide where each row appears.
        getContentPane().add(instabilityBox, new AbsoluteConstraints(10, 70, 270, -1));
        getContentPane().add(topSeparator, new AbsoluteConstraints(10, 40, 350, 10));

        okButton.setFont(new Font("Tahoma", 0, 12)); 
        okButton.setText("OK");
        okButton.addActionListener(new MotorOkListener(this));
        getContentPane().add(okButton, new AbsoluteConstraints(270, 230, 90, -1));

        coordinationBox.setFont(new Font("Tahoma", 0, 12)); 
        coordinationBox.setText("отчетливые нарушения координации движений");
        getContentPane().add(coordinationBox, new AbsoluteConstraints(10, 90, 330, -1));

        reflexesBox.setFont(new Font("Tahoma", 0, 12)); 
        reflexesBox.setText("снижение сухожильных рефлексов");
        getContentPane().add(reflexesBox, new AbsoluteConstraints(10, 110, 340, -1));

        sensitivityBox.setFont(new Font("Tahoma", 0, 12)); 
        sensitivityBox.setText("снижение болевой чувствительности");
        getContentPane().add(sensitivityBox, new AbsoluteConstraints(10, 130, 300, -1));

        standingBox.setFont(new Font("Tahoma", 0, 12)); 
        standingBox.setText("неспособность выполнять целенаправленные действия");
        // This row and the hyperkinesis row set a fixed height of 20 instead of the preferred
        // height.
        getContentPane().add(standingBox, new AbsoluteConstraints(10, 170, 360, 20));

        standAloneBox.setFont(new Font("Tahoma", 0, 12)); 
        standAloneBox.setText("неспособность самостоятельно стоять");
        getContentPane().add(standAloneBox, new AbsoluteConstraints(10, 150, 340, -1));

        hyperkinesisBox.setFont(new Font("Tahoma", 0, 12)); 
        hyperkinesisBox.setText("патологические рефлексы, гиперкинезы");
        getContentPane().add(hyperkinesisBox, new AbsoluteConstraints(10, 190, 360, 20));

        tremorBox.setFont(new Font("Tahoma", 0, 12)); 
        tremorBox.setText("тремор век, языка, рук");
        getContentPane().add(tremorBox, new AbsoluteConstraints(10, 50, 270, -1));

        pack();
    }
    
    /**
     * Called by MotorOkListener. The array fixes the order in which ticked labels reach
     * FormUtils.joinSelectedTexts, so reordering it changes the output text. No prefix is added,
     * so the result holds only what that call returns.
     */
    final void onOkClicked(ActionEvent evt) {
        result = FormUtils.joinSelectedTexts(
                new JCheckBox[] {
                    tremorBox, instabilityBox, coordinationBox, reflexesBox, sensitivityBox,
                standingBox, standAloneBox, hyperkinesisBox});
        // Dispose after storing the result so that it is ready when the blocking display call
        // returns.
        dispose();
    }

    private JCheckBox coordinationBox;
    private JCheckBox hyperkinesisBox;
    private JCheckBox instabilityBox;
    private JCheckBox reflexesBox;
    private JCheckBox sensitivityBox;
    private JCheckBox standAloneBox;
    private JCheckBox standingBox;
    private JCheckBox tremorBox;
    private JSeparator bottomSeparator;
    private JSeparator topSeparator;
    private JButton okButton;
    private JLabel titleLabel;

}
