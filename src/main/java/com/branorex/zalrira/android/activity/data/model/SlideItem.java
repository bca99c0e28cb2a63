package com.branorex.zalrira.android.activity.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * No field has a default, so strings stay null and ints stay 0 until set. writeString keeps null,
 * so nulls survive a parcel round trip unchanged.
 */
public class SlideItem implements Parcelable {
    /*
    photoid : id of the slide item
    caption : caption for the slide item
    summary : summary for the slide item
    imagePath : url for the image to be displayed
    itemNo : item number of the slide item
    size : total size of the slide items
    */
    public String photoid, caption, summary, imagePath;
    public int itemNo, size;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(photoid);
        dest.writeString(caption);
        dest.writeString(summary);
        dest.writeString(imagePath);
        dest.writeInt(itemNo);
        dest.writeInt(size);
    }

    public SlideItem() {

    }

    /**
     * Reads in the same sequence writeToParcel writes: four strings, then itemNo, then size.
     */
    private SlideItem(Parcel p) {
        photoid = p.readString();
        caption = p.readString();
        summary = p.readString();
        imagePath = p.readString();
        itemNo = p.readInt();
        size = p.readInt();
    }

    public static final Parcelable.Creator<SlideItem> CREATOR = new Parcelable.Creator<SlideItem>() {
        @Override
        public SlideItem createFromParcel(Parcel source) {
            return new SlideItem(source);
        }

        @Override
        public SlideItem[] newArray(int size) {
            return new SlideItem[size];
        }
    };
}
