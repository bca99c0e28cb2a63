// Stand-in for XmlToJson (fr.arnaudguyon.xmltojsonlib, served on JitPack only): only the members the
// cricket result feed calls. An element with child elements becomes an object, a repeated child an
// array, a text-only element its text; attributes become keys beside the children.
package fr.arnaudguyon.xmltojsonlib;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

public class XmlToJson {
    private final JSONObject json;

    private XmlToJson(JSONObject json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return json.toString();
    }

    private static Object convert(Element e) throws JSONException {
        JSONObject o = new JSONObject();
        NamedNodeMap attrs = e.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            o.put(attrs.item(i).getNodeName(), attrs.item(i).getNodeValue());
        }
        boolean hasChild = false;
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() != Node.ELEMENT_NODE) {
                continue;
            }
            hasChild = true;
            Object value = convert((Element) n);
            Object old = o.opt(n.getNodeName());
            if (old == null) {
                o.put(n.getNodeName(), value);
            } else if (old instanceof JSONArray) {
                ((JSONArray) old).put(value);
            } else {
                o.put(n.getNodeName(), new JSONArray().put(old).put(value));
            }
        }
        return hasChild || attrs.getLength() > 0 ? o : e.getTextContent();
    }

    public static class Builder {
        private final String xml;

        public Builder(String xml) {
            this.xml = xml;
        }

        public XmlToJson build() {
            JSONObject root = new JSONObject();
            try {
                Element e = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                        .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
                root.put(e.getNodeName(), convert(e));
            } catch (Exception ignored) {
                // unreadable XML gives an empty object
            }
            return new XmlToJson(root);
        }
    }
}
