package io.realm;

/**
 * Stand-in for Realm's io.realm.Sort.
 */
public enum Sort {
    ASCENDING,
    DESCENDING
}
