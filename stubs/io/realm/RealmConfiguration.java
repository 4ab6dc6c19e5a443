// Stand-in for io.realm.RealmConfiguration (Realm Java): names the Realm ("default.realm") and its
// model classes (DefaultRealmModule). Realms of one name share their stored objects (RealmStore).
// The Builder takes a schema version and migration and keeps neither: nothing here migrates (see
// DynamicRealm).
package io.realm;

import java.util.Set;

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

        public Builder() {
        }

        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public Builder migration(RealmMigration migration) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
