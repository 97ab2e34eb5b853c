package ru.medsoftpro.util.table;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.SwingWorker;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;

import ru.medsoftpro.util.HibernateSession;

/**
 * A PanelWithTable that fills itself from an HQL query returning ready TableRows, page by page on
 * a worker thread. The session is opened, used and closed on that worker thread, because the
 * session provider keeps one session per thread and the EDT's session must stay open.
 */
public class PanelGradualTable extends PanelWithTable {

    private static final int PAGE_SIZE = 100;

    /** Raised by every new fill; a worker whose number is old stops and adds nothing. */
    private volatile int generation = 0;

    public PanelGradualTable() {
    }

    /**
     * Clears the table and loads up to rowCount rows of hql through hs.
     */
    public void updateFillerGradual(final HibernateSession hs, final String hql, final int rowCount) {
        final int myGeneration = ++generation;
        updateTable(null);
        if (rowCount <= 0) {
            return;
        }
        new SwingWorker<Void, TableRow>() {
            @Override
            protected Void doInBackground() {
                try {
                    Session session = hs.openSession();
                    int loaded = 0;
                    while (loaded < rowCount && myGeneration == generation) {
                        Transaction tx = session.beginTransaction();
                        Query query = session.createQuery(hql);
                        query.setFirstResult(loaded);
                        query.setMaxResults(Math.min(PAGE_SIZE, rowCount - loaded));
                        List page = query.list();
                        tx.commit();
                        if (page.isEmpty()) {
                            break;
                        }
                        for (Object row : page) {
                            publish((TableRow) row);
                        }
                        loaded += page.size();
                    }
                } catch (RuntimeException ex) {
                    Logger.getLogger(PanelGradualTable.class.getName()).log(Level.SEVERE, null, ex);
                } finally {
                    hs.closeSession();
                }
                return null;
            }

            @Override
            protected void process(List<TableRow> chunk) {
                if (myGeneration != generation || chunk.isEmpty()) {
                    return;
                }
                int first = rows.size();
                rows.addAll(chunk);
                model.fireTableRowsInserted(first, rows.size() - 1);
            }
        }.execute();
    }

    /**
     * The selected view row, -1 when nothing is selected.
     */
    public int getSelectedRow() {
        return table.getSelectedRow();
    }

    /**
     * Selects and shows the row equal to the given one; nothing happens if it is absent.
     */
    public void setSelectedRow(TableRow row) {
        int index = indexOf(row);
        if (index >= 0) {
            selectModelRow(index);
        }
    }
}
