/*
 * Holds one entry of a city sub-list. Gson fills it from JSON through the @SerializedName keys,
 * and it is passed between Android components as a Parcelable. writeToParcel flattens all thirteen
 * string fields, and the Parcel constructor, reached through CREATOR, reads them back. The two
 * methods share one fixed field order, so a field added to one must be added at the same position
 * in the other.
 */
package com.branorex.zalrira.android.activity.data.model.statelistmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Citysub implements Parcelable {

    /**
     * Starts as "1", while the four fields below it start as the empty string; the value stays a
     * String rather than a boolean.
     */
    @SerializedName("titleShown")
    @Expose
    private String titleShown = "1";

    @SerializedName("label_color")
    @Expose
    private String labelColor = "";

    @SerializedName("webview_height")
    @Expose
    private String webViewHeight = "";

    @SerializedName("showing_url")
    @Expose
    private String showingUrl = "";


    @SerializedName("landing_url")
    @Expose
    private String landingUrl = "";


    /**
     * Lets the framework rebuild Citysub objects from a Parcel: createFromParcel hands the parcel
     * to the constructor, and newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<Citysub> CREATOR = new Creator<Citysub>() {
        @Override
        public Citysub createFromParcel(Parcel in) {
            return new Citysub(in);
        }

        @Override
        public Citysub[] newArray(int size) {
            return new Citysub[size];
        }

    };

    /**
     * Unlike the fields above, these have no initial value, so they stay null until Gson, a setter
     * or the Parcel constructor sets them.
     */
    @SerializedName("item_count")
    @Expose
    private String itemCount;
    @SerializedName("sub_label")
    @Expose
    private String subLabel;
    @SerializedName("sub_label_en")
    @Expose
    private String subLabelEn;
    @SerializedName("sub_key")
    @Expose
    private String subKey;
    @SerializedName("sub_key_rm")
    @Expose
    private String subKeyReadMore;
    @SerializedName("key_type")
    @Expose
    private String keyType;
    @SerializedName("read_more")
    @Expose
    private String readMore;
    @SerializedName("design_type")
    @Expose
    private String designType;


    /**
     * Reads the strings in exactly the order writeToParcel writes them, from subLabel through
     * itemCount. The values read replace the field defaults, so a null written for titleShown
     * comes back as null rather than "1".
     */
    public Citysub(Parcel in) {
        subLabel = in.readString();
        subLabelEn =in.readString();
        subKey=in.readString();
        subKeyReadMore=in.readString();
        keyType=in.readString();
        readMore=in.readString();
        designType=in.readString();
        titleShown = in.readString();
        labelColor = in.readString();
        webViewHeight = in.readString();
        showingUrl = in.readString();
        landingUrl = in.readString();
        itemCount = in.readString();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes null fields as they are, unlike Sub, which turns null into the empty string; this
     * order must stay in step with the constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(subLabel);
        parcel.writeString(subLabelEn);
        parcel.writeString(subKey);
        parcel.writeString(subKeyReadMore);
        parcel.writeString(keyType);
        parcel.writeString(readMore);
        parcel.writeString(designType);
        parcel.writeString(titleShown);

        parcel.writeString(labelColor);
        parcel.writeString(webViewHeight);
        parcel.writeString(showingUrl);
        parcel.writeString(landingUrl);
        parcel.writeString(itemCount);
    }


    public String getDesignType() {
        return designType;
    }

    public String getItemCount() {
        return itemCount;
    }

    public String getKeyType() {
        return keyType;
    }

    public String getLabelColor() {
        return labelColor;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public String getReadMore() {
        return readMore;
    }

    public String getShowingUrl() {
        return showingUrl;
    }

    public String getSubKey() {
        return subKey;
    }

    public String getSubKeyReadMore() {
        return subKeyReadMore;
    }

    public String getSubLabel() {
        return subLabel;
    }

    public String getSubLabelEn() {
        return subLabelEn;
    }

    public String getTitleShown() {
        return titleShown;
    }

    public String getWebViewHeight() {
        return webViewHeight;
    }

    /**
     * The setters and getters do no validation or conversion, so any string, including null, is
     * stored and returned unchanged.
     */
    public void setDesignType(String designType) {
        this.designType = designType;
    }

    public void setItemCount(String itemCount) {
        this.itemCount = itemCount;
    }

    public void setKeyType(String keyType) {
        this.keyType = keyType;
    }

    public void setLabelColor(String labelColor) {
        this.labelColor = labelColor;
    }

    public void setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
    }

    public void setReadMore(String readMore) {
        this.readMore = readMore;
    }

    public void setShowingUrl(String showingUrl) {
        this.showingUrl = showingUrl;
    }

    public void setSubKey(String subKey) {
        this.subKey = subKey;
    }

    public void setSubKeyReadMore(String subKeyReadMore) {
        this.subKeyReadMore = subKeyReadMore;
    }

    public void setSubLabel(String subLabel) {
        this.subLabel = subLabel;
    }

    public void setSubLabelEn(String subLabelEn) {
        this.subLabelEn = subLabelEn;
    }

    public void setTitleShown(String titleShown) {
        this.titleShown = titleShown;
    }

    public void setWebViewHeight(String webViewHeight) {
        this.webViewHeight = webViewHeight;
    }
}
