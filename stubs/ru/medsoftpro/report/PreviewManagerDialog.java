package ru.medsoftpro.report;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PrinterException;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.WindowConstants;

import ru.medsoftpro.util.SUtil;

/**
 * Stand-in for the report renderer: the vendor's .udx page layout can't be rebuilt. It reads a
 * plain template instead (UTF-8 text; '#' lines are comments; the first other line is the form
 * title; then one NAME=caption line per field or line in display order, names starting with
 * LINE_ being lines) and shows, in a plain modal dialog titled by the form, every field with its
 * value (set by setText) and every line switched on by setLineVisible, then any field or line
 * the template does not name. Print uses Swing's own print(); "save" writes the page as HTML.
 */
public class PreviewManagerDialog {

    private static final String BLANK = "______________________________";

    private final Window owner;
    private final String title;
    private final List<String> names = new ArrayList<String>();
    private final Map<String, String> captions = new LinkedHashMap<String, String>();
    private final Map<String, String> values = new LinkedHashMap<String, String>();
    private final Set<String> visibleLines = new LinkedHashSet<String>();

    private final JDialog dialog;
    private final JEditorPane page = new JEditorPane();
    private final JButton saveButton = new JButton("Сохранить в файл...");
    private final JButton printButton = new JButton("Печать...");
    private String saveName = "report";

    public PreviewManagerDialog(Window owner, InputStream template) throws IOException {
        this.owner = owner;
        String formTitle = null;
        BufferedReader reader = new BufferedReader(new InputStreamReader(template, "UTF-8"));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                if (formTitle == null) {
                    formTitle = line;
                    continue;
                }
                int eq = line.indexOf('=');
                String name = (eq < 0 ? line : line.substring(0, eq)).trim();
                names.add(name);
                captions.put(name, eq < 0 ? "" : line.substring(eq + 1).trim());
            }
        } finally {
            reader.close();
        }
        title = formTitle == null ? "" : formTitle;

        dialog = new JDialog(owner, title, Dialog.ModalityType.APPLICATION_MODAL);
        dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        page.setContentType("text/html");
        page.setEditable(false);
        JButton closeButton = new JButton("Закрыть");
        closeButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                dialog.dispose();
            }
        });
        printButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                print();
            }
        });
        saveButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                save();
            }
        });
        printButton.setVisible(false);
        saveButton.setVisible(false);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(saveButton);
        buttons.add(printButton);
        buttons.add(closeButton);
        dialog.getContentPane().add(new JScrollPane(page), BorderLayout.CENTER);
        dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
        dialog.setSize(900, 700);
        refresh();
    }

    /** The page is always shown at its natural size. */
    public void setNormScale() {
    }

    public Window getFrameTuning() {
        return dialog;
    }

    public void showBtnExportPdf(String defaultName) {
        if (defaultName != null) {
            saveName = defaultName;
        }
        saveButton.setVisible(true);
    }

    public void showBtnPrintParam() {
        printButton.setVisible(true);
    }

    public void clearDynamicFields() {
        values.clear();
        visibleLines.clear();
        refresh();
    }

    public void setText(String field, String value) {
        values.put(field, value == null ? "" : value);
        refresh();
    }

    public void setLineVisible(String line, boolean visible) {
        if (visible) {
            visibleLines.add(line);
        } else {
            visibleLines.remove(line);
        }
        refresh();
    }

    public void start() {
        dialog.setLocationRelativeTo(owner);
        dialog.setVisible(true);
    }

    private void refresh() {
        page.setText(buildHtml(""));
        page.setCaretPosition(0);
    }

    private String buildHtml(String head) {
        StringBuilder sb = new StringBuilder("<html><head>").append(head).append("</head><body>");
        sb.append("<h2 align='center'>").append(escape(title)).append("</h2>");
        Set<String> shown = new HashSet<String>();
        for (String name : names) {
            shown.add(name);
            String caption = captions.get(name);
            if (name.startsWith("LINE_")) {
                if (visibleLines.contains(name)) {
                    sb.append("<p>").append(escape(caption.isEmpty() ? name : caption)).append("</p>");
                }
                continue;
            }
            String value = values.containsKey(name) ? values.get(name) : "";
            if (caption.isEmpty()) {
                if (!value.isEmpty()) {
                    sb.append("<p>").append(escape(value)).append("</p>");
                }
            } else {
                sb.append("<p><b>").append(escape(caption)).append(":</b> ")
                        .append(value.isEmpty() ? BLANK : escape(value)).append("</p>");
            }
        }
        for (Map.Entry<String, String> entry : values.entrySet()) {
            if (!shown.contains(entry.getKey())) {
                sb.append("<p><b>").append(escape(entry.getKey())).append(":</b> ")
                        .append(escape(entry.getValue())).append("</p>");
            }
        }
        for (String line : visibleLines) {
            if (!shown.contains(line)) {
                sb.append("<p>").append(escape(line)).append("</p>");
            }
        }
        return sb.append("</body></html>").toString();
    }

    private static String escape(String text) {
        String s = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        s = s.replace("\r\n", "\n").replace("\n\r", "\n").replace('\r', '\n');
        return s.replace("\n", "<br>");
    }

    private void print() {
        try {
            page.print();
        } catch (PrinterException ex) {
            SUtil.Msgbox(dialog, "Ошибка печати: " + ex.getMessage());
        }
    }

    private void save() {
        JFileChooser chooser = new JFileChooser();
        chooser.setSelectedFile(new File(saveName + ".html"));
        if (chooser.showSaveDialog(dialog) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        try {
            Writer writer = new OutputStreamWriter(new FileOutputStream(chooser.getSelectedFile()), "UTF-8");
            try {
                writer.write(buildHtml("<meta http-equiv='Content-Type' content='text/html; charset=UTF-8'>"));
            } finally {
                writer.close();
            }
        } catch (IOException ex) {
            SUtil.Msgbox(dialog, "Ошибка записи файла: " + ex.getMessage());
        }
    }
}
