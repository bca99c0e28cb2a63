/*
 * Keeps the latest commodity list and its sponsor image and link in static fields shared by every
 * caller, so the constructor adds no state of its own; BudgetParser.CommodityParser fills these
 * fields.
 */
package com.zalrira.android.model;

import java.util.ArrayList;

public class Commodity {
	public static String mSponserImg = "";
	public static String mSponserUrl = "";
	public static ArrayList<CommodityItem> ommodities = new ArrayList<CommodityItem>();
	public Commodity(){}
	
	
	public static String getmSponserImg() {
		return mSponserImg;
	}
	public static void setmSponserImg(String mSponserImg) {
		Commodity.mSponserImg = mSponserImg;
	}
	public static String getmSponserUrl() {
		return mSponserUrl;
	}
	public static void setmSponserUrl(String mSponserUrl) {
		Commodity.mSponserUrl = mSponserUrl;
	}
	public static ArrayList<CommodityItem> getCommodities() {
		return ommodities;
	}
	/**
	 * Empties the current list before storing the new one, so a caller still holding the old list
	 * from getCommodities sees it become empty; passing the list already stored empties it as
	 * well.
	 */
	public static void setCommodities(ArrayList<CommodityItem> p_Commodities) {
		if(ommodities.size()>0){
			ommodities.clear();
		}
		ommodities = p_Commodities;
	}
	public static void clearComodity()
	{
		if(ommodities!=null && ommodities.size()>0)
		{
			ommodities.clear();
		}
	}
	
}
