/*
 * Shows a Swing dialog listing eleven numbered categories of people an examination for
 * intoxication is carried out on (1 to 10 plus 3-1), and returns the chosen one as an Integer
 * code. The constructor builds and positions every component through initComponents, then puts all
 * eleven radio buttons into one ButtonGroup. showWithSelection stores the caller's code,
 * preselects the matching button by its component name and shows the dialog. Pressing OK parses
 * the selected button's action command back into selectedCode and disposes the window. For that
 * round trip each button's name "ITEM_n" and action command "n" must carry the same n.
 */
package unnamed;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.JDialog;

import ru.medsoftpro.util.ComponentsManager;

public class WitnessSelectionDialog extends JDialog {
    /**
     * The code handed back to the caller, where null means none. It keeps the value passed to
     * showWithSelection until OK is pressed with a button selected. Closing the window from its
     * frame, or pressing OK with nothing selected, leaves the caller's value unchanged.
     */
    private Integer selectedCode;

    public WitnessSelectionDialog(Frame owner, boolean modal) {
        super(owner, modal);
        // initComponents must come first because it creates itemGroup and every radio button.
        // Calling itemGroup.add before it would throw a NullPointerException, since itemGroup
        // would still be null.
        this.initComponents();
        // This runs after initComponents because the pack() at its end gives the dialog the size
        // that centring on the owner depends on.
        this.setLocationRelativeTo(owner);
        // Grouping makes the buttons mutually exclusive, and it lets onOkPressed ask the group
        // which button is selected. A button left out of the group could be selected alongside
        // others and would be ignored by OK.
        this.itemGroup.add(item1Radio);
        this.itemGroup.add(item2Radio);
        this.itemGroup.add(item3Radio);
        this.itemGroup.add(item31Radio);
        this.itemGroup.add(item4Radio);
        this.itemGroup.add(item5Radio);
        this.itemGroup.add(item6Radio);
        this.itemGroup.add(item7Radio);
        this.itemGroup.add(item8Radio);
        this.itemGroup.add(item9Radio);
        this.itemGroup.add(item10Radio);
    }
    
    public void showWithSelection(Integer selectedCode) {
        // The code is stored before showing so that it stays as the result if the user closes
        // without confirming.
        this.selectedCode = selectedCode;
        if (selectedCode != null) {
            // The lookup key is built the same way initComponents names the buttons; a code of 31
            // gives "ITEM_31", the 3-1 button. With a null code no button is preselected.
            new ComponentsManager(this)
                .getRadioButton("ITEM_" + Integer.toString(selectedCode))
                .setSelected(true);
        }
        // For a modal dialog this call blocks until dispose(), so the caller can read
        // getSelectedCode right after it returns.
        this.setVisible(true);
    }
    
    /**
     * After the dialog closes this is the action command of the button selected at OK, otherwise
     * the value given to showWithSelection.
     */
    public Integer getSelectedCode() {
        return selectedCode;
    }
    
    private void onItem7Selected(ActionEvent ev) {
    }
    
    final void onItem2Selected(ActionEvent ev) {
    }

    final void onItem31Selected(ActionEvent ev) {
    }
    
    final void onOkPressed(ActionEvent ev) {
        // getSelection is null when no button is selected, for example when showWithSelection got
        // null and the user clicked OK straight away.
        if (this.itemGroup.getSelection() != null) {
            // Every grouped button's action command is a bare number, so parsing succeeds;
            // choosing the 3-1 button gives "31" and so 31.
            this.selectedCode = Integer.parseInt(this.itemGroup.getSelection().getActionCommand());
        }
        // Disposing closes the window, which ends the blocking setVisible call in
        // showWithSelection when the dialog is modal.
        this.dispose();
    }

    final void onItem3Selected(ActionEvent ev) {
    }

