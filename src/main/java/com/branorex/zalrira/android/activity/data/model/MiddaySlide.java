package com.branorex.zalrira.android.activity.data.model;

import java.io.Serializable;

/**
 * One picture of a Midday photo gallery: its image path, the gallery name and the picture's text.
 * Serializable, as SlideArray parcels the list.
 */
public class MiddaySlide implements Serializable {
    public String photo_image_path;
    public String gallery_name;
    public String photo_description;
}
