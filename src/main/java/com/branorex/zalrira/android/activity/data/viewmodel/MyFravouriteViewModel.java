/*
 * Builds a news feed for a state or city one category at a time and delivers it in two ways: each
 * category's block goes to a StateListCallBack, and a combined list with inserted ad placeholders
 * is published through LiveData. getDocs resets the shared state and starts the first request.
 * Each successful response then advances the shared index k into the category list and calls
 * whatToCallNext, so categories load one after another rather than in parallel. Ordinary
 * categories come from a JSON feed, and CRE categories come from a separate service whose records
 * are cached in a Room table and reused while fresh. Web categories are passed through without any
 * request, and for the favourites screen the fetched documents are also written to the local
 * database after old rows are removed.
 */
package com.branorex.zalrira.android.activity.data.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.data.database.AppDatabase;
import com.branorex.zalrira.android.activity.data.database.DBHelper;
import com.branorex.zalrira.android.activity.data.model.AdsBanner;
import com.branorex.zalrira.android.activity.data.model.AdsBannerCategory;
import com.branorex.zalrira.android.activity.data.model.CTNBanner;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.MgidListing;
import com.branorex.zalrira.android.activity.data.model.SubCategory;
import com.branorex.zalrira.android.activity.data.model.newsresponse.NewsResponse;
import com.branorex.zalrira.android.activity.data.model.statecre.CREStateResponse;
import com.branorex.zalrira.android.activity.data.model.statecre.RecState;
import com.branorex.zalrira.android.activity.data.model.statelistmodel.Citysub;
import com.branorex.zalrira.android.activity.interfaces.StateListCallBack;
import com.branorex.zalrira.android.activity.network.Apiinterface.CREService;
import com.branorex.zalrira.android.activity.network.Retrofit.ApiInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Acts as the NetworkCallInterface for every request it starts, and the request code picks the
 * path in onResponse: 1002 for a category feed, 1003 for load-more and 1021 for the CRE service.
 */
public class MyFravouriteViewModel extends ViewModel implements NetworkCallInterface {
    /**
     * Holds the profileState passed to getDocs. A case-insensitive comparison with the next call's
     * value decides whether the load restarts.
     */
    private MutableLiveData<String> state;
    /**
     * List the caller observes. Every restart and every loadMoredocs call replaces it with a new
     * instance, so observers of an earlier instance get no further values and callers must observe
     * the one returned by the latest call.
     */
    private MutableLiveData<List<Object>> docsList;
    private Context mContext;
    private String StateCityNameHeader;
    private String StateCityKey;
    StateListCallBack mStateListCallBack;
    private String fragmentTypeName;
    private boolean isAdAdded = false;
    private boolean isStateLoadMoreGoogleAdShown = false;
    /**
     * Running combined list across all categories in order: a header, a lead item and the
     * documents of each category, plus inserted ad placeholders. It is republished through
     * docsList after each 1002 response.
     */
    private List<Object> tempList;
    /**
     * Ordered category configuration that k indexes. keyType picks the endpoint ("key", "tag",
     * "web", "cre"), designType picks the layout, and getItemCount gives the size of a block.
     */
    List<Citysub> mCitysubCat;
    /**
     * Per-category entry limit, overwritten from the current category before requests and reused
     * by the 1002 persistence step. The initial 5 applies only until the first overwrite.
     */
    private int itemCount = 5;
    private AppDatabase database;
    String path = "https://cre.example/";
    String clientID = "";
    String subKey = "";
    String key = "";
    /**
     * Preference key that stores the last CRE subKey, so that a change of subKey can clear the
     * cached CRE rows.
     */
    String prefKey = "CreSubKey";
    String prefSubKey = "";
    /**
     * Bundle from the most recent 1002 response. whatToCallNext passes it to getCREData when a
     * later category has keyType "cre".
     */
    private Bundle dataa;

