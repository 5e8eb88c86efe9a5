/*
 * Unlike Realm, where Row is an interface over native rows, this class holds a table and a key and
 * reads and writes that table's cell arrays.
 */
package io.realm.internal;

/**
 * Stand-in for Realm's io.realm.internal.Row: one row of a Table, found by its key. Reads and
 * writes fail with IllegalStateException once the row is deleted.
 */
public class Row {
    private final Table table;
    private final long index;

    public Row(Table table, long index) {
        this.table = table;
        this.index = index;
    }

    public Table getTable() {
        return table;
    }

    public long getIndex() {
        return index;
    }

    public boolean isValid() {
        return table.getRows().containsKey(index);
    }

    public boolean isNull(long column) {
        return table.get(column, index) == null;
    }

    public long getLong(long column) {
        return (Long) table.get(column, index);
    }

    public boolean getBoolean(long column) {
        return (Boolean) table.get(column, index);
    }

    public String getString(long column) {
        return (String) table.get(column, index);
    }

    public void setLong(long column, long value) {
        table.setLong(column, index, value, false);
    }

    public void setBoolean(long column, boolean value) {
        table.setBoolean(column, index, value, false);
    }

    public void setString(long column, String value) {
        table.setString(column, index, value, false);
    }

    public void setNull(long column) {
        table.setNull(column, index, false);
    }
}
