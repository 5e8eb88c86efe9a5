package io.realm;

import java.util.AbstractList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Realm's io.realm.RealmResults: the live result of a query, run again whenever its
 * table changed, so added, changed and deleted rows show at once. Items are new proxies.
 */
public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final RealmQuery<E> query;
    private final String sortField;
    private final Sort sortOrder;
    private List<Long> keys;
    private int version;

    RealmResults(RealmQuery<E> query, String sortField, Sort sortOrder) {
        this.query = query;
        this.sortField = sortField;
        this.sortOrder = sortOrder;
    }

    @Override
    public E get(int location) {
        return query.realm.get(query.clazz, keys().get(location));
    }

    @Override
    public int size() {
        return keys().size();
    }

    /** The same results ordered by the field; equal values keep their order. */
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return new RealmResults<>(query, fieldName, sortOrder);
    }

    @SuppressWarnings("unchecked")
    private List<Long> keys() {
        if (keys == null || version != query.table.getVersion()) {
            version = query.table.getVersion();
            keys = query.keys();
            if (sortField != null) {
                Map<Long, Object[]> rows = query.table.getRows();
                int column = (int) query.columnInfo.getColumnIndex(sortField);
                // Nulls come first in ascending order, as in Realm.
                Comparator<Long> order = Comparator.comparing(key -> (Comparable<Object>) rows.get(key)[column],
                        Comparator.nullsFirst(Comparator.<Comparable<Object>>naturalOrder()));
                keys.sort(sortOrder == Sort.DESCENDING ? order.reversed() : order);
            }
        }
        return keys;
    }
}
