/*
 * Modal dialog for picking a reporting period, either as a preset within the chosen year (whole
 * year, half-year, quarter or month) or as begin and end dates from a calendar picker. Radios,
 * combos and calendar buttons are wired to small listener objects that call back into this
 * dialog's handlers. Each handler writes the two read-only date fields, rebuilds intervalText and,
 * when an InterformListener is set, calls its action with null. A caller creates the dialog and
 * calls showDialog, which blocks until the dialog is disposed, then reads isConfirmed,
 * getBeginDate, getEndDate and getIntervalText.
 */
package unnamed;

import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ItemEvent;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import ru.medsoftpro.util.InterformListener;
import ru.medsoftpro.util.SDataTextField;
import ru.medsoftpro.util.SOptionPane;
import ru.medsoftpro.util.SUtil;

/**
 * Диалог ввода интервала времени, начало и конец
 */
public class IntervalDialog extends JDialog {
    
  /**
   * Optional callback told of each interval change; every handler checks it for null before
   * calling action(null).
   */
  private InterformListener listener;
  /**
   * Human-readable label of the chosen period; it is empty until a preset is chosen or both dates
   * are set, and updateInterval clears it again when either date is missing.
   */
  private String intervalText = "";
  /**
   * Set only by onOkClicked, so it stays false when the window is closed any other way.
   */
  private boolean confirmed = false;
  
  private JButton beginDateButton;
  private JButton endDateButton;
  private JButton okButton;
  private JComboBox monthCombo;
  private JComboBox yearCombo;
  private ButtonGroup periodGroup;
  private JLabel hintLabel;
  private JLabel endDateLabel;
  private JLabel startDateLabel;
  private JPanel contentPanel;
  private JSeparator separatorBottom;
  private JSeparator separatorDates;
  private JSeparator separatorTop;
  private JRadioButton halfYearOneRadio;
  private JRadioButton halfYearTwoRadio;
  private JRadioButton monthRadio;
  private JRadioButton quarterOneRadio;
  private JRadioButton quarterTwoRadio;
  private JRadioButton quarterThreeRadio;
  private JRadioButton quarterFourRadio;
  private JRadioButton yearRadio;
  private SDataTextField beginDateField;
  private SDataTextField endDateField;
  
  /**
   * Creates new form IntervalDialog
   */
  public IntervalDialog( Frame parent ) {
    // The true flag makes the dialog modal, so showDialog holds the caller until the dialog is
    // disposed.
    super( parent, true );
    // Components must exist and be packed before centring, because the packed size decides the
    // position, and before initDefaults, which configures them.
    initComponents();
    setLocationRelativeTo( parent );
    initDefaults();
  }
  
  private void initDefaults() {
    
    // Grouping makes the eight period radios mutually exclusive. Their item listeners still
    // receive a DESELECTED event for the radio losing selection, which is why each handler checks
    // isSelected first.
    periodGroup.add( yearRadio );
    periodGroup.add( halfYearOneRadio );
    periodGroup.add( halfYearTwoRadio );
    periodGroup.add( quarterOneRadio );
    periodGroup.add( quarterTwoRadio );
    periodGroup.add( quarterThreeRadio );
    periodGroup.add( quarterFourRadio );
    periodGroup.add( monthRadio );
    
    // Replaces the placeholder year list from initComponents, then preselects the current year,
    // passed as its decimal string.
    yearCombo.setModel( new YearComboModel( this ));
    yearCombo.setSelectedItem( Integer.toString( getCurrentYear() ));
    
    // Блокируем выбор месяца
    
    monthCombo.setEnabled( false );
    
    // With both fields read-only, dates change only through the preset radios, the month combo or
    // the calendar buttons.
    beginDateField.setEditable( false );
    endDateField.setEditable( false );
    
  }
  
  /**
   * Показать диалоговое окно модально
   */
  public void showDialog() {
    // Returns only after dispose, when the results can be read.
    setVisible( true );
  }
  
  public boolean isConfirmed() {
    return confirmed;
  }
  
  public String getIntervalText() {
    return intervalText;
  }
  
