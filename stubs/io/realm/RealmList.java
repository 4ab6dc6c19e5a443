// Stand-in for io.realm.RealmList (Realm Java): the list a model keeps its to-many links in.
// Storing an object stores the list's elements too (see RealmStore).
package io.realm;

import java.util.ArrayList;

public class RealmList<E extends RealmModel> extends ArrayList<E> {

    public RealmList() {
    }

    /** Deletes every element from its Realm, which also empties this list. */
    public void deleteAllFromRealm() {
        for (E element : new ArrayList<>(this)) {
            ((RealmObject) element).deleteFromRealm();
        }
    }
}
