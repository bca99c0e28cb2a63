/*
 * Plain mutable holder for a live blog header: author name and id, body, summary, comment count,
 * highlights, headline, thumbnail, modified date and three URL parts for title, category and
 * subcategory. It has no @SerializedName annotations, so Gson would need JSON keys that match the
 * field names exactly, including the m prefix on the last three.
 */
package com.branorex.zalrira.android.activity.data.model.liveblog;

import java.util.List;

public class LiveBlogHeader {

    private String authorEng;
    private String authorID;
    private String body;
    /**
     * Stored as text, so numeric use needs parsing.
     */
    private String commentCount;
    /**
     * Elements are typed Object, so Gson would fill the list with generic maps, lists, strings or
     * doubles rather than a typed model.
     */
    private List<Object> highlights;
    private String summary;
    private String webTitleFUrl;
    private String webcategoryFUrl;
    private String websubcategoryFUrl;
    private String mHeadline;
    private String mImgThumb1;
    private String mModifiedDate;

    public String getAuthorEng() {
        return authorEng;
    }

    public void setAuthorEng(String authorEng) {
        this.authorEng = authorEng;
    }

    public String getAuthorID() {
        return authorID;
    }

    public void setAuthorID(String authorID) {
        this.authorID = authorID;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<Object> getHighlights() {
        return highlights;
    }

    public void setHighlights(List<Object> highlights) {
        this.highlights = highlights;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getWebTitleFUrl() {
        return webTitleFUrl;
    }

    public void setWebTitleFUrl(String webTitleFUrl) {
        this.webTitleFUrl = webTitleFUrl;
    }

    public String getWebcategoryFUrl() {
        return webcategoryFUrl;
    }

    public void setWebcategoryFUrl(String webcategoryFUrl) {
        this.webcategoryFUrl = webcategoryFUrl;
    }

    public String getWebsubcategoryFUrl() {
        return websubcategoryFUrl;
    }

    public void setWebsubcategoryFUrl(String websubcategoryFUrl) {
        this.websubcategoryFUrl = websubcategoryFUrl;
    }

    /**
     * The getter keeps the field's m prefix, so the accessor is getmHeadline, not getHeadline.
     */
    public String getmHeadline() {
        return mHeadline;
    }

    public void setmHeadline(String mHeadline) {
        this.mHeadline = mHeadline;
    }

    public String getmImgThumb1() {
        return mImgThumb1;
    }

    public void setmImgThumb1(String mImgThumb1) {
        this.mImgThumb1 = mImgThumb1;
    }

    public String getmModifiedDate() {
        return mModifiedDate;
    }

    public void setmModifiedDate(String mModifiedDate) {
        this.mModifiedDate = mModifiedDate;
    }
}
