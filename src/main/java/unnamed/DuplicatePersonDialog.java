/*
 * Shows a modal warning that a person with matching details is already stored, and records whether
 * the user confirms it is the same person. The caller builds the dialog, fills it with
 * fillPersonInfo, then calls setVisible(true), which blocks until one of the buttons disposes the
 * window. The two buttons go through small listener classes to confirm and decline, which set the
 * confirmed flag before disposing. After setVisible returns, the caller reads the answer with
 * isConfirmed.
 */
package unnamed;

import alcohol.entity.Person;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.text.DateFormat;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

/**
 * Диалог, предупреждающий что пациент с такими-то ФИО и датой рождения уже
 * имеется в базе.
 */
public class DuplicatePersonDialog extends JDialog {

    /**
     * Starts as true, so closing the window with its title-bar button, which disposes it without
     * calling either handler, reads as confirmed.
     */
    private boolean confirmed = true;
    private JButton noButton;
    private JLabel personLabel;
    private JButton yesButton;
    private JLabel warningLabel;

    public DuplicatePersonDialog(Dialog parent) {
        // The true flag makes the dialog modal, so setVisible(true) does not return until dispose
        // is called.
        super(parent, true);
        initComponents();
        setLocationRelativeTo(parent);
    }

    /**
     * Must run before setVisible(true), because the modal call blocks the caller. It replaces the
     * sample text set in initComponents with surname, name and patronymic on one line, the birth
     * date in the default locale's date format, and the formatted address, all wrapped in HTML so
     * the label breaks lines at each br.
     */
    public void fillPersonInfo(Person pers) {
        DateFormat df = DateFormat.getDateInstance();
        StringBuilder sb = new StringBuilder();
        sb.append("<html>");
        sb.append(pers.getSurname()).append(" ");
        sb.append(pers.getName()).append(" ");
        sb.append(pers.getPatronymic()).append("<br>");
        sb.append(df.format(pers.getDateBirth())).append("<br>");
        sb.append("прожив: ").append(FormUtils.formatAddress(pers.getAdress())).append(" ");
        sb.append("</html>");
        personLabel.setText(sb.toString());
    }

    /**
     * Подтверждено ли, что именно этот пациент уже числится в базе.
     */
    public boolean isConfirmed() {
        return confirmed;
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {
        personLabel = new JLabel();
        warningLabel = new JLabel();
        yesButton = new JButton();
        noButton = new JButton();
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setMinimumSize(new Dimension(435, 360));
        // Absolute layout places every component at fixed coordinates, so the warning sits at
        // y=10, the person text at y=130 and the buttons at y=260 and y=290.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        personLabel.setFont(new Font("Tahoma", 0, 18)); // NOI18N
        personLabel.setText("<html>Сидоренко Олег Павлович<br> 01.01.1980 г.р.<br>\n" +
            "прож: Условный район, п. Примерный, Садовая 1 кв 1</html>");
        personLabel.setVerticalAlignment(SwingConstants.TOP);
        personLabel.setMinimumSize(new Dimension(390, 110));
        personLabel.setPreferredSize(new Dimension(390, 110));
        getContentPane().add(personLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 130, 400, -1));
        warningLabel.setFont(new Font("Tahoma", 0, 14));
        warningLabel.setForeground(new Color(255, 0, 0));
        warningLabel.setText("<html><b>Внимание!!!</b> <br><br>Человек, данные которого вы вводите, уже есть в базе данных!\n<br>\n" +
            "Посмотрите внимательно, тот ли это человек.<br>\nЕсли это он нажмите соответствующую кнопку.\n" +
            "</html>");
        warningLabel.setVerticalAlignment(SwingConstants.TOP);
        warningLabel.setMinimumSize(new Dimension(400, 110));
        warningLabel.setPreferredSize(new Dimension(400, 110));
        getContentPane().add(warningLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, -1));
        yesButton.setFont(new Font("Tahoma", 0, 12));
        yesButton.setText("Да, это именно этот человек");
        yesButton.setPreferredSize(new Dimension(300, 25));
        yesButton.addActionListener(new DuplicateYesListener(this));
        getContentPane().add(yesButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 260, 400, 23));
        noButton.setFont(new Font("Tahoma", 0, 12));
        noButton.setText("Нет, я ввожу данные о другом человеке");
        noButton.setPreferredSize(new Dimension(300, 25));
        noButton.addActionListener(new DuplicateNoListener(this));
        getContentPane().add(noButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 290, 400, 23));
        pack();
    }
    // </editor-fold>

    void confirm(ActionEvent evt) {
        // Setting the flag before dispose matters, because dispose releases the caller blocked in
        // setVisible, and the caller reads isConfirmed right away.
        confirmed = true;
        dispose();
    }

    final void decline(ActionEvent evt) {
        confirmed = false;
        dispose();
    }

}
