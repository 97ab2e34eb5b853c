/*
 * Builds and shows an About window: a fixed-position layout drawn over a splash image, a status
 * line chosen by StartReport.isReportAccording, a register button, two link labels and an HTML
 * block with product version, contacts, system and Java details. The constructor lays out the
 * components and wires the links. updateStatus refreshes the status line and the version text,
 * then shows the window. onRegisterClick updates the same button and label after the registration
 * dialog. The product version is the UPDATE_KEY program property that DatabaseUpdater writes after
 * its updates.
 */
package unnamed;

import java.awt.Color;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.JDialog;

import report.main.StartReport;

import ru.medsoftpro.util.SUtil;

public class AboutDialog extends JDialog {

    /**
     * Resource strings are looked up once per dialog through StartReport.getString, before the
     * constructor body runs; updateStatus and onRegisterClick swap the two status texts into
     * versionLabel.
     */
    private final String registeredText = StartReport.getString("ZV");
    private final String unregisteredText = StartReport.getString("NZV");
    private final String contactsText = StartReport.getString("RP");
    private final String registerText = StartReport.getString("R");

    public AboutDialog(Frame parent) {
        super(parent);
        initComponents();
        // Centering runs after initComponents, whose pack call has already sized the dialog.
        SUtil.setCenter(this);
        registerButton.setText(registerText);
        networkVersionLabel.setVisible(false);
        instructionLink.prepareLabel("https://software-vendor.example/test-alcohol/instruction.html");
        instructionLink.setObserver(new BrowserLinkListener(this));
        // White text is set for this link, which lies inside the splash image area (y 280, while
        // the image covers 10 to 310).
        instructionLink.setForeground(Color.WHITE);
        licenseLink.prepareLabel("Сведения о лицензии");
        licenseLink.setObserver(new LicenseLinkListener(this));
    }

    /**
     * When StartReport.isReportAccording is true the register button is disabled and
     * registeredText is shown; otherwise the button is enabled and unregisteredText is shown. The
     * info block is then rebuilt and the dialog shown. The dialog is non-modal (plain
     * JDialog(Frame) constructor), so setVisible returns at once.
     */
    public void updateStatus() {
        if(StartReport.isReportAccording()) {
            registerButton.setEnabled(false);
            versionLabel.setText(registeredText);
        } else {
            registerButton.setEnabled(true);
            versionLabel.setText(unregisteredText);
        }
        updateVersionInfo();        
        setVisible(true);
    }    

    /**
     * Rebuilds the HTML for infoLabel on every call and reads the version from program properties
     * each time, so a version written by DatabaseUpdater.markCurrentVersion appears the next time
     * this runs. The <br> tags separate the four bold-titled lines, and the trailing pair adds a
     * blank line.
     */
    public void updateVersionInfo(){
        StringBuilder sb = new StringBuilder();
        sb.append("<html>");
        sb.append("<b>Версия продукта: </b>");
        UserPropertiesStore props = new UserPropertiesStore();
        sb.append(props.getProgrammProperties().getProperty("UPDATE_KEY"));
        sb.append("<br>");
        sb.append("<b>Контакты: </b>");
        sb.append(contactsText);
        sb.append("<br>");
        sb.append("<b>Система: </b>");
        sb.append(SUtil.getSystemInfo());
        sb.append("<br>");
        sb.append("<b>Java: </b>");
        sb.append(SUtil.getJavaInfo());
        sb.append("<br>");
        sb.append("<br>");
        sb.append("</html>");
        
        infoLabel.setText(sb.toString());
    }

    /**
     * Creates every component and places it at fixed pixel coordinates with AbsoluteLayout (x, y,
     * width, height; -1 keeps the preferred size), inside a non-resizable window of at least 625
     * by 535.
     */
    private void initComponents() {

        msfLink = new ru.medsoftpro.util.MsfLink();
        instructionLink = new ru.medsoftpro.util.JHyperlinkLabel();
        titleLabel = new ru.medsoftpro.util.NJlabel();
        networkVersionLabel = new ru.medsoftpro.util.NJlabel();
        registerButton = new javax.swing.JButton();
        versionLabel = new javax.swing.JLabel();
        okButton = new javax.swing.JButton();
        infoLabel = new javax.swing.JLabel();
        splashLabel = new javax.swing.JLabel();
        licenseLink = new ru.medsoftpro.util.JHyperlinkLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setMinimumSize(new java.awt.Dimension(625, 535));
        setResizable(false);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // In the java.awt.Font calls here, style 0 is plain and 1 is bold.
        msfLink.setFont(new java.awt.Font("Serif", 0, 58)); // NOI18N
        getContentPane().add(msfLink, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 40, 410, -1));

