// Stand-in for org.ksoap2.HeaderProperty (ksoap2): one HTTP header, sent with a request by
// HttpTransportSE.call(action, envelope, headers).
package org.ksoap2;

public class HeaderProperty {

    private final String key;
    private final String value;

    public HeaderProperty(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
