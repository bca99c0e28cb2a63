/*
 * Downloads or opens XML feeds and configuration documents, walks them with the DOM API (one
 * method uses a SAX handler), and turns each record into ItemModel objects, rows in the database
 * adapters passed in, or both. Configuration parsers copy many tag values into the
 * "myCustomSharedPrefs" preferences and into static Constants setters, putting fixed fallbacks in
 * place of empty values. Files in app storage link the methods: saveCjFile writes "cj.txt" for
 * parseMenuItemandsavetoDB and parseMenuWebLive, and parseTabLocal later reads it, so one of those
 * must succeed before the local read can work. Date text passes through convertGMTtoIST or
 * convertTopNewsDate before storage, and network methods either rethrow failures or report them as
 * status strings.
 */
package com.zalrira.android.parser;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ParseException;
import android.util.Log;

import com.branorex.zalrira.android.activity.utils.Constant;
import com.zalrira.android.constants.Constants;
import com.zalrira.android.model.ItemModel;
import com.zalrira.android.model.ItemModelMenu;
import com.zalrira.android.model.ItemModelWeb;
import com.zalrira.android.model.PositionComparator;
import com.zalrira.android.util.MyHttpClient;
import com.zalrira.android.util.UtilList;
import com.zalrira.menu.images.util.Utils;
import com.landevia.zalrira.db.DBAdapterMenu;
import com.landevia.zalrira.db.DBAdapterMenu1;
import com.landevia.zalrira.db.DatabaseOffline;
import com.landevia.zalrira.db.DbForGallery;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * This class is used for parsing XML content from a given source. XML content
 * can be of DOM Document type or SAX parser format.
 */
public class XMLParser {

	/**
	 * Fetches the gallery feed at the address in cat, rebuilds the gallery table from it and
	 * returns one ItemModel per <slides> group. Each <slide> inside a group becomes one table row
	 * carrying the group's title and thumbnail attributes. The returned model sums up the group
	 * with its title, its thumbnail and the image of its last slide.
	 */
	public static List<ItemModel> parseForPhotogallery(String cat,
			DbForGallery dbase) throws Exception {
		// Declared outside both loops, so it keeps the last slide image seen; a group with no
		// <slide> children reports the previous group's last image, or "" for the first group.
		String img = "";
		try {
			URL url = new URL(cat);
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			DocumentBuilder db = dbf.newDocumentBuilder();
			// Download and parsing finish before deleteRow below, so a bad address or malformed
			// XML leaves the existing gallery rows untouched.
			Document doc = db.parse(new InputSource(url.openStream()));
			doc.getDocumentElement().normalize();

			List<ItemModel> itemModelList = new ArrayList<ItemModel>();
			// Clears the table once per call so it holds only this feed; if a later slide is
			// malformed, the exception leaves the table with just the rows inserted before it.
			dbase.deleteRow();
			NodeList nodeListTop = doc.getElementsByTagName("slides");
			for (int i = 0; i < nodeListTop.getLength(); i++) {
				ItemModel itemModel = new ItemModel();
				Node node = nodeListTop.item(i);
				Element slidesElement = (Element) node;
				// getAttribute returns "" for a missing attribute, so title and thumb are never
				// null here; a group without a thumbnail attribute gets a thumbnail path equal to
				// the bare image base.
				String title = slidesElement.getAttribute("title").trim();
				String thumb = slidesElement.getAttribute("thumbnail").trim();
				NodeList nodeListabc = slidesElement
						.getElementsByTagName("slide");
				for (int ii = 0; ii < nodeListabc.getLength(); ii++) {
					Node node1 = nodeListabc.item(ii);
					Element fstElmnt = (Element) node1;
					// Each slide must contain an <id> element with text; without one, item(0) is
					// null and the next call throws NullPointerException, ending the whole parse
					// through the catch below.
					NodeList nameList = fstElmnt.getElementsByTagName("id");
					nameList = ((Element) nameList.item(0)).getChildNodes();
					// The image URL is the image base from Constant plus the trimmed id text, e.g.
					// an id of "123.jpg" gives BASE_URL_IMAGE + "123.jpg".
					img = Constant.BASE_URL_IMAGE
							+ nameList.item(0).getNodeValue().trim();
					NodeList descriptionList = fstElmnt
							.getElementsByTagName("description");
					descriptionList = ((Element) descriptionList.item(0)).getChildNodes();
					String desc;
					// An empty <description/> has no child node, so the description falls back to
					// the group title; a missing <description> element throws instead.
					if (descriptionList.item(0) == null) {
						desc = title;
					} else {
						desc = descriptionList.item(0).getNodeValue();
					}
					// One row per slide, so a group with four slides produces four rows sharing
					// the same title and thumbnail.
					dbase.insertRow(title.replace("'", "'"), desc, img, thumb);

				}
				itemModel.setTitle(title);
				itemModel.setPublishDate("");
				itemModel.setBodyImage(img);
				itemModel.setThumbNailPath(Constant.BASE_URL_IMAGE + thumb);
				itemModelList.add(itemModel);

			}
			return itemModelList;
		} catch (Exception e) {
			// Rethrows the original exception so the caller sees the network or parse failure
			// itself.
			throw e;

		}
	}


	/**
	 * Downloads the feed at url_str, turns each <doc> element into an ItemModel, sorts them by
	 * position and appends one row per item to dbase under category cat. Parsing finishes before
	 * any insert, so a feed that fails to parse adds no rows at all.
	 */
	public static void parseTopNewsDb(Context ctx, String cat,
			DatabaseOffline dbase, String url_str) throws Exception {
		List<ItemModel> itemModelList;
		try {
			URL url2 = new URL(url_str);
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			DocumentBuilder db = dbf.newDocumentBuilder();
			Document doc = db.parse(new InputSource(url2.openStream()));
			itemModelList = new ArrayList<ItemModel>();

			// normalize merges adjacent text nodes, so item(0) of an element's children holds its
			// full text rather than a fragment split by the parser.
			doc.getDocumentElement().normalize();
			NodeList nodeList = doc.getElementsByTagName("doc");
			for (int i = 0; i < nodeList.getLength(); i++) {
				Node node = nodeList.item(i);
				ItemModel itemModel = new ItemModel();
				Element fstElmnt = (Element) node;
				NodeList nameList = fstElmnt.getElementsByTagName("headline");
				Element nameElement = (Element) nameList.item(0);
				String title;
				// The headline fills both title and description; a missing <headline> yields ""
				// for both, but an empty <headline/> has no text child and throws
				// NullPointerException at getNodeValue, aborting the feed.
				if (nameElement == null) {
					title = "";
					itemModel.setTitle(title.trim());
					itemModel.setDesc(title.trim());
				} else {
					nameList = nameElement.getChildNodes();
					title = nameList.item(0).getNodeValue().trim();
					itemModel.setTitle(title.trim());
					itemModel.setDesc(title.trim());
				}
				String id;

				NodeList idList = fstElmnt.getElementsByTagName("id");
				Element idElement = (Element) idList.item(0);
				// A missing <id> gives an empty article id, which still goes into the built link,
				// so the stored URL then ends in "-.html".
				if (idElement == null) {
					id = "";
					itemModel.setArticle_id(id);
				} else {
					idList = idElement.getChildNodes();
					id = idList.item(0).getNodeValue().trim();
					itemModel.setArticle_id(id);
				}

				// Keep this piece for Post sorting
				NodeList idPosition = fstElmnt.getElementsByTagName("position");
				Element idPos = (Element) idPosition.item(0);
				// stringToInt("") returns 0, so a doc without <position> is given position 0; a
				// non-numeric position such as "first" also becomes 0.
				if (idPos == null) {
					itemModel.setPosition(stringToInt(""));
				} else {
					idPosition = idPos.getChildNodes();
					itemModel.setPosition(stringToInt(idPosition.item(0)
							.getNodeValue().trim()));
				}

				String pubdate;

				NodeList modifiedDateList = fstElmnt
						.getElementsByTagName("modifiedDateTime");
				Element modifiedDateElement = (Element) modifiedDateList.item(0);
				if (modifiedDateElement == null) {
					pubdate = "";
					itemModel.setPublishDate(pubdate);
				} else {
					modifiedDateList = modifiedDateElement.getChildNodes();
					// convertTopNewsDate drops the part before the first comma and the AM/PM
					// markers; that method carries a traced example.
					pubdate = convertTopNewsDate(modifiedDateList.item(0)
								.getNodeValue().trim());
					itemModel.setPublishDate(pubdate);
				}

				NodeList thumbList = fstElmnt
						.getElementsByTagName("imgThumb1");
				Element thumbElement = (Element) thumbList.item(0);
				// When <imgThumb1> is missing, neither thumbnail nor body image is set here, so
				// the model keeps whatever values ItemModel starts with and those reach insertRow;
				// parseTopNews sets both to "" instead.
				if (thumbElement != null) {
					thumbList = thumbElement.getChildNodes();
					String thumbnail;
					thumbnail = thumbList.item(0).getNodeValue()
								.trim();
					itemModel
								.setThumbNailPath(Constant.BASE_URL_IMAGE
										+ thumbnail.trim());
					// The body image is the thumbnail name with "_s." replaced by ".", e.g.
					// "pic_s.jpg" gives a thumbnail of BASE_URL_IMAGE + "pic_s.jpg" and a body
					// image of BASE_URL_IMAGE + "pic.jpg".
					itemModel
						.setBodyImage(Constant.BASE_URL_IMAGE
									+ thumbnail.replace("_s.", ".").trim());

				}

				// Link
				NodeList webTitleUrlList = fstElmnt
						.getElementsByTagName("article_web_title_url");
				Element webTitleUrlElement = (Element) webTitleUrlList.item(0);
				// A missing <article_web_title_url> leaves the link slug "", so the stored URL has
				// only "-" + id + ".html" after the path prefix.
				if (webTitleUrlElement == null) {
					itemModel.setLink("".trim());
				} else {
					webTitleUrlList = webTitleUrlElement.getChildNodes();
					itemModel.setLink(webTitleUrlList.item(0).getNodeValue()
							.trim().trim());
				}

				// The body uses only the first child node of <body>; if that child is text
				// followed by elements, only the text before the first element is kept.
				NodeList bodyList = fstElmnt.getElementsByTagName("body");
				Element bodyElement = (Element) bodyList.item(0);
				if (bodyElement == null) {
					itemModel.setBody("".trim());
				} else {
					bodyList = bodyElement.getChildNodes();
					itemModel.setBody(bodyList.item(0).getNodeValue()
							.trim().trim());
				}

				itemModel.setAuthor("");
				itemModelList.add(itemModel);
			}

		} catch (Exception e) {
			// Printing and rethrowing happen before any row is inserted, because inserts only
			// start after the try block.
			e.printStackTrace();
			throw e;

		}

		// Sorting is done before inserting so rows enter the table in the order PositionComparator
		// gives the position values read above.
		Collections.sort(itemModelList, new PositionComparator());
		for (ItemModel itemModel : itemModelList) {
			// The stored URL is a fixed mobile path prefix, the link slug, "-", the article id and
			// ".html", e.g. slug "city-fire" and id "42" give ".../city-fire-42.html"; nothing in
			// this method clears rows for cat first.
			dbase.insertRow(cat, itemModel.getTitle().trim(),
						itemModel.getPublishDate(), itemModel.getBody(),
						itemModel.getBodyImage(),
						itemModel.getThumbNailPath(),
						"http://m.newsportal.example/news/" + itemModel.getLink() + "-"
								+ itemModel.getArticle_id() + ".html",
						itemModel.getArticle_id());
		}
	}


	/**
	 * Fetches an RSS-style feed through MyHttpClient built with ctx, and inserts one row into
	 * dbase per <item> as soon as that item is read. Because inserts happen inside the loop, a
	 * malformed item halfway through leaves the earlier items already stored when the exception is
	 * rethrown.
	 */
	public static void parseCommonNewsDb(Context ctx, String cat,
			DatabaseOffline dbase, String url_str) throws Exception {
		try {
			HttpClient httpclient = new MyHttpClient(ctx);
			HttpGet httpget = new HttpGet(url_str);
			// The response body is read straight from the entity; the HTTP status code is not
			// checked, so whatever body the server sends is handed to the XML parser as is.
			InputStream is = httpclient.execute(httpget).getEntity().getContent();

			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			DocumentBuilder db = dbf.newDocumentBuilder();
			Document doc = db.parse(new InputSource(is));
			doc.getDocumentElement().normalize();
			NodeList nodeList = doc.getElementsByTagName("item");

			for (int i = 0; i < nodeList.getLength(); i++) {
				Node node = nodeList.item(i);
				Element fstElmnt = (Element) node;
				String title;
				// Each field follows one pattern: a missing element gives "", while a present
				// element must have a child node, or getNodeValue on the null child throws and the
				// feed is abandoned.
				NodeList nameList = fstElmnt.getElementsByTagName("title");
				Element nameElement = (Element) nameList.item(0);
				if (nameElement == null) {
					title = "";
				} else {
					nameList = nameElement.getChildNodes();
					title = nameList.item(0).getNodeValue().trim();
				}
				String id;
				NodeList idList = fstElmnt.getElementsByTagName("id");
				Element idElement = (Element) idList.item(0);
				if (idElement == null) {
					id = "";
				} else {
					idList = idElement.getChildNodes();
					id = idList.item(0).getNodeValue().trim();
				}
				String pubdate;

				// The raw pubDate text is kept here and converted only at the end, once all other
				// fields are read.
				NodeList pubDateList = fstElmnt.getElementsByTagName("pubDate");
				Element pubDateElement = (Element) pubDateList.item(0);
				if (pubDateElement == null) {
					pubdate = "";
				} else {
					pubDateList = pubDateElement.getChildNodes();
					pubdate = pubDateList.item(0).getNodeValue().trim();
				}

				NodeList agoTimeList = fstElmnt.getElementsByTagName("agoTime");
				Element agoTimeElement = (Element) agoTimeList.item(0);
				if (agoTimeElement != null) {
					agoTimeElement.getChildNodes();
				}

				String thumbnail;
				NodeList thumbnailList = fstElmnt
						.getElementsByTagName("media:thumbnail");
				// The factory is not namespace aware by default, so "media:thumbnail" is matched
				// by its full prefixed tag name; the same namespace under another prefix would not
				// match.
				Element thumbnailElement = (Element) thumbnailList.item(0);
				if (thumbnailElement == null) {
					thumbnail = "";
				} else {
					thumbnailElement.getChildNodes();
					// The thumbnail comes from the url attribute rather than element text, so an
					// empty <media:thumbnail url="..."/> element is read without error.
					thumbnail = thumbnailElement.getAttribute("url").trim();
				}

				// Navigation link
				String link;
				NodeList linkList = fstElmnt.getElementsByTagName("link");
				Element linkElement = (Element) linkList.item(0);
				if (linkElement == null) {
					link = "";
				} else {
					linkList = linkElement.getChildNodes();
					// The desktop host prefix is rewritten to the mobile news path by plain string
					// replacement; links not starting with that exact prefix pass through
					// unchanged.
					link = linkList
							.item(0)
							.getNodeValue()
							.trim()
							.replace("http://www.newsportal.example/",
									"http://m.newsportal.example/news/");
				}
				String body;

				NodeList encodedContentList = fstElmnt
						.getElementsByTagName("content:encoded");
				Element encodedContentElement = (Element) encodedContentList.item(0);
				if (encodedContentElement == null) {
					body = "";
				} else {
					encodedContentList = encodedContentElement.getChildNodes();
					// If the encoded body is a CDATA section, getNodeValue on that first child
					// returns its markup as plain text.
					body = encodedContentList.item(0).getNodeValue().trim();
				}

				// ARTICLE BODY image
				String bodyImage;
				NodeList mediaContentList = fstElmnt
						.getElementsByTagName("media:content");
				Element mediaContentElement = (Element) mediaContentList.item(0);
				if (mediaContentElement == null) {
					bodyImage = "";
				} else {
					mediaContentElement.getChildNodes();
					// As in the other feeds, "_s." in the image URL is replaced with "." so the
					// body image names the file without the "_s" suffix.
					bodyImage = mediaContentElement.getAttribute("url")
							.replace("_s.", ".").trim();
				}

				// Empty dates skip conversion; any other value must match "dd MMM yyyy HH:mm:ss z"
				// or convertGMTtoIST throws and the whole call fails after the earlier items were
				// inserted.
				if (pubdate.length() > 0)
					pubdate = convertGMTtoIST(pubdate);
				dbase.insertRow(cat, title, pubdate, body, bodyImage,
						thumbnail, link, id);

			}
			is.close();
		} catch (Exception e) {
			e.printStackTrace();
			throw e;

		}

	}

