package ru.medsoftpro.util.table;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A row shown by PanelWithTable: cell values come from getColumnValue(column).
 * Subclasses either fill list (one value per column) or override getColumnValue.
 * Kept un-annotated and without final methods: Hibernate entities extend it and are proxied.
 */
public abstract class TableRow {

    protected List<Object> list = new ArrayList<Object>();

    protected TableRow() {
    }

    public abstract Integer getId();

    public Object getColumnValue(int column) {
        return column < list.size() ? list.get(column) : "";
    }

    protected void addToList(String value) {
        list.add(value == null ? "" : value);
    }

    protected void addToList(Date value) {
        list.add(value == null ? "" : DateFormat.getDateInstance().format(value));
    }
}
