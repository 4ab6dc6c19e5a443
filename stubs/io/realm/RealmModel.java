package io.realm;

/**
 * Stands in for io.realm.RealmModel of Realm Java: the marker interface of every class Realm stores.
 */
public interface RealmModel {
}
