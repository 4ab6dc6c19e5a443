// Stand-in for io.realm.RealmObject (Realm Java), the base class of the stored models. An object is
// managed when it is the one a RealmStore holds (store set); changes made to it stay stored.
package io.realm;

public abstract class RealmObject implements RealmModel {

    /** The storage holding this object, null while it is unmanaged. */
    transient RealmStore store;

    /**
     * Deletes this object from its Realm; links to it are cleared and results holding it drop it.
     */
    public final void deleteFromRealm() {
        RealmStore current = store;
        if (current == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        current.delete(this);
    }
}
