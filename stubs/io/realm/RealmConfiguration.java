// Stand-in for io.realm.RealmConfiguration (Realm Java).
package io.realm;

import java.util.Set;

/**
 * Stands in for io.realm.RealmConfiguration of Realm Java: names the Realm ("default.realm") and its
 * model classes (DefaultRealmModule). Realms of one name share their stored objects (RealmStore). The
 * Builder checks and keeps the schema version and migration; nothing here migrates (see DynamicRealm).
 */
public class RealmConfiguration {

    static final String DEFAULT_REALM_NAME = "default.realm";

    final String name;
    private final Set<Class<? extends RealmModel>> realmObjectClasses;

    private RealmConfiguration(Builder builder) {
        this.name = DEFAULT_REALM_NAME;
        this.realmObjectClasses = DefaultRealmModule.CLASSES;
    }

    public Set<Class<? extends RealmModel>> getRealmObjectClasses() {
        return realmObjectClasses;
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