    /**
     * Returns the LiveData the caller observes and decides whether to start loading. A first call
     * or a changed profileState clears everything and starts at category 0. The same state with
     * isLocationTabSelected or IsLoadMore also restarts at category 0, and the same state with
     * neither flag starts no request. The response handlers read mContext, the callback and the
     * category list from fields rather than parameters, so these must be set before any request
     * goes out.
     */
    public LiveData<List<Object>> getDocs(Context mContext, String profileState, String stateCityName, String cityKey, final String baseURL, final String KEY,
                                          Citysub citysub, boolean IsFirstTimeCitySelected, boolean IsLoadMore, final boolean isLocationTabSelected,
                                          String fragmentTypename, List<Citysub> citysubCat, StateListCallBack callBack) {
        // state is never set back to null, so this branch runs only on the first call for this
        // ViewModel.
        if (null == state) {
            state = new MutableLiveData<>();
            state.setValue(profileState);
            this.mIsFirstTimeCitySelected = IsFirstTimeCitySelected;
            StateCityNameHeader = stateCityName;
            StateCityKey = cityKey;
            docsList = new MutableLiveData<>();
            tempList = new ArrayList<>();
            this.mContext = mContext;
            // For the favourites screen, rows saved for this fragment type are removed before the
            // new fetch. The 1002 handler then writes documents back category by category, so the
            // table reflects only the current load.
            if (fragmentTypename.equalsIgnoreCase("myfavouriteFragment")) {
                //*****Delete previous Documents First******//
                DBHelper.deleteDocsRows(this.mContext, fragmentTypename);
            }
            fragmentTypeName = fragmentTypename;
            this.mCitysubCat = citysubCat;
            mStateListCallBack = callBack;
            // The first category's keyType, compared ignoring case, picks the first request. "cre"
            // uses the cached CRE service, and "web" goes to whatToCallNext, which emits it
            // without a request. Anything else, or a null or empty category list, fetches baseURL
            // plus KEY.
            if (citysubCat != null && citysubCat.size() > 0) {
                if (mCitysubCat.get(0).getKeyType().equalsIgnoreCase("cre")) {
                    // When the first category is "cre" and citysub is null, no request is started
                    // and docsList stays empty.
                    if (citysub != null) {
                        Bundle args = new Bundle();
                        args.putParcelable("citycategory", citysub);
                        getCREData(args);
                    }
                } else if (mCitysubCat.get(0).getKeyType().equalsIgnoreCase("web")) {
                    whatToCallNext(mCitysubCat);
                } else {
                    loadDocs(mContext, baseURL, KEY, citysub);
                }
            } else {
                loadDocs(mContext, baseURL, KEY, citysub);
            }
        } else {
            // Same profile state as before: only a location-tab switch or a load-more triggers a
            // reload, and otherwise the existing list is kept.
            if (state.getValue().equalsIgnoreCase(profileState)) {
                this.mStateListCallBack = callBack;
                this.mCitysubCat = citysubCat;
                // Switching back to the location tab resets k, both lists and state, then repeats
                // the first-category dispatch. Unlike the other restarts, no saved rows are
                // deleted and mContext is not replaced.
                if (isLocationTabSelected) {
                    //load all fresh Data
                    k = 0;
                    docsList = new MutableLiveData<>();
                    tempList = new ArrayList<>();
                    state = new MutableLiveData<>();
                    state.setValue(profileState);
                    StateCityNameHeader = stateCityName;
                    StateCityKey = cityKey;
                    //Call Require Api by Staring from index 0 again...
                    if (mCitysubCat != null && mCitysubCat.size() > 0) {
                        if (mCitysubCat.get(0).getKeyType().equalsIgnoreCase("cre")) {
                            if (citysub != null) {
                                Bundle args = new Bundle();
                                args.putParcelable("citycategory", citysub);
                                getCREData(args);
                            }
                        } else if (mCitysubCat.get(0).getKeyType().equalsIgnoreCase("web")) {
                            whatToCallNext(mCitysubCat);
                        } else {
                            loadDocs(mContext, baseURL, KEY, citysub);
                        }
                    } else {
                        loadDocs(mContext, baseURL, KEY, citysub);
                    }
                    return docsList;
                } else if (IsLoadMore) {
                    //load all fresh Data
                    k = 0;
                    // Load-more on the same state also restarts from category 0 with empty lists.
                    // Saved favourites rows are cleared using the stored fragmentTypeName.
                    docsList = new MutableLiveData<>();
                    tempList = new ArrayList<>();

                    state = new MutableLiveData<>();
                    state.setValue(profileState);
                    StateCityNameHeader = stateCityName;
                    StateCityKey = cityKey;
                    //Call Require Api by Staring from index 0 again...
                    this.mCitysubCat = citysubCat;
                    this.mIsFirstTimeCitySelected = IsFirstTimeCitySelected;

                    if (fragmentTypename.equalsIgnoreCase("myfavouriteFragment")) {
                        //*****Delete previous Documents First******//
                        DBHelper.deleteDocsRows(this.mContext, fragmentTypeName);
                    }

                    if (mCitysubCat != null && mCitysubCat.size() > 0) {
                        if (mCitysubCat.get(0).getKeyType().equalsIgnoreCase("cre")) {
                            if (citysub != null) {
                                Bundle args = new Bundle();
                                args.putParcelable("citycategory", citysub);
                                getCREData(args);
                            }
                        } else if (mCitysubCat.get(0).getKeyType().equalsIgnoreCase("web")) {
                            whatToCallNext(mCitysubCat);
                        } else {
                            loadDocs(mContext, baseURL, KEY, citysub);
                        }
                    } else {
                        loadDocs(mContext, baseURL, KEY, citysub);
                    }
                    return docsList;
                }
            } else {
                // Different profileState: every field the handlers depend on is replaced,
                // including mContext, and the load begins again at category 0.
                k = 0;
                this.mStateListCallBack = callBack;
                state = new MutableLiveData<>();
                state.setValue(profileState);
                StateCityNameHeader = stateCityName;
                StateCityKey = cityKey;
                this.mIsFirstTimeCitySelected = IsFirstTimeCitySelected;
                docsList = new MutableLiveData<>();
                tempList = new ArrayList<>();
                this.mContext = mContext;
                this.mCitysubCat = citysubCat;

                if (fragmentTypename.equalsIgnoreCase("myfavouriteFragment")) {
                    //*****Delete previous Documents First******//
                    DBHelper.deleteDocsRows(this.mContext, fragmentTypeName);
                }

                if (mCitysubCat != null && mCitysubCat.size() > 0) {
                    if (mCitysubCat.get(0).getKeyType().equalsIgnoreCase("cre")) {
                        if (citysub != null) {
                            Bundle args = new Bundle();
                            args.putParcelable("citycategory", citysub);
                            getCREData(args);
                        }
                    } else if (mCitysubCat.get(0).getKeyType().equalsIgnoreCase("web")) {
                        whatToCallNext(mCitysubCat);
                    } else {
                        loadDocs(mContext, baseURL, KEY, citysub);
                    }
                } else {
                    loadDocs(mContext, baseURL, KEY, citysub);
                }
            }
        }

        // Reached by the first call, by a changed state, and by a same-state call with neither
        // flag. In that last case no request has been started and the current list is returned.
        return docsList;
    }

