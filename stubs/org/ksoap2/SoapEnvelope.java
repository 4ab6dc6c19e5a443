// Stand-in for org.ksoap2.SoapEnvelope (ksoap2), written from what Zodiac.java calls: the VER11
// constant and bodyIn. It writes the SOAP 1.1 Envelope/Body around the request and reads the
// reply's Body into bodyIn, as a SoapFault when the service answered with a fault.
package org.ksoap2;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.helpers.DefaultHandler;

public class SoapEnvelope {

    public static final int VER11 = 110;
    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    /** The parsed Body content of the reply: a SoapFault, or what readBody made of it. */
    public Object bodyIn;
    /** The request put into the Body. */
    public Object bodyOut;

    public SoapEnvelope(int version) {
    }

    /** The whole request document in UTF-8. */
    public byte[] createRequestData() throws IOException {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
        sb.append("<v:Envelope xmlns:v=\"").append(ENV).append("\" xmlns:i=\"").append(XSI)
                .append("\"><v:Header />");
        sb.append("<v:Body>");
        writeBody(sb);
        sb.append("</v:Body></v:Envelope>");
        return sb.toString().getBytes("UTF-8");
    }

    protected void writeBody(StringBuilder sb) throws IOException {
        throw new IOException("This envelope cannot write " + bodyOut);
    }

    /** Reads a reply; a Fault in the Body becomes a SoapFault in bodyIn. */
    public void parse(InputStream in) throws IOException {
        Element root;
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            try {
                f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (Exception ignored) {
            }
            DocumentBuilder db = f.newDocumentBuilder();
            db.setErrorHandler(new DefaultHandler());
            root = db.parse(in).getDocumentElement();
        } catch (Exception e) {
            throw new IOException("Unreadable SOAP reply: " + e.getMessage(), e);
        }
        Element body = child(root, "Body");
        if (!ENV.equals(root.getNamespaceURI()) || !"Envelope".equals(root.getLocalName()) || body == null) {
            throw new IOException("Not a SOAP 1.1 envelope: " + root.getNodeName());
        }
        List<Element> content = children(body);
        if (content.isEmpty()) {
            throw new IOException("Empty SOAP body");
        }
        Element first = content.get(0);
        if (ENV.equals(first.getNamespaceURI()) && "Fault".equals(first.getLocalName())) {
            bodyIn = new SoapFault(text(child(first, "faultstring")));
        } else {
            bodyIn = readBody(first);
        }
    }

    protected Object readBody(Element element) throws IOException {
        throw new IOException("This envelope cannot read " + element.getNodeName());
    }

    public static List<Element> children(Element e) {
        List<Element> list = new ArrayList<>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE) list.add((Element) n);
        }
        return list;
    }

    static Element child(Element e, String localName) {
        for (Element c : children(e)) {
            if (localName.equals(c.getLocalName())) return c;
        }
        return null;
    }

    static String text(Element e) {
        return e == null ? null : e.getTextContent();
    }

    public static void escape(StringBuilder sb, String s) {
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                default: sb.append(c);
            }
        }
    }
}
