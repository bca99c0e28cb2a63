/*
 * Shows the teams of one cricket category tab as a three-column grid, grouped by each team's
 * parent label. newInstance stores the full category list and the tab index, and onCreate picks
 * out this tab's entry. callTeamApi downloads JSON from that entry's URL once the tab is visible
 * and its views exist. onResponseTeam flattens every category's "sub" array into CricketTeam items
 * and pads each array to a multiple of three. It then records each item's position within its
 * label group and hands both lists to MenuAdapter. The loading flag carries a visibility hint that
 * arrives before the view exists over to onActivityCreated.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.CricketTeam;
import com.branorex.zalrira.android.activity.data.model.SubCategory;
import com.branorex.zalrira.android.activity.data.model.cricket.CricketCategory;
import com.branorex.zalrira.android.activity.interfaces.OnViewClickListener;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.ui.activity.MyAsyncTask;
import com.branorex.zalrira.android.activity.ui.adapter.MenuAdapter;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tech.jalvalor.core_sdk.ads.CrackleAdView;

public class CricketTeamListFragment extends Fragment implements OnViewClickListener, NetworkCallInterface {
    private RecyclerView recyclerView;
    private Context mContext;
    List<CricketCategory> categoryList;
    List<SubCategory> subCategoryList;
    /**
     * Set only when the tab became visible before onViewCreated ran; onActivityCreated then starts
     * the request that was put off.
     */
    boolean loading = false;
    int tabPosition = 0;
    private TextView mNoInternet;
    private MenuAdapter menuAdapter;
    private List<CricketTeam> menuList;
    private LinearLayout topProgress;
    MyAsyncTask asyncTask;
    private LinearLayout adBanner;
    /**
     * Holds one entry per menuList item: that item's index within the run of consecutive items
     * sharing label_en.
     */
    private ArrayList<Integer> groupData;
    /**
     * groupDataIndex and positionInGroup are counters for the grouping pass and are reset at the
     * start of each parse.
     */
    int groupDataIndex = 0;
    int positionInGroup = 0;
    CrackleAdView crackleAdView;

    public static CricketTeamListFragment newInstance(List<CricketCategory> categorys, int position) {
        CricketTeamListFragment fragment = new CricketTeamListFragment();
        try {
            Bundle args = new Bundle();
            args.putInt("TAB_POSITION", position);
            // The cast needs the caller to pass an ArrayList. Any other List throws here; the
            // exception is printed and the fragment is returned with no arguments. That leaves
            // categoryList null and sends callTeamApi to its no-internet branch.
            args.putParcelableArrayList("CATEGORYLIST", (ArrayList<? extends Parcelable>) categorys);
            fragment.setArguments(args);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            try {
                tabPosition = getArguments().getInt("TAB_POSITION");
                try {
                    // A failure reading the list is swallowed and leaves categoryList null. The
                    // next line then throws, the outer catch logs it, and subCategoryList stays
                    // null. A tabPosition past the end of the list takes the same path.
                    categoryList = getArguments().getParcelableArrayList("CATEGORYLIST");
                } catch (Exception e) {
                }
                subCategoryList = categoryList.get(tabPosition).getSub();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the tab is visible and the view exists, the request is sent at once and loading
        // stays false, so each later visible hint sends it again. Before the view exists, only the
        // flag is set and onActivityCreated makes the call.
        if (!loading ) {
            if (isVisibleToUser) {
                if (recyclerView != null) {
                    callTeamApi();
                } else {
                    loading = true;
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cricket_schedule, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recycler_view);
        mNoInternet = view.findViewById(R.id.no_internet_label);
        // A new ad view is created each time the view is created, and onDestroyView destroys it.
        crackleAdView = new CrackleAdView(getActivity());
        if (Helper.isSelectedLanguageEnglish(getActivity())) {
            mNoInternet.setText(R.string.eng_no_internet_available);
        }
        topProgress = view.findViewById(R.id.top_progress_home);
        adBanner = (LinearLayout) view.findViewById(R.id.ll_adView_footer);
        // The footer stays hidden unless loadBottomBannerAd finds a usable ad unit.
        adBanner.setVisibility(View.GONE);
        groupData = new ArrayList<>();
        menuList = new ArrayList<>();
        menuAdapter = new MenuAdapter();
        // Starts as a two-column grid with an empty adapter; onResponseTeam replaces it with a
        // three-column manager once data arrives.
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setAdapter(menuAdapter);
    }

    private void loadBottomBannerAd() {
        // An empty unit, or "N/A" in any letter case, leaves the footer hidden. removeAllViews
        // drops any earlier ad before the new one is added.
        if (!TextUtils.isEmpty(Amd.Listing_bottom_banner) && !Amd.Listing_bottom_banner.equalsIgnoreCase("N/A")) {
            adBanner.setVisibility(View.VISIBLE);
            adBanner.removeAllViews();
            Helper.showAds(getActivity(), adBanner,Amd.Listing_bottom_banner,"Article_detail_screen",crackleAdView );
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (loading) {
            callTeamApi();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(crackleAdView != null){
            crackleAdView.destroy();

        }
    }

    private void callTeamApi() {
        // Besides connectivity, a category must exist at tabPosition. Without one, the no-internet
        // label is shown even when the device is online.
        if (Helper.isConnected(mContext) && (categoryList!=null && categoryList.get(tabPosition)!=null)) {
            topProgress.setVisibility(View.VISIBLE);
            mNoInternet.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            String url = categoryList.get(tabPosition).getUrl();
            try {
                asyncTask = new MyAsyncTask(mContext, categoryList.get(tabPosition).getUrl().trim(), false) {
                    @Override
                    public void onResponseReceived(String result) {
                        // The result is passed to onResponseTeam, and the task is cancelled once
                        // it has delivered.
                        CricketTeamListFragment.this.onResponseTeam(result);
                        asyncTask.cancel(true);
                    }

                };
                asyncTask.execute();
            } catch (Exception e) {
                e.printStackTrace();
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

    public void onResponseTeam(String response) {
        if (response != null) {
            try {
                try {
                    JSONObject jsonObject1 = new JSONObject(response);
                    // menuList is cleared before the array is read, so each response rebuilds the
                    // team list from scratch.
                    menuList.clear();
                    JSONArray jsonArray1 = jsonObject1.getJSONArray("appCategorys");
                    for (int index = 0; index < jsonArray1.length(); index++) {
                        JSONObject jsonObject = jsonArray1.getJSONObject(index);
                        // Categories without a "sub" array add no teams.
                        if (jsonObject.has("sub")) {
                            JSONArray subJsonArray = jsonObject.getJSONArray("sub");
                            // The remainder decides how many extra entries are appended so the
                            // count fills whole rows of the three-column grid. Remainder 1 adds
                            // two entries, remainder 2 adds one, and 0 adds none. For example, 7
                            // teams give 7 % 3 = 1, so two are appended, making 9 cells in three
                            // full rows. Each extra entry has team_id 0 and a fixed name and
                            // image.
                            int extraAddModulu = subJsonArray.length() % 3;
                            {
                                // The array is rewritten as text. Every '[' and ']' in its
                                // serialized form is removed, the extra objects are joined on, and
                                // outer brackets are added back before reparsing. An empty array
                                // gives remainder 0 and becomes "[]" again.
                                String removeBrackets = subJsonArray.toString().replace("[", "");
                                removeBrackets = removeBrackets.replace("]", "");
                                String newString = "";
                                if (extraAddModulu == 1) {
                                    newString = "[" + removeBrackets + "," + "{\n" +
                                            "\"team_id\": \"0\",\n" +
                                            "\"team_name\": \"H\u00a0\u0330yderabad\",\n" +
                                            "\"team_image\": \"https://media.example/images/newimg/Cricket_IPL_Apps/sunrisers_hyderabad.png\"\n" +
                                            "}" + "," + "{\n" +
                                            "\"team_id\": \"0\",\n" +
                                            "\"team_name\": \"H\u00a0\u0330yderabad\",\n" +
                                            "\"team_image\": \"https://media.example/images/newimg/Cricket_IPL_Apps/sunrisers_hyderabad.png\"\n" +
                                            "}" + "]";
                                } else  if (extraAddModulu == 2) {
                                    newString = "[" + removeBrackets + "," + "{\n" +
                                            "\"team_id\": \"0\",\n" +
                                            "\"team_name\": \"H\u00a0\u0330yderabad\",\n" +
                                            "\"team_image\": \"https://media.example/images/newimg/Cricket_IPL_Apps/sunrisers_hyderabad.png\"\n" +
                                            "}" + "]";
                                }
                                else {
                                    newString = "[" + removeBrackets + "]";
                                }

                                JSONArray jArray = new JSONArray(newString);

                                for (int l = 0; l < jArray.length(); l++) {
                                    JSONObject json_data = jArray.getJSONObject(l);
                                    String teamName = json_data.getString("team_name");
                                    String teamImage = json_data.getString("team_image");
                                    // An empty image string is replaced by a default team image; a
                                    // missing team_image key throws JSONException instead.
                                    if (teamImage.equalsIgnoreCase("")) {
                                        teamImage = "https://media.example/images/newimg/Cricket_IPL_Apps/team_default.png";
                                    }
                                    // label_en and Group_Name come from the parent category, so
                                    // every team in one sub array, extra entries included, shares
                                    // them. label_en is the value the grouping pass below
                                    // compares.
                                    String labelEn = jsonObject.getString("label_en");
                                    String groupName = jsonObject.getString("Group_Name");
                                    String teamId = json_data.getString("team_id");
                                    CricketTeam menuItem = new CricketTeam(labelEn, teamName, teamImage, groupName, teamId);
                                    menuList.add(menuItem);
                                }
                            }
                        }
                    }
                    groupData.clear();
                    groupDataIndex = 0;
                    positionInGroup = 0;
                    // Records each team's position within its run of equal labels, comparing
                    // case-insensitively with the team before it. For example, labels A, A, B, B,
                    // B give 0, 1, 0, 1, 2. Only consecutive items form a run, so a label that
                    // appears again later starts from 0.
                    for (int i = 0; i < menuList.size(); i++) {
                        CricketTeam cricketTeam = menuList.get(i);
                        if (groupData.size() == 0) {
                            // groupDataIndex always equals i here, so each add at that index
                            // appends to the end.
                            groupData.add(groupDataIndex, positionInGroup);
                            groupDataIndex++;
                            positionInGroup++;
                        } else {
                            CricketTeam nextCricketTeam = menuList.get(i - 1);
                            if (cricketTeam.getLabel_en().equalsIgnoreCase(nextCricketTeam.getLabel_en())) {
                                groupData.add(groupDataIndex, positionInGroup);
                                groupDataIndex++;
                                positionInGroup++;
                            } else {
                                positionInGroup = 0;
                                groupData.add(groupDataIndex, 0);
                                groupDataIndex++;
                                positionInGroup++;
                            }
                        }
                    }
                    menuAdapter.setDataList(menuList, groupData, mContext);
                    // A new three-column manager is set and the adapter is set again, so the grid
                    // lays out the fresh data.
                    GridLayoutManager manager = new GridLayoutManager(mContext, 3);
                    recyclerView.setLayoutManager(manager);
                    recyclerView.setItemViewCacheSize(20);
                    recyclerView.setAdapter(menuAdapter);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Malformed JSON shows the no-internet label in place of the grid.
                    mNoInternet.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                // The progress indicator is hidden after success and after a JSON error; any other
                // exception skips this line.
                topProgress.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only shows a toast when offline; it does not retry the request when the tab resumes.
        if (!Helper.isConnected(getActivity())) {
            Toast.makeText(getActivity(), R.string.No_internet, Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onViewClick(int id, int position) {
    }

    @Override
    public void onFailure(Object callback, int resultCode, Bundle bundle) {
    }

    @Override
    public void onResponse(Object callback, int resultCode, Bundle bundle) {
    }
}