    // Gives the item 7 listener access to the private handler.
    static void dispatchItem7Selected(WitnessSelectionDialog dialog, ActionEvent ev) {
        dialog.onItem7Selected(ev);
    }
    
   
    /**
     * Creates every component, then fixes each at absolute coordinates, so nothing is repositioned
     * when the dialog is resized.
     */
    private void initComponents() {

        itemGroup = new javax.swing.ButtonGroup();
        item7Radio = new javax.swing.JRadioButton();
        evidenceLabel = new javax.swing.JLabel();
        item4Radio = new javax.swing.JRadioButton();
        item2Radio = new javax.swing.JRadioButton();
        item10Radio = new javax.swing.JRadioButton();
        item1Radio = new javax.swing.JRadioButton();
        item5Radio = new javax.swing.JRadioButton();
        item31Radio = new javax.swing.JRadioButton();
        item6Radio = new javax.swing.JRadioButton();
        item8Radio = new javax.swing.JRadioButton();
        item9Radio = new javax.swing.JRadioButton();
        label7 = new javax.swing.JLabel();
        label1 = new javax.swing.JLabel();
        label10 = new javax.swing.JLabel();
        label2 = new javax.swing.JLabel();
        label4 = new javax.swing.JLabel();
        label5 = new javax.swing.JLabel();
        label31 = new javax.swing.JLabel();
        label6 = new javax.swing.JLabel();
        label8 = new javax.swing.JLabel();
        label9 = new javax.swing.JLabel();
        okButton = new javax.swing.JButton();
        bottomSeparator = new javax.swing.JSeparator();
        topSeparator = new javax.swing.JSeparator();
        item3Radio = new javax.swing.JRadioButton();
        label3 = new javax.swing.JLabel();

        // Closing through the window frame disposes the dialog without calling onOkPressed, so
        // selectedCode is not updated on that path.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // The minimum, 755x620, exceeds the preferred 710x584 in both dimensions, so the window
        // cannot be shrunk or packed below the minimum.
        setMinimumSize(new java.awt.Dimension(755, 620));
        setPreferredSize(new java.awt.Dimension(710, 584));
        // AbsoluteLayout places each child from AbsoluteConstraints(x, y, width, height), where -1
        // for width or height means the component's preferred size.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        item7Radio.setFont(new java.awt.Font("Tahoma", 0, 12));
        // The <html> prefix makes Swing render the text as HTML, so this long text wraps within
        // the 690-pixel width given below rather than running off on one line.
        item7Radio.setText("<html>самостоятельно обратившегося совершеннолетнего гражданина, несовершеннолетнего старше возраста пятнадцати лет (в целях установления состояния алкогольного опьянения) или несовершеннолетнего, приобретшего в соответствии с законодательством Российской Федерации полную дееспособность до достижения им восемнадцатилетнего возраста<html>");
        // onOkPressed parses the action command, and showWithSelection looks up the name; both
        // must carry the same number, here 7.
        item7Radio.setActionCommand("7");
        item7Radio.setName("ITEM_7");
        // Only item 7 goes through this listener, which reaches the private onItem7Selected.
        item7Radio.addActionListener(new Item7ActionListener(this));
        getContentPane().add(item7Radio, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 330, 690, 70));

