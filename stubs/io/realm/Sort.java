// Stand-in for io.realm.Sort (Realm Java): the order RealmQuery.findAllSorted returns.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
