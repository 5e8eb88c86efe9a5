package io.realm;

import android.content.Context;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;

/**
 * Stand-in for Realm's io.realm.Realm (whose native core cannot load on the JVM): a store of model
 * objects in memory, saved to a file in the app's files folder at each commit (see BaseRealm).
 * Managed objects are the app's proxies, made through io.realm.DefaultRealmModuleMediator.
 */
public class Realm extends BaseRealm {
    static File filesDir;
    private static RealmConfiguration defaultConfiguration;

    Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    /** Must run before a RealmConfiguration is built; the store file goes in the app's files folder. */
    public static synchronized void init(Context context) {
        filesDir = context.getFilesDir();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    /** The store of the default configuration, opened (and its file read) on first use. */
    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` and `Realm.setDefaultConfiguration` first");
        }
        return defaultConfiguration.getRealm();
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        return tables.get(clazz);
    }

    public RealmSchema getSchema() {
        return schema;
    }

    /** Writes the object into a new row (inside a write transaction) and returns a proxy on it. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealm(E object) {
        Class<E> clazz = (Class<E>) (object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass());
        long row = configuration.mediator.insert(this, object, new HashMap<>());
        return get(clazz, row);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /** A new proxy on the row with this key. */
    <E extends RealmModel> E get(Class<E> clazz, long row) {
        return configuration.mediator.newInstance(clazz, this, new Row(getTable(clazz), row), schema.getColumnInfo(clazz), false, Collections.emptyList());
    }
}
