// Stand-in for io.realm.internal.RealmObjectProxy (Realm Java), the interface of the generated
// proxy classes behind managed objects. Here the stored objects are instances of the model classes
// themselves (see io.realm.RealmStore), so no class implements it.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
