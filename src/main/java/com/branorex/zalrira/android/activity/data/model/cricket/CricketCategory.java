/*
 * Represents one cricket category, read by Gson from JSON and passed between Android components as
 * a Parcelable. writeToParcel and the Parcel constructor must handle the same seven values in the
 * same order: label, isActive, tab_position, labelEn, type, url, then the sub list. A round trip
 * through a Parcel turns null strings into "" and a null sub list into an empty list, so a
 * parcelled copy shows empty values where the original had null.
 */
package com.branorex.zalrira.android.activity.data.model.cricket;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.branorex.zalrira.android.activity.data.model.SubCategory;

import java.util.ArrayList;
import java.util.List;

public class CricketCategory implements Parcelable {

	@SerializedName("sub")
	@Expose
	private List<SubCategory> sub = null;
	@SerializedName("label")
	@Expose
	private String label;
	@SerializedName("isActive")
	@Expose
	private String isActive;
	@SerializedName("tab_position")
	@Expose
	private String tab_position;
	@SerializedName("label_en")
	@Expose
	private String labelEn;
	@SerializedName("type")
	@Expose
	private String type;
	@SerializedName("url")
	@Expose
	private String url;

	/**
	 * Android calls this to rebuild instances from a Parcel; it simply delegates to the Parcel
	 * constructor.
	 */
	public static final Parcelable.Creator<CricketCategory> CREATOR = new Parcelable.Creator<CricketCategory>() {
		public CricketCategory createFromParcel(Parcel in) {
			return new CricketCategory(in);
		}

		public CricketCategory[] newArray(int size) {
			return new CricketCategory[size];
		}
	};

	public CricketCategory(Parcel parcel) {
		this.label = parcel.readString();
		this.isActive = parcel.readString();
		this.tab_position = parcel.readString();
		this.labelEn = parcel.readString();
		this.type = parcel.readString();
		this.url = parcel.readString();
		// The class loader lets the Parcel restore SubCategory items. This read must stay last
		// because writeToParcel writes the list last.
		this.sub = parcel.readArrayList(SubCategory.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.label == null ? "" : this.label);
		dest.writeString(this.isActive == null  ? "" : this.isActive);
		dest.writeString(this.tab_position == null  ? "" : this.tab_position);
		dest.writeString(this.labelEn == null  ? "" : this.labelEn);
		dest.writeString(this.type == null  ? "" : this.type);
		dest.writeString(this.url == null  ? "" : this.url);
		// writeList stores each element through Parcel.writeValue, so every SubCategory in the
		// list must be a type a Parcel can write.
		dest.writeList(this.sub == null ? new ArrayList<SubCategory>() : this.sub);
	}

	@Override
	public int describeContents() {
		// Returning 0 means the parcel holds no special objects such as file descriptors.
		return 0;
	}


	public String getIsActive() {
		return isActive;
	}

	public String getLabel() {
		return label;
	}

	public String getLabelEn() {
		return labelEn;
	}

	public List<SubCategory> getSub() {
		return sub;
	}

	public String getTab_position() {
		return tab_position;
	}

	public String getType() {
		return type;
	}

	public String getUrl() {
		return url;
	}

	public void setIsActive(String isActive) {
		this.isActive = isActive;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setLabelEn(String labelEn) {
		this.labelEn = labelEn;
	}

	public void setSub(List<SubCategory> sub) {
		this.sub = sub;
	}

	public void setTab_position(String tab_position) {
		this.tab_position = tab_position;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
