/*
 * Mutable holder: every field starts null, is set one by one through the setters and read back
 * unchanged; nothing checks or derives a value.
 */
package com.branorex.zalrira.android.activity.data.model;

import java.util.ArrayList;

/**
 * One photo gallery of a gallery feed, filled by JSONParser.getPhotoGallerySlides: its id, category,
 * title, thumbnail (the first image) and its slides.
 */
public class GallerySlide {
    private String id;
    private String category;
    private String title;
    private String thumbnail;
    /**
     * Holds the list it is given, not a copy, and getSlideItems returns that same list, so changes
     * made by either side are seen by both; it stays null until setSlideItems is called.
     */
    private ArrayList<SlideItem> slideItems;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public ArrayList<SlideItem> getSlideItems() {
        return slideItems;
    }

    public void setSlideItems(ArrayList<SlideItem> slideItems) {
        this.slideItems = slideItems;
    }
}
