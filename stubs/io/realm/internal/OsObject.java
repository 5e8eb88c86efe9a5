package io.realm.internal;

/**
 * Stand-in for Realm's io.realm.internal.OsObject: creates rows.
 */
public class OsObject {

    /** Adds an empty row to the table (inside a write transaction) and returns its key. */
    public static long createRow(Table table) {
        return table.addRow();
    }
}
