// Stand-in for io.realm.RealmSchema (Realm Java): the stored classes, by simple class name. A
// Realm's schema is read from its configuration's model classes; a class's primary key is its field
// "id", as models/realm/Migration declares it.
package io.realm;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class RealmSchema {

    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    RealmSchema(Collection<Class<? extends RealmModel>> modelClasses) {
        for (Class<? extends RealmModel> modelClass : modelClasses) {
            RealmObjectSchema objectSchema = create(modelClass.getSimpleName());
            for (Field field : RealmStore.fields(modelClass)) {
                String typeName = field.getType().getSimpleName();
                if (RealmList.class.isAssignableFrom(field.getType())) {
                    typeName = "RealmList<" + RealmStore.elementType(field).getSimpleName() + ">";
                }
                objectSchema.field(field.getName(), typeName);
            }
        }
    }

    public boolean contains(String className) {
        return classes.containsKey(className);
    }

    public RealmObjectSchema create(String className) {
        RealmObjectSchema objectSchema = new RealmObjectSchema(className);
        classes.put(className, objectSchema);
        return objectSchema;
    }

    /**
     * @return the class's schema, or null when the schema has no such class
     */
    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }
}