  public String getBeginDate() {
    // A blank field yields an empty string rather than null; otherwise the field value is returned
    // through toString, the same text that onYearChanged slices by position.
    if( FormUtils.isBlank(beginDateField.getStringValue())) {
      return "";
    } else {
      return beginDateField.getValue().toString();
    }
  }
  
  public String getEndDate() {
    // Same empty-string rule as getBeginDate, applied to the end field.
    if( FormUtils.isBlank(endDateField.getStringValue())) {
      return "";
    } else {
      return endDateField.getValue().toString();
    }
  }
  
  /**
   * Year of the current moment in the default time zone, used to preselect the year combo.
   */
  final int getCurrentYear() {
    Date date = new Date();
    Calendar calendar = new GregorianCalendar();
    calendar.setTime( date );
    return calendar.get( Calendar.YEAR );
  }
  
  
  
  /**
   *  Обновляет текст о выбранном интервале, вызывается при изменеии
   *  дат начала или конца
   */
  private void updateInterval() {
    // Both fields must hold a date before a label is built, giving "c <begin> по <end>" from the
    // two field strings. If either is missing, the label is cleared and the listener is not
    // notified.
    if( beginDateField.getDateValue() != null && endDateField.getDateValue() != null ) {
      intervalText = "c " + beginDateField.getStringValue() + " по " + endDateField.getStringValue();
      if( listener != null ) {
        listener.action( null );
      }
    } else {
      intervalText = "";
    }
  }
  
