// Stand-in for org.ksoap2.serialization.PropertyInfo (ksoap2): the name and type that
// KvmSerializable.getPropertyInfo fills in, and the type constants the Zodiac classes use.
package org.ksoap2.serialization;

import java.util.Vector;

public class PropertyInfo {

    public static final Class STRING_CLASS = String.class;
    public static final Class INTEGER_CLASS = Integer.class;
    public static final Class BOOLEAN_CLASS = Boolean.class;
    public static final Class VECTOR_CLASS = Vector.class;

    public String name;
    public Object type;
}
