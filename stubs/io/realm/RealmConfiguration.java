package io.realm;

import java.util.Set;

/**
 * Stands in for io.realm.RealmConfiguration of Realm Java: names the Realm ("default.realm"), its
 * schema version, its migration and its model classes (DefaultRealmModule). Realms of one name share
 * their stored objects (RealmStore).
 */
public class RealmConfiguration {

    static final String DEFAULT_REALM_NAME = "default.realm";

    final String name;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final Set<Class<? extends RealmModel>> realmObjectClasses;

    private RealmConfiguration(Builder builder) {
        this.name = DEFAULT_REALM_NAME;
        this.schemaVersion = builder.schemaVersion;
        this.migration = builder.migration;
        this.realmObjectClasses = DefaultRealmModule.CLASSES;
    }

    public Set<Class<? extends RealmModel>> getRealmObjectClasses() {
        return realmObjectClasses;
    }

    @Override
    public String toString() {
        return name + " schemaVersion " + schemaVersion + (migration == null ? "" : " migration " + migration.getClass().getName());
    }

    public static class Builder {

        private long schemaVersion;
        private RealmMigration migration;

        public Builder() {
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) {
                throw new IllegalArgumentException("A non-null migration must be provided");
            }
            this.migration = migration;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
