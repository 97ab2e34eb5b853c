/*
 * Shows a journal of protocols in a gradually filled table. The table is filtered by a month
 * chosen with month and year combo boxes and by search text, or by the text alone when the
 * all-time box is ticked and text is present. Each control is wired through a listener object
 * constructed with this panel. Period handlers call updatePeriod to rebuild dateRange and then
 * updateTable, which asks ProtocolRepository for a query and a row count. Row actions reload the
 * selected protocol by its row id. Open and add report to the InterformListener with a ToupleTwo
 * whose first element is a code, 1 or 2. The initializing flag keeps updateTable idle until the
 * constructor has set the period.
 */
package unnamed;

import alcohol.entity.Protocol;
import alcohol.entity.forTable.ProtocolForTable;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

import ru.medsoftpro.util.InterformListener;
import ru.medsoftpro.util.SUtil;
import ru.medsoftpro.util.ToupleTwo;
import ru.medsoftpro.util.table.PanelGradualTable;
import ru.medsoftpro.util.table.TableRow;

public class ProtocolJournalPanel extends javax.swing.JPanel  {
	    /**
	     * Receives ToupleTwo messages from this panel: code 1 with the selected Protocol from
	     * onOpen, and code 2 with the person returned by the exam dialog from onAdd.
	     */
	    final InterformListener listener;
		private javax.swing.JButton newButton;
	    private javax.swing.JButton deleteButton;
	    private javax.swing.JButton directionButton;
	    private javax.swing.JButton openButton;
	    private javax.swing.JButton referenceButton;
	    private javax.swing.JButton nextMonthButton;
	    private javax.swing.JButton prevMonthButton;
	    private javax.swing.JButton printButton;
	    private javax.swing.JButton refreshButton;
	    private javax.swing.JButton searchButton;
	    private javax.swing.JCheckBox allTimeCheckBox;
	    private javax.swing.JComboBox monthComboBox;
	    private javax.swing.JComboBox yearComboBox;
	    private javax.swing.JLabel searchLabel;
	    private javax.swing.JLabel titleLabel;
	    private javax.swing.JPanel monthPanel;
	    private javax.swing.JPanel actionButtonsPanel;
	    private javax.swing.JPanel searchPanel;
	    private javax.swing.JPanel printPanel;
	    private javax.swing.JPanel fillerPanel;
	    
	    /**
	     * Filled by updateTable. Its selected row's id is the key every row action uses to reload
	     * a Protocol through ProtocolRepository.
	     */
	    private PanelGradualTable protocolTable;
	    /**
	     * Holds two Date values, the month start in first and the month end in second. Only
	     * updatePeriod replaces it, and updateTable casts both back to Date.
	     */
	    private ToupleTwo dateRange; // это период фильтрации
		private JTextField searchField;
		/**
		 * Set true at the start of the constructor and cleared just before the constructor's own
		 * updateTable call. Events fired while the combo boxes are filled and selected therefore
		 * cannot start a load, because updateTable returns at once while this is true.
		 */
		private boolean initializing = false;
	    /**
	     * Owner window passed to each dialog, printer, access check and message box this panel
	     * creates.
	     */
	    private final JFrame parentFrame;

	    public ProtocolJournalPanel(
	    		JFrame parentFrame,
	    		InterformListener listener) {
	    	// Raised before initComponents because the listeners are attached there, and the
	    	// combo-box selections below can fire them before dateRange exists.
	    	initializing = true;
	    	this.listener = listener;	        
	    	this.parentFrame = parentFrame;
	        initComponents();
	        // Six headers and six widths are paired by position, so the first column is 50 wide
	        // and the fifth and sixth are 200 each. Changing one array needs the matching change
	        // in the other.
	        protocolTable.createTableModel(
	    			new String[] { "Акт №", "Дата выдачи", "Фамилия И.О.",
	    					"Дата рожд.", "Адрес", "Основание" }, 
	    			new Integer[] { 50, 70, 180, 70, 200, 200 }
	        );
	        protocolTable.useDefaultSorter();
	        // Single selection keeps getSelectedTableRow pointing at one protocol, which every row
	        // action and updateButtonsState read.
	        protocolTable.getTable().setSelectionMode(  		
	        		ListSelectionModel.SINGLE_SELECTION);
	        protocolTable.getTable().getSelectionModel().addListSelectionListener(
	    			new PanelSelectionListener(this));
	        // установить текущий месяц
			Calendar calendar = Calendar.getInstance();
			Date curDate = new Date();
			calendar.setTime(curDate);
			// установить значение месяца и года
			String month = FormUtils.monthNameNominative(calendar.get(Calendar.MONTH));
			monthComboBox.setSelectedItem(month);
			String year = Integer.toString(calendar.get(Calendar.YEAR));
			// Extends the preset year list from initComponents, whose last entry is the year
			// before the loop's start, adding one entry per year up to the current year. The list
			// stays ascending without gaps, and the month-step handlers treat its last entry as
			// the upper bound.
			for (int y = 2024; y <= calendar.get(Calendar.YEAR); y++) yearComboBox.addItem(Integer.toString(y));
			// Same rule as for the month: if the current year is not in the list, the selection
			// stays where it was.
			yearComboBox.setSelectedItem(year);
			// Must follow both selections, since updatePeriod reads them, and must precede
			// updateTable, which dereferences dateRange.
			updatePeriod();
			// The flag is cleared first; otherwise the next call would return without loading
			// anything.
			initializing = false;
			updateTable();
			// No row is selected yet, so this leaves only the new button enabled.
			updateButtonsState();
	    }
	    
