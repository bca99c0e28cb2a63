/*
 * Binds one JSON object whose "col_" keys fill a list of ColArticleItem entries, an int count and
 * four strings, each with a getter and setter. Gson writes the private fields directly by their
 * keys, so the setters serve only other code that builds or changes an instance.
 */
package com.branorex.zalrira.android.activity.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class P1DataResponse {

    /**
     * Null when "col_article" is absent; an empty JSON array gives an empty list.
     */
    @SerializedName("col_article")
    private List<ColArticleItem> colArticle;

    /**
     * A primitive int, so it is 0 when the key is missing and stays 0 for an explicit JSON null,
     * which Gson skips for primitives; it is read separately from col_article, so nothing keeps it
     * equal to that list's size.
     */
    @SerializedName("col_article_count")
    private int colArticleCount;

    @SerializedName("col_display_name")
    private String colDisplayName;

    @SerializedName("col_id")
    private String colId;

    @SerializedName("col_name")
    private String colName;

    @SerializedName("col_status")
    private String colStatus;

    public List<ColArticleItem> getColArticle() {
        return colArticle;
    }

    public int getColArticleCount() {
        return colArticleCount;
    }

    public String getColDisplayName() {
        return colDisplayName;
    }

    public String getColId() {
        return colId;
    }

    public String getColName() {
        return colName;
    }

    public String getColStatus() {
        return colStatus;
    }

    public void setColArticle(List<ColArticleItem> colArticle) {
        this.colArticle = colArticle;
    }

    public void setColArticleCount(int colArticleCount) {
        this.colArticleCount = colArticleCount;
    }

    public void setColDisplayName(String colDisplayName) {
        this.colDisplayName = colDisplayName;
    }

    public void setColId(String colId) {
        this.colId = colId;
    }

    public void setColName(String colName) {
        this.colName = colName;
    }

    public void setColStatus(String colStatus) {
        this.colStatus = colStatus;
    }
}
