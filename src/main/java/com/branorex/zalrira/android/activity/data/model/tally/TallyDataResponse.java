/*
 * Live tally answer of one state, read by getTallyData, which holds a single State under "state".
 * To cross a Parcel, State is not written field by field: writeToParcel turns it into one Gson
 * string and createFromParcel parses that string back. State therefore needs no Parcelable code,
 * but every field it has must survive a Gson round trip.
 */
package com.branorex.zalrira.android.activity.data.model.tally;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The live tally JSON of one state. SubCategory carries it in its Parcel; the state travels there
 * as its JSON.
 */
public class TallyDataResponse implements Parcelable {
    @SerializedName("state")
    @Expose
    private State state;

    public State getState() {
        return state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null state is written as the JSON text "null", which Gson reads back as null.
        dest.writeString(new Gson().toJson(state));
    }

    public static final Creator<TallyDataResponse> CREATOR = new Creator<TallyDataResponse>() {
        @Override
        public TallyDataResponse createFromParcel(Parcel in) {
            TallyDataResponse response = new TallyDataResponse();
            response.state = new Gson().fromJson(in.readString(), State.class);
            return response;
        }

        @Override
        public TallyDataResponse[] newArray(int size) {
            return new TallyDataResponse[size];
        }
    };
}