        instructionLink.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        instructionLink.setText("https://software-vendor.example/test-alcohol/instruction.html");
        instructionLink.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        getContentPane().add(instructionLink, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 280, 340, -1));

        titleLabel.setText("<html>Медицинское освидетельствование на состояние опьянения</html>");
        titleLabel.setFont(new java.awt.Font("Tahoma", 0, 22)); // NOI18N
        getContentPane().add(titleLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 130, 390, -1));

        networkVersionLabel.setForeground(new java.awt.Color(10, 10, 10));
        networkVersionLabel.setText("Сетевая версия");
        networkVersionLabel.setFont(new java.awt.Font("Tahoma", 0, 20)); // NOI18N
        getContentPane().add(networkVersionLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 200, 200, -1));

        registerButton.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        // Placeholder text; the constructor replaces it with registerText.
        registerButton.setText("Выход");
        registerButton.setName("btnR");
        registerButton.setPreferredSize(new java.awt.Dimension(150, 25));
        registerButton.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                onRegisterClick(evt);
            }
        });
        getContentPane().add(registerButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 350, 200, -1));

        versionLabel.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        versionLabel.setForeground(new java.awt.Color(0, 102, 102));
        versionLabel.setText("<html>Зарегистрированная версия</html>");
        versionLabel.setName("lblV");
        getContentPane().add(versionLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 320, 370, -1));

        okButton.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        okButton.setText("OK");
        okButton.setPreferredSize(new java.awt.Dimension(100, 25));
        okButton.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                onOkClick(evt);
            }
        });
        getContentPane().add(okButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 470, 290, -1));

        infoLabel.setBackground(new java.awt.Color(255, 255, 255));
        infoLabel.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        infoLabel.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        infoLabel.setBorder(javax.swing.BorderFactory.createCompoundBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)), javax.swing.BorderFactory.createEmptyBorder(1, 2, 1, 2)));
        infoLabel.setMinimumSize(new java.awt.Dimension(488, 66));
        infoLabel.setOpaque(true);
        infoLabel.setPreferredSize(new java.awt.Dimension(488, 66));
        getContentPane().add(infoLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 390, 599, -1));

        // The image must be on the classpath at /image/splash.jpg; a null resource URL makes the
        // ImageIcon constructor throw.
        splashLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/splash.jpg"))); // NOI18N
        splashLabel.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        // Added after the labels that sit over its 600 by 300 area. Swing paints children with
        // lower indexes on top, so msfLink, instructionLink, titleLabel and networkVersionLabel
        // stay visible above the image.
        getContentPane().add(splashLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 600, 300));

        licenseLink.setText("Сведения о лицензии");
        licenseLink.setFont(new java.awt.Font("Tahoma", 0, 14));
        getContentPane().add(licenseLink, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 320, 150, -1));

        pack();
    }

    /**
     * Opens the registration dialog through StartReport. When StartReport.isRightReg then reports
     * success, the button is disabled and registeredText is shown; otherwise the button and label
     * keep their state, and infoLabel is not touched either way.
     */
    final void onRegisterClick(final ActionEvent event) {
        StartReport.startRegDialog(this);
        if(StartReport.isRightReg()) {
            registerButton.setEnabled(false);
            versionLabel.setText(registeredText);
        }
    }

    /**
     * Releases the dialog's native resources, the same as the DISPOSE_ON_CLOSE behaviour of the
     * window's close button.
     */
    final void onOkClick(final ActionEvent event) {
        dispose();
    }

    private ru.medsoftpro.util.JHyperlinkLabel instructionLink, licenseLink;
    private javax.swing.JButton okButton;
    private javax.swing.JButton registerButton;
    private javax.swing.JLabel splashLabel;
    private javax.swing.JLabel infoLabel;
    private ru.medsoftpro.util.MsfLink msfLink;
    private ru.medsoftpro.util.NJlabel networkVersionLabel;
    private javax.swing.JLabel versionLabel;
    private ru.medsoftpro.util.NJlabel titleLabel;
}
