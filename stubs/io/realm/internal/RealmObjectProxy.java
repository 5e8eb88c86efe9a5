package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

/**
 * Stand-in for Realm's io.realm.internal.RealmObjectProxy: a managed object, bound to one row.
 */
public interface RealmObjectProxy extends RealmModel {

    /** Takes the store, row and column info from BaseRealm.objectContext. */
    void realm$injectObjectContext();

    ProxyState<?> realmGet$proxyState();
}