        evidenceLabel.setFont(new java.awt.Font("Tahoma", 0, 14));
        evidenceLabel.setText("Освидетельствование проводится в отношении");
        // The header sits above the top separator at y=40, and the numbered options start below it
        // at y=50.
        getContentPane().add(evidenceLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 360, 20));

        item4Radio.setFont(new java.awt.Font("Tahoma", 0, 12));
        item4Radio.setText("<html>военнослужащего или гражданина, призванного на военные сборы, в целях выявления состояния опьянения<html>");
        item4Radio.setActionCommand("4");
        item4Radio.setName("ITEM_4");
        getContentPane().add(item4Radio, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 230, 680, 30));

        item2Radio.setFont(new java.awt.Font("Tahoma", 0, 12));
        item2Radio.setText("лица, совершившего административное правонарушение");
        item2Radio.setActionCommand("2");
        item2Radio.setName("ITEM_2");
        item2Radio.addActionListener(new Item2ActionListener(this));
        getContentPane().add(item2Radio, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 80, -1, -1));

        item10Radio.setFont(new java.awt.Font("Tahoma", 0, 12));
        // Inside HTML text the \n is treated as ordinary whitespace. Line breaks come from
        // wrapping at the 690-pixel width, not from the newline.
        item10Radio.setText("<html>гражданина, признанного в установленном законом порядке недееспособным, если такое лицо по своему состоянию не способно дать\nсогласие на проведение в отношении него медицинского освидетельствования<html>");
        item10Radio.setActionCommand("10");
        item10Radio.setName("ITEM_10");
        getContentPane().add(item10Radio, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 480, 690, 50));

        item1Radio.setFont(new java.awt.Font("Tahoma", 0, 12));
        item1Radio.setText("лица, которое управляет транспортным средством");
        item1Radio.setActionCommand("1");
        item1Radio.setName("ITEM_1");
        getContentPane().add(item1Radio, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 50, -1, -1));

        item5Radio.setFont(new java.awt.Font("Tahoma", 0, 12));
        item5Radio.setText("работника, появившегося на работе с признаками опьянения");
        item5Radio.setActionCommand("5");
        item5Radio.setName("ITEM_5");
        getContentPane().add(item5Radio, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 270, -1, -1));

        item31Radio.setFont(new java.awt.Font("Tahoma", 0, 12));
        item31Radio.setText("<html>лица, в отношении которого имеются достаточные основания полагать, что оно находится в состоянии наркотического опьянения либо потребило наркотическое средство или психотропное вещество без назначения врача либо новое потенциально опасное психоактивное вещество<html>");
        // Item 3-1 uses the two-digit code 31, so "3-1" on screen corresponds to 31 in both the
        // lookup name and the parsed result.
        item31Radio.setActionCommand("31");
        item31Radio.setName("ITEM_31");
        item31Radio.addActionListener(new Item31ActionListener(this));
        getContentPane().add(item31Radio, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 170, 690, -1));

        item6Radio.setFont(new java.awt.Font("Tahoma", 0, 12));
        item6Radio.setText("безработного, явившегося на перерегистрацию с признаками опьянения");
        item6Radio.setActionCommand("6");
        item6Radio.setName("ITEM_6");
        getContentPane().add(item6Radio, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 300, -1, -1));

        item8Radio.setFont(new java.awt.Font("Tahoma", 0, 12));
        item8Radio.setText("несовершеннолетнего, не достигшего возраста пятнадцати лет");
        item8Radio.setActionCommand("8");
        item8Radio.setName("ITEM_8");
        getContentPane().add(item8Radio, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 410, -1, -1));

        item9Radio.setFont(new java.awt.Font("Tahoma", 0, 12));
        item9Radio.setText("<html>несовершеннолетнего в целях установления состояния наркотического либо иного токсического опьянения<html>");
        item9Radio.setActionCommand("9");
        item9Radio.setName("ITEM_9");
        getContentPane().add(item9Radio, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 440, 690, 30));

        label7.setFont(new java.awt.Font("Tahoma", 0, 12));
        label7.setText("7)");
        // The number labels sit at x=20, left of the buttons at x=40, with y set near each
        // button's vertical middle. The item 7 button spans y=330 to 400, and its label spans
        // y=350 to 380.
        getContentPane().add(label7, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 350, -1, 30));

        label1.setFont(new java.awt.Font("Tahoma", 0, 12));
        label1.setText("1)");
        getContentPane().add(label1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 50, -1, 20));

        label10.setFont(new java.awt.Font("Tahoma", 0, 12));
        label10.setText("10)");
        getContentPane().add(label10, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 490, -1, 30));

        label2.setFont(new java.awt.Font("Tahoma", 0, 12));
        label2.setText("2)");
        getContentPane().add(label2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 80, -1, 20));

        label4.setFont(new java.awt.Font("Tahoma", 0, 12));
        label4.setText("4)");
        getContentPane().add(label4, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 230, -1, 30));

        label5.setFont(new java.awt.Font("Tahoma", 0, 12));
        label5.setText("5)");
        getContentPane().add(label5, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 270, -1, 20));

        label31.setFont(new java.awt.Font("Tahoma", 0, 12));
        label31.setText("3-1)");
        // "3-1)" is wider than the other labels, so it starts at x=10 with an explicit width of 30
        // and ends where the buttons begin at x=40.
        getContentPane().add(label31, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 180, 30, 30));

        label6.setFont(new java.awt.Font("Tahoma", 0, 12));
        label6.setText("6)");
        getContentPane().add(label6, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 300, -1, 20));

        label8.setFont(new java.awt.Font("Tahoma", 0, 12));
        label8.setText("8)");
        getContentPane().add(label8, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 410, -1, 20));

        label9.setFont(new java.awt.Font("Tahoma", 0, 12));
        label9.setText("9)");
        getContentPane().add(label9, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 450, -1, 30));

        okButton.setFont(new java.awt.Font("Tahoma", 0, 12));
        okButton.setText("ОК");
        // OK is the only control that writes a chosen button's code into selectedCode.
        okButton.addActionListener(new WitnessOkListener(this));
        getContentPane().add(okButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(520, 550, 210, -1));
        // The two separators frame the options: the top one at y=40 under the header, the bottom
        // one at y=540 just above the OK button at y=550.
        getContentPane().add(bottomSeparator, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 540, 720, 10));
        getContentPane().add(topSeparator, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 720, 10));

        item3Radio.setFont(new java.awt.Font("Tahoma", 0, 12));
        item3Radio.setText("<html>лица, результат медицинского освидетельствования которого необходим для подтверждения либо \nопровержения факта совершения преступления или административного правонарушения, для расследования по уголовному\n делу, для объективного рассмотрения дела об административном правонарушении<html>");
        // Item 3 is created last, but its absolute y=110 places it between item 2 (y=80) and item
        // 3-1 (y=170). Creation order does not change the layout.
        item3Radio.setActionCommand("3");
        item3Radio.setName("ITEM_3");
        item3Radio.addActionListener(new Item3ActionListener(this));
        getContentPane().add(item3Radio, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 110, 690, -1));

        label3.setFont(new java.awt.Font("Tahoma", 0, 12));
        label3.setText("3)");
        getContentPane().add(label3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 120, -1, 30));

        // pack() sizes the dialog within the minimum set above, before the constructor centres it
        // on its owner.
        pack();
    }                        
    
                   
    /**
     * Each radio button field is assigned in initComponents and carries the same number in its
     * field name, component name and action command.
     */
    private javax.swing.JRadioButton item1Radio;
    private javax.swing.JRadioButton item10Radio;
    private javax.swing.JRadioButton item2Radio;
    private javax.swing.JRadioButton item3Radio;
    private javax.swing.JRadioButton item31Radio;
    private javax.swing.JRadioButton item4Radio;
    private javax.swing.JRadioButton item5Radio;
    private javax.swing.JRadioButton item6Radio;
    private javax.swing.JRadioButton item7Radio;
    private javax.swing.JRadioButton item8Radio;
    private javax.swing.JRadioButton item9Radio;
    /**
     * The group shared by the constructor, which fills it, and onOkPressed, which reads its
     * current selection.
     */
    private javax.swing.ButtonGroup itemGroup;
    private javax.swing.JLabel label1;
    private javax.swing.JLabel label10;
    private javax.swing.JLabel label2;
    private javax.swing.JLabel label3;
    private javax.swing.JLabel label31;
    private javax.swing.JLabel label4;
    private javax.swing.JLabel label5;
    private javax.swing.JLabel label6;
    private javax.swing.JLabel label7;
    private javax.swing.JLabel label8;
    private javax.swing.JLabel label9;
    private javax.swing.JLabel evidenceLabel;
    /**
     * The OK button, wired to WitnessOkListener; it is the only component whose action updates the
     * result.
     */
    private javax.swing.JButton okButton;
    private javax.swing.JSeparator topSeparator;
    private javax.swing.JSeparator bottomSeparator;
    // End of variables declaration                   
}
