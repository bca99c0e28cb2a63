/*
 * Plain holder of two trend strings with getters and setters. Having no Gson annotations, it would
 * match JSON keys by field name under default naming.
 */
package com.branorex.zalrira.android.activity.data.model;

public class Trend {

	public String trends_en;
	public String trends_hn;

	public String getTrends_en() {
		return trends_en;
	}

	public String getTrends_hn() {
		return trends_hn;
	}

	public void setTrends_en(String trends_en) {
		this.trends_en = trends_en;
	}

	public void setTrends_hn(String trends_hn) {
		this.trends_hn = trends_hn;
	}
}
