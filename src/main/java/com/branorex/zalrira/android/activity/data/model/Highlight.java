/*
 * Holds one highlight string, read and set through a getter and setter; it starts null.
 */
package com.branorex.zalrira.android.activity.data.model;

public class Highlight {

    String hightlights;

    public String getHightlights() {
        return hightlights;
    }

    public void setHightlights(String hightlights) {
        this.hightlights = hightlights;
    }
}