	    /**
	     * Rebuilds the table for the current filters. The all-time branch is taken only when the
	     * box is ticked and the trimmed text is non-empty, and it passes null for both dates. In
	     * every other case the month bounds from dateRange are passed together with the text,
	     * which may be empty. The query and the count are built from the same three arguments, and
	     * the count goes to the table as max.
	     */
	    private void updateTable()
	    {
	    	if (initializing) return;
	    	String query;
	    	int max;
	    	if (allTimeCheckBox.isSelected() && !searchField.getText().trim().isEmpty()) {
	    		query = ProtocolRepository.buildProtocolQuery(searchField.getText().trim(), null, null);
	    		max = ProtocolRepository.countProtocols(searchField.getText().trim(), null, null);
	    	}
	    	else {
	    		query = ProtocolRepository.buildProtocolQuery(searchField.getText().trim(), (Date) dateRange.first, (Date) dateRange.second);
	    		max = ProtocolRepository.countProtocols(searchField.getText().trim(), (Date) dateRange.first, (Date) dateRange.second);
	    	}
	    	protocolTable.updateFillerGradual(new JournalSessionProvider(this),
	    			query,
	    			max);
	    }
	    public boolean hasSelectedRow() {
			return (protocolTable.getSelectedTableRow() != null);
		}

		/**
		 * Returns null when no row is selected. Otherwise it loads the protocol again from
		 * ProtocolRepository by the row's id rather than reading it from the table row.
		 */
		public Protocol getSelectedProtocol() {
			if (protocolTable.getSelectedTableRow() == null)
				return null;
			return ProtocolRepository.findProtocolById(
					protocolTable.getSelectedTableRow().getId());
		}

		/**
		 * Toggles only the row and creation actions; search, refresh and period controls are left
		 * as they are.
		 */
		private void setActionsEnabled(boolean bValue) {
			newButton.setEnabled(bValue);
			deleteButton.setEnabled(bValue);
			directionButton.setEnabled(bValue);
			referenceButton.setEnabled(bValue);
			printButton.setEnabled(bValue);
			openButton.setEnabled(bValue);
		}

		/**
		 * Enables every action first, then disables all except the new button when nothing is
		 * selected. The new button therefore ends up enabled after each call, while the row
		 * actions follow the selection.
		 */
		final void updateButtonsState() {
			setActionsEnabled(true);
			if (protocolTable.getSelectedTableRow() == null) {
				deleteButton.setEnabled(false);
				directionButton.setEnabled(false);
				referenceButton.setEnabled(false);
				printButton.setEnabled(false);
				openButton.setEnabled(false);
			}
		}

		/**
		 * Public pass-throughs that let code outside this panel change its table without reaching
		 * protocolTable directly.
		 */
		public void changeRowInTable(TableRow tableRow) {
			protocolTable.changeRowInTable(tableRow);			
		}

		public void insertRowInTable(TableRow tableRow) {
			protocolTable.insertToTableAndSelectNewRec(tableRow);			
		}

