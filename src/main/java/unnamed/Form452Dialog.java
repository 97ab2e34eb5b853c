/*
 * Modal dialog that collects the entries of a referral for chemical-toxicological tests for one
 * Protocol and prints them through a report template. showProtocol keeps the protocol in a field,
 * restores earlier entries through PanelStore under formId, and blocks while the dialog is shown.
 * Four small listener classes forward button clicks to the on…Clicked methods. The print click
 * saves the entries under the same key, then printReport copies text fields, user properties and
 * protocol data into named report fields and opens the preview. showProtocol must run before
 * printing, because printReport reads the protocol's person and doctor.
 */
package unnamed;

import alcohol.entity.Person;
import alcohol.entity.Protocol;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.net.URL;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.JTextField;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import ru.medsoftpro.report.PreviewManagerDialog;
import ru.medsoftpro.util.SDataTextField;
import ru.medsoftpro.util.SOptionPane;
import ru.medsoftpro.util.STimeTextField;
import ru.medsoftpro.util.SUtil;

public class Form452Dialog extends javax.swing.JDialog {

    /**
     * Key passed to PanelStore by both showProtocol and onPrintClicked, so the save and restore
     * calls must keep using the same value.
     */
    private final String formId = "form452_dialog";
    /**
     * Set by showProtocol and read when printing; it stays null until the first showProtocol call.
     */
    private Protocol protocol;
    private final JFrame frame;
    
    public Form452Dialog(Frame parent) {
        // The true argument makes the dialog modal, so setVisible(true) in showProtocol does not
        // return until the dialog is closed.
        super(parent, true);
        initComponents();
        // Requires the parent to be a JFrame; any other Frame subclass makes this cast throw
        // ClassCastException.
        frame=(JFrame)parent;
        // Runs after initComponents, whose pack has already given the dialog its size, so the
        // centering uses the real dimensions.
        setLocationRelativeTo(parent);
    }
    
    public void showProtocol(Protocol protocol){
        this.protocol = protocol;
        // Restoring runs before the object fallback below, so a restored non-blank object text is
        // kept and the protocol's collected object only fills an empty field.
        new PanelStore().restorePanel(protocol, formId, this);
        if (objectField.getText().trim().isEmpty())
            objectField.setText(protocol.getObjectCollect());
        setVisible(true);
    }
    