    /**
     * Index into mCitysubCat of the category whose data is awaited. Handlers increment it and
     * whatToCallNext reads it to start the next request. An empty or failed response leaves it
     * unchanged and starts nothing further, which ends the chain.
     */
    int k = 0;

    /**
     * Replaces docsList and requests baseURL plus KEY under code 1003. The citysub argument is not
     * forwarded, so the 1003 case receives a null bundle and publishes only documents, with no
     * header.
     */
    public LiveData<List<Object>> loadMoredocs(Context mContext, String baseURL, String KEY, Citysub citysub) {
        docsList = new MutableLiveData<>();
        loadMoreDocs(mContext, baseURL, KEY, null);
        return docsList;
    }

    /**
     * Requests a news feed under code 1002 and attaches the header that the 1002 case places
     * before the documents.
     */
    private void loadDocs(Context mContext, String baseURL, String KEY, Citysub citysub) {
        System.out.println("@@@@@@@@@@@@@@@@@@@ " + baseURL + KEY);
        ApiInterface apiInterface = RestHttpApiClient.getClient(baseURL, "").create(ApiInterface.class);
        Call<NewsResponse> responseCall = apiInterface.getNewsList(KEY);
        Bundle args;
        if (citysub != null) {
            args = new Bundle();
            args.putParcelable("citycategory", citysub);
        } else {
            // With no category given, the header is built from the label, key and state passed to
            // getDocs, so state must already be set.
            SubCategory subCategory = new SubCategory();
            subCategory.subLabel = StateCityNameHeader;
            subCategory.subKey = StateCityKey;
            subCategory.stateName = state.getValue();
            args = new Bundle();
            args.putParcelable("citycategory", subCategory);
        }
        // 1002 is the code that the category-feed case in onResponse handles.
        NetworkCallHandler networkCallHandler = new NetworkCallHandler(mContext, null, this, 1002);
        networkCallHandler.callToServerForData(responseCall, args);
    }

    /**
     * Same feed request as loadDocs but under code 1003, with a bundle only when a category is
     * given.
     */
    private void loadMoreDocs(Context mContext, String baseURL, String KEY, Citysub citysub) {
        ApiInterface apiInterface = RestHttpApiClient.getClient(baseURL, "").create(ApiInterface.class);
        Call<NewsResponse> responseCall = apiInterface.getNewsList(KEY);
        Bundle args = null;
        if (citysub != null) {
            args = new Bundle();
            args.putParcelable("citycategory", citysub);
        }
        NetworkCallHandler networkCallHandler = new NetworkCallHandler(mContext, null, this, 1003);
        networkCallHandler.callToServerForData(responseCall, args);
    }

    /**
     * Requests CRE records under code 1021. The category travels in the bundle so that the 1021
     * case can put it in front of the records.
     */
    private void loadStateCRE(Context mContext, String baseURL, String KEY, Citysub citysub) {

        CREService creService = RestHttpApiClient.getClient(baseURL, "").create(CREService.class);
        Call<CREStateResponse> responseCall = creService.getCREState(KEY);
        Bundle args = null;
        if (citysub != null) {
            args = new Bundle();
            args.putParcelable("citycategory", citysub);
        }
        NetworkCallHandler networkCallHandler = new NetworkCallHandler(mContext, null, this, 1021);
        networkCallHandler.callToServerForData(responseCall, args);
    }

    private boolean isLoadMore = true;
    private boolean mIsFirstTimeCitySelected = false;

