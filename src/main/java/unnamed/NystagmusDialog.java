/*
 * Describes nystagmus in a modal dialog where direction, amplitude and duration are each picked
 * from a group of mutually exclusive checkboxes, plus a separate box marking it absent. The
 * constructor builds the widgets, then binds them into three ButtonGroups. On OK, via
 * NystagmusOkListener, onOkClicked reads each group's choice and prefixes a non-empty one with its
 * heading. It stores the combined text, or a fixed absent phrase when that box is ticked.
 * fillFromDialog copies a non-empty result into a text area after the blocking display returns.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.Font;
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
import javax.swing.WindowConstants;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

public class NystagmusDialog extends JDialog {
    
    /**
     * Null until OK is pressed during the current showing; display resets it.
     */
    private String result;
    
    public NystagmusDialog(Frame owner) {
        // Modal, so display blocks until dispose.
        super(owner, true);
        initComponents();
        setLocationRelativeTo(owner);
        // Grouping must follow initComponents because the groups and boxes are created there, and
        // these fields are null before it. Each group allows at most one ticked box, so ticking
        // horizontal clears vertical.
        directionGroup.add(horizontalBox);
        directionGroup.add(verticalBox);
        directionGroup.add(rotaryBox);
        directionGroup.add(diagonalBox);
        
        sizeGroup.add(largeSizeBox);
        sizeGroup.add(mediumSizeBox);
        sizeGroup.add(smallSizeBox);
        
        durationGroup.add(shortBox);
        durationGroup.add(mediumBox);
        durationGroup.add(longBox);
    }
    
    /**
     * Returns false and leaves the target alone when the dialog was closed without OK or the
     * result is empty. Otherwise it replaces the target's whole text.
     */
    public static boolean fillFromDialog(JFrame owner, JTextArea target) {
        NystagmusDialog dialog = new NystagmusDialog(owner);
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
        // Clearing first keeps a stale result from an earlier showing.
        result = null;
        setVisible(true);
    }

    private void initComponents() {
        // Groups are only created here; their membership is set in the constructor.
        directionGroup = new ButtonGroup();
        sizeGroup = new ButtonGroup();
        durationGroup = new ButtonGroup();
        titleLabel = new JLabel();
        durationLabel = new JLabel();
        absentBox = new JCheckBox();
        mediumBox = new JCheckBox();
        longBox = new JCheckBox();
        sizeLabel = new JLabel();
        largeSizeBox = new JCheckBox();
        mediumSizeBox = new JCheckBox();
        smallSizeBox = new JCheckBox();
        bottomSeparator = new JSeparator();
        okButton = new JButton();
        shortBox = new JCheckBox();
        directionLabel = new JLabel();
        verticalBox = new JCheckBox();
        rotaryBox = new JCheckBox();
        diagonalBox = new JCheckBox();
        horizontalBox = new JCheckBox();
        topSeparator = new JSeparator();

        // Dispose on close returns control to display with result still null.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        // pack below uses this preferred size for the window rather than the size computed from
        // the layout.
        setPreferredSize(new Dimension(285, 410));
        getContentPane().setLayout(new AbsoluteLayout());

        titleLabel.setFont(new Font("Tahoma", 1, 14)); 
        titleLabel.setText("Нистагм");
        getContentPane().add(titleLabel, new AbsoluteConstraints(10, 10, 69, 24));

        durationLabel.setFont(new Font("Tahoma", 0, 12)); 
        durationLabel.setText("Длительность");
        getContentPane().add(durationLabel, new AbsoluteConstraints(10, 260, -1, 20));

        absentBox.setFont(new Font("Tahoma", 0, 12));
        absentBox.setText("отсутствует");
        // absentBox belongs to no group, so it can be ticked together with any other choices.
        getContentPane().add(absentBox, new AbsoluteConstraints(10, 50, 120, -1));

        mediumBox.setFont(new Font("Tahoma", 0, 12));
        mediumBox.setText("5-12 сек");
        // The duration boxes sit in rows 260, 280 and 300 as short, medium and long, even though
        // they are created in a different order.
        getContentPane().add(mediumBox, new AbsoluteConstraints(120, 280, 110, -1));

        longBox.setFont(new Font("Tahoma", 0, 12));
        longBox.setText("более 12 сек");
        getContentPane().add(longBox, new AbsoluteConstraints(120, 300, 130, -1));

        sizeLabel.setFont(new Font("Tahoma", 0, 12));
        sizeLabel.setText("Размах");
        getContentPane().add(sizeLabel, new AbsoluteConstraints(10, 180, -1, 20));

        largeSizeBox.setFont(new Font("Tahoma", 0, 12));
        largeSizeBox.setText("крупноразмашистый");
        getContentPane().add(largeSizeBox, new AbsoluteConstraints(90, 180, 150, 20));

        mediumSizeBox.setFont(new Font("Tahoma", 0, 12));
        mediumSizeBox.setText("среднеразмашистый");
        getContentPane().add(mediumSizeBox, new AbsoluteConstraints(90, 200, 150, 20));

        smallSizeBox.setFont(new Font("Tahoma", 0, 12));
        smallSizeBox.setText("мелкоразмашистый");
        getContentPane().add(smallSizeBox, new AbsoluteConstraints(90, 220, 150, 20));
        getContentPane().add(bottomSeparator, new AbsoluteConstraints(10, 330, 250, 10));

        okButton.setFont(new Font("Tahoma", 0, 12));
        okButton.setText("OK");
        okButton.addActionListener(new NystagmusOkListener(this));
        getContentPane().add(okButton, new AbsoluteConstraints(170, 340, 90, -1));

        shortBox.setFont(new Font("Tahoma", 0, 12));
        shortBox.setText("менее 5 сек");
        getContentPane().add(shortBox, new AbsoluteConstraints(120, 260, 130, -1));

        directionLabel.setFont(new Font("Tahoma", 0, 12));
        directionLabel.setText("Направление");
        getContentPane().add(directionLabel, new AbsoluteConstraints(10, 80, -1, 20));

        verticalBox.setFont(new Font("Tahoma", 0, 12));
        verticalBox.setText("вертикальный");
        getContentPane().add(verticalBox, new AbsoluteConstraints(120, 100, 130, -1));

        rotaryBox.setFont(new Font("Tahoma", 0, 12));
        rotaryBox.setText("ротаторный");
        getContentPane().add(rotaryBox, new AbsoluteConstraints(120, 120, 130, -1));

        diagonalBox.setFont(new Font("Tahoma", 0, 12));
        diagonalBox.setText("диагональный");
        getContentPane().add(diagonalBox, new AbsoluteConstraints(120, 140, 130, -1));

        horizontalBox.setFont(new Font("Tahoma", 0, 12));
        horizontalBox.setText("горизонтальный");
        getContentPane().add(horizontalBox, new AbsoluteConstraints(120, 80, 140, -1));
        getContentPane().add(topSeparator, new AbsoluteConstraints(10, 40, 250, 10));

        pack();
    }

    /**
     * Called by NystagmusOkListener. Each group yields its selected box's text from
     * FormUtils.getSelectedText. A non-empty value gets its heading, so a group with nothing
     * ticked contributes an empty string.
     */
    final void onOkClicked(ActionEvent evt) {
        String direction = FormUtils.getSelectedText(directionGroup);
        // This equals("") check and the isEmpty checks below make the same test.
        if (!direction.equals(""))
            direction = "направление - " + direction;
        
        String size = FormUtils.getSelectedText(sizeGroup);
        if (!size.isEmpty())
            size = "размах - " + size;
                
        String duration = FormUtils.getSelectedText(durationGroup);
        if (!duration.isEmpty())
            duration = "длительность - " + duration;
        
        // A ticked absent box overrides every group choice: with absent and horizontal both
        // ticked, the result is only the absent phrase.
        if (absentBox.isSelected())
            result = "нистагм отсутствует";
        else
            result = FormUtils.joinNonEmpty(new String[] {direction, size, duration});
        // Dispose after storing so that the blocking display returns with the result set.
        dispose();
    }

    private JCheckBox absentBox;
    private ButtonGroup directionGroup;
    private JLabel durationLabel;
    private ButtonGroup durationGroup;
    private JCheckBox horizontalBox;
    private JCheckBox largeSizeBox;
    private JCheckBox longBox;
    private JCheckBox mediumBox;
    private JCheckBox mediumSizeBox;
    private JCheckBox rotaryBox;
    private JSeparator bottomSeparator;
    private JSeparator topSeparator;
    private JCheckBox diagonalBox;
    private JCheckBox verticalBox;
    private JButton okButton;
    
    private JCheckBox shortBox;
    private JCheckBox smallSizeBox;
    private JLabel sizeLabel;
    private ButtonGroup sizeGroup;
    private JLabel directionLabel;
    private JLabel titleLabel;
}
