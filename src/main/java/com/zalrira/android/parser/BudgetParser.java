/*
 * Turns JSON responses into the static model stores: blogParser and announcementParser fill
 * BudgetHighlight, and CommodityParser fills Commodity. Each parser writes the sponsor fields
 * first, then builds a fresh list from an array inside the top-level object, skips array slots
 * that are not objects, and hands the list to the store's setter, which empties the previous list.
 * Missing string fields become empty strings through getStringFromJSON, while a missing wrapper
 * object or array throws and is caught, leaving the stored list as it was. announcementParser and
 * CommodityParser return "failed" on such an error and an empty string otherwise; blogParser
 * returns nothing.
 */
package com.zalrira.android.parser;

import android.util.Log;

import com.zalrira.android.model.BudgetBlogs;
import com.zalrira.android.model.BudgetHighlight;
import com.zalrira.android.model.Commodity;
import com.zalrira.android.model.CommodityItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BudgetParser {

	/**
	 * Reads response.docs; each entry's summary becomes the blog text and its ModifiedDateTime is
	 * turned into local clock time by convertDate. Errors are only printed, and nothing is
	 * returned to the caller.
	 */
	public static void blogParser(String JSON_STRING) {
		ArrayList<BudgetBlogs> budgetModelList = new ArrayList<>();
		try {

			JSONObject obj = new JSONObject(JSON_STRING);
			JSONObject response = obj.getJSONObject("response");
			// The setters are static, so this instance only serves to reach them; the values land
			// in fields shared by all callers.
			BudgetHighlight budgetHighlight = new BudgetHighlight();
			budgetHighlight.setmSponserImg(getStringFromJSON(response, "sponser_img"));
			budgetHighlight.setmSponserUrl(getStringFromJSON(response, "sponser_url"));
			JSONArray item = response.getJSONArray("docs");
			BudgetBlogs budgetModel;
			if (item != null) {
				for (int l = 0; l < item.length(); l++) {
					budgetModel = new BudgetBlogs();
					JSONObject innerElem2 = item.optJSONObject(l);
					if (innerElem2 != null) {
						String timeStemp = getStringFromJSON(innerElem2, "ModifiedDateTime");
						String blog = getStringFromJSON(innerElem2, "summary");
						budgetModel.setBlog(blog);
						// An entry whose ModifiedDateTime is missing or not in the expected
						// pattern gets an empty time, because convertDate returns "" when parsing
						// fails.
						budgetModel.setTime(convertDate(timeStemp));
						budgetModelList.add(budgetModel);
					}
				}
				budgetHighlight.setBlogs(budgetModelList);
				Log.d("budgetModelList",""+budgetModelList.size());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Same flow as blogParser, but it also stores the enable value and takes each entry's heading
	 * and time as they are, without date conversion.
	 */
	public static String announcementParser(String JSON_STRING) {
		ArrayList<BudgetBlogs> budgetModelList = new ArrayList<>();
		String result="";
		try {

			JSONObject obj = new JSONObject(JSON_STRING);
			JSONObject response = obj.getJSONObject("response");
			BudgetHighlight budgetHighlight = new BudgetHighlight();
			budgetHighlight.setmSponserImg(getStringFromJSON(response, "sponser_img"));
			budgetHighlight.setmSponserUrl(getStringFromJSON(response, "sponser_url"));
			budgetHighlight.setEnable(getStringFromJSON(response, "enable"));
			JSONArray item = response.getJSONArray("docs");
			BudgetBlogs budgetModel;
			if (item != null) {
				for (int l = 0; l < item.length(); l++) {
					budgetModel = new BudgetBlogs();
					JSONObject innerElem2 = item.optJSONObject(l);
					if (innerElem2 != null) {
						String timeStemp = getStringFromJSON(innerElem2, "time");
						String blog = getStringFromJSON(innerElem2, "heading");
						budgetModel.setBlog(blog);
						budgetModel.setTime(timeStemp);
						budgetModelList.add(budgetModel);
					}
				}
				budgetHighlight.setBlogs(budgetModelList);
				Log.d("budgetModelList",""+budgetModelList.size());
			}
		} catch (Exception e) {
			result="failed";
			e.printStackTrace();
		}
		return result;
	}
	/**
	 * Reads commodities.commodity into CommodityItem objects carrying thumbnail, name and impact,
	 * then replaces Commodity's list.
	 */
	public static String CommodityParser(String JSON_STRING) {
		ArrayList<CommodityItem> CommodityItemModelList = new ArrayList<>();
		String result="";
		try {

			JSONObject obj = new JSONObject(JSON_STRING);
			JSONObject response = obj.getJSONObject("commodities");
			Commodity mCommodity= new Commodity();
			mCommodity.setmSponserImg(getStringFromJSON(response, "sponser_img"));
			mCommodity.setmSponserUrl(getStringFromJSON(response, "sponser_url"));
			JSONArray item = response.getJSONArray("commodity");
			CommodityItem commodityModel;
			if (item != null) {
				for (int l = 0; l < item.length(); l++) {
					commodityModel = new CommodityItem();
					JSONObject innerElem2 = item.optJSONObject(l);
					if (innerElem2 != null) {
						String img_thumb = getStringFromJSON(innerElem2, "img_thumb");
						String commodity_name = getStringFromJSON(innerElem2, "commodity_name");
						String impact = getStringFromJSON(innerElem2, "impact");
						commodityModel.setCommodity_name(commodity_name);
						commodityModel.setImg_thumb(img_thumb);
						commodityModel.setImpact(impact);
						CommodityItemModelList.add(commodityModel);
					}
				}
				mCommodity.setCommodities(CommodityItemModelList);
				Log.d("CommodityItemModelList",""+CommodityItemModelList.size());
			}
		} catch (Exception e) {
			result ="failed";
			e.printStackTrace();
		}
		return result;
	}

/**
 * Parses a UTC stamp in the pattern below and formats it as hour:minute plus the full name of the
 * device's default zone. Example: on a device set to Asia/Kolkata, a stamp with time 06:30:00Z
 * becomes "12:00 India Standard Time", and the zone name is then removed, leaving "12:00 " with a
 * trailing space. Returns "" when the input does not match the pattern.
 */
public static String convertDate(String time)
{
	// The quoted 'Z' is matched as literal text, not read as an offset, so the GMT zone set on the
	// next line is what makes the parse treat the stamp as UTC.
	SimpleDateFormat formatter = new SimpleDateFormat(
			  "yyyy-MM-dd'T'HH:mm:ss'Z'",Locale.ENGLISH);
			formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
			String convertedTime="";
			try {
			Date gmtDate = formatter.parse(time);

			// zzzz gives the long zone name; the default zone is read on each call, so the output
			// follows the device setting at that moment.
			SimpleDateFormat localFormat = new SimpleDateFormat("HH:mm zzzz",Locale.ENGLISH);
			localFormat.setTimeZone(TimeZone.getDefault());
			
			convertedTime = localFormat.format(gmtDate);
			
			if(convertedTime.contains("India Standard Time"))
			{
				convertedTime = convertedTime.replace("India Standard Time","");
			}
		
			} catch (ParseException e) {
			e.printStackTrace();
			}
			return convertedTime;
}
	/**
	 * Returns the field as a string, or "" when the key is absent; Android's JSONObject.getString
	 * also turns non-string values such as numbers into their text.
	 */
	public static String getStringFromJSON(final JSONObject json, final String fieldName) {
		String result = "";
		try {
			result = json.getString(fieldName);
		} catch (final JSONException exp) {
			exp.getMessage();
		}

		return result;
	}
}
