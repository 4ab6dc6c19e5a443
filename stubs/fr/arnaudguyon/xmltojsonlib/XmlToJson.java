// Stand-in for fr.arnaudguyon.xmltojsonlib.XmlToJson (XmlToJson), the part DrugUtil.fromXML and
// Zodiac.DeleteAccountAsync call: new XmlToJson.Builder(xml).build().toJson(). The root element
// becomes a key of the top object; names keep their prefixes ("s:Envelope"); attributes become keys
// of their element's object; an element with only text becomes its trimmed text; text next to
// attributes or children goes under "content"; repeated children become a JSONArray. Every value is
// a String. Unparsable XML gives a null toJson().
package fr.arnaudguyon.xmltojsonlib;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

public class XmlToJson {

    private final JSONObject json;

    private XmlToJson(JSONObject json) {
        this.json = json;
    }

    public JSONObject toJson() {
        return json;
    }

    public static class Builder {

        private final String xml;

        public Builder(String xmlSource) {
            this.xml = xmlSource;
        }

        public XmlToJson build() {
            try {
                DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
                try {
                    f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                } catch (Exception ignored) {
                }
                DocumentBuilder db = f.newDocumentBuilder();
                db.setErrorHandler(new DefaultHandler());
                Element root = db.parse(new InputSource(new StringReader(xml))).getDocumentElement();
                JSONObject json = new JSONObject();
                json.put(root.getNodeName(), convert(root));
                return new XmlToJson(json);
            } catch (Exception e) {
                return new XmlToJson(null);
            }
        }

        private static Object convert(Element e) throws JSONException {
            JSONObject o = new JSONObject();
            NamedNodeMap attrs = e.getAttributes();
            for (int i = 0; i < attrs.getLength(); i++) {
                o.put(attrs.item(i).getNodeName(), attrs.item(i).getNodeValue());
            }
            StringBuilder text = new StringBuilder();
            for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n.getNodeType() == Node.ELEMENT_NODE) {
                    String name = n.getNodeName();
                    Object value = convert((Element) n);
                    Object before = o.opt(name);
                    if (before == null) {
                        o.put(name, value);
                    } else if (before instanceof JSONArray) {
                        ((JSONArray) before).put(value);
                    } else {
                        o.put(name, new JSONArray().put(before).put(value));
                    }
                } else if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE) {
                    text.append(n.getNodeValue());
                }
            }
            String content = text.toString().trim();
            if (o.length() == 0) return content;
            if (content.length() > 0) o.put("content", content);
            return o;
        }
    }
}
