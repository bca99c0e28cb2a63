/*
 * Gson model for one article record: fourteen private string fields bound to JSON keys by
 * @SerializedName and read through getter and setter pairs. None has a default, so an absent key
 * leaves null. No field carries @Expose, so a Gson set to exclude fields without it would fill
 * none of them, while a default Gson binds each one by the key given.
 */
package com.branorex.zalrira.android.activity.data.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"ALL", "unused", "FieldCanBeLocal"})
public class ColArticleItem {

    // Kept as text even though it is an id, so comparisons between items are string comparisons.
    @SerializedName("art_id")
    private String artId;

    @SerializedName("art_headline")
    private String artHeadline;

    @SerializedName("art_image")
    private String artImage;

    @SerializedName("art_url")
    private String artUrl;

    // The SerializedName value must match the feed's key exactly as spelled; the Java field name
    // can change freely without breaking binding.
    @SerializedName("art_durtion")
    private String artDurtion;

    @SerializedName("art_cat_name")
    private String artCatName;

    // Category and subcategory each come as a name, id and slug triple, all strings, with no check
    // that the three agree.
    @SerializedName("art_cat_id")
    private String artCatId;

    @SerializedName("art_cat_slug")
    private String artCatSlug;

    @SerializedName("art_live_log")
    private String artLiveLog;

    // Stored as received; no date parsing happens here, so any format check falls to the caller.
    @SerializedName("art_publish_date")
    private String artPublishDate;

    @SerializedName("art_label")
    private String artLabel;

    @SerializedName("art_sub_cat_name")
    private String artSubCatName;

    @SerializedName("art_sub_cat_id")
    private String artSubCatId;

    @SerializedName("art_sub_cat_slug")
    private String artSubCatSlug;

    // Accessors do no trimming or null checks; a getter returns null for any key the JSON lacked.
    public String getArtId() {
        return artId;
    }

    public void setArtId(String artId) {
        this.artId = artId;
    }

    public String getArtHeadline() {
        return artHeadline;
    }

    public void setArtHeadline(String artHeadline) {
        this.artHeadline = artHeadline;
    }

    public String getArtImage() {
        return artImage;
    }

    public void setArtImage(String artImage) {
        this.artImage = artImage;
    }

    public String getArtUrl() {
        return artUrl;
    }

    public void setArtUrl(String artUrl) {
        this.artUrl = artUrl;
    }

    public String getArtDurtion() {
        return artDurtion;
    }

    public void setArtDurtion(String artDurtion) {
        this.artDurtion = artDurtion;
    }

    public String getArtCatName() {
        return artCatName;
    }

    public void setArtCatName(String artCatName) {
        this.artCatName = artCatName;
    }

    public String getArtCatId() {
        return artCatId;
    }

    public void setArtCatId(String artCatId) {
        this.artCatId = artCatId;
    }

    public String getArtCatSlug() {
        return artCatSlug;
    }

    public void setArtCatSlug(String artCatSlug) {
        this.artCatSlug = artCatSlug;
    }

    public String getArtLiveLog() {
        return artLiveLog;
    }

    public void setArtLiveLog(String artLiveLog) {
        this.artLiveLog = artLiveLog;
    }

    public String getArtPublishDate() {
        return artPublishDate;
    }

    public void setArtPublishDate(String artPublishDate) {
        this.artPublishDate = artPublishDate;
    }

    public String getArtLabel() {
        return artLabel;
    }

    public void setArtLabel(String artLabel) {
        this.artLabel = artLabel;
    }

    public String getArtSubCatName() {
        return artSubCatName;
    }

    public void setArtSubCatName(String artSubCatName) {
        this.artSubCatName = artSubCatName;
    }

    public String getArtSubCatId() {
        return artSubCatId;
    }

    public void setArtSubCatId(String artSubCatId) {
        this.artSubCatId = artSubCatId;
    }

    public String getArtSubCatSlug() {
        return artSubCatSlug;
    }

    public void setArtSubCatSlug(String artSubCatSlug) {
        this.artSubCatSlug = artSubCatSlug;
    }


}