		/**
		 * Derives dateRange from the combo boxes. The month index is made 1-based and padded to
		 * two digits, and day.month.year strings are parsed with SUtil. Example: index 3 gives
		 * "04" and the calendar reports 30 days, so the range runs from "01.04.<year>" to
		 * "30.04.<year>". For index 1 the day count is 28 or 29, depending on the year.
		 */
		private void updatePeriod() {
			String month = Integer.toString(monthComboBox.getSelectedIndex()+1);
			if (month.length() == 1) {
				month = "0" + month;
			}
			// getSelectedItem must not be null here, or toString throws.
			String year = yearComboBox.getSelectedItem().toString();
			// Parsed only so the calendar can count this month's days; begDate below parses the
			// same string again.
			Date startDate = SUtil.stringToDate("01." + month + "." + year);
			// получить количество дней месяца
			Calendar calendar = new GregorianCalendar();
			calendar.setTime(startDate);
			String numofDays = Integer.toString(calendar
					.getActualMaximum(Calendar.DAY_OF_MONTH));
			// сгенерировать даты начала и конца месяца
			Date begDate = SUtil.stringToDate("01." + month + "." + year);
			Date endDate = SUtil.stringToDate(
					numofDays + "." + month + "." + year);
			dateRange = new ToupleTwo(begDate, endDate);
		}

		/**
		 * Covers the month arrows and both combo boxes. onAllTimeToggled turns them off while the
		 * all-time search applies, and its other branches and onClearSearch turn them back on.
		 */
		private void setPeriodControlsEnabled(boolean bValue) {
			prevMonthButton.setEnabled(bValue);
			nextMonthButton.setEnabled(bValue);
			monthComboBox.setEnabled(bValue);
			yearComboBox.setEnabled(bValue);
		}
	    
	    

	 
	    /**
	     * Builds the layout on a GridBagLayout. The title sits in row 0 beside a filler in column
	     * 4, with the print panel in column 5 spanning rows 0 to 2. Month navigation is in row 1,
	     * action buttons and search are in row 3, and the table is in row 4 across six columns.
	     * Each control gets a listener object constructed with this panel.
	     */
	    private void initComponents() {
	    	GridBagConstraints gridBagConstraints;

	    	titleLabel = new javax.swing.JLabel();
	    	protocolTable = new PanelGradualTable();
	    	monthPanel = new javax.swing.JPanel();
	    	nextMonthButton = new javax.swing.JButton();
	    	yearComboBox = new javax.swing.JComboBox();
	    	monthComboBox = new javax.swing.JComboBox();
	    	prevMonthButton = new javax.swing.JButton();
	    	actionButtonsPanel = new javax.swing.JPanel();
	    	newButton = new javax.swing.JButton();
	    	openButton = new javax.swing.JButton();
	    	deleteButton = new javax.swing.JButton();
	    	searchPanel = new javax.swing.JPanel();
	    	searchLabel = new javax.swing.JLabel();
	    	searchField = new javax.swing.JTextField();
	    	searchButton = new javax.swing.JButton();
	    	refreshButton = new javax.swing.JButton();
	    	allTimeCheckBox = new javax.swing.JCheckBox();
	    	printPanel = new javax.swing.JPanel();
	    	printButton = new javax.swing.JButton();
	    	referenceButton = new javax.swing.JButton();
	    	directionButton = new javax.swing.JButton();
	    	fillerPanel = new javax.swing.JPanel();

	    	setMinimumSize(new java.awt.Dimension(930, 680));
	    	setName("BTN_PRINT"); // NOI18N
	    	setPreferredSize(new java.awt.Dimension(930, 680));
	    	setLayout(new java.awt.GridBagLayout());

	    	titleLabel.setFont(new java.awt.Font("Tahoma", 0, 18)); // NOI18N
	    	titleLabel.setForeground(new java.awt.Color(0, 51, 51));
	    	titleLabel.setText("Журнал актов освидетельствований на состояние опьянения");
	    	gridBagConstraints = new java.awt.GridBagConstraints();
	    	gridBagConstraints.gridx = 0;
	    	gridBagConstraints.gridy = 0;
	    	gridBagConstraints.gridwidth = 4;
	    	gridBagConstraints.ipadx = 26;
	    	gridBagConstraints.ipady = 8;
	    	gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
	    	gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
	    	add(titleLabel, gridBagConstraints);

	    	gridBagConstraints = new java.awt.GridBagConstraints();
	    	gridBagConstraints.gridx = 0;
	    	gridBagConstraints.gridy = 4;
	    	gridBagConstraints.gridwidth = 6;
	    	gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
	    	// The large internal padding makes the table's minimum size close to the panel's fixed
	    	// 930 by 680. With both weights at 1, the table also takes any extra space.
	    	gridBagConstraints.ipadx = 887;
	    	gridBagConstraints.ipady = 491;
	    	gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
	    	gridBagConstraints.weightx = 1.0;
	    	gridBagConstraints.weighty = 1.0;
	    	add(protocolTable, gridBagConstraints);

	    	monthPanel.setLayout(new java.awt.GridBagLayout());

	    	nextMonthButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/right-arrow.png"))); // NOI18N
	    	nextMonthButton.setToolTipText("Следующий месяц");
	    	nextMonthButton.setMinimumSize(new java.awt.Dimension(57, 24));
	    	nextMonthButton.setPreferredSize(new java.awt.Dimension(57, 24));
	    	nextMonthButton.addActionListener(new NextMonthListener(this));
	    	gridBagConstraints = new java.awt.GridBagConstraints();
	    	gridBagConstraints.gridx = 3;
	    	gridBagConstraints.gridy = 0;
	    	gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
	    	gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 20);
	    	monthPanel.add(nextMonthButton, gridBagConstraints);

