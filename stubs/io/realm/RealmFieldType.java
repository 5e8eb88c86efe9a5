package io.realm;

/**
 * Stand-in for Realm's io.realm.RealmFieldType: the column types the app's schema uses.
 */
public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING
}