  private void initComponents() {
    
    // Places every component at fixed coordinates with AbsoluteLayout. Constraint arguments are x,
    // y, width and height, and -1 keeps the preferred size.
    periodGroup = new ButtonGroup();
    contentPanel = new JPanel();
    yearRadio = new JRadioButton();
    quarterOneRadio = new JRadioButton();
    quarterTwoRadio = new JRadioButton();
    quarterThreeRadio = new JRadioButton();
    quarterFourRadio = new JRadioButton();
    yearCombo = new JComboBox<>();
    halfYearOneRadio = new JRadioButton();
    halfYearTwoRadio = new JRadioButton();
    monthRadio = new JRadioButton();
    monthCombo = new JComboBox<>();
    hintLabel = new JLabel();
    endDateLabel = new JLabel();
    okButton = new JButton();
    separatorBottom = new JSeparator();
    startDateLabel = new JLabel();
    separatorDates = new JSeparator();
    separatorTop = new JSeparator();
    endDateButton = new JButton();
    endDateField = new SDataTextField();
    beginDateButton = new JButton();
    beginDateField = new SDataTextField();
    
    // DISPOSE_ON_CLOSE ends the modal wait of showDialog just as OK does, but without setting
    // confirmed.
    setDefaultCloseOperation( javax.swing.WindowConstants.DISPOSE_ON_CLOSE );
    getContentPane().setLayout( new AbsoluteLayout() );
    
    contentPanel.setPreferredSize( new java.awt.Dimension( 320, 370 ));
    contentPanel.setLayout( new AbsoluteLayout() );
    
    yearRadio.setFont( new Font( "Tahoma", 0, 12 )); // NOI18N
    yearRadio.setText( "год" );
    // The listener forwards selection and deselection alike to onYearRadioSelected.
    yearRadio.addItemListener( new YearRadioItemListener( this ));
    contentPanel.add( yearRadio, new AbsoluteConstraints( 10, 80, -1, -1 ));
    
    quarterOneRadio.setFont( new Font( "Tahoma", 0, 12 )); // NOI18N
    quarterOneRadio.setText( "I квартал" );
    quarterOneRadio.addItemListener( new QuarterOneListener( this ));
    contentPanel.add( quarterOneRadio, new AbsoluteConstraints( 180, 80, -1, -1 ));
    
    quarterTwoRadio.setFont( new Font( "Tahoma", 0, 12 )); // NOI18N
    quarterTwoRadio.setText( "II квартал" );
    quarterTwoRadio.addItemListener( new QuarterTwoListener( this ));
    contentPanel.add( quarterTwoRadio, new AbsoluteConstraints( 180, 100, -1, -1 ));
    
    quarterThreeRadio.setFont( new Font( "Tahoma", 0, 12 )); // NOI18N
    quarterThreeRadio.setText( "III квартал" );
    quarterThreeRadio.addItemListener( new QuarterThreeListener( this ));
    contentPanel.add( quarterThreeRadio, new AbsoluteConstraints( 180, 120, -1, -1 ));
    
    quarterFourRadio.setFont( new Font( "Tahoma", 0, 12 )); // NOI18N
    quarterFourRadio.setText( "IV квартал" );
    quarterFourRadio.addItemListener( new QuarterFourListener( this ));
    contentPanel.add( quarterFourRadio, new AbsoluteConstraints( 180, 140, -1, -1 ));
    
    yearCombo.setFont( new java.awt.Font( "Tahoma", 0, 12 )); // NOI18N
    // Placeholder items only; initDefaults swaps in a YearComboModel right after construction.
    yearCombo.setModel( new javax.swing.DefaultComboBoxModel<>( new String[] { "2009", "2010", "2011" } ));
    yearCombo.setPreferredSize( new java.awt.Dimension( 80, 20 ));
    // A new year goes to onYearChanged, which moves the existing dates into that year instead of
    // clearing them.
    yearCombo.addItemListener( new YearChangedListener( this ));
    contentPanel.add( yearCombo, new AbsoluteConstraints( 10, 50, 150, -1 ));
    
    halfYearOneRadio.setFont( new java.awt.Font( "Tahoma", 0, 12 )); // NOI18N
    halfYearOneRadio.setText( "I полугодие" );
    halfYearOneRadio.addItemListener( new HalfYearOneListener( this ));
    contentPanel.add( halfYearOneRadio, new AbsoluteConstraints( 70, 80, -1, -1 ));
    
    halfYearTwoRadio.setFont( new java.awt.Font( "Tahoma", 0, 12 )); // NOI18N
    halfYearTwoRadio.setText( "II полугодие" );
    halfYearTwoRadio.addItemListener( new HalfYearTwoListener( this ));
    contentPanel.add( halfYearTwoRadio, new AbsoluteConstraints( 70, 100, -1, -1 ));
    
    monthRadio.setFont( new java.awt.Font( "Tahoma", 0, 12 )); // NOI18N
    monthRadio.setText( "месяц" );
    monthRadio.addItemListener( new MonthRadioListener( this ));
    contentPanel.add( monthRadio, new AbsoluteConstraints( 300, 80, -1, -1 ));
    
    monthCombo.setFont( new java.awt.Font( "Tahoma", 0, 12 )); // NOI18N
    // Item order matters, because the month number is taken as the selected index plus one.
    monthCombo.setModel( new javax.swing.DefaultComboBoxModel<>( new String[] { "январь", "февраль", "март", "апрель", "май", "июнь", "июль", "август", "сентябрь", "октябрь", "ноябрь", "декабрь" } ));
    monthCombo.setPreferredSize( new java.awt.Dimension( 90, 20 ));
    // Changes call onMonthChanged. The combo is disabled by every preset radio except the month
    // radio, so a user can change it only in month mode.
    monthCombo.addItemListener( new MonthChangedListener( this ));
    contentPanel.add( monthCombo, new AbsoluteConstraints( 370, 80, 130, -1 ));
    
    hintLabel.setFont( new java.awt.Font( "Tahoma", 0, 14 )); // NOI18N
    hintLabel.setText( "<html>Выберите один из предустановленных интервалов</html>" );
    hintLabel.setMinimumSize( new java.awt.Dimension( 300, 60 ));
    hintLabel.setPreferredSize( new java.awt.Dimension( 300, 60 ));
    contentPanel.add( hintLabel, new AbsoluteConstraints( 10, 10, 370, 30 ));
    
    endDateLabel.setFont( new java.awt.Font( "Tahoma", 0, 12 )); // NOI18N
    endDateLabel.setText( "конечная дата" );
    contentPanel.add( endDateLabel, new AbsoluteConstraints( 280, 190, -1, 20 ));
    
    okButton.setFont( new java.awt.Font( "Tahoma", 0, 12 )); // NOI18N
    okButton.setText( "ОК" );
    okButton.addActionListener( new OkClickedListener( this ));
    contentPanel.add( okButton, new AbsoluteConstraints( 320, 230, 230, -1 ));
    
    contentPanel.add( separatorBottom, new AbsoluteConstraints( 10, 220, 540, 10 ));
    
    startDateLabel.setFont( new java.awt.Font( "Tahoma", 0, 12 )); // NOI18N
    startDateLabel.setText( "начальная дата" );
    contentPanel.add( startDateLabel, new AbsoluteConstraints( 20, 190, -1, 20 ));
    
    contentPanel.add( separatorDates, new AbsoluteConstraints( 10, 180, 540, 10 ));
    contentPanel.add( separatorTop, new AbsoluteConstraints( 10, 40, 540, 10 ));
    
    // The calendar icon is loaded from the classpath root, so the resource must be present when
    // the dialog is built.
    endDateButton.setIcon( new ImageIcon( getClass().getResource("/image/calendar.png") ));
    endDateButton.setMaximumSize( new java.awt.Dimension( 23, 23 ));
    endDateButton.setMinimumSize( new java.awt.Dimension( 23, 23 ));
    endDateButton.setName( "BTN_DATE_BEGIN" );
    endDateButton.setPreferredSize( new java.awt.Dimension( 25, 25 ));
    // Opens a calendar picker for the end field and then rebuilds the label through pickEndDate.
    endDateButton.addActionListener( new PickEndDateListener( this ));
    contentPanel.add( endDateButton, new AbsoluteConstraints( 470, 189, -1, -1 ));
    
    endDateField.setFont( new java.awt.Font( "Tahoma", 0, 14 )); // NOI18N
    endDateField.setName( "DATE_BEGIN" );
    contentPanel.add( endDateField, new AbsoluteConstraints( 380, 190, 90, -1 ));
    
    beginDateButton.setIcon( new ImageIcon( getClass().getResource("/image/calendar.png") ));
    beginDateButton.setMaximumSize( new java.awt.Dimension( 23, 23 ));
    beginDateButton.setMinimumSize( new java.awt.Dimension( 23, 23 ));
    beginDateButton.setName( "BTN_DATE_BEGIN" );
    beginDateButton.setPreferredSize( new java.awt.Dimension( 25, 25 ));
    beginDateButton.addActionListener( new PickBeginDateListener( this ));
    contentPanel.add( beginDateButton, new AbsoluteConstraints( 210, 189, -1, -1 ));
    
    beginDateField.setFont( new java.awt.Font( "Tahoma", 0, 14 )); // NOI18N
    beginDateField.setName( "DATE_BEGIN" );
    contentPanel.add( beginDateField, new AbsoluteConstraints( 120, 190, 90, -1 ));
    
    // The content panel gets a fixed 560 by 260 area, and pack then sizes the dialog around it.
    getContentPane().add( contentPanel, new AbsoluteConstraints( 0, 0, 560, 260 ));
    
    pack();
  }
  
