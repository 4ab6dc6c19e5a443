// Stand-in for Realm Java's native storage engine (the core behind a .realm file; not a class of
// its API): one table of stored objects per model class, kept in memory per configuration name for
// the life of the process, so each process starts with an empty Realm at its configured schema
// version. Stored objects are instances of the model classes; their fields (the private instance
// fields below RealmObject) are read and written by reflection. A class's primary key is its field
// "id". A linked object is stored in its own class's table, as Realm does.
package io.realm;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

final class RealmStore {

    static final String PRIMARY_KEY = "id";

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    private final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
    private final List<WeakReference<RealmResults<?>>> results = new ArrayList<>();
    private RealmSchema schema;

    private RealmStore() {
    }

    static synchronized RealmStore of(RealmConfiguration configuration) {
        RealmStore store = STORES.get(configuration.name);
        if (store == null) {
            store = new RealmStore();
            STORES.put(configuration.name, store);
        }
        return store;
    }

    synchronized RealmSchema schema(RealmConfiguration configuration) {
        if (schema == null) {
            schema = new RealmSchema(configuration.getRealmObjectClasses());
        }
        return schema;
    }

    // region Tables

    /** @return the objects stored for the class, in the order they were stored */
    synchronized List<RealmObject> rows(Class<?> clazz) {
        List<RealmObject> table = tables.get(clazz);
        return table == null ? new ArrayList<RealmObject>() : new ArrayList<>(table);
    }

