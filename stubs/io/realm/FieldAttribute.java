// Stand-in for io.realm.FieldAttribute (Realm Java): the attributes a migration gives a new field.
package io.realm;

public enum FieldAttribute {
    PRIMARY_KEY,
    REQUIRED
}
