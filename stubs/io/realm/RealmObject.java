package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

/**
 * Stand-in for Realm's io.realm.RealmObject, the base of model classes.
 */
public abstract class RealmObject implements RealmModel {

    /** Removes this managed object's row; only inside a write transaction. */
    public final void deleteFromRealm() {
        if (!(this instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        ProxyState<?> state = ((RealmObjectProxy) this).realmGet$proxyState();
        state.getStore().checkIfValid();
        Row row = state.getRow();
        row.getTable().remove(row.getIndex());
    }

    /** False for a managed object whose row was deleted; true for an unmanaged one. */
    public static <E extends RealmModel> boolean isValid(E object) {
        if (object instanceof RealmObjectProxy) {
            Row row = ((RealmObjectProxy) object).realmGet$proxyState().getRow();
            return row != null && row.isValid();
        }
        return object != null;
    }
}
