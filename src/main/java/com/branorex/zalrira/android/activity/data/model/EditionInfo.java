/*
 * Holds one edition's name, latest edition, dates, page count and selection flag as a plain bean
 * with accessors and no other logic.
 */
package com.branorex.zalrira.android.activity.data.model;

public class EditionInfo {
    private String editionName;
    private String latest_edition;
    private String todaysDate;
    private String otherDates;
    private int totalPages;
    /**
     * isSelected is public and is also reached through isSelected() and setSelected, so both paths
     * change the same flag. It starts false.
     */
    public boolean isSelected = false;

    public String getEditionName() {
        return editionName;
    }

    public String getLatest_edition() {
        return latest_edition;
    }

    public String getOtherDates() {
        return otherDates;
    }

    public String getTodaysDate() {
        return todaysDate;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setEditionName(String edName) {
        this.editionName = edName;
    }

    /**
     * setLatestEdition writes latest_edition, which getLatest_edition reads back.
     */
    public void setLatestEdition(String latestEdition) {
        this.latest_edition = latestEdition;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTodaysDate(String todaysDate) {
        this.todaysDate = todaysDate;
    }

    public void setTotalPages(int pages) {
        totalPages = pages;
    }
}
