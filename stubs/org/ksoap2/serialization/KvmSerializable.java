package org.ksoap2.serialization;

// Stand-in for ksoap2's KvmSerializable (org.ksoap2.serialization): the indexed property view
// that the Zodiac data classes implement.

import java.util.Hashtable;

public interface KvmSerializable {

    Object getProperty(int index);

    int getPropertyCount();

    void setProperty(int index, Object value);

    void getPropertyInfo(int index, Hashtable properties, PropertyInfo info);
}
