/*
 * Holds a title in two forms, read through getEngTitle and getHnTitle; both are null until set.
 */
package com.zalrira.android.model;

public class QuickLink
{
	private String engTitle;
	private String hnTitle;
	
	
	public String getEngTitle()
	{
		return engTitle;
	}
	public void setEngTitle(String engTitle)
	{
		this.engTitle = engTitle;
	}
	public String getHnTitle()
	{
		return hnTitle;
	}
	public void setHnTitle(String hnTitle)
	{
		this.hnTitle = hnTitle;
	}

}
