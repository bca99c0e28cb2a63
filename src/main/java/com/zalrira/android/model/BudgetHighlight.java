package com.zalrira.android.model;

import java.util.ArrayList;

/**
 * All members are static, so every instance and caller shares one set of sponsor fields and one
 * blog list.
 */
public class BudgetHighlight {
	public static String enable= "";
	public static String mSponserImg = "";
	public static String mSponserUrl = "";
	public static ArrayList<BudgetBlogs> blogs = new ArrayList<BudgetBlogs>();
	public BudgetHighlight(){}
	
	
	public static String getEnable() {
		return enable;
	}
	public static void setEnable(String Penable) {
		enable = Penable;
	}
	public static String getmSponserImg() {
		return mSponserImg;
	}
	public static void setmSponserImg(String pSponserImg) {
		mSponserImg = pSponserImg;
	}
	public static String getmSponserUrl() {
		return mSponserUrl;
	}
	public static void setmSponserUrl(String pSponserUrl) {
		mSponserUrl = pSponserUrl;
	}
	public static ArrayList<BudgetBlogs> getBlogs() {
		return blogs;
	}
	
	/**
	 * Unless the same list is passed in, the old list is emptied before it is replaced, so a
	 * caller still holding the list from getBlogs sees it become empty.
	 */
	public static void setBlogs(ArrayList<BudgetBlogs> p_blogs) {
		if(blogs != p_blogs && blogs.size()>0){
			blogs.clear();
		}
		blogs = p_blogs;
	}
	public static void clearBudget()
	{
		if(blogs!=null && blogs.size()>0)
		{
			blogs.clear();
		}
	}
	

}
