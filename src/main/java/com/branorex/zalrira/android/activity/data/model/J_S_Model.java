/*
 * Carries a single image value, filled from the "image" JSON key by Gson or rebuilt from a Parcel
 * through CREATOR.
 */
package com.branorex.zalrira.android.activity.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One joke or shayari card: its image. Parcelable, as the full-screen image dialog takes the list
 * in its arguments.
 */
public class J_S_Model implements Parcelable {
    @SerializedName("image")
    @Expose
    private String image;

    public String getImage() {
        return image;
    }

    public J_S_Model() {
    }

    /**
     * Reads back the one string that writeToParcel wrote; if fields are added, reads must follow
     * the same order as writes.
     */
    protected J_S_Model(Parcel in) {
        image = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image);
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild single instances and arrays when
     * unparcelling.
     */
    public static final Creator<J_S_Model> CREATOR = new Creator<J_S_Model>() {
        @Override
        public J_S_Model createFromParcel(Parcel in) {
            return new J_S_Model(in);
        }

        @Override
        public J_S_Model[] newArray(int size) {
            return new J_S_Model[size];
        }
    };
}
