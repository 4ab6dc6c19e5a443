package org.ksoap2.serialization;

// Stand-in for ksoap2's SoapSerializationEnvelope (org.ksoap2.serialization), as Zodiac.java sets
// it up: setOutputSoapObject with a SoapObject of String, Integer, Boolean (and, with MarshalFloat,
// Double) properties; dotNet writes the parameters in the request's namespace, otherwise they
// are unqualified; implicitTypes leaves out xsi:type. The reply's Body content is read into a
// SoapObject tree: an element with child elements, or an empty one, is a SoapObject, an element
// with text a SoapPrimitive, an xsi:nil element null.

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.ksoap2.SoapEnvelope;
import org.w3c.dom.Element;

public class SoapSerializationEnvelope extends SoapEnvelope {

    public boolean implicitTypes;
    public boolean dotNet;
    private final Set<Class<?>> marshals = new HashSet<>();

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    void addMarshal(Class<?> type) {
        marshals.add(type);
    }

    @Override
    protected void writeBody(StringBuilder sb) throws IOException {
        if (!(bodyOut instanceof SoapObject)) throw new IOException("No SoapObject to send: " + bodyOut);
        SoapObject request = (SoapObject) bodyOut;
        String tag = dotNet ? request.getName() : "n0:" + request.getName();
        sb.append('<').append(tag).append(dotNet ? " xmlns=\"" : " xmlns:n0=\"");
        escape(sb, request.getNamespace());
        sb.append("\">");
        for (int i = 0; i < request.getPropertyCount(); i++) {
            String name = request.getPropertyName(i);
            Object value = request.getProperty(i);
            sb.append('<').append(name);
            if (value == null) {
                sb.append(" i:nil=\"true\" />");
                continue;
            }
            String type = xsdType(value);
            if (!implicitTypes) sb.append(" i:type=\"d:").append(type).append('"');
            sb.append('>');
            escape(sb, value.toString());
            sb.append("</").append(name).append('>');
        }
        sb.append("</").append(tag).append('>');
    }

    private String xsdType(Object value) {
        if (value instanceof String) return "string";
        if (value instanceof Integer) return "int";
        if (value instanceof Long) return "long";
        if (value instanceof Boolean) return "boolean";
        if ((value instanceof Double || value instanceof Float) && marshals.contains(value.getClass())) {
            return value instanceof Double ? "double" : "float";
        }
        throw new RuntimeException("Cannot serialize: " + value);
    }

    @Override
    protected Object readBody(Element element) {
        return read(element);
    }

    private static Object read(Element e) {
        if ("true".equals(e.getAttributeNS(XSI, "nil"))) return null;
        List<Element> kids = children(e);
        if (kids.isEmpty()) {
            String text = e.getTextContent();
            if (text.length() > 0) return new SoapPrimitive(e.getNamespaceURI(), e.getLocalName(), text);
        }
        SoapObject o = new SoapObject(e.getNamespaceURI(), e.getLocalName());
        for (Element k : kids) o.addProperty(k.getLocalName(), read(k));
        return o;
    }
}
