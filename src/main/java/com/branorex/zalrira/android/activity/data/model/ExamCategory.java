/*
 * Top level of an exam category tree (ExamCategory, then ExamSubCategory, then
 * ExamFilterCategory), filled by Gson and passable through a Parcel. Each category has a label, a
 * URL, an English label, an icon URL and a nested list of subcategories. @Expose affects Gson only
 * when it is built to exclude fields without that annotation.
 */
package com.branorex.zalrira.android.activity.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ExamCategory implements Parcelable {

    @Expose
    @SerializedName("label")
    public String categoryName;

    @Expose
    @SerializedName("url")
    public String url;

    @Expose
    @SerializedName("label_en")
    public String categoryNameEn;

    @Expose
    @SerializedName("icon_url")
    public String icon_url;

    /**
     * Filled from the JSON key "subcategory".
     */
    @Expose
    @SerializedName("subcategory")
    public ArrayList<ExamSubCategory> filterCategories;

    /**
     * Reads four strings, then the subcategory list through ExamSubCategory.CREATOR, in the same
     * order as writeToParcel. A null list written by writeTypedList comes back as null.
     */
    public ExamCategory(Parcel in) {
        categoryName = in.readString();
        url = in.readString();
        categoryNameEn = in.readString();
        icon_url = in.readString();
        filterCategories = in.createTypedArrayList(ExamSubCategory.CREATOR);
    }

    public ExamCategory() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(categoryName);
        dest.writeString(url);
        dest.writeString(categoryNameEn);
        dest.writeString(icon_url);
        dest.writeTypedList(filterCategories);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this CREATOR, including when a parent list is rebuilt, to recreate categories
     * from a Parcel.
     */
    public static final Parcelable.Creator<ExamCategory> CREATOR = new Parcelable.Creator<ExamCategory>() {
        @Override
        public ExamCategory createFromParcel(Parcel in) {
            return new ExamCategory(in);
        }

        @Override
        public ExamCategory[] newArray(int size) {
            return new ExamCategory[size];
        }
    };
}
