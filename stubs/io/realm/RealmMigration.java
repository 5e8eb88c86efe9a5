package io.realm;

/**
 * Stand-in for Realm's io.realm.RealmMigration: converts a stored file from an older schema
 * version when the store opens it.
 */
public interface RealmMigration {

    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
