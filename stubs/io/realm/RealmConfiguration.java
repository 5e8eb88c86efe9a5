package io.realm;

import io.realm.internal.RealmProxyMediator;

import java.io.File;

/**
 * Stand-in for Realm's io.realm.RealmConfiguration: the store file (default.realm in the app's
 * files folder), its schema version and migration. It keeps the one open store of that file until
 * its last instance is closed.
 */
public class RealmConfiguration {
    final File file;
    final long schemaVersion;
    final RealmMigration migration;
    final RealmProxyMediator mediator;
    private Realm realm;

    private RealmConfiguration(Builder builder) {
        file = new File(builder.directory, "default.realm");
        schemaVersion = builder.schemaVersion;
        migration = builder.migration;
        try {
            // Generated with the app's model classes, as the real library's annotation processor does.
            mediator = (RealmProxyMediator) Class.forName("io.realm.DefaultRealmModuleMediator").getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("io.realm.DefaultRealmModuleMediator is missing", e);
        }
    }

    public String getPath() {
        return file.getAbsolutePath();
    }

    synchronized Realm getRealm() {
        if (realm == null) {
            realm = new Realm(this);
        }
        realm.references++;
        return realm;
    }

    /** The open store's last instance was closed: the next open makes a new store. */
    synchronized void forget() {
        realm = null;
    }

    public static class Builder {
        private final File directory;
        private long schemaVersion;
        private RealmMigration migration;

        public Builder() {
            if (Realm.filesDir == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            directory = Realm.filesDir;
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
