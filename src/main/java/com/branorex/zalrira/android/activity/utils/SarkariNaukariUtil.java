/*
 * A process-wide singleton: one screen fills it through the setters and another reads it through
 * the getters. The three lists stay until a setter replaces them.
 */
package com.branorex.zalrira.android.activity.utils;

import com.branorex.zalrira.android.activity.data.model.Location;
import com.branorex.zalrira.android.activity.data.model.SNArtical;

import java.util.ArrayList;

/**
 * Holds the job (Sarkari Naukri) data the screens pass to each other: the article list the detail
 * pager shows, and the filter categories and locations.
 */
public class SarkariNaukariUtil {

    private static SarkariNaukariUtil instance;
    private ArrayList<SNArtical> snArticals = new ArrayList<>();
    private ArrayList<Location> categories = new ArrayList<>();
    private ArrayList<Location> locations = new ArrayList<>();

    /**
     * Synchronized so two threads calling at once cannot create two instances.
     */
    public static synchronized SarkariNaukariUtil getInstance() {
        if (instance == null) {
            instance = new SarkariNaukariUtil();
        }
        return instance;
    }

    public ArrayList<SNArtical> getSnArticals() {
        // Hands out the held list itself, so changes a caller makes show for all readers.
        return snArticals;
    }

    public void setSnArticals(ArrayList<SNArtical> snArticals) {
        // Stores the reference as given; a null argument makes the getter return null.
        this.snArticals = snArticals;
    }

    public ArrayList<Location> getCategories() {
        return categories;
    }

    public void setCategories(ArrayList<Location> categories) {
        this.categories = categories;
    }

    public ArrayList<Location> getLocations() {
        return locations;
    }

    public void setLocations(ArrayList<Location> locations) {
        this.locations = locations;
    }
}
