// Stand-in for io.realm.RealmResults (Realm Java): the objects a RealmQuery found, in its order.
// The elements are the stored objects themselves. As with Realm's live results, an object deleted
// with deleteFromRealm leaves every result holding it (RealmStore.delete); objects stored later are
// not added.
package io.realm;

import java.util.ArrayList;

public class RealmResults<E extends RealmModel> extends ArrayList<E> {

    RealmResults() {
    }
}