    /**
     * Each case builds one block for the callback. Case 1002 also updates the combined list, and
     * case 1003 only replaces the published list.
     */
    @Override
    public void onResponse(Object response, int requestCode, final Bundle data) {
        switch (requestCode) {
            case 1021:
                database = AppDatabase.getInstance(mContext);

                // When a bundle was sent, the block starts with the category parcel as its header.
                // getCREData passes mCitysubCat.get(k), so this is normally the current Citysub.
                List<Object> list = new ArrayList<>();
                if (data != null) {
                    if (data.getParcelable("citycategory") instanceof Citysub) {
                        Citysub citysub = data.getParcelable("citycategory");
                        list.add(citysub);
                        Log.e("MyFravouriteViewModel", "City Sub");
                    } else {
                        list.add((SubCategory) data.getParcelable("citycategory"));
                        Log.e("MyFravouriteViewModel", "Sub Category");
                    }
                }
                CREStateResponse creResponse = (CREStateResponse) response;

                if (creResponse != null && creResponse.getRecs() != null && creResponse.getRecs().size() > 0) {

                    // Every received record is written to the CRE table stamped with the current
                    // time in milliseconds. getCREData later compares the first row's stamp with
                    // the clock to decide whether the cache is still fresh.
                    for (int i = 0; i < creResponse.getRecs().size(); i++) {
                        RecState state = new RecState();
                        state.setmModifiedTime(String.valueOf(System.currentTimeMillis()));
                        state.setmBC(creResponse.getRecs().get(i).getmBC());
                        state.setmSid(creResponse.getRecs().get(i).getmSid());
                        state.setmTitle(creResponse.getRecs().get(i).getmTitle());
                        state.setmUrl(creResponse.getRecs().get(i).getmUrl());
                        state.setmImage(creResponse.getRecs().get(i).getmImage());
                        state.setmPubDate(creResponse.getRecs().get(i).getmPubDate());
                        state.setmState(creResponse.getRecs().get(i).getmState());
                        state.setmCity(creResponse.getRecs().get(i).getmCity());

                        Log.e("NewsDetailGCMActivity", "CRE data - " + state.getmTitle());
                        database.getStateCREDao().insertSingleCRE(state);
                        Log.e("NewsDetailGCMActivity", "CRE data Image - " + creResponse.getRecs().get(i).getmImage());
                    }

                    // Guarded because k may already equal the list size; in that case the previous
                    // itemCount stays in force.
                    if (k < mCitysubCat.size()) {
                        itemCount = Integer.parseInt(mCitysubCat.get(k).getItemCount());
                    }
                    // Takes at most itemCount recs from the response.
                    for (int i = 0; i < itemCount && i < creResponse.getRecs().size(); i++) {
                        list.add(creResponse.getRecs().get(i));
                    }
                    // The block goes to the callback before k advances, and then the next category
                    // is requested. A null or empty reply skips all of this, so nothing further
                    // loads.
                    mStateListCallBack.docsLoadedData(list);
                    k++;
                    whatToCallNext(mCitysubCat);
                }

                break;
            // Load-more reply: the combined list is replaced by just these documents and published
            // on the docsList created by loadMoredocs.
            case 1003:
                NewsResponse loadMoreResponse = (NewsResponse) response;
                if (null != loadMoreResponse && loadMoreResponse.getResponse() != null
                        && null != loadMoreResponse.getResponse().getDocs() && loadMoreResponse.getResponse().getDocs().size() > 0) {
                    List<Object> items = new ArrayList<>();
                    tempList = new ArrayList<>();
                    tempList.addAll(loadMoreResponse.getResponse().getDocs());
                    items.addAll(loadMoreResponse.getResponse().getDocs());
                    if (!Helper.getBooleanValueFromPrefs(mContext, Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE) && !TextUtils.isEmpty(Amd.Listing_mgid)) {
                        if (!Amd.Listing_mgid.equalsIgnoreCase("N/A")) {
                            ;
                        }
                    }
                    docsList.setValue(items);

                }
                break;
            // Main category response. It builds categoryItems, the header followed by this category's
            // docs, for the callback. It also appends the same items to tempList, the combined
            // list published through docsList.
            case 1002:
                // A null category list is treated as empty so the size checks below work. With an
                // empty list every bounds check on k fails, so labels are skipped and the default
                // lead-item rule applies.
                if (mCitysubCat == null) {
                    mCitysubCat = new ArrayList<>();
                }
                final NewsResponse categoryResponse = (NewsResponse) response;
                if (null != categoryResponse && categoryResponse.getResponse() != null
                        && null != categoryResponse.getResponse().getDocs() && categoryResponse.getResponse().getDocs().size() > 0) {

                    List<Object> categoryItems = new ArrayList<>();//Main List
                    List<Docs> localList = new ArrayList<>();//List To insert individual Row in Database

                    if (null != categoryResponse.getResponse() && null != categoryResponse.getResponse().getDocs() && categoryResponse.getResponse().getDocs().size() > 0) {
                        if (data != null) {
                            // Saved so that a later "cre" category reached through whatToCallNext
                            // can build its header from this bundle.
                            dataa = data;
                            if (data.getParcelable("citycategory") instanceof Citysub) {
                                Citysub citysub1 = data.getParcelable("citycategory");
                                tempList.add(citysub1);
                                categoryItems.add(citysub1);
                                Log.e("MyFravouriteViewModel", "City Sub");
                            } else {
                                SubCategory subCategory = data.getParcelable("citycategory");
                                tempList.add(subCategory);
                                categoryItems.add(subCategory);
                                Log.e("MyFravouriteViewModel", "Sub Category");
                            }
                        }
                        // The layout of the current category decides whether the first document
                        // becomes a lead item marked "bigimage" and labelled with the category
                        // name. Listing_bigImage, Listing_Header and any design other than Listing
                        // and Listing_CRE get one, while Listing and Listing_CRE do not.
                        if (mCitysubCat.size() > 0 && k < mCitysubCat.size() && mCitysubCat.get(k).getDesignType() != null) {
                            if (mCitysubCat.get(k).getDesignType().equalsIgnoreCase("Listing_bigImage")) {
                                Docs docs = categoryResponse.getResponse().getDocs().get(0);
                                docs.setmUiType("bigimage");

                                if (mCitysubCat.size() > k) {
                                    // The English sub-label is preferred, and the plain sub-label
                                    // is used when it is empty.
                                    if (!TextUtils.isEmpty(mCitysubCat.get(k).getSubLabelEn())) {
                                        docs.web_subcategory_ci = mCitysubCat.get(k).getSubLabelEn();
                                    } else {
                                        docs.web_subcategory_ci = mCitysubCat.get(k).getSubLabel();
                                    }
                                }
                                tempList.add(docs);
                                categoryItems.add(docs);
                                // Removing the lead from the response list keeps it from being
                                // counted again. The remaining docs are what gets appended,
                                // counted against itemCount and stored in the database.
                                categoryResponse.getResponse().getDocs().remove(0);
                            }
                            else if (mCitysubCat.get(k).getDesignType().equalsIgnoreCase("Listing_Header")) {
                                Docs docs = categoryResponse.getResponse().getDocs().get(0);
                                docs.setmUiType("bigimage");

                                if (mCitysubCat.size() > k) {
                                    if (!TextUtils.isEmpty(mCitysubCat.get(k).getSubLabelEn())) {
                                        docs.web_subcategory_ci = mCitysubCat.get(k).getSubLabelEn();
                                    } else {
                                        docs.web_subcategory_ci = mCitysubCat.get(k).getSubLabel();
                                    }
                                }
                                tempList.add(docs);
                                categoryItems.add(docs);
                                categoryResponse.getResponse().getDocs().remove(0);
                            }
                            else if (!mCitysubCat.get(k).getDesignType().equalsIgnoreCase("Listing") && !mCitysubCat.get(k).getDesignType().equalsIgnoreCase("Listing_CRE")) {
                                Docs docs = categoryResponse.getResponse().getDocs().get(0);
                                docs.setmUiType("bigimage");

                                if (mCitysubCat.size() > k) {
                                    if (!TextUtils.isEmpty(mCitysubCat.get(k).getSubLabelEn())) {
                                        docs.web_subcategory_ci = mCitysubCat.get(k).getSubLabelEn();
                                    } else {
                                        docs.web_subcategory_ci = mCitysubCat.get(k).getSubLabel();
                                    }
                                }
                                tempList.add(docs);
                                categoryItems.add(docs);
                                categoryResponse.getResponse().getDocs().remove(0);
                            }
                        } else {

                            // No design type, k past the end, or an empty category list: the lead
                            // item is still taken.
                            Docs docs = categoryResponse.getResponse().getDocs().get(0);
                            docs.setmUiType("bigimage");
                            if (mCitysubCat.size() > k) {
                                if (!TextUtils.isEmpty(mCitysubCat.get(k).getSubLabelEn())) {
                                    docs.web_subcategory_ci = mCitysubCat.get(k).getSubLabelEn();
                                } else {
                                    docs.web_subcategory_ci = mCitysubCat.get(k).getSubLabel();
                                }
                            }
                            tempList.add(docs);
                            categoryItems.add(docs);
                            categoryResponse.getResponse().getDocs().remove(0);
                        }


                        // The remaining documents follow the lead in the combined list without any
                        // itemCount limit. Only the callback block is trimmed.
                        tempList.addAll(categoryResponse.getResponse().getDocs());
                        // The first category arranges the ad placeholders at the top and end of
                        // the combined list. For later categories, only the last one adds a top
                        // banner.
                        if (k == 0) {
                            // A top AdsBanner goes at index 2, after the first two entries
                            // (normally the header and the lead or first document), unless one is
                            // already there. With two or more categories it is left for the last
                            // category to insert.
                            if (tempList != null && tempList.size() > 2 && (tempList.get(2) instanceof AdsBanner)) {
                            } else {
                                if (mCitysubCat != null && mCitysubCat.size() != 0) {
                                    if (mCitysubCat.size() == 1) {
                                        AdsBanner ads = new AdsBanner();
                                        tempList.add(2, ads);
                                        Log.e("@@", "##");
                                    }
                                } else {
                                    AdsBanner ads = new AdsBanner();
                                    tempList.add(2, ads);
                                    Log.e("@@", "@@");
                                }

                            }
                            // A CTNBanner is appended at the end unless the list already ends with
                            // one.
                            if (!(tempList.get(tempList.size() - 1) instanceof CTNBanner)) {
                                CTNBanner adsBannerCategory = new CTNBanner();
                                tempList.add(adsBannerCategory);
                            }
                            // Five or fewer remaining documents: an AdsBannerCategory follows
                            // unless the list already ends with one.
                            if (categoryResponse != null && categoryResponse.getResponse().getDocs().size() <= 5) {

                                if (mCitysubCat != null && mCitysubCat.size() > 0) {
                                    if (!Helper.getBooleanValueFromPrefs(mContext, Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE) && !TextUtils.isEmpty(Amd.Listing_mgid)) {
                                        if (!Amd.Listing_mgid.equalsIgnoreCase("N/A")) {
                                            ;
                                        }
                                    }
                                }
                                if (!(tempList.get(tempList.size() - 1) instanceof AdsBannerCategory)) {
                                    AdsBannerCategory adsBannerCategory = new AdsBannerCategory();
                                    tempList.add(adsBannerCategory);
                                }

                            } else {
                                // More than five remaining documents with categories configured:
                                // the same rule applies, and an AdsBannerCategory is appended
                                // unless the list already ends with one.
                                if (mCitysubCat != null && mCitysubCat.size() > 0) {
                                    if (!Helper.getBooleanValueFromPrefs(mContext, Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE) && !TextUtils.isEmpty(Amd.Listing_mgid)) {
                                        if (!Amd.Listing_mgid.equalsIgnoreCase("N/A")) {
                                            ;
                                        }
                                    }
                                    if (!(tempList.get(tempList.size() - 1) instanceof AdsBannerCategory)) {
                                        AdsBannerCategory adsBannerCategory = new AdsBannerCategory();
                                        tempList.add(adsBannerCategory);
                                    }
                                } else {
                                    // With no categories configured, an AdsBannerCategory is
                                    // appended unless the last entry is both an AdsBannerCategory
                                    // and an MgidListing.
                                    if ((tempList.get(tempList.size() - 1) instanceof AdsBannerCategory)) {
                                        if ((tempList.get(tempList.size() - 1) instanceof MgidListing)) {
                                        } else {
                                            AdsBannerCategory adsBannerCategory = new AdsBannerCategory();
                                            tempList.add(adsBannerCategory);
                                        }
                                    } else {
                                        AdsBannerCategory adsBannerCategory = new AdsBannerCategory();
                                        tempList.add(adsBannerCategory);
                                    }
                                }
                            }

                        } else {
                            if (!Helper.getBooleanValueFromPrefs(mContext, Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE) && !TextUtils.isEmpty(Amd.Listing_mgid)) {
                                if (!Amd.Listing_mgid.equalsIgnoreCase("N/A")) {
                                    ;
                                }
                            }
                            // This runs only when k is the last category index, for example on the
                            // response for k = 2 with three categories. The top AdsBanner goes to
                            // index 2, or to index 3 when index 1 holds a Citysub, unless index 2
                            // already holds an AdsBanner.
                            if (mCitysubCat != null && k == (mCitysubCat.size() - 1)) {
                                if (tempList != null && tempList.size() > 2 && (tempList.get(2) instanceof AdsBanner)) {
                                } else {
                                    if (!(tempList.get(1) instanceof Citysub)) {
                                        AdsBanner ads = new AdsBanner();
                                        tempList.add(2, ads);
                                        Log.e("@@", "###2");
                                    } else {
                                        AdsBanner ads = new AdsBanner();
                                        tempList.add(3, ads);
                                        Log.e("@@", "###3");
                                    }
                                }
                            }
                        }

                        // The whole combined list is republished after each category, so observers
                        // see it grow one block at a time.
                        docsList.setValue(tempList);
                    }


                    // Fills the callback block up to the category's itemCount from the documents
                    // left after the lead.
                    if (k < mCitysubCat.size()) {
                        if (null != categoryResponse.getResponse().getDocs() && categoryItems.contains(new Docs())) {

                        }

                        // getItemCount is parsed as an integer, so a non-numeric value throws
                        // NumberFormatException here.
                        itemCount = Integer.parseInt(mCitysubCat.get(k).getItemCount());

                        // When more documents remain than itemCount, the block is trimmed, and
                        // Listing_bigImage and Listing_Header lose one slot to the lead. Example:
                        // itemCount "5", ten documents, Listing_bigImage: removing the lead leaves
                        // nine, 5 < 9, so itemCount becomes 4 and the block is header, lead and
                        // four documents. Other designs that take a lead keep 5, giving a lead
                        // plus five.
                        if (itemCount < categoryResponse.getResponse().getDocs().size()) {
                            if ("Listing_bigImage".equalsIgnoreCase(mCitysubCat.get(k).getDesignType()) || "Listing_Header".equalsIgnoreCase(mCitysubCat.get(k).getDesignType())) {
                                itemCount = itemCount - 1;
                            }

                            // With itemCount 1 and a Listing_bigImage or Listing_Header design the
                            // count drops to 0, so the block holds only the header and lead.
                            if (itemCount > 0) {
                                for (int i = 0; i < itemCount; i++) {
                                    if (!TextUtils.isEmpty(mCitysubCat.get(k).getSubLabelEn())) {
                                        categoryResponse.getResponse().getDocs().get(i).web_subcategory_ci = mCitysubCat.get(k).getSubLabelEn();
                                    } else {
                                        categoryResponse.getResponse().getDocs().get(i).web_subcategory_ci = mCitysubCat.get(k).getSubLabel();
                                    }
                                    categoryItems.add(categoryResponse.getResponse().getDocs().get(i));
                                }
                            }
                        } else {
                            // Otherwise all remaining documents are labelled and added.
                            for (int i = 0; i < categoryResponse.getResponse().getDocs().size(); i++) {
                                if (!TextUtils.isEmpty(mCitysubCat.get(k).getSubLabelEn())) {
                                    categoryResponse.getResponse().getDocs().get(i).web_subcategory_ci = mCitysubCat.get(k).getSubLabelEn();
                                } else {
                                    categoryResponse.getResponse().getDocs().get(i).web_subcategory_ci = mCitysubCat.get(k).getSubLabel();
                                }
                                categoryItems.add(categoryResponse.getResponse().getDocs().get(i));                                }
                        }
                    } else {
                        // k past the end: all remaining documents are added without labels.
                        for (int i = 0; i < categoryResponse.getResponse().getDocs().size(); i++) {
                            if (mCitysubCat.size() > k) {
                                if (!TextUtils.isEmpty(mCitysubCat.get(k).getSubLabelEn())) {
                                    categoryResponse.getResponse().getDocs().get(i).web_subcategory_ci = mCitysubCat.get(k).getSubLabelEn();
                                } else {
                                    categoryResponse.getResponse().getDocs().get(i).web_subcategory_ci = mCitysubCat.get(k).getSubLabel();
                                }
                            }
                            categoryItems.add(categoryResponse.getResponse().getDocs().get(i));
                        }
                    }
                    // Favourites only: this category's documents, excluding the lead, are stored
                    // under the fragment type. The size test uses the itemCount field, possibly
                    // already reduced by one, while the copy loop uses the configured count.
                    // Example: "5", Listing_bigImage, nine remaining: 4 < 9, so the first five are
                    // stored.
                    if (fragmentTypeName.equalsIgnoreCase("myfavouriteFragment")) {

                        if (k < mCitysubCat.size()) {
                            int categoryItemCount = Integer.parseInt(mCitysubCat.get(k).getItemCount());
                            if (itemCount < categoryResponse.getResponse().getDocs().size()) {
                                if (categoryItemCount > 0) {
                                    for (int i = 0; i < categoryItemCount; i++) {
                                        localList.add(categoryResponse.getResponse().getDocs().get(i));
                                    }
                                    //*****insert individual Category Data into database******//
                                    DBHelper.insertAllDocs(mContext, localList, fragmentTypeName);
                                }
                            } else {
                                //*****insert individual Category Data into database******//
                                DBHelper.insertAllDocs(mContext, categoryResponse.getResponse().getDocs(), fragmentTypeName);
                            }
                        } else {
                            //*****insert individual Category Data into database******//
                            DBHelper.insertAllDocs(mContext, categoryResponse.getResponse().getDocs(), fragmentTypeName);
                        }
                    }

                    // k advances before the callback and before the next dispatch, so the checks
                    // below look at the following category.
                    k++;

                    mStateListCallBack.docsLoadedData(categoryItems);
                    // Next-category dispatch: a webview design is sent to the callback as a single
                    // item and skipped over, and Listing_CRE goes to getCREData. keyType key, tag
                    // or web goes through whatToCallNext, and a category matching none of these
                    // ends the chain.
                    if (mCitysubCat != null && mCitysubCat.size() > 0) {
                        database = AppDatabase.getInstance(mContext);
                        if (k < mCitysubCat.size()) {
                            if ("webview".equalsIgnoreCase(mCitysubCat.get(k).getDesignType())) {
                                List<Object> webviewItems = new ArrayList<>();
                                webviewItems.add(mCitysubCat.get(k));
                                mStateListCallBack.docsLoadedData(webviewItems);
                                k++;
                                whatToCallNext(mCitysubCat);
                            } else if ("Listing_CRE".equalsIgnoreCase(mCitysubCat.get(k).getDesignType())) {
                                // getCREData reads mCitysubCat.get(k), which after the increment
                                // is the Listing_CRE category. This bundle only decides, on the
                                // cached path, whether the header comes from that category or from
                                // the bundle.
                                getCREData(data);
                            } else if (mCitysubCat.get(k).getKeyType().equalsIgnoreCase("key")) {
                                whatToCallNext(mCitysubCat);
                            } else if (mCitysubCat.get(k).getKeyType().equalsIgnoreCase("tag")) {
                                whatToCallNext(mCitysubCat);
                            } else if (mCitysubCat.get(k).getKeyType().equalsIgnoreCase("web")) {
                                whatToCallNext(mCitysubCat);
                            }

                        }
                    }

                }

                break;
        }
    }

