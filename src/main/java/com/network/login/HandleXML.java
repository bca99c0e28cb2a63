/*
 * Reads an XML reply with a pull parser and copies the text of its error and errorMsg elements
 * into static fields that every instance's getters and setters share. Each text event overwrites
 * the last seen text, and that text is stored when an end tag with a matching name arrives. Any
 * parser failure becomes an IllegalStateException.
 */
package com.network.login;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class HandleXML {

	public static String error = "error";
	public static String errorMsg = "errorMsg";

	private String urlString = null;
	private XmlPullParserFactory xmlFactoryObject;
	public volatile boolean parsingComplete = true;

	public HandleXML(String url) {
		// this is the url sent as param to this class
		this.urlString = url;
	}

	// values returned by the server
	public String getError() {
		return error;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public void setError(String error) {
		HandleXML.error = error;
	}

	public void setErrorMsg(String errormsg) {
		HandleXML.errorMsg = errormsg;
	}

	public static void parseXMLAndStoreIt(XmlPullParser myParser) {
		int event;
		String text = null;
		try {
			event = myParser.getEventType();
			while (event != XmlPullParser.END_DOCUMENT) {
				// getName is only dereferenced on end tags, where the parser gives a tag name.
				String name = myParser.getName();
				switch (event) {
				case XmlPullParser.START_TAG:
					break;
				case XmlPullParser.TEXT:
					text = myParser.getText();
					break;
				case XmlPullParser.END_TAG:
					if (name.equals("errorMsg")) {
						// An empty element keeps whatever text came before it, so it may store
						// text from an earlier element.
						errorMsg = text;
					} else if (name.equals("error")) {
						error = text;
					}
					break;
				}
				event = myParser.next();
			}
		} catch (Exception e) {
			throw new IllegalStateException("Could not parse server reply", e);
		}
	}
}