    private void printReport(){
        // Both formats follow the default locale. df is used for the birth date and the collection
        // date, and tf only for the collection time.
        DateFormat df=DateFormat.getDateInstance(DateFormat.MEDIUM);
        DateFormat tf=DateFormat.getTimeInstance(DateFormat.SHORT);
        // Supplies CORPORATE_NAME, which is printed twice, under HOSPITAL and HOSPITAL_NAME.
        Properties props=new UserPropertiesStore().getUserProperties();
        PreviewManagerDialog dlg=null;
        try{
            // The leading slash makes this an absolute classpath path to the form template.
            URL url=this.getClass().getResource("/alcohol/res/form_452u.udx");
            dlg=new PreviewManagerDialog(this, url.openStream());
        }catch(IOException ex){
            Logger.getLogger(Form452Dialog.class.getName()).log(Level.SEVERE, null, ex);
        }
        // see BaseReportDialog
        dlg.showBtnExportPdf(null);
        dlg.showBtnPrintParam();
        dlg.setNormScale();
        dlg.getFrameTuning().setSize(900, 700);
        // All setText calls come after this one; fields skipped by the conditions below get no
        // setText call at all.
        dlg.clearDynamicFields();
        // HOSPITAL
        dlg.setText("HOSPITAL", props.getProperty("CORPORATE_NAME"));
        // NUMBER
        dlg.setText("NUMBER", numberField.getText());
        // DATE
        if (giveDateField.getValue()!=null && !giveDateField.getValue().toString().isEmpty()){
            // The issue date is read back from the field's string form by SUtil.stringToDate, and
            // fillDateParts splits it into DAY, MONTH and YEAR. With no issue date, none of the
            // three is set.
            Date date=SUtil.stringToDate(giveDateField.getValue().toString());
            fillDateParts(date, dlg);
        }
        // LABORATORY
        dlg.setText("LABORATORY", laboratoryField.getText());
        // HOSPITAL_NAME
        dlg.setText("HOSPITAL_NAME", props.getProperty("CORPORATE_NAME"));
        // SURNAME      full name, date of birth
        Person person=protocol.getPerson();
        // Patient's surname, name and patronymic are joined by FormUtils, then ", ", the birth
        // date in the MEDIUM format and the literal "г.р." are appended before it goes to SURNAME.
        String surname=FormUtils.joinFullName(person.getSurname(), person.getName(),
                person.getPatronymic());
        surname+=", "+df.format(person.getDateBirth())+"г.р.";
        dlg.setText("SURNAME", surname);
        // CODE
        dlg.setText("CODE", codeField.getText());
        // STORAGE
        dlg.setText("STORAGE", storageField.getText());
        // DATE_COLLECT |
        if (protocol.getDateCollect()!=null)
            dlg.setText("DATE_COLLECT", df.format(protocol.getDateCollect())+"  "+ // 12.07.2014
                tf.format(protocol.getDateCollect())); // 10:14
        // OBJECT
        dlg.setText("OBJECT", objectField.getText());
        // DIAGNOSIS
        dlg.setText("DIAGNOSIS", diagnosisField.getText());
        // TARGET
        dlg.setText("TARGET", targetField.getText());
        // ANOTHER
        dlg.setText("ANOTHER", anotherField.getText());
        // DATE_DEPARTURE
        // TIME_DEPARTURE
        if (departureDateField.getValue()!=null && departureTimeField.getValue()!=null){
            // Date and time strings are joined with one space into the single DATE_DEPARTURE
            // field, and TIME_DEPARTURE gets no value of its own. If either part is null, neither
            // is printed.
            String dateDeparture=departureDateField.getValue().toString()+" "+departureTimeField.getValue().toString();
            dlg.setText("DATE_DEPARTURE", dateDeparture);
        }
        // DOCTOR
        String doctorName=FormUtils.joinFullName(protocol.getDoctorSurname(), protocol.getDoctorName(), protocol.getDoctorPatronymic());
        // Doctor name comes from the protocol's own doctor fields, joined the same way as the
        // patient's name.
        dlg.setText("DOCTOR", doctorName);
        // A null or zero doctor type shows LINE_DOCTOR and type 1 shows LINE_MEDIC; any other
        // value makes no setLineVisible call.
        if (protocol.getDoctorType()==null || protocol.getDoctorType()==0)
            dlg.setLineVisible("LINE_DOCTOR", true);
        else if (protocol.getDoctorType()==1)
            dlg.setLineVisible("LINE_MEDIC", true);
        // Called last, so every field and line is set before the preview starts.
        dlg.start();
    }

    /**
     * Splits a date into DAY, MONTH and YEAR report fields, using a Calendar in the default time
     * zone. The day is unpadded, so the 5th gives "5".
     */
    private void fillDateParts(Date date, PreviewManagerDialog dlg){
        Calendar calendar=Calendar.getInstance();
        calendar.setTime(date);
        String strDay=Integer.toString(calendar.get(Calendar.DAY_OF_MONTH));
        // Calendar.MONTH is zero-based (January is 0) and is passed to FormUtils.monthNameGenitive
        // unchanged.
        String strMonth=FormUtils.monthNameGenitive(calendar.get(Calendar.MONTH));
        String strYear=Integer.toString(calendar.get(Calendar.YEAR));
        dlg.setText("DAY", strDay); 
        dlg.setText("MONTH", strMonth);
        // Keeps the last two of four year digits, so 2014 gives "14"; a year shorter than four
        // digits would make substring throw.
        dlg.setText("YEAR", strYear.substring(2, 4));
    }
    
