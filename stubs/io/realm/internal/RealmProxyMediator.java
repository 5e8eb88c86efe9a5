package io.realm.internal;

import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.RealmModel;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for Realm's io.realm.internal.RealmProxyMediator: tells the store which proxy serves
 * each model class. The app's generated io.realm.DefaultRealmModuleMediator extends it.
 */
public abstract class RealmProxyMediator {

    /** The schema of every model class. */
    public abstract Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap();

    public abstract ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo);

    /** Writes the object into a new row of its table and returns the row key. */
    public abstract long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache);

    /** A proxy on the row, built with BaseRealm.objectContext set. */
    public abstract <E extends RealmModel> E newInstance(Class<E> clazz, BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields);
}
