/*
 * Swing panel that shows devices in a sortable three-column table (name, serial number,
 * verified-until date), filters them by the search text, and lets the user add, edit or delete a
 * device. The search field and every button reach their handler through a small listener class
 * that holds this panel. Table selection changes go through DeviceSelectionListener to
 * updateButtonsState, so edit and delete follow whether a row is selected. Each handler opens a
 * DeviceEditDialog owned by parentDialog, reads isSaved right after the show call, writes through
 * DeviceDoctorDao, and then changes the table row directly instead of searching again.
 */
package unnamed;

import alcohol.entity.Device;

import javax.swing.JDialog;
import javax.swing.JPanel;

import ru.medsoftpro.util.SUtil;

/**
 * Панель на основе JPanel для списка приборов.
 * Реализует функциональность для работы со списком приборов.
 */
public class DeviceListPanel extends JPanel {
    
    // родительский диалог
    private final JDialog parentDialog;
    

    /**
     * Создает новую форму {@code DeviceListPanel}.
     * @param parentDialog родительский диалог
     */
    public DeviceListPanel(final JDialog parentDialog) {
        // initComponents must run first, because it creates deviceTable and the buttons that the
        // lines below use; before it they are null.
        initComponents();
        // parentDialog becomes the owner of every edit dialog and confirmation box this panel
        // opens.
        this.parentDialog = parentDialog;
        // Headers and pixel widths pair by position: name 240, serial number 150, verified-until
        // 70.
        deviceTable.createTableModel(
                new String[] {"Название", "Серийный номер", "Поверен до"}, 
                new Integer[] {240, 150, 70});
        deviceTable.useDefaultSorter();
        // Every selection change calls updateButtonsState, so the edit and delete buttons follow
        // whether a row is selected.
        deviceTable.getTable().getSelectionModel().addListSelectionListener(
                new DeviceSelectionListener(this));
    }

    
    /**
     * Обновляет состояние кнопок в зависимости от выделенного элемента таблицы приборов.
     */
    public void updateButtonsState() {
        // With no selected row, edit and delete are both disabled, and any selection enables both.
        // The edit and delete handlers still check for a null row themselves.
        if (deviceTable.getSelectedTableRow() == null) {
            deleteButton.setEnabled(false);
            editButton.setEnabled(false);
        } else {
            deleteButton.setEnabled(true);
            editButton.setEnabled(true);
        }
    }

    
    /**
     * Обновляет список приборов и показывает форму
     */
    public void refreshAndDisplay() {
        // The table is reloaded first, and only then are the buttons set from whatever selection
        // remains.
        searchDevices();
        updateButtonsState();
        this.setVisible(true);
    }

    
    /**
     * Отображает в таблице список приборов, найденных по тексту
     * из поля поиска. 
     */
    public void searchDevices() {
        // Leading and trailing spaces are trimmed before the query, so "  pump " and "pump" search
        // the same. A blank field reaches findDevicesByName as the empty string.
        deviceTable.updateTable(
                DeviceDoctorDao.findDevicesByName(searchField.getText().trim()));
    }