  /**
   * Keeps the day and month of both current dates and puts in the newly chosen year, and the
   * label keeps its period with the new year; does nothing until both dates are set. A chosen
   * month is filled again, since its last day may differ in the new year.
   */
  void onYearChanged( ItemEvent evt ) {
    
    // Both values are sliced by position below, so neither field may be blank.
    if( FormUtils.isBlank(beginDateField.getStringValue())) return;
    if( FormUtils.isBlank(endDateField.getStringValue())) return;
    if( monthRadio.isSelected() ) {
      onMonthChanged( evt );
      return;
    }
    
    // Values are taken as day.month.year. The first six characters keep the day, the month and
    // both dots, and the rest is the old year. For example, a begin value of 15.03. plus the old
    // year becomes 15.03. plus the selected year.
    String paramBegin = beginDateField.getValue().toString();
    String paramEnd = endDateField.getValue().toString();
    String year = yearCombo.getSelectedItem().toString();
    beginDateField.setValue( paramBegin.substring(0, 6) + year );
    endDateField.setValue( paramEnd.substring(0, 6) + year );
    // String.replace swaps every occurrence of each old year in the label. Begin and end years are
    // handled separately because calendar-picked dates may fall in different years.
    intervalText = intervalText.replace( paramBegin.substring(6), year ).replace( paramEnd.substring(6), year );
    
    // Listeners are told only after both fields and the label hold the new year.
    if( listener != null ) {
      listener.action( null );
    }
    
  }
  
