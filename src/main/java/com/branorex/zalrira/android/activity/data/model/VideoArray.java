/*
 * Holds a page of VideoBean items and a start string, filled from JSON by Gson and passed through
 * a Parcel. Values move in the order start, then docs, on both the write and read sides.
 */
package com.branorex.zalrira.android.activity.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VideoArray implements Parcelable {

    @SerializedName("start")
    public String start;

    /**
     * The VideoBean class loader lets readArrayList recreate each element. A null docs list
     * round-trips as null.
     */
    public VideoArray(Parcel in) {
        start = in.readString();
        docs = in.readArrayList(VideoBean.class.getClassLoader());
    }

    @SerializedName("docs")
    public ArrayList<VideoBean> docs;

    public VideoArray() {
    }

    public static final Creator<VideoArray> CREATOR = new Creator<VideoArray>() {
        @Override
        public VideoArray createFromParcel(Parcel in) {
            return new VideoArray(in);
        }

        @Override
        public VideoArray[] newArray(int size) {
            return new VideoArray[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keep this order in step with the Parcel constructor; url-style fields from SlideArray are
     * not carried here.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(start);
        dest.writeList(docs);
    }
}