    private List<RealmObject> table(Class<?> clazz) {
        List<RealmObject> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
        }
        return table;
    }

    /** Keeps the results so that objects deleted later leave them. */
    synchronized void register(RealmResults<?> list) {
        for (Iterator<WeakReference<RealmResults<?>>> it = results.iterator(); it.hasNext(); ) {
            if (it.next().get() == null) {
                it.remove();
            }
        }
        results.add(new WeakReference<RealmResults<?>>(list));
    }

    @SuppressWarnings("unchecked")
    synchronized <E extends RealmModel> E copyToRealm(E object, boolean update) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        return (E) store((RealmObject) object, update, new IdentityHashMap<Object, RealmObject>());
    }

    /**
     * Stores the object (an object this store already holds is returned as it is). An object whose
     * primary key is stored is that stored object: updated in place when update is set, refused
     * otherwise. A class without an "id" field has no primary key; an object of it equal in every
     * plain field to a stored one is that stored one, so the same state or string is not stored
     * twice.
     */
    private RealmObject store(RealmObject object, boolean update, Map<Object, RealmObject> done) {
        if (object.store == this) {
            return object;
        }
        RealmObject target = done.get(object);
        if (target != null) {
            return target;
        }
        Class<?> clazz = object.getClass();
        List<RealmObject> table = table(clazz);
        Field key = field(clazz, PRIMARY_KEY);
        target = find(table, object, key);
        if (target != null && key != null && !update) {
            throw new IllegalArgumentException("Primary key value already exists: " + get(key, object));
        }
        boolean stored = target != null;
        if (!stored) {
            target = newInstance(clazz);
        }
        done.put(object, target);
        // Plain fields first, so the primary key is set before linked objects are stored.
        for (Field field : fields(clazz)) {
            if (!isLink(field)) {
                set(field, target, copyValue(get(field, object)));
            }
        }
        if (!stored) {
            target.store = this;
            table.add(target);
        }
        for (Field field : fields(clazz)) {
            Object value = get(field, object);
            if (RealmList.class.isAssignableFrom(field.getType())) {
                RealmList<RealmModel> list = new RealmList<>();
                if (value != null) {
                    for (Object element : (List<?>) value) {
                        list.add(element == null ? null : store((RealmObject) element, update, done));
                    }
                }
                @SuppressWarnings("unchecked")
                RealmList<RealmModel> current = (RealmList<RealmModel>) get(field, target);
                if (stored && current != null) {
                    // A stored list is updated in place, as a managed RealmList is.
                    current.clear();
                    current.addAll(list);
                } else {
                    set(field, target, list);
                }
            } else if (isLink(field)) {
                set(field, target, value == null ? null : store((RealmObject) value, update, done));
            }
        }
        return target;
    }

    private static RealmObject find(List<RealmObject> table, RealmObject object, Field key) {
        for (RealmObject row : table) {
            if (key != null ? Objects.equals(get(key, row), get(key, object)) : samePlainFields(row, object)) {
                return row;
            }
        }
        return null;
    }

    private static boolean samePlainFields(RealmObject row, RealmObject object) {
        for (Field field : fields(object.getClass())) {
            if (!isLink(field) && !Objects.equals(get(field, row), get(field, object))) {
                return false;
            }
        }
        return true;
    }

    /** Removes a stored object, clears the links to it and drops it from the results holding it. */
    synchronized void delete(RealmObject object) {
        List<RealmObject> table = table(object.getClass());
        for (Iterator<RealmObject> it = table.iterator(); it.hasNext(); ) {
            if (it.next() == object) {
                it.remove();
            }
        }
        object.store = null;
        for (List<RealmObject> rows : tables.values()) {
            for (RealmObject row : rows) {
                for (Field field : fields(row.getClass())) {
                    Object value = get(field, row);
                    if (value == object) {
                        set(field, row, null);
                    } else if (value instanceof RealmList) {
                        removeSame((List<?>) value, object);
                    }
                }
            }
        }
        for (WeakReference<RealmResults<?>> reference : results) {
            RealmResults<?> list = reference.get();
            if (list != null) {
                removeSame(list, object);
            }
        }
    }

    private static void removeSame(List<?> list, Object object) {
        for (Iterator<?> it = list.iterator(); it.hasNext(); ) {
            if (it.next() == object) {
                it.remove();
            }
        }
    }

    // endregion

    // region Copies

    /**
     * @return an unmanaged copy of a stored object; linked objects and lists are copied too, an
     * object linked twice once
     */
    @SuppressWarnings("unchecked")
    static <E extends RealmModel> E detach(E object, Map<Object, RealmObject> done) {
        if (!(object instanceof RealmObject) || ((RealmObject) object).store == null) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return (E) copy((RealmObject) object, done);
    }

    private static RealmObject copy(RealmObject object, Map<Object, RealmObject> done) {
        RealmObject copy = done.get(object);
        if (copy != null) {
            return copy;
        }
        copy = newInstance(object.getClass());
        done.put(object, copy);
        for (Field field : fields(object.getClass())) {
            Object value = get(field, object);
            if (value instanceof RealmList) {
                RealmList<RealmModel> list = new RealmList<>();
                for (Object element : (List<?>) value) {
                    list.add(element == null ? null : copy((RealmObject) element, done));
                }
                value = list;
            } else if (value instanceof RealmObject) {
                value = copy((RealmObject) value, done);
            } else {
                value = copyValue(value);
            }
            set(field, copy, value);
        }
        return copy;
    }

    /** Realm keeps values, not the caller's Date objects. */
    private static Object copyValue(Object value) {
        return value instanceof Date ? new Date(((Date) value).getTime()) : value;
    }

    private static RealmObject newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (RealmObject) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create an object of " + clazz.getName(), e);
        }
    }

    // endregion

    // region Fields

    /** @return the class's stored fields: its instance fields and its superclasses' below RealmObject */
    static List<Field> fields(Class<?> clazz) {
        synchronized (FIELDS) {
            List<Field> list = FIELDS.get(clazz);
            if (list == null) {
                list = new ArrayList<>();
                for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        int modifiers = field.getModifiers();
                        if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                            continue;
                        }
                        field.setAccessible(true);
                        list.add(field);
                    }
                }
                FIELDS.put(clazz, list);
            }
            return list;
        }
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        return null;
    }

    /**
     * @return the type of the field a link path names; a missing field, or a path going on through a
     * field that is not a link, is refused
     */
    static Class<?> fieldType(Class<?> clazz, String path) {
        Class<?> type = clazz;
        String[] names = path.split("\\.");
        for (int i = 0; i < names.length; i++) {
            Field field = field(type, names[i]);
            if (field == null) {
                throw new IllegalArgumentException("Invalid query: field '" + names[i] + "' not found in class '" + type.getSimpleName() + "'.");
            }
            type = field.getType();
            if (i < names.length - 1) {
                if (RealmList.class.isAssignableFrom(type)) {
                    type = elementType(field);
                } else if (!RealmModel.class.isAssignableFrom(type)) {
                    throw new IllegalArgumentException("Invalid query: field '" + names[i] + "' is not a link.");
                }
            }
        }
        return type;
    }

    /** @return whether the field links to other stored objects (one, or a RealmList) */
    static boolean isLink(Field field) {
        return RealmModel.class.isAssignableFrom(field.getType()) || RealmList.class.isAssignableFrom(field.getType());
    }

    static Class<?> elementType(Field listField) {
        return (Class<?>) ((ParameterizedType) listField.getGenericType()).getActualTypeArguments()[0];
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    // endregion
}
