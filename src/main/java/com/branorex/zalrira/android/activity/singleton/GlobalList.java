/*
 * Holds one lazily created, process-wide instance whose fields cache lists and values handed
 * between screens: news, related news and videos, constituencies, party details, leader and
 * candidate profiles, podcast items, midday docs, horoscope data, an audio service binder and an
 * integer list for ads. Callers store data through setters or direct field writes and read it back
 * later through getInstance. Lists are kept by reference, so every holder works on the same list
 * objects. stateId is written by the party, top-leader and candidate setters, so it reflects
 * whichever of them ran last.
 */
package com.branorex.zalrira.android.activity.singleton;

import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.MediaItem;
import com.branorex.zalrira.android.activity.data.model.MiddayDocs;
import com.branorex.zalrira.android.activity.data.model.rashifal.RashifalData;
import com.branorex.zalrira.android.activity.election_native.canditate_profile.model.top_leaders_candidate.Doc;
import com.branorex.zalrira.android.activity.election_native.constituency.model.DocsItem;
import com.branorex.zalrira.android.activity.election_native.party_details.datamodel.PartyDetailsResponse;
import com.branorex.zalrira.android.activity.service.AudioPlayerService;

import java.util.ArrayList;

public class GlobalList {

    /**
     * Public and non-final, so any code can replace it or set it to null; getInstance then builds
     * a fresh, empty instance on its next call.
     */
    public static GlobalList ourInstance;

    public ArrayList<Docs> mNewsList;

    public ArrayList<DocsItem> constituencyListData;

    public ArrayList<PartyDetailsResponse> mPartyDetails;

    /**
     * Starts as an empty list, unlike the other lists, which stay null until set;
     * setTaboolaAdsLoaded can still replace it with null.
     */
    public ArrayList<Integer> taboolaAdsLoaded = new ArrayList<>();

    public ArrayList<Doc> mTopLeadersDetails;

    public ArrayList<Doc> mCandidateDetails;

    public AudioPlayerService.AudioPlayerServiceBinder serviceBinder;

    public String stateId;

    public ArrayList<MediaItem> podcastItemList;

    public ArrayList<Docs> mRelatedNewsList;

    public ArrayList<Object> mRelatedVideoList;

    public String top_candidate_base_url,top_candidate_subkey;

    public ArrayList<MiddayDocs> middayDocs;
    /** The horoscope list a "read more" was tapped in (RashifalListingAdapter, RashifalSliderAdapter). */
    public ArrayList<RashifalData> rashifalDataArrayList;

    /**
     * Creates the instance on the first call and returns that same object afterwards, so data set
     * on one screen can be read on another within the same process.
     */
    public static GlobalList getInstance() {
        if (ourInstance == null) {
            ourInstance = new GlobalList();
        }
        return ourInstance;
    }

    public ArrayList<DocsItem> getConstituencyListData() {
        return constituencyListData;
    }

    public void setConstituencyListData(ArrayList<DocsItem> constituencyListData) {
        this.constituencyListData = constituencyListData;
    }

    public void setRashifalDataArrayList(ArrayList<RashifalData> rashifalDataArrayList) {
        this.rashifalDataArrayList = rashifalDataArrayList;
    }

    public void setStateId(String stateId) {

    }


    public String getStateId() {
        return stateId;
    }

    private GlobalList() {
    }

    /**
     * Stores the caller's list itself, and getData hands back that same reference, so changes made
     * by either side are seen by both.
     */
    public void setData(ArrayList<Docs> mNewsItems) {
        mNewsList = mNewsItems;
    }


    public ArrayList<Docs> getData() {
        return mNewsList;
    }


    /**
     * Besides storing the list, this overwrites the shared stateId, which setmTopLeadersDetails
     * and setmCandidateDetails also write; reading stateId after several of these calls gives the
     * last state passed.
     */
    public void setmPartyDetails(String stateId, ArrayList<PartyDetailsResponse> mPartyDetails) {

        this.stateId = stateId;
        this.mPartyDetails = mPartyDetails;
    }


    public ArrayList<PartyDetailsResponse> getmPartyDetails() {
        return mPartyDetails;
    }


    public void setTaboolaAdsLoaded(ArrayList<Integer> taboolaAdsLoaded) {
        this.taboolaAdsLoaded = taboolaAdsLoaded;
    }


    public ArrayList<Integer> getTaboolaAdsLoaded() {
        return taboolaAdsLoaded;
    }


    /**
     * Stores the base URL and subkey together with the list, so readers get the values that
     * arrived with these leaders; stateId is overwritten as in setmPartyDetails.
     */
    public void setmTopLeadersDetails(String state, ArrayList<Doc> mTopLeadersDetails,String top_candidate_base_url,String top_candidate_subkey) {

        ArrayList<Doc> tempList = new ArrayList<>();

        this.mTopLeadersDetails = mTopLeadersDetails;

        this.stateId=state;

        this.top_candidate_base_url=top_candidate_base_url;

        this.top_candidate_subkey=top_candidate_subkey;

    }


    public ArrayList<Doc> getmTopLeadersDetails() {
        return mTopLeadersDetails;
    }

    /**
     * Stores the list by reference and sets stateId to state, replacing any value written by the
     * party or top-leader setters.
     */
    public void setmCandidateDetails(String state,ArrayList<Doc> mCandidateDetails) {

        ArrayList<Doc> tempList = new ArrayList<>();


        this.mCandidateDetails = mCandidateDetails;

        this.stateId=state;

    }


    public ArrayList<Doc> getmCandidateDetails() {
        return mCandidateDetails;
    }


    public void setPodcastItemList(ArrayList<MediaItem> podcastItemList) {

        this.podcastItemList = podcastItemList;
    }

    public ArrayList<MediaItem> getPodcastItemList() {
        return podcastItemList;
    }

    public void setmRelatedNewsList(ArrayList<Docs> mRelatedNewsList) {

        this.mRelatedNewsList = mRelatedNewsList;
    }

    public ArrayList<Docs> getmRelatedNewsList() {
        return mRelatedNewsList;
    }

    /**
     * Elements are typed as Object, so a reader has to check each element's type before casting
     * it.
     */
    public void setmRelatedVideoList(ArrayList<Object> mRelatedVideoList) {

        this.mRelatedVideoList = mRelatedVideoList;
    }

    public ArrayList<Object> getmRelatedVideoList() {
        return mRelatedVideoList;
    }

    public String getTop_candidate_base_url() {
        return top_candidate_base_url;
    }

    public void setTop_candidate_base_url(String top_candidate_base_url) {
        this.top_candidate_base_url = top_candidate_base_url;
    }

    public String getTop_candidate_subkey() {
        return top_candidate_subkey;
    }

    public void setTop_candidate_subkey(String top_candidate_subkey) {
        this.top_candidate_subkey = top_candidate_subkey;
    }

    public ArrayList<MiddayDocs> getMiddayDocs() {
        return middayDocs;
    }

    public void setMiddayDocs(ArrayList<MiddayDocs> middayDocs) {
        this.middayDocs = middayDocs;
    }
}