	    	yearComboBox.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
	    	// Preset years in ascending order, to which the constructor appends later ones. The
	    	// month-step handlers move by index, so the list must stay ascending.
	    	yearComboBox.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "2012", "2013", "2014", "2015", "2016", "2017", "2018", "2019", "2020", "2021", "2022", "2023" }));
	    	yearComboBox.setMinimumSize(new java.awt.Dimension(70, 22));
	    	yearComboBox.setName("CMB_YEAR"); // NOI18N
	    	yearComboBox.setPreferredSize(new java.awt.Dimension(70, 22));
	    	yearComboBox.addActionListener(new JournalYearListener(this));
	    	gridBagConstraints = new java.awt.GridBagConstraints();
	    	gridBagConstraints.gridx = 2;
	    	gridBagConstraints.gridy = 0;
	    	gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
	    	gridBagConstraints.insets = new java.awt.Insets(1, 1, 0, 0);
	    	monthPanel.add(yearComboBox, gridBagConstraints);

	    	monthComboBox.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
	    	monthComboBox.setForeground(new java.awt.Color(0, 51, 51));
	    	// Index 0 is January through index 11, matching Calendar.MONTH in the constructor and
	    	// the index+1 month number in updatePeriod. onNextMonth and onPrevMonth wrap at 11 and
	    	// 0.
	    	monthComboBox.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "январь", "февраль", "март", "апрель", "май", "июнь", "июль", "август", "сентябрь", "октябрь", "ноябрь", "декабрь" }));
	    	monthComboBox.setMinimumSize(new java.awt.Dimension(100, 22));
	    	monthComboBox.setName("CMB_MONTH"); // NOI18N
	    	monthComboBox.setPreferredSize(new java.awt.Dimension(100, 22));
	    	monthComboBox.addActionListener(new JournalMonthListener(this));
	    	gridBagConstraints = new java.awt.GridBagConstraints();
	    	gridBagConstraints.gridx = 1;
	    	gridBagConstraints.gridy = 0;
	    	gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
	    	gridBagConstraints.insets = new java.awt.Insets(1, 0, 0, 0);
	    	monthPanel.add(monthComboBox, gridBagConstraints);

	    	prevMonthButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/left-arrow.png"))); // NOI18N
	    	prevMonthButton.setToolTipText("Предыдущий месяц");
	    	prevMonthButton.setMinimumSize(new java.awt.Dimension(57, 24));
	    	prevMonthButton.setPreferredSize(new java.awt.Dimension(57, 24));
	    	prevMonthButton.addActionListener(new PrevMonthListener(this));
	    	gridBagConstraints = new java.awt.GridBagConstraints();
	    	gridBagConstraints.gridx = 0;
	    	gridBagConstraints.gridy = 0;
	    	gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
	    	monthPanel.add(prevMonthButton, gridBagConstraints);

	    	gridBagConstraints = new java.awt.GridBagConstraints();
	    	gridBagConstraints.gridx = 0;
	    	gridBagConstraints.gridy = 1;
	    	gridBagConstraints.gridwidth = 4;
	    	gridBagConstraints.ipadx = 5;
	    	gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
	    	gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 0);
	    	add(monthPanel, gridBagConstraints);

	    	actionButtonsPanel.setMinimumSize(new java.awt.Dimension(150, 40));
	    	actionButtonsPanel.setPreferredSize(new java.awt.Dimension(150, 40));
	    	actionButtonsPanel.setLayout(new java.awt.GridBagLayout());

	    	newButton.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
	    	newButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/add.png"))); // NOI18N
	    	newButton.setMinimumSize(new java.awt.Dimension(50, 40));
	    	newButton.setName("BTN_NEW"); // NOI18N
	    	newButton.setPreferredSize(new java.awt.Dimension(50, 40));
	    	newButton.addActionListener(new AddProtocolListener(this));
	    	gridBagConstraints = new java.awt.GridBagConstraints();
	    	gridBagConstraints.gridx = 0;
	    	gridBagConstraints.gridy = 0;
	    	gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
	    	actionButtonsPanel.add(newButton, gridBagConstraints);

	    	openButton.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
	    	openButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/edit.png"))); // NOI18N
	    	openButton.setMinimumSize(new java.awt.Dimension(50, 40));
	    	openButton.setName("BTN_OPEN"); // NOI18N
	    	openButton.setPreferredSize(new java.awt.Dimension(50, 40));
	    	openButton.addActionListener(new OpenProtocolListener(this));
	    	gridBagConstraints = new java.awt.GridBagConstraints();
	    	gridBagConstraints.gridx = 1;
	    	gridBagConstraints.gridy = 0;
	    	gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
	    	actionButtonsPanel.add(openButton, gridBagConstraints);

	    	deleteButton.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
	    	deleteButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/delete.png"))); // NOI18N
	    	deleteButton.setMinimumSize(new java.awt.Dimension(50, 40));
	    	deleteButton.setName("BTN_DELETE"); // NOI18N
	    	deleteButton.setPreferredSize(new java.awt.Dimension(50, 40));
	    	deleteButton.addActionListener(new DeleteProtocolListener(this));
	    	gridBagConstraints = new java.awt.GridBagConstraints();
	    	gridBagConstraints.gridx = 2;
	    	gridBagConstraints.gridy = 0;
	    	gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
	    	actionButtonsPanel.add(deleteButton, gridBagConstraints);

	    	gridBagConstraints = new java.awt.GridBagConstraints();
	    	gridBagConstraints.gridx = 0;
	    	gridBagConstraints.gridy = 3;
	    	gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
	    	gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 50);
	    	add(actionButtonsPanel, gridBagConstraints);

	    	searchPanel.setLayout(new java.awt.GridBagLayout());

	    	searchLabel.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
	    	searchLabel.setForeground(new java.awt.Color(0, 51, 51));
	    	searchLabel.setText("Поиск по фамилии");
	    	searchLabel.setMinimumSize(new java.awt.Dimension(121, 21));
	    	searchLabel.setPreferredSize(new java.awt.Dimension(121, 21));
	    	gridBagConstraints = new java.awt.GridBagConstraints();
	    	gridBagConstraints.gridx = 0;
	    	gridBagConstraints.gridy = 0;
	    	gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
	    	gridBagConstraints.insets = new java.awt.Insets(2, 0, 0, 5);
	    	searchPanel.add(searchLabel, gridBagConstraints);

	    	searchField.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
	    	searchField.setMinimumSize(new java.awt.Dimension(240, 23));
	    	searchField.setName("TXT_SEARCH"); // NOI18N
	    	searchField.setPreferredSize(new java.awt.Dimension(240, 23));
	    	// A JTextField fires its action listeners when Enter is pressed, giving a second way
	    	// to start a search besides the button.
	    	searchField.addActionListener(new JournalSearchFieldListener(this));
	    	gridBagConstraints = new java.awt.GridBagConstraints();
	    	gridBagConstraints.gridx = 1;
	    	gridBagConstraints.gridy = 0;
	    	gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    	gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
	    	gridBagConstraints.weightx = 1.0;
	    	gridBagConstraints.insets = new java.awt.Insets(1, 0, 0, 1);
	    	searchPanel.add(searchField, gridBagConstraints);

	    	searchButton.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
	    	searchButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/small_binoculars.png"))); // NOI18N
	    	searchButton.setMinimumSize(new java.awt.Dimension(50, 25));
	    	searchButton.setName("BTN_SEARCH"); // NOI18N
	    	searchButton.setPreferredSize(new java.awt.Dimension(50, 25));
	    	searchButton.addActionListener(new JournalSearchButtonListener(this));
	    	gridBagConstraints = new java.awt.GridBagConstraints();
	    	gridBagConstraints.gridx = 2;
	    	gridBagConstraints.gridy = 0;
	    	gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
	    	searchPanel.add(searchButton, gridBagConstraints);

	    	refreshButton.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
	    	refreshButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/refresh.png"))); // NOI18N
	    	refreshButton.setMinimumSize(new java.awt.Dimension(50, 25));
	    	refreshButton.setName("BTN_REFRESH"); // NOI18N
	    	refreshButton.setPreferredSize(new java.awt.Dimension(50, 25));
	    	// The refresh button clears the search and resets the all-time box rather than only
	    	// reloading.
	    	refreshButton.addActionListener(new ClearSearchListener(this));
	    	gridBagConstraints = new java.awt.GridBagConstraints();
	    	gridBagConstraints.gridx = 3;
	    	gridBagConstraints.gridy = 0;
	    	gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
	    	gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 20);
	    	searchPanel.add(refreshButton, gridBagConstraints);

	    	allTimeCheckBox.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
	    	allTimeCheckBox.setForeground(new java.awt.Color(0, 51, 51));
	    	allTimeCheckBox.setText("искать за все время");
	    	allTimeCheckBox.setName("CB_ALL_TIME"); // NOI18N
	    	allTimeCheckBox.addActionListener(new AllTimeListener(this));
	    	gridBagConstraints = new java.awt.GridBagConstraints();
	    	gridBagConstraints.gridx = 4;
	    	gridBagConstraints.gridy = 0;
	    	gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
	    	searchPanel.add(allTimeCheckBox, gridBagConstraints);

	    	gridBagConstraints = new java.awt.GridBagConstraints();
	    	gridBagConstraints.gridx = 2;
	    	gridBagConstraints.gridy = 3;
	    	gridBagConstraints.gridwidth = 4;
	    	gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    	gridBagConstraints.ipadx = 18;
	    	gridBagConstraints.ipady = 5;
	    	gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
	    	gridBagConstraints.weightx = 0.3;
	    	gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 30);
	    	add(searchPanel, gridBagConstraints);

	    	printPanel.setLayout(new java.awt.GridBagLayout());

	    	printButton.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
	    	printButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/small_print.png"))); // NOI18N
	    	printButton.setText("Акт...");
	    	printButton.setMinimumSize(new java.awt.Dimension(140, 25));
	    	printButton.setName(""); // NOI18N
	    	printButton.setPreferredSize(new java.awt.Dimension(140, 25));
	    	printButton.addActionListener(new PrintProtocolListener(this));
	    	gridBagConstraints = new java.awt.GridBagConstraints();
	    	gridBagConstraints.gridx = 0;
	    	gridBagConstraints.gridy = 0;
	    	gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
	    	gridBagConstraints.insets = new java.awt.Insets(0, 0, 3, 0);
	    	printPanel.add(printButton, gridBagConstraints);

	    	referenceButton.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
	    	referenceButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/small_print.png"))); // NOI18N
	    	referenceButton.setText("Справка...");
	    	referenceButton.setMinimumSize(new java.awt.Dimension(140, 25));
	    	referenceButton.setName(""); // NOI18N
	    	referenceButton.setPreferredSize(new java.awt.Dimension(140, 25));
	    	referenceButton.addActionListener(new ReferenceListener(this));
	    	gridBagConstraints = new java.awt.GridBagConstraints();
	    	gridBagConstraints.gridx = 0;
	    	gridBagConstraints.gridy = 1;
	    	gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
	    	gridBagConstraints.insets = new java.awt.Insets(0, 0, 3, 0);
	    	printPanel.add(referenceButton, gridBagConstraints);

	    	directionButton.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
	    	directionButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/small_print.png"))); // NOI18N
	    	directionButton.setText("Направление...");
	    	directionButton.setMinimumSize(new java.awt.Dimension(140, 25));
	    	directionButton.setName(""); // NOI18N
	    	directionButton.setPreferredSize(new java.awt.Dimension(140, 25));
	    	directionButton.addActionListener(new DirectionListener(this));
	    	gridBagConstraints = new java.awt.GridBagConstraints();
	    	gridBagConstraints.gridx = 0;
	    	gridBagConstraints.gridy = 2;
	    	gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
	    	printPanel.add(directionButton, gridBagConstraints);

	    	gridBagConstraints = new java.awt.GridBagConstraints();
	    	gridBagConstraints.gridx = 5;
	    	gridBagConstraints.gridy = 0;
	    	gridBagConstraints.gridheight = 3;
	    	gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
	    	add(printPanel, gridBagConstraints);

	    	// Empty panel that takes the free width of row 0 to the left of the print panel.
	    	gridBagConstraints = new java.awt.GridBagConstraints();
	    	gridBagConstraints.gridx = 4;
	    	gridBagConstraints.gridy = 0;
	    	gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    	gridBagConstraints.weightx = 1.0;
	    	add(fillerPanel, gridBagConstraints);
	    }                       

	    /**
	     * Does nothing without a selection. Otherwise it reloads the protocol by row id and opens
	     * it in an UncompleteDialog owned by the parent frame.
	     */
	    void onReference(java.awt.event.ActionEvent evt) {                                        
	    	if (protocolTable.getSelectedTableRow() == null)
	    		return;
	
	    	Protocol protocol = ProtocolRepository.findProtocolById(protocolTable.getSelectedTableRow().getId());
	    	new UncompleteDialog(parentFrame).open(protocol);
	    }                                       

	    /**
	     * Same selection guard and lookup by row id as onReference; the loaded protocol is handed
	     * to a new ProtocolPrinter for the parent frame.
	     */
	    void onPrint(
	    		java.awt.event.ActionEvent evt) {                                        
	    	if (protocolTable.getSelectedTableRow() == null)
	    		return;
	    	// извлечь выделенный протокол
	    	Protocol protocol = ProtocolRepository.findProtocolById(
					protocolTable.getSelectedTableRow().getId());
	    	new ProtocolPrinter(parentFrame, null).printProtocol(protocol);
	    }                                       

	    /**
	     * Same guard and lookup again, with the protocol shown in a Form452Dialog.
	     */
	    final void onDirection(
	    		java.awt.event.ActionEvent evt) {                                        
	    	if (protocolTable.getSelectedTableRow() == null)
	    		return;
	    	Protocol protocol = ProtocolRepository.findProtocolById(protocolTable.getSelectedTableRow().getId());
	    	new Form452Dialog(parentFrame).showProtocol(protocol);
	    }                                       

	    /**
	     * Period first, then reload, since updateTable reads dateRange; onYearChanged keeps the
	     * same order.
	     */
	    final void onMonthChanged(java.awt.event.ActionEvent evt) {
	        updatePeriod();
			updateTable();
	    }                                         

	    final void onYearChanged(java.awt.event.ActionEvent evt) {                                         
	    	updatePeriod();
			updateTable();
	    }                                        

	    /**
	     * Steps the selection one month forward by index. Example: from index 11 with a later year
	     * in the list, the year index rises by one and the month becomes 0. If the year is already
	     * the last entry, neither changes, so stepping past the end keeps the period and only
	     * reloads it.
	     */
	    final void onNextMonth(java.awt.event.ActionEvent evt) {  
	    	int month = monthComboBox.getSelectedIndex();
	    	if (month < 11)
	    		month++;
	    	else {
	    		int year = yearComboBox.getSelectedIndex();
	    		if (year < yearComboBox.getModel().getSize()-1) {
	    			year++;
	    			month = 0;
	    		}
	    		// Set in both cases; when the year did not advance, this reselects the same entry.
	    		yearComboBox.setSelectedIndex(year);
	    	}
	    	monthComboBox.setSelectedIndex(month);
	    	updatePeriod();
	    	updateTable();
	    }                                         

	    /**
	     * Mirror of onNextMonth. From index 0 it moves to month 11 of the previous year entry, and
	     * at the first year entry the period stays as it is.
	     */
	    final void onPrevMonth(java.awt.event.ActionEvent evt) {                                         
	    	int month = monthComboBox.getSelectedIndex();
	    	if (month > 0)
	    		month--;
	    	else {
	    		int year = yearComboBox.getSelectedIndex();
	    		if (year > 0) {
	    			year--;
	    			month = 11;
	    		}
	    		yearComboBox.setSelectedIndex(year);
	    	}
	    	monthComboBox.setSelectedIndex(month);
	    	updatePeriod();
	    	updateTable();
	    }                                        

	    /**
	     * Reads the dialog's result right after open returns. It reports to the listener only when
	     * the flow finished with a non-null person, and it adds no table row itself.
	     */
	    final void onAdd(java.awt.event.ActionEvent evt) {                                     
			
	    	final ExamFlowDialog examFlowDialog = new ExamFlowDialog(parentFrame);
			examFlowDialog.open();
			if (examFlowDialog.isFinished() && examFlowDialog.getPerson() != null) { 
				listener.action(new ToupleTwo(
						2, examFlowDialog.getPerson()));
			}
	        
	    }                                    

	    /**
	     * Three guards run in order: a selected row, the AccessGuard check for action 3, and a
	     * confirmation where only a return value of 1 continues. The protocol is then deleted
	     * through ProtocolRepository before its row, built from the same Protocol via
	     * ProtocolForTable, is removed from the table. If the repository call throws, the row
	     * stays.
	     */
	    final void onDelete(java.awt.event.ActionEvent evt) {                                        
	    	// значок корзины предназначен для удаления протокола
	    	if (protocolTable.getSelectedTableRow() == null)
	    		return;
	    	// проверим наличие полномочий на удаление
	        if ( !new AccessGuard(parentFrame).canPerform(3) )
	        	return;
	        // спросить намерение 
	        int msgButton = SUtil.Msgbox(parentFrame,
	        		"Протокол освидетельствования будет удален без возможности "
	        		+ "восстановления. Продолжать?", 
	        		"Внимание", 
	        		4, 
	        		new String[] {"ОК", "Отмена"});
	        if (msgButton != 1)
	        	return;            	
	        // по выделению установить запись протокола
			Protocol protocol = ProtocolRepository.findProtocolById(
					protocolTable.getSelectedTableRow().getId());
			// удалить запись протокола
			ProtocolRepository.deleteProtocol(protocol);
			// удалить строку таблицы
			protocolTable.deleteFromTable(new ProtocolForTable(protocol));
	    }            

	    /**
	     * With empty search text the box is unticked again, the month controls are enabled and the
	     * month is reloaded. With text, the month controls are disabled while "all time" applies,
	     * and the table is reloaded with the new scope.
	     */
	    final void onAllTimeToggled(java.awt.event.ActionEvent evt) {                                         
			// без строки поиска флажок не действует
	    	if (searchField.getText().trim().isEmpty()) {
	    		// JCheckBox.setSelected fires no ActionEvent, so unticking here does not re-enter
	    		// this handler.
	    		allTimeCheckBox.setSelected(false);
	    		setPeriodControlsEnabled(true);
	    		// Reloads with the box now clear, so updateTable uses the month bounds.
	    		updateTable();
	    	}
	    	else {
	    		if (allTimeCheckBox.isSelected()) {
	        		setPeriodControlsEnabled(false);
	        	}
	        	else { // включить период
	        		setPeriodControlsEnabled(true);
	        	}
	        	// With the box ticked, updateTable drops the period; unticked, it searches the
	        	// text within the selected month.
	        	updateTable();
	    	}
	    }                                        

	    /**
	     * Hands the freshly loaded protocol to the listener under code 1; the panel itself opens
	     * no editor.
	     */
	    final void onOpen(java.awt.event.ActionEvent evt) {                                      
	    	if (protocolTable.getSelectedTableRow() == null)
	    		return;
	    	Protocol protocol = ProtocolRepository.findProtocolById(protocolTable.getSelectedTableRow().getId());
	    	listener.action(new ToupleTwo(
					1, protocol));
	    }    

	    /**
	     * Blank text is ignored rather than reloading the month, and onClearSearch is the way back
	     * to an unfiltered month. onSearchFieldAction below applies the same rule for Enter in the
	     * field.
	     */
	    final void onSearch(java.awt.event.ActionEvent evt) {                                        
	    	if (!searchField.getText().trim().isEmpty())
				updateTable();
	    }                                       

	    final void onSearchFieldAction(ActionEvent evt) {                                       
	    	if (!searchField.getText().trim().isEmpty())
				updateTable();
	    }                                       

	    /**
	     * Text is emptied and the box cleared before the reload, so updateTable takes the month
	     * branch with an empty search text.
	     */
	    final void onClearSearch(java.awt.event.ActionEvent evt) {                                          
			searchField.setText("");
			allTimeCheckBox.setSelected(false);
			setPeriodControlsEnabled(true);
			updateTable();
	    }                            
	}
