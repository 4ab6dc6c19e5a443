// Stand-in for org.ksoap2.serialization.SoapPrimitive (ksoap2): a reply element that holds only
// text. toString gives the text, which is how the Zodiac classes read it.
package org.ksoap2.serialization;

public class SoapPrimitive {

    private final String value;

    public SoapPrimitive(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
