/*
 * Holds one posted item's text fields and a like flag, and lets Android pass it between components
 * as a Parcelable. writeToParcel writes the seventeen strings and then the int, and the Parcel
 * constructor, reached through CREATOR, reads them back in that exact order. The two lists must
 * change together, because a field added to one side only shifts every later read.
 */
package com.zalrira.android.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CJitem implements Parcelable {

	public String id = "";
	public String title = "";
	public String state_id = "";
	public String city_id = "";
	public String state_str = "";
	public String city_str = "";
	public String imagepath = "";
	public String videopath = "";
	public String description = "";
	public String vote_count = "";
	public String asked_by = "";
	public String user_image = "";
	public String ans_count = "";
	public String posted_on = "";
	public String post_status = "";
	public String editor_status = "";
	public String location = "";
	/**
	 * Kept as an int so it travels with writeInt and readInt; a new item starts at 0.
	 */
	public int isLike = 0;

	public CJitem() {
	}

	/**
	 * Every field defaults to an empty string, but readString returns null for a string that was
	 * null when written, so such a field comes back as null.
	 */
	public CJitem(Parcel in) {
		id = in.readString();
		title = in.readString();
		state_id = in.readString();
		city_id = in.readString();
		state_str = in.readString();
		city_str = in.readString();
		imagepath = in.readString();
		videopath = in.readString();
		description = in.readString();
		vote_count = in.readString();
		asked_by = in.readString();
		user_image = in.readString();
		ans_count = in.readString();
		posted_on = in.readString();
		post_status = in.readString();
		editor_status = in.readString();
		location = in.readString();

		// Read last because writeToParcel writes it after all the strings.
		isLike = in.readInt();
	}

	public static final Parcelable.Creator<CJitem> CREATOR = new Parcelable.Creator<CJitem>() {
		public CJitem createFromParcel(Parcel in) {
			return new CJitem(in);
		}

		public CJitem[] newArray(int size) {
			return new CJitem[size];
		}
	};

	@Override
	public int describeContents() {
		// No file descriptors are written, so no content flags are reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(title);
		dest.writeString(state_id);
		dest.writeString(city_id);
		dest.writeString(state_str);
		dest.writeString(city_str);
		dest.writeString(imagepath);
		dest.writeString(videopath);
		dest.writeString(description);
		dest.writeString(vote_count);
		dest.writeString(asked_by);
		dest.writeString(user_image);
		dest.writeString(ans_count);
		dest.writeString(posted_on);
		dest.writeString(post_status);
		dest.writeString(editor_status);
		dest.writeString(location);
		dest.writeInt(isLike);
	}
}
