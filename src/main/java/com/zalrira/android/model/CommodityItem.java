/*
 * Holds one commodity row's thumbnail, name and impact text, filled by
 * BudgetParser.CommodityParser; each field starts as an empty string rather than null.
 */
package com.zalrira.android.model;

public class CommodityItem {
	public String img_thumb = "";
	public String commodity_name = "";
	public String impact = "";
	public CommodityItem(){}
	public String getImg_thumb() {
		return img_thumb;
	}
	public void setImg_thumb(String img_thumb) {
		this.img_thumb = img_thumb;
	}
	public String getCommodity_name() {
		return commodity_name;
	}
	
	public void setCommodity_name(String commodity_name) {
		this.commodity_name = commodity_name;
	}
	public String getImpact() {
		return impact;
	}
	public void setImpact(String impact) {
		this.impact = impact;
	}

}