    /**
     * Serves the current CRE category, at index k, from the Room cache when it is fresh and
     * otherwise fetches it under code 1021. k advances only after records are delivered, here on a
     * cache hit or in the 1021 case after a fetch.
     */
    private void getCREData(final Bundle args) {
        // Reads mCitysubCat.get(k) before any size check, so k must lie inside the list.
        itemCount = Integer.parseInt(mCitysubCat.get(k).getItemCount());

        database = AppDatabase.getInstance(mContext);
        if (mCitysubCat.size() > 0) {
            // The CRE base URL comes from the application's loaded configuration.
            path = ZalriraApplication.getInstance().mJsonFile.items.creURL;
        }
        subKey = mCitysubCat.get(k).getSubKey();

        // The last used subKey is kept in preferences. On the first use it is simply saved. When
        // it differs from the current category's subKey, every cached CRE row is deleted and the
        // new value saved, so rows fetched for another subKey are not reused.
        prefSubKey = Helper.getStringValuefromPrefs(mContext, prefKey);

        Log.e("NewsDetailGCMActivity", "SubKey server value" + subKey);
        Log.e("NewsDetailGCMActivity", "SubKey Pref value" + prefSubKey);

        if (prefSubKey.equalsIgnoreCase("")) {
            Helper.saveStringValueInPrefs(mContext, prefKey, subKey);
            Log.e("NewsDetailGCMActivity", "SubKey Saved in Pref");
        } else {
            if (!subKey.equals(prefSubKey)) {
                int rows = database.getStateCREDao().delete();
                Helper.saveStringValueInPrefs(mContext, prefKey, subKey);
                Log.e("NewsDetailGCMActivity", "CRE Records Deleted - " + rows);
            } else if (subKey.equalsIgnoreCase(prefSubKey)) {
                Log.e("NewsDetailGCMActivity", "Same as Saved in Pref");
            }
        }

        // The endpoint path comes from configuration when that value is set and non-empty, and
        // otherwise falls back to the built-in default.
        String creURLString = "";
        if (ZalriraApplication.getInstance().mJsonFile.items.creStateSubRUL == null || ZalriraApplication.getInstance().mJsonFile.items.creStateSubRUL.equalsIgnoreCase("") ){
            creURLString = "foryou-v1-state-city?";
        }
        else{
            creURLString = ZalriraApplication.getInstance().mJsonFile.items.creStateSubRUL;
        }

        // Request path: the endpoint, then the clientid parameter, then the category's subKey
        // appended as raw query text.
        key = creURLString + "clientid=" + clientID + "&" + subKey;

        // Empty cache: fetch directly.
        if (database.getStateCREDao().getAll().size() == 0) {
            loadStateCRE(mContext, path, key, mCitysubCat.get(k));
            Log.e("MyFravouriteViewModel", "CRE data - " + database.getStateCREDao().getAll().size());
        } else if (database.getStateCREDao().getAll().size() > 0) {
            // Freshness is judged on the first row only, using its stored millisecond stamp
            // (parsed with parseLong) and its city. Example: a stamp 20 minutes old gives
            // 1,200,000 ms, below 1,800,000, so the rows are kept if the city still contains the
            // subKey.
            List<RecState> state = database.getStateCREDao().getAll();
            String modifiedTime = state.get(0).getmModifiedTime();
            long millisDiff = System.currentTimeMillis() - Long.parseLong(modifiedTime);
            String citySave = database.getStateCREDao().getAll().get(0).getmCity();
            // Cached records are refreshed when they are at least 30 minutes old or belong to another city
            if ((millisDiff >= 30 * 60 * 1000)
                    || (!citySave.contains(mCitysubCat.get(k).getSubKey()) )){
                // Stale rows are removed before the refetch, so the 1021 case writes a fresh set.
                int rows = database.getStateCREDao().delete();
                Log.e("NewsDetailGCMActivity", "No. of CRE Records Deleted - " + rows);
                loadStateCRE(mContext, path, key, mCitysubCat.get(k));
            } else {
                // Cache hit: the block is built the same way as in the 1021 case, header first and
                // then records. Without a bundle no header is added.
                List<Object> recStateArrayList = new ArrayList<>();
                List<RecState> list = new ArrayList<>();
                if (args != null) {
                    if (args.getParcelable("citycategory") instanceof Citysub) {
                        recStateArrayList.add(mCitysubCat.get(k));
                        Log.e("MyFravouriteViewModel", "City Sub");
                    } else {
                        recStateArrayList.add((SubCategory) args.getParcelable("citycategory"));
                        Log.e("MyFravouriteViewModel", "Sub Category");
                    }
                }

                // Example: eight cached rows and itemCount 5 give the header plus rows 0 to 4,
                // while three cached rows fall through to a refetch.
                list.addAll(database.getStateCREDao().getAll());
                // The cache is served only when it holds 5 or more rows. At most the first
                // itemCount rows are taken. Smaller caches are
                // fetched again.
                if (list.size() > 4) {
                    for (int i = 0; i < itemCount && i < list.size(); i++) {
                        recStateArrayList.add(list.get(i));
                    }
                    // k is advanced before whatToCallNext so that the following category is
                    // dispatched.
                    k++;
                    mStateListCallBack.docsLoadedData(recStateArrayList);
                    whatToCallNext(mCitysubCat);
                } else {
                    loadStateCRE(mContext, path, key, mCitysubCat.get(k));
                }
            }

        }

    }

