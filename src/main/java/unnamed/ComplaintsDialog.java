/*
 * Modal check-box form that turns a patient's complaints into one Russian sentence and writes it
 * into a caller's text area. askComplaints builds the dialog and blocks in showDialog until the
 * dialog is disposed, and then the result field carries the text out. onOk fills result, and
 * NoComplaintsItemListener calls updateEnabled. The "no complaints" box overrides the six symptom
 * boxes and disables them while it is checked.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.JTextArea;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

public class ComplaintsDialog extends JDialog
{    
    /**
     * Returns true only when the dialog produced non-empty text, and only then replaces the area's
     * contents; closing the window without OK leaves result null, so the area is left alone and
     * false is returned.
     */
    public static boolean askComplaints(JFrame parent, JTextArea field) {
        ComplaintsDialog dialog = new ComplaintsDialog(parent);
        dialog.showDialog();
        String text = dialog.getResult();
        if (text != null && !text.isEmpty()) {
            field.setText(text);
            return true;
        }
        return false;
    }
    
    /**
     * Null until onOk sets it; it stays null on window close or when the joined symptom text is
     * blank.
     */
    private String result;
    public String getResult() {
        return result;
    }
    
    public ComplaintsDialog(Frame parent) 
    {
        // The true flag makes the dialog modal, which is what lets askComplaints read the result
        // as soon as showDialog returns.
        super(parent, true);
        initComponents();
        setLocationRelativeTo(parent);
    }
    
    public void showDialog()
    {
        // Cleared on every showing so a reused dialog never returns the text from an earlier
        // round.
        result = null;
        setVisible(true);
    }

    // Variables declaration - do not modify                     
    
    private JButton okButton;
    private JCheckBox noComplaintsBox;
    private JCheckBox dizzinessBox;
    private JCheckBox weaknessBox;
    private JCheckBox nauseaBox;    
    private JCheckBox headacheBox;
    private JCheckBox doubleVisionBox;
    private JCheckBox drowsinessBox;
    private JLabel titleLabel;
    private JSeparator topSeparator;
    private JSeparator bottomSeparator;
    // End of variables declaration                   

    private void initComponents() 
    {
        titleLabel = new JLabel();
        bottomSeparator = new JSeparator();
        noComplaintsBox = new JCheckBox();
        dizzinessBox = new JCheckBox();
        headacheBox = new JCheckBox();
        topSeparator = new JSeparator();
        okButton = new JButton();
        weaknessBox = new JCheckBox();
        nauseaBox = new JCheckBox();
        doubleVisionBox = new JCheckBox();
        drowsinessBox = new JCheckBox();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setMinimumSize(new Dimension(325, 300));
        getContentPane().setLayout(new AbsoluteLayout());

        titleLabel.setFont(new Font("Tahoma", 1, 14));
        titleLabel.setText("Жалобы больного");
        getContentPane().add(titleLabel, new AbsoluteConstraints(10, 10, 170, 24));

        getContentPane().add(bottomSeparator, new AbsoluteConstraints(10, 220, 290, 10));

        noComplaintsBox.setFont(new Font("Tahoma", 0, 12));
        noComplaintsBox.setText("не предъявляет");
        // An item listener fires on both checking and unchecking, so updateEnabled sees every
        // change of this box.
        noComplaintsBox.addItemListener(new NoComplaintsItemListener(this));
        getContentPane().add(noComplaintsBox, new AbsoluteConstraints(10, 50, 170, -1));

        dizzinessBox.setFont(new Font("Tahoma", 0, 12));
        dizzinessBox.setText("головокружение");
        getContentPane().add(dizzinessBox, new AbsoluteConstraints(10, 90, 170, -1));

        headacheBox.setFont(new Font("Tahoma", 0, 12));
        headacheBox.setText("головную боль");
        getContentPane().add(headacheBox, new AbsoluteConstraints(10, 150, 170, -1));

        getContentPane().add(topSeparator, new AbsoluteConstraints(10, 40, 290, 10));

        okButton.setFont(new Font("Tahoma", 0, 12));
        okButton.setText("OK");
        okButton.addActionListener(new ComplaintsOkListener(this));
        getContentPane().add(okButton, new AbsoluteConstraints(210, 230, 90, -1));

        weaknessBox.setFont(new Font("Tahoma", 0, 12));
        weaknessBox.setText("слабость");
        getContentPane().add(weaknessBox, new AbsoluteConstraints(10, 110, 170, -1));

        nauseaBox.setFont(new Font("Tahoma", 0, 12));
        nauseaBox.setText("тошноту");
        getContentPane().add(nauseaBox, new AbsoluteConstraints(10, 130, 170, -1));

        doubleVisionBox.setFont(new Font("Tahoma", 0, 12));
        doubleVisionBox.setText("двоение в глазах");
        getContentPane().add(doubleVisionBox, new AbsoluteConstraints(10, 170, 170, -1));

        drowsinessBox.setFont(new Font("Tahoma", 0, 12));
        drowsinessBox.setText("сонливость");
        getContentPane().add(drowsinessBox, new AbsoluteConstraints(10, 190, 210, -1));

        pack();
    }

    /**
     * Reads the box's current state rather than the event, so the six symptom boxes are disabled
     * while "no complaints" is checked and re-enabled when it is cleared; their own checked state
     * is kept either way.
     */
    void updateEnabled(ItemEvent event) {
        if (noComplaintsBox.isSelected()) {
            dizzinessBox.setEnabled(false);
            weaknessBox.setEnabled(false);
            nauseaBox.setEnabled(false);
            headacheBox.setEnabled(false);
            doubleVisionBox.setEnabled(false);
            drowsinessBox.setEnabled(false);
        }
        else {
            dizzinessBox.setEnabled(true);
            weaknessBox.setEnabled(true);
            nauseaBox.setEnabled(true);
            headacheBox.setEnabled(true);
            doubleVisionBox.setEnabled(true);
            drowsinessBox.setEnabled(true);
        }
    }

    void onOk(ActionEvent event) {
        // This branch wins even if symptom boxes were checked before being disabled, because their
        // states are not read here.
        if (noComplaintsBox.isSelected()) {
            result = "жалоб не предъявляет";
        }
        else {
            // The array lists the boxes in their top-to-bottom layout order, y 90 through 190,
            // rather than in declaration or creation order.
            String complaints = FormUtils.joinSelectedTexts(new JCheckBox[] {
                dizzinessBox, weaknessBox, nauseaBox,
                headacheBox, doubleVisionBox, drowsinessBox});
            // A blank join leaves result null, so askComplaints returns false and the text area
            // keeps its old contents.
            if (!complaints.trim().isEmpty()) {
                result = "жалобы на " + complaints;
            }
        }
        // Disposing ends the modal wait in showDialog on both branches, including the one that
        // leaves result null.
        dispose();
    }
}
