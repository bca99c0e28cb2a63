/*
 * SAX handler that turns a feed of doc elements into ItemModel objects. startElement clears the
 * text buffer and opens a new item at each doc, and characters collects text while inside an
 * element. endElement copies the trimmed text into the matching item field; at a closing doc it
 * stamps the item with cat, stores its fields in the offline database under the given id, and adds
 * it to the list returned by getItemsList. Only the two-argument constructor sets cat, id and the
 * database handle that endElement uses at each closing doc.
 */
package com.zalrira.android.parser;

import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.zalrira.android.model.ItemModel;
import com.landevia.zalrira.db.DatabaseOffline;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class CommonSaxParser extends DefaultHandler {

	Boolean currentElement = false;
	String currentValue = "";
	ItemModel item = null;
	private ArrayList<ItemModel> itemsList = new ArrayList<ItemModel>();
	String cat;
	String id;
	DatabaseOffline dbOffline;

	public CommonSaxParser() {	}
	
	public CommonSaxParser(String cat,String id) {
			this.cat = cat;
		this.id  = id;
		dbOffline = ZalriraApplication.db;
	}

	public ArrayList<ItemModel> getItemsList() {
		return itemsList;
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {

		currentElement = true;
		currentValue = "";
		if (localName.equals("doc")) {
			item = new ItemModel();
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		// Clearing the flag here means text between a child's end tag and its parent's end tag is
		// not collected.
		currentElement = false;
		currentValue = currentValue.trim();

		if (localName.equalsIgnoreCase("headline")) {
			item.setTitle(currentValue);
		} else if (localName.equalsIgnoreCase("description")) {
			item.setDesc(currentValue);
		} else if (localName.equalsIgnoreCase("id")) {
			item.setArticle_id(currentValue);
		} else if (localName.equalsIgnoreCase("article_web_title_url")) {
			// Builds the link from the slug and the article id stored earlier, so the id tag must
			// come before article_web_title_url within a doc; otherwise the link uses whatever
			// article id the item held at that point.
			item.setLink("http://m.newsportal.example/news/" + currentValue + "-"+item.getArticle_id()+".html");
		} else if (localName.equalsIgnoreCase("body")) {
			item.setBody(currentValue);
		} else if (localName.equalsIgnoreCase("modifiedDateTime")) {
			item.setPublishDate(currentValue);
		} else if(localName.equalsIgnoreCase("imgname1")){
			// Image paths are prefixed with Constant.BASE_URL_IMAGE; an empty tag still yields the
			// bare prefix.
			item.setBodyImage(Constant.BASE_URL_IMAGE+currentValue.trim());
		} else if(localName.equalsIgnoreCase("imgThumb1")){
			item.setThumbNailPath(Constant.BASE_URL_IMAGE+currentValue.trim());
		}
		else if (localName.equalsIgnoreCase("doc")) {
			// The list entry carries this category, while the database row below is written with
			// the fixed strings "related" and "cat" instead.
			item.setType(cat);
			
			// the link already holds the full article URL
			dbOffline.insertRowBari("related", "cat", item.getTitle(), item.getPublishDate(), item.getBody(), item.getBodyImage(), item.getThumbNailPath(), item.getLink(), id, "");
			// Added after the database insert, so if the insert throws, the item is not listed.
			itemsList.add(item);
		}
		
	}

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		if (currentElement) {
			// Text can arrive in several chunks. The whole value is trimmed once at the end tag.
			currentValue = currentValue + new String(ch, start, length);
		}

	}
}
