/*
 * Holds a listing label's text and colour, both set by the constructor and left public for later
 * change.
 */
package com.branorex.zalrira.android.activity.data.model;

public class ListingHeader {
    public String label_Name;
    public String label_Color;

    public ListingHeader(String labelName, String label_color) {
        this.label_Name = labelName;
        this.label_Color = label_color;


    }
}
