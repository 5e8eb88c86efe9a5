package io.realm;

/**
 * Stand-in for Realm's io.realm.DynamicRealm, handed to RealmMigration.migrate. The stand-in's
 * schema is fixed by the app's proxies, so it offers no schema editing.
 */
public class DynamicRealm {
}