  /**
   * Sets the range to the whole month picked in monthCombo within the selected year and labels it
   * with the month's nominative name and year. It is also reached from onYearChanged when the
   * month radio is selected.
   */
  void onMonthChanged( ItemEvent evt ) {
    
    // Index 0 to 11 becomes month 1 to 12, padded to two digits, so index 1 gives 02 and index 10
    // gives 11.
    String mmValue = Integer.toString( monthCombo.getSelectedIndex() + 1 );
    
    if( mmValue.length() == 1 ) {
      mmValue = "0" + mmValue;
    }
    String yyyyValue = yearCombo.getSelectedItem().toString();
    String startDate = "01." + mmValue + "." + yyyyValue;
    
    // The first day is parsed only to learn the month's length. getActualMaximum gives 28 or 29
    // for February depending on leap year, and 30 or 31 for other months.
    Date date = SUtil.getStringDate( startDate );
    Calendar calendar = new GregorianCalendar();
    calendar.setTime( date );
    String lastDay = Integer.toString( calendar.getActualMaximum( Calendar.DAY_OF_MONTH ));
    beginDateField.setValue( startDate );
    endDateField.setValue( lastDay + "." + mmValue + "." + yyyyValue );
    
    // Calendar.MONTH is zero-based, so the number passed to monthNameNominative equals the combo
    // index.
    intervalText = FormUtils.monthNameNominative( calendar.get( Calendar.MONTH )) + " " + calendar.get( Calendar.YEAR ) + " г.";
    
    if( listener != null ) {
      listener.action( null );
    }
  }
  
  void onOkClicked( java.awt.event.ActionEvent evt ) {
    // Accepting must happen before dispose, since dispose releases the caller blocked in
    // showDialog, which reads confirmed next.
    confirmed = true;
    dispose();
  }
  
  void pickEndDate( java.awt.event.ActionEvent evt ) {
    // After the picker writes the end field, updateInterval rebuilds the label from both fields.
    SOptionPane.setDateFromCalendarInField( this, endDateField );
    updateInterval();
  }
  
  void pickBeginDate( java.awt.event.ActionEvent evt ) {
    // Same flow for the begin field; the label appears only once the end field also holds a date.
    SOptionPane.setDateFromCalendarInField( this, beginDateField );
    updateInterval();
  }
  
  void onYearRadioSelected( java.awt.event.ItemEvent evt ) {
    
    // Handlers run on deselection too, so only the newly selected radio acts. The year preset
    // spans 01.01 to 31.12 of the selected year.
    if( yearRadio.isSelected() ) {
      
      beginDateField.setValue( "01.01." + yearCombo.getSelectedItem().toString() );
      endDateField.setValue( "31.12." + yearCombo.getSelectedItem().toString() );
      // Disabling the month combo keeps a later month change from overwriting the preset range.
      monthCombo.setEnabled( false );
      intervalText = "годовой за " +  yearCombo.getSelectedItem().toString() + " г.";
      
      if( listener != null ) {
        listener.action( null );
      }
      
    }
  }
  
  final void onHalfYearOneSelected( java.awt.event.ItemEvent evt ) {
    
    // The first half-year spans 01.01 to 30.06; the label carries the selected year.
    if( halfYearOneRadio.isSelected() ) {
      
      beginDateField.setValue( "01.01." + yearCombo.getSelectedItem().toString() );
      endDateField.setValue( "30.06." + yearCombo.getSelectedItem().toString() );
      monthCombo.setEnabled( false );
      
      intervalText = "1-е полугодие " +  yearCombo.getSelectedItem().toString() + " г.";
      
      if( listener != null ) {
        listener.action( null );
      }
    }
    
  }
  
  final void onHalfYearTwoSelected( java.awt.event.ItemEvent evt ) {
    
    // The second half-year spans 01.07 to 31.12 of the selected year.
    if( halfYearTwoRadio.isSelected() ) {
      
      beginDateField.setValue( "01.07." + yearCombo.getSelectedItem().toString() );
      endDateField.setValue( "31.12." + yearCombo.getSelectedItem().toString() );
      monthCombo.setEnabled( false );
      
      intervalText = "2-е полугодие " +  yearCombo.getSelectedItem().toString() + " г.";
      
      if( listener != null ) {
        listener.action( null );
      }
    }
    
  }
  
