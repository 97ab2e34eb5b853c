package ru.medsoftpro.dialog;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.WindowConstants;

/**
 * Modal progress of a background job with a "Стоп" button. Stop or closing the window only raise
 * the stop flag; the job ends the dialog with dispose().
 */
public class ProgressDialog extends JDialog {

    private final JProgressBar bar = new JProgressBar();
    private volatile boolean stop = false;
    private boolean disposed = false;

    public ProgressDialog(JFrame owner) {
        super(owner, "Выполнение", true);
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                stop = true;
            }
        });
        JButton stopButton = new JButton("Стоп");
        stopButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                stop = true;
            }
        });
        bar.setStringPainted(true);
        JPanel content = new JPanel(new BorderLayout(0, 10));
        content.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        content.add(bar, BorderLayout.CENTER);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.CENTER));
        buttons.add(stopButton);
        content.add(buttons, BorderLayout.SOUTH);
        setContentPane(content);
        setSize(360, 120);
        setLocationRelativeTo(owner);
    }

    public void setMax(int max) {
        bar.setMaximum(max);
    }

    /**
     * Step 0 is the first finished step, so the bar shows step + 1.
     */
    public void next(int step) {
        bar.setValue(step + 1);
    }

    public boolean isStop() {
        return stop;
    }

    /**
     * A dialog already disposed by its job is not shown again.
     */
    @Override
    public void setVisible(boolean b) {
        if (b && disposed) {
            return;
        }
        super.setVisible(b);
    }

    @Override
    public void dispose() {
        disposed = true;
        super.dispose();
    }
}
