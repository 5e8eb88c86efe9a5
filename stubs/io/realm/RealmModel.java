package io.realm;

/**
 * Stand-in for Realm's io.realm.RealmModel: marks a class that the store can hold.
 */
public interface RealmModel {
}
