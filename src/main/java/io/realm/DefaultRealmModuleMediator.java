/*
 * Tells Realm how to build the schema, column info, inserts and objects for its one model class by
 * handing each call to PeopleDataProxy. Each method assumes PeopleData: insert casts to it, and
 * newInstance builds a PeopleDataProxy whatever class is asked for.
 */
package io.realm;

import app.people.PeopleDataProxy;

import com.vr9.cv62.tvl.bean.PeopleData;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The app's one model class, PeopleData, and the proxy that serves it, as Realm's annotation
 * processor generates this class.
 */
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // This is a one-entry immutable map, because PeopleData is the module's only class.
        return Collections.singletonMap(PeopleData.class, PeopleDataProxy.getSchemaInfo());
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        return PeopleDataProxy.createColumnInfo(schemaInfo);
    }

    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        return PeopleDataProxy.insert(realm, (PeopleData) object, cache);
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Realm's thread-local object context carries the realm, the row and the column info into
        // the proxy's constructor, so it is set just before the proxy is created.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        try {
            context.set(realm, row, columnInfo, acceptDefaultValue, excludeFields);
            return clazz.cast(new PeopleDataProxy());
        } finally {
            // Cleared in finally even if construction throws, so the next object made on this
            // thread never picks up this row.
            context.clear();
        }
    }
}
