/*
 * Maps the JSON arrays "LOCATION" and "cat" to two lists of Location; each stays null when its key
 * is absent.
 */
package com.branorex.zalrira.android.activity.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LocationResponse {

    @SerializedName("LOCATION")
    public ArrayList<Location> locations;

    @SerializedName("cat")
    public ArrayList<Location> cat;

}
