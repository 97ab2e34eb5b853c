/*
 * Wraps SUtil's option box and runs a modal month calendar for a date field.
 * setDateFromCalendarInField opens CalendarDialog on the field's date, or today when it holds
 * none, and blocks until the dialog is disposed. It writes chosen back only when a day button set
 * it, so Cancel or closing leaves the field alone. Arrow buttons move the shown month by 1 or 12
 * and rebuild the grid.
 */
package ru.medsoftpro.util;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.Date;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/** Option box and the month calendar that fills a date field. */
public final class SOptionPane {

    private SOptionPane() {
    }

    /** Same box as {@link SUtil#Msgbox(Component, String, String, int, String[])}. */
    public static int msgbox(Component parent, String msg, String title, int type, String[] buttons) {
        return SUtil.Msgbox(parent, msg, title, type, buttons);
    }

    /**
     * Shows a month calendar on the field's date (today when the field is empty) and puts the
     * chosen day into the field. Cancel or closing leaves the field as it was.
     */
    public static void setDateFromCalendarInField(Component parent, SDataTextField field) {
        Window owner = parent instanceof Window ? (Window) parent : SwingUtilities.getWindowAncestor(parent);
        CalendarDialog dialog = new CalendarDialog(owner, field.getDateValue());
        dialog.setVisible(true);
        if (dialog.chosen != null) {
            field.setValue(dialog.chosen);
        }
    }

    private static class CalendarDialog extends JDialog implements ActionListener {

        private static final String[] MONTHS = {"Январь", "Февраль", "Март", "Апрель", "Май", "Июнь",
            "Июль", "Август", "Сентябрь", "Октябрь", "Ноябрь", "Декабрь"};
        private static final String[] DAYS = {"Пн", "Вт", "Ср", "Чт", "Пт", "Сб", "Вс"};

        private final Calendar month = Calendar.getInstance();
        private final Calendar current = Calendar.getInstance();
        private final JLabel title = new JLabel("", SwingConstants.CENTER);
        private final JPanel days = new JPanel(new GridLayout(7, 7, 2, 2));
        Date chosen;

        CalendarDialog(Window owner, Date date) {
            super(owner, "Календарь", ModalityType.APPLICATION_MODAL);
            setDefaultCloseOperation(DISPOSE_ON_CLOSE);
            if (date != null) {
                month.setTime(date);
                current.setTime(date);
            }
            month.set(Calendar.DAY_OF_MONTH, 1);
            title.setText("Сентябрь 0000");
            title.setPreferredSize(title.getPreferredSize());
            JPanel top = new JPanel(new BorderLayout());
            JPanel back = new JPanel(new GridLayout(1, 2));
            back.add(button("<<", "-12"));
            back.add(button("<", "-1"));
            JPanel forward = new JPanel(new GridLayout(1, 2));
            forward.add(button(">", "1"));
            forward.add(button(">>", "12"));
            top.add(back, BorderLayout.WEST);
            top.add(title, BorderLayout.CENTER);
            top.add(forward, BorderLayout.EAST);
            JPanel bottom = new JPanel();
            bottom.add(button("Отмена", "cancel"));
            getContentPane().add(top, BorderLayout.NORTH);
            getContentPane().add(days, BorderLayout.CENTER);
            getContentPane().add(bottom, BorderLayout.SOUTH);
            fillMonth();
            pack();
            setLocationRelativeTo(owner);
        }

        private JButton button(String text, String command) {
            JButton button = new JButton(text);
            button.setActionCommand(command);
            button.setMargin(new Insets(2, 4, 2, 4));
            button.addActionListener(this);
            return button;
        }

        // The grid starts on Monday: a header row, then six weeks.
        private void fillMonth() {
            title.setText(MONTHS[month.get(Calendar.MONTH)] + " " + month.get(Calendar.YEAR));
            days.removeAll();
            for (String day : DAYS) {
                days.add(new JLabel(day, SwingConstants.CENTER));
            }
            int skip = (month.get(Calendar.DAY_OF_WEEK) + 5) % 7;
            int length = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int cell = 0; cell < 42; cell++) {
                int day = cell - skip + 1;
                if (day < 1 || day > length) {
                    days.add(new JLabel());
                    continue;
                }
                JButton button = button(Integer.toString(day), "day" + day);
                if (day == current.get(Calendar.DAY_OF_MONTH)
                        && month.get(Calendar.MONTH) == current.get(Calendar.MONTH)
                        && month.get(Calendar.YEAR) == current.get(Calendar.YEAR)) {
                    button.setForeground(Color.RED);
                }
                days.add(button);
            }
            days.revalidate();
            days.repaint();
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            String command = e.getActionCommand();
            if (command.startsWith("day")) {
                month.set(Calendar.DAY_OF_MONTH, Integer.parseInt(command.substring(3)));
                chosen = month.getTime();
                dispose();
            } else if (command.equals("cancel")) {
                dispose();
            } else {
                month.add(Calendar.MONTH, Integer.parseInt(command));
                fillMonth();
            }
        }
    }
}
