/*
 * Holds a page of MiddaySlide items plus start and url strings, filled from JSON by Gson and sent
 * through a Parcel. writeToParcel and the Parcel constructor share one order: start, then the docs
 * list, then url.
 */
package com.branorex.zalrira.android.activity.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SlideArray implements Parcelable {

    @SerializedName("url")
    public String url;

    @SerializedName("start")
    public String start;

    /**
     * Must read in writeToParcel's order. The class loader lets readArrayList rebuild MiddaySlide
     * elements, and a null list written with writeList comes back as null.
     */
    public SlideArray(Parcel in) {
        start = in.readString();
        docs = in.readArrayList(MiddaySlide.class.getClassLoader());
        url = in.readString();
    }

    @SerializedName("docs")
    public ArrayList<MiddaySlide> docs;

    public SlideArray() {
    }

    public static final Creator<SlideArray> CREATOR = new Creator<SlideArray>() {
        @Override
        public SlideArray createFromParcel(Parcel in) {
            return new SlideArray(in);
        }

        @Override
        public SlideArray[] newArray(int size) {
            return new SlideArray[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The docs list sits between the two strings, so moving it on one side only would misread url.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(start);
        dest.writeList(docs);
        dest.writeString(url);
    }
}
