/*
 * Collects a patient's appearance in a modal dialog: ticked clothing and skin checkboxes plus
 * free-text damage notes become one result string when OK is pressed. Callers normally use
 * fillFromDialog, which opens the dialog, blocks until it closes, then copies a non-empty result
 * into a text area. ClothingOkListener routes the OK click to onOkClicked, which writes the result
 * field and disposes the window; closing the window any other way leaves the result null.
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
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.WindowConstants;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

public class AppearanceDialog extends JDialog {

    /**
     * Text built by onOkClicked. display resets it to null, so it stays null unless OK was pressed
     * during the latest showing.
     */
    private String result;

    public AppearanceDialog(Frame owner) {
        // The true flag makes the dialog modal, which is what lets setVisible in display block
        // until the window is disposed.
        super(owner, true);
        initComponents();
        // Runs after initComponents so that centering uses the size computed by pack.
        setLocationRelativeTo(owner);
    }

    /**
     * Returns true and overwrites the target's whole text only when OK produced a non-empty
     * result. A window closed with the title-bar button yields null, returns false and leaves the
     * target untouched.
     */
    public static boolean fillFromDialog(JFrame owner, JTextArea target) {
        AppearanceDialog dialog = new AppearanceDialog(owner);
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
        // Clearing first means a reused dialog that is closed without OK does not hand back the
        // previous run's text.
        result = null;
        // Blocks here while the modal dialog is open.
        setVisible(true);
    }

    private void initComponents() {
        titleLabel = new JLabel();
        bottomSeparator = new JSeparator();
        clothingLabel = new JLabel();
        clothingClean = new JCheckBox();
        clothingDusty = new JCheckBox();
        clothingDirty = new JCheckBox();
        clothingTorn = new JCheckBox();
        damageLabel = new JLabel();
        skinClean = new JCheckBox();
        skinOrdinary = new JCheckBox();
        skinCovered = new JCheckBox();
        skinDirty = new JCheckBox();
        topSeparator = new JSeparator();
        okButton = new JButton();
        scrollPane = new JScrollPane();
        notesArea = new JTextArea();
        skinLabel = new JLabel();

        // Disposing on close ends the blocking setVisible call without touching result.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setMinimumSize(new Dimension(325, 420));
        getContentPane().setLayout(new AbsoluteLayout());

        // Style 1 is bold; every other widget uses style 0, plain.
        titleLabel.setFont(new Font("Tahoma", 1, 14)); 
        titleLabel.setText("Внешний вид");
        getContentPane().add(titleLabel, new AbsoluteConstraints(10, 10, 110, 24));
        getContentPane().add(bottomSeparator, new AbsoluteConstraints(10, 340, 290, 10));

        clothingLabel.setFont(new Font("Tahoma", 0, 12)); 
        clothingLabel.setText("Одежда");
        // A width or height of -1 lets the absolute layout use the component's preferred size.
        getContentPane().add(clothingLabel, new AbsoluteConstraints(10, 60, -1, -1));

        clothingClean.setFont(new Font("Tahoma", 0, 12)); 
        clothingClean.setText("чистая");
        getContentPane().add(clothingClean, new AbsoluteConstraints(120, 60, 170, -1));

        clothingDusty.setFont(new Font("Tahoma", 0, 12)); 
        clothingDusty.setText("пыльная");
        getContentPane().add(clothingDusty, new AbsoluteConstraints(120, 80, 170, -1));

        clothingDirty.setFont(new Font("Tahoma", 0, 12)); 
        clothingDirty.setText("грязная");
        getContentPane().add(clothingDirty, new AbsoluteConstraints(120, 100, 170, -1));

        clothingTorn.setFont(new Font("Tahoma", 0, 12)); 
        clothingTorn.setText("рваная");
        getContentPane().add(clothingTorn, new AbsoluteConstraints(120, 120, 170, -1));

        damageLabel.setFont(new Font("Tahoma", 0, 12)); 
        damageLabel.setText("Повреждения");
        // Sits just above the notes scroll pane at y 270, below the skin rows, so it labels the
        // free-text area.
        getContentPane().add(damageLabel, new AbsoluteConstraints(10, 250, 90, -1));

        skinClean.setFont(new Font("Tahoma", 0, 12)); 
        skinClean.setText("чистая");
        getContentPane().add(skinClean, new AbsoluteConstraints(120, 160, 170, -1));

        skinOrdinary.setFont(new Font("Tahoma", 0, 12)); 
        skinOrdinary.setText("обычной окраски");
        getContentPane().add(skinOrdinary, new AbsoluteConstraints(120, 180, 170, -1));

        skinCovered.setFont(new Font("Tahoma", 0, 12)); 
        skinCovered.setText("покрыта сыпью");
        getContentPane().add(skinCovered, new AbsoluteConstraints(120, 200, 170, -1));

        skinDirty.setFont(new Font("Tahoma", 0, 12)); 
        skinDirty.setText("грязная");
        getContentPane().add(skinDirty, new AbsoluteConstraints(120, 220, 170, -1));
        getContentPane().add(topSeparator, new AbsoluteConstraints(10, 40, 290, 10));

        okButton.setFont(new Font("Tahoma", 0, 12)); 
        okButton.setText("OK");
        okButton.addActionListener(new ClothingOkListener(this));
        getContentPane().add(okButton, new AbsoluteConstraints(210, 350, 90, -1));

        notesArea.setColumns(20);
        notesArea.setFont(new Font("Tahoma", 0, 12)); 
        // Long notes wrap inside the 290-pixel-wide pane instead of scrolling sideways.
        notesArea.setLineWrap(true);
        notesArea.setRows(5);
        scrollPane.setViewportView(notesArea);
        getContentPane().add(scrollPane, new AbsoluteConstraints(10, 270, 290, 60));

        skinLabel.setFont(new Font("Tahoma", 0, 12)); 
        skinLabel.setText("Кожа");
        getContentPane().add(skinLabel, new AbsoluteConstraints(10, 160, 60, -1));

        // Sizes the dialog from its content, with the 325 by 420 minimum set above as the lower
        // bound.
        pack();
    }

    /**
     * Called by ClothingOkListener. Each group's boxes go through FormUtils.joinSelectedTexts, and
     * non-empty text gets its group prefix, while an empty group stays empty. Empty notes become
     * the no-damage phrase, so the notes part is always non-empty. Notes made only of spaces are
     * not empty and are kept.
     */
    final void onOkClicked(ActionEvent evt) {
        String clothing = FormUtils.joinSelectedTexts(
            new JCheckBox[] { clothingClean, clothingDusty, clothingDirty, clothingTorn });
        if (!clothing.isEmpty())
            clothing = "одежда " + clothing;
        String skin = FormUtils.joinSelectedTexts(
            new JCheckBox[] { skinClean, skinOrdinary, skinCovered, skinDirty });
        if (!skin.isEmpty())
            skin = "кожа " + skin;
        String notes = notesArea.getText().isEmpty() ? "повреждений нет" : notesArea.getText();
        // The result is stored before dispose, so it is in place when the blocking display call
        // returns.
        result = FormUtils.joinNonEmpty(new String[] { clothing, skin, notes });
        dispose();
    }

    private JCheckBox clothingClean;
    private JCheckBox clothingDirty;
    private JCheckBox clothingDusty;
    private JCheckBox clothingTorn;
    private JLabel clothingLabel;
    private JLabel damageLabel;
    private JCheckBox skinClean;
    private JCheckBox skinCovered;
    private JCheckBox skinDirty;
    private JLabel skinLabel;
    private JCheckBox skinOrdinary;
    private JSeparator bottomSeparator;
    private JSeparator topSeparator;
    private JButton okButton;
    private JTextArea notesArea;
    private JScrollPane scrollPane;
    private JLabel titleLabel;
}
