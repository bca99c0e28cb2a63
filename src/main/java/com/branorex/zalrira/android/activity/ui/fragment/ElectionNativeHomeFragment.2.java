package com.branorex.zalrira.android.activity.ui.fragment;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import com.branorex.zalrira.android.activity.data.model.AdsBanner;
import com.branorex.zalrira.android.activity.data.model.AdsBannerCategory;
import com.branorex.zalrira.android.activity.data.model.Category;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.KooDataModel;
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
 * Election home tab. Builds mFeedList section by section from the current category's
 * sub-categories and shows it through MainListingAdapter. Live tally sections are placed at
 * configured positions and rescheduled through handlers.
 */
public class ElectionNativeHomeFragment extends Fragment implements NetworkCallInterface, MainListingAdapter.getStateCallback {

    /**
     * Mixed feed of AdsBanner, SubCategory, Docs and AdsBannerCategory items, in display order.
     */
    private List<Object> mFeedList = new ArrayList<>();
    private List<SubCategory> subCategoryList = new ArrayList<>();
    /**
     * Index into CategoryList whose ad_bucketing setting drives banner insertion and tally
     * positions.
     */
    private int mViewPagerIndex = 0;

    int mLoadMoreIndex = 0;
    private AdsBannerCategory adsBannerCategory;
    boolean chkAdsFlag = false;
    boolean checkgoogleAdPosition = true;
    int getBigGoogleAdPosition=0;
    /**
     * Dedupe keys for sections already placed in mFeedList. Some branches key on the trimmed
     * subLabelEn and others on the trimmed designType. Two sub-categories with the same key show
     * only the first to respond, and an empty or null key bypasses the check and is always added.
     */
    ArrayList<String> electionItemAdded = new ArrayList<>();
    private MainListingAdapter mAdapter;
    private Context mContext;
    private boolean loadingLoadMore = true;
    /**
     * Feed indexes chosen for the tally sections. They stay -1 until the matching response
     * arrives.
     */
    int livetallyPostion = -1;
    int livePartytallyPostion = -1;
    int livetallianceallyPostion = -1;
    int liveMultiplePostion = -1;
    private Handler multipleTallyHandler;
    private Handler handler;
    private Handler allianceTallyHandler;
    CardView topProgress;
    String stateId = "";
    String topcandidatebaseurl = "";
    String topcandidatesubkey = "";

    ElectionNativeViewModel mViewModel;
    private ArrayList<Category> CategoryList;
    private TallyDataResponse tallyDataResponse;


