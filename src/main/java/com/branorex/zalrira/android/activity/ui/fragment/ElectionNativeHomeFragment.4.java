package com.branorex.zalrira.android.activity.ui.fragment;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.data.model.AdsBannerCategory;
import com.branorex.zalrira.android.activity.data.model.AdsBannerRepeat;
import com.branorex.zalrira.android.activity.data.model.Category;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.KooDataModel;
import com.branorex.zalrira.android.activity.data.model.MgidListing;
import com.branorex.zalrira.android.activity.data.model.SubCategory;
import com.branorex.zalrira.android.activity.data.model.WebStory;
import com.branorex.zalrira.android.activity.data.model.electionnative.Agency;
import com.branorex.zalrira.android.activity.data.model.electionnative.LiveComment;
import com.branorex.zalrira.android.activity.data.model.electionnative.Result;
import com.branorex.zalrira.android.activity.data.model.livetallywithparty.LiveTallyWithPartyResponse;
import com.branorex.zalrira.android.activity.data.model.tally.TallyDataResponse;
import com.branorex.zalrira.android.activity.data.viewmodel.ElectionNativeViewModel;
import com.branorex.zalrira.android.activity.election_native.CombinePartyTallyDataModel;
import com.branorex.zalrira.android.activity.election_native.Politicians;
import com.branorex.zalrira.android.activity.election_native.StateDataAlliance;
import com.branorex.zalrira.android.activity.election_native.canditate_profile.model.top_leaders_candidate.TopLeadersCandidateDataModel;
import com.branorex.zalrira.android.activity.election_native.constituency.model.ConstituencyResponse;
import com.branorex.zalrira.android.activity.election_native.party_details.datamodel.PartyDetailsDataModel;
import com.branorex.zalrira.android.activity.election_native.party_details.datamodel.PartyDetailsResponse;
import com.branorex.zalrira.android.activity.interfaces.DocsCallbackSingleCat;
import com.branorex.zalrira.android.activity.interfaces.KooResponseCallback;
import com.branorex.zalrira.android.activity.interfaces.PodcastCallback;
import com.branorex.zalrira.android.activity.interfaces.ResponseCallback;
import com.branorex.zalrira.android.activity.interfaces.WebstoryCallback;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.podcast.model.PodcastDoc;
import com.branorex.zalrira.android.activity.singleton.GlobalList;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.ui.adapter.MainListingAdapter;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import java.util.ArrayList;
import java.util.List;

/**
 * A fragment that lays out an election home screen as one mixed list, mFeedList, built section by
 * section from subCategoryList.
 */
