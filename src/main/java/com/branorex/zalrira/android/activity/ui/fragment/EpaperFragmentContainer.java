/*
 * Hosts the e-paper tab. It fetches an edition's details with Volley, parses the reply with Gson
 * into edition and page arrays, and feeds those to a ViewPager through EpaperAdapter. The parsed
 * arrays and page labels are kept in static fields that EpaperFragment reads, so those pages
 * depend on a reply having been parsed. A load starts from onActivityCreated or
 * setUserVisibleHint, guarded by the loading flag; when no edition is saved in preferences it
 * first opens EditionSelection, whose choice comes back through onFragmentInteraction into
 * callServer. The selected edition and date live in the "myCustomSharedPrefs" file shared with
 * EpaperFragment.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.EditionInfo;
import com.branorex.zalrira.android.activity.data.model.PageInfo;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.ui.adapter.EpaperAdapter;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EpaperFragmentContainer extends Fragment
        implements EditionSelection.OnFragmentInteractionListener {

    private static final String ARG_POSTION = "index_postion";
    private boolean loading = false;


    /**
     * Static so page fragments can read them; each successful reply replaces them.
     */
    public static EditionInfo[] mInfos;
    public static PageInfo[] mPageInfos;
    public static ArrayList<String> pageCounts;
    private int numEdition;
    private String url = "";
    private SharedPreferences sharedPreferences;
    private ViewPager ePaperPager;
    /**
     * Rebuilt on each successful reply.
     */
    private static EpaperAdapter epAdapter;
    private Context mContext;
    /**
     * The pager position this instance was created for, taken from newInstance's argument and
     * compared with the host's selected tab.
     */
    private int mViewPagerIndex = 0;
    private int mTabIndex;
    public static Boolean showToastFlag = false;


    public EpaperFragmentContainer() {
        // Required empty public constructor
    }

    public static EpaperFragmentContainer newInstance(int index) {
        EpaperFragmentContainer fragment = new EpaperFragmentContainer();
        Bundle args = new Bundle();
        args.putInt(ARG_POSTION, index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {
        final ViewGroup rootView = (ViewGroup) inflater.inflate(
                R.layout.activity_epaper, container, false);
        // The host must be a MainActivity or the cast throws; mContext is already set because
        // onAttach runs before onCreateView.
        mTabIndex = ((MainActivity) mContext).getSelectedTabPostion();
        ePaperPager = rootView.findViewById(R.id.epaperPager);
        return rootView;
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must be non-null, so the fragment has to be made through newInstance.
        mViewPagerIndex = getArguments().getInt(ARG_POSTION);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Loads only when this fragment's index is the selected tab, no load has started, and the
        // device is connected. Together with setUserVisibleHint, the loading flag allows a single
        // load; a failed request clears it.
        if (mTabIndex == mViewPagerIndex && !loading && Helper.isConnected(mContext)) {
            loadEpaperOnView();
            loading = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void loadEpaperOnView() {
        sharedPreferences = mContext.getSharedPreferences("myCustomSharedPrefs", Context.MODE_PRIVATE);
        numEdition = sharedPreferences.getInt("editionName", 0);
        // The selected date index is reset to the first entry before each load; apply updates the
        // in-memory values at once, so the read below gets 0.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("edate", 0);
        editor.apply();
        int index = sharedPreferences.getInt("edate", 0);
        long saveTime = sharedPreferences.getLong("feedExTime", 0);
        String dateString = sharedPreferences.getString("savedate", "");
        if (dateString.length() > 0) {
            String[] dateArray = dateString.split(",");
            String finalDate = dateArray[index];
        }

        // An edition code of 0 means none is saved yet, so the user is asked to pick one instead
        // of a fetch starting.
        if (numEdition == 0)
            EditionSelection.newInstance().show(getChildFragmentManager(), "");
        else
            callServer("ecode=" + numEdition);
    }

    /**
     * DOWNLOADING EPAPER DETAILS USING JSON
     **/
    private void callServer(String str) {
        // The raw query is kept in url before it is edited, so the reply handler can check whether
        // a date was requested.
        url = str;
        numEdition = sharedPreferences.getInt("editionName", 0);
        if (str.length() == 0) {
            return;
        }
        // A query without the edition code gets "ecode=" and the saved edition appended directly
        // to its end; an empty query has already returned above without any request.
        if (!str.contains("ecode"))
            str = str + "ecode=" + numEdition;
        str = str.replaceAll(" ", "%20");

        StringBuffer strbuf = new StringBuffer();
        // A base URL stored under "epaper_url" takes precedence over the built-in constant, and
        // the query is appended right after it.
        if (!TextUtils.isEmpty(Helper.getStringValuefromPrefs(mContext, "epaper_url")))
            strbuf.append(Helper.getStringValuefromPrefs(mContext, "epaper_url"));
        else
            strbuf.append(Constant.Config.EPAPER_URL);

        strbuf.append(str);
        StringRequest request = new StringRequest(Request.Method.GET, strbuf.toString(), new com.android.volley.Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                // A reply after the fragment left its host is dropped, and loading is cleared as
                // for a failed request.
                if (!isAdded()) {
                    loading = false;
                    return;
                }
                try {
                    GsonBuilder builderForEdition = new GsonBuilder();
                    Gson forEditions = builderForEdition.create();

                    // The reply must be a JSON array whose first object holds an "edition" array
                    // and a "Pages" array; a JSONException stops parsing there and is only
                    // printed, so fields assigned before it keep their new values.
                    JSONArray mainObject = new JSONArray(response);
                    JSONObject anotherObject = mainObject.getJSONObject(0);
                    mInfos = forEditions.fromJson(anotherObject.getJSONArray("edition").toString(), EditionInfo[].class);

                    // Only the first edition entry is used; its other-dates string, when
                    // non-empty, is saved as the date list EpaperFragment reads.
                    if (mInfos[0].getOtherDates().length() > 0) {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("savedate", mInfos[0].getOtherDates());
                        editor.apply();
                    }

                    Gson gson = builderForEdition.create();
                    mPageInfos = null;

                    mPageInfos = gson.fromJson(anotherObject.getJSONArray("Pages").toString(), PageInfo[].class);

                    //Setting up list of pages (number of pages)
                    pageCounts = new ArrayList<>();
                    // Labels are 1-based: a total of 3 pages yields "1", "2", "3".
                    for (int count = 0; count < mInfos[0].getTotalPages(); count++) {
                        pageCounts.add("" + (count + 1));
                    }

                    ePaperPager.setVisibility(View.VISIBLE);
                    // The adapter uses the child fragment manager, so the page fragments are
                    // children of this fragment and reach it through getParentFragment.
                    epAdapter = new EpaperAdapter(getChildFragmentManager(), mContext, mPageInfos);

                    epAdapter.notifyDataSetChanged();
                    ePaperPager.setAdapter(epAdapter);

                    // When the request carried no date, the fetch time is stored and the date
                    // index is reset to the first entry.
                    if (!url.contains("edate")) {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putLong("feedExTime", System.currentTimeMillis());
                        editor.putInt("edate", 0);
                        editor.apply();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Clearing loading lets the next time the page is shown load it again.
                loading = false;
                Toast.makeText(mContext, "Unable to load Epaper, please try again", Toast.LENGTH_SHORT).show();
            }
        });
        // A new request queue is made for each call.
        Volley.newRequestQueue(mContext).add(request);
    }

    //Callback for fragment interaction listener
    @Override
    public void onFragmentInteraction(String pos) {
        // Edition and page choices both arrive here as query strings and go to callServer
        // unchanged.
        callServer(pos);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Needs mContext, so nothing happens before onAttach; once loading is set, later
        // visibility changes do not reload until a failure or a detached reply clears it.
        if (!loading && isVisibleToUser && mContext != null) {
            loadEpaperOnView();
            loading = true;
        }
    }

    private void removeAllChildFragments() {
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                getChildFragmentManager().beginTransaction().remove(fragment).commit();
            }
        }

        List<Fragment> childFrag = getChildFragmentManager().getFragments();
        if (childFrag != null && !childFrag.isEmpty()) {
            FragmentTransaction childFragTrans = getChildFragmentManager().beginTransaction();
            for (Fragment temp : childFrag) {
                if (temp != null)
                    childFragTrans.remove(temp);
            }
            childFragTrans.commitAllowingStateLoss();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
