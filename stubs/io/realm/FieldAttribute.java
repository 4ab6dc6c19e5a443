package io.realm;

/**
 * Stands in for io.realm.FieldAttribute of Realm Java: the attributes a migration gives a new field.
 */
public enum FieldAttribute {
    PRIMARY_KEY,
    REQUIRED
}
