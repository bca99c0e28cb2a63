package com.branorex.zalrira.android.activity.ui.fragment;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.data.model.Category;
import com.branorex.zalrira.android.activity.data.model.SubCategory;
import com.branorex.zalrira.android.activity.data.model.livetallywithparty.LiveTallyWithPartyResponse;
import com.branorex.zalrira.android.activity.data.viewmodel.ElectionNativeViewModel;
import com.branorex.zalrira.android.activity.election_native.CombinePartyTallyDataModel;
import com.branorex.zalrira.android.activity.election_native.PartyDataAlliance;
import com.branorex.zalrira.android.activity.election_native.StateDataAlliance;
import com.branorex.zalrira.android.activity.interfaces.ResponseCallback;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.ui.adapter.MainListingAdapter;
import com.branorex.zalrira.android.activity.utils.Helper;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ElectionNativeHomeFragment extends Fragment implements NetworkCallInterface, MainListingAdapter.getStateCallback {
    private List<SubCategory> subCategoryList = new ArrayList<>();
    private int mViewPagerIndex = 0;
    private List<Object> mFeedList = new ArrayList<>();
    ArrayList<String> electionItemAdded = new ArrayList<>();
    private boolean loadingLoadMore = true;
    int liveMultiplePostion = -1;
    private ArrayList<Category> CategoryList;
    private Handler handler;
    private Handler multipleTallyHandler;
    private Handler allianceTallyHandler;
    CardView topProgress;

    ElectionNativeViewModel mViewModel;
    private MainListingAdapter mAdapter;
    private Context mContext;

    /**
     * Fetches the combined live tally for the item at posLiveTalley. If a tally row exists and the
     * adapter is bound, it is updated in place. Otherwise the tally is inserted into the feed and
     * the adapter is bound.
     */
    public void callForRefreshMultipleLiveTally(int posLiveTalley, int posLivePartyTalley) {
        try {
            // The request is sent only when the index is inside the feed and holds a SubCategory
            // of design type Combined_live_tally. Otherwise nothing is fetched and no further
            // refresh is scheduled.
            if (mViewModel != null && mFeedList.size() > posLiveTalley && mFeedList.get(posLiveTalley) instanceof SubCategory) {
                SubCategory mTempSubCate = (SubCategory) mFeedList.get(posLiveTalley);
                if (mTempSubCate.designType.equalsIgnoreCase("Combined_live_tally")) {

                    mViewModel.getMultipleCallATOneTime(mTempSubCate, mTempSubCate.base_url, "", mTempSubCate.itemCount, new ResponseCallback() {
                        @Override
                        public void getResponseResult(Object strJson) {
                            if (strJson != null) {
                                // Feed and view changes run on the UI thread, because the callback
                                // may arrive on another thread.
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        topProgress.setVisibility(View.GONE);
                                        // The first successful response clears the loading state
                                        // and hides the top progress card.
                                        loadingLoadMore = false;
                                        try {
                                            if (strJson instanceof Object[]) {

                                                SubCategory tempCatModel = null;
                                                ArrayList<CombinePartyTallyDataModel> combinePartyTallyListed = new ArrayList<>();
                                                Object[] tempConnectedObj = (Object[]) strJson;
                                                int indexPos = -1;

                                                // The tally row is found again by design type rather
                                                // than by posLiveTalley, so the feed may change
                                                // between request and response. Only the first
                                                // matching row is updated.
                                                for (int postion = 0; postion < mFeedList.size(); postion++) {

                                                    if (mFeedList.get(postion) instanceof SubCategory && ((SubCategory) mFeedList.get(postion)).designType.equalsIgnoreCase("Combined_live_tally")) {

                                                        indexPos = postion;
                                                        break;
                                                    }
                                                }
                                                if (indexPos != -1) {
                                                    tempCatModel = (SubCategory) mFeedList.get(indexPos);


                                                    for (Object mObject : tempConnectedObj) {
                                                        // Only CombinePartyTallyDataModel entries are kept.
                                                        // When posLiveTalley is not below
                                                        // subCategoryList.size(), nothing is kept and the
                                                        // row gets an empty list.
                                                        if (mObject instanceof CombinePartyTallyDataModel && (posLiveTalley < (subCategoryList.size())) && mObject != null && mObject instanceof CombinePartyTallyDataModel) {
                                                            CombinePartyTallyDataModel partyTallyDataModel = (CombinePartyTallyDataModel) mObject;
                                                            combinePartyTallyListed.add(partyTallyDataModel);
                                                        }
                                                    }
                                                    tempCatModel.combineLivePartDataModel = combinePartyTallyListed;
                                                    tempCatModel.refreshTalley = false;
                                                    if (mAdapter != null) {
                                                        // The row is replaced at the same index and notified
                                                        // with a payload, so the feed size stays the same
                                                        // and only that row rebinds.
                                                        mFeedList.remove(indexPos);
                                                        mFeedList.add(indexPos, tempCatModel);
                                                        mAdapter.notifyItemChanged(indexPos, tempCatModel);
                                                        multipleTallyHandler.postDelayed(stateMultipleTallytimedTask, 1000);
                                                        // The return skips the insert path below, so an
                                                        // existing tally row is never inserted a second
                                                        // time.
                                                        return;
                                                    }

                                                }

                                                // No adapter yet or no tally item in the feed: insert the tally and bind the list
                                                for (Object mObject : tempConnectedObj) {
                                                    if (mObject instanceof CombinePartyTallyDataModel && (posLiveTalley < (subCategoryList.size())) && mObject != null && mObject instanceof CombinePartyTallyDataModel) {
                                                        CombinePartyTallyDataModel partyTallyDataModel = (CombinePartyTallyDataModel) mObject;
                                                        combinePartyTallyListed.add(partyTallyDataModel);
                                                    }
                                                }
                                                tempCatModel = mTempSubCate;
                                                tempCatModel.combineLivePartDataModel = combinePartyTallyListed;

                                                if (tempCatModel.tab_position != null && !tempCatModel.tab_position.isEmpty()) {
                                                    // A non-numeric tab_position throws here. The catch
                                                    // below swallows it, and no further refresh is
                                                    // scheduled.
                                                    liveMultiplePostion = Integer.parseInt(tempCatModel.tab_position);
                                                } else {
                                                    liveMultiplePostion = 1;
                                                }

                                                // With ad_bucketing "no", the slot moves up by one
                                                // but never below 1. For example, tab_position "3"
                                                // inserts at index 2, while "1" stays at 1.
                                                if (CategoryList.get(mViewPagerIndex).ad_bucketing != null && CategoryList.get(mViewPagerIndex).ad_bucketing.equalsIgnoreCase("no") && liveMultiplePostion > 1) {
                                                    liveMultiplePostion = liveMultiplePostion - 1;
                                                }

                                                if (tempCatModel.designType != null && !tempCatModel.designType.isEmpty()) {
                                                    // The trimmed design type is recorded so a typed
                                                    // tally is inserted at most once. Items without a
                                                    // design type are inserted on every response.
                                                    if (!electionItemAdded.contains(tempCatModel.designType.trim())) {
                                                        electionItemAdded.add(tempCatModel.designType.trim());
                                                        // A slot beyond the end of the feed appends instead
                                                        // of throwing IndexOutOfBoundsException.
                                                        if (mFeedList.size() > liveMultiplePostion) {
                                                            mFeedList.add(liveMultiplePostion, tempCatModel);
                                                        } else {
                                                            mFeedList.add(tempCatModel);
                                                        }
                                                    }
                                                } else {
                                                    if (mFeedList.size() > liveMultiplePostion) {
                                                        mFeedList.add(liveMultiplePostion, tempCatModel);
                                                    } else {
                                                        mFeedList.add(tempCatModel);
                                                    }
                                                }
                                                multipleTallyHandler.postDelayed(stateMultipleTallytimedTask, 1000);
                                                bindAdapter();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
            // If building the request throws, another attempt is made in one second. Failures
            // inside the callback are caught there instead.
            multipleTallyHandler.postDelayed(stateMultipleTallytimedTask, 1000);
        }
    }

    /**
     * Fetches alliance data for the row at posLiveTalley and polls every second while updates
     * succeed.
     */
    public void callForRefreshAllianceTally(int posLiveTalley) {
        try {
            if (mViewModel != null && mFeedList.size() > posLiveTalley && mFeedList.get(posLiveTalley) instanceof SubCategory) {
                SubCategory mTempSubCate = (SubCategory) mFeedList.get(posLiveTalley);
                mViewModel.getTalleyAllianceList(mTempSubCate.base_url, mTempSubCate.subKey, mTempSubCate.itemCount, new ResponseCallback() {
                    @Override
                    public void getResponseResult(Object strJson) {
                        try {
                            if (strJson != null && strJson instanceof StateDataAlliance) {
                                StateDataAlliance mTempStateDataAlliance = (StateDataAlliance) strJson;
                                // The response is applied to whatever sits at posLiveTalley when
                                // it arrives. If that is no longer a SubCategory, the cast throws,
                                // the exception is swallowed and polling stops.
                                SubCategory mAdapterSubCate = (SubCategory) mFeedList.get(posLiveTalley);

                                // The per-key party lists are flattened into the single list the
                                // row binds to.
                                mTempStateDataAlliance.setPartyDataAllianceList(convertPartyListToArrayList(mTempStateDataAlliance.getState().getPartyList()));
                                mAdapterSubCate.stateDataAlliance = mTempStateDataAlliance;
                                if (mAdapter != null) {
                                    // The label colour is forced to white only when
                                    // Helper.getTheme returns true. Otherwise it is left
                                    // unchanged.
                                    if (Helper.getTheme(mContext)) {
                                        mAdapterSubCate.labelColor = "#FFFFFF";
                                    }
                                    ZalriraApplication.getInstance().animateGraph = true;
                                    mFeedList.remove(posLiveTalley);
                                    mFeedList.add(posLiveTalley, mAdapterSubCate);
                                    mAdapter.notifyItemChanged(posLiveTalley, mAdapterSubCate);
                                    // The next poll is scheduled only when an adapter exists.
                                    // Without one, the data is stored on the row but refreshing
                                    // stops.
                                    allianceTallyHandler.postDelayed(allianceTallytimedTask, 1000);
                                }
                            }

                        } catch (Exception ex) {
                        }
                    }
                });
            }
        } catch (Exception e) {

        }
    }

    public void callForRefreshLivePartyTally(int posLivePartyTalley) {
        try {
            if (mViewModel != null && mFeedList.size() > posLivePartyTalley && mFeedList.get(posLivePartyTalley) instanceof SubCategory) {
                SubCategory mTempSubCate = (SubCategory) mFeedList.get(posLivePartyTalley);
                mViewModel.getTalleyWithPartyList(mTempSubCate.base_url, mTempSubCate.subKey, mTempSubCate.itemCount, new ResponseCallback() {
                    @Override
                    public void getResponseResult(Object strJson) {
                        try {
                            if (strJson != null && strJson instanceof LiveTallyWithPartyResponse) {
                                LiveTallyWithPartyResponse mTempLiveTallyWithPartyResponse = (LiveTallyWithPartyResponse) strJson;
                                // This is the same position-based lookup as the alliance refresh.
                                // A non-SubCategory at this index ends polling silently.
                                SubCategory mAdapterSubCate = (SubCategory) mFeedList.get(posLivePartyTalley);
                                mAdapterSubCate.livetallywithpartyresponse = mTempLiveTallyWithPartyResponse;

                                if (mAdapter != null) {
                                    mFeedList.remove(posLivePartyTalley);
                                    mFeedList.add(posLivePartyTalley, mAdapterSubCate);
                                    mAdapter.notifyItemChanged(posLivePartyTalley, mAdapterSubCate);
                                    // The party tally polls through handler and timedTask,
                                    // separately from the alliance and combined tallies.
                                    handler.postDelayed(timedTask, 1000);
                                }
                            }

                        } catch (Exception ex) {
                        }
                    }
                });
            }
        } catch (Exception e) {

        }
    }

    public interface ReloadBottomAdsOnSwipe {
        void reloadBottomAdOnSwipe();
    }

    /**
     * Concatenates every value list in the map's iteration order, so the result order depends on
     * the Map implementation. A null map gives an empty list, but a null value list throws.
     */
    public ArrayList<PartyDataAlliance> convertPartyListToArrayList(Map<String, List<PartyDataAlliance>> partyList) {
        ArrayList<PartyDataAlliance> mArrayList = new ArrayList<>();
        if (partyList != null) {
            for (Map.Entry<String, List<PartyDataAlliance>> entry : partyList.entrySet()) {
                String key = entry.getKey();
                List<PartyDataAlliance> partyDataAlliances = entry.getValue();
                for (PartyDataAlliance mStringData : partyDataAlliances) {
                    mArrayList.add(mStringData);
                }
            }
        }
        return mArrayList;
    }
}
