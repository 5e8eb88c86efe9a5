package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Realm's io.realm.internal.ColumnInfo: the column index of each field of a model
 * class, by its Java name.
 */
public abstract class ColumnInfo {
    private final Map<String, Long> indices;

    protected ColumnInfo(int columnCount) {
        indices = new HashMap<>(columnCount * 2);
    }

    /** Records and returns the column of internalName in the schema under the field's Java name. */
    protected final long addColumn(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        long index = objectSchemaInfo.getPropertyIndex(internalName);
        if (index < 0) {
            throw new IllegalStateException("No column " + internalName + " in " + objectSchemaInfo.getClassName());
        }
        indices.put(javaName, index);
        return index;
    }

    /** Column index of a field, as queries and sorts name it. */
    public long getColumnIndex(String fieldName) {
        Long index = indices.get(fieldName);
        if (index == null) {
            throw new IllegalArgumentException("Invalid field name: " + fieldName);
        }
        return index;
    }

    protected abstract void copyColumnInfo(ColumnInfo src, ColumnInfo dst);
}
