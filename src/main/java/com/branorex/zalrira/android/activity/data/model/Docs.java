/*
 * Models one article document read from JSON, with Gson filling the public fields from the keys
 * named in each SerializedName, and lets it pass between Android components as a Parcelable. Only
 * 25 of the strings plus the highlights list go through the parcel, written and read in one fixed
 * order, so the other fields fall back to their declared values after a round trip. getType
 * chooses between type_t and type depending on whether English is the selected language. equals
 * and hashCode identify a document by mID alone, ignoring case.
 */
package com.branorex.zalrira.android.activity.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.util.List;

public class Docs implements Parcelable {
    @SerializedName("ModifiedDateTime")
    public String mModifiedDate = "";

    @SerializedName("id")
    public String mID = "";

    @SerializedName("WebTitle_url")
    public String mWebTitle_F_Url = "";

    @SerializedName("Webcategory_f_url")
    public String mWebcategory_f_url = "";

    @SerializedName("Websubcategory_f_url")
    public String mWebsubcategory_f_url = "";

    @SerializedName("imgThumb1")
    public String mImgThumb1 = "";

    @SerializedName("headline")
    public String mHeadline = "";

    @SerializedName("english_headline_t")
    public String mEnglishHeadline = "";

    @SerializedName("image_path_t")
    public String mEnglishImagePath = "";

    @SerializedName("modified_date_dt")
    public String mEnglishModifiedDate = "";

    @SerializedName("english_url_t")
    public String mEnglishBodyHeadline = "";

    @SerializedName("body_t")
    public String mEnglishBody = "";

    @SerializedName("web_category_ci")
    public String web_category_ci = "";

    @SerializedName("web_subcategory_ci")
    public String web_subcategory_ci = "";

    @SerializedName("body")
    public String body = "";

    @SerializedName("summary")
    public String mSummary = "";


    @SerializedName("position")
    public String mPosition = "";

    @SerializedName("youtube_video_id")
    public String mVideoCode = "";

    @SerializedName("state_f_url")
    public String state_f_url = "";

    @SerializedName("city_f_url")
    public String city_f_url = "";

    @SerializedName("share_url")
    public String share_url = "";

    @SerializedName("imgThumb2")
    public String imgThumb2 = "";

    @SerializedName("type")
    public String type = "";

    @SerializedName("imgname1")
    public String imgname1 = "";

    @SerializedName("trendingtopic")
    public String trendingtopic = "";

