/*
 * Conditions sit in parallel column and value lists and are ANDed by scanning the in-memory rows
 * on each keys() call; unlike Realm, none of these methods checks that the store is still open.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for Realm's io.realm.RealmQuery: rows of one class whose fields equal given values.
 */
public class RealmQuery<E extends RealmModel> {
    final Realm realm;
    final Class<E> clazz;
    final Table table;
    final ColumnInfo columnInfo;
    private final List<Long> columns = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = realm.getTable(clazz);
        this.columnInfo = realm.getSchema().getColumnInfo(clazz);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, value == null ? null : Long.valueOf(value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, value);
    }

    /** The first matching object in insertion order, or null. */
    public E findFirst() {
        List<Long> keys = keys();
        return keys.isEmpty() ? null : realm.get(clazz, keys.get(0));
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this, null, Sort.ASCENDING);
    }

    /** Keys of the matching rows, in insertion order. */
    List<Long> keys() {
        List<Long> keys = new ArrayList<>();
        for (Map.Entry<Long, Object[]> row : table.getRows().entrySet()) {
            boolean match = true;
            for (int i = 0; i < columns.size() && match; i++) {
                match = Objects.equals(row.getValue()[columns.get(i).intValue()], values.get(i));
            }
            if (match) {
                keys.add(row.getKey());
            }
        }
        return keys;
    }

    private RealmQuery<E> condition(String fieldName, Object value) {
        columns.add(columnInfo.getColumnIndex(fieldName));
        values.add(value);
        return this;
    }
}