	/**
	 * Works like parseTopNewsDb but reads the feed at Constants.TOP_NEWS, tags every model with a
	 * fixed Unicode-escaped type label and stores all rows under that same label instead of cat.
	 * Models without a thumbnail get empty image fields rather than keeping their starting values.
	 */
	public static void parseTopNews(Context context, String cat,
			DatabaseOffline dbase, String url) throws Exception {
		List<ItemModel> itemModelList;
		try {
			URL url2 = new URL(Constants.TOP_NEWS);

			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			DocumentBuilder db = dbf.newDocumentBuilder();
			Document doc = db.parse(new InputSource(url2.openStream()));
			itemModelList = new ArrayList<ItemModel>();

			doc.getDocumentElement().normalize();
			NodeList nodeList = doc.getElementsByTagName("doc");
			for (int i = 0; i < nodeList.getLength(); i++) {
				Node node = nodeList.item(i);
				ItemModel itemModel = new ItemModel();
				Element fstElmnt = (Element) node;
				NodeList nameList = fstElmnt.getElementsByTagName("headline");

				Element nameElement = (Element) nameList.item(0);
				String title;
				if (nameElement == null) {
					title = "";
					itemModel.setTitle(title.trim());
					itemModel.setDesc(title.trim());
				} else {
					nameList = nameElement.getChildNodes();
					title = nameList.item(0).getNodeValue().trim();
					itemModel.setTitle(title.trim());
					itemModel.setDesc(title.trim());
				}
				String id;

				NodeList idList = fstElmnt.getElementsByTagName("id");
				Element idElement = (Element) idList.item(0);
				if (idElement == null) {
					id = "";
					itemModel.setArticle_id(id);

				} else {
					idList = idElement.getChildNodes();
					id = idList.item(0).getNodeValue().trim();
					itemModel.setArticle_id(id);
				}

				// Keep this piece for Post sorting
				NodeList idPosition = fstElmnt.getElementsByTagName("position");
				Element idPos = (Element) idPosition.item(0);
				if (idPos == null) {
					itemModel.setPosition(stringToInt(""));

				} else {
					idPosition = idPos.getChildNodes();
					itemModel.setPosition(stringToInt(idPosition.item(0)
							.getNodeValue().trim()));
				}

				String pubdate;

				NodeList modifiedDateList = fstElmnt
						.getElementsByTagName("modifiedDateTime");
				Element modifiedDateElement = (Element) modifiedDateList.item(0);
				if (modifiedDateElement == null) {
					pubdate = "";
					itemModel.setPublishDate(pubdate);
				} else {
					modifiedDateList = modifiedDateElement.getChildNodes();
					pubdate = convertTopNewsDate(modifiedDateList.item(0)
								.getNodeValue().trim());
					itemModel.setPublishDate(pubdate);
				}

				NodeList thumbList = fstElmnt
						.getElementsByTagName("imgThumb1");
				Element thumbElement = (Element) thumbList.item(0);
				// Unlike parseTopNewsDb, a missing <imgThumb1> explicitly stores "" for both image
				// fields.
				if (thumbElement == null) {
					itemModel.setThumbNailPath("");
					itemModel.setBodyImage("");
				} else {
					thumbList = thumbElement.getChildNodes();
					String thumbnail;
					thumbnail = thumbList.item(0).getNodeValue()
								.trim();
					itemModel
								.setThumbNailPath(Constant.BASE_URL_IMAGE
										+ thumbnail.trim());
					itemModel
						.setBodyImage(Constant.BASE_URL_IMAGE
									+ thumbnail.replace("_s.", ".").trim());

				}

				// Navigation link
				NodeList webTitleUrlList = fstElmnt
						.getElementsByTagName("article_web_title_url");
				Element webTitleUrlElement = (Element) webTitleUrlList.item(0);
				if (webTitleUrlElement == null) {
					itemModel.setLink("".trim());
				} else {
					webTitleUrlList = webTitleUrlElement.getChildNodes();
					itemModel.setLink(webTitleUrlList.item(0).getNodeValue()
							.trim().trim());
				}

				NodeList bodyList = fstElmnt.getElementsByTagName("body");
				Element bodyElement = (Element) bodyList.item(0);
				if (bodyElement == null) {
					itemModel.setBody("".trim());
				} else {
					bodyList = bodyElement.getChildNodes();
					itemModel.setBody(bodyList.item(0).getNodeValue()
							.trim().trim());
				}
				itemModel.setAuthor("");
				// The same escaped label set as the model type is reused as the category column in
				// insertRow below.
				itemModel.setType("\u091f\u0949\u092a \u0928\u094d\u092f\u0942\u091c\u093c");
				itemModelList.add(itemModel);

			}

		} catch (Exception e) {
			e.printStackTrace();
			throw e;

		}

		// Sorting happens after the try, so it runs only when every <doc> parsed; rows are then
		// appended in position order.
		Collections.sort(itemModelList, new PositionComparator());
		for (ItemModel itemModel : itemModelList) {
			dbase.insertRow("\u091f\u0949\u092a \u0928\u094d\u092f\u0942\u091c\u093c", itemModel.getTitle().trim(),
						itemModel.getPublishDate(), itemModel.getBody(),
						itemModel.getBodyImage(),
						itemModel.getThumbNailPath(),
						"http://m.newsportal.example/news/" + itemModel.getLink() + "-"
								+ itemModel.getArticle_id() + ".html",
						itemModel.getArticle_id());
		}

	}

