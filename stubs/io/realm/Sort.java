package io.realm;

/**
 * Stands in for io.realm.Sort of Realm Java: the order RealmQuery.findAllSorted returns.
 */
public enum Sort {
    ASCENDING,
    DESCENDING
}
