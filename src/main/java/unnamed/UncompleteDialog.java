/*
 * Fills in and prints a certificate attached to an examination protocol. open copies the
 * protocol's issue date, clinical signs and sampled object into the form, lets PanelStore restore
 * earlier input, and blocks while the modal dialog is shown. Listener classes route the date
 * button, the signs checkbox and the print button to onDatePick, onSignToggle and onPrint.
 * Printing saves the panel through PanelStore, then loads a report template, fills its named
 * fields from the form and the protocol, and starts the preview.
 */
package unnamed;

import alcohol.entity.Person;
import alcohol.entity.Protocol;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import ru.medsoftpro.report.PreviewManagerDialog;
import ru.medsoftpro.util.SDataTextField;
import ru.medsoftpro.util.SOptionPane;
import ru.medsoftpro.util.SUtil;

public class UncompleteDialog extends JDialog {
	
	/**
	 * Shared by restorePanel in open and savePanel in onPrint, so both calls address the same
	 * stored state.
	 */
	private final String uncompleteKey = "uncomplete_dialog";
	
        /**
         * Set by open and read by onPrint and fillReport, so printing requires an earlier open.
         */
        private Protocol protocol;
        private final JFrame owner;
	
    public UncompleteDialog(java.awt.Frame parent) {
        super(parent, true);
        initComponents();
        // The parent must be a JFrame; any other Frame throws ClassCastException here.
        owner = (JFrame)parent;
        this.setLocationRelativeTo(parent);
    }

    public void open(Protocol prot){
        DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM);

        this.protocol = prot;

        // With no issue date, the field keeps whatever text it already had, which for a reused
        // dialog is the earlier protocol's date.
        if (prot.getDateGive()!=null){
            dateGiveField.setText(df.format(prot.getDateGive()));
        }
        //clinical signs
        if (collectSigns(prot).isEmpty()){
            clinSignCheck.setSelected(false);
        } else {
            clinSignCheck.setSelected(true);
             clinSignArea.setText(collectSigns(prot));
        }
        // The protocol's object, when it has one, replaces the combo's preselected first item.
        if (prot.getObjectCollect()!=null){
            // setSelectedItem on this non-editable combo accepts only a value equal to one of its
            // entries; any other value leaves the current selection in place.
            objectCombo.setSelectedItem(prot.getObjectCollect());
        }

