package com.branorex.zalrira.android.activity.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One picture of a Midday photo gallery: its image path, the gallery name and the picture's text.
 * Serializable, as SlideArray parcels the list; Parcelable, as the gallery page takes one in its
 * arguments.
 */
public class MiddaySlide implements Serializable, Parcelable {
    public String photo_image_path;
    public String gallery_name;
    public String photo_description;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(photo_image_path);
        dest.writeString(gallery_name);
        dest.writeString(photo_description);
    }

    public static final Creator<MiddaySlide> CREATOR = new Creator<MiddaySlide>() {
        @Override
        public MiddaySlide createFromParcel(Parcel in) {
            MiddaySlide slide = new MiddaySlide();
            slide.photo_image_path = in.readString();
            slide.gallery_name = in.readString();
            slide.photo_description = in.readString();
            return slide;
        }

        @Override
        public MiddaySlide[] newArray(int size) {
            return new MiddaySlide[size];
        }
    };
}
