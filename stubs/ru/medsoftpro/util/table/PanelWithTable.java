package ru.medsoftpro.util.table;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

/**
 * A scrolled JTable whose rows are TableRow objects; cell (r, c) is rows.get(r).getColumnValue(c).
 * Selection is reported only through getTable().getSelectionModel(); indexes are converted
 * between view and model, so the sorter may be on.
 */
public class PanelWithTable extends JPanel {

    protected final List<TableRow> rows = new ArrayList<TableRow>();
    protected final JTable table = new JTable();
    protected RowsModel model = new RowsModel(new String[0]);

    public PanelWithTable() {
        setLayout(new BorderLayout());
        table.setModel(model);
        add(new JScrollPane(table), BorderLayout.CENTER);
    }

    public void createTableModel(String[] headers, Integer[] widths) {
        model = new RowsModel(headers);
        table.setModel(model);
        if (table.getRowSorter() != null) {
            useDefaultSorter();
        }
        for (int i = 0; i < headers.length && widths != null && i < widths.length; i++) {
            if (widths[i] != null) {
                table.getColumnModel().getColumn(i).setPreferredWidth(widths[i]);
            }
        }
    }

    public void useDefaultSorter() {
        table.setRowSorter(new TableRowSorter<TableModel>(model));
    }

    public JTable getTable() {
        return table;
    }

    /**
     * Replaces all rows; nothing gets selected.
     */
    public void updateTable(List newRows) {
        rows.clear();
        if (newRows != null) {
            for (Object row : newRows) {
                rows.add((TableRow) row);
            }
        }
        model.fireTableDataChanged();
    }

    /**
     * The row under the selected view row, or null when nothing is selected.
     */
    public TableRow getSelectedTableRow() {
        int viewRow = table.getSelectedRow();
        if (viewRow < 0) {
            return null;
        }
        return rows.get(table.convertRowIndexToModel(viewRow));
    }

    public void insertToTableAndSelectNewRec(TableRow row) {
        rows.add(row);
        int index = rows.size() - 1;
        model.fireTableRowsInserted(index, index);
        selectModelRow(index);
    }

    /**
     * Replaces the first row equal to the given one; nothing happens if none is equal.
     */
    public void changeRowInTable(TableRow row) {
        int index = indexOf(row);
        if (index >= 0) {
            rows.set(index, row);
            model.fireTableRowsUpdated(index, index);
        }
    }

    public void deleteFromTable(TableRow row) {
        int index = indexOf(row);
        if (index >= 0) {
            rows.remove(index);
            model.fireTableRowsDeleted(index, index);
        }
    }

    protected int indexOf(TableRow row) {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).equals(row)) {
                return i;
            }
        }
        return -1;
    }

    protected void selectModelRow(int index) {
        int viewRow = table.convertRowIndexToView(index);
        if (viewRow < 0) {
            return;
        }
        table.setRowSelectionInterval(viewRow, viewRow);
        table.scrollRectToVisible(table.getCellRect(viewRow, 0, true));
    }

    protected class RowsModel extends AbstractTableModel {

        private final String[] headers;

        RowsModel(String[] headers) {
            this.headers = headers.clone();
        }

        @Override
        public int getRowCount() {
            return rows.size();
        }

        @Override
        public int getColumnCount() {
            return headers.length;
        }

        @Override
        public String getColumnName(int column) {
            return headers[column];
        }

        @Override
        public Object getValueAt(int rowIndex, int columnIndex) {
            return rows.get(rowIndex).getColumnValue(columnIndex);
        }

        @Override
        public boolean isCellEditable(int rowIndex, int columnIndex) {
            return false;
        }
    }
}
