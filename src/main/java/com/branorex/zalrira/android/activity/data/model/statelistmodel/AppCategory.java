/*
 * One state entry of the state list JSON: id, label, value and its sub list. It is Parcelable so
 * the whole entry can be passed between Android components. Gson fills the fields by their JSON
 * keys. The Parcel path writes and reads the same four fields in one fixed order, and Sub's own
 * CREATOR handles each nested entry.
 */
package com.branorex.zalrira.android.activity.data.model.statelistmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One state of the state list with its sub-categories (cities).
 */
public class AppCategory implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("label")
    private String label;
    @SerializedName("value")
    private String value;
    @SerializedName("sub")
    private List<Sub> sub;

    /** A state page's argument (MainListingStateNewsFragment.newInstance): id, label, value and its cities cross the Parcel. */
    public static final Parcelable.Creator<AppCategory> CREATOR = new Parcelable.Creator<AppCategory>() {
        @Override
        public AppCategory createFromParcel(Parcel in) {
            AppCategory category = new AppCategory();
            // Reads in exactly the order writeToParcel writes: id, label, value, then sub.
            // Reordering either side shifts every value into the wrong field.
            category.id = in.readString();
            category.label = in.readString();
            category.value = in.readString();
            // A null sub list written by writeTypedList comes back as null here, not as an empty
            // list.
            category.sub = in.createTypedArrayList(Sub.CREATOR);
            return category;
        }

        @Override
        public AppCategory[] newArray(int size) {
            return new AppCategory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(label);
        dest.writeString(value);
        dest.writeTypedList(sub);
    }

    public String getValue() {
        return value;
    }

    public List<Sub> getSub() {
        return sub;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
