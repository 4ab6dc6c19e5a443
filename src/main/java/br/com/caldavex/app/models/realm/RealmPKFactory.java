/*
 * Hands out long primary keys for each Realm model class from one shared instance. initialize must
 * run once, before nextKey, and for every model class in the configuration that has a primary key
 * it stores the current maximum of the "id" field as a counter, or 1 when none is found. nextKey
 * increments and returns that counter, so after a maximum of 5 the next key is 6. currentKey
 * returns the counter without changing it, and setIdForClass replaces it.
 */
package br.com.caldavex.app.models.realm;

import android.util.Log;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class RealmPKFactory {

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final RealmPKFactory instance = new RealmPKFactory();

    /**
     * The maximum is always read from this field name, whatever field a class actually uses as its
     * primary key.
     */
    public static final String PRIMARY_KEY_FIELD = "id";

    // actual primary key values for each class
    private Map<Class<? extends RealmModel>, AtomicLong> keys;

    public static RealmPKFactory getInstance() {
        return instance;
    }

    /**
     * A second call throws IllegalStateException instead of rescanning, so counters are only ever
     * seeded from the database once.
     */
    public synchronized void initialize(Realm realm) {
        if (keys != null) {
            throw new IllegalStateException("already initialized");
        }
        keys = new HashMap<>();
        RealmConfiguration configuration = realm.getConfiguration();
        RealmSchema schema = realm.getSchema();
        for (Class<? extends RealmModel> modelClass : configuration.getRealmObjectClasses()) {
            // The schema is looked up by the simple class name, so model classes are matched to
            // Realm tables by that name alone.
            RealmObjectSchema objectSchema = schema.get(modelClass.getSimpleName());
            Log.i(getClass().getSimpleName(), String.format("schema for class %s : %s", modelClass.getName(), objectSchema));
            // Classes without a schema or primary key get no counter here; nextKey later starts
            // them at 1 and so returns 2 first.
            if (objectSchema == null || !objectSchema.hasPrimaryKey()) {
                // no primary key defined
                continue;
            }
            String name = PRIMARY_KEY_FIELD;
            Number number = null;
            // Errors from max are logged and treated like a missing maximum.
            try {
                number = realm.where(modelClass).max(name);
            } catch (ArrayIndexOutOfBoundsException ex) {
                Log.d(getClass().getSimpleName(), String.format("error while getting number primary key %s  for %s", name, modelClass.getName()), ex);
            } catch (IllegalArgumentException ex) {
                Log.d(getClass().getSimpleName(), String.format("error while getting number primary key %s  for %s", name, modelClass.getName()), ex);
            }
            // An empty table or a failed query seeds the counter at 1, so the first nextKey for
            // that class returns 2.
            if (number == null) {
                Log.w(getClass().getSimpleName(), String.format("can't find number primary key %s  for %s.", name, modelClass.getName()));
                keys.put(modelClass,new AtomicLong(1));
            } else{
                keys.put(modelClass,new AtomicLong(number.longValue()));
            }
        }
    }

    /**
     * Replaces the counter, so the next nextKey for this class returns realId + 1.
     */
    public void setIdForClass(Class<? extends RealmModel> clazz, long realId){
        this.keys.put(clazz, new AtomicLong(realId));
    }
    /**
     * @return the next primary key valued for the given class
     */
    public synchronized long nextKey(Class<? extends RealmObject> clazz) {
        if (keys == null) {
            throw new IllegalStateException("not initialized yet");
        }
        AtomicLong key = keys.get(clazz);
        if (key == null) {
            Log.i(getClass().getSimpleName(), "There was no primary keys for " + clazz.getName());
            key = new AtomicLong(1);
            keys.put(clazz, key);
        }

        // The increment happens before the value is returned, so each call gives a value one
        // higher than the last.
        return key.incrementAndGet();
    }

    /**
     * @return the current primary key valued for the given class
     */
    public synchronized long currentKey(Class<? extends RealmObject> clazz) {
        // A missing counter is created at 1 and stored, so a later nextKey for that class returns
        // 2.
        AtomicLong key = keys.get(clazz);
        if (key == null) {
            key = new AtomicLong(1);
            keys.put(clazz, key);
        }
        return key.get();
    }

}