public class ElectionNativeHomeFragment extends Fragment implements NetworkCallInterface,
        MainListingAdapter.getStateCallback {

    private final ArrayList<MgidListing> obRecommendations = new ArrayList<>();
    private List<SubCategory> subCategoryList = new ArrayList<>();
    private Context mContext;
    private AdsBannerCategory adsBannerCategory;
    private int mViewPagerIndex = 0;
    private ArrayList<Category> CategoryList;

    private List<Object> mFeedList = new ArrayList<>();
    int mLoadMoreIndex = 0;
    boolean chkAdsFlag = false;
    boolean checkgoogleAdPosition = true;
    int getBigGoogleAdPosition = 0;
    private MainListingAdapter mAdapter;
    /**
     * Holds the keys of sections already in mFeedList: a trimmed subLabelEn or designType,
     * depending on the branch. Repeated loads of a section do not add a second row.
     */
    ArrayList<String> electionItemAdded = new ArrayList<>();

    /**
     * Load more starts when the last visible row is within this many rows of the end of the list.
     */
    private int visibleThreshold = 4;
    private int lastVisibleItem, totalItemCount;
    private boolean loadingLoadMore = true;
    /**
     * The index where each tally row was last placed. The value is -1 until that tally has loaded.
     */
    int livetallyPostion = -1;
    int livePartytallyPostion = -1;
    int livetallianceallyPostion = -1;
    int liveMultiplePostion = -1;

    String stateId = "";
    private Handler handler, multipleTallyHandler, allianceTallyHandler;
    private TallyDataResponse tallyDataResponse;
    /**
     * obCount is the next recommendation to place. No more are placed once it reaches numRecs.
     */
    private int obCount = 0, numRecs = 0;



    CardView topProgress;

    ElectionNativeViewModel mViewModel;
    String state_image = "";
    String topcandidatebaseurl = "";
    String topcandidatesubkey = "";

    /**
     * Builds one section of the feed from subCategoryList[pos], chosen by its designType. Matching
     * ignores case, and the first branch that matches wins. Branches that need no network call add
     * the row at once. The others add it in their callback, so rows go into mFeedList in the order
     * responses arrive, not in pos order. The tally branches are the exception: they insert at a
     * configured index. Every callback clears loadingLoadMore so that the next scroll can load the
     * following section. If pos is out of range, nothing is added and the progress card is left as
     * it is.
     */
    private void bindCustomView(final int pos) {
        if (subCategoryList != null && subCategoryList.size() > pos) {
            if (
                subCategoryList
                    .get(pos)
                    .designType.equalsIgnoreCase("webview")
            ) {
                loadingLoadMore = false;
                topProgress.setVisibility(View.GONE);


                if (pos < subCategoryList.size()) {
                    SubCategory data = subCategoryList.get(pos);
                    // In dark theme the label color is forced to white on the shared SubCategory
                    // object. It stays white for every later use of that object.
                    if (Helper.getTheme(mContext)) {
                        data.labelColor = "#FFFFFF";
                    }
                    if (data.subLabelEn != null && !data.subLabelEn.isEmpty()) {
                        // A trimmed subLabelEn is used as the duplicate key, so a section with the
                        // same label is added only once. A section with no label is always added.
                        if (!electionItemAdded.contains(data.subLabelEn.trim())) {
                            electionItemAdded.add(data.subLabelEn.trim());
                            mFeedList.add(data);
                        }
                    } else {
                        mFeedList.add(data);
                    }

                }
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }

            } else if (
                subCategoryList
                    .get(pos)
                    .designType.equalsIgnoreCase("election_date")
            ) {
                loadingLoadMore = false;


                if (pos < subCategoryList.size()) {
                    SubCategory data = subCategoryList.get(pos);
                    if (Helper.getTheme(mContext)) {
                        data.labelColor = "#FFFFFF";
                    }
                    if (data.designType != null && !data.designType.isEmpty()) {
                        // election_date uses its designType as the key, so at most one
                        // election_date row is ever added, whatever its label.
                        if (!electionItemAdded.contains(data.designType.trim())) {
                            electionItemAdded.add(data.designType.trim());
                            mFeedList.add(data);
                        }
                    } else {
                        mFeedList.add(data);
                    }

                }
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            } else if (
                subCategoryList
                    .get(pos)
                    .designType.equalsIgnoreCase("state_election_data_old")) {
                loadingLoadMore = false;
                topProgress.setVisibility(View.GONE);


                if (pos < subCategoryList.size()) {
                    SubCategory data = subCategoryList.get(pos);
                    if (data.subLabelEn != null && !data.subLabelEn.isEmpty()) {
                        if (!electionItemAdded.contains(data.subLabelEn.trim())) {
                            electionItemAdded.add(data.subLabelEn.trim());
                            mFeedList.add(data);
                        }
                    } else {
                        mFeedList.add(data);
                    }

                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }
            } else if (
                subCategoryList
                    .get(pos)
                    .designType.equalsIgnoreCase("pm_wining_old_data")
            ) {
                loadingLoadMore = false;
                topProgress.setVisibility(View.GONE);
                if (pos < subCategoryList.size()) {
                    SubCategory data = subCategoryList.get(pos);

                    if (data.subLabelEn != null && !data.subLabelEn.isEmpty()) {
                        if (!electionItemAdded.contains(data.subLabelEn.trim())) {
                            electionItemAdded.add(data.subLabelEn.trim());
                            mFeedList.add(data);
                        }
                    } else {
                        mFeedList.add(data);
                    }

                }
                if (mAdapter != null) {
                    // The notify is posted to the UI thread through the hosting activity.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mAdapter.notifyDataSetChanged();
                        }
                    });
                }
            } else if (subCategoryList
                .get(pos)
                .designType.equalsIgnoreCase("Listing_P1") && Helper.isSelectedLanguageEnglish(mContext)) {
                String subKey = "";
                if (!TextUtils.isEmpty(subCategoryList.get(pos).subKey)) {
                    subKey = subCategoryList.get(pos).subKey;
                }

                String baseUrl = "";
                if (!TextUtils.isEmpty(subCategoryList.get(pos).base_url)) {
                    baseUrl = subCategoryList.get(pos).base_url;
                }

                mViewModel.getP1DataDocsList(baseUrl, subKey, new DocsCallbackSingleCat() {
                    @Override
                    public void docsLoadedData(ArrayList<Docs> doclist, String strItemCount) {
                        topProgress.setVisibility(View.GONE);

                        // getBigGoogleAdPosition records the pos of the first listing section to
                        // load. After that, checkgoogleAdPosition stays false and the value is
                        // never overwritten.
                        if (checkgoogleAdPosition) {
                            getBigGoogleAdPosition = pos;

                            checkgoogleAdPosition = false;
                        }

                        if (subCategoryList
                            .get(pos).titleShown.equals("1")) {
                            mFeedList.add(subCategoryList.get(pos));
                        }

                        // The first story is shown as a big image card
                        Docs docs = doclist.get(0);
                        docs.mUiType = "bigImage";

                        // The big card and the rows below it are tagged with the subLabelEn and
                        // designType of the section at mLoadMoreIndex, not at pos. The tags are
                        // skipped when mLoadMoreIndex is past the end of the list.
                        if (subCategoryList.size() > mLoadMoreIndex) {
                            docs.setApp_subcategory(subCategoryList
                                .get(mLoadMoreIndex).subLabelEn);

                            docs.setType_t(subCategoryList.get(mLoadMoreIndex).designType);
                        }

                        // The callback's doclist must hold at least one item, because get(0) above
                        // is unguarded. After this removal only the remaining items go on to the
                        // ad step or the plain loop.
                        doclist.remove(0);
                        mFeedList.add(docs);

                        // While chkAdsFlag is false, the remaining items go through
                        // addGoogleAdview. Otherwise each item is tagged and appended directly.
                        if (!chkAdsFlag) {
                            addGoogleAdview(doclist);
                        } else {
                            for (int i = 0; i < doclist.size(); i++) {
                                Docs docs1 = doclist.get(i);

                                if (subCategoryList.size() > mLoadMoreIndex) {
                                    docs1.setApp_subcategory(subCategoryList
                                        .get(mLoadMoreIndex).subLabelEn);

                                    docs1.setType_t(subCategoryList.get(mLoadMoreIndex).designType);
                                }
                                mFeedList.add(docs1);
                            }
                        }
                        loadingLoadMore = false;
                        // An AdsBannerRepeat row always closes each Listing_P1 block, even when
                        // only the big card was shown.
                        mFeedList.add(new AdsBannerRepeat());
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }

                    }
                });
            } else if (subCategoryList
                .get(pos)
                .designType.equalsIgnoreCase("top_candidate")) {
                mViewModel.getTopLeadersData(subCategoryList.get(pos).base_url, subCategoryList.get(pos).subKey, subCategoryList.get(pos).itemCount, new ResponseCallback() {
                    @Override
                    public void getResponseResult(Object object) {
                        topProgress.setVisibility(View.GONE);
                        loadingLoadMore = false;


                        if (pos < subCategoryList.size()) {

                            if (object != null && object instanceof TopLeadersCandidateDataModel) {
                                TopLeadersCandidateDataModel partyDetailsDataModel = (TopLeadersCandidateDataModel) object;

                                if (
                                    partyDetailsDataModel != null
                                        && partyDetailsDataModel.getResponse() != null
                                        && partyDetailsDataModel
                                        .getResponse()
                                        .getDocs() != null
                                ) {
                                    if (partyDetailsDataModel != null && partyDetailsDataModel.getResponse() != null
                                        && partyDetailsDataModel
                                        .getResponse()
                                        .getDocs() != null) {
                                        SubCategory data = subCategoryList.get(pos);
                                        data.arrayListCandiate = (ArrayList<com.branorex.zalrira.android.activity.data.model.Docs>)
                                            partyDetailsDataModel.getResponse().getDocs();

                                        // Along with the section, the docs are stored in
                                        // GlobalList under stateId, with the screen's
                                        // top-candidate base URL and sub key rather than the
                                        // section's.
                                        GlobalList.getInstance().setmTopLeadersDetails(
                                            stateId,
                                            (ArrayList<com.branorex.zalrira.android.activity.data.model.Docs>)
                                                partyDetailsDataModel.getResponse().getDocs(), topcandidatebaseurl, topcandidatesubkey);

                                        if (Helper.getTheme(mContext)) {
                                            data.labelColor = "#FFFFFF";
                                        }

                                        if (data.designType != null && !data.designType.isEmpty()) {
                                            if (!electionItemAdded.contains(data.designType.trim())) {
                                                electionItemAdded.add(data.designType.trim());
                                                mFeedList.add(data);
                                            }
                                        } else {
                                            mFeedList.add(data);
                                        }

                                    }
                                }
                            }
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                        }

                    }
                });
            } else if (
                subCategoryList
                    .get(pos)
                    .designType.equalsIgnoreCase("top_parties")) {
                mViewModel.getTopPartiesData(subCategoryList.get(pos).base_url, subCategoryList.get(pos).subKey, subCategoryList.get(pos).itemCount, new ResponseCallback() {
                    @Override
                    public void getResponseResult(Object object) {
                        topProgress.setVisibility(View.GONE);
                        loadingLoadMore = false;


                        if (pos < subCategoryList.size()) {

                            if (object != null && object instanceof PartyDetailsDataModel) {
                                PartyDetailsDataModel partyDetailsDataModel = (PartyDetailsDataModel) object;
                                if (
                                    partyDetailsDataModel != null
                                        && partyDetailsDataModel.getResponse() != null
                                ) {
                                    if (partyDetailsDataModel != null && partyDetailsDataModel
                                        .getResponse() != null) {
                                        SubCategory data = subCategoryList.get(pos);
                                        // Duplicates are removed from the response first. The
                                        // result is cast to ArrayList, so removeDuplicates has to
                                        // return one.
                                        data.arrayListPartyDetailsResponse = (ArrayList<PartyDetailsResponse>)
                                            PartyDetailsResponse.Companion.removeDuplicates(partyDetailsDataModel.getResponse());

                                        if (Helper.getTheme(mContext)) {
                                            data.labelColor = "#FFFFFF";
                                        }

                                        if (data.designType != null && !data.designType.isEmpty()) {
                                            if (!electionItemAdded.contains(data.designType.trim())) {
                                                electionItemAdded.add(data.designType.trim());
                                                mFeedList.add(data);
                                            }
                                        } else {
                                            mFeedList.add(data);
                                        }

                                    }
                                }
                            }
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }

                        }

                    }
                });

            } else if (subCategoryList
                .get(pos)
                .designType.equalsIgnoreCase("trending")) {
                mViewModel.getLoadkooList(
                    subCategoryList.get(pos).base_url,
                    "YOUR_KOO_API_KEY", subCategoryList
                        .get(pos).subKey, subCategoryList.get(pos).kooHandles, subCategoryList.get(pos).itemCount, new KooResponseCallback() {
                        @Override
                        public void getResponseResult(List<KooDataModel> arrKooList) {
                            topProgress.setVisibility(View.GONE);
                            loadingLoadMore = false;

                            if (pos < subCategoryList.size()) {
                                ArrayList<KooDataModel> arrKoo = new ArrayList<>();
                                // An exception thrown while filtering skips adding the section.
                                // The adapter is still notified after the catch. A null list from
                                // the callback adds nothing.
                                try {
                                    if (arrKooList != null) {
                                        // Keep only handles whose first feed has at least one item
                                        for (KooDataModel koodata : arrKooList) {
                                            // An entry stays only if its created feed has at least
                                            // one element and that first element has at least one
                                            // item. If every entry is dropped, the section is
                                            // still added with an empty list.
                                            if (koodata.getCreatedKoos().getFeed().size() > 0 && koodata.getCreatedKoos().getFeed().get(0).getItems().size() > 0) {
                                                arrKoo.add(koodata);
                                            }
                                        }
                                        SubCategory data = subCategoryList.get(pos);
                                        data.arrkooDataModel = arrKoo;
                                        if (data.designType != null && !data.designType.isEmpty()) {
                                            if (!electionItemAdded.contains(data.designType.trim())) {
                                                electionItemAdded.add(data.designType.trim());
                                                mFeedList.add(data);
                                            }
                                        } else {
                                            mFeedList.add(data);
                                        }
                                    }


                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                if (mAdapter != null) {
                                    mAdapter.notifyDataSetChanged();
                                }
                            }


                        }
                    });
            }
            else if (subCategoryList
                .get(pos)
                .designType.equalsIgnoreCase("Combined_live_tally")) {
                mViewModel.getMultipleCallATOneTime(subCategoryList.get(pos), subCategoryList
                    .get(pos).base_url, "", subCategoryList
                    .get(pos).itemCount, new ResponseCallback() {
                    @Override
                    public void getResponseResult(Object object) {


                        // The whole result is applied on the UI thread, so the feed list and the
                        // adapter are changed there.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                topProgress.setVisibility(View.GONE);
                                loadingLoadMore = false;


                                if (pos < subCategoryList.size()) {

                                    if (object instanceof Object[]) {

                                        Object[] combinePartyTallyDataModel = (Object[]) object;
                                        SubCategory data = subCategoryList.get(pos);
                                        ArrayList<CombinePartyTallyDataModel> arrayListCombinePartyTallyDataModel = new ArrayList<>();
                                        for (Object object : combinePartyTallyDataModel) {
                                            if (object instanceof CombinePartyTallyDataModel) {
                                                if (pos < subCategoryList.size() && object != null && object instanceof CombinePartyTallyDataModel) {

                                                    arrayListCombinePartyTallyDataModel.add((CombinePartyTallyDataModel) object);
                                                }

                                            }
                                        }

                                        data.combineLivePartDataModel = arrayListCombinePartyTallyDataModel;
                                        data.refreshTalley = false;

                                        if (data.tab_position != null && !data.tab_position.isEmpty()) {
                                            // tab_position must be a plain integer string, because
                                            // parseInt throws NumberFormatException on anything
                                            // else. When it is missing or empty, the tally goes at
                                            // index 1.
                                            liveMultiplePostion = Integer.parseInt(data.tab_position);
                                        } else {
                                            liveMultiplePostion = 1;
                                        }
                                        // When ad_bucketing is "no" for the current tab, the index
                                        // moves one slot earlier. For example, tab_position "3"
                                        // becomes index 2. Index 1 is never lowered, so it stays
                                        // 1.
                                        if (CategoryList
                                            .get(mViewPagerIndex).ad_bucketing != null && CategoryList.get(mViewPagerIndex).ad_bucketing.equalsIgnoreCase("no")) {
                                            if (liveMultiplePostion > 1)
                                                liveMultiplePostion = liveMultiplePostion - 1;
                                        }

                                        if (data.designType != null && !data.designType.isEmpty()) {
                                            if (!electionItemAdded.contains(data.designType.trim())) {
                                                electionItemAdded.add(data.designType.trim());
                                                // The row is inserted at the index only when the
                                                // list is already longer than that index. Otherwise
                                                // it is appended. For example, with 5 rows and index
                                                // 2 the tally becomes row 2. With 1 row and index 3
                                                // it is appended as row 1.
                                                if (mFeedList.size() > liveMultiplePostion) {
                                                    mFeedList.add(liveMultiplePostion, data);
                                                } else {
                                                    mFeedList.add(data);
                                                }

                                            }
                                        } else {
                                            if (mFeedList.size() > liveMultiplePostion)
                                                mFeedList.add(liveMultiplePostion, data);
                                            else
                                                mFeedList.add(data);
                                        }

                                        if (mAdapter != null) {
                                            mAdapter.notifyDataSetChanged();
                                        } else {
                                            // If this is the first data before any adapter exists,
                                            // bindAdapter creates the adapter for the feed.
                                            bindAdapter();
                                        }

                                        synchronized (this) {
                                            // Starts the next section load once the user is within
                                            // visibleThreshold rows of the end. For example, with
                                            // lastVisibleItem 10 and threshold 4, a totalItemCount
                                            // of 14 triggers it and 15 does not. Setting
                                            // loadingLoadMore to true first keeps a second trigger
                                            // from starting a parallel load.
                                            if (!loadingLoadMore
                                                && +totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                                                loadingLoadMore = true;

                                                getLoadDataOtherCategory();

                                            }
                                        }
                                        // Schedules stateMultipleTallytimedTask one second later.
                                        // This runs only when the response was an Object[], so a
                                        // failed response does not schedule it.
                                        multipleTallyHandler.postDelayed(stateMultipleTallytimedTask, 1000);
                                    }


                                }
                            }
                        });


                    }
                });
            } else if (
                subCategoryList
                    .get(pos)
                    .designType.equalsIgnoreCase("live_tally")) {
                mViewModel.getLiveTalleyList(subCategoryList.get(pos).base_url, subCategoryList
                    .get(pos).subKey, subCategoryList
                    .get(pos).itemCount, new ResponseCallback() {
                    @Override
                    public void getResponseResult(Object object) {
                        topProgress.setVisibility(View.GONE);
                        loadingLoadMore = false;


                        if (pos < subCategoryList.size()) {

                            if (object != null && object instanceof TallyDataResponse) {
                                TallyDataResponse tallyDataResponse = (TallyDataResponse) object;
                                SubCategory data = subCategoryList.get(pos);
                                data.tallyDataResponse = tallyDataResponse;
                                data.refreshTalley = false;

                                if (data.tab_position != null && !data.tab_position.isEmpty()) {
                                    livetallyPostion = Integer.parseInt(data.tab_position);
                                } else {
                                    livetallyPostion = 1;
                                }

                                if (CategoryList
                                    .get(mViewPagerIndex).ad_bucketing != null && CategoryList.get(mViewPagerIndex).ad_bucketing.equalsIgnoreCase("no")) {
                                    if (livetallyPostion > 1)
                                        livetallyPostion = livetallyPostion - 1;
                                }

                                if (data.designType != null && !data.designType.isEmpty()) {
                                    if (!electionItemAdded.contains(data.designType.trim())) {
                                        electionItemAdded.add(data.designType.trim());
                                        if (mFeedList.size() > livetallyPostion) {
                                            mFeedList.add(livetallyPostion, data);
                                        } else {
                                            mFeedList.add(data);
                                        }

                                    }
                                } else {
                                    if (mFeedList.size() > livetallyPostion)
                                        mFeedList.add(livetallyPostion, data);
                                    else
                                        mFeedList.add(data);
                                }


                                if (Helper.getTheme(mContext)) {
                                    data.labelColor = "#FFFFFF";
                                }
                            }

                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                            // timedTask is scheduled whenever pos is still in range, even when the
                            // response was not a TallyDataResponse. Because of this the one-second
                            // refresh keeps running after a failed fetch.
                            handler.postDelayed(timedTask, 1000);
                        }

                    }
                });
            } else if (subCategoryList
                .get(pos)
                .designType.equalsIgnoreCase("tally_with_party")) {
                mViewModel.getTalleyWithPartyList(subCategoryList.get(pos).base_url, subCategoryList
                    .get(pos).subKey, subCategoryList
                    .get(pos).itemCount, new ResponseCallback() {
                    @Override
                    public void getResponseResult(Object object) {
                        topProgress.setVisibility(View.GONE);
                        loadingLoadMore = false;


                        if (pos < subCategoryList.size()) {

                            if (object != null && object instanceof LiveTallyWithPartyResponse) {
                                LiveTallyWithPartyResponse liveTallyWithPartyResponse = (LiveTallyWithPartyResponse) object;
                                SubCategory data = subCategoryList.get(pos);
                                data.livetallywithpartyresponse = liveTallyWithPartyResponse;

                                if (data.tab_position != null && !data.tab_position.isEmpty()) {
                                    livePartytallyPostion = Integer.parseInt(data.tab_position);
                                } else {
                                    // The party tally defaults to index 2, one slot below the live
                                    // tally's default of 1.
                                    livePartytallyPostion = 2;
                                }

                                if (CategoryList
                                    .get(mViewPagerIndex).ad_bucketing != null && CategoryList.get(mViewPagerIndex).ad_bucketing.equalsIgnoreCase("no")) {
                                    if (livePartytallyPostion > 1)
                                        livePartytallyPostion = livePartytallyPostion - 1;
                                }


                                if (data.designType != null && !data.designType.isEmpty()) {
                                    if (!electionItemAdded.contains(data.designType.trim())) {
                                        electionItemAdded.add(data.designType.trim());
                                        if (mFeedList.size() > livePartytallyPostion) {
                                            mFeedList.add(livePartytallyPostion, data);
                                        } else {
                                            mFeedList.add(data);
                                        }

                                    }
                                } else {
                                    if (mFeedList.size() > livePartytallyPostion)
                                        mFeedList.add(livePartytallyPostion, data);
                                    else
                                        mFeedList.add(data);
                                }


                                if (Helper.getTheme(mContext)) {
                                    data.labelColor = "#FFFFFF";
                                }
                            }

                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                        }

                    }
                });
            } else if (subCategoryList
                .get(pos)
                .designType.equalsIgnoreCase("alliance_election_tally")) {
                mViewModel.getTalleyAllianceList(subCategoryList.get(pos).base_url, subCategoryList
                    .get(pos).subKey, subCategoryList
                    .get(pos).itemCount, new ResponseCallback() {
                    @Override
                    public void getResponseResult(Object object) {
                        topProgress.setVisibility(View.GONE);


                        if (
                            object != null
                                && object instanceof StateDataAlliance
                        ) {
                            StateDataAlliance stateDataAlliance = (StateDataAlliance) object;
                            if (stateDataAlliance != null && stateDataAlliance.getState() != null) {
                                stateDataAlliance.setPartyDataAllianceList(convertPartyListToArrayList(stateDataAlliance.getState().getPartyList()));
                                SubCategory data = subCategoryList.get(pos);
                                data.stateDataAlliance = stateDataAlliance;

                                if (data.tab_position != null && !data.tab_position.isEmpty()) {
                                    livetallianceallyPostion = Integer.parseInt(data.tab_position);
                                } else {
                                    livetallianceallyPostion = 1;
                                }

                                // Unlike the other branches, an alliance section without a
                                // designType is never added to the feed. It is also appended at
                                // the end rather than inserted at livetallianceallyPostion.
                                if (data.designType != null && !data.designType.isEmpty()) {
                                    if (!electionItemAdded.contains(data.designType.trim())) {
                                        electionItemAdded.add(data.designType.trim());
                                        mFeedList.add(data);
                                    }
                                }

                                if (Helper.getTheme(mContext)) {
                                    data.labelColor = "#FFFFFF";
                                }
                            }
                        }
                        loadingLoadMore = false;
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                        // allianceTallytimedTask is scheduled after every callback, whether the
                        // response was valid or not. This branch does not check pos against the
                        // list size before using it.
                        allianceTallyHandler.postDelayed(allianceTallytimedTask, 1000);
                    }
                });
            } else if (subCategoryList
                .get(pos)
                .designType.equalsIgnoreCase("constituency")) {
                String subKey = "";

                // The sub key is the section's subKey followed by stateId. While no state is set,
                // it stays empty.
                if (!TextUtils.isEmpty(stateId)) {
                    subKey = subCategoryList
                        .get(pos).subKey + stateId;
                }

                mViewModel.getConstituencyListData(subCategoryList.get(pos).base_url, subKey, subCategoryList
                    .get(pos).itemCount, new ResponseCallback() {
                    @Override
                    public void getResponseResult(Object object) {
                        topProgress.setVisibility(View.GONE);
                        loadingLoadMore = false;


                        if (pos < subCategoryList.size()) {

                            if (
                                object != null
                                    && object instanceof ConstituencyResponse
                            ) {
                                ConstituencyResponse constituencyResponse = (ConstituencyResponse) object;

                                if (
                                    constituencyResponse != null
                                        && constituencyResponse.getResponse() != null
                                        && constituencyResponse
                                        .getResponse()
                                        .getDocs() != null
                                ) {
                                    SubCategory data = subCategoryList.get(pos);
                                    // The screen's state_image is copied onto the section so that
                                    // its row can show it with the constituency list.
                                    data.state_image = state_image;
                                    data.arrConstituencyItems =
                                        constituencyResponse
                                            .getResponse()
                                            .getDocs();

                                    if (Helper.getTheme(mContext)) {
                                        data.labelColor = "#FFFFFF";
                                    }
                                    if (data.designType != null && !data.designType.isEmpty()) {
                                        if (!electionItemAdded.contains(data.designType.trim())) {
                                            electionItemAdded.add(data.designType.trim());
                                            mFeedList.add(data);
                                        }
                                    } else {
                                        mFeedList.add(data);
                                    }
                                    // The constituency docs are also handed to GlobalList, apart
                                    // from the section row itself.
                                    GlobalList.getInstance().setConstituencyListData(constituencyResponse.getResponse().getDocs());
                                }
                            }
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                        }

                    }
                });
            } else if (subCategoryList
                .get(pos)
                .designType.equalsIgnoreCase("new_videos")) {
                // Videos are always fetched from the videoNewUrl in HOMEJSON, not from the
                // section's base_url.
                mViewModel.getNewVideoDocsList(MainActivity.HOMEJSON.items.videoNewUrl, subCategoryList.get(pos).subKey, subCategoryList.get(pos).itemCount, new DocsCallbackSingleCat() {
                    @Override
                    public void docsLoadedData(ArrayList<Docs> doclist, String strItemCount) {

                        loadingLoadMore = false;
                        topProgress.setVisibility(View.GONE);

                        if (pos < subCategoryList.size()) {

                            if (doclist.size() > 0) {
                                SubCategory data = subCategoryList.get(pos);
                                data.sliderList = doclist;

                                if (Helper.getTheme(mContext)) {
                                    data.labelColor = "#FFFFFF";
                                }

                                if (data.subLabelEn != null && !data.subLabelEn.isEmpty()) {
                                    if (!electionItemAdded.contains(data.subLabelEn.trim())) {
                                        electionItemAdded.add(data.subLabelEn.trim());
                                        mFeedList.add(data);
                                    }
                                } else {
                                    mFeedList.add(data);
                                }
                            }
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }

                        }
                    }
                });
            } else if (subCategoryList
                .get(pos)
                .designType.equalsIgnoreCase("podcast")) {
                String baseUrl = MainActivity.HOMEJSON.items.baseUrl;
                // A urlDomain that contains "thirdparty" in any case switches to the third-party
                // podcast base URL. getUrl then builds the request path against whichever base was
                // chosen.
                if (!TextUtils.isEmpty(subCategoryList.get(pos).urlDomain) && subCategoryList.get(pos).urlDomain.toLowerCase().contains("thirdparty")) {
                    baseUrl = MainActivity.HOMEJSON.items.thirdparty_podcast_base_url;
                }
                mViewModel.getPodcastData(baseUrl, getUrl(pos, baseUrl), new PodcastCallback() {
                    @Override
                    public void podcastLoadedData(ArrayList<PodcastDoc> podcastlist) {

                        topProgress.setVisibility(View.GONE);
                        loadingLoadMore = false;
                        if (pos < subCategoryList.size()) {

                            if (podcastlist.size() > 0) {
                                SubCategory data = subCategoryList.get(pos);
                                data.podcastDocs = podcastlist;

                                if (Helper.getTheme(mContext)) {
                                    data.labelColor = "#FFFFFF";
                                }

                                if (data.subLabelEn != null && !data.subLabelEn.isEmpty()) {
                                    if (!electionItemAdded.contains(data.subLabelEn.trim())) {
                                        electionItemAdded.add(data.subLabelEn.trim());
                                        mFeedList.add(data);
                                    }
                                } else {
                                    mFeedList.add(data);
                                }

                            }
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }

                        }

                    }
                });
            } else if (subCategoryList
                .get(pos)
                .designType.equalsIgnoreCase("webstory")) {
                String baseUrl = "https://newsapp.example/";
                // The webstory base URL from HOMEJSON replaces the default only when urlDomain is
                // exactly "webstory". This comparison is case-sensitive.
                if (!TextUtils.isEmpty(subCategoryList.get(pos).urlDomain) && "webstory".equals(subCategoryList.get(pos).urlDomain)) {
                    baseUrl = MainActivity.HOMEJSON.items.webstory_baseurl;
                }

                String subKey = "";

                // "1" is appended to a configured subKey. Without a subKey, a fixed first-page
                // path is used.
                if (!TextUtils.isEmpty(subCategoryList.get(pos).subKey))
                    subKey = subCategoryList.get(pos).subKey + "1";
                else {
                    Helper.getIntValueFromPrefs(mContext, Constant.AppPrefences.PREFERRED_LANGUAGE);
                    subKey = "webstoriesrss.php?domain=zalrira&page=1";
                }

                mViewModel.getWebstorydata(baseUrl, subKey, new WebstoryCallback() {
                    @Override
                    public void webstoryLoadedData(ArrayList<WebStory> webstorylist) {
                        // In this branch the progress card and loadingLoadMore are cleared only
                        // when pos is still in range.
                        if (pos < subCategoryList.size()) {

                            topProgress.setVisibility(View.GONE);
                            loadingLoadMore = false;
                            if (webstorylist != null && webstorylist.size() > 0) {
                                SubCategory data = subCategoryList.get(pos);
                                // The stories are copied into a new list, so later changes to
                                // webstorylist do not reach the section.
                                data.webStoriesDocs = new ArrayList<>();
                                data.webStoriesDocs.addAll(webstorylist);

                                if (Helper.getTheme(mContext)) {
                                    data.labelColor = "#FFFFFF";
                                }
                                if (data.subLabelEn != null && !data.subLabelEn.isEmpty()) {
                                    if (!electionItemAdded.contains(data.subLabelEn.trim())) {
                                        electionItemAdded.add(data.subLabelEn.trim());
                                        mFeedList.add(data);
                                    }
                                } else {
                                    mFeedList.add(data);
                                }
                            }
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }

                        }
                    }
                });
            } else if (
                subCategoryList
                    .get(pos)
                    .designType.equalsIgnoreCase("live_comment")
            ) {
                String subkey = subCategoryList.get(pos).subKey;
                mViewModel.geTopCommentsData(subCategoryList.get(pos).base_url, subkey, new ResponseCallback() {
                    @Override
                    public void getResponseResult(Object object) {
                        topProgress.setVisibility(View.GONE);
                        loadingLoadMore = false;


                        if (
                            object != null
                                && object instanceof LiveComment
                        ) {
                            LiveComment liveCommentResponse = (LiveComment) object;

                            // The comment strip is shown only when the response's enable flag is
                            // "yes" and its root list has at least one item.
                            if (liveCommentResponse.getEnable().equalsIgnoreCase("yes")) {

                                if (
                                    liveCommentResponse != null
                                        && liveCommentResponse.getRoot() != null
                                        && liveCommentResponse.getRoot().size() > 0
                                ) {
                                    SubCategory data = subCategoryList.get(pos);
                                    data.topcommentItems =
                                        liveCommentResponse
                                            .getRoot();

                                    if (Helper.getTheme(mContext)) {
                                        data.labelColor = "#FFFFFF";
                                    }

                                    if (data.designType != null && !data.designType.isEmpty()) {
                                        if (!electionItemAdded.contains(data.designType.trim())) {
                                            electionItemAdded.add(data.designType.trim());
                                            mFeedList.add(data);
                                        }
                                    } else {
                                        mFeedList.add(data);
                                    }
                                }
                            }
                        }
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
            } else if (subCategoryList.get(pos).designType.toLowerCase().contains("exit_poll_native")) {
                String subkey = subCategoryList.get(pos).subKey;
                mViewModel.getExitPollResponse(subCategoryList.get(pos).base_url, subkey, new ResponseCallback() {
                    @Override
                    public void getResponseResult(Object object) {
                        topProgress.setVisibility(View.GONE);
                        loadingLoadMore = false;


                        if (
                            object != null
                                && object instanceof Result
                        ) {
                            Result exitPollResultResponse = (Result) object;

                            if (exitPollResultResponse.getEnable().equalsIgnoreCase("yes")) {

                                if (
                                    exitPollResultResponse != null
                                        && exitPollResultResponse.getDocs() != null
                                        && exitPollResultResponse.getDocs().getDoc() != null
                                        && exitPollResultResponse.getDocs().getDoc().size() > 0
                                ) {
                                    SubCategory data = subCategoryList.get(pos);
                                    ArrayList<Agency> agencyArrayList = (ArrayList<Agency>) exitPollResultResponse.getDocs().getDoc();

                                    // A heading row is put in front of the agency rows
                                    if (agencyArrayList != null && agencyArrayList.size() > 0) {
                                        // A heading row is built from the section's exit poll
                                        // headings. It is marked enabled and reuses the party list
                                        // of the first agency, so the header lines up with the
                                        // agency rows under it. It is inserted into the response's
                                        // own list, so that list changes too.
                                        Agency agency = new Agency();
                                        agency.setAgencyEnable("Y");
                                        agency.setAgencyName(data.exitPollRowHeadingEn);
                                        agency.setAgencyNameHn(data.exitPollRowHeading);
                                        agency.setParty(agencyArrayList.get(0).getParty());

                                        agencyArrayList.add(0, agency);
                                    }
                                    data.exitPollAgency = agencyArrayList;

                                    if (Helper.getTheme(mContext)) {
                                        data.labelColor = "#FFFFFF";
                                    }

                                    if (data.designType != null && !data.designType.isEmpty()) {
                                        if (!electionItemAdded.contains(data.designType.trim())) {
                                            electionItemAdded.add(data.designType.trim());
                                            mFeedList.add(data);
                                        }
                                    } else {
                                        mFeedList.add(data);
                                    }
                                }
                            }
                        }
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
            } else if (
                subCategoryList
                    .get(pos)
                    .designType.equalsIgnoreCase("bade_mukable")
            ) {
                // The request goes out only when the section is enabled and has at least one state
                // entry. Only the first state's base and sub URL are used for it.
                if (subCategoryList.get(pos) != null
                    && subCategoryList.get(pos).badeMukableStateData != null
                    && subCategoryList.get(pos).badeMukableStateData.size() > 0
                    && subCategoryList.get(pos).enable.equalsIgnoreCase("yes")) {
                    String base_url = subCategoryList.get(pos).badeMukableStateData.get(0).getStateBaseUrl();
                    String subkey = subCategoryList.get(pos).badeMukableStateData.get(0).getStateSubUrl();


                    mViewModel.getBadeMukableResponse(base_url, subkey, new ResponseCallback() {
                        @Override
                        public void getResponseResult(Object object) {
                            topProgress.setVisibility(View.GONE);
                            loadingLoadMore = false;


                            if (
                                object != null
                                    && object instanceof Politicians
                            ) {
                                Politicians politiciansResponse = (Politicians) object;

                                // The section is shown only when the response has docs and one of
                                // two cases holds. Either more than one state is configured, in
                                // which case the response's enable flag is ignored. Or exactly one
                                // state is configured and the response's enable flag is "yes".
                                if (politiciansResponse.getBadeMukableDocItem() != null && politiciansResponse.getBadeMukableDocItem().size() > 0 &&
                                    ((subCategoryList != null
                                        && subCategoryList.size() > pos
                                        && subCategoryList.get(pos).badeMukableStateData.size() > 1)
                                        || (politiciansResponse.getEnable().equalsIgnoreCase("yes")
                                        && subCategoryList.get(pos).badeMukableStateData.size() == 1))) {

                                    SubCategory data = subCategoryList.get(pos);
                                    data.badeyMukableArrayList = (ArrayList) politiciansResponse.getBadeMukableDocItem();

                                    if (Helper.getTheme(mContext)) {
                                        data.labelColor = "#FFFFFF";
                                    }

                                    if (data.designType != null && !data.designType.isEmpty()) {
                                        if (!electionItemAdded.contains(data.designType.trim())) {
                                            electionItemAdded.add(data.designType.trim());
                                            mFeedList.add(data);
                                        }
                                    } else {
                                        mFeedList.add(data);
                                    }
                                }
                            }
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                } else {

                    // When no request is made, the progress card and the loading flag are still
                    // cleared here. Without this, no later section could be loaded on scroll.
                    topProgress.setVisibility(View.GONE);
                    loadingLoadMore = false;
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }
            } else {

                mViewModel.getDocsList(MainActivity.HOMEJSON.items.baseUrl, getUrl(pos, MainActivity.HOMEJSON.items.baseUrl), new DocsCallbackSingleCat() {
                    @Override
                    public void docsLoadedData(ArrayList<Docs> doclist, String strItemCount) {
                        topProgress.setVisibility(View.GONE);
                        loadingLoadMore = false;

                        // A null or empty doc list adds nothing. The else branch below still
                        // clears loadingLoadMore so that scrolling can go on to the next section.
                        if (doclist != null && doclist.size() > 0 && pos < subCategoryList.size()) {
                                Log.e("TAG ", "data load design type - " + subCategoryList.get(pos).designType + "---" + doclist.toString());
                                if (subCategoryList
                                    .get(pos)
                                    .designType.equalsIgnoreCase("news_slider")) {
                                    // Unlike the listing branches, the slider does not set
                                    // getBigGoogleAdPosition. The whole doc list is held on the
                                    // section as sliderList.
                                    loadingLoadMore = false;

                                    if (pos < subCategoryList.size()) {
                                        SubCategory data = subCategoryList.get(pos);
                                        data.sliderList = doclist;

                                        if (Helper.getTheme(mContext)) {
                                            data.labelColor = "#FFFFFF";
                                        }

                                        if (data.subLabelEn != null && !data.subLabelEn.isEmpty()) {
                                            if (!electionItemAdded.contains(data.subLabelEn.trim())) {
                                                electionItemAdded.add(data.subLabelEn.trim());
                                                mFeedList.add(data);
                                            }
                                        } else {
                                            mFeedList.add(data);
                                        }
                                    }
                                    if (mAdapter != null) {
                                        mAdapter.notifyDataSetChanged();
                                    }
                                } else if (subCategoryList
                                    .get(pos)
                                    .designType.equalsIgnoreCase("Listing_bigImage")) {
                                    loadingLoadMore = false;
                                    if (checkgoogleAdPosition) {
                                        getBigGoogleAdPosition = pos;

                                        checkgoogleAdPosition = false;
                                    }


                                    // This section is keyed by subLabelEn alone. When subLabelEn
                                    // is empty, nothing from this section is added, not even its
                                    // docs.
                                    if (subCategoryList
                                        .get(pos).subLabelEn != null && !subCategoryList
                                        .get(pos).subLabelEn.isEmpty()) {
                                        if (!electionItemAdded.contains(subCategoryList
                                            .get(pos).subLabelEn.trim())) {
                                            electionItemAdded.add(subCategoryList
                                                .get(pos).subLabelEn.trim());
                                            if (pos < subCategoryList.size()) {
                                                if (subCategoryList
                                                    .get(pos).titleShown.equals("1")) {
                                                    SubCategory data = subCategoryList.get(pos);
                                                    if (Helper.getTheme(mContext)) {
                                                        data.labelColor = "#FFFFFF";
                                                    }
                                                    mFeedList.add(data);
                                                }
                                                // The row order is: an optional title row when
                                                // titleShown is "1", then the first doc as a big
                                                // image, then adsBannerCategory, then the rest of
                                                // the docs.
                                                Docs docs = doclist.get(0);
                                                docs.mUiType = "bigImage";
                                                doclist.remove(0);
                                                mFeedList.add(docs);
                                                mFeedList.add(adsBannerCategory);

                                                mFeedList.addAll(doclist);
                                                // At most one recommendation is added per listing
                                                // section, taken in turn through obCount while
                                                // obCount is below numRecs. Nothing is added when
                                                // Amd.Listing_outbrain is empty or "N/A". Any
                                                // exception here is swallowed so that the docs
                                                // already added still show.
                                                try {
                                                    if (!TextUtils.isEmpty(Amd.Listing_outbrain) && !Amd.Listing_outbrain.equalsIgnoreCase("N/A")) {
                                                        if (obCount < numRecs && obRecommendations != null && obRecommendations.size() > 0) {
                                                            mFeedList.add(obRecommendations.get(obCount));
                                                            obCount++;
                                                        }
                                                    }
                                                } catch (Exception ignored) {

                                                }
                                            }
                                        }
                                    }

                                    if (mAdapter != null) {
                                        mAdapter.notifyDataSetChanged();
                                    }
                                } else if (subCategoryList
                                    .get(pos)
                                    .designType.equalsIgnoreCase("Listing_Header")) {
                                    loadingLoadMore = false;
                                    if (checkgoogleAdPosition) {
                                        getBigGoogleAdPosition = pos;

                                        checkgoogleAdPosition = false;
                                    }

                                    if (subCategoryList
                                        .get(pos).subLabelEn != null && !subCategoryList
                                        .get(pos).subLabelEn.isEmpty()) {
                                        if (!electionItemAdded.contains(subCategoryList
                                            .get(pos).subLabelEn.trim())) {
                                            electionItemAdded.add(subCategoryList
                                                .get(pos).subLabelEn.trim());
                                            if (pos < subCategoryList.size()) {
                                                SubCategory data = subCategoryList.get(pos);
                                                if (Helper.getTheme(mContext)) {
                                                    data.labelColor = "#FFFFFF";
                                                }
                                                mFeedList.add(data);

                                                // Listing_Header always adds its section row first,
                                                // whatever titleShown says, and then all the docs as
                                                // plain rows.
                                                mFeedList.addAll(doclist);
                                                try {
                                                    if (!TextUtils.isEmpty(Amd.Listing_outbrain) && !Amd.Listing_outbrain.equalsIgnoreCase("N/A")) {
                                                        if (obCount < numRecs && obRecommendations != null && obRecommendations.size() > 0) {
                                                            mFeedList.add(obRecommendations.get(obCount));
                                                            obCount++;
                                                        }
                                                    }
                                                } catch (Exception ignored) {

                                                }
                                            }
                                        }
                                    }

                                    if (mAdapter != null) {
                                        mAdapter.notifyDataSetChanged();
                                    }
                                }else if (subCategoryList
                                    .get(pos)
                                    .designType.trim().equalsIgnoreCase("Listing_number")) {
                                    loadingLoadMore = false;
                                    if (checkgoogleAdPosition) {
                                        getBigGoogleAdPosition = pos;

                                        checkgoogleAdPosition = false;
                                    }

                                    if (subCategoryList
                                        .get(pos).subLabelEn != null && !subCategoryList
                                        .get(pos).subLabelEn.isEmpty()) {
                                        if (!electionItemAdded.contains(subCategoryList
                                            .get(pos).subLabelEn.trim())) {
                                            electionItemAdded.add(subCategoryList
                                                .get(pos).subLabelEn.trim());
                                            if (pos < subCategoryList.size()) {
                                                SubCategory data = subCategoryList.get(pos);
                                                // For Listing_number the docs are not added as
                                                // separate rows. They are held in the section's
                                                // sliderList, and only the section row goes into the
                                                // feed.
                                                data.sliderList = doclist;

                                                if (Helper.getTheme(mContext)) {
                                                    data.labelColor = "#FFFFFF";
                                                }
                                                mFeedList.add(data);

                                                try {
                                                    if (!TextUtils.isEmpty(Amd.Listing_outbrain) && !Amd.Listing_outbrain.equalsIgnoreCase("N/A")) {
                                                        if (obCount < numRecs && obRecommendations != null && obRecommendations.size() > 0) {
                                                            mFeedList.add(obRecommendations.get(obCount));
                                                            obCount++;
                                                        }
                                                    }
                                                } catch (Exception ignored) {

                                                }
                                            }
                                        }
                                    }

                                    if (mAdapter != null) {
                                        mAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    loadingLoadMore = false;
                                    // Any other designType adds its docs as plain rows, with no
                                    // section row in front of them.
                                    mFeedList.addAll(doclist);

                                    try {
                                        if (!TextUtils.isEmpty(Amd.Listing_outbrain) && !Amd.Listing_outbrain.equalsIgnoreCase("N/A")) {
                                            if (obCount < numRecs && obRecommendations != null && obRecommendations.size() > 0) {
                                                mFeedList.add(obRecommendations.get(obCount));
                                                obCount++;
                                            }
                                        }
                                    } catch (Exception ignored) {

                                    }
                                    if (mAdapter != null) {
                                        mAdapter.notifyDataSetChanged();
                                    }
                                }


                        } else {

                            loadingLoadMore = false;
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                        }


                    }
                });


            }
            // The progress card is hidden as soon as the request is started. The callbacks hide it
            // again when they finish.
            topProgress.setVisibility(View.GONE);
        }
    }

}
