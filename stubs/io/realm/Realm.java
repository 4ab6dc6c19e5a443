// Stand-in for io.realm.Realm (Realm Java), whose native engine cannot load in a plain JVM. A Realm
// reads and writes the RealmStore of its configuration, kept in memory for the life of the process.
// Objects found by a query are the stored ones, so changes made to them stay; copyToRealm stores
// copies and copyFromRealm gives detached copies. Writes take effect at once: a transaction marks
// nothing and rolls nothing back.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {

    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    final RealmStore store;
    private boolean closed;

    /** The work executeTransaction runs inside one transaction. */
    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmStore.of(configuration);
    }

    /**
     * Readies Realm and, on the first call, sets a default configuration (default.realm).
     */
    public static synchronized void init(Context context) {
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(configuration);
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public RealmSchema getSchema() {
        return store.schema(configuration);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store, clazz);
    }

    public void beginTransaction() {
    }

    public void commitTransaction() {
    }

    /** Runs the transaction; on an exception nothing is rolled back and the exception goes on. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        transaction.execute(this);
    }

    /**
     * Stores a copy of the object and of the objects it links to; returns the stored object. A
     * primary key ("id") already stored is refused.
     */
    public <E extends RealmModel> E copyToRealm(E object) {
        return store.copyToRealm(object, false);
    }

    /**
     * As copyToRealm, but an object whose primary key ("id") is already stored updates the stored
     * one in place.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return store.copyToRealm(object, true);
    }

    /** @return a detached copy of a stored object and of the objects it links to */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return RealmStore.detach(realmObject, new IdentityHashMap<Object, RealmObject>());
    }

    /** @return detached copies of the stored objects, in their order */
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        if (realmObjects == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        Map<Object, RealmObject> copies = new IdentityHashMap<>();
        List<E> list = new ArrayList<>();
        for (E realmObject : realmObjects) {
            list.add(RealmStore.detach(realmObject, copies));
        }
        return list;
    }

    @Override
    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }
}
