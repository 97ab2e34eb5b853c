/*
 * Lets a Swing file chooser show folders plus files whose name ends in a dot followed by the given
 * extension, with a fixed description.
 */
package unnamed;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Фильтр диалога выбора файла: папки и файлы с заданным расширением.
 */
class XlsFileFilter extends FileFilter {
    final ReportExporter owner;
    private final String extension;
    private final String description;

    XlsFileFilter(ReportExporter owner, String extension, String description) {
        this.owner = owner;
        this.extension = extension;
        this.description = description;
    }

    @Override
    public boolean accept(File f) {
        // Directories pass so the user can move between folders. Only the file name is lowercased,
        // so the extension must be given in lower case: "xls" matches REPORT.XLS.
        return f.isDirectory() || f.getName().toLowerCase().endsWith("." + extension);
    }

    @Override
    public String getDescription() {
        return description;
    }
}
