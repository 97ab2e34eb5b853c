/*
 * Main application window, holding a toolbar with back and save buttons, File, Service and Help
 * menus, an update menu, and a content panel where other screens are placed through addPanel.
 * Almost every button and menu item has a small listener that calls one of the on...Clicked
 * methods. Each of those only passes a fixed integer code to the InterformListener given at
 * construction, leaving the actual navigation to that listener. The Help menu's update item
 * instead runs forceServerUpdate, which fills a ServerManager with site and program properties
 * read from UserPropertiesStore. The FrameVersion methods let outside code show the update menu
 * with a version text and reach the frame itself.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu.Separator;
import javax.swing.SwingConstants;
import javax.swing.JToolBar;

import ru.medsoftpro.updateProgs.FrameVersion;
import ru.medsoftpro.updateProgs.ServerManager;
import ru.medsoftpro.util.InterformListener;
import ru.medsoftpro.util.SUtil;

public class MainFrame extends JFrame implements FrameVersion {

    /**
     * Receives all menu and toolbar action codes. It stays null with the no-argument constructor,
     * and the handlers call it without a check, so they need a frame built with the one-argument
     * constructor.
     */
    InterformListener interformListener;
    private JPanel contentPanel;
    private JButton backButton;
    private JButton saveButton;
    private JMenuItem aboutItem;
    private JMenuItem adminItem;
    private JMenuItem exitItem;
    private JMenuItem actLogItem;
    private JMenuItem settingsItem;
    private JMenuItem printItem;
    private JMenuItem printBlanksItem;
    private JMenuItem reportsItem;
    private JMenuItem updateProgramItem;
    private JMenuItem versionItem;
    private JMenu fileMenu;
    private JMenu serviceMenu;
    private JMenu helpMenu;
    private JMenuBar menuBar;
    private Separator fileSeparatorBeforeExit;
    private Separator fileSeparatorAfterActLog;
    private Separator serviceSeparator;
    private Separator helpSeparator;
    private JToolBar toolBar;
    private JMenu updateMenu;
    private Separator fileSeparatorAfterReports;

    /**
     * Builds all components and centers the window. No listener, window handler or icon is set
     * here.
     */
    public MainFrame() {
        initComponents();
        SUtil.setCenter(this);
    }

    /**
     * Runs the no-argument constructor first, so the components exist before the print item and
     * its separator are hidden below.
     */
    public MainFrame(InterformListener interformListener) {
        this();
        this.interformListener = interformListener;
        // initComponents sets DO_NOTHING_ON_CLOSE, so the frame ignores the close button on its
        // own and this handler is what reacts to closing.
        addWindowListener(new WindowCloseHandler(this));
        BufferedImage image = null;
        // If the icon cannot be read, the error is logged and setIconImage receives null.
        try {
            image = ImageIO.read(getClass().getResource("/image/tester.png"));
        } catch (IOException ex) {
            Logger.getLogger("a").log(Level.SEVERE, null, ex);
        }
        setIconImage(image);

        // Print stays in the menu but hidden, and getPrintItem exposes the item to other code.
        printItem.setVisible(false);
        fileSeparatorAfterReports.setVisible(false);
    }

    /**
     * bool toggles the whole update menu, and ver replaces the text of its single version item.
     */
    public void setVisibleVersion(Boolean bool, String ver) {
        updateMenu.setVisible(bool);
        versionItem.setText(ver);
    }

    public JButton getBackButton() {
        return backButton;
    }

    public JButton getSaveButton() {
        return saveButton;
    }

    public JMenuItem getPrintItem() {
        return printItem;
    }

    public void setActLogItemEnabled(boolean value) {
        actLogItem.setEnabled(value);
    }

    /**
     * Places a panel in row 2 of the content panel, spanning four columns and taking all spare
     * space in both directions. It gets 3-pixel insets on every side except the top.
     */
    public void addPanel(JPanel panel) {
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.gridwidth = 4;
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 3, 3, 3);
        contentPanel.add(panel, gridBagConstraints1);
    }

    private void initComponents() {

        contentPanel = new JPanel();
        toolBar = new JToolBar();
        backButton = new JButton();
        saveButton = new JButton();
        menuBar = new JMenuBar();
        fileMenu = new JMenu();
        actLogItem = new JMenuItem();
        fileSeparatorAfterActLog = new Separator();
        reportsItem = new JMenuItem();
        fileSeparatorAfterReports = new Separator();
        printItem = new JMenuItem();
        fileSeparatorBeforeExit = new Separator();
        exitItem = new JMenuItem();
        serviceMenu = new JMenu();
        settingsItem = new JMenuItem();
        adminItem = new JMenuItem();
        serviceSeparator = new Separator();
        printBlanksItem = new JMenuItem();
        helpMenu = new JMenu();
        aboutItem = new JMenuItem();
        helpSeparator = new Separator();
        updateProgramItem = new JMenuItem();
        updateMenu = new JMenu();
        versionItem = new JMenuItem();

        // Closing through the title bar does nothing by default. The window listener added in the
        // one-argument constructor handles closing.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        setMinimumSize(new Dimension(800, 550));
        getContentPane().setLayout(new GridBagLayout());

        // The 930 by 680 minimum and preferred size is larger than the frame's 800 by 550 minimum,
        // so pack sizes the window from the content panel.
        contentPanel.setMinimumSize(new Dimension(930, 680));
        contentPanel.setPreferredSize(new Dimension(930, 680));
        contentPanel.setLayout(new GridBagLayout());

        // Row 1 holds the content panel with weight 1 in both directions, so it receives all extra
        // space when the window grows. The toolbar in row 0 has no weight.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        getContentPane().add(contentPanel, gridBagConstraints);

        toolBar.setFloatable(false);
        toolBar.setRollover(true);

        backButton.setIcon(new ImageIcon(getClass().getResource("/image/btn_back.png")));
        backButton.setFocusable(false);
        backButton.setHorizontalTextPosition(SwingConstants.CENTER);
        backButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        backButton.addActionListener(new BackClickedListener(this));
        toolBar.add(backButton);

        saveButton.setIcon(new ImageIcon(getClass().getResource("/image/save.png")));
        saveButton.setFocusable(false);
        saveButton.setHorizontalTextPosition(SwingConstants.CENTER);
        saveButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        saveButton.addActionListener(new SaveClickedListener(this));
        toolBar.add(saveButton);

        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        // A negative ipady makes the toolbar 3 pixels shorter than its minimum height.
        gridBagConstraints1.ipady = -3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        getContentPane().add(toolBar, gridBagConstraints1);

        fileMenu.setText("Файл");
        fileMenu.setFont(new Font("SansSerif", 0, 12));

        actLogItem.setFont(new Font("SansSerif", 0, 12));
        actLogItem.setText("Журнал актов освидетельствования");
        actLogItem.addActionListener(new ActLogClickedListener(this));
        fileMenu.add(actLogItem);
        fileMenu.add(fileSeparatorAfterActLog);

        reportsItem.setFont(new Font("SansSerif", 0, 12));
        reportsItem.setText("Отчеты...");
        reportsItem.addActionListener(new ReportsClickedListener(this));
        fileMenu.add(reportsItem);
        fileMenu.add(fileSeparatorAfterReports);

        printItem.setFont(new Font("SansSerif", 0, 12));
        printItem.setText("Печать...");
        printItem.addActionListener(new PrintClickedListener(this));
        fileMenu.add(printItem);
        fileMenu.add(fileSeparatorBeforeExit);

        exitItem.setFont(new Font("SansSerif", 0, 12));
        exitItem.setText("Выход");
        exitItem.addActionListener(new ExitClickedListener(this));
        fileMenu.add(exitItem);

        menuBar.add(fileMenu);

        serviceMenu.setText("Сервис");
        serviceMenu.setFont(new Font("SansSerif", 0, 12));

        settingsItem.setFont(new Font("SansSerif", 0, 12));
        settingsItem.setText("Настройки");
        settingsItem.addActionListener(new SettingsClickedListener(this));
        serviceMenu.add(settingsItem);

        adminItem.setFont(new Font("SansSerif", 0, 12));
        adminItem.setText("Административная панель");
        adminItem.addActionListener(new AdminPanelClickedListener(this));
        serviceMenu.add(adminItem);
        serviceMenu.add(serviceSeparator);

        printBlanksItem.setFont(new Font("SansSerif", 0, 12));
        printBlanksItem.setText("Печать бланков...");
        printBlanksItem.addActionListener(new PrintBlanksClickedListener(this));
        serviceMenu.add(printBlanksItem);

        menuBar.add(serviceMenu);

        helpMenu.setText("Справка");
        helpMenu.setFont(new Font("SansSerif", 0, 12));

        aboutItem.setFont(new Font("SansSerif", 0, 12));
        aboutItem.setText("О программе...");
        aboutItem.addActionListener(new AboutClickedListener(this));
        helpMenu.add(aboutItem);
        helpMenu.add(helpSeparator);

        updateProgramItem.setFont(new Font("SansSerif", 0, 12));
        updateProgramItem.setText("Обновить программу");
        updateProgramItem.addActionListener(new ForceServerUpdateListener(this));
        helpMenu.add(updateProgramItem);

        menuBar.add(helpMenu);

        updateMenu.setText("Обновление!");
        updateMenu.setFont(new Font("SansSerif", 0, 12));

        versionItem.setFont(new Font("SansSerif", 0, 12));
        versionItem.setText("Версия 1.4.41");
        versionItem.addActionListener(new VersionClickedListener(this));
        updateMenu.add(versionItem);

        menuBar.add(updateMenu);

        setJMenuBar(menuBar);

        pack();
    }

    /**
     * Each handler below sends only its fixed code to the listener. Which code leads to which
     * screen is decided by the listener, not here.
     */
    final void onBackClicked(ActionEvent e) {
        interformListener.action(3);
    }

    final void onSettingsClicked(ActionEvent e) {
        interformListener.action(7);
    }

    final void onActLogClicked(ActionEvent event) {
        interformListener.action(2);
    }

    final void onExitClicked(ActionEvent event) {
        interformListener.action(8);
    }

    final void onAboutClicked(ActionEvent event) {
        interformListener.action(9);
    }

    final void onSaveClicked(ActionEvent event) {
        interformListener.action(13);
    }

    final void onPrintClicked(ActionEvent event) {
        interformListener.action(15);
    }

    final void onAdminPanelClicked(ActionEvent event) {
        interformListener.action(17);
    }

    final void onPrintBlanksClicked(ActionEvent event) {
        interformListener.action(19);
    }

    final void onReportsClicked(ActionEvent event) {
        interformListener.action(22);
    }

    /**
     * Builds a new ServerManager with a fresh UserPropertiesStore and attaches this frame as
     * parent. It then fills numbered slots with the address, site code, program name and update
     * key before starting the forced update.
     */
    final void forceServerUpdate(ActionEvent e) {
        ServerManager sm = new ServerManager(null, new UserPropertiesStore());
        sm.setFrameParent(this);
        // Joins four user properties, with a space after the first comma and none after the
        // others, so A, R, D and V give "A, R,D,V". A missing property appears as the text null.
        String address = getUserProperty("CORPORATE_NAME") + ", " + getUserProperty("REGION") + "," + getUserProperty("DISTRICT") + "," + getUserProperty("VILLAGE");
        sm.putData(1206, address);
        sm.putData(1201, getUserProperty("CODE"));
        sm.putData(1204, getProgramProperty("PROGRAMM_NAME"));
        sm.putData(1200, getProgramProperty("UPDATE_KEY"));
        sm.startServerForceUpdate();
    }

    final void onVersionClicked(ActionEvent event) {
        interformListener.action(20);
    }

    /**
     * Reads through a new UserPropertiesStore on each call. It returns null for an absent key and
     * otherwise the value's toString.
     */
    private String getUserProperty(String propertyName) {
        Object propertyValue = new UserPropertiesStore().getUserProperties().get(propertyName);
        if (propertyValue == null) {
            return null;
        }
        return propertyValue.toString();
    }

    /**
     * Works like getUserProperty but reads the program properties map.
     */
    private String getProgramProperty(String propertyName) {
        Object propertyValue = new UserPropertiesStore().getProgrammProperties().get(propertyName);
        if (propertyValue == null) {
            return null;
        }
        return propertyValue.toString();
    }

    /**
     * Returns this frame itself, for code that only knows it as a FrameVersion.
     */
    public JFrame getJFrame(){
        return this;
    }
}
