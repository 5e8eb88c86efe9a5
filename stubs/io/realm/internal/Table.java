package io.realm.internal;

import io.realm.BaseRealm;
import io.realm.RealmFieldType;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for Realm's io.realm.internal.Table: the rows of one model class, kept in memory in
 * insertion order, each an array of cells (Long, Boolean or String) keyed by its row key. Writes
 * are allowed only inside a write transaction of the owning store.
 */
public class Table {
    private static final AtomicLong NEXT_PTR = new AtomicLong(1);
    private static final Map<Long, Table> BY_PTR = new ConcurrentHashMap<>();

    private final BaseRealm realm;
    private final OsObjectSchemaInfo schema;
    private final LinkedHashMap<Long, Object[]> rows;
    private final long nativePtr = NEXT_PTR.getAndIncrement();
    private long nextKey;
    private int version;

    /** rows may be null for a new, empty table. */
    public Table(BaseRealm realm, OsObjectSchemaInfo schema, LinkedHashMap<Long, Object[]> rows) {
        this.realm = realm;
        this.schema = schema;
        this.rows = rows != null ? rows : new LinkedHashMap<>();
        for (long key : this.rows.keySet()) {
            nextKey = Math.max(nextKey, key + 1);
        }
        BY_PTR.put(nativePtr, this);
    }

    public String getName() {
        return schema.getClassName();
    }

    public long getNativePtr() {
        return nativePtr;
    }

    /** The live rows by key; read only, change them through the setters. */
    public LinkedHashMap<Long, Object[]> getRows() {
        return rows;
    }

    /** Grows with every change, so that results can tell when to query again. */
    public int getVersion() {
        return version;
    }

    /** Adds a row with null cells, or 0, false and "" in the required columns. */
    long addRow() {
        checkWritable();
        Object[] cells = new Object[schema.getPropertyCount()];
        for (int i = 0; i < cells.length; i++) {
            RealmFieldType type = schema.getPropertyType(i);
            if (schema.isRequired(i)) {
                cells[i] = type == RealmFieldType.BOOLEAN ? Boolean.FALSE : type == RealmFieldType.STRING ? "" : 0L;
            }
        }
        rows.put(nextKey, cells);
        version++;
        return nextKey++;
    }

    public void remove(long row) {
        checkWritable();
        cells(row);
        rows.remove(row);
        version++;
    }

    public Object get(long column, long row) {
        return cells(row)[(int) column];
    }

    public void setLong(long column, long row, long value, boolean isDefault) {
        set(column, row, value);
    }

    public void setBoolean(long column, long row, boolean value, boolean isDefault) {
        set(column, row, value);
    }

    public void setString(long column, long row, String value, boolean isDefault) {
        set(column, row, value);
    }

    public void setNull(long column, long row, boolean isDefault) {
        set(column, row, null);
    }

    public static void nativeSetLong(long nativePtr, long column, long row, long value, boolean isDefault) {
        BY_PTR.get(nativePtr).setLong(column, row, value, isDefault);
    }

    public static void nativeSetBoolean(long nativePtr, long column, long row, boolean value, boolean isDefault) {
        BY_PTR.get(nativePtr).setBoolean(column, row, value, isDefault);
    }

    public static void nativeSetString(long nativePtr, long column, long row, String value, boolean isDefault) {
        BY_PTR.get(nativePtr).setString(column, row, value, isDefault);
    }

    public static void nativeSetNull(long nativePtr, long column, long row, boolean isDefault) {
        BY_PTR.get(nativePtr).setNull(column, row, isDefault);
    }

    private void set(long column, long row, Object value) {
        checkWritable();
        cells(row)[(int) column] = value;
        version++;
    }

    private Object[] cells(long row) {
        Object[] cells = rows.get(row);
        if (cells == null) {
            throw new IllegalStateException("Object is no longer valid: it was deleted from " + getName());
        }
        return cells;
    }

    private void checkWritable() {
        if (!realm.isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }
}
