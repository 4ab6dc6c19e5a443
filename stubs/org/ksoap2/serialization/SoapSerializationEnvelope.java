// Stand-in for org.ksoap2.serialization.SoapSerializationEnvelope (ksoap2), as Zodiac.java sets it
// up: dotNet and implicitTypes on (the only form written: the parameters in the request's
// namespace, no xsi:type), setOutputSoapObject with a SoapObject of String, Integer, Boolean (and,
// with MarshalFloat, Double) properties. The reply's Body content is read into a SoapObject tree:
// an element with child elements, or an empty one, is a SoapObject, an element with text a
// SoapPrimitive, an xsi:nil element null.
package org.ksoap2.serialization;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.ksoap2.SoapEnvelope;
import org.w3c.dom.Element;

public class SoapSerializationEnvelope extends SoapEnvelope {

    /** Both set on by every caller, so the request is always written in that form. */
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
        sb.append('<').append(request.getName()).append(" xmlns=\"");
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
            check(value);
            sb.append('>');
            escape(sb, value.toString());
            sb.append("</").append(name).append('>');
        }
        sb.append("</").append(request.getName()).append('>');
    }

    /** Refuses what it cannot write: Double and Float only once MarshalFloat registered them. */
    private void check(Object value) {
        if (!(value instanceof String || value instanceof Integer || value instanceof Boolean
                || marshals.contains(value.getClass()))) {
            throw new RuntimeException("Cannot serialize: " + value);
        }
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
            if (text.length() > 0) return new SoapPrimitive(text);
        }
        SoapObject o = new SoapObject(e.getNamespaceURI(), e.getLocalName());
        for (Element k : kids) o.addProperty(k.getLocalName(), read(k));
        return o;
    }
}
