package io.realm.internal;

/**
 * Stands in for io.realm.internal.RealmObjectProxy of Realm Java, the interface of the generated
 * proxy classes behind managed objects. Here the stored objects are instances of the model classes
 * themselves (see io.realm.RealmStore), so no class implements it.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