        // Runs after the protocol values are placed, so anything PanelStore writes into the
        // components takes precedence over them.
        new PanelStore().restorePanel(prot, uncompleteKey, this);
        this.setVisible(true);

    }
    
    /**
     * Joins the non-null, non-empty getPsychik, getVegetative and getMotorArea texts in that
     * order, each followed by a comma, and returns an empty string when none is present. For
     * example, "a", null and "b" give "a,b,".
     */
    private String collectSigns(Protocol prot){
        StringBuilder sb = new StringBuilder();
        if (prot.getPsychik()!=null&&!prot.getPsychik().isEmpty()){
            sb.append(prot.getPsychik()).append(",");
        }
        if (prot.getVegetative()!=null&&!prot.getVegetative().isEmpty()){
            sb.append(prot.getVegetative()).append(",");
        }
        if (prot.getMotorArea()!=null&&!prot.getMotorArea().isEmpty()){
            sb.append(prot.getMotorArea()).append(",");
        }
        return sb.toString();
    }

    /**
     * Loads the template from the classpath into a PreviewManagerDialog, sets its buttons, scale
     * and frame size, fills the named fields and then starts the preview.
     */
    private void fillReport(){
        DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM);
        DateFormat tf = DateFormat.getTimeInstance(DateFormat.SHORT);
               
        PreviewManagerDialog pmd = null;
        try {
            URL resURL = this.getClass().getResource("/alcohol/res/form_uncomplete.udx");
            InputStream is = resURL.openStream();
            pmd = new PreviewManagerDialog(this, is);
        } catch (IOException ex) {
            Logger.getLogger(UncompleteDialog.class.getName()).log(Level.SEVERE, null, ex);
        }
                
        pmd.showBtnExportPdf(null);
        pmd.showBtnPrintParam();
        pmd.setNormScale();
        pmd.getFrameTuning().setSize(900, 700);

        pmd.clearDynamicFields();

        pmd.setText("HOSPITAL", FormUtils.getCompanyInfo());

        //examination data
        if (dateGiveField.getDateValue()!=null){
            fillDate(SUtil.stringToDate(dateGiveField.getStringValue()), pmd);
        }
        pmd.setText("NUMBER", protocol.getNumber()); //number
        
        Person prs = protocol.getPerson();
        String patientName = FormUtils.joinFullName(prs.getSurname(), prs.getName(), prs.getPatronymic());
        pmd.setText("SURNAME", patientName);
        pmd.setText("DATE_BIRTH", df.format(prs.getDateBirth()));

        if (protocol.getDateBegin()!=null){
            // The exam date and time both come from the same begin timestamp and are joined by two
            // spaces.
            pmd.setText("DATE_EXAM", df.format(protocol.getDateBegin())+"  "+tf.format(protocol.getDateBegin()));
        }
        // Only one of the two template lines is made visible: LINE_FOUND with the area text when
        // the box is checked, or otherwise LINE_NOT_FOUND with the fixed text "не обнаружены".
        if (clinSignCheck.isSelected()){
            pmd.setText("KLIN_SIGN", clinSignArea.getText());
            pmd.setLineVisible("LINE_FOUND", true);
        } else {
            pmd.setText("KLIN_SIGN", "не обнаружены");
            pmd.setLineVisible("LINE_NOT_FOUND", true);
        }
        if (protocol.getResult1()!=null){
            pmd.setText("RESULT", protocol.getResult1()+" "+protocol.getDeviceUnit1());
        }
        pmd.setText("DEVICE", formatDevice(protocol.getDeviceName1(), protocol.getDeviceNumber1(), protocol.getCheckDate1(), protocol.getDeviceError1()));
        // The model starts on its first entry, so the combo always has a selected item here.
        pmd.setText("OBJECT", objectCombo.getSelectedItem().toString());
        
        String docFIO = FormUtils.joinFullName(protocol.getDoctorSurname(), protocol.getDoctorName(),
                                        protocol.getDoctorPatronymic());
        pmd.setText("DOCTOR", docFIO);

        pmd.start();
    }

        /**
         * Returns an empty string when there is no device name. Otherwise it builds name, number,
         * "поверен до" and the formatted check date, followed by ", погрешность: " and the
         * deviation when that is non-empty. For example, name "A", number "7", no check date and
         * no deviation give "A 7 поверен до ".
         */
        private String formatDevice(String devName, String number, Date checkDate, String deviation){
            DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM);
            if (devName==null) return "";
            String chDateStr = "";
            if (checkDate!=null){
                chDateStr = df.format(checkDate);
            }
            String dev = "";
            if (deviation!=null&&!deviation.isEmpty()){
                dev = ", погрешность: "+deviation;
            }
            return devName+" "+number+" поверен до "+chDateStr+dev;
        }


        /**
         * Splits the date into day, month and year fields. The day is a plain number, and the
         * month is passed zero-based from Calendar to FormUtils.monthNameGenitive. The year is cut
         * to its third and fourth characters, so "1999" prints as "99"; a year with fewer than
         * four digits throws.
         */
        private void fillDate(Date dt, PreviewManagerDialog pmd) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(dt);
        String sDay = Integer.toString(cal.get(Calendar.DAY_OF_MONTH));
        String sMonth = FormUtils.monthNameGenitive(cal.get(Calendar.MONTH));
        String sYear = Integer.toString(cal.get(Calendar.YEAR));

        pmd.setText("DAY", sDay);
        pmd.setText("MONTH", sMonth);
        pmd.setText("YEAR", sYear.substring(2, 4));
    }

    /**
     * Places the components at fixed pixel positions within a 506 by 338 preferred size and wires
     * the date button, signs checkbox and print button to their listeners.
     */
    private void initComponents() {

        titleLabel = new JLabel();
        dateGiveField = new SDataTextField();
        dateButton = new JButton();
        printButton = new JButton();
        bottomSeparator = new JSeparator();
        topSeparator = new JSeparator();
        clinSignScroll = new JScrollPane();
        clinSignArea = new JTextArea();
        objectLabel = new JLabel();
        clinSignCheck = new JCheckBox();
        objectCombo = new JComboBox<>();
        dateGiveLabel = new JLabel();

        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        setPreferredSize(new Dimension(506, 338));
        getContentPane().setLayout(new AbsoluteLayout());

        titleLabel.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        titleLabel.setText("Справка к акту освидетельствования");
        getContentPane().add(titleLabel, new AbsoluteConstraints(10, 11, 340, 20));

        // The field is not editable, so a user can set the date from the dialog only through the
        // date button.
        dateGiveField.setEditable(false);
        dateGiveField.setBackground(new Color(250, 250, 250));
        dateGiveField.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        dateGiveField.setMinimumSize(new Dimension(110, 21));
        dateGiveField.setName("DATE_GIVE");
        dateGiveField.setPreferredSize(new Dimension(110, 21));
        getContentPane().add(dateGiveField, new AbsoluteConstraints(140, 50, 80, -1));

        dateButton.setIcon(new ImageIcon(getClass().getResource("/image/calendar.png")));
        dateButton.setMinimumSize(new Dimension(25, 25));
        dateButton.setName("BTN_DATE_GIVE");
        dateButton.setPreferredSize(new Dimension(25, 25));
        dateButton.addActionListener(new DateButtonListener(this));
        getContentPane().add(dateButton, new AbsoluteConstraints(220, 49, 23, 23));

        printButton.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        printButton.setIcon(new ImageIcon(getClass().getResource("/image/print.png")));
        printButton.setText("Печать...");
        printButton.addActionListener(new UncompletePrintListener(this));
        getContentPane().add(printButton, new AbsoluteConstraints(301, 260, 180, -1));
        getContentPane().add(bottomSeparator, new AbsoluteConstraints(10, 250, 470, 10));
        getContentPane().add(topSeparator, new AbsoluteConstraints(10, 40, 470, 10));

        clinSignArea.setColumns(20);
        clinSignArea.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        clinSignArea.setLineWrap(true);
        clinSignArea.setRows(5);
        clinSignArea.setName("CLIN_SIGN");
        clinSignScroll.setViewportView(clinSignArea);

        getContentPane().add(clinSignScroll, new AbsoluteConstraints(10, 120, 470, 70));

        objectLabel.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        objectLabel.setText("Биологический объект отобранный на ХТИ");
        getContentPane().add(objectLabel, new AbsoluteConstraints(10, 210, 260, 20));

        clinSignCheck.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        clinSignCheck.setText("Обнаружены клинические признаки опьянения");
        clinSignCheck.setName("CB_CLIN_SIGN");
        clinSignCheck.addItemListener(new SignCheckListener(this));
        getContentPane().add(clinSignCheck, new AbsoluteConstraints(10, 90, -1, -1));

        objectCombo.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        // Three fixed entries, with the first one selected initially.
        objectCombo.setModel(new DefaultComboBoxModel(new String[] { "моча", "кровь", "моча и кровь" }));
        objectCombo.setName("OBJECT");
        getContentPane().add(objectCombo, new AbsoluteConstraints(280, 210, 110, -1));

        dateGiveLabel.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        dateGiveLabel.setText("Дата выдачи справки");
        getContentPane().add(dateGiveLabel, new AbsoluteConstraints(10, 50, 140, 20));

        pack();
    }

    void onDatePick(ActionEvent evt) {
    	SOptionPane.setDateFromCalendarInField(this, dateGiveField);
    }

    /**
     * Saves the panel state before building the report, so it is stored even if filling the report
     * throws.
     */
    void onPrint(ActionEvent evt) {
        new PanelStore().savePanel(protocol, uncompleteKey, this);

        fillReport();
    }

    /**
     * The signs area is enabled exactly while the box is checked.
     */
    void onSignToggle(ItemEvent evt) {
        if (clinSignCheck.isSelected()){
            clinSignArea.setEnabled(true);
        } else {
            clinSignArea.setEnabled(false);
        }

    }
                 		
    private JButton dateButton;
    private JButton printButton;
    private JCheckBox clinSignCheck;
    private JComboBox objectCombo;
    private JLabel titleLabel;
    private JLabel objectLabel;
    private JLabel dateGiveLabel;
    private JScrollPane clinSignScroll;
    private JSeparator bottomSeparator;
    private JSeparator topSeparator;
    private SDataTextField dateGiveField;
    private JTextArea clinSignArea;             
}
