// Stand-in for org.ksoap2.serialization.KvmSerializable (ksoap2): the indexed property view that
// the Zodiac data classes implement.
package org.ksoap2.serialization;

import java.util.Hashtable;

public interface KvmSerializable {

    Object getProperty(int index);

    int getPropertyCount();

    void setProperty(int index, Object value);

    void getPropertyInfo(int index, Hashtable properties, PropertyInfo info);
}
