package app.helper;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

/**
 * Converts the stored people data from an older schema version. Version 0 is the first one, so
 * there is nothing to convert yet.
 */
public class DatabaseMigration implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
    }
}
