/*
 * Records vegetative-vascular reactions in a modal checkbox form and turns the checked items into
 * text with a skin part and a reactions part. Only some boxes exclude each other. Skin colour
 * (normal, pale, hyperemic), skin moisture (dry, hyperhidrosis), heart rate and breathing rate
 * each form a ButtonGroup, while marbled skin, acrocyanosis and the other reactions can be
 * combined freely. showDialog blocks in display until the dialog is disposed, then copies a
 * non-empty result into the editor. OK clicks reach onOkClicked through VegetativeOkListener, and
 * the collapsoid, bradycardia and involuntary-urination boxes get listeners of their own.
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

public class VegetativeReactionsDialog extends JDialog{
    /**
     * Null until onOkClicked runs; a close by the window button leaves it null, which showDialog
     * treats as a cancel.
     */
    private String result;    
    
    /**
     * Each group allows at most one of its boxes at a time, and once one is checked, the group
     * cannot be cleared back to none.
     */
    private ButtonGroup skinColorGroup;    
    private ButtonGroup skinMoistureGroup;
    private ButtonGroup heartRateGroup;
    private ButtonGroup breathingRateGroup;    
    
    private JButton okButton;
    
    /**
     * Declared in the same split onOkClicked uses. This line is the skin column shown at x 140,
     * and the next is the reactions column shown at x 10.
     */
    private JCheckBox skinNormal, skinPale, skinHyperemic, skinMarbled, skinDry, skinHyperhidrosis, acrocyanosis;
    private JCheckBox sweating, salivation, tachycardia, bradycardia, breathingFaster, breathingSlower, 
            arterialHypotension, wheezing, involuntaryUrination, collapsoidState;
    
    private JLabel titleLabel, skinLabel;
    private JSeparator bottomSeparator, topSeparator;

    public VegetativeReactionsDialog(Frame parent){
        // Modal, so setVisible(true) in display blocks until the dialog is disposed.
        super(parent, true);
        initComponents();
        setLocationRelativeTo(parent);
        // The groups are filled only after initComponents has created the boxes. skinMarbled and
        // acrocyanosis are left out of every group, so they can be checked alongside a colour or
        // moisture choice.
        skinColorGroup.add(skinNormal);
        skinColorGroup.add(skinPale);
        skinColorGroup.add(skinHyperemic);
        
        skinMoistureGroup.add(skinDry);
        skinMoistureGroup.add(skinHyperhidrosis);
        
        heartRateGroup.add(tachycardia);
        heartRateGroup.add(bradycardia);
        
        breathingRateGroup.add(breathingFaster);
        breathingRateGroup.add(breathingSlower);
    }
    
    /**
     * Returns true and replaces the editor's whole text only when a non-empty result was produced;
     * otherwise the editor keeps its text.
     */
    public static boolean showDialog(JFrame parentFrame, JTextArea editor){
        VegetativeReactionsDialog dialog = new VegetativeReactionsDialog(parentFrame);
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
        // Reset first so that reusing an instance cannot return the text of an earlier OK.
        this.result = null;
        this.setVisible(true);
    }
    
    private void initComponents(){
        skinColorGroup = new ButtonGroup();
        skinMoistureGroup = new ButtonGroup();
        heartRateGroup = new ButtonGroup();
        breathingRateGroup = new ButtonGroup();
        
        titleLabel = new JLabel();
        bottomSeparator = new JSeparator();
        skinLabel = new JLabel();
        skinNormal = new JCheckBox();
        skinPale = new JCheckBox();
        skinHyperemic = new JCheckBox();
        sweating = new JCheckBox();
        collapsoidState = new JCheckBox();
        
        topSeparator = new JSeparator();
        okButton = new JButton();
        salivation = new JCheckBox();
        bradycardia = new JCheckBox();
        arterialHypotension = new JCheckBox();
        wheezing = new JCheckBox();
        involuntaryUrination = new JCheckBox();
        breathingFaster = new JCheckBox();
        
        skinMarbled = new JCheckBox();
        skinDry = new JCheckBox();
        skinHyperhidrosis = new JCheckBox();
        tachycardia = new JCheckBox();
        breathingSlower = new JCheckBox();
        acrocyanosis = new JCheckBox();

        // The close button disposes without calling onOkClicked, which leaves result null.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setMinimumSize(new java.awt.Dimension(330, 500));
        // Every component below is placed at fixed coordinates; in AbsoluteConstraints, -1 means
        // the component's preferred size.
        getContentPane().setLayout(new AbsoluteLayout());

        titleLabel.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        titleLabel.setText("Вегето-сосудистые реакции");
        getContentPane().add(titleLabel, new AbsoluteConstraints(10, 10, 220, 24));
        getContentPane().add(bottomSeparator, new AbsoluteConstraints(10, 420, 300, 10));

        skinLabel.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        // The HTML markup lets this long label wrap inside its 120 by 40 area, instead of being
        // cut off on one line.
        skinLabel.setText("<html>Кожные покровы и слизистые<html>");
        getContentPane().add(skinLabel, new AbsoluteConstraints(10, 50, 120, 40));

        skinNormal.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        skinNormal.setText("обычной окраски");
        getContentPane().add(skinNormal, new AbsoluteConstraints(140, 50, 150, -1));

        skinPale.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        skinPale.setText("бледные");
        getContentPane().add(skinPale, new AbsoluteConstraints(140, 70, 150, -1));

        skinHyperemic.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        skinHyperemic.setText("гиперемированные");
        getContentPane().add(skinHyperemic, new AbsoluteConstraints(140, 90, 150, -1));

        sweating.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        sweating.setText("потливость");
        getContentPane().add(sweating, new AbsoluteConstraints(10, 210, 170, -1));

        collapsoidState.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        collapsoidState.setText("коллаптоидное состояние");
        // CollapsoidListener forwards each click on this box to onCollapsoidToggled.
        collapsoidState.addActionListener(new CollapsoidListener(this));
        getContentPane().add(collapsoidState, new AbsoluteConstraints(10, 390, 250, -1));
        getContentPane().add(topSeparator, new AbsoluteConstraints(10, 40, 300, 10));

        okButton.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        okButton.setText("OK");
        okButton.addActionListener(new VegetativeOkListener(this));
        getContentPane().add(okButton, new AbsoluteConstraints(220, 430, 90, -1));

        salivation.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        salivation.setText("слюнотечение");
        getContentPane().add(salivation, new AbsoluteConstraints(10, 230, 170, -1));

        bradycardia.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        bradycardia.setText("брадикардия");
        // Besides its place in heartRateGroup, this box gets a BradycardiaListener built with this
        // dialog.
        bradycardia.addActionListener(new BradycardiaListener(this));
        getContentPane().add(bradycardia, new AbsoluteConstraints(10, 270, 170, -1));

        arterialHypotension.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        arterialHypotension.setText("артериальная гипотония");
        getContentPane().add(arterialHypotension, new AbsoluteConstraints(10, 330, 170, -1));

        wheezing.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        wheezing.setText("хриплое дыхание");
        getContentPane().add(wheezing, new AbsoluteConstraints(10, 350, 170, -1));

        involuntaryUrination.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        involuntaryUrination.setText("непроизвольное мочеиспускание");
        // This box gets a VoidingListener built with this dialog.
        involuntaryUrination.addActionListener(new VoidingListener(this));
        getContentPane().add(involuntaryUrination, new AbsoluteConstraints(10, 370, 250, -1));

        breathingFaster.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        breathingFaster.setText("учащение дыхания");
        getContentPane().add(breathingFaster, new AbsoluteConstraints(10, 290, 170, -1));

        skinMarbled.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        skinMarbled.setText("мраморные");
        getContentPane().add(skinMarbled, new AbsoluteConstraints(140, 110, 150, -1));

        skinDry.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        skinDry.setText("сухие");
        getContentPane().add(skinDry, new AbsoluteConstraints(140, 130, 150, -1));

        skinHyperhidrosis.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        skinHyperhidrosis.setText("гипергидроз");
        getContentPane().add(skinHyperhidrosis, new AbsoluteConstraints(140, 150, 180, -1));

        tachycardia.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        tachycardia.setText("тахикардия");
        getContentPane().add(tachycardia, new AbsoluteConstraints(10, 250, 170, -1));

        breathingSlower.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        breathingSlower.setText("замедление дыхания");
        getContentPane().add(breathingSlower, new AbsoluteConstraints(10, 310, 170, -1));

        acrocyanosis.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        acrocyanosis.setText("акроцианоз");
        getContentPane().add(acrocyanosis, new AbsoluteConstraints(140, 170, 170, -1));

        // pack sizes the window from its contents, but the minimum size set above keeps it at
        // least 330 by 500.
        pack();
    }              
                       
    final void onCollapsoidToggled(ActionEvent evt) {
                                                      
        
    }                                                     

    final void onOkClicked(ActionEvent evt){
        // Listed in on-screen order, so the texts follow the column from top to bottom. At most
        // one colour and one moisture box can come from the groups, plus marbled and acrocyanosis
        // freely.
        String skinPart = FormUtils.joinSelectedTexts(new JCheckBox[]{skinNormal, skinPale, skinHyperemic,
            skinMarbled, skinDry, skinHyperhidrosis, acrocyanosis});
        // The prefix has no dash and is followed directly by the joined texts. For example, pale
        // and dry checked give a part beginning 'кожные покровы ' followed by 'бледные' and
        // 'сухие'.
        if (!skinPart.equals("")){
            skinPart = "кожные покровы " + skinPart;
        }
        // Listed in on-screen order, from y 210 down to 390. Tachycardia/bradycardia and
        // faster/slower breathing can each add at most one text, since each pair shares a group.
        String reactionPart = FormUtils.joinSelectedTexts(new JCheckBox[]{sweating, salivation, tachycardia, bradycardia,
            breathingFaster, breathingSlower, arterialHypotension, wheezing, involuntaryUrination, collapsoidState});
        if (!reactionPart.isEmpty()){
            reactionPart = "отмечается " + reactionPart;
        }
        
        // Either part may be empty. The skin part always comes first, and an empty result makes
        // showDialog return false without touching the editor.
        result = FormUtils.joinNonEmpty(new String[]{skinPart, reactionPart});
        // Disposing releases the modal wait in display, so showDialog can read result.
        this.dispose();
    }

    final void onBradycardiaToggled(ActionEvent evt) {
                                                      
    }

    final void onVoidingToggled(ActionEvent evt) {
                                                      
    }
}
