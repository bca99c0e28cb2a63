/*
 * Middle level of the exam category tree, between ExamCategory and ExamFilterCategory. Gson fills
 * it from JSON, where name takes label_en and name_hindi takes label. It is parceled as four
 * strings followed by its nested filter list, read back in the same order.
 */
package com.branorex.zalrira.android.activity.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ExamSubCategory implements Parcelable {

    @Expose
    @SerializedName("label_en")
    public String name;

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("label")
    public String name_hindi;

    @Expose
    @SerializedName("lang")
    public String lang;

    /**
     * Filled from the JSON key "sub"; it stays null if the key is absent.
     */
    @Expose
    @SerializedName("sub")
    public ArrayList<ExamFilterCategory> examFilterCategories;

    /**
     * The nested list comes last and is rebuilt through ExamFilterCategory.CREATOR. A null list is
     * read back as null.
     */
    public ExamSubCategory(Parcel in) {
        name = in.readString();
        id = in.readString();
        name_hindi = in.readString();
        lang = in.readString();
        examFilterCategories = in.createTypedArrayList(ExamFilterCategory.CREATOR);
    }

    public ExamSubCategory() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(id);
        dest.writeString(name_hindi);
        dest.writeString(lang);
        dest.writeTypedList(examFilterCategories);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * ExamCategory passes this CREATOR to createTypedArrayList when it rebuilds its subcategory
     * list.
     */
    public static final Parcelable.Creator<ExamSubCategory> CREATOR = new Parcelable.Creator<ExamSubCategory>() {
        @Override
        public ExamSubCategory createFromParcel(Parcel in) {
            return new ExamSubCategory(in);
        }

        @Override
        public ExamSubCategory[] newArray(int size) {
            return new ExamSubCategory[size];
        }
    };
}
