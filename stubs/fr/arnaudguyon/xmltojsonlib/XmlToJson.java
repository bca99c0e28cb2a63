/*
 * Stands in for fr.arnaudguyon.xmltojsonlib.XmlToJson (the XmlToJson library, not served on Maven Central):
 * the members the cricket screens call, new XmlToJson.Builder(xml).build() and toString() (the JSON text).
 * Each element becomes a key of its parent (a repeated one an array), its attributes keys of it, and its text
 * "content" (the element itself when it has neither attributes nor children).
 */
package fr.arnaudguyon.xmltojsonlib;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.xml.sax.InputSource;

/**
 * Turns an XML string into JSON text: build() parses it with the platform DOM parser, and value()
 * walks each element recursively, making attributes keys, repeated child tags arrays and trimmed
 * text a plain string or a "content" key; any exception in build() leaves no JSON, so toString()
 * gives null.
 */
public class XmlToJson {
    private final JSONObject json;

    private XmlToJson(JSONObject json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return json == null ? null : json.toString();
    }

    public static class Builder {
        private final String xml;

        public Builder(String xml) {
            this.xml = xml;
        }

        public XmlToJson build() {
            try {
                Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                        .parse(new InputSource(new StringReader(xml))).getDocumentElement();
                JSONObject out = new JSONObject();
                out.put(root.getTagName(), value(root));
                return new XmlToJson(out);
            } catch (Exception e) {
                return new XmlToJson(null);
            }
        }

        private static Object value(Element element) throws JSONException {
            JSONObject obj = new JSONObject();
            NamedNodeMap attributes = element.getAttributes();
            for (int i = 0; i < attributes.getLength(); i++) {
                obj.put(attributes.item(i).getNodeName(), attributes.item(i).getNodeValue());
            }
            StringBuilder text = new StringBuilder();
            NodeList children = element.getChildNodes();
            for (int i = 0; i < children.getLength(); i++) {
                Node child = children.item(i);
                if (child instanceof Element) {
                    String name = ((Element) child).getTagName();
                    Object v = value((Element) child);
                    Object prev = obj.opt(name);
                    if (prev == null) {
                        obj.put(name, v);
                    } else if (prev instanceof JSONArray) {
                        ((JSONArray) prev).put(v);
                    } else {
                        obj.put(name, new JSONArray().put(prev).put(v));
                    }
                } else if (child.getNodeType() == Node.TEXT_NODE || child.getNodeType() == Node.CDATA_SECTION_NODE) {
                    text.append(child.getNodeValue());
                }
            }
            String content = text.toString().trim();
            if (obj.length() == 0) {
                return content;
            }
            if (!content.isEmpty()) {
                obj.put("content", content);
            }
            return obj;
        }
    }
}
