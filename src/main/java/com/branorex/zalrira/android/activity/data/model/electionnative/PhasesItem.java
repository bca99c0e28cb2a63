/*
 * Holds a phase name and URL read by Gson, and implements Parcelable so instances can be written
 * to and rebuilt from an Android Parcel.
 */
package com.branorex.zalrira.android.activity.data.model.electionnative;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PhasesItem implements Parcelable {

	@SerializedName("phase_Name")
	private String phaseName;

	@SerializedName("phase_URL")
	private String phaseURL;

	/**
	 * Reads in the same order writeToParcel writes, name then URL; changing one order without the
	 * other swaps the two values.
	 */
	protected PhasesItem(Parcel in) {
		phaseName = in.readString();
		phaseURL = in.readString();
	}

	/**
	 * Used by the Android framework to rebuild instances from a Parcel and to allocate typed
	 * arrays of them.
	 */
	public static final Creator<PhasesItem> CREATOR = new Creator<PhasesItem>() {
		@Override
		public PhasesItem createFromParcel(Parcel in) {
			return new PhasesItem(in);
		}

		@Override
		public PhasesItem[] newArray(int size) {
			return new PhasesItem[size];
		}
	};

	@Override
	public int describeContents() {
		// Zero means the parcel holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(phaseName);
		parcel.writeString(phaseURL);
	}

	public String getPhaseName(){
		return phaseName;
	}

	public String getPhaseURL(){
		return phaseURL;
	}
}