    /** 
     * Создаёт и инициализирует все элементы формы.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        searchField = new javax.swing.JTextField();
        searchButton = new javax.swing.JButton();
        addButton = new javax.swing.JButton();
        editButton = new javax.swing.JButton();
        deleteButton = new javax.swing.JButton();
        deviceTable = new ru.medsoftpro.util.table.PanelWithTable();
        refreshButton = new javax.swing.JButton();

        // Minimum and preferred size are both 700 by 400 to fit the fixed coordinates below; the
        // right button column ends at 650 + 40 = 690.
        setMinimumSize(new java.awt.Dimension(700, 400));
        setPreferredSize(new java.awt.Dimension(700, 400));
        // AbsoluteLayout places each component at the pixel position and size given in its
        // AbsoluteConstraints(x, y, width, height), so nothing moves when the panel is resized.
        setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        searchField.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        searchField.setName("TXT_SEARCH"); // NOI18N
        searchField.setPreferredSize(new java.awt.Dimension(150, 23));
        searchField.addActionListener(new SearchFieldListener(this));
        // A height of -1 keeps the preferred height, here 23.
        add(searchField, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 320, -1));

        searchButton.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        // Each icon must be on the classpath under /image/. Otherwise getResource returns null,
        // the ImageIcon constructor fails, and the panel cannot be built.
        searchButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/small_binoculars.png"))); // NOI18N
        searchButton.setName("BTN_SEARCH"); // NOI18N
        searchButton.setPreferredSize(new java.awt.Dimension(110, 23));
        searchButton.addActionListener(new SearchButtonListener(this));
        // Search and refresh are 25-pixel squares just right of the field: the field ends at 10 +
        // 320 = 330, search covers 330 to 355 and refresh 355 to 380.
        add(searchButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 9, 25, 25));

        addButton.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        addButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/add.png"))); // NOI18N
        addButton.setName("BTN_NEW"); // NOI18N
        addButton.setPreferredSize(new java.awt.Dimension(180, 32));
        addButton.addActionListener(new AddDeviceListener(this));
        // Add, edit and delete form a column at x 650, at y 40, 80 and 120. The explicit 40 by 40
        // size in the constraints sets their bounds, not the 180 by 32 preferred size.
        add(addButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 40, 40, 40));

        editButton.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        editButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/edit.png"))); // NOI18N
        editButton.setName("BTN_EDIT"); // NOI18N
        editButton.setPreferredSize(new java.awt.Dimension(180, 32));
        editButton.addActionListener(new EditDeviceListener(this));
        add(editButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 80, 40, 40));

        deleteButton.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        deleteButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/delete.png"))); // NOI18N
        deleteButton.setName("BTN_DELETE"); // NOI18N
        deleteButton.setPreferredSize(new java.awt.Dimension(180, 32));
        deleteButton.addActionListener(new DeleteDeviceListener(this));
        add(deleteButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 120, 40, 40));
        // The table fills 640 by 320 from (10, 40), which leaves the strip on the right for the
        // action buttons.
        add(deviceTable, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 640, 320));

        refreshButton.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        refreshButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/refresh.png"))); // NOI18N
        refreshButton.setName("BTN_SEARCH"); // NOI18N
        refreshButton.setPreferredSize(new java.awt.Dimension(110, 23));
        refreshButton.addActionListener(new RefreshButtonListener(this));
        add(refreshButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(355, 9, 25, 25));
    }//GEN-END:initComponents

    
    final void onSearchFieldAction(java.awt.event.ActionEvent evt) {                                           
        // Pressing Enter in an empty or blank field does nothing, so the table keeps its current
        // rows.
        if (!searchField.getText().trim().isEmpty()) {
            searchDevices();
        }
    }                                          

    
    final void onAddDevice(java.awt.event.ActionEvent evt) {                                           
        // создаем и показываем форму редактирования нового прибора
        DeviceEditDialog dialog = new DeviceEditDialog(parentDialog);
        // isSaved is read straight after this call, so the dialog's result must be final once the
        // call returns.
        dialog.showNewDevice();
        if (dialog.isSaved()) { // если в форме была нажата кнопка ОК
            Device device = dialog.getDevice();
            // The device is saved before it goes into the table; if saveDevice throws, no row is
            // added.
            DeviceDoctorDao.saveDevice(device);
            // заносим прибор в таблицу и выделяем его
            deviceTable.insertToTableAndSelectNewRec(device);
        }        
    }                                          

    
    final void onSearchButton(java.awt.event.ActionEvent evt) {                                           
        // The same guard as in onSearchFieldAction applies here: blank text leaves the table as it
        // is.
        if (!searchField.getText().trim().isEmpty()) {
            searchDevices();
        }
    }                                          

    
    final void onEditDevice(java.awt.event.ActionEvent evt) {                                            
        // The handler returns when nothing is selected, in case it is reached while
        // updateButtonsState would have disabled the button.
        if (deviceTable.getSelectedTableRow() == null) {
            return;
        }
        // получаем выбранный в таблице прибор и открываем форму
        // редактирования для этого прибора
        Device selectedDevice = (Device) deviceTable.getSelectedTableRow();
        DeviceEditDialog dialog = new DeviceEditDialog(parentDialog);
        // The dialog gets the table's own instance, so after OK the edited values are in that
        // object, which is then shown and saved.
        dialog.showForDevice(selectedDevice);
        if (dialog.isSaved()) { // если в форме была нажата кнопка ОК
            // обновляем выбранный прибор в таблице
            deviceTable.changeRowInTable(selectedDevice);
            // The row is refreshed from the edited object first, then that same object is written
            // through DeviceDoctorDao.
            DeviceDoctorDao.saveDevice(selectedDevice);
        }        
    }                                           

    
    final void onDeleteDevice(java.awt.event.ActionEvent evt) {                                           
        // Without a selected row the handler returns before any confirmation is shown.
        if (deviceTable.getSelectedTableRow() == null) {
            return;
        }
        // получаем выбранный в таблице прибор
        // удаляем его из БД и из списка
        if (SUtil.Msgbox(parentDialog, "Информация о приборе будет удалена. Продолжать?",
                            "Внимание", 4, 
                            new String[]{"Да", "Отмена"}) == 1) {
            // Only a return value of 1 from the confirmation box gets here. Any other value leaves
            // the device in place. The selected row is read after the box closes.
            Device selectedDevice = (Device) deviceTable.getSelectedTableRow();
            // The database delete runs before the row is removed, so if deleteDevice throws, the
            // row stays in the table.
            DeviceDoctorDao.deleteDevice(selectedDevice);
            deviceTable.deleteFromTable(selectedDevice);
        }
    }                                          

    
    final void onRefresh(java.awt.event.ActionEvent evt) {
        // Unlike the search handlers, which ignore blank text, refresh clears the field and always
        // runs the search with the empty string.
        searchField.setText("");
        searchDevices();
    }


    
    
    private javax.swing.JButton addButton;
    private javax.swing.JButton deleteButton;
    private javax.swing.JButton editButton;
    private javax.swing.JButton refreshButton;
    private javax.swing.JButton searchButton;
    /**
     * Rows of deviceTable are Device objects; the handlers cast getSelectedTableRow to Device.
     */
    private ru.medsoftpro.util.table.PanelWithTable deviceTable;
    private javax.swing.JTextField searchField;


    
}