    // Loads the content of the sub-category at the given position, chosen by its design type, and adds it to the feed
    private void getFeedFromServer(final int pos) {
        // Stored before any request so that callbacks can read the latest requested index.
        mLoadMoreIndex = pos;
        sendGA();
        if (pos == 0) {
            topProgress.setVisibility(View.VISIBLE);
        } else
            topProgress.setVisibility(View.GONE);

        // The banner is appended synchronously on every call. Sections filled by async callbacks
        // land after it, in whatever order their responses arrive.
        if (CategoryList != null && CategoryList.size() > mViewPagerIndex) {
            if (CategoryList.get(mViewPagerIndex).ad_bucketing.equalsIgnoreCase("yes")) {
                AdsBanner adsBanner = new AdsBanner();
                adsBanner.setAdCode("ElectionNative");
                mFeedList.add(adsBanner);
            }
        }

        // Branches are tested top to bottom with case-insensitive matching, and the first match
        // wins. Design types that match nothing fall to the generic docs request at the end.
        if (subCategoryList.get(pos).designType.equalsIgnoreCase("webview") ) {
            // Sections that make no network request are complete immediately, so the load-more
            // flag is cleared here.
            loadingLoadMore = false;
            SubCategory subCategory = subCategoryList.get(pos);
            if (Helper.getTheme(mContext)) {

                // The white label is written onto the shared SubCategory, so it stays on this
                // object for later binds.
                subCategory.labelColor = "#FFFFFF";
            }
            if (subCategory.subLabelEn != null && !subCategory.subLabelEn.isEmpty()) {

                if (!electionItemAdded.contains(subCategory.subLabelEn.trim())) {

                    electionItemAdded.add(subCategory.subLabelEn.trim());
                    mFeedList.add(subCategory);

                }
            } else {

                mFeedList.add(subCategory);

            }
            bindAdapter();
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("election_date")) {
            loadingLoadMore = false;
            SubCategory subCategory = subCategoryList.get(pos);
            if (Helper.getTheme(mContext)) {

                subCategory.labelColor = "#FFFFFF";
            }
            // Dedupes on designType, which is non-empty here because the branch matched on it.
            if (subCategory.designType != null && !subCategory.designType.isEmpty()) {

                if (!electionItemAdded.contains(subCategory.designType.trim())) {

                    electionItemAdded.add(subCategory.designType.trim());
                    mFeedList.add(subCategory);

                }
            } else {

                mFeedList.add(subCategory);

            }
            bindAdapter();
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("top_candidate")) {
            mViewModel.getTopLeadersData(subCategoryList.get(pos).base_url, subCategoryList.get(pos).subKey, subCategoryList.get(pos).itemCount, new ResponseCallback() {
                @Override
                public void getResponseResult(Object strJson) {
                    topProgress.setVisibility(View.GONE);

                    if (strJson != null && strJson instanceof TopLeadersCandidateDataModel) {
                        TopLeadersCandidateDataModel topLeadersCandidateDataModel = (TopLeadersCandidateDataModel) strJson;
                        if (topLeadersCandidateDataModel.getResponse() != null && topLeadersCandidateDataModel.getResponse().getDocs() != null && topLeadersCandidateDataModel != null && topLeadersCandidateDataModel.getResponse() != null && topLeadersCandidateDataModel.getResponse().getDocs() != null) {
                            SubCategory subCategory = subCategoryList.get(pos);

                            subCategory.arrayListCandiate = (ArrayList) topLeadersCandidateDataModel.getResponse().getDocs();

                            // The list is stored globally under the fragment's stateId with
                            // topcandidatebaseurl and topcandidatesubkey. These fields are not the
                            // sub-category's own base_url and subKey used for the request.
                            GlobalList.getInstance().setmTopLeadersDetails(stateId, (ArrayList) topLeadersCandidateDataModel.getResponse().getDocs(), topcandidatebaseurl,topcandidatesubkey);
                            if (Helper.getTheme(mContext)) {
                                subCategory.labelColor = "#FFFFFF";
                            }
                            if (subCategory.designType != null && !subCategory.designType.isEmpty()) {
                                if (!electionItemAdded.contains(subCategory.designType.trim())) {
                                    electionItemAdded.add(subCategory.designType.trim());
                                    mFeedList.add(subCategory);
                                }
                            } else
                                mFeedList.add(subCategory);
                        }
                    }
                    bindAdapter();
                }
            });
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("top_parties")) {
            mViewModel.getTopPartiesData(subCategoryList.get(pos).base_url, subCategoryList.get(pos).subKey, subCategoryList.get(pos).itemCount, new ResponseCallback() {
                @Override
                public void getResponseResult(Object strJson) {
                    topProgress.setVisibility(View.GONE);
                    if (strJson != null && strJson instanceof PartyDetailsDataModel) {
                        PartyDetailsDataModel partyDetailsDataModel = (PartyDetailsDataModel) strJson;
                        if (partyDetailsDataModel.getResponse() != null && partyDetailsDataModel != null && partyDetailsDataModel.getResponse() != null) {
                            SubCategory subCategory = subCategoryList.get(pos);

                            // The response is passed through PartyDetailsResponse.removeDuplicates
                            // before it is stored on the sub-category.
                            subCategory.arrayListPartyDetailsResponse = (ArrayList) PartyDetailsResponse.Companion.removeDuplicates(partyDetailsDataModel.getResponse());
                            if (Helper.getTheme(mContext)) {
                                subCategory.labelColor = "#FFFFFF";
                            }
                            if (subCategory.designType != null && !subCategory.designType.isEmpty()) {
                                if (!electionItemAdded.contains(subCategory.designType.trim())) {
                                    electionItemAdded.add(subCategory.designType.trim());
                                    mFeedList.add(subCategory);
                                }
                            } else
                                mFeedList.add(subCategory);
                        }
                    }
                    bindAdapter();
                }
            });
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("Combined_live_tally")) {

            mViewModel.getMultipleCallATOneTime(subCategoryList.get(pos), subCategoryList.get(pos).base_url, "", subCategoryList.get(pos).itemCount, new ResponseCallback() {
                @Override
                public void getResponseResult(Object strJson) {
                    // The result is applied on the UI thread because it changes view visibility,
                    // the feed list and the adapter.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            topProgress.setVisibility(View.GONE);
                            loadingLoadMore = false;
                            // Guards against subCategoryList having shrunk between the request and
                            // the response, since pos is captured when the request is made.
                            if(pos<subCategoryList.size()) {

                                if (strJson instanceof Object[]){
                                    Object[] partyTallyList = (Object[]) strJson;


                                        SubCategory subCategory = subCategoryList.get(pos);
                                        ArrayList<CombinePartyTallyDataModel> combineObj = new ArrayList<>();
                                        // Only CombinePartyTallyDataModel entries are kept; nulls
                                        // and other types in the array are skipped.
                                        for (Object obj : partyTallyList
                                        ) {
                                            if (obj instanceof CombinePartyTallyDataModel) {

                                            if(pos<subCategoryList.size()) {
                                                if (obj != null && obj instanceof CombinePartyTallyDataModel) {

                                                    combineObj.add(((CombinePartyTallyDataModel) obj));
                                                }
                                            }
                                            }

                                        }
                                        subCategory.combineLivePartDataModel = combineObj;
                                        // Marks the tally as freshly loaded for this sub-category.
                                        subCategory.refreshTalley = false;

                                        if (subCategory.tab_position != null && !subCategory.tab_position.isEmpty()) {
                                            // Integer.parseInt throws NumberFormatException on a
                                            // non-numeric tab_position. An empty or null value
                                            // falls back to slot 1.
                                            liveMultiplePostion = Integer.parseInt(subCategory.tab_position);
                                        } else {
                                            liveMultiplePostion = 1;
                                        }
                                        if (CategoryList.get(mViewPagerIndex).ad_bucketing != null) {

                                            if (CategoryList.get(mViewPagerIndex).ad_bucketing.equalsIgnoreCase("no")) {
                                                if (liveMultiplePostion > 1) {
                                                    liveMultiplePostion = liveMultiplePostion - 1;
                                                }
                                            }
                                        }
                                        if (subCategory.designType != null && !subCategory.designType.isEmpty()) {

                                            if (!electionItemAdded.contains(subCategory.designType.trim())) {

                                                electionItemAdded.add(subCategory.designType.trim());
                                                // The stored tab_position counts the ad banner at
                                                // index 0 when ad_bucketing is "yes"; with "no"
                                                // there is no banner, so positions above 1 are
                                                // shifted down one. For example, tab_position "3"
                                                // with ad_bucketing "no" inserts at index 2. If the
                                                // feed is not yet longer than that index, the
                                                // section is appended at the end instead.
                                                if (mFeedList.size() > liveMultiplePostion) {
                                                    mFeedList.add(liveMultiplePostion, subCategory);
                                                }else{
                                                    mFeedList.add(subCategory);
                                                }

                                            }
                                        }else {
                                            if (mFeedList.size() > liveMultiplePostion) {
                                                mFeedList.add(liveMultiplePostion, subCategory);
                                            }else{
                                                mFeedList.add(subCategory);

                                            }
                                        }

                                    if (mAdapter != null) {
                                        mAdapter.notifyDataSetChanged();
                                    } else
                                        bindAdapter();

                                    // Scheduled only when the response is an Object[]. Other
                                    // results leave the feed and this handler untouched.
                                    multipleTallyHandler.postDelayed(stateMultipleTallytimedTask, 1000);


                                }
                            }
                        }
                    });
                }
            });

        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("trending")) {
            mViewModel.getLoadkooList(subCategoryList.get(pos).base_url, "YOUR_KOO_API_KEY", subCategoryList.get(pos).subKey, subCategoryList.get(pos).kooHandles, subCategoryList.get(pos).itemCount, new KooResponseCallback() {
                @Override
                public void getResponseResult(List<KooDataModel> arrKooList) {
                    topProgress.setVisibility(View.GONE);
                    if (arrKooList != null) {
                        SubCategory subCategory = subCategoryList.get(pos);
                        subCategory.arrkooDataModel = (ArrayList) arrKooList;
                        if (Helper.getTheme(mContext)) {
                            subCategory.labelColor = "#FFFFFF";
                        }
                        if (subCategory.designType != null && !subCategory.designType.isEmpty()) {
                            if (!electionItemAdded.contains(subCategory.designType.trim())) {
                                electionItemAdded.add(subCategory.designType.trim());
                                mFeedList.add(subCategory);
                            }
                        } else
                            mFeedList.add(subCategory);
                    }
                    bindAdapter();
                }
            });
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("live_tally")) {
            mViewModel.getLiveTalleyList(subCategoryList.get(pos).base_url, subCategoryList.get(pos).subKey, subCategoryList.get(pos).itemCount, new ResponseCallback() {
                @Override
                public void getResponseResult(Object strJson) {
                    topProgress.setVisibility(View.GONE);
                    if (strJson != null && strJson instanceof TallyDataResponse) {
                        TallyDataResponse tallyDataResponse = (TallyDataResponse) strJson;
                        SubCategory subCategory = subCategoryList.get(pos);
                        subCategory.tallyDataResponse = tallyDataResponse;
                        subCategory.refreshTalley = false;

                        if (subCategory.tab_position != null && !subCategory.tab_position.isEmpty()) {
                            livetallyPostion = Integer.parseInt(subCategory.tab_position);
                        } else {
                            livetallyPostion = 1;
                        }
                        if(CategoryList.get(mViewPagerIndex).ad_bucketing!=null) {

                            if (CategoryList.get(mViewPagerIndex).ad_bucketing.equalsIgnoreCase("no")) {
                                if (livetallyPostion > 1) {
                                    livetallyPostion = livetallyPostion - 1;
                                }
                            }
                        }
                        // Dedupes on designType, so a second live_tally sub-category is never
                        // inserted once one is in the feed.
                        if (subCategory.designType != null && !subCategory.designType.isEmpty()
                                && subCategoryList.get(pos).designType.equalsIgnoreCase("live_tally")) {
                            if (!electionItemAdded.contains(subCategory.designType.trim())) {
                                electionItemAdded.add(subCategory.designType.trim());
                                if (mFeedList.size() > livetallyPostion) {
                                    mFeedList.add(livetallyPostion, subCategory);

                                } else {
                                    mFeedList.add(subCategory);
                                }
                            }
                        } else
                        {
                            if (mFeedList.size() > livetallyPostion) {
                                mFeedList.add(livetallyPostion, subCategory);
                            } else {
                                mFeedList.add(subCategory);
                            }
                        }

                        if (Helper.getTheme(mContext)) {
                            subCategory.labelColor = "#FFFFFF";
                        }

                    }
                    bindAdapter();

                    // Posted after every response, including null or unexpected types, so the
                    // one-second task is scheduled on each callback for this section.
                    handler.postDelayed(timedTask, 1000);
                }
            });
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("tally_with_party")) {
            mViewModel.getTalleyWithPartyList(subCategoryList.get(pos).base_url, subCategoryList.get(pos).subKey, subCategoryList.get(pos).itemCount, new ResponseCallback() {
                @Override
                public void getResponseResult(Object strJson) {
                    topProgress.setVisibility(View.GONE);
                    if (strJson != null && strJson instanceof LiveTallyWithPartyResponse) {
                        LiveTallyWithPartyResponse liveTallyWithPartyDataModel = (LiveTallyWithPartyResponse) strJson;

                        SubCategory subCategory = subCategoryList.get(pos);
                        subCategory.livetallywithpartyresponse = liveTallyWithPartyDataModel;

                        if (subCategory.tab_position != null && !subCategory.tab_position.isEmpty()) {
                            livePartytallyPostion = Integer.parseInt(subCategory.tab_position);
                        } else {
                            // Tally-with-party defaults to slot 2, unlike the other tallies, which
                            // default to 1.
                            livePartytallyPostion = 2;
                        }
                        if (CategoryList.get(mViewPagerIndex).ad_bucketing != null) {

                            if (CategoryList.get(mViewPagerIndex).ad_bucketing.equalsIgnoreCase("no")) {
                                if (livePartytallyPostion > 1) {
                                    livePartytallyPostion = livePartytallyPostion - 1;
                                }
                            }
                        }
                        if (subCategory.designType != null && !subCategory.designType.isEmpty()) {

                            if (!electionItemAdded.contains(subCategory.designType.trim())) {
                                electionItemAdded.add(subCategory.designType.trim());
                                if (mFeedList.size() > livePartytallyPostion) {
                                    mFeedList.add(livePartytallyPostion, subCategory);

                                } else {
                                    mFeedList.add(subCategory);
                                }
                            }
                        }else {
                            if (mFeedList.size() > livePartytallyPostion) {
                                mFeedList.add(livePartytallyPostion, subCategory);

                            } else {
                                mFeedList.add(subCategory);
                            }
                        }
                        if (Helper.getTheme(mContext)) {
                            subCategory.labelColor = "#FFFFFF";
                        }

                    }
                    bindAdapter();
                }
            });
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("alliance_election_tally")) {
            mViewModel.getTalleyAllianceList(subCategoryList.get(pos).base_url, subCategoryList.get(pos).subKey, subCategoryList.get(pos).itemCount, new ResponseCallback() {
                @Override
                public void getResponseResult(Object strJson) {
                    topProgress.setVisibility(View.GONE);
                    loadingLoadMore = false;
                    if (strJson != null && strJson instanceof StateDataAlliance) {
                        StateDataAlliance stateDataAllianceList = (StateDataAlliance) strJson;
                        if (stateDataAllianceList != null && stateDataAllianceList.getState() != null) {
                            stateDataAllianceList.setPartyDataAllianceList(convertPartyListToArrayList(stateDataAllianceList.getState().getPartyList()));

                            SubCategory subCategory = subCategoryList.get(pos);
                            subCategory.stateDataAlliance = stateDataAllianceList;

                            if (subCategory.tab_position != null && !subCategory.tab_position.isEmpty()) {
                                livetallianceallyPostion = Integer.parseInt(subCategory.tab_position);
                            } else {
                                livetallianceallyPostion = 1;
                            }
                            if (CategoryList.get(mViewPagerIndex).ad_bucketing != null) {

                                if (CategoryList.get(mViewPagerIndex).ad_bucketing.equalsIgnoreCase("no")) {
                                    if (livetallianceallyPostion > 1) {
                                        livetallianceallyPostion = livetallianceallyPostion - 1;
                                    }
                                }
                            }
                            // Unlike the other tally sections, the computed
                            // livetallianceallyPostion is not used for placement: the section is
                            // always appended. With an empty or null designType it is not added at
                            // all.
                            if (subCategory.designType != null && !subCategory.designType.isEmpty()) {


                                if (!electionItemAdded.contains(subCategory.designType.trim())) {
                                    electionItemAdded.add(subCategory.designType.trim());
                                    mFeedList.add(subCategory);
                                }
                            }
                            if (Helper.getTheme(mContext)) {
                                subCategory.labelColor = "#FFFFFF";
                            }

                        }
                    }
                    bindAdapter();

                    // Posted after every response, whatever its type, one second later.
                    allianceTallyHandler.postDelayed(allianceTallytimedTask, 1000);
                }
            });

        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("constituency")) {
            String constituencySubKey = "";

            if (!TextUtils.isEmpty(stateId)) {

                // subKey and stateId are joined with no separator. When stateId is empty, the
                // request is sent with an empty sub key.
                constituencySubKey = subCategoryList.get(pos).subKey + stateId;
            }
            mViewModel.getConstituencyListData(subCategoryList.get(pos).base_url, constituencySubKey, subCategoryList.get(pos).itemCount, new ResponseCallback() {
                @Override
                public void getResponseResult(Object strJson) {
                    topProgress.setVisibility(View.GONE);
                    if (strJson != null && strJson instanceof ConstituencyResponse) {
                        ConstituencyResponse constituencyResponse = (ConstituencyResponse) strJson;
                        if (constituencyResponse.getResponse() != null && constituencyResponse.getResponse().getDocs() != null) {
                            SubCategory subCategory = subCategoryList.get(pos);
                            subCategory.arrConstituencyItems = constituencyResponse.getResponse().getDocs();

                            if (Helper.getTheme(mContext)) {
                                subCategory.labelColor = "#FFFFFF";
                            }
                            if (subCategory.designType != null && !subCategory.designType.isEmpty()) {
                                if (!electionItemAdded.contains(subCategory.designType.trim())) {
                                    electionItemAdded.add(subCategory.designType.trim());
                                    mFeedList.add(subCategory);
                                }
                            } else
                                mFeedList.add(subCategory);
                            // The constituency docs are also published to GlobalList. This happens
                            // only on a successful response with docs present.
                            GlobalList.getInstance().setConstituencyListData(constituencyResponse.getResponse().getDocs());

                        }
                    }
                    bindAdapter();
                }
            });
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("new_videos")) {
            // This section always uses the home config's videoNewUrl, not the sub-category's
            // base_url.
            mViewModel.getNewVideoDocsList(MainActivity.HOMEJSON.items.videoNewUrl,
                    subCategoryList.get(pos).subKey, subCategoryList.get(pos).itemCount,
                    new DocsCallbackSingleCat() {
                        @Override
                        public void docsLoadedData(ArrayList<Docs> doclist, String baseUrl) {
                            topProgress.setVisibility(View.GONE);
                            // An empty list adds nothing but still rebinds the adapter.
                            if (doclist.size() > 0) {

                                SubCategory subCategory = subCategoryList.get(pos);
                                subCategory.sliderList = doclist;

                                if (Helper.getTheme(mContext)) {
                                    subCategory.labelColor = "#FFFFFF";
                                }
                                if (subCategory.subLabelEn != null && !subCategory.subLabelEn.isEmpty()) {


                                    if (!electionItemAdded.contains(subCategory.subLabelEn.trim())) {

                                        electionItemAdded.add(subCategory.subLabelEn.trim());
                                        mFeedList.add(subCategory);

                                    }
                                } else {

                                    mFeedList.add(subCategory);

                                }
                            }
                            bindAdapter();
                        }
                    });
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("podcast")) {
            String podcasBaseUrl;
            // urlDomain is lowercased before the check, so any casing of "thirdparty" selects the
            // third-party podcast base URL.
            if (!TextUtils.isEmpty(subCategoryList.get(pos).urlDomain) && subCategoryList.get(pos).urlDomain.toLowerCase().contains("thirdparty")) {
                podcasBaseUrl = MainActivity.HOMEJSON.items.thirdparty_podcast_base_url;
            } else {
                podcasBaseUrl = MainActivity.HOMEJSON.items.baseUrl;
            }
            mViewModel.getPodcastData(podcasBaseUrl, getUrl(pos, podcasBaseUrl),
                    new PodcastCallback() {
                        @Override
                        public void podcastLoadedData(ArrayList<PodcastDoc> doclist) {
                            topProgress.setVisibility(View.GONE);
                            if (doclist.size() > 0) {

                                SubCategory subCategory = subCategoryList.get(pos);
                                subCategory.podcastDocs = doclist;

                                if (Helper.getTheme(mContext)) {
                                    subCategory.labelColor = "#FFFFFF";
                                }
                                if (subCategory.subLabelEn != null && !subCategory.subLabelEn.isEmpty()) {


                                    if (!electionItemAdded.contains(subCategory.subLabelEn.trim())) {

                                        electionItemAdded.add(subCategory.subLabelEn.trim());
                                        mFeedList.add(subCategory);

                                    }
                                } else {

                                    mFeedList.add(subCategory);

                                }
                            }
                            bindAdapter();
                        }
                    });
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("webstory")) {
            String webstoryBaseUrl;
            // This is an exact, case-sensitive match on urlDomain, unlike the podcast check above.
            if (!TextUtils.isEmpty(subCategoryList.get(pos).urlDomain) && "webstory".equals(subCategoryList.get(pos).urlDomain)) {
                webstoryBaseUrl = MainActivity.HOMEJSON.items.webstory_baseurl;
            } else {
                webstoryBaseUrl = "https://newsapp.example/";
            }
            String webstorySbkey;
            if (!TextUtils.isEmpty(subCategoryList.get(pos).subKey)) {
                // A literal "1" is appended to the configured sub key.
                webstorySbkey = subCategoryList.get(pos).subKey + "1";
            } else {
                Helper.getIntValueFromPrefs(mContext, Constant.AppPrefences.PREFERRED_LANGUAGE);
                webstorySbkey = "webstoriesrss.php?domain=zalrira&page=1";
            }
            mViewModel.getWebstorydata(webstoryBaseUrl, webstorySbkey,
                    new WebstoryCallback() {
                        @Override
                        public void webstoryLoadedData(ArrayList<WebStory> webstorylist) {
                            topProgress.setVisibility(View.GONE);
                            if (webstorylist.size() > 0) {

                                SubCategory subCategory = subCategoryList.get(pos);
                                // A fresh list is built so the sub-category does not hold the
                                // callback's list instance.
                                subCategory.webStoriesDocs = new ArrayList<>();
                                subCategory.webStoriesDocs.addAll(webstorylist);

                                if (Helper.getTheme(mContext)) {
                                    subCategory.labelColor = "#FFFFFF";
                                }
                                if (subCategory.subLabelEn != null && !subCategory.subLabelEn.isEmpty()) {


                                    if (!electionItemAdded.contains(subCategory.subLabelEn.trim())) {

                                        electionItemAdded.add(subCategory.subLabelEn.trim());
                                        mFeedList.add(subCategory);

                                    }
                                } else {

                                    mFeedList.add(subCategory);

                                }
                            }
                            bindAdapter();
                        }
                    });
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("Listing_P1") &&
                Helper.isSelectedLanguageEnglish(mContext)) {
            // Null or empty subKey and base_url are normalised to "" before the request.
            String subKey;
            if (!TextUtils.isEmpty(subCategoryList.get(pos).subKey)) {
                subKey = subCategoryList.get(pos).subKey;
            } else {
                subKey = "";
            }
            String baseUrl;
            if (!TextUtils.isEmpty(subCategoryList.get(pos).base_url)) {
                baseUrl = subCategoryList.get(pos).base_url;
            } else {
                baseUrl = "";
            }

            mViewModel.getP1DataDocsList(baseUrl, subKey,
                    new DocsCallbackSingleCat() {
                        @Override
                        public void docsLoadedData(ArrayList<Docs> doclist, String baseUrl) {
                            topProgress.setVisibility(View.GONE);

                            // Records the pos of the first listing section whose response arrives,
                            // once per fragment instance. Later listings leave
                            // getBigGoogleAdPosition unchanged.
                            if (checkgoogleAdPosition) {
                                getBigGoogleAdPosition = pos;
                                checkgoogleAdPosition = false;
                            }

                            if (subCategoryList.get(pos).titleShown.equals("1")) {
                                mFeedList.add(subCategoryList.get(pos));
                            }
                            Docs docs = doclist.get(0);
                            docs.mUiType = "bigImage";
                            // mLoadMoreIndex holds the most recent pos passed to this method. If a
                            // later section was requested before this response arrived, the
                            // subcategory and type tags come from that later sub-category, not
                            // from pos.
                            if (subCategoryList.size() > mLoadMoreIndex) {
                                docs.setApp_subcategory(subCategoryList.get(mLoadMoreIndex).subLabelEn);
                                docs.setType_t(subCategoryList.get(mLoadMoreIndex).designType);
                            }
                            // Removes the first doc from the response list itself, so only the
                            // docs after the big-image item remain in doclist.
                            doclist.remove(0);
                            mFeedList.add(docs);
                            // Remaining docs go through addGoogleAdview while chkAdsFlag is false;
                            // otherwise each is tagged and appended directly. This method never
                            // sets chkAdsFlag.
                            if (!chkAdsFlag) {
                                addGoogleAdview(doclist);
                            } else {
                                for (int i = 0; i < doclist.size(); i++) {
                                    Docs docs1 = doclist.get(i);
                                    if (subCategoryList.size() > mLoadMoreIndex) {
                                        docs1.setApp_subcategory(subCategoryList.get(mLoadMoreIndex).subLabelEn);
                                        docs1.setType_t(subCategoryList.get(mLoadMoreIndex).designType);
                                    }
                                    mFeedList.add(docs1);
                                }
                            }
                            bindAdapter();
                        }
                    });
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("state_election_data_old")) {
            loadingLoadMore = false;

            topProgress.setVisibility(View.GONE);
            // The size check is redundant after get(pos) above, which would already have thrown
            // for an out-of-range pos.
            if (pos < subCategoryList.size()) {
                SubCategory stateElectionDateSub = subCategoryList.get(pos);

                if (stateElectionDateSub.subLabelEn != null && !stateElectionDateSub.subLabelEn.isEmpty()) {


                    if (!electionItemAdded.contains(stateElectionDateSub.subLabelEn.trim())) {

                        electionItemAdded.add(stateElectionDateSub.subLabelEn.trim());
                        mFeedList.add(stateElectionDateSub);

                    }
                } else {

                    mFeedList.add(stateElectionDateSub);

                }
                bindAdapter();
            }
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("pm_wining_old_data")) {
            loadingLoadMore = false;


            topProgress.setVisibility(View.GONE);
            if (pos < subCategoryList.size()) {
                SubCategory stateElectionDateSub = subCategoryList.get(pos);


                if (stateElectionDateSub.subLabelEn != null && !stateElectionDateSub.subLabelEn.isEmpty()) {


                    if (!electionItemAdded.contains(stateElectionDateSub.subLabelEn.trim())) {

                        electionItemAdded.add(stateElectionDateSub.subLabelEn.trim());
                        mFeedList.add(stateElectionDateSub);

                    }
                } else {

                    mFeedList.add(stateElectionDateSub);

                }
            }
            bindAdapter();
        } else if (subCategoryList.get(pos).designType.equalsIgnoreCase("live_comment")) {
             String subKey = subCategoryList.get(pos).subKey;
            mViewModel.geTopCommentsData(subCategoryList.get(pos).base_url, subKey, new ResponseCallback() {
                @Override
                public void getResponseResult(Object strJson) {
                    topProgress.setVisibility(View.GONE);
                    loadingLoadMore = false;
                    if (strJson != null && strJson instanceof LiveComment) {
                        LiveComment liveComment = (LiveComment) strJson;
                        // Comments are shown only when enable is "yes", ignoring case, and the
                        // root list is non-empty.
                        if (liveComment.getEnable().equalsIgnoreCase("yes") && liveComment.getRoot() != null && liveComment.getRoot().size() > 0) {
                            SubCategory subCategory = subCategoryList.get(pos);
                            subCategory.topcommentItems = liveComment.getRoot();

                            if (Helper.getTheme(mContext)) {

                                subCategory.labelColor = "#FFFFFF";
                            }

                            if (subCategory.designType != null && !subCategory.designType.isEmpty()) {

                                if (!electionItemAdded.contains(subCategory.designType.trim())) {
                                    electionItemAdded.add(subCategory.designType.trim());
                                    mFeedList.add(subCategory);
                                }

                            } else {
                                mFeedList.add(subCategory);
                            }
                        }

                    }
                    bindAdapter();
                }
            });
        }
        else if (subCategoryList.get(pos).designType.toLowerCase().contains("exit_poll_native")) {
             String subKey = subCategoryList.get(pos).subKey;
            mViewModel.getExitPollResponse(subCategoryList.get(pos).base_url, subKey, new ResponseCallback() {
                @Override
                public void getResponseResult(Object strJson) {
                    topProgress.setVisibility(View.GONE);
                    loadingLoadMore = false;
                    if (strJson != null && strJson instanceof Result) {
                        Result exitPollResults = (Result) strJson;

                        // The section is shown only when the response's enable flag is "yes",
                        // ignoring case, and at least one agency is present.
                        if (exitPollResults.getEnable().equalsIgnoreCase("yes") && exitPollResults.getDocs()!=null&&exitPollResults.getDocs().getDoc()!=null && exitPollResults.getDocs().getDoc().size() > 0) {
                            SubCategory subCategory = subCategoryList.get(pos);

                            // The agency list from the response is mutated in place by the insert
                            // below.
                            ArrayList<Agency> agencyList  = (ArrayList<Agency>) exitPollResults.getDocs().getDoc();
                            if(agencyList!=null && agencyList.size()>0){
                                // Leading row built from the sub-category's headings
                                Agency agency = new Agency();
                                agency.setAgencyEnable("Y");
                                agency.setAgencyName(subCategory.exitPollRowHeadingEn);
                                agency.setAgencyNameHn(subCategory.exitPollRowHeading);
                                agency.setParty(agencyList.get(0).getParty());
                                // The heading row is inserted at index 0, so it shows first. It
                                // borrows the party list of the first agency returned, read before
                                // the insert.
                                agencyList.add(0,agency);
                            }
                            subCategory.exitPollAgency = agencyList;

                            if (Helper.getTheme(mContext)) {

                                subCategory.labelColor = "#FFFFFF";
                            }

                            if (subCategory.designType != null && !subCategory.designType.isEmpty()) {

                                if (!electionItemAdded.contains(subCategory.designType.trim())) {
                                    electionItemAdded.add(subCategory.designType.trim());
                                    mFeedList.add(subCategory);
                                }

                            } else {
                                mFeedList.add(subCategory);
                            }
                        }

                    }
                    bindAdapter();
                }
            });
        }
        else if (subCategoryList.get(pos).designType.equalsIgnoreCase("bade_mukable")) {


            // Only the first state's URLs are requested. When enable is not "yes" or there is no
            // state data, nothing is requested or bound.
            if(subCategoryList.get(pos)!=null && subCategoryList.get(pos).badeMukableStateData!=null &&
            subCategoryList.get(pos).badeMukableStateData.size()>0
                    && subCategoryList.get(pos).enable.equalsIgnoreCase("yes")) {

                String baseUrl = subCategoryList.get(pos).badeMukableStateData.get(0).getStateBaseUrl();
                String subKey = subCategoryList.get(pos).badeMukableStateData.get(0).getStateSubUrl();
                mViewModel.getBadeMukableResponse(baseUrl, subKey, new ResponseCallback() {
                    @Override
                    public void getResponseResult(Object strJson) {
                        topProgress.setVisibility(View.GONE);
                        loadingLoadMore = false;
                        if (strJson != null && strJson instanceof Politicians) {
                            Politicians politicians = (Politicians) strJson;

                            if (politicians.getBadeMukableDocItem() != null && politicians.getBadeMukableDocItem().size() > 0) {
                                // With several states the section shows regardless of the
                                // response's enable flag. With exactly one state it also needs
                                // enable "yes".
                                if((subCategoryList.get(pos).badeMukableStateData.size()>1)||(politicians.getEnable().equalsIgnoreCase("yes") && subCategoryList.get(pos).badeMukableStateData.size()==1)) {
                                SubCategory subCategory = subCategoryList.get(pos);
                                subCategory.badeyMukableArrayList = (ArrayList) politicians.getBadeMukableDocItem();

                                if (Helper.getTheme(mContext)) {

                                    subCategory.labelColor = "#FFFFFF";
                                }

                                if (subCategory.designType != null && !subCategory.designType.isEmpty()) {

                                    if (!electionItemAdded.contains(subCategory.designType.trim())) {
                                        electionItemAdded.add(subCategory.designType.trim());
                                        mFeedList.add(subCategory);
                                    }

                                } else {
                                    mFeedList.add(subCategory);
                                }
                            }
                        }}
                        // An existing adapter is only notified of the change; it is bound only
                        // when none exists yet.
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        } else {
                            bindAdapter();
                        }
                    }
                });
            }
        }
        else {
            mViewModel.getDocsList(MainActivity.HOMEJSON.items.baseUrl,
                    getUrl(pos, MainActivity.HOMEJSON.items.baseUrl),
                    new DocsCallbackSingleCat() {
                        @Override
                        public void docsLoadedData(ArrayList<Docs> doclist, String baseUrl) {
                            topProgress.setVisibility(View.GONE);
                            loadingLoadMore = false;
                            Log.e("TAG", "data come " + subCategoryList.get(pos).designType);
                            // A null or empty response adds nothing, but the adapter is still
                            // bound at the end of this callback.
                            if (doclist != null && doclist.size() > 0) {
                                if (subCategoryList.get(pos).designType.equalsIgnoreCase("news_slider")) {
                                    SubCategory subCategory = subCategoryList.get(pos);
                                    subCategory.sliderList = doclist;

                                    if (Helper.getTheme(mContext)) {
                                        subCategory.labelColor = "#FFFFFF";
                                    }

                                    if (subCategory.subLabelEn != null && !subCategory.subLabelEn.isEmpty()) {


                                        if (!electionItemAdded.contains(subCategory.subLabelEn.trim())) {

                                            electionItemAdded.add(subCategory.subLabelEn.trim());
                                            mFeedList.add(subCategory);

                                        }
                                    } else {

                                        mFeedList.add(subCategory);

                                    }
                                    bindAdapter();
                                }
                                else if(subCategoryList.get(pos).designType.equalsIgnoreCase("Listing_bigImage")){

                                    if(checkgoogleAdPosition){
                                        getBigGoogleAdPosition = pos;
                                        checkgoogleAdPosition = false;
                                    }

                                    // Nothing is added when subLabelEn is null or empty, since the
                                    // dedupe key is required here.
                                    if (subCategoryList.get(pos).subLabelEn != null && !subCategoryList.get(pos).subLabelEn.isEmpty()) {

                                        if (!electionItemAdded.contains(subCategoryList.get(pos).subLabelEn.trim())) {

                                            electionItemAdded.add(subCategoryList.get(pos).subLabelEn.trim());
                                            // With titleShown "1" the header item precedes the
                                            // docs. For any other value only the docs are added.
                                            if (subCategoryList.get(pos).titleShown.equals("1")) {
                                                SubCategory subCategory = subCategoryList.get(pos);
                                                if (Helper.getTheme(mContext)) {
                                                    subCategory.labelColor = "#FFFFFF";
                                                }
                                                mFeedList.add(subCategory);
                                            }
                                            // Feed order for this section is big-image doc,
                                            // category ad, then the remaining docs.
                                            Docs docs = doclist.get(0);
                                            docs.mUiType = "bigImage";
                                            doclist.remove(0);
                                            mFeedList.add(docs);
                                            mFeedList.add(adsBannerCategory);
                                            mFeedList.addAll(doclist);

                                        }

                                    }
                                    bindAdapter();
                                    }

                                else if(subCategoryList.get(pos).designType.equalsIgnoreCase("Listing_Header")){
                                    if(checkgoogleAdPosition){
                                        getBigGoogleAdPosition = pos;
                                        checkgoogleAdPosition = false;
                                    }

                                    if (subCategoryList.get(pos).subLabelEn != null && !subCategoryList.get(pos).subLabelEn.isEmpty()) {

                                        if (!electionItemAdded.contains(subCategoryList.get(pos).subLabelEn.trim())) {

                                            electionItemAdded.add(subCategoryList.get(pos).subLabelEn.trim());
                                            SubCategory subCategory = subCategoryList.get(pos);
                                            if (Helper.getTheme(mContext)) {
                                                subCategory.labelColor = "#FFFFFF";
                                            }
                                            mFeedList.add(subCategory);
                                            mFeedList.addAll(doclist);
                                        }

                                    }
                                    bindAdapter();
                                }
                                else if ((subCategoryList.get(pos).designType.trim()).equalsIgnoreCase("Listing_number")) {
                                    if(checkgoogleAdPosition){
                                        getBigGoogleAdPosition = pos;
                                        checkgoogleAdPosition = false;
                                    }
                                    SubCategory subCategory = subCategoryList.get(pos);
                                    subCategory.sliderList = doclist;

                                    if (Helper.getTheme(mContext)) {
                                        subCategory.labelColor = "#FFFFFF";
                                    }

                                    if (subCategory.subLabelEn != null && !subCategory.subLabelEn.isEmpty()) {


                                        if (!electionItemAdded.contains(subCategory.subLabelEn.trim())) {

                                            electionItemAdded.add(subCategory.subLabelEn.trim());
                                            mFeedList.add(subCategory);

                                        }
                                    } else {

                                        mFeedList.add(subCategory);

                                    }
                                    loadingLoadMore = false;
                                    bindAdapter();
                                }
                            } else {
                                bindAdapter();
                            }
                        }
                    });
        }
        // This runs for every branch as soon as the request is dispatched, so it overrides the
        // VISIBLE state set for pos 0 before the method returns. Async callbacks hide the progress
        // view again when their responses arrive.
        topProgress.setVisibility(View.GONE);
    }

}
