/*
 * Holds a title pair, an image reference and an aarti text pair as public strings with getters and
 * setters, and can be sent through a Parcel. The Parcel constructor reads the five strings in the
 * same order that writeToParcel writes them. Changing one order without the other would shuffle
 * values between fields.
 */
package com.branorex.zalrira.android.activity.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Adhyatm_Model implements Parcelable {

    public String title_hn,title_en,image,aarti_hn,aarti_en;

    public Adhyatm_Model(){

    }
    /**
     * Read order must match writeToParcel exactly: title_hn, title_en, image, aarti_hn, aarti_en.
     */
    protected Adhyatm_Model(Parcel in) {
        title_hn = in.readString();
        title_en = in.readString();
        image = in.readString();
        aarti_hn = in.readString();
        aarti_en = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title_hn);
        dest.writeString(title_en);
        dest.writeString(image);
        dest.writeString(aarti_hn);
        dest.writeString(aarti_en);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds only strings and no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<Adhyatm_Model> CREATOR = new Creator<Adhyatm_Model>() {
        @Override
        public Adhyatm_Model createFromParcel(Parcel in) {
            return new Adhyatm_Model(in);
        }

        @Override
        public Adhyatm_Model[] newArray(int size) {
            return new Adhyatm_Model[size];
        }
    };

    public String getAarti_en() {
        return aarti_en;
    }

    public void setAarti_en(String aarti_en) {
        this.aarti_en = aarti_en;
    }

    public String getAarti_hn() {
        return aarti_hn;
    }

    public void setAarti_hn(String aarti_hn) {
        this.aarti_hn = aarti_hn;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle_en() {
        return title_en;
    }

    public void setTitle_en(String title_en) {
        this.title_en = title_en;
    }

    public String getTitle_hn() {
        return title_hn;
    }

    public void setTitle_hn(String title_hn) {
        this.title_hn = title_hn;
    }
}
