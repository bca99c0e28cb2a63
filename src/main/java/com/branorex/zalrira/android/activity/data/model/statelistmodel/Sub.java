/*
 * Models one selectable item of a state list. Gson fills the id, label, value and state fields
 * plus an optional list of Citysub entries, and the app keeps click and selection state on the
 * same object. As a Parcelable it carries only the five strings and the selection int. citysub,
 * cityClick and favClick are not written, so a copy rebuilt from a Parcel has a null list and both
 * flags false.
 */
package com.branorex.zalrira.android.activity.data.model.statelistmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Sub implements Parcelable {

    @SerializedName("citysub")
    private List<Citysub> citysub = null;

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("state_id")
    @Expose
    private String stateId;
    @SerializedName("state_value")
    @Expose
    private String stateValue;
    /**
     * cityClick and favClick have no Gson annotations and are not parcelled; they live only in
     * memory.
     */
    private boolean cityClick;
    private boolean favClick;
    /**
     * Starts at 0 and is the only non-string field that survives a Parcel round trip.
     */
    private int isSelected=0;

    public static final Parcelable.Creator<Sub> CREATOR = new Parcelable.Creator<Sub>() {
        @Override
        public Sub createFromParcel(Parcel in) {
            return new Sub(in);
        }

        @Override
        public Sub[] newArray(int size) {
            return new Sub[size];
        }
    };

    /**
     * Leaves every field at its default, for code that builds a Sub and fills it through the
     * setters.
     */
    public Sub() {

    }

    /**
     * Reads back in writeToParcel's order; a string that was null before writing comes back as the
     * empty string.
     */
    public Sub(Parcel in) {
        id = in.readString();
        label = in.readString();
        value = in.readString();
        stateId = in.readString();
        stateValue = in.readString();
        isSelected = in.readInt();
    }

    public List<Citysub> getCitysub() {
        return citysub;
    }

    public String getId() {
        return id;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public String getLabel() {
        return label;
    }

    public String getStateId() {
        return stateId;
    }

    public String getStateValue() {
        return stateValue;
    }

    public String getValue() {
        return value;
    }

    public boolean isCityClick() {
        return cityClick;
    }

    public boolean isFavClick() {
        return favClick;
    }

    public void setCityClick(boolean cityClick) {
        this.cityClick = cityClick;
    }

    public void setCitysub(List<Citysub> citysub) {
        this.citysub = citysub;
    }

    public void setFavClick(boolean favClick) {
        this.favClick = favClick;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public void setStateValue(String stateValue) {
        this.stateValue = stateValue;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each null string is written as "", so a parcelled copy never holds null in these five
        // fields; for example, a Sub with a null id comes back with id equal to "".
        dest.writeString(id == null ? "" : id);
        dest.writeString(label == null ? "" : label);
        dest.writeString(value == null ? "" : value);
        dest.writeString(stateId == null ? "" : stateId);
        dest.writeString(stateValue == null ? "" : stateValue);
        dest.writeInt(isSelected);
    }

    // Reports equality only for the same instance.
    @Override
    public boolean equals(Object obj) {
        // Null returns false before the identity check, which alone decides the result for any
        // other argument.
        if (obj == null) {
            return false;
        }
        boolean isSub = obj instanceof Sub;
        return this == obj;
    }
}
