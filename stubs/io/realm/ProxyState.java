/*
 * Keeps a proxy's store, row and flags; unlike Realm's ProxyState, its constructor ignores the
 * model it is given.
 */
package io.realm;

import io.realm.internal.Row;

import java.util.List;

/**
 * Stand-in for Realm's io.realm.ProxyState: the store and row behind one managed object.
 */
public final class ProxyState<E extends RealmModel> {
    private BaseRealm store;
    private Row row;
    private boolean acceptDefaultValue;
    private List<String> excludedFields;
    private boolean underConstruction = true;

    public ProxyState(E model) {
    }

    public BaseRealm getStore() {
        return store;
    }

    public void setStore(BaseRealm store) {
        this.store = store;
    }

    public Row getRow() {
        return row;
    }

    public void setRow(Row row) {
        this.row = row;
    }

    public boolean getAcceptDefaultValue() {
        return acceptDefaultValue;
    }

    public void setAcceptDefaultValue(boolean acceptDefaultValue) {
        this.acceptDefaultValue = acceptDefaultValue;
    }

    public void setExcludedFields(List<String> excludedFields) {
        this.excludedFields = excludedFields;
    }

    public boolean isUnderConstruction() {
        return underConstruction;
    }

    public void finishConstruction() {
        underConstruction = false;
    }
}