	/**
	 * Downloads the feed at cat and returns one model per <item> with title, raw pubDate text and
	 * description; nothing is stored. Every item must have all three elements with text, otherwise
	 * a NullPointerException is printed and rethrown and no list is returned.
	 */
	public static List<ItemModel> parsePollData(String cat) throws Exception {
		
		try {
			URL url = new URL(cat);
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			DocumentBuilder db = dbf.newDocumentBuilder();
			Document doc = db.parse(new InputSource(url.openStream()));
			doc.getDocumentElement().normalize();

			List<ItemModel> itemModelList = new ArrayList<ItemModel>();
			NodeList nodeList = doc.getElementsByTagName("item");
			for (int i = 0; i < nodeList.getLength(); i++) {
				ItemModel itemModel = new ItemModel();
				Node node = nodeList.item(i);
				Element fstElmnt = (Element) node;

				NodeList nameList = fstElmnt.getElementsByTagName("title");
				// The cast-and-call chain assumes the first <title> exists; a missing one makes
				// item(0) null and getChildNodes throws.
				nameList = ((Element) nameList.item(0)).getChildNodes();
				itemModel.setTitle(nameList.item(0).getNodeValue().trim());
				NodeList pubDateList = fstElmnt.getElementsByTagName("pubDate");
				pubDateList = ((Element) pubDateList.item(0)).getChildNodes();
				// The publish date is stored unconverted, unlike the news parsers that pass dates
				// through convertGMTtoIST or convertTopNewsDate.
				itemModel
						.setPublishDate(pubDateList.item(0).getNodeValue().trim());
				NodeList descriptionList = fstElmnt
						.getElementsByTagName("description");
				descriptionList = ((Element) descriptionList.item(0)).getChildNodes();
				itemModel.setDesc(descriptionList.item(0).getNodeValue().trim());
				itemModelList.add(itemModel);

			}
			return itemModelList;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Downloads the fixed menu configuration document and stores its text in "cj.txt" through
	 * saveCjFile without parsing it; parseTabLocal reads that file later.
	 */
	public static void parseMenuItemandsavetoDB(Context context,
			DBAdapterMenu dbase) throws Exception {
		try {

			URL taburl;
			InputStream in1;
			taburl = new URL(
					"https://feeds.newsportal.example/AppFeeds/feed/apps/static/menu/android/2.5/app_cj.xml");
			HttpURLConnection con = (HttpURLConnection) taburl.openConnection();
			// A server that does not accept the connection within 12 seconds, or stalls for 15
			// seconds during a read, raises an exception that is printed and rethrown.
			con.setConnectTimeout(12000);
			con.setReadTimeout(15000);
			in1 = con.getInputStream();
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.newDocumentBuilder();
			StringBuilder everything = new StringBuilder();
			// The body is decoded as UTF-8 whatever charset the server declares.
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					in1, "UTF-8"));

			String line;
			// readLine strips line terminators, so lines are joined with nothing between them;
			// markup survives, but text that spans lines loses its break, e.g. "ab" and "cd" on
			// two lines inside an element become "abcd".
			while ((line = reader.readLine()) != null) {
				everything.append(line);
			}
			reader.close();
			con.disconnect();
			// saveCjFile handles its own IOException, so a failed write is only printed and this
			// method still returns normally.
			saveCjFile(everything.toString(), context);

		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Downloads the document at url, takes the first <body> element and collects the text of the
	 * first <data> inside each <prediction>. For the yearly address every prediction is kept; for
	 * any other address the first prediction is skipped.
	 */
	public static ArrayList<String> parseRashiphal(String url) throws Exception {
		try {
			URL url1 = new URL(url);
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			DocumentBuilder db = dbf.newDocumentBuilder();
			Document doc = db.parse(new InputSource(url1.openStream()));
			doc.getDocumentElement().normalize();
			// The document must contain a <body>; otherwise fstElmnt_n is null and the next lookup
			// throws.
			NodeList nodeList_n = doc.getElementsByTagName("body");
			Node node_n = nodeList_n.item(0);
			Element fstElmnt_n = (Element) node_n;
			ArrayList<String> list = new ArrayList<String>();
			NodeList nodeList = fstElmnt_n.getElementsByTagName("prediction");
			for (int i = 0; i < nodeList.getLength(); i++) {
				Node node = nodeList.item(i);
				Element fstElmnt = (Element) node;
				// The test is a case-insensitive exact match against
				// Constants.RASHIFAL_URL_YEARLY, so the same address with extra query text is
				// treated as non-yearly.
				if (url.equalsIgnoreCase(Constants.RASHIFAL_URL_YEARLY)) {
					NodeList nameList = fstElmnt.getElementsByTagName("data");
					// getTextContent joins all descendant text, so markup inside <data> is
					// flattened into one string; a prediction without <data> throws.
					list.add(((Element) nameList.item(0)).getTextContent());
				} else if (i != 0) {
					NodeList nameList = fstElmnt.getElementsByTagName("data");
					list.add(((Element) nameList.item(0)).getTextContent());
				}
			}
			return list;

		} catch (Exception e) {
			e.printStackTrace();
			System.out.println(e.toString());
			throw e;
		}
	}

	/**
	 * Downloads the feed at url_str with explicit timeouts and inserts one row per <doc> into
	 * dbase under cat, reporting the outcome as "success", "slow network" for a socket timeout, or
	 * "failed" for any other exception. Exceptions are not rethrown, so callers must check the
	 * returned string; rows inserted before a failure stay in the table.
	 */
	public static String parseNewsGarmagaram(String cat,
			DatabaseOffline dbase, String url_str) throws Exception {
		// Declared before the try so the catch blocks can close the stream and disconnect
		// whichever of them were opened.
		InputStream in = null;
		HttpURLConnection con = null;
		try {
			con = (HttpURLConnection) new URL(url_str).openConnection();
			// Connect timeout 20000 ms and read timeout 30000 ms; exceeding either raises
			// SocketTimeoutException, which maps to "slow network".
			con.setConnectTimeout(20000);
			con.setReadTimeout(30000);
			
			in = con.getInputStream();
			
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			DocumentBuilder db = dbf.newDocumentBuilder();
			Document doc = db.parse(new InputSource(in));
			doc.getDocumentElement().normalize();
			NodeList nodeList = doc.getElementsByTagName("doc");
			for (int i = 0; i < nodeList.getLength(); i++) {
				Node node = nodeList.item(i);
				Element fstElmnt = (Element) node;
				String title;
				NodeList nameList = fstElmnt.getElementsByTagName("title");
				Element nameElement = (Element) nameList.item(0);
				if (nameElement == null) {
					title = "";
				} else {
					nameList = nameElement.getChildNodes();
					title = nameList.item(0).getNodeValue().trim();
				}

				String pubdate;
				NodeList modifiedDateList = fstElmnt
						.getElementsByTagName("last_modified_date");
				Element modifiedDateElement = (Element) modifiedDateList.item(0);
				if (modifiedDateElement == null) {
					pubdate = "";
				} else {
					modifiedDateList = modifiedDateElement.getChildNodes();
					// The modified date is stored as raw text, without either date converter.
					pubdate = modifiedDateList.item(0).getNodeValue().trim();
				}

				NodeList imageList = fstElmnt.getElementsByTagName("image");
				Element imageElement = (Element) imageList.item(0);
				String thumbnail;
				if (imageElement == null) {
					thumbnail = "";
				} else {
					imageList = imageElement.getChildNodes();
					// The single <image> value fills both the body image and the thumbnail columns
					// in insertRow below, and no image base is prepended.
					thumbnail = imageList.item(0).getNodeValue().trim();
				}
				// navigation link
				String link;
				NodeList linkList = fstElmnt.getElementsByTagName("link");
				Element linkElement = (Element) linkList.item(0);
				if (linkElement == null) {
					link = "";
				} else {
					linkList = linkElement.getChildNodes();
					link = linkList.item(0).getNodeValue().trim();
				}

				String body;
				NodeList summaryList = fstElmnt.getElementsByTagName("summary");
				Element summaryElement = (Element) summaryList.item(0);
				if (summaryElement == null) {
					body = "";
				} else {
					summaryList = summaryElement.getChildNodes();
					body = summaryList.item(0).getNodeValue().trim();
				}
				// The article id is passed as "", so these rows carry no id.
				dbase.insertRow(cat, title, pubdate, body, thumbnail,
						thumbnail, link, "");
			}
			in.close();
			con.disconnect();
			return "success";
		}catch (SocketTimeoutException e) {
			e.printStackTrace();
			try {
				if (in != null)
					in.close();
				if (con != null)
					con.disconnect();
				// Returning inside the inner try gives the same status whether or not closing
				// succeeds.
				return "slow network";
			} catch (IOException e1) {
				e1.printStackTrace();
				return "slow network";
			}catch (Exception e1) {
				e1.printStackTrace();
				return "slow network";
			}
		} catch (Exception e) {
			// Parse errors, malformed fields and database errors all end here and yield "failed".
			e.printStackTrace();
			try {
				if (in != null)
					in.close();
				if (con != null)
					con.disconnect();
				return "failed";
			} catch (IOException e1) {
				e1.printStackTrace();
				return "failed";
			}catch (Exception e1) {
				e.printStackTrace();
				return "failed";
			}
		}
	}

	/**
	 * Re-reads the menu configuration saved in the private file "cj.txt": each <item> becomes a
	 * row in dbase, and the first <items> element's settings are copied into preferences and
	 * Constants. The returned list is created but gets no entries, so menu data reaches callers
	 * only through dbase. On any failure the pending preference edits are committed before the
	 * exception is rethrown.
	 */
	public static ArrayList<ItemModelMenu> parseTabLocal(Context context,DBAdapterMenu dbase) throws Exception
	{
		
		// Declared outside the try so the catch block can commit whatever preference values were
		// put before the failure.
		SharedPreferences.Editor editor = null;
		try{
			 // openFileInput throws FileNotFoundException when "cj.txt" has not been written yet;
			 // editor is still null then, so nothing is committed.
			 FileInputStream fileIn=context.openFileInput("cj.txt");  
			 DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			 DocumentBuilder db = dbf.newDocumentBuilder();
				Document doc = db.parse(fileIn);
				fileIn.close();
				doc.getDocumentElement().normalize();

				ArrayList<ItemModelMenu> list = new ArrayList<ItemModelMenu>();
				NodeList nodeList = doc.getElementsByTagName("item");
				
				for (int i = 0; i < nodeList.getLength(); i++) {
					Node node = nodeList.item(i);
					Element fstElmnt = (Element) node;
					// Every <item> must have label, url, container and off_url with text; there is
					// no null check, so one incomplete item stops the method before any settings
					// are read.
					NodeList nameList = fstElmnt.getElementsByTagName("label");
					Element nameElement = (Element) nameList.item(0);
					nameList = nameElement.getChildNodes();
					String label = nameList.item(0).getNodeValue().trim();

					NodeList urlList = fstElmnt.getElementsByTagName("url");
					Element urlElement = (Element) urlList.item(0);
					urlList = urlElement.getChildNodes();
					String url = urlList.item(0).getNodeValue().trim();
					
					NodeList containerList = fstElmnt.getElementsByTagName("container");
					Element containerElement = (Element) containerList.item(0);
					containerList = containerElement.getChildNodes();
					String container = containerList.item(0).getNodeValue().trim();
					
					
					NodeList offUrlList = fstElmnt.getElementsByTagName("off_url");
					Element offUrlElement = (Element) offUrlList.item(0);
					offUrlList = offUrlElement.getChildNodes();
					String off_url = offUrlList.item(0).getNodeValue().trim();
					
					// The fourth column is always "" here, and off_url is passed as the third
					// value.
					dbase.insertRow(label, url, off_url,"",
							container);
					
				}
				
					// Settings are read from the first <items> element only; the lookups below
					// also find matching tags nested deeper inside it.
					NodeList nodeListz = doc.getElementsByTagName("items"); // webview
					Node nodez = nodeListz.item(0);

					Element fstElmntz = (Element) nodez;
					
					NodeList nameListz = fstElmntz.getElementsByTagName("webview");
					Element nameElementz = (Element) nameListz.item(0);
					nameListz = nameElementz.getChildNodes();
					// SharedPref
					SharedPreferences customSharedPreference = context
							.getSharedPreferences("myCustomSharedPrefs", Context.MODE_PRIVATE);
					editor = customSharedPreference.edit();
					// The webview element supplies two attributes and its text; getAttribute
					// returns "" for a missing attribute, but missing text throws.
					editor.putString("webview_enable", nameElementz.getAttribute("enable").trim());
					editor.putString("webview_height", nameElementz.getAttribute("height").trim());
					editor.putString("webview_url",nameListz.item(0).getNodeValue().trim());
					
				// for detail news column
						NodeList nameList_article = fstElmntz
								.getElementsByTagName("webview_article");
						Element nameElement_article = (Element) nameList_article.item(0);

						nameList_article = nameElement_article.getChildNodes();
						editor.putString("webview_enable_article",nameElement_article.getAttribute("enable").trim());
						editor.putString("webview_height_article",nameElement_article.getAttribute("height").trim());
						editor.putString("webview_url_article",nameList_article.item(0).getNodeValue().trim());
						NodeList nameList_push = fstElmntz.getElementsByTagName("pushurl");
						Element nameElement_push = (Element) nameList_push.item(0);
						nameList_push = nameElement_push.getChildNodes();
						editor.putString("pushurl",nameList_push.item(0).getNodeValue().trim());
						// Every setting below follows one pattern: store the trimmed text under a
						// preferences key, then push it into Constants, using a fallback when the
						// text is empty. An empty element such as <pushurl/> has no child node and
						// throws before the fallback is reached, so the fallback only covers
						// whitespace-only text.
						String push=nameList_push.item(0).getNodeValue().trim();
						if(push!=null && push.length()>0)
							Constants.setPushUrl(push);
						else
							Constants.setPushUrl("");
						
						NodeList nameList_epaper = fstElmntz.getElementsByTagName("epaperUrl");
						Element nameElement_epaper = (Element) nameList_epaper.item(0);
						nameList_epaper = nameElement_epaper.getChildNodes();
						String epaper=nameList_epaper.item(0).getNodeValue().trim();
						editor.putString("epaperUrl",epaper);
						
						Log.d(" tab 2nd epaper", epaper);
						
						Element nameElement_url = (Element) fstElmntz
								.getElementsByTagName("baseUrl").item(0);
						NodeList url = nameElement_url.getChildNodes();
						 editor.putString("baseUrl", url.item(0).getNodeValue().trim());
						 String baseUrlStr = url.item(0).getNodeValue().trim();
						 // An empty base URL falls back to a fixed default feed address;
						 // detailUrl, relatedNews and notificationDetail below have their own
						 // fixed defaults, while most other settings fall back to "".
						 if(baseUrlStr!=null && baseUrlStr.length()>0)
							 Constants.setBaseUrl(baseUrlStr);
						 else
							 Constants.setBaseUrl("http://feeds.newsportal.example/AppFeeds/feed/apps/ver3.0/jsonFeedWOTBody.jsp?key=");
						
						 NodeList detailUrl = fstElmntz.getElementsByTagName("detailUrl");
							Element detailElement_url = (Element) detailUrl.item(0);
							detailUrl = detailElement_url.getChildNodes();
							 editor.putString("detailUrl", detailUrl.item(0).getNodeValue().trim());
							 String urlDetail = detailUrl.item(0).getNodeValue().trim();
							 if(urlDetail!=null && urlDetail.length()>0)
								 Constants.setDetail(urlDetail);
							 else
								 Constants.setDetail("http://feeds.newsportal.example/AppFeeds/feed/apps/ver3.0/jsonFeedBody.jsp?key=");
								
							 
					NodeList relatedUrl = fstElmntz.getElementsByTagName("relatedNews");
					Element nameElement_relatedUrl = (Element) relatedUrl.item(0);
								relatedUrl = nameElement_relatedUrl.getChildNodes();
								 editor.putString("relatedNews", relatedUrl.item(0).getNodeValue().trim());
								 String related = relatedUrl.item(0).getNodeValue().trim();
								 if(related!=null && related.length()>0)
									 Constants.setRelatedUrl(related);
								 else
									 Constants.setRelatedUrl("http://feeds.newsportal.example/AppFeeds/feed/home/home.jsp?id=");
			
								 NodeList notiDetailUrl = fstElmntz.getElementsByTagName("notificationDetail");
									Element nameElement_notiDetailUrl = (Element) notiDetailUrl.item(0);
									notiDetailUrl = nameElement_notiDetailUrl.getChildNodes();
									 editor.putString("notiDetailUrl", notiDetailUrl.item(0).getNodeValue().trim());
									 String notiUrlDetail = notiDetailUrl.item(0).getNodeValue().trim();
									 if(notiUrlDetail!=null && notiUrlDetail.length()>0)
										 Constants.setNotificationDetail(notiUrlDetail);
									 else
										 Constants.setNotificationDetail("http://rssm.newsportal.example/mobile/databyid.jsp?id=");
										
								
								 NodeList scoreBoard = fstElmntz.getElementsByTagName("scoreBoard");
									Element nameElement_scoreBoard = (Element) scoreBoard.item(0);
									scoreBoard = nameElement_scoreBoard.getChildNodes();
									 editor.putString("scoreBoard", scoreBoard.item(0).getNodeValue().trim());
									 String scoreBoardDetail = scoreBoard.item(0).getNodeValue().trim();
									 if(scoreBoardDetail!=null && scoreBoardDetail.length()>0)
										 Constants.setScoreBoard(scoreBoardDetail);
									 else
										 Constants.setScoreBoard("");
								
								 NodeList garamNews = fstElmntz.getElementsByTagName("garamNews");
									Element nameElement_garamNews = (Element) garamNews.item(0);
									garamNews = nameElement_garamNews.getChildNodes();
									 editor.putString("garamNews", garamNews.item(0).getNodeValue().trim());
									 String garamNewsDetail = garamNews.item(0).getNodeValue().trim();
									 if(garamNewsDetail!=null && garamNewsDetail.length()>0)
										 Constants.setGaramNews(garamNewsDetail);
									 else
										 Constants.setGaramNews("");
																
								 NodeList localNews = fstElmntz.getElementsByTagName("localNews");
									Element nameElement_localNews = (Element) localNews.item(0);
									localNews = nameElement_localNews.getChildNodes();
									 editor.putString("localNews", localNews.item(0).getNodeValue().trim());
									 String localNewsDetail = localNews.item(0).getNodeValue().trim();
									 if(localNewsDetail!=null && localNewsDetail.length()>0)
										 Constants.setLocaNews(localNewsDetail);
									 else
										 Constants.setLocaNews("");
								
									 NodeList localOffNews = fstElmntz.getElementsByTagName("localOffNews");
										Element nameElement_localOffNews = (Element) localOffNews.item(0);
										localOffNews = nameElement_localOffNews.getChildNodes();
										 editor.putString("localOffNews", localOffNews.item(0).getNodeValue().trim());
										 String localOffNewsDetail = localOffNews.item(0).getNodeValue().trim();
										 if(localOffNewsDetail!=null && localOffNewsDetail.length()>0)
											 Constants.setLocalOffNews(localOffNewsDetail);
										 else
											 Constants.setLocalOffNews("");
									
									 NodeList gaCode = fstElmntz.getElementsByTagName("gaCode");
										Element nameElement_gaCode = (Element) gaCode.item(0);
										gaCode = nameElement_gaCode.getChildNodes();
										 editor.putString("gaCode", gaCode.item(0).getNodeValue().trim());
										 String gaCodeDetail = gaCode.item(0).getNodeValue().trim();
										 if(gaCodeDetail!=null && gaCodeDetail.length()>0)
											 Constants.setGaCode(gaCodeDetail);
										 else
											 Constants.setGaCode("");
	
	//								 comscore
										 try {
								 // These two settings sit in their own try, so a missing tag is
								 // only logged and parsing carries on with offUrl; when the first
								 // of the two fails, the second is skipped as well.
								 NodeList comscore = fstElmntz.getElementsByTagName("comscore");
									Element nameElement_comscore = (Element) comscore.item(0);
									comscore = nameElement_comscore.getChildNodes();
									 editor.putString("comscore", comscore.item(0).getNodeValue().trim());
									 String gacomscore = comscore.item(0).getNodeValue().trim();
									 if(gacomscore!=null && gacomscore.length()>0)
										 Constants.setComscore(gacomscore);
									 else
										 Constants.setComscore("");
	
	//								 publisherSecret
								 NodeList publisherSecret = fstElmntz.getElementsByTagName("publisherSecret");
									Element nameElement_publisherSecret = (Element) publisherSecret.item(0);
									publisherSecret = nameElement_publisherSecret.getChildNodes();
									 editor.putString("publisherSecret", publisherSecret.item(0).getNodeValue().trim());
									 String publisherSecretdetail = publisherSecret.item(0).getNodeValue().trim();
									 if(publisherSecretdetail!=null && publisherSecretdetail.length()>0)
										 Constants.setPublisherSecret(publisherSecretdetail);
									 else
										 Constants.setPublisherSecret("");
	
								} catch (Exception e) {
									// Only this inner block swallows errors; any failure outside
									// it still reaches the outer catch and aborts the method.
									Log.d("Exception e ", "error");
								}
									 // The preferences key "offUrl" and its Constants setter read
									 // the <offUrl> tag, separate from the per-item <off_url>
									 // values read above.
									 NodeList gcmCode = fstElmntz.getElementsByTagName("offUrl");
										Element nameElement_gcmCode = (Element) gcmCode.item(0);
										gcmCode = nameElement_gcmCode.getChildNodes();
										 editor.putString("offUrl", gcmCode.item(0).getNodeValue().trim());
										 String offUrlDetail = gcmCode.item(0).getNodeValue().trim();
										 if(offUrlDetail!=null && offUrlDetail.length()>0)
											 Constants.setOffUrl(offUrlDetail);
										 else
											 Constants.setOffUrl("");
								 
								 NodeList photoNews = fstElmntz.getElementsByTagName("photo");
									Element nameElement_photoNews = (Element) photoNews.item(0);
									photoNews = nameElement_photoNews.getChildNodes();
									 editor.putString("photo", photoNews.item(0).getNodeValue().trim());
									 String photoNewsDetail = photoNews.item(0).getNodeValue().trim();
									 if(photoNewsDetail!=null && photoNewsDetail.length()>0)
										 Constants.setPhoto(photoNewsDetail);
									 else
										 Constants.setPhoto("");
								
								 NodeList videoNews = fstElmntz.getElementsByTagName("video");
									Element nameElement_videoNews = (Element) videoNews.item(0);
									videoNews = nameElement_videoNews.getChildNodes();
									 editor.putString("video", videoNews.item(0).getNodeValue().trim());
									 String videoNewsDetail = videoNews.item(0).getNodeValue().trim();
									 if(videoNewsDetail!=null && videoNewsDetail.length()>0)
										 Constants.setVideo(videoNewsDetail);
									 else
										 Constants.setVideo("");
									 
									 
									  //Tabola
									 NodeList tabola = fstElmntz.getElementsByTagName("tabola");
										Element nameElement_tabola = (Element) tabola.item(0);
										tabola = nameElement_tabola.getChildNodes();
										editor.putString("tabola", tabola.item(0).getNodeValue().trim());
										String sTabola = tabola.item(0).getNodeValue().trim();
										// This is the one setting whose empty fallback is "no"
										// instead of "".
										if(sTabola!=null && sTabola.length()>0)
											Constants.setTabola(sTabola);
										else
											Constants.setTabola("no");
									
										 NodeList govtJobs = fstElmntz.getElementsByTagName("govtJobs");
											Element nameElement_govtJobs = (Element) govtJobs.item(0);
											govtJobs = nameElement_govtJobs.getChildNodes();
											 editor.putString("govtJobs", govtJobs.item(0).getNodeValue().trim());
											 String govtJobsStr = govtJobs.item(0).getNodeValue().trim();
											 if(govtJobsStr!=null && govtJobsStr.length()>0)
												 Constants.setSnJobUrl(govtJobsStr);
											 else
												 Constants.setSnJobUrl("");
											 
											 
										// CjLogin
											 NodeList loginJobs = fstElmntz.getElementsByTagName("login");
												Element nameElement_loginJobs = (Element) loginJobs.item(0);
												loginJobs = nameElement_loginJobs.getChildNodes();
												 editor.putString("login", loginJobs.item(0).getNodeValue().trim());
												 String loginJobsStr = loginJobs.item(0).getNodeValue().trim();
												 if(loginJobsStr!=null && loginJobsStr.length()>0)
													 Constants.setCjLogin(loginJobsStr);
												 else
													 Constants.setCjLogin("");
												 
												 
								     //Cjsignup																				
											 NodeList signupJobs = fstElmntz.getElementsByTagName("signup");
												Element nameElement_signupJobs = (Element) signupJobs.item(0);
												signupJobs = nameElement_signupJobs.getChildNodes();
												 editor.putString("signup", signupJobs.item(0).getNodeValue().trim());
												 String signupJobsStr = signupJobs.item(0).getNodeValue().trim();
												 if(signupJobsStr!=null && signupJobsStr.length()>0)
													 Constants.setCjSignup(signupJobsStr);
												 else
													 Constants.setCjSignup("");			 
											 
												 
							   //Cjforgot																			
										 NodeList forgotJobs = fstElmntz.getElementsByTagName("forgot");
											Element nameElement_forgotJobs = (Element) forgotJobs.item(0);
											forgotJobs = nameElement_forgotJobs.getChildNodes();
											 editor.putString("forgot", forgotJobs.item(0).getNodeValue().trim());
											 String forgotJobsStr = forgotJobs.item(0).getNodeValue().trim();
											 if(forgotJobsStr!=null && forgotJobsStr.length()>0)
												 Constants.setCjForgot(forgotJobsStr);
											 else
												 Constants.setCjForgot("");						 

											 
							    // CjResetPassword											 
										 NodeList resetpassword = fstElmntz.getElementsByTagName("resetpassword");
											Element nameElement_resetpassword = (Element) resetpassword.item(0);
											resetpassword = nameElement_resetpassword.getChildNodes();
											 editor.putString("resetpassword", resetpassword.item(0).getNodeValue().trim());
											 String resetpasswordStr = resetpassword.item(0).getNodeValue().trim();
											 if(resetpasswordStr!=null && resetpasswordStr.length()>0)
												 Constants.setCjResetPwd(resetpasswordStr);
											 else
												 Constants.setCjResetPwd("");
											 
										  // CjFeed
											 Element nameElement_cjFeed = (Element) fstElmntz.getElementsByTagName("cjFeed").item(0);
												NodeList cjFeed = nameElement_cjFeed.getChildNodes();
												 editor.putString("cjFeed", cjFeed.item(0).getNodeValue().trim());
												 String cjFeedStr = cjFeed.item(0).getNodeValue().trim();
												 if(cjFeedStr!=null && cjFeedStr.length()>0)
													 Constants.setCjFeed(cjFeedStr);
												 else
													 Constants.setCjFeed("");	


											 //Mypost
											 NodeList myPost = fstElmntz.getElementsByTagName("myPost");
												Element nameElement_myPost = (Element) myPost.item(0);
												myPost = nameElement_myPost.getChildNodes();
												 editor.putString("myPost", myPost.item(0).getNodeValue().trim());
												 String myPostStr = myPost.item(0).getNodeValue().trim();
												 if(myPostStr!=null && myPostStr.length()>0)
													 Constants.setMyPost(myPostStr);
												 else
													 Constants.setMyPost("");	

												 
									  //getProfile
												 NodeList getProfile = fstElmntz.getElementsByTagName("getProfile");
													Element nameElement_getProfile = (Element) getProfile.item(0);
													getProfile = nameElement_getProfile.getChildNodes();
													 editor.putString("getProfile", getProfile.item(0).getNodeValue().trim());
													 String mgetProfileStr = getProfile.item(0).getNodeValue().trim();
													 if(mgetProfileStr!=null && mgetProfileStr.length()>0)
														 Constants.setCjProfile(mgetProfileStr);
													 else
														 Constants.setCjProfile("");	
										   
									  //updateProfile
													 NodeList updateProfile = fstElmntz.getElementsByTagName("updateProfile");
														Element nameElement_updateProfile = (Element) updateProfile.item(0);
														updateProfile = nameElement_updateProfile.getChildNodes();
														 editor.putString("updateProfile", updateProfile.item(0).getNodeValue().trim());
														 String updateProfileStr = updateProfile.item(0).getNodeValue().trim();
														 if(updateProfileStr!=null && updateProfileStr.length()>0)
															 Constants.setCjUpdateProfile(updateProfileStr);
														 else
															 Constants.setCjUpdateProfile("");

														 
										//userComments
														 NodeList userComments = fstElmntz.getElementsByTagName("userComments");
															Element nameElement_userComments = (Element) userComments.item(0);
															userComments = nameElement_userComments.getChildNodes();
															 editor.putString("userComments", userComments.item(0).getNodeValue().trim());
															 String userCommentsStr = userComments.item(0).getNodeValue().trim();
															 if(userCommentsStr!=null && userCommentsStr.length()>0)
																 Constants.setUserComments(userCommentsStr);
															 else
																 Constants.setUserComments("");
															 
										//postComment
															 NodeList postComment = fstElmntz.getElementsByTagName("postComment");
																Element nameElement_postComment = (Element) postComment.item(0);
																postComment = nameElement_postComment.getChildNodes();
																 editor.putString("postComment", postComment.item(0).getNodeValue().trim());
																 String postCommentStr = postComment.item(0).getNodeValue().trim();
																 if(postCommentStr!=null && postCommentStr.length()>0)
																	 Constants.setPostComment(postCommentStr);
																 else
																	 Constants.setPostComment("");
																 
											  //uploadpostUrl
																 NodeList uploadpostUrl = fstElmntz.getElementsByTagName("uploadpostUrl");
																Element nameElement_uploadpostUrl = (Element) uploadpostUrl.item(0);
																uploadpostUrl = nameElement_uploadpostUrl.getChildNodes();
																 editor.putString("uploadpostUrl", uploadpostUrl.item(0).getNodeValue().trim());
																 String uploadpostUrlStr = uploadpostUrl.item(0).getNodeValue().trim();
																 if(uploadpostUrlStr!=null && uploadpostUrlStr.length()>0)
																	 Constants.setUploadPost(uploadpostUrlStr);
																 else
																	 Constants.setUploadPost("");
																 
												   
												   //postLike
																 NodeList postLike = fstElmntz.getElementsByTagName("postLike");
																Element nameElement_postLike = (Element) postLike.item(0);
																postLike = nameElement_postLike.getChildNodes();
																 editor.putString("postLike", postLike.item(0).getNodeValue().trim());
																 String postLikeStr = postLike.item(0).getNodeValue().trim();
																 if(postLikeStr!=null && postLikeStr.length()>0)
																	 Constants.setPostLike(postLikeStr);
																 else
																	 Constants.setPostLike("");
																 
										 											
										//postUnlike
																 		
																 NodeList postUnlike = fstElmntz.getElementsByTagName("postUnlike");
																Element nameElement_postUnlike = (Element) postUnlike.item(0);
																postUnlike = nameElement_postUnlike.getChildNodes();
																 editor.putString("postUnlike", postUnlike.item(0).getNodeValue().trim());
																 String postUnlikeStr = postUnlike.item(0).getNodeValue().trim();
																 if(postUnlikeStr!=null && postUnlikeStr.length()>0)
																	 Constants.setPostUnlike(postUnlikeStr);
																 else
																	 Constants.setPostUnlike("");

								//fbRegistration
																 NodeList fbRegistration = fstElmntz.getElementsByTagName("fbRegistration");
																	Element nameElement_fbRegistration = (Element) fbRegistration.item(0);
																	fbRegistration = nameElement_fbRegistration.getChildNodes();
																	 editor.putString("fbRegistration", fbRegistration.item(0).getNodeValue().trim());
																	 String fbRegistrationStr = fbRegistration.item(0).getNodeValue().trim();
																	 if(fbRegistrationStr!=null && fbRegistrationStr.length()>0)
																		 Constants.setFbRegistration(fbRegistrationStr);
																	 else
																		 Constants.setFbRegistration("");
																	
	//CJ NEWS	 
								 Element nameElement_cjNews = (Element) fstElmntz.getElementsByTagName("cj").item(0);
										NodeList cjNews = nameElement_cjNews.getChildNodes();
										 editor.putString("cj", cjNews.item(0).getNodeValue().trim());
										 String cjNewsDetail = cjNews.item(0).getNodeValue().trim();
										 if(cjNewsDetail!=null && cjNewsDetail.length()>0)
											 Constants.setCj(cjNewsDetail);
										 else
											 Constants.setCj("");
										 
								 //Budget News
					 Element nameElement_budgetNews = (Element) fstElmntz.getElementsByTagName("budget").item(0);
							NodeList budgetNews = nameElement_budgetNews.getChildNodes();
							 // The <budget> value is stored under the key "budget2017", the key
							 // readers of the preferences must use.
							 editor.putString("budget2017", budgetNews.item(0).getNodeValue().trim());
							 String budgetDetail = budgetNews.item(0).getNodeValue().trim();
							 if(budgetDetail!=null && budgetDetail.length()>0)
								 Constants.setCjBudget(budgetDetail);
							 else
								 Constants.setCjBudget("");													 
							 // Preferences are written only here on success; each Constants setter
							 // above took effect as its tag was read.
							 editor.commit();
									
				 return list;
						}catch(Exception e){
				 				// Commits the puts made before the failure, so preferences can
				 				// hold a mix of new values and older ones from a previous run;
				 				// Constants values set before the failure also remain.
				 				if (editor != null) editor.commit();
				 				Log.d("error", e.getMessage());
						e.printStackTrace();
						throw e;
		 					
						
						}
				}

	/**
	 * Reads the menu configuration bundled in the app assets as "zalrira_apps_tabs.xml", inserting
	 * each <item> into dbase and also returning it as an ItemModelMenu, then copies the first
	 * <items> element's settings into preferences and Constants. Unlike parseTabLocal, the two
	 * settings guarded by an inner try there are required here, and a failure drops the
	 * uncommitted preference edits instead of committing them.
	 */
	public static ArrayList<ItemModelMenu> parseMenuDataLocal(Context context,
			DBAdapterMenu dbase) throws Exception {
		try {

			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			DocumentBuilder db = dbf.newDocumentBuilder();
			Document doc = db.parse(context.getAssets().open(
					"zalrira_apps_tabs.xml"));

			doc.getDocumentElement().normalize();
			
			// Unlike parseTabLocal, this list is filled, one entry per <item> in document order.
			ArrayList<ItemModelMenu> list = new ArrayList<ItemModelMenu>();
			NodeList nodeList = doc.getElementsByTagName("item");
			
			for (int i = 0; i < nodeList.getLength(); i++) {

				ItemModelMenu itemModel = new ItemModelMenu();
				Node node = nodeList.item(i);
				Element fstElmnt = (Element) node;
				NodeList nameList = fstElmnt.getElementsByTagName("label");
				Element nameElement = (Element) nameList.item(0);
				nameList = nameElement.getChildNodes();
				String label = nameList.item(0).getNodeValue().trim();
				itemModel.setlabel(label);

				NodeList urlList = fstElmnt.getElementsByTagName("url");
				Element urlElement = (Element) urlList.item(0);

				urlList = urlElement.getChildNodes();
				String url = urlList.item(0).getNodeValue().trim();
				itemModel.seturl(url);

				// Type is always "" and ref_flag 0 for asset-loaded entries, and off_url doubles
				// as the icon URL.
				itemModel.settype("");
				
				NodeList containerList = fstElmnt.getElementsByTagName("container");
				Element containerElement = (Element) containerList.item(0);
				
				containerList = containerElement.getChildNodes();
				String container = containerList.item(0).getNodeValue().trim();

				itemModel.setContainer(container);
				
				
				
				NodeList offUrlList = fstElmnt.getElementsByTagName("off_url");
				Element offUrlElement = (Element) offUrlList.item(0);
				
				offUrlList = offUrlElement.getChildNodes();
				String off_url = offUrlList.item(0).getNodeValue().trim();
				
				itemModel.setIcon_url(off_url);
				itemModel.setRef_flag(0);

				// The same values go to dbase, so the table and the returned list hold the same
				// entries in the same order.
				dbase.insertRow(label, url, off_url, "",
						container);
				list.add(itemModel);

			}
			
			// As in parseTabLocal, settings come from the first <items> element; a document
			// without one makes fstElmntz null and the following lookup throws.
			NodeList nodeListz = doc.getElementsByTagName("items"); // webview
			Node nodez = nodeListz.item(0);

			Element fstElmntz = (Element) nodez;
			
			NodeList nameListz = fstElmntz.getElementsByTagName("webview");
			Element nameElementz = (Element) nameListz.item(0);
			nameListz = nameElementz.getChildNodes();
			// SharedPref
			SharedPreferences customSharedPreference = context
					.getSharedPreferences("myCustomSharedPrefs", Context.MODE_PRIVATE);
			// editor is local to the try, so the catch block cannot commit it; a failure leaves
			// preferences unchanged while Constants setters already called keep their new values.
			SharedPreferences.Editor editor = customSharedPreference.edit();
			

				// The keys match those of parseTabLocal, so whichever of the two parsers ran last
				// decides the stored values.
				editor.putString("webview_enable", nameElementz.getAttribute("enable").trim());
				editor.putString("webview_height", nameElementz.getAttribute("height").trim());
				editor.putString("webview_url",nameListz.item(0).getNodeValue().trim());
		// for detail news column
				NodeList nameList_article = fstElmntz
						.getElementsByTagName("webview_article");
				Element nameElement_article = (Element) nameList_article.item(0);

				nameList_article = nameElement_article.getChildNodes();
				editor.putString("webview_enable_article",nameElement_article.getAttribute("enable").trim());
				editor.putString("webview_height_article",nameElement_article.getAttribute("height").trim());
				editor.putString("webview_url_article",nameList_article.item(0).getNodeValue().trim());
				
				NodeList nameList_push = fstElmntz.getElementsByTagName("pushurl");
				Element nameElement_push = (Element) nameList_push.item(0);
				nameList_push = nameElement_push.getChildNodes();
				editor.putString("pushurl",nameList_push.item(0).getNodeValue().trim());
				String push=nameList_push.item(0).getNodeValue().trim();
				if(push!=null && push.length()>0)
					Constants.setPushUrl(push);
				else
					Constants.setPushUrl("");
					
				
				//epaper
				NodeList nameList_epaper = fstElmntz.getElementsByTagName("epaperUrl");
				Element nameElement_epaper = (Element) nameList_epaper.item(0);
				nameList_epaper = nameElement_epaper.getChildNodes();
				String epaper=nameList_epaper.item(0).getNodeValue().trim();
				editor.putString("epaperUrl",epaper);
				
				Log.d("assests epaper", epaper);
				
				Element nameElement_url = (Element) fstElmntz
						.getElementsByTagName("baseUrl").item(0);
				NodeList url = nameElement_url.getChildNodes();
				 editor.putString("baseUrl", url.item(0).getNodeValue().trim());
				 String baseUrlStr = url.item(0).getNodeValue().trim();
				 if(baseUrlStr!=null && baseUrlStr.length()>0)
					 Constants.setBaseUrl(baseUrlStr);
				 else
					 Constants.setBaseUrl("http://feeds.newsportal.example/AppFeeds/feed/apps/ver3.0/jsonFeedWOTBody.jsp?key=");
				
				 NodeList detailUrl = fstElmntz.getElementsByTagName("detailUrl");
					Element detailElement_url = (Element) detailUrl.item(0);
					detailUrl = detailElement_url.getChildNodes();
					 editor.putString("detailUrl", detailUrl.item(0).getNodeValue().trim());
					 String urlDetail = detailUrl.item(0).getNodeValue().trim();
					 if(urlDetail!=null && urlDetail.length()>0)
						 Constants.setDetail(urlDetail);
					 else
						 Constants.setDetail("http://feeds.newsportal.example/AppFeeds/feed/apps/ver3.0/jsonFeedBody.jsp?key=");
						
					 
			NodeList relatedUrl = fstElmntz.getElementsByTagName("relatedNews");
			Element nameElement_relatedUrl = (Element) relatedUrl.item(0);
						relatedUrl = nameElement_relatedUrl.getChildNodes();
						 editor.putString("relatedNews", relatedUrl.item(0).getNodeValue().trim());
						 String related = relatedUrl.item(0).getNodeValue().trim();
						 if(related!=null && related.length()>0)
							 Constants.setRelatedUrl(related);
						 else
							 Constants.setRelatedUrl("http://feeds.newsportal.example/AppFeeds/feed/home/home.jsp?id=");

						 NodeList notiDetailUrl = fstElmntz.getElementsByTagName("notificationDetail");
							Element nameElement_notiDetailUrl = (Element) notiDetailUrl.item(0);
							notiDetailUrl = nameElement_notiDetailUrl.getChildNodes();
							 editor.putString("notiDetailUrl", notiDetailUrl.item(0).getNodeValue().trim());
							 String notiUrlDetail = notiDetailUrl.item(0).getNodeValue().trim();
							 if(notiUrlDetail!=null && notiUrlDetail.length()>0)
								 Constants.setNotificationDetail(notiUrlDetail);
							 else
								 Constants.setNotificationDetail("http://rssm.newsportal.example/mobile/databyid.jsp?id=");
								
						
						 NodeList scoreBoard = fstElmntz.getElementsByTagName("scoreBoard");
							Element nameElement_scoreBoard = (Element) scoreBoard.item(0);
							scoreBoard = nameElement_scoreBoard.getChildNodes();
							 editor.putString("scoreBoard", scoreBoard.item(0).getNodeValue().trim());
							 String scoreBoardDetail = scoreBoard.item(0).getNodeValue().trim();
							 if(scoreBoardDetail!=null && scoreBoardDetail.length()>0)
								 Constants.setScoreBoard(scoreBoardDetail);
							 else
								 Constants.setScoreBoard("");
						
						 NodeList garamNews = fstElmntz.getElementsByTagName("garamNews");
							Element nameElement_garamNews = (Element) garamNews.item(0);
							garamNews = nameElement_garamNews.getChildNodes();
							 editor.putString("garamNews", garamNews.item(0).getNodeValue().trim());
							 String garamNewsDetail = garamNews.item(0).getNodeValue().trim();
							 if(garamNewsDetail!=null && garamNewsDetail.length()>0)
								 Constants.setGaramNews(garamNewsDetail);
							 else
								 Constants.setGaramNews("");
													
						 NodeList localNews = fstElmntz.getElementsByTagName("localNews");
							Element nameElement_localNews = (Element) localNews.item(0);
							localNews = nameElement_localNews.getChildNodes();
							 editor.putString("localNews", localNews.item(0).getNodeValue().trim());
							 String localNewsDetail = localNews.item(0).getNodeValue().trim();
							 if(localNewsDetail!=null && localNewsDetail.length()>0)
								 Constants.setLocaNews(localNewsDetail);
							 else
								 Constants.setLocaNews("");
						
							 NodeList localOffNews = fstElmntz.getElementsByTagName("localOffNews");
								Element nameElement_localOffNews = (Element) localOffNews.item(0);
								localOffNews = nameElement_localOffNews.getChildNodes();
								 editor.putString("localOffNews", localOffNews.item(0).getNodeValue().trim());
								 String localOffNewsDetail = localOffNews.item(0).getNodeValue().trim();
								 if(localOffNewsDetail!=null && localOffNewsDetail.length()>0)
									 Constants.setLocalOffNews(localOffNewsDetail);
								 else
									 Constants.setLocalOffNews("");
							
							 NodeList gaCode = fstElmntz.getElementsByTagName("gaCode");
								Element nameElement_gaCode = (Element) gaCode.item(0);
								gaCode = nameElement_gaCode.getChildNodes();
								 editor.putString("gaCode", gaCode.item(0).getNodeValue().trim());
								 String gaCodeDetail = gaCode.item(0).getNodeValue().trim();
								 if(gaCodeDetail!=null && gaCodeDetail.length()>0)
									 Constants.setGaCode(gaCodeDetail);
								 else
									 Constants.setGaCode("");

	//						 comscore
						 NodeList comscore = fstElmntz.getElementsByTagName("comscore");
							// No inner try here: a missing tag for this or the next setting aborts
							// the whole method.
							Element nameElement_comscore = (Element) comscore.item(0);
							comscore = nameElement_comscore.getChildNodes();
							 editor.putString("comscore", comscore.item(0).getNodeValue().trim());
							 String gacomscore = comscore.item(0).getNodeValue().trim();
							 if(gacomscore!=null && gacomscore.length()>0)
								 Constants.setComscore(gacomscore);
							 else
								 Constants.setComscore("");

	//						 publisherSecret
						 NodeList publisherSecret = fstElmntz.getElementsByTagName("publisherSecret");
							Element nameElement_publisherSecret = (Element) publisherSecret.item(0);
							publisherSecret = nameElement_publisherSecret.getChildNodes();
							 editor.putString("publisherSecret", publisherSecret.item(0).getNodeValue().trim());
							 String publisherSecretdetail = publisherSecret.item(0).getNodeValue().trim();
							 if(publisherSecretdetail!=null && publisherSecretdetail.length()>0)
								 Constants.setPublisherSecret(publisherSecretdetail);
							 else
								 Constants.setPublisherSecret("");
							 
							// Tabola 
			
								NodeList tabola = fstElmntz.getElementsByTagName("tabola");
								// Here this setting is read before offUrl, which only decides
								// which settings were already applied when a later tag throws.
								Element nameElement_tabola = (Element) tabola.item(0);
								tabola = nameElement_tabola.getChildNodes();
								editor.putString("tabola", tabola.item(0).getNodeValue().trim());
								String sTabola = tabola.item(0).getNodeValue().trim();
								if(sTabola!=null && sTabola.length()>0)
									Constants.setTabola(sTabola);
								else
									Constants.setTabola("no");
	
						 NodeList gcmCode = fstElmntz.getElementsByTagName("offUrl");
							Element nameElement_gcmCode = (Element) gcmCode.item(0);
							gcmCode = nameElement_gcmCode.getChildNodes();
							 editor.putString("offUrl", gcmCode.item(0).getNodeValue().trim());
							 String offUrlDetail = gcmCode.item(0).getNodeValue().trim();
							 if(offUrlDetail!=null && offUrlDetail.length()>0)
								 Constants.setOffUrl(offUrlDetail);
							 else
								 Constants.setOffUrl("");
								 
							 NodeList photoNews = fstElmntz.getElementsByTagName("photo");
								Element nameElement_photoNews = (Element) photoNews.item(0);
								photoNews = nameElement_photoNews.getChildNodes();
								 editor.putString("photo", photoNews.item(0).getNodeValue().trim());
								 String photoNewsDetail = photoNews.item(0).getNodeValue().trim();
								 if(photoNewsDetail!=null && photoNewsDetail.length()>0)
									 Constants.setPhoto(photoNewsDetail);
								 else
									 Constants.setPhoto("");
								
							 NodeList videoNews = fstElmntz.getElementsByTagName("video");
								Element nameElement_videoNews = (Element) videoNews.item(0);
								videoNews = nameElement_videoNews.getChildNodes();
								 editor.putString("video", videoNews.item(0).getNodeValue().trim());
								 String videoNewsDetail = videoNews.item(0).getNodeValue().trim();
								 if(videoNewsDetail!=null && videoNewsDetail.length()>0)
									 Constants.setVideo(videoNewsDetail);
								 else
									 Constants.setVideo("");
								 
								 NodeList govtJobs = fstElmntz.getElementsByTagName("govtJobs");
									Element nameElement_govtJobs = (Element) govtJobs.item(0);
									govtJobs = nameElement_govtJobs.getChildNodes();
									 editor.putString("govtJobs", govtJobs.item(0).getNodeValue().trim());
									 String govtJobsStr = govtJobs.item(0).getNodeValue().trim();
									 if(govtJobsStr!=null && govtJobsStr.length()>0)
										 Constants.setSnJobUrl(govtJobsStr);
									 else
										 Constants.setSnJobUrl("");
									 
								// CjLogin
									 NodeList loginJobs = fstElmntz.getElementsByTagName("login");
										Element nameElement_loginJobs = (Element) loginJobs.item(0);
										loginJobs = nameElement_loginJobs.getChildNodes();
										 editor.putString("login", loginJobs.item(0).getNodeValue().trim());
										 String loginJobsStr = loginJobs.item(0).getNodeValue().trim();
										 if(loginJobsStr!=null && loginJobsStr.length()>0)
											 Constants.setCjLogin(loginJobsStr);
										 else
											 Constants.setCjLogin("");
										 
										 
						     //Cjsignup																				
									 NodeList signupJobs = fstElmntz.getElementsByTagName("signup");
										Element nameElement_signupJobs = (Element) signupJobs.item(0);
										signupJobs = nameElement_signupJobs.getChildNodes();
										 editor.putString("signup", signupJobs.item(0).getNodeValue().trim());
										 String signupJobsStr = signupJobs.item(0).getNodeValue().trim();
										 if(signupJobsStr!=null && signupJobsStr.length()>0)
											 Constants.setCjSignup(signupJobsStr);
										 else
											 Constants.setCjSignup("");			 
									 
										 
					   //Cjforgot																			
								 NodeList forgotJobs = fstElmntz.getElementsByTagName("forgot");
									Element nameElement_forgotJobs = (Element) forgotJobs.item(0);
									forgotJobs = nameElement_forgotJobs.getChildNodes();
									 editor.putString("forgot", forgotJobs.item(0).getNodeValue().trim());
									 String forgotJobsStr = forgotJobs.item(0).getNodeValue().trim();
									 if(forgotJobsStr!=null && forgotJobsStr.length()>0)
										 Constants.setCjForgot(forgotJobsStr);
									 else
										 Constants.setCjForgot("");						 

									 
					    // CjResetPassword											 
								 NodeList resetpassword = fstElmntz.getElementsByTagName("resetpassword");
									Element nameElement_resetpassword = (Element) resetpassword.item(0);
									resetpassword = nameElement_resetpassword.getChildNodes();
									 editor.putString("resetpassword", resetpassword.item(0).getNodeValue().trim());
									 String resetpasswordStr = resetpassword.item(0).getNodeValue().trim();
									 if(resetpasswordStr!=null && resetpasswordStr.length()>0)
										 Constants.setCjResetPwd(resetpasswordStr);
									 else
										 Constants.setCjResetPwd("");
									 
								  // CjFeed
									 Element nameElement_cjFeed = (Element) fstElmntz.getElementsByTagName("cjFeed").item(0);
										NodeList cjFeed = nameElement_cjFeed.getChildNodes();
										 editor.putString("cjFeed", cjFeed.item(0).getNodeValue().trim());
										 String cjFeedStr = cjFeed.item(0).getNodeValue().trim();
										 if(cjFeedStr!=null && cjFeedStr.length()>0)
											 Constants.setCjFeed(cjFeedStr);
										 else
											 Constants.setCjFeed("");	


									 //Mypost
									 NodeList myPost = fstElmntz.getElementsByTagName("myPost");
										Element nameElement_myPost = (Element) myPost.item(0);
										myPost = nameElement_myPost.getChildNodes();
										 editor.putString("myPost", myPost.item(0).getNodeValue().trim());
										 String myPostStr = myPost.item(0).getNodeValue().trim();
										 if(myPostStr!=null && myPostStr.length()>0)
											 Constants.setMyPost(myPostStr);
										 else
											 Constants.setMyPost("");	

										 
							  //getProfile
										 NodeList getProfile = fstElmntz.getElementsByTagName("getProfile");
											Element nameElement_getProfile = (Element) getProfile.item(0);
											getProfile = nameElement_getProfile.getChildNodes();
											 editor.putString("getProfile", getProfile.item(0).getNodeValue().trim());
											 String mgetProfileStr = getProfile.item(0).getNodeValue().trim();
											 if(mgetProfileStr!=null && mgetProfileStr.length()>0)
												 Constants.setCjProfile(mgetProfileStr);
											 else
												 Constants.setCjProfile("");	
								   
							  //updateProfile
											 NodeList updateProfile = fstElmntz.getElementsByTagName("updateProfile");
												Element nameElement_updateProfile = (Element) updateProfile.item(0);
												updateProfile = nameElement_updateProfile.getChildNodes();
												 editor.putString("updateProfile", updateProfile.item(0).getNodeValue().trim());
												 String updateProfileStr = updateProfile.item(0).getNodeValue().trim();
												 if(updateProfileStr!=null && updateProfileStr.length()>0)
													 Constants.setCjUpdateProfile(updateProfileStr);
												 else
													 Constants.setCjUpdateProfile("");

												 
								//userComments
												 NodeList userComments = fstElmntz.getElementsByTagName("userComments");
													Element nameElement_userComments = (Element) userComments.item(0);
													userComments = nameElement_userComments.getChildNodes();
													 editor.putString("userComments", userComments.item(0).getNodeValue().trim());
													 String userCommentsStr = userComments.item(0).getNodeValue().trim();
													 if(userCommentsStr!=null && userCommentsStr.length()>0)
														 Constants.setUserComments(userCommentsStr);
													 else
														 Constants.setUserComments("");
													 
								//postComment
													 NodeList postComment = fstElmntz.getElementsByTagName("postComment");
														Element nameElement_postComment = (Element) postComment.item(0);
														postComment = nameElement_postComment.getChildNodes();
														 editor.putString("postComment", postComment.item(0).getNodeValue().trim());
														 String postCommentStr = postComment.item(0).getNodeValue().trim();
														 if(postCommentStr!=null && postCommentStr.length()>0)
															 Constants.setPostComment(postCommentStr);
														 else
															 Constants.setPostComment("");
														 
									  //uploadpostUrl
														 NodeList uploadpostUrl = fstElmntz.getElementsByTagName("uploadpostUrl");
														Element nameElement_uploadpostUrl = (Element) uploadpostUrl.item(0);
														uploadpostUrl = nameElement_uploadpostUrl.getChildNodes();
														 editor.putString("uploadpostUrl", uploadpostUrl.item(0).getNodeValue().trim());
														 String uploadpostUrlStr = uploadpostUrl.item(0).getNodeValue().trim();
														 if(uploadpostUrlStr!=null && uploadpostUrlStr.length()>0)
															 Constants.setUploadPost(uploadpostUrlStr);
														 else
															 Constants.setUploadPost("");
														 
																					

								   //postLike
														 NodeList postLike = fstElmntz.getElementsByTagName("postLike");
														Element nameElement_postLike = (Element) postLike.item(0);
														postLike = nameElement_postLike.getChildNodes();
														 editor.putString("postLike", postLike.item(0).getNodeValue().trim());
														 String postLikeStr = postLike.item(0).getNodeValue().trim();
														 if(postLikeStr!=null && postLikeStr.length()>0)
															 Constants.setPostLike(postLikeStr);
														 else
															 Constants.setPostLike("");
														 
								 											
								//postUnlike
														 		
														 NodeList postUnlike = fstElmntz.getElementsByTagName("postUnlike");
														Element nameElement_postUnlike = (Element) postUnlike.item(0);
														postUnlike = nameElement_postUnlike.getChildNodes();
														 editor.putString("postUnlike", postUnlike.item(0).getNodeValue().trim());
														 String postUnlikeStr = postUnlike.item(0).getNodeValue().trim();
														 if(postUnlikeStr!=null && postUnlikeStr.length()>0)
															 Constants.setPostUnlike(postUnlikeStr);
														 else
															 Constants.setPostUnlike("");

		//fbRegistration
														 NodeList fbRegistration = fstElmntz.getElementsByTagName("fbRegistration");
															Element nameElement_fbRegistration = (Element) fbRegistration.item(0);
															fbRegistration = nameElement_fbRegistration.getChildNodes();
															 editor.putString("fbRegistration", fbRegistration.item(0).getNodeValue().trim());
															 String fbRegistrationStr = fbRegistration.item(0).getNodeValue().trim();
															 if(fbRegistrationStr!=null && fbRegistrationStr.length()>0)
																 Constants.setFbRegistration(fbRegistrationStr);
															 else
																 Constants.setFbRegistration("");
									 
		//CJ NEWS	 
									 Element nameElement_cjNews = (Element) fstElmntz.getElementsByTagName("cj").item(0);
											NodeList cjNews = nameElement_cjNews.getChildNodes();
											 editor.putString("cj", cjNews.item(0).getNodeValue().trim());
											 String cjNewsDetail = cjNews.item(0).getNodeValue().trim();
											 if(cjNewsDetail!=null && cjNewsDetail.length()>0)
												 Constants.setCj(cjNewsDetail);
											 else
												 Constants.setCj("");
											 
									 //Budget News
						 Element nameElement_budgetNews = (Element) fstElmntz.getElementsByTagName("budget").item(0);
								NodeList budgetNews = nameElement_budgetNews.getChildNodes();
								 editor.putString("budget2017", budgetNews.item(0).getNodeValue().trim());
								 String budgetDetail = budgetNews.item(0).getNodeValue().trim();
								 if(budgetDetail!=null && budgetDetail.length()>0)
									 Constants.setCjBudget(budgetDetail);
								 else
									 Constants.setCjBudget("");													 
							
			// The single commit at the end writes all settings together.
			editor.commit();


			return list;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}


	/**
	 * Reads settings from the private file "oldDashBoard.txt" into preferences and Constants,
	 * using a smaller tag set than the menu parsers: no per-item rows, and none of the login,
	 * profile, comment or post settings. It returns an empty list. On failure it commits the
	 * partial edits, resets the base URL to its fixed default and rethrows.
	 */
	public static ArrayList<ItemModelWeb> parseMenuWebLocal(Context context) throws Exception {
		SharedPreferences.Editor editor = null;
		try {
			// If the file is absent, openFileInput throws before editor exists, so only the base
			// URL reset runs in the catch.
			FileInputStream fileIn = context.openFileInput("oldDashBoard.txt");
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			DocumentBuilder db = dbf.newDocumentBuilder();
			Document doc = db.parse(fileIn);

			doc.getDocumentElement().normalize();

			ArrayList<ItemModelWeb> list = new ArrayList<ItemModelWeb>();
			
			// A document without <items> throws at the next lookup, also before editor is created.
			NodeList nodeListz = doc.getElementsByTagName("items"); // webview
			Node nodez = nodeListz.item(0);

			Element fstElmntz = (Element) nodez;
			NodeList nameListz = fstElmntz.getElementsByTagName("webview");
			Element nameElementz = (Element) nameListz.item(0);
			nameListz = nameElementz.getChildNodes();
			// SharedPref
			SharedPreferences customSharedPreference = context
					.getSharedPreferences("myCustomSharedPrefs", Context.MODE_PRIVATE);
			editor = customSharedPreference.edit();
			

				editor.putString("webview_enable", nameElementz.getAttribute("enable").trim());
				editor.putString("webview_height", nameElementz.getAttribute("height").trim());
				editor.putString("webview_url",nameListz.item(0).getNodeValue().trim());
		// for detail news column
				NodeList nameList_article = fstElmntz
						.getElementsByTagName("webview_article");
				Element nameElement_article = (Element) nameList_article.item(0);

				nameList_article = nameElement_article.getChildNodes();
				editor.putString("webview_enable_article",nameElement_article.getAttribute("enable").trim());
				editor.putString("webview_height_article",nameElement_article.getAttribute("height").trim());
				editor.putString("webview_url_article",nameList_article.item(0).getNodeValue().trim());
				
				NodeList nameList_push = fstElmntz.getElementsByTagName("pushurl");
				Element nameElement_push = (Element) nameList_push.item(0);
				nameList_push = nameElement_push.getChildNodes();
				editor.putString("pushurl",nameList_push.item(0).getNodeValue().trim());
				String push=nameList_push.item(0).getNodeValue().trim();
				if(push!=null && push.length()>0)
					Constants.setPushUrl(push);
				else
					Constants.setPushUrl("");
					
				
				//epaper
				NodeList nameList_epaper = fstElmntz.getElementsByTagName("epaperUrl");
				Element nameElement_epaper = (Element) nameList_epaper.item(0);
				nameList_epaper = nameElement_epaper.getChildNodes();
				// As in the other parsers, the epaper URL is only stored in preferences; no
				// Constants setter is called for it.
				editor.putString("epaperUrl",nameList_epaper.item(0).getNodeValue().trim());
				
				Element nameElement_url = (Element) fstElmntz.getElementsByTagName("baseUrl").item(0);
				NodeList url = nameElement_url.getChildNodes();
				 editor.putString("baseUrl", url.item(0).getNodeValue().trim());
				 String baseUrlStr = url.item(0).getNodeValue().trim();
				 if(baseUrlStr!=null && baseUrlStr.length()>0)
					 Constants.setBaseUrl(baseUrlStr);
				 else
					 Constants.setBaseUrl("http://feeds.newsportal.example/AppFeeds/feed/apps/ver3.0/jsonFeedWOTBody.jsp?key=");
				
				 NodeList detailUrl = fstElmntz.getElementsByTagName("detailUrl");
					Element detailElement_url = (Element) detailUrl.item(0);
					detailUrl = detailElement_url.getChildNodes();
					 editor.putString("detailUrl", detailUrl.item(0).getNodeValue().trim());
					 String urlDetail = detailUrl.item(0).getNodeValue().trim();
					 if(urlDetail!=null && urlDetail.length()>0)
						 Constants.setDetail(urlDetail);
					 else
						 Constants.setDetail("http://feeds.newsportal.example/AppFeeds/feed/apps/ver3.0/jsonFeedBody.jsp?key=");
						
					 
			NodeList relatedUrl = fstElmntz.getElementsByTagName("relatedNews");
			Element nameElement_relatedUrl = (Element) relatedUrl.item(0);
						relatedUrl = nameElement_relatedUrl.getChildNodes();
						 editor.putString("relatedNews", relatedUrl.item(0).getNodeValue().trim());
						 String related = relatedUrl.item(0).getNodeValue().trim();
						 if(related!=null && related.length()>0)
							 Constants.setRelatedUrl(related);
						 else
							 Constants.setRelatedUrl("http://feeds.newsportal.example/AppFeeds/feed/home/home.jsp?id=");

						 NodeList notiDetailUrl = fstElmntz.getElementsByTagName("notificationDetail");
							Element nameElement_notiDetailUrl = (Element) notiDetailUrl.item(0);
							notiDetailUrl = nameElement_notiDetailUrl.getChildNodes();
							 editor.putString("notiDetailUrl", notiDetailUrl.item(0).getNodeValue().trim());
							 String notiUrlDetail = notiDetailUrl.item(0).getNodeValue().trim();
							 if(notiUrlDetail!=null && notiUrlDetail.length()>0)
								 Constants.setNotificationDetail(notiUrlDetail);
							 else
								 Constants.setNotificationDetail("http://rssm.newsportal.example/mobile/databyid.jsp?id=");
								
						
						 NodeList scoreBoard = fstElmntz.getElementsByTagName("scoreBoard");
							Element nameElement_scoreBoard = (Element) scoreBoard.item(0);
							scoreBoard = nameElement_scoreBoard.getChildNodes();
							 editor.putString("scoreBoard", scoreBoard.item(0).getNodeValue().trim());
							 String scoreBoardDetail = scoreBoard.item(0).getNodeValue().trim();
							 if(scoreBoardDetail!=null && scoreBoardDetail.length()>0)
								 Constants.setScoreBoard(scoreBoardDetail);
							 else
								 Constants.setScoreBoard("");
						
						 NodeList garamNews = fstElmntz.getElementsByTagName("garamNews");
							Element nameElement_garamNews = (Element) garamNews.item(0);
							garamNews = nameElement_garamNews.getChildNodes();
							 editor.putString("garamNews", garamNews.item(0).getNodeValue().trim());
							 String garamNewsDetail = garamNews.item(0).getNodeValue().trim();
							 if(garamNewsDetail!=null && garamNewsDetail.length()>0)
								 Constants.setGaramNews(garamNewsDetail);
							 else
								 Constants.setGaramNews("");
													
						 NodeList localNews = fstElmntz.getElementsByTagName("localNews");
							Element nameElement_localNews = (Element) localNews.item(0);
							localNews = nameElement_localNews.getChildNodes();
							 editor.putString("localNews", localNews.item(0).getNodeValue().trim());
							 String localNewsDetail = localNews.item(0).getNodeValue().trim();
							 if(localNewsDetail!=null && localNewsDetail.length()>0)
								 Constants.setLocaNews(localNewsDetail);
							 else
								 Constants.setLocaNews("");
						
							 NodeList localOffNews = fstElmntz.getElementsByTagName("localOffNews");
								Element nameElement_localOffNews = (Element) localOffNews.item(0);
								localOffNews = nameElement_localOffNews.getChildNodes();
								 editor.putString("localOffNews", localOffNews.item(0).getNodeValue().trim());
								 String localOffNewsDetail = localOffNews.item(0).getNodeValue().trim();
								 if(localOffNewsDetail!=null && localOffNewsDetail.length()>0)
									 Constants.setLocalOffNews(localOffNewsDetail);
								 else
									 Constants.setLocalOffNews("");
							
							 NodeList gaCode = fstElmntz.getElementsByTagName("gaCode");
								Element nameElement_gaCode = (Element) gaCode.item(0);
								gaCode = nameElement_gaCode.getChildNodes();
								 editor.putString("gaCode", gaCode.item(0).getNodeValue().trim());
								 String gaCodeDetail = gaCode.item(0).getNodeValue().trim();
								 if(gaCodeDetail!=null && gaCodeDetail.length()>0)
									 Constants.setGaCode(gaCodeDetail);
								 else
									 Constants.setGaCode("");

	//						 comscore
						 NodeList comscore = fstElmntz.getElementsByTagName("comscore");
							Element nameElement_comscore = (Element) comscore.item(0);
							comscore = nameElement_comscore.getChildNodes();
							 editor.putString("comscore", comscore.item(0).getNodeValue().trim());
							 String gacomscore = comscore.item(0).getNodeValue().trim();
							 if(gacomscore!=null && gacomscore.length()>0)
								 Constants.setComscore(gacomscore);
							 else
								 Constants.setComscore("");

	//						 publisherSecret
						 NodeList publisherSecret = fstElmntz.getElementsByTagName("publisherSecret");
							Element nameElement_publisherSecret = (Element) publisherSecret.item(0);
							publisherSecret = nameElement_publisherSecret.getChildNodes();
							 editor.putString("publisherSecret", publisherSecret.item(0).getNodeValue().trim());
							 String publisherSecretdetail = publisherSecret.item(0).getNodeValue().trim();
							 if(publisherSecretdetail!=null && publisherSecretdetail.length()>0)
								 Constants.setPublisherSecret(publisherSecretdetail);
							 else
								 Constants.setPublisherSecret("");
	
						 NodeList photoNews = fstElmntz.getElementsByTagName("photo");
							Element nameElement_photoNews = (Element) photoNews.item(0);
							photoNews = nameElement_photoNews.getChildNodes();
							 editor.putString("photo", photoNews.item(0).getNodeValue().trim());
							 String photoNewsDetail = photoNews.item(0).getNodeValue().trim();
							 if(photoNewsDetail!=null && photoNewsDetail.length()>0)
								 Constants.setPhoto(photoNewsDetail);
							 else
								 Constants.setPhoto("");
								
						 NodeList videoNews = fstElmntz.getElementsByTagName("video");
							Element nameElement_videoNews = (Element) videoNews.item(0);
							videoNews = nameElement_videoNews.getChildNodes();
							 editor.putString("video", videoNews.item(0).getNodeValue().trim());
							 String videoNewsDetail = videoNews.item(0).getNodeValue().trim();
							 if(videoNewsDetail!=null && videoNewsDetail.length()>0)
								 Constants.setVideo(videoNewsDetail);
							 else
								 Constants.setVideo("");
							 
		//CJ NEWS
							 NodeList cjNews = fstElmntz.getElementsByTagName("cj");
								Element nameElement_cjNews = (Element) cjNews.item(0);
								cjNews = nameElement_cjNews.getChildNodes();
								 editor.putString("cj", cjNews.item(0).getNodeValue().trim());
								 String cjNewsDetail = cjNews.item(0).getNodeValue().trim();
								 if(cjNewsDetail!=null && cjNewsDetail.length()>0)
									 Constants.setCj(cjNewsDetail);
								 else
									 Constants.setCj("");
			  // Budget News
							 NodeList budgetNews = fstElmntz.getElementsByTagName("budget");
									Element nameElement_budgetNews = (Element) budgetNews.item(0);
									budgetNews = nameElement_budgetNews.getChildNodes();
									 // The <budget> value again lands under the preferences key
									 // "budget2017".
									 editor.putString("budget2017", budgetNews.item(0).getNodeValue().trim());
									 String budgetDetail = budgetNews.item(0).getNodeValue().trim();
									 if(budgetDetail!=null && budgetDetail.length()>0)
										 Constants.setCjBudget(budgetDetail);
									 else
										 Constants.setCjBudget("");
							
		editor.commit();
			return list;
		} catch (Exception e) {
			if (editor != null) editor.commit();
			e.printStackTrace();
			// Whatever base URL was set earlier in this call, a failure leaves Constants holding
			// the fixed default feed address.
			Constants.setBaseUrl("http://feeds.newsportal.example/AppFeeds/feed/apps/ver3.0/jsonFeedWOTBody.jsp?key=");
			if (editor != null) editor.commit();
			
			throw e;
		}
	}

	
	/**
	 * Downloads the configuration at url_str, saves its raw text to "cj.txt" for parseTabLocal,
	 * then parses the same text to update preferences and Constants and to detect a menu version
	 * change. It differs from the local parsers by reading <menu> into Utils.updateApp and by
	 * calling dbase.insertRow with three empty strings after all settings are read.
	 */
	public static void parseMenuWebLive(Context context, String url_str,
			DBAdapterMenu1 dbase) throws Exception {
		SharedPreferences.Editor editor = null;
		try {
			URL url;
			url = new URL(url_str);
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			DocumentBuilder db = dbf.newDocumentBuilder();

			InputStream in1 = url.openStream();
			StringBuilder everything = new StringBuilder();
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					in1, "UTF-8"));

			String line;
			// As in parseMenuItemandsavetoDB, readLine drops line breaks, so both the saved file
			// and the parsed text are one line of joined markup.
			while ((line = reader.readLine()) != null) {
				everything.append(line);
			}
			
			// Saving happens before parsing, so "cj.txt" and the "file exist" flag take whatever
			// text was downloaded, whether or not it parses below.
			saveCjFile(everything.toString(), context);
			
			// Closing the BufferedReader also closes the underlying stream from openStream.
			reader.close();
			// getBytes uses the platform default charset, which on Android is UTF-8, matching the
			// decoding above.
			InputStream in = new ByteArrayInputStream(everything.toString()
					.getBytes());

			Document doc = db.parse(new InputSource(in));

			doc.getDocumentElement().normalize();

			NodeList nodeListz = doc.getElementsByTagName("items"); // webview
			Node nodez = nodeListz.item(0);

			Element fstElmntz = (Element) nodez;
			NodeList nameListz = fstElmntz.getElementsByTagName("webview");
			Element nameElementz = (Element) nameListz.item(0);
			nameListz = nameElementz.getChildNodes();
			// SharedPref
			SharedPreferences customSharedPreference = context
					.getSharedPreferences("myCustomSharedPrefs", Context.MODE_PRIVATE);
			// editor is assigned to the outer variable so the catch can commit partial edits,
			// including the new menu version.
			editor = customSharedPreference.edit();

				editor.putString("webview_enable", nameElementz
						.getAttribute("enable").trim());
				editor.putString("webview_height", nameElementz
						.getAttribute("height").trim());
				editor.putString("webview_url",
						nameListz.item(0).getNodeValue().trim());
				// for detail news column
				NodeList nameList_article = fstElmntz
						.getElementsByTagName("webview_article");
				Element nameElement_article = (Element) nameList_article
						.item(0);

				nameList_article = nameElement_article.getChildNodes();
				editor.putString("webview_enable_article",
						nameElement_article.getAttribute("enable").trim());
				editor.putString("webview_height_article",
						nameElement_article.getAttribute("height").trim());
				editor.putString("webview_url_article",
						nameList_article.item(0).getNodeValue().trim());
				
				
				NodeList nameList_push = fstElmntz.getElementsByTagName("pushurl");
				Element nameElement_push = (Element) nameList_push.item(0);
				nameList_push = nameElement_push.getChildNodes();
				editor.putString("pushurl",nameList_push.item(0).getNodeValue().trim());
				String push=nameList_push.item(0).getNodeValue().trim();
				if(push!=null && push.length()>0)
					Constants.setPushUrl(push);
				else
					Constants.setPushUrl("");
					
				
				//epaper
				NodeList nameList_epaper = fstElmntz.getElementsByTagName("epaperUrl");
				Element nameElement_epaper = (Element) nameList_epaper.item(0);
				nameList_epaper = nameElement_epaper.getChildNodes();
				editor.putString("epaperUrl",nameList_epaper.item(0).getNodeValue().trim());

				// <menu> holds a version string, compared case-insensitively with the version
				// stored last time under "menu", which defaults to "3" when none is stored.
				NodeList menu = fstElmntz.getElementsByTagName("menu");
				Element nameElement_menu = (Element) menu.item(0);
				menu = nameElement_menu.getChildNodes();
				String oldMenuVersion = customSharedPreference.getString("menu",
						"3");
				// MENU version
				String newVersion = menu.item(0).getNodeValue().trim();
				// Example: stored "3" and feed "4" set Utils.updateApp to true; stored "3" and
				// feed "3" set it to false. The flag is a static field, so other code sees it
				// until the next call.
				if (!newVersion.equalsIgnoreCase(oldMenuVersion))
					Utils.updateApp = true;
				else
					Utils.updateApp = false;
				// The new version is put before the later tags are read; because the catch commits
				// the editor, a failure further down still records this version, and the next call
				// compares against it.
				editor.putString("menu", newVersion);
			
				// From here on the settings mirror parseMenuWebLocal: each is stored in
				// preferences and pushed into Constants with the same fallbacks.
				NodeList baseUrl = fstElmntz.getElementsByTagName("baseUrl");
				Element nameElement_url = (Element) baseUrl.item(0);
				baseUrl = nameElement_url.getChildNodes();
				editor.putString("baseUrl", baseUrl.item(0).getNodeValue().trim());
				 String baseUrlStr = baseUrl.item(0).getNodeValue().trim();
				 if(baseUrlStr!=null && baseUrlStr.length()>0)
					 Constants.setBaseUrl(baseUrlStr);
				 else
					 Constants.setBaseUrl("http://feeds.newsportal.example/AppFeeds/feed/apps/ver3.0/jsonFeedWOTBody.jsp?key=");
				
				 NodeList detailUrl = fstElmntz.getElementsByTagName("detailUrl");
					Element detailElement_url = (Element) detailUrl.item(0);
					detailUrl = detailElement_url.getChildNodes();
					 editor.putString("detailUrl", detailUrl.item(0).getNodeValue().trim());
					 String urlDetail = detailUrl.item(0).getNodeValue().trim();
					 if(urlDetail!=null && urlDetail.length()>0)
						 Constants.setDetail(urlDetail);
					 else
						 Constants.setDetail("http://feeds.newsportal.example/AppFeeds/feed/apps/ver3.0/jsonFeedBody.jsp?key=");
						
					 
			NodeList relatedUrl = fstElmntz.getElementsByTagName("relatedNews");
			Element nameElement_relatedUrl = (Element) relatedUrl.item(0);
						relatedUrl = nameElement_relatedUrl.getChildNodes();
						 editor.putString("relatedNews", relatedUrl.item(0).getNodeValue().trim());
						 String related = relatedUrl.item(0).getNodeValue().trim();
						 if(related!=null && related.length()>0)
							 Constants.setRelatedUrl(related);
						 else
							 Constants.setRelatedUrl("http://feeds.newsportal.example/AppFeeds/feed/home/home.jsp?id=");

						 NodeList notiDetailUrl = fstElmntz.getElementsByTagName("notificationDetail");
							Element nameElement_notiDetailUrl = (Element) notiDetailUrl.item(0);
							notiDetailUrl = nameElement_notiDetailUrl.getChildNodes();
							 editor.putString("notiDetailUrl", notiDetailUrl.item(0).getNodeValue().trim());
							 String notiUrlDetail = notiDetailUrl.item(0).getNodeValue().trim();
							 if(notiUrlDetail!=null && notiUrlDetail.length()>0)
								 Constants.setNotificationDetail(notiUrlDetail);
							 else
								 Constants.setNotificationDetail("http://rssm.newsportal.example/mobile/databyid.jsp?id=");
								
						
						 NodeList scoreBoard = fstElmntz.getElementsByTagName("scoreBoard");
							Element nameElement_scoreBoard = (Element) scoreBoard.item(0);
							scoreBoard = nameElement_scoreBoard.getChildNodes();
							 editor.putString("scoreBoard", scoreBoard.item(0).getNodeValue().trim());
							 String scoreBoardDetail = scoreBoard.item(0).getNodeValue().trim();
							 if(scoreBoardDetail!=null && scoreBoardDetail.length()>0)
								 Constants.setScoreBoard(scoreBoardDetail);
							 else
								 Constants.setScoreBoard("");
						
						 NodeList garamNews = fstElmntz.getElementsByTagName("garamNews");
							Element nameElement_garamNews = (Element) garamNews.item(0);
							garamNews = nameElement_garamNews.getChildNodes();
							 editor.putString("garamNews", garamNews.item(0).getNodeValue().trim());
							 String garamNewsDetail = garamNews.item(0).getNodeValue().trim();
							 if(garamNewsDetail!=null && garamNewsDetail.length()>0)
								 Constants.setGaramNews(garamNewsDetail);
							 else
								 Constants.setGaramNews("");
													
						 NodeList localNews = fstElmntz.getElementsByTagName("localNews");
							Element nameElement_localNews = (Element) localNews.item(0);
							localNews = nameElement_localNews.getChildNodes();
							 editor.putString("localNews", localNews.item(0).getNodeValue().trim());
							 String localNewsDetail = localNews.item(0).getNodeValue().trim();
							 if(localNewsDetail!=null && localNewsDetail.length()>0)
								 Constants.setLocaNews(localNewsDetail);
							 else
								 Constants.setLocaNews("");
						
							 NodeList localOffNews = fstElmntz.getElementsByTagName("localOffNews");
								Element nameElement_localOffNews = (Element) localOffNews.item(0);
								localOffNews = nameElement_localOffNews.getChildNodes();
								 editor.putString("localOffNews", localOffNews.item(0).getNodeValue().trim());
								 String localOffNewsDetail = localOffNews.item(0).getNodeValue().trim();
								 if(localOffNewsDetail!=null && localOffNewsDetail.length()>0)
									 Constants.setLocalOffNews(localOffNewsDetail);
								 else
									 Constants.setLocalOffNews("");
							
							 NodeList gaCode = fstElmntz.getElementsByTagName("gaCode");
								Element nameElement_gaCode = (Element) gaCode.item(0);
								gaCode = nameElement_gaCode.getChildNodes();
								 editor.putString("gaCode", gaCode.item(0).getNodeValue().trim());
								 String gaCodeDetail = gaCode.item(0).getNodeValue().trim();
								 if(gaCodeDetail!=null && gaCodeDetail.length()>0)
									 Constants.setGaCode(gaCodeDetail);
								 else
									 Constants.setGaCode("");

//								 comscore
						 NodeList comscore = fstElmntz.getElementsByTagName("comscore");
							Element nameElement_comscore = (Element) comscore.item(0);
							comscore = nameElement_comscore.getChildNodes();
							 editor.putString("comscore", comscore.item(0).getNodeValue().trim());
							 String gacomscore = comscore.item(0).getNodeValue().trim();
							 if(gacomscore!=null && gacomscore.length()>0)
								 Constants.setComscore(gacomscore);
							 else
								 Constants.setComscore("");

//								 publisherSecret
						 NodeList publisherSecret = fstElmntz.getElementsByTagName("publisherSecret");
							Element nameElement_publisherSecret = (Element) publisherSecret.item(0);
							publisherSecret = nameElement_publisherSecret.getChildNodes();
							 editor.putString("publisherSecret", publisherSecret.item(0).getNodeValue().trim());
							 String publisherSecretdetail = publisherSecret.item(0).getNodeValue().trim();
							 if(publisherSecretdetail!=null && publisherSecretdetail.length()>0)
								 Constants.setPublisherSecret(publisherSecretdetail);
							 else
								 Constants.setPublisherSecret("");
						 
						 NodeList photoNews = fstElmntz.getElementsByTagName("photo");
							Element nameElement_photoNews = (Element) photoNews.item(0);
							photoNews = nameElement_photoNews.getChildNodes();
							 editor.putString("photo", photoNews.item(0).getNodeValue().trim());
							 String photoNewsDetail = photoNews.item(0).getNodeValue().trim();
							 if(photoNewsDetail!=null && photoNewsDetail.length()>0)
								 Constants.setPhoto(photoNewsDetail);
							 else
								 Constants.setPhoto("");
								
						 NodeList videoNews = fstElmntz.getElementsByTagName("video");
							Element nameElement_videoNews = (Element) videoNews.item(0);
							videoNews = nameElement_videoNews.getChildNodes();
							 editor.putString("video", videoNews.item(0).getNodeValue().trim());
							 String videoNewsDetail = videoNews.item(0).getNodeValue().trim();
							 if(videoNewsDetail!=null && videoNewsDetail.length()>0)
								 Constants.setVideo(videoNewsDetail);
							 else
								 Constants.setVideo("");
			 
			// Called once per successful parse, after every setting above was read.
			dbase.insertRow("","","");
			editor.commit();

		} catch (Exception e) {
			// On failure the base URL is reset to the fixed default and partial preference edits,
			// including the new menu version if it was reached, are committed before rethrowing.
			Constants.setBaseUrl("http://feeds.newsportal.example/AppFeeds/feed/apps/ver3.0/jsonFeedWOTBody.jsp?key=");
			if (editor != null) editor.commit();

			 e.printStackTrace(); throw e;

		}

	}

	/**
	 * Downloads the video feed at cat and returns one model per <item>: the TITLE text, an
	 * IMAGE_NAME prefixed with the image base for both thumbnail and body image, and the URL text
	 * kept in the body field. Nothing is written to a database.
	 */
	public static List<ItemModel> parseVideo(String cat) throws Exception {
		try {
			URL url = new URL(cat);
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			DocumentBuilder db = dbf.newDocumentBuilder();
			Document doc = db.parse(new InputSource(url.openStream()));
			doc.getDocumentElement().normalize();

			List<ItemModel> itemModelList = new ArrayList<ItemModel>();
			NodeList nodeList = doc.getElementsByTagName("item");
			for (int i = 0; i < nodeList.getLength(); i++) {

				ItemModel itemModel = new ItemModel();
				Node node = nodeList.item(i);
				Element fstElmnt = (Element) node;

				// The title is the only optional field: any failure reading it puts a fixed
				// Unicode-escaped label in its place.
				try {
					NodeList nameList = fstElmnt.getElementsByTagName("TITLE");
					nameList = ((Element) nameList.item(0)).getChildNodes();
					itemModel.setTitle(nameList.item(0).getNodeValue().trim());
				} catch (Exception e) {
					itemModel.setTitle("\u0935\u0940\u0921\u093f\u092f\u094b");
				}

				// IMAGE_NAME and URL are required; an item missing either throws and the whole
				// list is lost.
				NodeList imageNameList = fstElmnt.getElementsByTagName("IMAGE_NAME");
				imageNameList = ((Element) imageNameList.item(0)).getChildNodes();
				itemModel.setThumbNailPath(Constant.BASE_URL_IMAGE
						+ imageNameList.item(0).getNodeValue().trim());
				
				// No "_s." replacement is done here, so thumbnail and body image are the same URL.
				itemModel.setBodyImage(Constant.BASE_URL_IMAGE + imageNameList.item(0).getNodeValue().trim());

				NodeList urlList = fstElmnt.getElementsByTagName("URL");
				urlList = ((Element) urlList.item(0)).getChildNodes();
				itemModel.setBody(urlList.item(0).getNodeValue().trim());
				itemModelList.add(itemModel);

			}
			return itemModelList;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Downloads the local feed at url1, reads every element whose tag name equals city, and after
	 * all are parsed inserts them into dbase through insertRowBari with category cat. Failures
	 * become the status strings "slow network" or "failed" instead of exceptions; since inserts
	 * follow parsing, a parse failure stores nothing.
	 */
	public static String parseXMLLocalNews(String url1, String city,
			DatabaseOffline dbase, String cat) throws Exception {
		InputStream in = null;
		HttpURLConnection con = null;
		try {
			con = (HttpURLConnection) new URL(url1).openConnection();
			// Same 20000 ms connect and 30000 ms read limits as parseNewsGarmagaram, with the same
			// mapping of timeouts to "slow network".
			con.setConnectTimeout(20000);
			con.setReadTimeout(30000);
			
			in = con.getInputStream();
			
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			DocumentBuilder db = dbf.newDocumentBuilder();
			Document doc = db.parse(new InputSource(in));
			doc.getDocumentElement().normalize();

			List<ItemModel> itemModelList = new ArrayList<ItemModel>();

			// The tag name comes from the caller, so city must match the element name exactly as
			// written in the feed; XML tag lookup is case-sensitive.
			NodeList nodeList = doc.getElementsByTagName(city);

			for (int i = 0; i < nodeList.getLength(); i++) {
				ItemModel itemModel = new ItemModel();
				Node node = nodeList.item(i);
				Element fstElmnt = (Element) node;

				// title, modifiedDateTime and body are required; a missing or empty one throws and
				// the call returns "failed".
				NodeList nameList = fstElmnt.getElementsByTagName("title");
				nameList = ((Element) nameList.item(0)).getChildNodes();
				itemModel.setTitle(nameList.item(0).getNodeValue().trim());
				String id;

				NodeList idList = fstElmnt.getElementsByTagName("id");
				Element idElement = (Element) idList.item(0);
				if (idElement == null) {
					id = "";
					itemModel.setArticle_id(id);
				} else {
					idList = idElement.getChildNodes();
					id = idList.item(0).getNodeValue().trim();
					itemModel.setArticle_id(id);
				}
				// The description repeats the title text.
				itemModel.setDesc(nameList.item(0).getNodeValue().trim());

				NodeList modifiedDateList = fstElmnt
						.getElementsByTagName("modifiedDateTime");
				modifiedDateList = ((Element) modifiedDateList.item(0)).getChildNodes();
				// convertGMTtoIST needs the "dd MMM yyyy HH:mm:ss z" form; any other format throws
				// and the whole call returns "failed".
				itemModel.setPublishDate(convertGMTtoIST(modifiedDateList.item(0)
						.getNodeValue().trim()));

				// The link is optional: a missing element, an empty element (which throws inside
				// this try) or a first child with no value all lead to "".
				try {
					NodeList webTitleUrlList = fstElmnt
							.getElementsByTagName("webTitleUrl");
					Element webTitleUrlElement = (Element) webTitleUrlList.item(0);
					if (webTitleUrlElement == null) {
						itemModel.setLink("");
					} else {
						webTitleUrlList = webTitleUrlElement.getChildNodes();
						// The link is the fixed mobile news path, the slug text, "-", the article
						// id and ".html"; with an empty id it ends in "-.html".
						if (webTitleUrlList.item(0).getNodeValue() != null)
							itemModel.setLink("http://m.newsportal.example/news/"
									+ webTitleUrlList.item(0).getNodeValue().trim()
									+ "-" + id + ".html");
						else
							itemModel.setLink("");
					}

				} catch (Exception e) {
					itemModel.setLink("");
				}

				// A missing <imgname1> is caught here and leaves both image fields ""; otherwise
				// the same prefixed name fills both.
				try {

					NodeList imageList = fstElmnt
							.getElementsByTagName("imgname1");
					imageList = ((Element) imageList.item(0)).getChildNodes();
					itemModel
							.setThumbNailPath(Constant.BASE_URL_IMAGE
									+ imageList.item(0).getNodeValue().trim());
					itemModel
							.setBodyImage(Constant.BASE_URL_IMAGE
									+ imageList.item(0).getNodeValue().trim());

				} catch (Exception e) {
					itemModel.setThumbNailPath("");
					itemModel.setBodyImage("");
				}

				NodeList bodyList = fstElmnt.getElementsByTagName("body");

				bodyList = ((Element) bodyList.item(0)).getChildNodes();
				itemModel.setBody(bodyList.item(0).getNodeValue().trim());

				itemModel.setAuthor("");
				// The type is a fixed Unicode-escaped label, passed as the first insertRowBari
				// argument ahead of cat.
				itemModel.setType("\u0930\u093e\u091c\u094d\u092f".trim());

				itemModelList.add(itemModel);

			}

			for (ItemModel itemModel : itemModelList) {
				// The last argument is "", so these rows carry no description even though desc was
				// set above.
				dbase.insertRowBari(itemModel.getType(), cat, itemModel
									.getTitle().trim(), itemModel
									.getPublishDate(), itemModel.getBody(),
									itemModel.getBodyImage(), itemModel
											.getThumbNailPath(), itemModel
											.getLink(), itemModel
											.getArticle_id(), "");

			}
			in.close();
			con.disconnect();
			// Stream and connection are closed only after every row is inserted; an insert failure
			// jumps to the catch, which closes them there.
			return "success";
		} catch (SocketTimeoutException e) {
			// A connect or read timeout lands here and yields "slow network"; every other
			// exception goes to the next catch and yields "failed".
			e.printStackTrace();
			try {
				if (in != null)
					in.close();
				if (con != null)
					con.disconnect();
				return "slow network";
			} catch (IOException e1) {
				e1.printStackTrace();
				return "slow network";
			} catch (Exception e1) {
				e1.printStackTrace();
				return "slow network";
			}
		} catch (Exception e) {
			e.printStackTrace();
			try {
				if (in != null)
					in.close();
				if (con != null)
					con.disconnect();
				return "failed";
			} catch (IOException e1) {
				e1.printStackTrace();
				return "failed";
			} catch (Exception e1) {
				e.printStackTrace();
				return "failed";
			}
		}
	}

	/**
	 * Downloads the document at cat and returns a model built from its first <item> only; later
	 * items are ignored. webtitle, pubDate, body and img are all required, so any missing piece is
	 * printed and rethrown.
	 */
	public static ItemModel parseNotification(String cat) throws Exception
	{
		try
		{
		     URL url = new URL(cat);
		     DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		     DocumentBuilder db = dbf.newDocumentBuilder();
		     Document doc = db.parse(new InputSource(url.openStream()));
		     doc.getDocumentElement().normalize();
		     NodeList nodeList = doc.getElementsByTagName("item");

		    	 ItemModel itemModel = new ItemModel();
		         // With no <item>, item(0) is null and the first lookup on it throws
		         // NullPointerException.
		         Node node = nodeList.item(0);
		         Element fstElmnt = (Element) node;

		         NodeList nameList = fstElmnt.getElementsByTagName("webtitle");
		         nameList = ((Element) nameList.item(0)).getChildNodes();
		         itemModel.setTitle(nameList.item(0).getNodeValue().trim());
		         			         
		         NodeList pubDateList = fstElmnt.getElementsByTagName("pubDate");
		         pubDateList = ((Element) pubDateList.item(0)).getChildNodes();
		         itemModel.setPublishDate(pubDateList.item(0).getNodeValue().trim());
		         
		         NodeList bodyList = fstElmnt.getElementsByTagName("body");
		         // The body uses getTextContent, which joins all descendant text, so nested markup
		         // inside <body> is flattened rather than cut off after the first child as in the
		         // other parsers.
		         itemModel.setBody(((Element)bodyList.item(0)).getTextContent());

		         NodeList imgList = fstElmnt.getElementsByTagName("img");
		         imgList = ((Element) imgList.item(0)).getChildNodes();
		         // The image text is stored as is, without the image base prefix added elsewhere.
		         itemModel.setBodyImage(imgList.item(0).getNodeValue().trim());		         
		         
		         return itemModel;     
		}
		catch (Exception e)
		{
		  e.printStackTrace();
		  throw e;
		}
	}

	/**
	 * Fetches related news from url with 7 second timeouts and parses it with a CommonSaxParser
	 * handler built from cat and id. If the handler already exists when an error occurs, the error
	 * is swallowed and whatever the handler collected is returned; earlier errors are rethrown.
	 */
	public static ArrayList<ItemModel> parseRelatedNews(Context context,
			String id, String cat, String url) throws Exception {
		SAXParserFactory factory = null;
		SAXParser saxParser = null;
		CommonSaxParser handler = null;

		try {

			Log.d("related", url.trim());
			URL relatedUrl = new URL(url.trim());
			HttpURLConnection conn = (HttpURLConnection) relatedUrl
					.openConnection();
			// 7000 ms for both timeouts, shorter than the 20000/30000 used by the status-returning
			// parsers.
			conn.setReadTimeout(7000);
			conn.setConnectTimeout(7000);
			conn.setRequestMethod("GET");
			conn.setDoInput(true);
			conn.connect();
			InputStream stream = conn.getInputStream();

			factory = SAXParserFactory.newInstance();
			saxParser = factory.newSAXParser();
			// The handler is created only after the connection, stream and parser exist, so a null
			// handler in the catch means the failure came before or during that setup.
			handler = new CommonSaxParser(cat, id);
			saxParser.parse(stream, handler);
			stream.close();

		} catch (Exception e) {
			e.printStackTrace();
			// Example: a timeout in getInputStream leaves handler null and is rethrown; a
			// malformed tag halfway through the document leaves handler set, so the items read
			// before it are returned.
			if (handler == null)
				throw e;

		}

		return handler.getItemsList();

	}
	/**
	 * Writes data to the private file "cj.txt", replacing earlier contents, and on success sets
	 * the boolean "file exist" in "myCustomSharedPrefs". Write errors are printed and not reported
	 * to the caller, so the flag stays as it was.
	 */
	private static void saveCjFile(String data,Context ctx) {
		 FileOutputStream fileout=null;
    	try{
    	// MODE_PRIVATE truncates an existing file, so each save replaces the previous
    	// configuration rather than appending to it.
    	fileout=ctx.openFileOutput("cj.txt", Context.MODE_PRIVATE);
    	OutputStreamWriter outputWriter=new OutputStreamWriter(fileout);
    	
    	// Leading and trailing whitespace is trimmed before writing; parseTabLocal parses exactly
    	// this text.
    	outputWriter.write(data.toString().trim());
    	outputWriter.close();
    	SharedPreferences customSharedPreference = ctx
				.getSharedPreferences("myCustomSharedPrefs", Context.MODE_PRIVATE);
    	SharedPreferences.Editor editor = customSharedPreference.edit();
		// The flag is set only after the writer closed without throwing, so true means some call
		// completed a write, not necessarily the latest one.
		editor.putBoolean("file exist", true);
		editor.commit();
    	}catch(IOException e)
    	{e.printStackTrace();}
    	finally
    	{try {
    		fileout.close();
		} catch (IOException e) {
			e.printStackTrace();
		}	
    	}
    }
	
	
	/**
	 * Converts value with Integer.parseInt and returns 0 for anything it rejects. Examples: "12"
	 * gives 12, "" gives 0, " 5" gives 0 because parseInt does not trim, "99999999999" gives 0
	 * because it overflows int, and null gives 0 because parseInt throws NumberFormatException for
	 * it.
	 */
	public static int stringToInt(String value) {
		int toReturn = 0;
		try {
			// Callers trim the text before passing it so surrounding spaces do not turn a valid
			// position into 0.
			toReturn = Integer.parseInt(value);
		} catch (NumberFormatException nfe) {
		}
		return toReturn;
	}

	/**
	 * Downloads a combined feed of <category name="..."> blocks holding <news> elements and splits
	 * them into a top list (category "topnews") and a list of all others. The top list is sorted
	 * by position; both lists go to UtilList and are inserted into dbase under one fixed
	 * Unicode-escaped label. Failures return "slow network" or "failed" instead of throwing.
	 */
	public static String parseXMLCombinedCategory(Context context,
			DatabaseOffline dbase, String url) throws Exception {
		InputStream in = null;
		HttpURLConnection con = null;
		try {
			con = (HttpURLConnection) new URL(url).openConnection();
			con.setConnectTimeout(20000);
			con.setReadTimeout(30000);
			
			in = con.getInputStream();
			
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			DocumentBuilder db = dbf.newDocumentBuilder();
			Document doc = db.parse(new InputSource(in));
			doc.getDocumentElement().normalize();

			List<ItemModel> itemModelList = new ArrayList<ItemModel>();
			// Top items are kept apart so they alone can be sorted by position and handed to
			// UtilList as the top list.
			List<ItemModel> topItemModelList = new ArrayList<ItemModel>();
			NodeList nodeList = doc.getElementsByTagName("category");
			// fallback sort order for news without a position
			int temp_cnt = 8;
			for (int i = 0; i < nodeList.getLength(); i++) {
				Node node = nodeList.item(i);
				Element fstElmnt = (Element) node;
				// The name attribute drives the sorting into lists below; a missing attribute
				// gives "", which matches no known name and is stored as type "".
				String category = fstElmnt.getAttribute("name").trim();
				
				NodeList nameList = fstElmnt.getElementsByTagName("news");
				for (int j = 0; j < nameList.getLength(); j++) {
					ItemModel itemModel = new ItemModel();
					Node node_news = nameList.item(j);
					Element news_Elmnt = (Element) node_news;

					String id;
					// id is required: a <news> without an <id> text child throws, and the whole
					// call returns "failed".
					NodeList idList = news_Elmnt.getElementsByTagName("id");
					Element idElement = (Element) idList.item(0);
					idList = idElement.getChildNodes();
					id = idList.item(0).getNodeValue().trim();
					itemModel.setArticle_id(id);

					// Title prefers <headline>, falls back to <title>, and stays unset when
					// neither has text; the nested empty catch keeps a missing title from aborting
					// the item.
					try {
						NodeList nameHeadLine = news_Elmnt
								.getElementsByTagName("headline");
						nameHeadLine = ((Element) nameHeadLine.item(0))
								.getChildNodes();
						itemModel.setTitle(nameHeadLine.item(0).getNodeValue()
								.trim());

					} catch (Exception e) {
						try {
							NodeList nameTitle = news_Elmnt
									.getElementsByTagName("title");
							nameTitle = ((Element) nameTitle.item(0))
									.getChildNodes();
							itemModel.setTitle(nameTitle.item(0).getNodeValue()
									.trim());
						} catch (Exception e1) {
						}
					}

					try {
						// The body is always "" for these items.
						itemModel.setBody("");

					} catch (Exception e) {
						itemModel.setBody("");
					}
					// The link is set only when <webTitleUrl> has text, as fixed mobile path +
					// slug + "-" + id + ".html"; otherwise the model keeps its starting value.
					try {
						NodeList weblink = news_Elmnt
								.getElementsByTagName("webTitleUrl");
						weblink = ((Element) weblink.item(0)).getChildNodes();
						itemModel.setLink("http://m.newsportal.example/news/"
								+ weblink.item(0).getNodeValue().trim() + "-"
								+ itemModel.getArticle_id() + ".html");

					} catch (Exception e) {
					}

					// summary becomes the description, which is also logged and passed as the last
					// insertRowBari argument below.
					try {
						NodeList summary = news_Elmnt
								.getElementsByTagName("summary");
						summary = ((Element) summary.item(0)).getChildNodes();
						itemModel.setDesc(summary.item(0).getNodeValue().trim());

					} catch (Exception e) {
					}

					// A non-empty <imgThumb1> gives a thumbnail with the image base prefixed and a
					// body image with "_s." replaced by "."; a whitespace-only or missing value
					// sets both to "".
					try {
						NodeList imageUrl = news_Elmnt
								.getElementsByTagName("imgThumb1");
						imageUrl = ((Element) imageUrl.item(0)).getChildNodes();
						if (imageUrl != null) {
							String sImg = imageUrl.item(0).getNodeValue().trim();
							if (sImg != null && sImg.length() > 0) {
								itemModel
										.setThumbNailPath(Constant.BASE_URL_IMAGE
												+ imageUrl.item(0).getNodeValue().trim());
								itemModel.setBodyImage(Constant.BASE_URL_IMAGE
												+ imageUrl.item(0).getNodeValue().trim());
								
								// Example: thumb "pic_s.jpg" gives thumbnail BASE_URL_IMAGE +
								// "pic_s.jpg" and body image BASE_URL_IMAGE + "pic.jpg".
								String changedImg = itemModel.getBodyImage();
								changedImg = changedImg.replace("_s.", ".");
								changedImg = changedImg.trim();
								itemModel.setBodyImage(changedImg);

							} else {
								itemModel.setThumbNailPath("");
								itemModel.setBodyImage("");
							}
						}
					} catch (Exception e) {
						itemModel.setThumbNailPath("");
						itemModel.setBodyImage("");
					}

					// Only a missing or empty <position> reaches the catch; a non-numeric value is
					// turned into 0 by stringToInt without throwing.
					try {
						NodeList idPosition = news_Elmnt
								.getElementsByTagName("position");
						idPosition = ((Element) idPosition.item(0))
								.getChildNodes();
						itemModel.setPosition(stringToInt(idPosition.item(0)
								.getNodeValue().trim()));

					} catch (Exception e) {
						// The counter starts at 8 and is shared across all categories: the first
						// news without a position gets 8, the next one 9, and so on, whichever
						// category they belong to.
						itemModel.setPosition(temp_cnt++);
					}

					// modifiedDateTime is required; its text passes through convertTopNewsDate,
					// which catches its own exceptions.
					NodeList pubDate = news_Elmnt
							.getElementsByTagName("modifiedDateTime");
					pubDate = ((Element) pubDate.item(0)).getChildNodes();
					itemModel.setPublishDate(convertTopNewsDate(pubDate.item(0)
							.getNodeValue().trim()));

					itemModel.setAuthor("");

					// Comparison ignores case, so "TopNews" also counts; the variable is then set
					// to lowercase "topnews" for the type.
					if (category.trim().equalsIgnoreCase("topnews")) {
						category = "topnews"; 
						itemModel.setType(category);
						topItemModelList.add(itemModel);
					} else {
						// Four known English names are replaced by fixed labels and any other name
						// is kept as written. Because category is reassigned, later news in the
						// same block compare the label, which matches none of the names, so the
						// label stays.
						if (category.trim().equalsIgnoreCase("technology"))
							category = "टेक ज्ञान"; 
						else if (category.trim().equalsIgnoreCase(
								"entertainment"))
							category = "मनोरंजन"; 
						else if (category.equalsIgnoreCase("cricket"))
							category = "क्रिकेट"; 
						else if (category.equalsIgnoreCase("national"))
							category = "राष्ट्रीय"; 

						itemModel.setType(category);
						itemModelList.add(itemModel);
					}

				}

			}

			// Stream and connection are closed before the inserts, so the database work does not
			// hold the network connection open.
			in.close();
			con.disconnect();
			// Only the top list is sorted; other categories keep document order.
			Collections.sort(topItemModelList, new PositionComparator());
			// The lists reach UtilList before the inserts, so UtilList holds them even if an
			// insert later fails.
			UtilList.setTopList(topItemModelList);
			for (ItemModel itemModel : topItemModelList) {
				 Log.d(" topItemModelList  " , itemModel.getDesc());
	
				// Top rows use the fixed type "topnews"; other rows below use their mapped
				// category, and both share the same fixed label in the second column.
				dbase.insertRowBari("topnews", "\u092c\u0921\u093c\u0940 \u0916\u092c\u0930\u0947\u0902", itemModel
							.getTitle().trim(), itemModel.getPublishDate(),
							itemModel.getBody(), itemModel
						.getBodyImage(), itemModel
									.getThumbNailPath(), itemModel
									.getLink(), itemModel
									.getArticle_id(),
									itemModel.getDesc());

			}
			UtilList.setBottomList(itemModelList);
			for (ItemModel itemModel : itemModelList) {
				 Log.d(" 2ND FOR LOOP " , itemModel.getDesc());
				dbase.insertRowBari(itemModel.getType(), "\u092c\u0921\u093c\u0940 \u0916\u092c\u0930\u0947\u0902", itemModel
							.getTitle().trim(), itemModel.getPublishDate(),
							itemModel.getBody(), itemModel
										.getBodyImage(), itemModel
											.getThumbNailPath(), itemModel
											.getLink(), itemModel
											.getArticle_id(),
											itemModel.getDesc());

			}

			// "success" means every news element was parsed and every row inserted.
			return "success";
		} catch (SocketTimeoutException e) {
			e.printStackTrace();
			try {
				if (in != null)
					in.close();
				if (con != null)
					con.disconnect();
				return "slow network";
			} catch (IOException e1) {
				e1.printStackTrace();
				return "slow network";
			} catch (Exception e1) {
				e1.printStackTrace();
				return "slow network";
			}
		} catch (Exception e) {
			e.printStackTrace();
			try {
				if (in != null)
					in.close();
				if (con != null)
					con.disconnect();
				return "failed";
			} catch (IOException e1) {
				e1.printStackTrace();
				return "failed";
			} catch (Exception e1) {
				e.printStackTrace();
				return "failed";
			}
		}
	}

	/**
	 * Parses mDate with the pattern "dd MMM yyyy HH:mm:ss z" and reformats the instant in the
	 * Asia/Kolkata zone, GMT+5:30. Example: 14:30:00 GMT becomes 20:00:00 with the zone's long
	 * name shortened to "IST", and 20:00:00 GMT rolls over to 01:30:00 on the next day. Both
	 * formats use the default locale, so month and zone names follow the device language.
	 */
	static String convertGMTtoIST(String mDate) throws ParseException,
			java.text.ParseException {

		// A value that does not begin with day, month abbreviation, year, time and zone in that
		// order throws java.text.ParseException, e.g. a leading weekday such as "Mon, "; text
		// after a successful match is ignored.
		DateFormat sdf = new SimpleDateFormat("dd MMM yyyy HH:mm:ss z");
		Date date = sdf.parse(mDate);
		// The pattern ends with a space, so every result carries a trailing space after the zone
		// name.
		DateFormat destDf = new SimpleDateFormat("dd MMM yyyy HH:mm:ss zzzz ");
		// Only the output formatter uses the Kolkata zone; the input zone comes from the z field
		// in mDate.
		destDf.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));

		// convert date to destination format
		String dateStr = destDf.format(date);
		// The long zone name depends on the locale, so the replacement only happens when the
		// formatter produced this English name.
		if (dateStr.contains("India Standard Time")) {
			dateStr = dateStr.replace("India Standard Time", "IST");
		}

		return dateStr;
	}

	/**
	 * Normalises a top-news date by dropping everything up to the first comma, turning "(IST)"
	 * into "IST" and deleting every "AM" and "PM". Example: "Monday, <date> 10:30 AM (IST)"
	 * becomes " <date> 10:30  IST", keeping the leading space and a double space, since nothing is
	 * trimmed.
	 */
	static String convertTopNewsDate(String mDate) {

		String sDate = mDate;
		try {

			// With no comma, indexOf returns -1 and the substring starts at 0, so the whole string
			// is kept.
			sDate = sDate.substring(sDate.indexOf(",") + 1, sDate.length());

			if (sDate.contains("(IST)")) {
				sDate = sDate.replace("(IST)", "IST");
			}
			// The replacements are case-sensitive and apply anywhere in the string, not just after
			// the time.
			if (sDate.contains("AM")) {
				sDate = sDate.replace("AM", "");
			}
			if (sDate.contains("PM")) {
				sDate = sDate.replace("PM", "");
			}

		} catch (Exception e) {
			// Only a null mDate can reach this point, since substring and replace cannot fail
			// otherwise, and then null is returned.
			sDate = mDate;
		}
		return sDate;
	}

	/**
	 * Performs a GET on urlString and returns the response body as one string with line breaks
	 * removed. A status other than 200 returns "", and any exception is printed and yields
	 * whatever text was read before it.
	 */
	private static String getXmlFromUrl(String urlString) {
		StringBuffer output = new StringBuffer("");
		try {
			InputStream stream = null;
			URL url = new URL(urlString);
			URLConnection connection = url.openConnection();

			HttpURLConnection httpConnection = (HttpURLConnection) connection;
			httpConnection.setRequestMethod("GET");
			httpConnection.connect();

			if (httpConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
				stream = httpConnection.getInputStream();

				// InputStreamReader without a charset uses the platform default, which is UTF-8 on
				// Android.
				BufferedReader buffer = new BufferedReader(
						new InputStreamReader(stream));
				String s = "";
				while ((s = buffer.readLine()) != null)
					output.append(s);
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// The buffer starts empty, so callers get "" rather than null when nothing was read.
		return output.toString();
	}

			
}