    /**
     * Builds every component in a fixed pixel layout. AbsoluteConstraints take x, y, width and
     * height, and -1 means the component's preferred size. Called once from the constructor,
     * before any other method touches the fields.
     */
    private void initComponents() {

        topSeparator = new JSeparator();
        titleLabel = new JLabel();
        bottomSeparator = new JSeparator();
        printButton = new JButton();
        giveDateButton = new JButton();
        giveDateField = new SDataTextField();
        numberLabel = new JLabel();
        laboratoryField = new JTextField();
        objectLabel = new JLabel();
        giveDateLabel = new JLabel();
        numberField = new JTextField();
        objectField = new JTextField();
        codeField = new JTextField();
        codeLabel = new JLabel();
        storageLabel = new JLabel();
        storageField = new JTextField();
        laboratoryLabel = new JLabel();
        diagnosisField = new JTextField();
        diagnosisLabel = new JLabel();
        targetLabel = new JLabel();
        targetField = new JTextField();
        anotherLabel = new JLabel();
        anotherField = new JTextField();
        departureDateField = new SDataTextField();
        departureDateButton = new JButton();
        timeLabel = new JLabel();
        departureTimeField = new STimeTextField();
        nowButton = new JButton();
        hintLabel = new JLabel();
        departureLabel = new JLabel();

        // Closing disposes the dialog, which also releases the modal setVisible call in
        // showProtocol.
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        // pack at the end of this method sizes the dialog to this preferred size.
        setPreferredSize(new Dimension(678, 532));
        getContentPane().setLayout(new AbsoluteLayout());
        getContentPane().add(topSeparator, new AbsoluteConstraints(10, 40, 640, 10));

        titleLabel.setFont(new Font("Tahoma", 0, 14));
        titleLabel.setText("Направление на химико-токсикологические исследования ");
        getContentPane().add(titleLabel, new AbsoluteConstraints(10, 11, 430, 20));
        getContentPane().add(bottomSeparator, new AbsoluteConstraints(10, 440, 640, 10));

        printButton.setFont(new Font("Tahoma", 0, 12));
        printButton.setIcon(new ImageIcon(getClass().getResource("/image/print.png"))); // NOI18N
        printButton.setText("Печать...");
        // Each button gets its own listener object holding this dialog, and that listener only
        // calls back the matching on…Clicked method.
        printButton.addActionListener(new PrintButtonListener(this));        
        getContentPane().add(printButton, new AbsoluteConstraints(481, 450, 170, -1));

        giveDateButton.setIcon(new ImageIcon(getClass().getResource("/image/calendar.png"))); // NOI18N
        giveDateButton.setMinimumSize(new Dimension(25, 25));
        giveDateButton.setName("BTN_DATE_GIVE");
        giveDateButton.setPreferredSize(new Dimension(25, 25));    
        giveDateButton.addActionListener(new GiveDateListener(this));
        getContentPane().add(giveDateButton, new AbsoluteConstraints(440, 49, 23, 23));

        // Read-only, so the issue date is not typed in; the calendar button beside it fills it.
        giveDateField.setEditable(false);
        giveDateField.setBackground(new Color(250, 250, 250));
        giveDateField.setFont(new Font("Tahoma", 0, 12));
        giveDateField.setMinimumSize(new Dimension(110, 21));
        giveDateField.setName("DATE_GIVE");
        giveDateField.setPreferredSize(new Dimension(110, 21));
        getContentPane().add(giveDateField, new AbsoluteConstraints(360, 50, 80, -1));

        numberLabel.setFont(new Font("Tahoma", 0, 12));
        numberLabel.setText("Номер");
        getContentPane().add(numberLabel, new AbsoluteConstraints(10, 50, 50, 20));

        laboratoryField.setFont(new Font("Tahoma", 0, 12));
        laboratoryField.setName("NAME_LABORATORY");
        getContentPane().add(laboratoryField, new AbsoluteConstraints(10, 100, 640, -1));

        objectLabel.setFont(new Font("Tahoma", 0, 12));
        objectLabel.setText("Биологический объект и его количество и показатели ");
        getContentPane().add(objectLabel, new AbsoluteConstraints(10, 190, 370, 20));

        giveDateLabel.setFont(new Font("Tahoma", 0, 12));
        giveDateLabel.setText("Дата выдачи направления");
        getContentPane().add(giveDateLabel, new AbsoluteConstraints(200, 50, 160, 20));

        numberField.setFont(new Font("Tahoma", 0, 12));
        numberField.setName("NUMBER");
        getContentPane().add(numberField, new AbsoluteConstraints(60, 50, 90, -1));

        objectField.setFont(new Font("Tahoma", 0, 12));
        objectField.setName("OBJECT");
        getContentPane().add(objectField, new AbsoluteConstraints(10, 210, 640, -1));

        codeField.setFont(new Font("Tahoma", 0, 12));
        codeField.setName("CODE");
        getContentPane().add(codeField, new AbsoluteConstraints(200, 130, 260, -1));

        codeLabel.setFont(new Font("Tahoma", 0, 12));
        codeLabel.setText("Код биологического объекта ");
        getContentPane().add(codeLabel, new AbsoluteConstraints(10, 130, 180, 20));

        storageLabel.setFont(new Font("Tahoma", 0, 12));
        storageLabel.setText("Условия хранения объектов ");
        getContentPane().add(storageLabel, new AbsoluteConstraints(10, 160, 180, 20));

        storageField.setFont(new Font("Tahoma", 0, 12));
        storageField.setName("STORAGE");
        getContentPane().add(storageField, new AbsoluteConstraints(200, 160, 260, -1));

        laboratoryLabel.setFont(new Font("Tahoma", 0, 12));
        laboratoryLabel.setText("Наименование химико-токсикологической лаборатории");
        getContentPane().add(laboratoryLabel, new AbsoluteConstraints(10, 80, 370, 20));

        diagnosisField.setFont(new Font("Tahoma", 0, 12));
        diagnosisField.setName("DIAGNOSIS");
        getContentPane().add(diagnosisField, new AbsoluteConstraints(10, 260, 640, -1));

        diagnosisLabel.setFont(new Font("Tahoma", 0, 12));
        diagnosisLabel.setText("Предварительный клинический диагноз ");
        getContentPane().add(diagnosisLabel, new AbsoluteConstraints(10, 240, 370, 20));

        targetLabel.setFont(new Font("Tahoma", 0, 12));
        targetLabel.setText("Цель химико-токсикологических исследований ");
        getContentPane().add(targetLabel, new AbsoluteConstraints(10, 290, 370, 20));

        targetField.setFont(new Font("Tahoma", 0, 12));
        // Component names are separate from report keys, because printReport passes its own keys.
        // This field is named PREPARATS but is printed under TARGET.
        targetField.setName("PREPARATS");
        getContentPane().add(targetField, new AbsoluteConstraints(10, 310, 640, -1));

        anotherLabel.setFont(new Font("Tahoma", 0, 12));
        anotherLabel.setText("Дополнительные сведения ");
        getContentPane().add(anotherLabel, new AbsoluteConstraints(10, 340, 370, 20));

        anotherField.setFont(new Font("Tahoma", 0, 12));
        anotherField.setName("ALTER");
        getContentPane().add(anotherField, new AbsoluteConstraints(10, 360, 640, -1));

        // Read-only like the issue date; filled by the calendar button, or together with the time
        // by the now button.
        departureDateField.setEditable(false);
        departureDateField.setBackground(new Color(250, 250, 250));
        departureDateField.setFont(new Font("Tahoma", 0, 12));
        departureDateField.setMinimumSize(new Dimension(110, 21));
        departureDateField.setName("DATE_DEPARTURE");
        departureDateField.setPreferredSize(new Dimension(110, 21));
        getContentPane().add(departureDateField, new AbsoluteConstraints(10, 410, 80, 21));

        departureDateButton.setIcon(new ImageIcon(getClass().getResource("/image/calendar.png"))); // NOI18N
        departureDateButton.setMinimumSize(new Dimension(25, 25));
        departureDateButton.setName("BTN_DATE_BEGIN");
        departureDateButton.setPreferredSize(new Dimension(25, 25));
        departureDateButton.addActionListener(new DepartureDateListener(this));
        getContentPane().add(departureDateButton, new AbsoluteConstraints(90, 409, 23, 23));

        timeLabel.setFont(new Font("Tahoma", 0, 12));
        timeLabel.setText("Время");
        getContentPane().add(timeLabel, new AbsoluteConstraints(140, 410, 40, 20));

        departureTimeField.setFont(new Font("Tahoma", 0, 12));
        departureTimeField.setName("TIME_DEPARTURE");
        getContentPane().add(departureTimeField, new AbsoluteConstraints(180, 410, 50, 21));

        nowButton.setIcon(new ImageIcon(getClass().getResource("/image/pencil.png"))); // NOI18N
        nowButton.setToolTipText("текущее время");
        nowButton.setMinimumSize(new Dimension(25, 25));
        nowButton.setName("BTN_TIME_BEGIN");
        // This preferred size does not affect placement, because the constraint below fixes the
        // button at 23 by 23.
        nowButton.setPreferredSize(new Dimension(20, 40));        
        nowButton.addActionListener(new NowTimeListener(this));
        getContentPane().add(nowButton, new AbsoluteConstraints(240, 409, 23, 23));

        hintLabel.setFont(new Font("Tahoma", 0, 12));
        hintLabel.setForeground(new Color(102, 102, 102));
        hintLabel.setText("(текущее время и дата)");
        getContentPane().add(hintLabel, new AbsoluteConstraints(270, 410, -1, 20));

        departureLabel.setFont(new Font("Tahoma", 0, 12));
        departureLabel.setText("Дата и время отправки биологических объектов в ХТЛ ");
        getContentPane().add(departureLabel, new AbsoluteConstraints(10, 380, 330, 30));

        pack();
    }
    
