/*
 * Shows one tab of cricket players; newInstance stores the tab position and category list in the
 * arguments, and onCreate reads them back. Loading starts when the tab becomes visible, or is
 * deferred to onActivityCreated through the loading flag if the views do not exist yet.
 * callPlayerApi checks connectivity and fetches the tab's category URL in a MyAsyncTask whose
 * result goes to onResponse, which fills the team spinner from the JSON appCategorys array and the
 * player list with every team's players, shown as a three-column grid. Picking a team rebuilds the
 * list from teamMessage with only that team's players.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.CricketPlayerModel;
import com.branorex.zalrira.android.activity.data.model.SubCategory;
import com.branorex.zalrira.android.activity.data.model.cricket.CricketCategory;
import com.branorex.zalrira.android.activity.interfaces.OnViewClickListener;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.ui.activity.MyAsyncTask;
import com.branorex.zalrira.android.activity.ui.adapter.CricketPlayerFullAdapter;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tech.jalvalor.core_sdk.ads.CrackleAdView;

public class CricketPlayerListFragment extends Fragment implements OnViewClickListener,NetworkCallInterface
{
    /**
     * Set in onAttach; callPlayerApi, the spinner adapter and the player adapter all use it, so
     * they depend on the fragment being attached.
     */
    private Context mContext;
    /**
     * Holds CricketPlayerModel items; onResponse replaces it with every team's players, and a
     * spinner selection clears and refills it with one team's.
     */
    private ArrayList<Object> mFeedList=new ArrayList<>();
    private RecyclerView recyclerView;
    private TextView mNoInternet,tv_editplayer;
    /**
     * Set only when the tab became visible before its views existed; it is never cleared, so after
     * that deferred load later visibility hints no longer reload, while without it each visible
     * hint calls callPlayerApi again.
     */
    boolean loading =false;
    CrackleAdView crackleAdView;
    MyAsyncTask asyncTask;
    private ImageView iv_team_icon;
    private Spinner spinner_team;
    private LinearLayout topProgress;
    /**
     * Index into categoryList for this tab's category; 0 if the argument is missing.
     */
    int tabPosition = 0;
    private LinearLayout adBanner;
    List<CricketCategory> categoryList;
    List<SubCategory> subCategoryList;
    /**
     * The cast only checks at run time that the list is an ArrayList; if it is not, the exception
     * is printed before setArguments runs, so the fragment has no arguments, categoryList stays
     * null and callPlayerApi shows the no-internet label.
     */
    public static CricketPlayerListFragment newInstance(List<CricketCategory> cricketCategoryList,int tabPosition) {
        CricketPlayerListFragment fragment = new CricketPlayerListFragment();
        Bundle bundle = new Bundle();
        try {
            bundle.putInt("TAB_POSITION", tabPosition);
            bundle.putParcelableArrayList("CATEGORYLIST", (ArrayList<? extends Parcelable>) cricketCategoryList);
            fragment.setArguments(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments()!=null) {
            try {
                tabPosition = getArguments().getInt("TAB_POSITION", 0);
                try {
                    // A failure here is swallowed and leaves categoryList null; the next line then
                    // throws, which the outer catch prints, so subCategoryList also stays null.
                    categoryList = getArguments().getParcelableArrayList("CATEGORYLIST");
                }catch (Exception e){}
                subCategoryList=categoryList.get(tabPosition).getSub();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!loading && isVisibleToUser)
        {
            // This hint can arrive before onViewCreated has run; a null recyclerView marks that
            // case.
            if(recyclerView!=null) {

                callPlayerApi();
            }
            else{
                // views not ready yet; load once the activity is created
                loading=true;
            }

        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return  inflater.inflate(R.layout.fragment_cricket_player, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ad view made in onViewCreated; a new one is made each time the view is
        // recreated.
        if(crackleAdView!=null)
            crackleAdView.destroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView=view.findViewById(R.id.recycler_view);
        mNoInternet=view.findViewById(R.id.no_internet_label);
        tv_editplayer=view.findViewById(R.id.tv_editplayer);
        iv_team_icon=view.findViewById(R.id.iv_team_icon);
        crackleAdView = new CrackleAdView(getActivity());
        // Only the English preference swaps in the English no-internet text; otherwise the
        // layout's own text stays.
        if(Helper.isSelectedLanguageEnglish(getActivity())){
            mNoInternet.setText(R.string.eng_no_internet_available);
        }
        spinner_team=view.findViewById(R.id.spinner_team);
        tv_editplayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the edit label opens the team spinner's drop-down, as tapping the
                // spinner would.
                spinner_team.performClick();
            }
        });
        spinner_team.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long id)
            {

                try{
                    // Cleared first, so only the selected team's players remain. A JSON error
                    // part-way through leaves a partial list, which the grid then shows.
                    mFeedList.clear();
                    // Scans every team in the stored response, not just the first match, so two
                    // entries whose team_Name matches the chosen name ignoring case both add their
                    // players.
                    for(int i=0;i<teamMessage.length();i++){
                        JSONObject object  = teamMessage.getJSONObject(i);
                        // position indexes list, which onResponse filled in the same order the
                        // spinner adapter shows it.
                        if(object.getString("team_Name").equalsIgnoreCase(list.get(position))){

                            Log.i("list",String.valueOf(object.getString("label_en")));

                            if (object.has("sub"))
                            {

                                JSONArray subOnject = object.getJSONArray("sub");
                                for(int j = 0;j<subOnject.length();j++){
                                    JSONObject subObject = subOnject.getJSONObject(j);

                                    String head = object.getString("label_en");
                                    String player_naem = subObject.getString("player_name");
                                    String player_image = subObject.getString("player_image");
                                    // An empty player_image gets a default image URL; a missing
                                    // key instead throws and ends the loop.
                                    if(player_image.equalsIgnoreCase("")){
                                        player_image="https://images.example/images/newimg/Cricket_IPL_Apps/player_default.png";
                                    }
                                    String player_positions = subObject.getString("player_positions");
                                    String special_tag = subObject.getString("special_tag");
                                    String player_id = subObject.getString("player_id");
                                    mFeedList.add(new CricketPlayerModel(head,player_naem,player_image,player_positions,special_tag,player_id));
                                }

                            }
                            // The team icon is shown only once Picasso has loaded it, and hidden
                            // on error or when team_icon is absent or empty.
                            if (!TextUtils.isEmpty(object.optString("team_icon"))) {
                                Picasso.get().load(object.optString("team_icon")).into(iv_team_icon, new Callback() {
                                    @Override
                                    public void onSuccess() {
                                        iv_team_icon.setVisibility(View.VISIBLE);

                                    }

                                    @Override
                                    public void onError(Exception e) {
                                        iv_team_icon.setVisibility(View.GONE);

                                    }
                                });
                            } else {
                                iv_team_icon.setVisibility(View.GONE);
                            }

                        }
                    }
                }catch (Exception e){}
                // Runs whether or not the loop finished, and builds a new adapter on every
                // selection.
                addManagerintoRecylveView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {}
        });
        topProgress=view.findViewById(R.id.top_progress_home);
        adBanner = view.findViewById(R.id.ll_adView_footer);
        adBanner.setVisibility(View.GONE);
    }

    private void loadBottomBannerAd() {
        if (!TextUtils.isEmpty(Amd.Listing_bottom_banner) && !Amd.Listing_bottom_banner.equalsIgnoreCase("N/A")) {
            adBanner.setVisibility(View.VISIBLE);
            adBanner.removeAllViews();
            Helper.showAds(getActivity(), adBanner, Amd.Listing_bottom_banner, "Article_detail_screen", crackleAdView);
        }
    }




    @Override
    public void onViewClick(int id,int position)
    {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Performs the load deferred by setUserVisibleHint; recyclerView exists by now since
        // onViewCreated runs first.
        if (loading)
            callPlayerApi();
    }

    /**
     * Needs mContext and the views from onViewCreated. With no connection, no category list, or a
     * null entry for this tab, it hides the progress bar and the list and shows the no-internet
     * label.
     */
    private void callPlayerApi(){
        if (Helper.isConnected(mContext))
        {
            if(categoryList!=null && categoryList.get(tabPosition)!=null) {
                topProgress.setVisibility(View.VISIBLE);
                mNoInternet.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                categoryList.get(tabPosition).getUrl();
                try {
                    // The request goes to this tab's category URL with surrounding whitespace
                    // trimmed.
                    asyncTask = new MyAsyncTask(mContext, categoryList.get(tabPosition).getUrl().trim(), false) {

                        @Override
                        public void onResponseReceived(String result) {
                            CricketPlayerListFragment.this.onResponse(result);
                            asyncTask.cancel(true);
                        }
                    };
                    asyncTask.execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else {
                topProgress.setVisibility(View.GONE);
                mNoInternet.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }

        }
        else {
            topProgress.setVisibility(View.GONE);
            mNoInternet.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        mContext=context;
    }
    /**
     * Static, so it is shared by every instance and each response overwrites it. The spinner
     * listener reads this fragment's own copy, teamMessage, when a team is picked.
     */
    public static JSONArray message;
    /**
     * Points at the same array as message after this instance's last response; other instances
     * overwriting message do not change it. Null until the first response, which is also when the
     * spinner first gets an adapter.
     */
    private JSONArray teamMessage;

    /**
     * A null response is ignored. Otherwise the appCategorys array gives one spinner entry per
     * team, in array order, and mFeedList gets every team's players, each with its head taken from
     * the team's label_en.
     */
    public void onResponse(String response)
    {
        if (response != null) {
            try {
                try {
                    // Replaced before parsing, so a failed parse leaves only the players read
                    // before the error.
                    mFeedList=new ArrayList<>();
                    JSONObject jsonObject = new JSONObject(response);

                    JSONArray subcat = jsonObject.getJSONArray("appCategorys");
                    message = jsonObject.getJSONArray("appCategorys");
                    teamMessage = message;

                    // list backs the spinner adapter, so it is cleared first to keep names from an
                    // earlier response out of the spinner.
                    list.clear();
                    for(int i=0;i<subcat.length();i++){
                        JSONObject object  = subcat.getJSONObject(i);
                        list.add(object.getString("team_Name"));
                        Log.i("list",String.valueOf(object.getString("label_en")));

                        if (object.has("sub"))
                        {

                            JSONArray subOnject = object.getJSONArray("sub");
                            for(int j = 0;j<subOnject.length();j++){
                                JSONObject subObject = subOnject.getJSONObject(j);

                                String head = object.getString("label_en");
                                String player_naem = subObject.getString("player_name");
                                String player_image = subObject.getString("player_image");
                                if(player_image.equalsIgnoreCase("")){
                                    player_image="https://images.example/images/newimg/Cricket_IPL_Apps/player_default.png";
                                }

                                String player_positions = subObject.getString("player_positions");
                                String special_tag = subObject.getString("special_tag");
                                String player_id = subObject.getString("player_id");


                                mFeedList.add(new CricketPlayerModel(head,player_naem,player_image,player_positions,special_tag,player_id));
                            }

                        }

                    }
                } catch (JSONException e) {
                    // A JSON error hides the progress bar but still falls through to the spinner
                    // setup if some team names were read.
                    e.printStackTrace();
                    topProgress.setVisibility(View.GONE);
                }
                // With no team names, for example an empty appCategorys array, the spinner keeps
                // its previous adapter and the progress bar is not hidden here.
                if (list != null && list.size()>0)
                {
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, R.layout.spinner_layout_player, list);
                    adapter.setDropDownViewResource(R.layout.spinner_layout_player);
                    // The grid built below shows every team's players; a spinner selection narrows
                    // it to one team.
                    spinner_team.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    topProgress.setVisibility(View.GONE);
                    addManagerintoRecylveView();
                }

            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
    /**
     * Team names for the spinner; final, so the same list is cleared and refilled on each
     * response.
     */
    final List<String> list = new ArrayList<String>();

    @Override
    public void onResponse(Object response, int requestCode, Bundle resultData)
    {

    }

    @Override
    public void onFailure(Object errorMsg, int failureCode, Bundle resultData)
    {

    }
    @Override
    public void onDetach()
    {
        super.onDetach();
    }

    /**
     * Hides the progress bar, then installs a linear layout manager that a three-column grid
     * replaces when there are players; seven players, for example, fill rows of 3, 3 and 1. With
     * an empty list no new adapter is set, so any adapter already attached stays.
     */
    private void addManagerintoRecylveView()
    {
        topProgress.setVisibility(View.GONE);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        if (mFeedList.size() > 0)
        {
            CricketPlayerFullAdapter mCricketPlayerAdapter = new CricketPlayerFullAdapter(mFeedList,mContext);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,3);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(mCricketPlayerAdapter);
            mCricketPlayerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only warns when offline; it does not start or retry a load.
        if (!Helper.isConnected(getActivity())) {
            Toast.makeText(getActivity(), R.string.No_internet, Toast.LENGTH_SHORT).show();
        }
    }

}
