package com.branorex.zalrira.android.activity.data.model;

/**
 * One location (or category) of the location list: its name and the feed URL it selects.
 */
public class Location {
    public String name;
    public String url;
}