    /**
     * Only code 1002 is logged. A failure of any code leaves k unchanged and starts no further
     * request, so loading stops at the failed category.
     */
    @Override
    public void onFailure(Object response, int requestCode, Bundle data) {
        switch (requestCode) {
            case 1002:
                Log.e("", "STATE_NEWS_LIST" + requestCode);
                break;
        }
    }

    /**
     * Starts the request for category k according to its keyType and returns. Response handlers
     * call back here after advancing k, which makes the whole load a sequential chain. Nothing
     * happens when k is past the end or the keyType is none of key, tag, web or cre.
     */
    private void whatToCallNext(List<Citysub> mCitysubCat) {
        if (k < mCitysubCat.size()) {
            // key: state feed with the category's subKey as query text, then cp=1 and rpp set to
            // the item count. Example: subKey "a=1" and item count "6" give
            // stateJsonFeed.jsp?a=1&cp=1&rpp=6.
            if (mCitysubCat.get(k).getKeyType().equalsIgnoreCase("key")) {
                itemCount = Integer.parseInt(mCitysubCat.get(k).getItemCount());
                loadDocs(mContext, "https://feeds.example/feed/apps/ver4.0/",
                        "stateJsonFeed.jsp?" + mCitysubCat.get(k).getSubKey() + "&cp=1&rpp=" + itemCount, mCitysubCat.get(k));
                Log.e("MyFravouriteViewModel", "https://feeds.example/feed/apps/ver4.0/" +
                        "stateJsonFeed.jsp?" + mCitysubCat.get(k).getSubKey() + "&cp=1&rpp=" + itemCount);
            } else if (mCitysubCat.get(k).getKeyType().equalsIgnoreCase("tag")) {
                // tag: the same query shape against the category feed endpoint.
                itemCount = Integer.parseInt(mCitysubCat.get(k).getItemCount());
                loadDocs(mContext, "https://feeds.example/feed/apps/ver4.0/",
                        "categoryJsonFeed.jsp?" + mCitysubCat.get(k).getSubKey() + "&cp=1&rpp=" + itemCount, mCitysubCat.get(k));
                Log.e("MyFravouriteViewModel", "https://feeds.example/feed/apps/ver4.0/" +
                        "stateJsonFeed.jsp?" + mCitysubCat.get(k).getSubKey() + "&cp=1&rpp=" + itemCount);
            } else if (mCitysubCat.get(k).getKeyType().equalsIgnoreCase("web")) {
                // web: no request. The category itself goes to the callback as a one-item block,
                // and the next category is tried at once by recursion.
                List<Object> webItems = new ArrayList<>();
                webItems.add(mCitysubCat.get(k));
                k++;
                mStateListCallBack.docsLoadedData(webItems);
                if (k < mCitysubCat.size()) {
                    whatToCallNext(mCitysubCat);
                }
            } else if (mCitysubCat.get(k).getKeyType().equalsIgnoreCase("cre")) {
                // cre: passes the bundle from the last 1002 response, which is null if no feed
                // response has arrived yet. In that case getCREData still fetches or serves the
                // cache, but adds no header on the cached path.
                getCREData(dataa);
            }
        }
    }

}
