/*
 * Holds two trend strings, trends_hn and trends_en, with plain getters and setters and no
 * validation; either is null until it is set.
 */
package com.branorex.zalrira.android.activity.ui.activity;

public class Trend {

    String trends_hn;
    String trends_en;

    public String getTrends_hn() {
        return trends_hn;
    }

    public void setTrends_hn(String trends_hn) {
        this.trends_hn = trends_hn;
    }

    public String getTrends_en() {
        return trends_en;
    }

    public void setTrends_en(String trends_en) {
        this.trends_en = trends_en;
    }
}
