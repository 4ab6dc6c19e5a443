// Stand-in for io.realm.RealmMigration (Realm Java): upgrades a stored schema from oldVersion to
// newVersion.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
