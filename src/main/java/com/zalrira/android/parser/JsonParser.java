/*
 * Fetches JSON feeds through ServiceHandler and turns each object in the response.docs array into
 * ItemModel objects, rows passed to DatabaseOffline.insertRow, or a list handed to UtilList. It
 * also reformats the dates those entries carry. Each docs-parsing method follows the same path:
 * fetch the URL, read response.docs, walk it with optJSONObject so non-object entries are skipped,
 * and read fields through getStringFromJSON so a missing key gives an empty string. Image paths
 * are joined onto Constant.BASE_URL_IMAGE. The String-returning methods report "success", "failed"
 * or "slow network", the last two matching ServiceHandler's sentinel bodies.
 */
package com.zalrira.android.parser;

import android.content.Context;
import android.util.Log;

import com.branorex.zalrira.android.activity.utils.Constant;
import com.zalrira.android.model.ItemModel;
import com.zalrira.android.model.JobModel;
import com.zalrira.android.util.UtilList;
import com.landevia.zalrira.db.DatabaseOffline;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonParser {

	/**
	 * Returns one ItemModel per object in docs; ctx and cat are not read. A JSONException can only
	 * come from reading the envelope before the loop, because getStringFromJSON catches its own,
	 * so that case returns an empty list.
	 */
	public static ArrayList<ItemModel> parsetRelated(Context ctx, String cat,
			String url_str) {

		String TAG_NEWS = "docs";
		String TAG_TITLE = "headline";
		String TAG_DATE = "ModifiedDateTime";
		String TAG_DESC = "body";
		String TAG_LINK = "WebTitle_url";
		String TAG_ID = "id";
		String TAG_THUMB_IMAGE = "imgThumb1";
		String TAG_BODY_IMAGE = "imgname1";

		String title = "", date = "",thumb_image="",body_image="",desc = "", link = "",id="";
		ArrayList<ItemModel> itemModelList = new ArrayList<ItemModel>();
		ServiceHandler sh = new ServiceHandler();
		String jsonStr = sh.makeServiceCall(url_str, ServiceHandler.GET);

		if (jsonStr != null) {
			try {
				JSONObject jsonObj = new JSONObject(jsonStr);
				JSONObject response = (JSONObject) jsonObj.get("response");

				JSONArray item = response.getJSONArray(TAG_NEWS);

				if (item != null) {
					for (int l = 0; l < item.length(); l++) {
						ItemModel itemModel = new ItemModel();
						JSONObject innerElem2 = item.optJSONObject(l);
						if (innerElem2 != null) {

							id = getStringFromJSON(innerElem2, TAG_ID);
							itemModel.setArticle_id(id);
							
							// The item is added before its fields are set; the list holds the same
							// object, so the setters below still show in it.
							itemModelList.add(itemModel);

							title = getStringFromJSON(innerElem2, TAG_TITLE);
							itemModel.setTitle(title); 
							
							date = getStringFromJSON(innerElem2, TAG_DATE);
							itemModel.setPublishDate(date); 
							
							thumb_image = getStringFromJSON(innerElem2, TAG_THUMB_IMAGE);
							itemModel.setThumbNailPath(Constant.BASE_URL_IMAGE+thumb_image); 
							
							body_image = getStringFromJSON(innerElem2, TAG_BODY_IMAGE);
							itemModel.setBodyImage(Constant.BASE_URL_IMAGE+body_image); 
							
							desc = getStringFromJSON(innerElem2, TAG_DESC);
							itemModel.setDesc(desc); itemModel.setBody(desc);
							
							link = getStringFromJSON(innerElem2, TAG_LINK);
							// With WebTitle_url "foo-bar" and id "42", the link ends in
							// "/news/foo-bar-42.html".
							itemModel.setLink("http://m.newsdaily.example/news/"+link+"-"+id+".html"); 
						}
					}
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			Log.e("ServiceHandler", "Couldn't get any data from the url");
		}
		return itemModelList;
		
	}
	
	/**
	 * Writes one row per docs object instead of returning items; a JSONException is printed and
	 * swallowed, so the caller sees a normal return with no rows written.
	 */
	public static void parsetTrending(Context ctx, String cat,DatabaseOffline dbase,
			String url_str) throws Exception {

		String TAG_NEWS = "docs";
		String TAG_TITLE = "headline";
		String TAG_DATE = "ModifiedDateTime";
		String TAG_DESC = "body";
		String TAG_LINK = "WebTitle_url";
		String TAG_ID = "id";
		String TAG_THUMB_IMAGE = "imgThumb1";
		String TAG_BODY_IMAGE = "imgname1";

		String title = "", date = "",thumb_image="",body_image="",desc = "", link = "",id="";
		ArrayList<ItemModel> itemModelList = new ArrayList<ItemModel>();
		ServiceHandler sh = new ServiceHandler();
		String jsonStr = sh.makeServiceCall(url_str, ServiceHandler.GET);

		if (jsonStr != null) {
			try {
				JSONObject jsonObj = new JSONObject(jsonStr);
				JSONObject response = (JSONObject) jsonObj.get("response");

				JSONArray item = response.getJSONArray(TAG_NEWS);

				if (item != null) {
					for (int l = 0; l < item.length(); l++) {
						
						JSONObject innerElem2 = item.optJSONObject(l);
						if (innerElem2 != null) {
							
							title = getStringFromJSON(innerElem2, TAG_TITLE);
							
							date = getStringFromJSON(innerElem2, TAG_DATE);
							
							thumb_image = getStringFromJSON(innerElem2, TAG_THUMB_IMAGE);
							
							
							body_image = getStringFromJSON(innerElem2, TAG_BODY_IMAGE);
							
							desc = getStringFromJSON(innerElem2, TAG_DESC);
							
							link = getStringFromJSON(innerElem2, TAG_LINK);
						
							id = getStringFromJSON(innerElem2, TAG_ID);

							// The date goes through convertDate, so a date it cannot parse is
							// stored as an empty string.
							dbase.insertRow(cat, title.trim(), convertDate(date), desc,Constant.BASE_URL_IMAGE+body_image, Constant.BASE_URL_IMAGE+thumb_image,"http://m.newsdaily.example/news/"+link+"-"+id+".html",id);
						}
					}
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			Log.e("ServiceHandler", "Couldn't get any data from the url");
		}
		
	}

	/**
	 * Same row layout as parsetTrending, but it strips apostrophes from the title, trims the body
	 * and derives the body image from the thumbnail name.
	 */
	public static String parseCommonNewsDb(Context ctx, String cat, DatabaseOffline dbase,
			String url_str) throws Exception {

		String TAG_NEWS = "docs";
		String TAG_TITLE = "headline";
		String TAG_DATE = "ModifiedDateTime";
		String TAG_DESC = "body";
		String TAG_LINK = "WebTitle_url";
		String TAG_ID = "id";
		String TAG_THUMB_IMAGE = "imgThumb1";
		String TAG_BODY_IMAGE = "imgname1";

		String title = "", date = "",thumb_image="",body_image="",desc = "", link = "",id="";
		ArrayList<ItemModel> itemModelList = new ArrayList<ItemModel>();
		ServiceHandler sh = new ServiceHandler();
		String jsonStr = sh.makeServiceCall(url_str, ServiceHandler.GET);

		if (jsonStr != null) {
			try {
				JSONObject jsonObj = new JSONObject(jsonStr);
				JSONObject response = (JSONObject) jsonObj.get("response");

				JSONArray item = response.getJSONArray(TAG_NEWS);

				if (item != null) {
					for (int l = 0; l < item.length(); l++) {
						
						JSONObject innerElem2 = item.optJSONObject(l);
						if (innerElem2 != null) {
							
							title = getStringFromJSON(innerElem2, TAG_TITLE);
							// Every single quote is removed, so "It's" is stored as "Its".
							title =title.replace("'", "");
							date = getStringFromJSON(innerElem2, TAG_DATE);
							
							thumb_image = getStringFromJSON(innerElem2, TAG_THUMB_IMAGE);
							
							
							body_image = getStringFromJSON(innerElem2, TAG_BODY_IMAGE);
							
							desc = getStringFromJSON(innerElem2, TAG_DESC);
							
							link = getStringFromJSON(innerElem2, TAG_LINK);
						
							id = getStringFromJSON(innerElem2, TAG_ID);
							// derive the full-size image name from the thumbnail name
							try{
								// The full-size name is the thumbnail name up to its last "_s", so
								// "abc_s.jpg" gives "abc.jpg".
								// Without "_s", substring throws and body_image keeps the imgname1
								// value.
								body_image=thumb_image.substring(0,thumb_image.lastIndexOf("_s"))+".jpg";
							}catch(Exception e){
								
							}
							dbase.insertRow(cat, title.trim(), convertDate(date), desc.trim(),Constant.BASE_URL_IMAGE+body_image, Constant.BASE_URL_IMAGE+thumb_image,"http://m.newsdaily.example/news/"+link+"-"+id+".html",id);
						}
					}
				}

			} catch (JSONException e) {
				e.printStackTrace();
				// ServiceHandler returns the plain text "slow network" on a timeout; that text is
				// not JSON, so the JSONObject constructor throws and this branch maps it back to
				// the same status.
				if (jsonStr.equalsIgnoreCase("slow network"))
					return "slow network";
				else
					return "failed";

			}
		} else {
			Log.e("ServiceHandler", "Couldn't get any data from the url");
			return "failed";
		}
		return "success";
	}
	
	/**
	 * Reads the docs as parseCommonNewsDb does, but into items (the fields a stored row gives)
	 * that UtilList.getStateList() then returns; ctx, cat and dbase go unused.
	 */
	public static String parseStateNews(Context ctx, String cat, DatabaseOffline dbase,
			String url_str) throws Exception {

		String TAG_NEWS = "docs";
		String TAG_TITLE = "headline";
		String TAG_DATE = "ModifiedDateTime";
		String TAG_DESC = "body";
		String TAG_LINK = "WebTitle_url";
		String TAG_ID = "id";
		String TAG_THUMB_IMAGE = "imgThumb1";
		String TAG_BODY_IMAGE = "imgname1";

		String title = "", date = "",thumb_image="",body_image="",desc = "", link = "",id="";
		List<ItemModel> itemModelList = new ArrayList<>();
		ServiceHandler sh = new ServiceHandler();
		String jsonStr = sh.makeServiceCall(url_str, ServiceHandler.GET);

		if (jsonStr != null) {
			try {
				JSONObject jsonObj = new JSONObject(jsonStr);
				JSONObject response = (JSONObject) jsonObj.get("response");

				JSONArray item = response.getJSONArray(TAG_NEWS);

				if (item != null) {
					for (int l = 0; l < item.length(); l++) {
						
						JSONObject innerElem2 = item.optJSONObject(l);
						if (innerElem2 != null) {
							
							title = getStringFromJSON(innerElem2, TAG_TITLE);
							
							date = getStringFromJSON(innerElem2, TAG_DATE);
							
							thumb_image = getStringFromJSON(innerElem2, TAG_THUMB_IMAGE);
							
							
							body_image = getStringFromJSON(innerElem2, TAG_BODY_IMAGE);
							
							desc = getStringFromJSON(innerElem2, TAG_DESC);
							
							link = getStringFromJSON(innerElem2, TAG_LINK);
						
							id = getStringFromJSON(innerElem2, TAG_ID);
							// derive the full-size image name from the thumbnail name
							try{
								body_image=thumb_image.replaceAll(".jpg", "");
								// With thumbnail "abc_s.jpg" this gives "abc", and ".jpg" is
								// appended when the URL is built below; without "_s" substring
								// throws and body_image keeps the result of the line before.
								body_image=thumb_image.substring(0,thumb_image.lastIndexOf("_s"));
							}catch(Exception e){
								
							}
							ItemModel itemModel = new ItemModel();
							itemModel.setTitle(title.trim()); itemModel.setPublishDate(convertDate(date)); itemModel.setBody(desc);
							itemModel.setBodyImage(Constant.BASE_URL_IMAGE+body_image+".jpg"); itemModel.setThumbNailPath(Constant.BASE_URL_IMAGE+thumb_image);
							itemModel.setLink("http://m.newsdaily.example/news/"+link+"-"+id+".html"); itemModel.setArticle_id(id);
							itemModelList.add(itemModel);
						}
					}
				}

			} catch (JSONException e) {
				e.printStackTrace();
				if (jsonStr.equalsIgnoreCase("slow network"))
					return "slow network";
				else
					return "failed";

			}
			// The list is published only after the whole loop finishes; on a JSONException the
			// method returns first and UtilList keeps its previous list.
			UtilList.setStaeList(itemModelList);
		} else {
			Log.e("ServiceHandler", "Couldn't get any data from the url");
			return "failed";
		}
	
		return "success";
		
	}
	
	/**
	 * Formats in the zone looked up as "IST"; returns an empty string when dateDate is null or
	 * formatting throws.
	 */
	public static String getFormatedDateStringFromDatenew(Date dateDate,
			String strFormat) {

		String strSystemDateTime = "";
		DateFormat df1 = new SimpleDateFormat(strFormat);

		TimeZone istTime = TimeZone.getTimeZone("IST");
		df1.setTimeZone(istTime);

		if (dateDate != null && strFormat != null) {
			try {
				strSystemDateTime = df1.format(dateDate);
			} catch (Exception exExp) {

			}
		}
		return strSystemDateTime;
	}

	/**
	 * On a parse failure the method returns the current date-time from new Date(); the month
	 * abbreviation is read in the default locale.
	 */
	public static Date getFormatDate(String strDate) {
		SimpleDateFormat formatter = new SimpleDateFormat(
				"dd-MMM-yyyy");
		Date date = new Date();
		try {
			date = formatter.parse(strDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return date;
	}

	
	/**
	 * Parses the "EEE MMM dd HH:mm:ss Z yyyy" layout and re-formats it in the default zone with
	 * the long zone name; the output pattern keeps a trailing space, and parse errors reach the
	 * caller.
	 */
	static String convertGMTtoIST(String mDate) throws ParseException,
			java.text.ParseException {

		DateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy");
		Date date = sdf.parse(mDate);
		DateFormat destDf = new SimpleDateFormat("dd MMM yyyy HH:mm:ss zzzz ");
		String dateStr = destDf.format(date);
		if (dateStr.contains("India Standard Time")) {
			dateStr = dateStr.replace("India Standard Time", "IST");
		}

		return dateStr;
	}
	
	 
    /**
     * Reads a UTC timestamp such as "yyyy-MM-ddTHH:mm:ssZ" and returns it as "dd MMM yyyy
     * HH:mm:ss" plus the long zone name of the device zone; an unparsable input gives an empty
     * string.
     */
    public static String convertDate(String date)
    {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", java.util.Locale.ENGLISH);
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        String formate="";
        try  
        {
            Date date1 = df.parse(date); //source date string
            DateFormat df1 = new SimpleDateFormat("dd MMM yyyy HH:mm:ss zzzz", java.util.Locale.ENGLISH); //format of output expected
            // The output zone is the device default, so the same input shows different clock times
            // on devices set to different zones.
            df1.setTimeZone(TimeZone.getDefault());  //IST or default time zone
            formate = df1.format(date1);
            if (formate.contains("India Standard Time")) {
    			formate = formate.replace("India Standard Time", "IST");
    		}
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }  
return formate;
    }
	
	/**
	 * Same output as convertGMTtoIST, but the input must use the "dd MMM yyyy HH:mm:ss z" layout.
	 */
	static String convertGMTtoIST2(String mDate) throws ParseException,
	java.text.ParseException {

DateFormat sdf = new SimpleDateFormat("dd MMM yyyy HH:mm:ss z");
Date date = sdf.parse(mDate);
DateFormat destDf = new SimpleDateFormat("dd MMM yyyy HH:mm:ss zzzz ");
String dateStr = destDf.format(date);
if (dateStr.contains("India Standard Time")) {
dateStr = dateStr.replace("India Standard Time", "IST");
}

return dateStr;
}
	
	/**
	 * Formats in the zone looked up as "IST"; an exception while formatting is printed and gives
	 * an empty string.
	 */
	public static String getFormatedDateStringFromDate(Date dateDate,
			String strFormat) {

		String strSystemDateTime = "";
		DateFormat df1 = new SimpleDateFormat(strFormat);
		
		TimeZone istTime = TimeZone.getTimeZone("IST");
		df1.setTimeZone(istTime);
		
		if (dateDate != null || strFormat != null) {
			try {
				strSystemDateTime = df1.format(dateDate);
			} catch (Exception exExp) {
				exExp.printStackTrace();

			}
		}
		return strSystemDateTime;
	}
	
	
	/**
	 * Reads job docs instead of news: each object's TITLE, dates, SUMMARY and the LOCATION,
	 * ORGANIZATION and QUALIFICATION arrays become a row in dbase.
	 */
	public static String parseJSONData(Context ctx, String cat, DatabaseOffline dbase, String url_str) {
		
		List<JobModel> itemModelList = new ArrayList<>();
		String TAG_NEWS = "docs";
		String TAG_TITLE = "TITLE";
		String TAG_LANGUAGE_ID = "LANGUAGE_ID";
		String TAG_DATE = "PUBLISH_DATE";
		String TAG_LOCATION = "LOCATION";
		String TAG_SUBMISSION = "SUBMISSION_DATE";
		String TAG_QUALIFICATION = "QUALIFICATION";
		String TAG_ORGANIZATION = "ORGANIZATION";
		String TAG_DESC = "BODY";
		String TAG_SUMMARY="SUMMARY";
		String TAG_ID = "ID";
		
		String title = "", lang_id = "", date="", qualification= "", location = "", sDate = "", desc = "", customtitle = "";
		String id = "",summary = "", orgnization = "";

		ServiceHandler sh = new ServiceHandler();
		String jsonStr = sh.makeServiceCall(url_str, ServiceHandler.GET);
		JSONObject jsonObj;

		try {
			
			if (jsonStr == null)
				return "failed";
			// Every "<br /><br />" sequence is removed from the raw text before it is parsed.
			jsonStr = jsonStr.replaceAll("<br /><br />", ""); 

			jsonObj = new JSONObject(jsonStr);
			JSONObject response = (JSONObject) jsonObj.get("response");

			JSONArray item = response.getJSONArray(TAG_NEWS);

			if (item != null) {
				for (int l = 0; l < item.length(); l++) {
					
					JobModel itemModel = new JobModel();
					JSONObject innerElem2 = item.optJSONObject(l);
					
					if (innerElem2 != null) {
						
						// These three are reset for each entry, so an entry without one of the
						// arrays stores "" rather than the previous entry's value.
						location = ""; orgnization = ""; qualification = "";
						lang_id = getStringFromJSON(innerElem2, TAG_LANGUAGE_ID);
						
						title = getStringFromJSON(innerElem2, TAG_TITLE);
						
						date = getStringFromJSON(innerElem2, TAG_DATE);
						// Keeps the first 11 characters of convertDate's output, the "dd MMM yyyy"
						// part.
						if(date.length()!=0)
							date = convertDate(date).substring(0, 11);
						
						sDate = getStringFromJSON(innerElem2, TAG_SUBMISSION);
						if(sDate.length()!=0)
							sDate = convertDate(sDate).substring(0, 11);
						
						itemModel.setSubmittionDate(sDate);
						
						desc = getStringFromJSON(innerElem2, TAG_DESC).trim();
						
						summary = getStringFromJSON(innerElem2, TAG_SUMMARY.trim());							
						
						id = getStringFromJSON(innerElem2, TAG_ID);
						
						try{
							// The array is joined with a comma after each value, so ["A","B"]
							// gives "A,B," and the setter gets "A,B"; an empty or missing array
							// throws inside this block and location stays "".
							JSONArray array = innerElem2.getJSONArray(TAG_LOCATION);
				            StringBuffer sb = new StringBuffer();
				            for (int n = 0; n < array.length(); n++) {
				            	sb.append(array.getString(n)).append(",");
				            }
				            location = sb.toString();
				            itemModel.setLocation(location.substring(0, location.length()-1));
						}catch(Exception e){
							
						}
						itemModel.setTitle(title);
						itemModel.setPublishDate(date);
						itemModel.setDesc(desc);
						itemModel.setSummary(summary);
						
						try{
							JSONArray array = innerElem2.getJSONArray(TAG_ORGANIZATION);
				            StringBuffer sb = new StringBuffer();
				            for (int n = 0; n < array.length(); n++) {
				            	sb.append(array.getString(n)).append(",");
				            }
				            orgnization = sb.toString();
				            itemModel.setOrgnization(orgnization.substring(0, orgnization.length()-1));
				            
						}catch(Exception e){
							
						}
						try{
							JSONArray array = innerElem2.getJSONArray(TAG_QUALIFICATION);
				            StringBuffer sb = new StringBuffer();
				            for (int n = 0; n < array.length(); n++) {
				            	sb.append(array.getString(n)).append(",");
				            }
				            qualification = sb.toString();
				            itemModel.setQualification(qualification.substring(0, qualification.length()-1));
				            
						}catch(Exception e){
							
						}

						customtitle = title.trim().replaceAll(" ", "-");
						String link = "http://www.careerdaily.example/current-affairs/"+ customtitle+ "-" + id + "-" + lang_id;
						itemModelList.add(itemModel);
						// Each joined string still ends in a comma here, so the same trim is
						// repeated, and an empty string is passed as "".
						dbase.insertRow(cat,title.trim(),orgnization.isEmpty() ? "" : orgnization.substring(0, orgnization.length()-1),qualification.isEmpty() ? "" : qualification.substring(0, qualification.length()-1),date,sDate,location.isEmpty() ? "" : location.substring(0, location.length()-1),summary);
					}
				}
			}

		} catch (JSONException e) {
			
			// Same mapping of ServiceHandler's timeout text as in parseCommonNewsDb; any other
			// JSON error reports "failed".
			if (jsonStr.equalsIgnoreCase("slow network"))
				return "slow network";
			else
				return "failed";
		}
		return "success";
	}
	
	 /**
	  * No time zone is set, so the literal Z is ignored and the time is read and written in the
	  * device zone; the output keeps an AM/PM marker and a trailing space.
	  */
	 private static String getformatDate(String strDate) throws ParseException{
		 
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
			Date date = simpleDateFormat.parse(strDate);
			
			DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy HH:mm:ss a zzz ");
		    return dateFormat.format(date);
		}

	/**
	 * Returns "" when the key is absent or its value cannot be read as a string, so callers never
	 * see a JSONException for a single field.
	 */
	public static String getStringFromJSON(JSONObject json, String key) {
		String value = "";
		try {
			value = json.getString(key);
		} catch (JSONException exp) {
			exp.getMessage();
		}
		return value;
	}

	/**
	 * Fetches one article by id from a fixed host and reads only the first entry of the "news"
	 * array; ItemModel's author is set to the title.
	 */
	public static ItemModel parseJsonArticle(String id) throws Exception {

		String url = "http://203.0.113.56:9999/NewsFeedMobile/?id="+id+"";

		String TAG_NEWS = "news";
		String TAG_TITLE = "title";
		String TAG_DATE = "pubdate";
		String TAG_DESC = "description";
		String TAG_IMAGE = "imagepath";

		String title = "", date = "", desc = "", image="";

		ItemModel itemModel = null;

		ServiceHandler sh = new ServiceHandler();
		String jsonStr = sh.makeServiceCall(url, ServiceHandler.GET);

		if (jsonStr != null) {
			try {
				JSONObject jsonObj = new JSONObject(jsonStr);
				JSONArray item = jsonObj.getJSONArray(TAG_NEWS);

				if (item != null) {
					
					itemModel = new ItemModel();
					// If the array is empty this throws; the catch prints it and the method
					// returns the blank ItemModel made just above, whereas a failed fetch or
					// unreadable envelope returns null.
					JSONObject innerElem2 = item.getJSONObject(0);
					if (innerElem2 != null) {
						title = innerElem2.getString(TAG_TITLE);
						date = innerElem2.getString(TAG_DATE);
						image = innerElem2.getString(TAG_IMAGE);
						desc = innerElem2.getString(TAG_DESC);
					
						itemModel.setTitle(title);
						itemModel.setArticle_id(id);
						itemModel.setPublishDate(date);
						itemModel.setThumbNailPath(image);
						itemModel.setAuthor(title);
						itemModel.setBodyImage(image);
						itemModel.setBody(desc);

					}

				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			Log.e("ServiceHandler", "Couldn't get any data from the url");
		}
		return itemModel;
	}
}
