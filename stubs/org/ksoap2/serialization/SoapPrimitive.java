package org.ksoap2.serialization;

// Stand-in for ksoap2's SoapPrimitive (org.ksoap2.serialization): a reply element that holds
// only text. toString gives the text, which is how the Zodiac classes read it.

public class SoapPrimitive {

    private final String namespace;
    private final String name;
    private final String value;

    public SoapPrimitive(String namespace, String name, String value) {
        this.namespace = namespace;
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
