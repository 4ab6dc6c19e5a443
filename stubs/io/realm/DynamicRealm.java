// Stand-in for io.realm.DynamicRealm (Realm Java), the untyped Realm a RealmMigration is given.
// Realm migrates only a stored file of a lower schema version; storage here starts empty in each
// process at the configured version (see RealmStore), so no migration runs and nothing creates one.
package io.realm;

public class DynamicRealm {

    private final RealmSchema schema;

    DynamicRealm(RealmSchema schema) {
        this.schema = schema;
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
