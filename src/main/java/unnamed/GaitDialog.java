/*
 * Asks about a person's gait in a small modal dialog and turns the answers into one line of text.
 * Two button groups make the checkboxes act as single-choice options: one for how the person walks
 * and one for walking with quick turns. OK builds the text from the chosen options, stores it and
 * disposes the dialog. askGait wraps opening the dialog, waiting for it to close and copying a
 * non-empty result into a text area.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.Font;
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

public class GaitDialog extends javax.swing.JDialog {

    public GaitDialog(java.awt.Frame parent) {
        super(parent, true);
        initComponents();
        setLocationRelativeTo(parent);

        // The groups are filled only after initComponents, which creates both the groups and the
        // boxes. Each group allows at most one checked box, and once a box is checked it can't be
        // cleared by clicking it.
        positionGroup.add(evenCheck);
        positionGroup.add(staggerCheck);
        positionGroup.add(legSplayCheck);

        gaitGroup.add(confidentCheck);
        gaitGroup.add(swayCheck);
    }

    /**
     * Blocks in open until OK or the window close disposes the dialog. Only a non-empty result
     * replaces the area's text and returns true; a close without OK leaves result null and the
     * area unchanged.
     */
    public static boolean askGait(final JFrame ownerFrame, final JTextArea areaForResult){
        GaitDialog dlg = new GaitDialog(ownerFrame);
        dlg.open();
        String res = dlg.getResult();
        if (res!=null&&!res.isEmpty()){
            areaForResult.setText(res);
            return true;
        } else {
            return false;
        }
    }

    public String getResult() {
        return result;
    }
    
    private String result;

    /**
     * Clearing result first stops a reused dialog from returning an earlier answer when it is
     * closed without OK; setVisible blocks because the dialog is modal.
     */
    public void open() {
        result = null;
        setVisible(true);
    }



        /**
         * Lays out the components at fixed pixel positions within a 350 by 260 minimum size and
         * wires OK to onOk through GaitOkListener.
         */
        private void initComponents() {

            positionGroup = new ButtonGroup();
            gaitGroup = new ButtonGroup();
            positionLabel = new JLabel();
            bottomSeparator = new JSeparator();
            gaitLabel = new JLabel();
            evenCheck = new JCheckBox();
            staggerCheck = new JCheckBox();
            legSplayCheck = new JCheckBox();
            turnLabel = new JLabel();
            confidentCheck = new JCheckBox();
            swayCheck = new JCheckBox();
            topSeparator = new JSeparator();
            okButton = new JButton();

            // Closing the window disposes the dialog without calling onOk, so result stays null.
            setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            setMinimumSize(new Dimension(350, 260));
            getContentPane().setLayout(new AbsoluteLayout());

            // Font style 1 is bold, and 0, used below, is plain.
            positionLabel.setFont(new Font("Tahoma", 1, 14)); // NOI18N
            positionLabel.setText("Походка");
            getContentPane().add(positionLabel, new AbsoluteConstraints(10, 10, 69, 24));
            getContentPane().add(bottomSeparator, new AbsoluteConstraints(10, 180, 320, 10));

            gaitLabel.setFont(new Font("Tahoma", 0, 12)); // NOI18N
            gaitLabel.setText("Походка");
            getContentPane().add(gaitLabel, new AbsoluteConstraints(10, 50, -1, 20));

            evenCheck.setFont(new Font("Tahoma", 0, 12)); // NOI18N
            evenCheck.setText("ровная");
            getContentPane().add(evenCheck, new AbsoluteConstraints(70, 50, 170, -1));

            staggerCheck.setFont(new Font("Tahoma", 0, 12)); // NOI18N
            staggerCheck.setText("шатающаяся");
            getContentPane().add(staggerCheck, new AbsoluteConstraints(70, 70, 170, -1));

            legSplayCheck.setFont(new Font("Tahoma", 0, 12)); // NOI18N
            legSplayCheck.setText("разбрасывание ног при ходьбе");
            getContentPane().add(legSplayCheck, new AbsoluteConstraints(70, 90, 220, -1));

            turnLabel.setFont(new Font("Tahoma", 0, 12)); // NOI18N
            turnLabel.setText("<html>Ходьба с быстрыми поворотами </html>");
            getContentPane().add(turnLabel, new AbsoluteConstraints(10, 130, 120, 30));

            confidentCheck.setFont(new Font("Tahoma", 0, 12)); // NOI18N
            confidentCheck.setText("выполняет уверенно");
            getContentPane().add(confidentCheck, new AbsoluteConstraints(140, 130, 170, -1));

            swayCheck.setFont(new Font("Tahoma", 0, 12)); // NOI18N
            swayCheck.setText("пошатывание при поворотах");
            getContentPane().add(swayCheck, new AbsoluteConstraints(140, 150, 200, -1));
            getContentPane().add(topSeparator, new AbsoluteConstraints(10, 40, 320, 10));

            okButton.setFont(new Font("Tahoma", 0, 12)); // NOI18N
            okButton.setText("OK");
            okButton.addActionListener(new GaitOkListener(this));
            getContentPane().add(okButton, new AbsoluteConstraints(240, 190, 90, -1));

            pack();
        }

    /**
     * Prefixes each group's selected text with its heading only when that text is non-empty, so an
     * unanswered group adds no bare label. For example, with only the first group answered, gait
     * stays empty and joinNonEmpty receives the prefixed first text and an empty second one.
     */
    final void onOk(ActionEvent evt) {
        String pos = FormUtils.getSelectedText(positionGroup);
        if (!pos.equals("")) pos = "походка - "+pos;
        String gait = FormUtils.getSelectedText(gaitGroup);
        if (!gait.isEmpty()) gait = "ходьба с быстрыми поворотами - "+gait;
        result = FormUtils.joinNonEmpty(new String[] {pos, gait});
        // Disposing ends the modal setVisible in open, so askGait reads the result right after.
        dispose();
    }
    
    private javax.swing.ButtonGroup positionGroup;
    private javax.swing.ButtonGroup gaitGroup;
    private javax.swing.JButton okButton;
    private javax.swing.JCheckBox evenCheck;
    private javax.swing.JCheckBox staggerCheck;
    private javax.swing.JCheckBox legSplayCheck;
    private javax.swing.JCheckBox confidentCheck;
    private javax.swing.JCheckBox swayCheck;
    private javax.swing.JLabel positionLabel;
    private javax.swing.JLabel gaitLabel;
    private javax.swing.JLabel turnLabel;
    private javax.swing.JSeparator bottomSeparator;
    private javax.swing.JSeparator topSeparator;
               
}
