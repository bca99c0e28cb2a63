/*
 * Shows a horizontal list of cricket matches for one sub-category and lets the user follow or
 * unfollow a match. Once the activity is created, callScheduleApi downloads an XML feed. The
 * String onResponse parses it with a SAX handler into mFeedList, and addManagerintoRecylveView
 * binds that list to the RecyclerView. A follow click delivered to onViewClick sends a subscribe
 * or unsubscribe request tagged with request code 1019 or 1020. The network callback onResponse
 * then uses that code to update the followed match IDs kept in shared preferences under
 * "follow_cricket".
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.CricketSchedule;
import com.branorex.zalrira.android.activity.data.model.SubCategory;
import com.branorex.zalrira.android.activity.interfaces.OnViewClickListener;
import com.branorex.zalrira.android.activity.network.Retrofit.ApiInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.ui.activity.MyAsyncTask;
import com.branorex.zalrira.android.activity.ui.adapter.CricketScheduleAdapter;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceConstant;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceManager;
import com.branorex.zalrira.android.activity.utils.CricketScheduleXMLHandler;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

import retrofit2.Call;

public class CricketScheduleComponentFragment extends Fragment implements OnViewClickListener, NetworkCallInterface {
    /**
     * Holds the parsed feed items typed as Object; onViewClick casts the entry at the clicked
     * position to CricketSchedule. Each successful parse replaces the whole list.
     */
    private ArrayList<Object> mFeedList = new ArrayList<>();
    TextView mNoInternet;
    LinearLayout topProgress;
    CricketScheduleAdapter mAdapter;
    SubCategory mSubCategory;
    private RecyclerView recyclerView;
    private Context mContext;
    MyAsyncTask asyncTask;
    /**
     * Followed match IDs. onViewClick reloads this set from preferences on every click, and the
     * 1019 and 1020 replies change whichever set that click loaded before saving it back.
     */
    Set<String> followmatchSet = new LinkedHashSet<>();
    Set<String> tempfollowmatchSet = new LinkedHashSet<>();

    /**
     * The sub-category goes into the arguments Bundle, so each instance keeps its own and a
     * recreated fragment gets it back.
     */
    public static CricketScheduleComponentFragment newInstance(SubCategory mSubCatego) {
        CricketScheduleComponentFragment fragment = new CricketScheduleComponentFragment();
        Bundle args = new Bundle();
        args.putParcelable("sub_category", mSubCatego);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cricket_schedule_component, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These views are looked up here and first used by callScheduleApi, which runs later from
        // onActivityCreated, so they are already set when it needs them.
        recyclerView = view.findViewById(R.id.recycler_view);
        mNoInternet = view.findViewById(R.id.no_internet_label);
        topProgress = view.findViewById(R.id.top_progress_home);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mContext was set in onAttach, which runs before this callback, so the connectivity check
        // in callScheduleApi has a context.
        mSubCategory = getArguments().getParcelable("sub_category");
        callScheduleApi();

    }

    private void callScheduleApi() {
        // When offline, no request is made: the list is hidden and the no-internet label is shown.
        // No other code in this class retries the download.
        if (Helper.isConnected(mContext)) {
            topProgress.setVisibility(View.VISIBLE);
            mNoInternet.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            try {
                // The feed URL is cricketBaseUrl followed by urlDomain. It needs
                // MainActivity.HOMEJSON to be loaded and newInstance to have run. Any exception
                // here is logged and the progress indicator is hidden.
                asyncTask = new MyAsyncTask(mContext, MainActivity.HOMEJSON.items.cricketBaseUrl + mSubCategory.urlDomain, false) {
                    @Override
                    public void onResponseReceived(String result) {
                        // The result goes to the String overload of onResponse rather than the
                        // network-callback overload, and the task is cancelled after it has
                        // delivered.
                        CricketScheduleComponentFragment.this.onResponse(result);
                        asyncTask.cancel(true);
                    }

                };
                asyncTask.execute();
            } catch (Exception e) {
                e.printStackTrace();
                topProgress.setVisibility(View.GONE);
            }
        } else {
            topProgress.setVisibility(View.GONE);
            mNoInternet.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }


    /**
     * A null response is ignored and the views stay as they are. A parse error is logged, the
     * progress indicator is hidden, and the list is left untouched.
     */
    public void onResponse(String response) {
        if (response != null) {
            try {
                XMLReader xmlreader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
                // Refuse external entities from the downloaded feed
                try {
                    xmlreader.setFeature("http://xml.org/sax/features/external-general-entities", false);
                    xmlreader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                } catch (SAXException ignored) {
                }
                // If the reader does not support those features, the SAXException is swallowed and
                // parsing continues with the reader's defaults.
                CricketScheduleXMLHandler myecbxmlhandler = new CricketScheduleXMLHandler();
                xmlreader.setContentHandler(myecbxmlhandler);
                InputSource inputSource = new InputSource();
                // The response is already a String, so it is handed to the parser as a character
                // stream.
                inputSource.setCharacterStream(new StringReader(response));
                xmlreader.parse(inputSource);
                // The handler's list replaces the old one even when it is empty. In that case
                // addManagerintoRecylveView skips binding, so no new rows appear.
                mFeedList = myecbxmlhandler.getItemsList();
                topProgress.setVisibility(View.GONE);
                addManagerintoRecylveView();
            } catch (Exception e) {
                e.printStackTrace();
                topProgress.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void addManagerintoRecylveView() {
        topProgress.setVisibility(View.GONE);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        // The layout manager is set on every call, but a new adapter is created only when items
        // exist. For example, a feed with 0 items hides the progress indicator and binds nothing.
        if (mFeedList.size() > 0) {
            mAdapter = new CricketScheduleAdapter(mFeedList, mContext, String.valueOf(""));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Subscribes this device to updates for one match. The query is built from the configured
     * subscribe prefix, then the stored FCM_TOKEN value, then the match ID and deviceType=A. For
     * example, match 42 gives prefix + token + "&matchid=42&deviceType=A". Request code 1019 and
     * the Bundle carrying the match ID tell onResponse which set change to make.
     */
    private void followMatch(int position, String mmatchid) {
        ApiInterface mApi = RestHttpApiClient.getClientSingle(ZalriraApplication.getInstance().pushNotificationBaseUrl).create(ApiInterface.class);
        String fcmToken = AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.FCM_TOKEN);
        Bundle mBundle = new Bundle();
        mBundle.putString("matchid", mmatchid);
        Call<String> call = mApi.callFollowApi(ZalriraApplication.getInstance().subscribeToMatchId + fcmToken + "&matchid=" + mmatchid + "&deviceType=A");
        new NetworkCallHandler(mContext, null, this, 1019)
                .callToServerForData(call, mBundle);
    }

    /**
     * Mirrors followMatch, using the unsubscribe prefix and request code 1020. Both directions go
     * through the same callFollowApi method.
     */
    private void unfollowMatch(int position, String mmatchid) {
        ApiInterface mApi = RestHttpApiClient.getClientSingle(ZalriraApplication.getInstance().pushNotificationBaseUrl).create(ApiInterface.class);
        String fcmToken = AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.FCM_TOKEN);
        Bundle mBundle = new Bundle();
        mBundle.putString("matchid", mmatchid);
        Call<String> call = mApi.callFollowApi(ZalriraApplication.getInstance().unSubscribeToMatchId + fcmToken + "&matchid=" + mmatchid + "&deviceType=A");

        new NetworkCallHandler(mContext, null, this, 1020)
                .callToServerForData(call, mBundle);
    }

    @Override
    public void onViewClick(int id, int pos) {
        if (id == R.id.follow_match) {
            CricketSchedule cricketSchedule = (CricketSchedule) mFeedList.get(pos);
            // Reading the set on each click makes the choice follow the saved state. For example,
            // if the saved set holds 42 and match 42 is clicked, an unsubscribe is sent; otherwise
            // a subscribe is sent.
            followmatchSet = Helper.getSetValuefromPrefs(mContext, "follow_cricket");
            if (followmatchSet.contains(cricketSchedule.mmatchid)) {
                unfollowMatch(pos, cricketSchedule.mmatchid);

            } else {
                followMatch(pos, cricketSchedule.mmatchid);
            }
        }
    }

    @Override
    public void onResponse(Object response, int requestCode, Bundle bundle) {
        switch (requestCode) {
            case 1019:
                // Only a body equal to SUCCESS, in any letter case, changes anything; any other
                // reply leaves the set and preferences as they were. On success the set is changed
                // in memory, the list is redrawn, and then the set is saved.
                if (((String)response).equalsIgnoreCase("SUCCESS")) {
                    if (bundle != null) {
                        String matchId = bundle.getString("matchid");
                        followmatchSet.add(matchId);
                        mAdapter.notifyDataSetChanged();
                        Helper.saveSetValueInPrefs(mContext, followmatchSet, "follow_cricket");
                    }
                }
                break;
            case 1020:
                if (((String)response).equalsIgnoreCase("SUCCESS")) {
                    if (bundle != null) {
                        String matchId = bundle.getString("matchid");
                        // Removing an ID that is not in the set changes nothing, so a repeated
                        // unsubscribe reply saves an unchanged set.
                        followmatchSet.remove(matchId);
                        mAdapter.notifyDataSetChanged();
                        Helper.saveSetValueInPrefs(mContext, followmatchSet, "follow_cricket");
                    }
                }
                break;

        }
    }

    @Override
    public void onFailure(Object response, int requestCode, Bundle bundle) {

    }
}
