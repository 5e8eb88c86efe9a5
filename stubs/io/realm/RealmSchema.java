package io.realm;

import io.realm.internal.ColumnInfo;

import java.util.Map;

/**
 * Stand-in for Realm's io.realm.RealmSchema: the column info of each model class.
 */
public class RealmSchema {
    private final Map<Class<? extends RealmModel>, ColumnInfo> columnInfos;

    RealmSchema(Map<Class<? extends RealmModel>, ColumnInfo> columnInfos) {
        this.columnInfos = columnInfos;
    }

    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        return columnInfos.get(clazz);
    }
}
