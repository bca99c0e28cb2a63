/*
 * The nested Location mirrors the JSON object "location"; within this file the name means that
 * nested class, not the other model Location. Either level is null when its key is missing.
 */
package com.branorex.zalrira.android.activity.data.model.constituency;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The constituency list: location.locations holds the tiles.
 */
public class ConstituencyListResponse {
    @SerializedName("location")
    @Expose
    private Location location;

    public Location getLocation() {
        return location;
    }

    public static class Location {
        @SerializedName("locations")
        @Expose
        private List<Locations> locations;

        public List<Locations> getLocations() {
            return locations;
        }
    }
}