    /**
     * These four fields are not written to the parcel. After unparceling they hold their initial
     * values: false, "thumbnail", an empty string and 0.
     */
    public boolean isBookmark = false;
    public String mUiType = "thumbnail";
    public String sub_key = "";
    public int creArticle = 0;

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        // When English is selected, only a null type_t falls back to type, and an empty type_t is
        // returned as it is. Otherwise type is returned whatever type_t holds.
        if (Helper.isSelectedLanguageEnglish(ZalriraApplication.getInstance())) {
            return type_t == null ? type : type_t;
        }
        return type;
    }

    @SerializedName("category")
    public String category = "";


    @SerializedName("author_eng")
    public String author = "";

    @SerializedName("liveblog")
    public String liveblog = "";

    public String getWebCategory() {
        return webCategory;
    }

    public void setWebCategory(String webCategory) {
        this.webCategory = webCategory;
    }

    @SerializedName("author_id")
    public String authorId = "";

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }


    @SerializedName("Webcategory")
    public String webCategory = "";

    /**
     * summary_t and type_t have no initializer, so they stay null unless the JSON or a setter
     * supplies them. getType's null check depends on this.
     */
    @SerializedName("summary_t")
    public String summary_t;

    @SerializedName("type_t")
    public String type_t;

    /**
     * Field initializers run before this body, so fields not read here, such as share_url,
     * state_f_url, city_f_url, imgThumb2, imgname1, liveblog and mEnglishBodyHeadline, keep their
     * declared values.
     */
    public Docs(Parcel in) {
        mModifiedDate = in.readString();
        mID = in.readString();

        mWebTitle_F_Url = in.readString();
        mWebcategory_f_url = in.readString();
        mWebsubcategory_f_url = in.readString();

        mImgThumb1 = in.readString();
        mHeadline = in.readString();


        mEnglishHeadline = in.readString();
        mEnglishImagePath = in.readString();
        mEnglishModifiedDate = in.readString();
        mEnglishBody = in.readString();

        web_category_ci = in.readString();
        web_subcategory_ci = in.readString();

        body = in.readString();
        mVideoCode = in.readString();
        type = in.readString();
        mPosition = in.readString();
        trendingtopic = in.readString();
        category = in.readString();
        mSummary = in.readString();
        summary_t = in.readString();
        type_t = in.readString();
        author = in.readString();
        authorId = in.readString();
        webCategory = in.readString();
        // The highlights list is read last, to match the writeList call that ends writeToParcel.
        // The Highlight class loader is passed for unmarshalling the list elements.
        highlights = in.readArrayList(Highlight.class.getClassLoader());

    }

    public Docs() {
    }

    public static final Creator<Docs> CREATOR = new Creator<Docs>() {
        @Override
        public Docs createFromParcel(Parcel in) {
            return new Docs(in);
        }

        @Override
        public Docs[] newArray(int size) {
            return new Docs[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each string is written with null replaced by an empty string. After a round trip none of
        // these 25 fields is null even if it was before: for example, a null type_t comes back as
        // "".
        dest.writeString(mModifiedDate == null ? "" : mModifiedDate);
        dest.writeString(mID == null ? "" : mID);

        dest.writeString(mWebTitle_F_Url == null ? "" : mWebTitle_F_Url);
        dest.writeString(mWebcategory_f_url == null ? "" : mWebcategory_f_url);
        dest.writeString(mWebsubcategory_f_url == null ? "" : mWebsubcategory_f_url);

        dest.writeString(mImgThumb1 == null ? "" : mImgThumb1);
        dest.writeString(mHeadline == null ? "" : mHeadline);


        dest.writeString(mEnglishHeadline == null ? "" : mEnglishHeadline);
        dest.writeString(mEnglishImagePath == null ? "" : mEnglishImagePath);
        dest.writeString(mEnglishModifiedDate == null ? "" : mEnglishModifiedDate);
        dest.writeString(mEnglishBody == null ? "" : mEnglishBody);

        dest.writeString(web_category_ci == null ? "" : web_category_ci);
        dest.writeString(web_subcategory_ci == null ? "" : web_subcategory_ci);
        dest.writeString(body == null ? "" : body);

        dest.writeString(mVideoCode == null ? "" : mVideoCode);
        dest.writeString(type == null ? "" : type);
        dest.writeString(mPosition == null ? "" : mPosition);
        dest.writeString(trendingtopic == null ? "" : trendingtopic);
        dest.writeString(category == null ? "" : category);
        dest.writeString(mSummary == null ? "" : mSummary);
        dest.writeString(summary_t == null ? "" : summary_t);
        dest.writeString(type_t == null ? "" : type_t);
        dest.writeString(author == null ? "" : author);
        dest.writeString(authorId == null ? "" : authorId);
        dest.writeString(webCategory == null ? "" : webCategory);
        // Written last and read last. Every line in this method must stay in the same order as the
        // Parcel constructor.
        dest.writeList(highlights);
    }

    public String getmUiType() {
        return mUiType;
    }

    public void setmUiType(String mUiType) {
        this.mUiType = mUiType;
    }

    /**
     * Two Docs are equal when their mID values match ignoring case, or are both null.
     */
    @Override
    public boolean equals(Object obj) {

        // A null or non-Docs argument is never equal. Ids are compared with equalsIgnoreCase, so
        // "AB12" equals "ab12", and two documents whose mID are both null are equal.
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof Docs)) {
            return false;
        }
        String otherId = ((Docs) obj).mID;
        if (otherId == null ? mID == null : otherId.equalsIgnoreCase(mID)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Passes each character through toUpperCase and then toLowerCase, the same case folding
        // equalsIgnoreCase applies, so ids that are equal ignoring case hash alike. For example,
        // "Ab" and "AB" both give 31 * 97 + 98 = 3105. The running value wraps on int overflow,
        // and a null mID hashes to 0.
        if (mID == null) {
            return 0;
        }
        int h = 0;
        for (int i = 0; i < mID.length(); i++) {
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(mID.charAt(i)));
        }
        return h;
    }

    public int getCreArticle() {
        return creArticle;
    }

    public void setCreArticle(int creArticle) {
        this.creArticle = creArticle;
    }

    /**
     * app_subcategory has no initializer and is not parceled. It is null until the JSON or
     * setApp_subcategory sets it, and null again after unparceling.
     */
    @SerializedName("app_subcategory")
    public String app_subcategory;

    public String getApp_subcategory() {
        return app_subcategory;
    }

    public void setApp_subcategory(String app_subcategory) {
        this.app_subcategory = app_subcategory;
    }

    public String getSummary() {
        return mSummary;
    }

    public void setSummary(String mSummary) {
        this.mSummary = mSummary;
    }

    public String getType_t() {
        return type_t;
    }

    public void setType_t(String type_t) {
        this.type_t = type_t;
    }

    public String getSummary_t() {
        return summary_t;
    }

    public void setSummary_t(String summary_t) {
        this.summary_t = summary_t;
    }

    /**
     * highlights stays null when the JSON has no such key. getHighlights returns the stored list
     * itself, so changes made through it affect this document.
     */
    @SerializedName("highlights")
    public List<Highlight> highlights;

    public List<Highlight> getHighlights() {
        return highlights;
    }

    public void setHighlights(List<Highlight> highlights) {
        this.highlights = highlights;
    }
}
