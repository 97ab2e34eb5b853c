/*
 * Supplies the year choices for a combo box as strings, running from a fixed start year to the
 * year after the one the interval dialog reports as current. The list is built once in the
 * constructor and never changes. For example, a current year three past the start gives five
 * entries. The selection is held separately and starts as null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.swing.ComboBoxModel;
import javax.swing.event.ListDataListener;

class YearComboModel
implements ComboBoxModel {
    private List<String> years;
    private final int startYear;
    private String selectedYear;
    private final int defaultYear;
    final IntervalDialog owner;

    public YearComboModel(IntervalDialog intervalDialog) {
        this.owner = intervalDialog;
        this.years = new ArrayList();
        this.defaultYear = 2010;
        int currentYear = this.owner.getCurrentYear();
        this.startYear = 2010;
        // Years from the start year up to the year after the current one
        for (int year = this.startYear; year <= currentYear + 1; ++year) {
            this.years.add(Integer.toString(year));
        }
    }

    @Override
    public Object getSelectedItem() {
        return this.selectedYear;
    }

    @Override
    public void setSelectedItem(Object object) {
        // The selection is stored as the argument's string form, and it is not checked against the
        // year list.
        this.selectedYear = object.toString();
    }

    @Override
    public void addListDataListener(ListDataListener listDataListener) {
    }

    @Override
    public Object getElementAt(int n) {
        return this.years.get(n);
    }

    @Override
    public int getSize() {
        return this.years.size();
    }

    @Override
    public void removeListDataListener(ListDataListener listDataListener) {
    }
}
