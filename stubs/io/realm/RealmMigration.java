package io.realm;

/**
 * Stands in for io.realm.RealmMigration of Realm Java: upgrades a stored schema from oldVersion to
 * newVersion.
 */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