  /**
   * Quarter and half-year end days are fixed strings. They are right for every year because none
   * of these periods ends in February.
   */
  final void onQuarterOneSelected( java.awt.event.ItemEvent evt ) {
    
    if( quarterOneRadio.isSelected() ) {
      
      beginDateField.setValue( "01.01." + yearCombo.getSelectedItem().toString() );
      endDateField.setValue( "31.03." + yearCombo.getSelectedItem().toString() );
      monthCombo.setEnabled( false );
      intervalText = "1-й квартал " +  yearCombo.getSelectedItem().toString() + " г.";
      
      if( listener != null ) {
        listener.action( null );
      }
    }
    
  }
  
  final void onQuarterTwoSelected( java.awt.event.ItemEvent evt ) {
    
    // The second quarter ends on 30.06, since June has thirty days.
    if( quarterTwoRadio.isSelected() ) {
      
      beginDateField.setValue( "01.04." + yearCombo.getSelectedItem().toString() );
      endDateField.setValue( "30.06." + yearCombo.getSelectedItem().toString() );
      monthCombo.setEnabled( false );
      
      intervalText = "2-й квартал " +  yearCombo.getSelectedItem().toString() + " г.";
      
      if( listener != null ) {
        listener.action( null );
      }
    }
    
  }
  
  final void onQuarterThreeSelected( java.awt.event.ItemEvent evt ) {
    
    // The third quarter spans 01.07 to 30.09.
    if( quarterThreeRadio.isSelected() ) {
      
      beginDateField.setValue( "01.07." + yearCombo.getSelectedItem().toString() );
      endDateField.setValue( "30.09." + yearCombo.getSelectedItem().toString() );
      monthCombo.setEnabled( false );
      
      intervalText = "3-й квартал " +  yearCombo.getSelectedItem().toString() + " г.";
      
      if( listener != null ) {
        listener.action( null );
      }
    }
    
  }
  
  final void onQuarterFourSelected( java.awt.event.ItemEvent evt ) {
    
    // The fourth quarter spans 01.10 to 31.12.
    if( quarterFourRadio.isSelected() ) {
      
      beginDateField.setValue( "01.10." + yearCombo.getSelectedItem().toString() );
      endDateField.setValue( "31.12." + yearCombo.getSelectedItem().toString() );
      monthCombo.setEnabled( false );
      
      intervalText = "4-й квартал " +  yearCombo.getSelectedItem().toString() + " г.";
      
      if( listener != null ) {
        listener.action( null );
      }
    }
    
  }
  
  /**
   * Unlike the other presets, this one enables the month combo. It fills the range from the month
   * already selected there, so a range exists without any combo change.
   */
  final void onMonthRadioSelected( java.awt.event.ItemEvent evt ) {
    
    if( monthRadio.isSelected() ) {
      
      monthCombo.setEnabled( true );
      
      // Same padding as onMonthChanged: index 0 gives 01, and index 9 gives 10 with no padding.
      String mmValue = Integer.toString( monthCombo.getSelectedIndex() + 1 );
      
      if( mmValue.length() == 1 ) {
        mmValue = "0" + mmValue;
      }
      
      String yyyyValue = yearCombo.getSelectedItem().toString();
      
      String startDate = "01." + mmValue + "." + yyyyValue;
      Date date = SUtil.getStringDate( startDate );
      Calendar calendar = new GregorianCalendar();
      calendar.setTime( date );
      // The end day comes from the real month length, so February follows leap years and is never
      // a fixed 28.
      String lastDay = Integer.toString( calendar.getActualMaximum( Calendar.DAY_OF_MONTH ));
      
      beginDateField.setValue( startDate );
      
      endDateField.setValue( lastDay + "." + mmValue + "." + yyyyValue );
      
      // The label uses the calendar's own month and year, so it always matches the range written
      // to the fields.
      intervalText = FormUtils.monthNameNominative( calendar.get( Calendar.MONTH )) + " " + calendar.get( Calendar.YEAR ) + " г.";
      
      if( listener != null ) {
        listener.action( null );
      }
      
    }
  }
}
