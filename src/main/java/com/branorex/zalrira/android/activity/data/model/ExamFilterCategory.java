/*
 * Leaf level of the exam category tree: a label, an English label, a key and a language code,
 * filled by Gson from the matching JSON keys. It is parceled as four strings in the order
 * sub_label, sub_label_en, sub_key, lang. ExamSubCategory reads lists of it through this class's
 * CREATOR.
 */
package com.branorex.zalrira.android.activity.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExamFilterCategory implements Parcelable {

    @Expose
    @SerializedName("sub_label")
    public String sub_label;

    @Expose
    @SerializedName("sub_label_en")
    public String sub_label_en;

    @Expose
    @SerializedName("sub_key")
    public String sub_key;

    @Expose
    @SerializedName("lang")
    public String lang;

    /**
     * Read order must match writeToParcel, or values land in the wrong fields.
     */
    public ExamFilterCategory(Parcel in) {
        sub_label = in.readString();
        sub_label_en = in.readString();
        sub_key = in.readString();
        lang = in.readString();
    }

    public ExamFilterCategory() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sub_label);
        dest.writeString(sub_label_en);
        dest.writeString(sub_key);
        dest.writeString(lang);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * ExamSubCategory passes this CREATOR to createTypedArrayList to rebuild its nested list.
     */
    public static final Parcelable.Creator<ExamFilterCategory> CREATOR = new Parcelable.Creator<ExamFilterCategory>() {
        @Override
        public ExamFilterCategory createFromParcel(Parcel in) {
            return new ExamFilterCategory(in);
        }

        @Override
        public ExamFilterCategory[] newArray(int size) {
            return new ExamFilterCategory[size];
        }
    };
}