    /**
     * Assigned in initComponents from the constructor, so none is null once the dialog exists.
     */
    private JButton departureDateButton;
    private JButton giveDateButton;
    private JButton printButton;
    private JButton nowButton;
    private JLabel titleLabel;
    private JLabel timeLabel;
    private JLabel departureLabel;
    private JLabel hintLabel;
    private JLabel numberLabel;
    private JLabel objectLabel;
    private JLabel giveDateLabel;
    private JLabel codeLabel;
    private JLabel storageLabel;
    private JLabel laboratoryLabel;
    private JLabel diagnosisLabel;
    private JLabel targetLabel;
    private JLabel anotherLabel;
    private JSeparator bottomSeparator;
    private JSeparator topSeparator;
    private JTextField anotherField;
    private JTextField codeField;
    private SDataTextField departureDateField;
    private SDataTextField giveDateField;
    private JTextField diagnosisField;
    private JTextField laboratoryField;
    private JTextField numberField;
    private JTextField objectField;
    private JTextField targetField;
    private JTextField storageField;
    private STimeTextField departureTimeField;
    
    // listeners
    
    /**
     * See initComponents() for listeners
     */
    final void onPrintClicked(ActionEvent evt){
        // Entries are saved under formId before printing, the counterpart of restorePanel in
        // showProtocol; protocol must already be set by showProtocol.
        new PanelStore().savePanel(protocol, formId, this);
        printReport();
    }

    final void onGiveDateClicked(ActionEvent evt){
        // Passes this dialog as owner and the read-only issue-date field to SOptionPane's calendar
        // helper.
        SOptionPane.setDateFromCalendarInField(this, giveDateField);
    }

    final void onNowClicked(ActionEvent evt){
        DateFormat tf=DateFormat.getTimeInstance(DateFormat.SHORT);
        // getDateInstance() without arguments uses the MEDIUM style, the same style printReport
        // uses for dates.
        DateFormat df=DateFormat.getDateInstance();
        String currentTime=tf.format(new Date());
        // A SHORT time under five characters, such as "9:05", gets a leading zero and becomes
        // "09:05". Longer forms such as "9:05 AM" are left as they are.
        if (currentTime.length()<5)
            currentTime="0"+currentTime;
        departureTimeField.setValue(currentTime);
        // Setting the date alongside the time means one click fills both values that printReport
        // needs before it prints DATE_DEPARTURE.
        departureDateField.setValue(df.format(new Date()));
    }

    final void onDepartureDateClicked(ActionEvent evt){
        // Same calendar helper as for the issue date, aimed at the departure-date field.
        SOptionPane.setDateFromCalendarInField(this, departureDateField);
    }

}
