// Stand-in for io.realm.RealmObjectSchema (Realm Java): the fields of one stored class, by name,
// with their types, and its primary key.
package io.realm;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class RealmObjectSchema {

    private final String className;
    private final Map<String, String> fields = new LinkedHashMap<>();
    private String primaryKey;

    RealmObjectSchema(String className) {
        this.className = className;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        field(fieldName, fieldType.getSimpleName());
        if (Arrays.asList(attributes).contains(FieldAttribute.PRIMARY_KEY)) {
            primaryKey = fieldName;
        }
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        field(fieldName, objectSchema.className);
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        field(fieldName, "RealmList<" + objectSchema.className + ">");
        return this;
    }

    public boolean hasPrimaryKey() {
        return primaryKey != null;
    }

    void field(String fieldName, String typeName) {
        fields.put(fieldName, typeName);
        if (RealmStore.PRIMARY_KEY.equals(fieldName) && primaryKey == null) {
            primaryKey = fieldName;
        }
    }

    @Override
    public String toString() {
        return className + fields + (primaryKey == null ? "" : " primary key " + primaryKey);
    }
}
