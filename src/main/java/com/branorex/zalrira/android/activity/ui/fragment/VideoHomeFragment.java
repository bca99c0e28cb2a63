/*
 * Shows one video category as a vertical list of sections, each holding up to four items fetched
 * from a feed server. The category list arrives as JSON in the fragment arguments. onViewCreated
 * restores it, and checkInternetAndCallApi picks that category's sub-sections and starts a fetch
 * at section 0. Fetches run one after another: each successful response stores its items in the
 * shared ordered map, then bindDataToRecyclerView calls getMoreFeed, which advances index and
 * requests the next section. Ad placeholder entries go into the same map at fixed key counts, and
 * the adapter is attached to the list once the last section has been bound.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.AdsBannerCategory;
import com.branorex.zalrira.android.activity.data.model.RootResponse;
import com.branorex.zalrira.android.activity.data.model.videohome.AppCategory;
import com.branorex.zalrira.android.activity.network.Apiinterface.DocsApi;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.ui.activity.VideoListingActivity;
import com.branorex.zalrira.android.activity.ui.adapter.VideoHomeAdapter;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewBig;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.zalrira.jagrantv.fragment.VideoFragmentContainer;
import com.zalrira.jagrantv.model.home_json.Sub;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.Call;

public class VideoHomeFragment extends Fragment {

    private String TAG = "VideoHomeFragment";
    /**
     * Set in onAttach, so every method that uses it expects the fragment to be attached.
     */
    private Context mContext;
    /**
     * Sub-sections of the selected category. Each position is one request and, on success, one map
     * entry.
     */
    private List<Sub> videoList = new ArrayList<>();
    private List<AppCategory> videoCategoryList = new ArrayList<>();
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    /**
     * Maps each section key to its rows: up to four feed items, or a single AdsBannerCategory for
     * an ad entry. A LinkedHashMap keeps insertion order, so entries stay in the order they were
     * stored. The map is not cleared when the list is refreshed.
     */
    private LinkedHashMap<Object,List<Object>> mHashMAp = new LinkedHashMap<>();
    /**
     * index is the position in videoList of the section last requested and is advanced by
     * getMoreFeed. category_index selects which entry of videoCategoryList this fragment shows.
     */
    private int index = 0,category_index=0;
    private VideoHomeAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Stops the scroll listener from starting another fetch. It is cleared at the end of each
     * successful-response callback.
     */
    private boolean loading = false;
    private SwipeRefreshLayout swipeRefreshLayout;
    private MontTextViewBig tv_no_data;
    private AdsBannerCategory adsBannerCategory;
    private AdManagerAdView adsBannerCategoryAdView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    /**
     * Gson turns the list into a string so it can travel in the arguments Bundle. onViewCreated
     * reverses this with a TypeToken for ArrayList<AppCategory>.
     */
    public static VideoHomeFragment newInstance(List<AppCategory> videoList,int category_index){
        VideoHomeFragment view = new VideoHomeFragment();
        String json = new Gson().toJson(videoList);
        Bundle bundle = new Bundle();
        bundle.putString("list",json);
        bundle.putInt("category_index",category_index);
        view.setArguments(bundle);
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_video_home, container, false);

        swipeRefreshLayout = (SwipeRefreshLayout)v.findViewById(R.id.srlRefresh);
        tv_no_data = v.findViewById(R.id.tv_no_data);
        swipeRefreshLayout.setOnRefreshListener(() -> checkInternetAndCallApi());

        recyclerView =(RecyclerView) v.findViewById(R.id.rvVideo);
        progressBar = v.findViewById(R.id.progressBar);
        // Taken from the layout as inflated. bindDataToRecyclerView later replaces the list's
        // layout manager.
        linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        adsBannerCategory = new AdsBannerCategory();


        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if(getArguments() != null){
            // The TypeToken keeps the generic element type, so Gson builds AppCategory objects
            // rather than untyped maps.
            Type type = new TypeToken<ArrayList<AppCategory>>(){}.getType();
            String json = getArguments().getString("list");
            category_index = getArguments().getInt("category_index");
            videoCategoryList = new Gson().fromJson(json,type);

            Log.e(TAG,"Video List" + videoCategoryList);
        }

        checkInternetAndCallApi();
    }

    /**
     * Restarts loading from section 0. If the map already holds entries, the old list stays
     * visible while reloading; otherwise the list is hidden until data arrives. An out-of-range
     * category_index causes nothing beyond the visibility change. A null or empty sub-list shows
     * the no-data text instead of fetching. Without a connection, only the refresh spinner is
     * stopped and a toast is shown.
     */
    private void checkInternetAndCallApi(){
        if(Helper.isConnected(mContext)){
            if (mHashMAp != null && mHashMAp.values().size() > 0){
                recyclerView.setVisibility(View.VISIBLE);
                hideProgress();
            }
            else recyclerView.setVisibility(View.GONE);
            videoList = new ArrayList<>();
            index = 0;
            if (category_index < videoCategoryList.size()) {
                videoList = videoCategoryList.get(category_index).getSub();
                if (videoList != null && videoList.size() > 0){
                    getFeedFromServer(0);
                    tv_no_data.setVisibility(View.GONE);
                }
                else {
                    tv_no_data.setVisibility(View.VISIBLE);
                }
            }
        }
        else {
            swipeRefreshLayout.setRefreshing(false);
            Toast.makeText(mContext,R.string.No_internet,Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The parameter shadows the field, so the callbacks below use the position that was requested,
     * not whatever the field holds by the time the response arrives.
     */
    private void getFeedFromServer(final int index){
        showProgress();
        progressBar.setVisibility(View.VISIBLE);

        String API_prefix = "https://appfeeds.jagrantv.com/";
        // A non-empty videoNewUrl from the home configuration replaces the default base URL.
        if(MainActivity.HOMEJSON.items.videoNewUrl != null && !MainActivity.HOMEJSON.items.videoNewUrl.isEmpty()){
            API_prefix = MainActivity.HOMEJSON.items.videoNewUrl;
        }

        String postfixUrl = "";
        // A position past the end sends no request, so nothing further happens for it.
        if (index < videoList.size()) {
            Sub item = videoList.get(index);
            // Featured sections request only the category. Any other sub type also asks for page 1
            // with item_count records: key K with count 6 gives
            // listing?category=K&pageNumber=1&pagePerRecords=6.
            if(item.getSub_type().equalsIgnoreCase("Featured")){
                postfixUrl = "vapi/app/listing?category="+item.getSub_key();
            }else if(item.getSub_type().equalsIgnoreCase("listing")){
                postfixUrl = "vapi/app/listing?category="+item.getSub_key()+"&pageNumber=1&pagePerRecords="+item.getItem_count();
            }else{
                postfixUrl = "vapi/app/listing?category="+item.getSub_key()+"&pageNumber=1&pagePerRecords="+item.getItem_count();
            }
            Call<RootResponse> call = RestHttpApiClient.getClient(API_prefix).create(DocsApi.class).getDocs(postfixUrl);
            new NetworkCallHandler(mContext, new NetworkCallInterface() {
                @Override
                public void onResponse(Object response, int responseCode, Bundle bundle) {
                    switch (responseCode) {
                        case 1004:
                            // Only the last section's response stops the pull-to-refresh spinner.
                            if (index == videoList.size() -1){
                                swipeRefreshLayout.setRefreshing(false);
                            }
                            recyclerView.setVisibility(View.VISIBLE);
                            RootResponse rootResponse = (RootResponse) response;
                            try {

                                // Ad entries depend on the key count and are added before the
                                // current section is stored. After the first section (one key), a
                                // top banner becomes the second entry. When four keys exist
                                // (section, banner, section, section), a bottom banner becomes the
                                // fifth entry. A section with no items adds no key, which changes
                                // which section follows the bottom banner.
                                if (mHashMAp != null && mHashMAp.keySet().size() == 1) {
                                    Sub adsBannerSub = new Sub("", "", "AdBanner1", "AdBanner1", "AdBanner1","AdBanner");
                                    AdsBannerCategory adsBannerCategory = new AdsBannerCategory();
                                    List<Object> adsBannerList = new ArrayList<>();
                                    adsBannerList.add(adsBannerCategory);
                                    mHashMAp.put(adsBannerSub, adsBannerList);
                                }

                                if (mHashMAp != null && mHashMAp.keySet().size() == 4) {
                                    Sub adsBannerSub = new Sub("", "", "AdBanner4", "AdBanner4", "AdBanner4","AdBannerBottom");
                                    AdsBannerCategory adsBannerCategory = new AdsBannerCategory();
                                    List<Object> adsBannerList = new ArrayList<>();
                                    adsBannerList.add(adsBannerCategory);
                                    mHashMAp.put(adsBannerSub, adsBannerList);
                                }

                                // A missing read_more is set to "0" on the shared Sub before that
                                // Sub becomes a map key.
                                if (videoList.get(index).getRead_more() == null){
                                    videoList.get(index).setRead_more("0");
                                }
                                Sub key = videoList.get(index);
                                List<Object> value = new ArrayList<>();
                                // Only the first four documents are kept, so a response with eight
                                // documents still yields four rows.
                                for (int j=0; j< rootResponse.responseData.docList.size() ;j++)
                                {
                                    if (j < 4)
                                        value.add(rootResponse.responseData.docList.get(j));
                                }

                                // An empty document list leaves no entry for this section.
                                if (value.size() > 0)
                                    mHashMAp.put(key,value);
                                bindDataToRecyclerView(index);
                            } catch (Exception e) {
                                e.printStackTrace();
                                if (index == videoList.size() - 1 && adapter != null) {
                                    recyclerView.setAdapter(adapter);
                                }
                                getMoreFeed();
                            }
                            break;
                        default:
                            break;
                    }

                    // Reset after bindDataToRecyclerView has already requested the next section,
                    // so scrolling can trigger fetches again once this callback ends.
                    loading = false;
                }

                @Override
                public void onFailure(Object response, int responseCode, Bundle bundle) {
                        swipeRefreshLayout.setRefreshing(false);
                        hideProgress();
                        if (adapter != null) {
                            recyclerView.setAdapter(adapter);
                        }
                }
            }, 1004).callToServerForData(call, null);
        }
    }

    /**
     * Called after each stored section. Every call rebuilds the layout manager and adapter over
     * the whole map, but the adapter is attached here only when index is the last section, so the
     * list appears once the chain reaches the end.
     */
    private void bindDataToRecyclerView(int index){

        recyclerView.setVisibility(View.VISIBLE);

        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(
                mContext,
                DividerItemDecoration.VERTICAL);
        mDividerItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.horizontal_divider));
        // This check keeps repeated calls from stacking dividers.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(mDividerItemDecoration);
        }
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new VideoHomeAdapter(mContext, mHashMAp, new VideoHomeAdapter.OnReadMoreClickedListener(){
            @Override
            public void OnReadMoreClicked(List<Sub> list, int selectedCategoryPos) {
                Intent intent = new Intent(mContext, VideoListingActivity.class);
                intent.putExtra("sub_key",list.get(selectedCategoryPos).getSub_key());
                intent.putExtra("key_type", "feed");
                intent.putExtra("design_type", "new_videos");
                intent.putExtra("title", list.get(selectedCategoryPos).getSub_label());
                // The category label prefers label_en, falls back to label, and uses "Home" when
                // category_index is outside the list.
                intent.putExtra("category", videoCategoryList != null && videoCategoryList.size() > category_index ?  (!TextUtils.isEmpty(videoCategoryList.get(category_index).getLabel_en()) ? videoCategoryList.get(category_index).getLabel_en() :videoCategoryList.get(category_index).getLabel() ) : "Home");
                mContext.startActivity(intent);

                try
                {
                    Bundle cta_type = new Bundle();
                    cta_type.putString("cta_text", "view more");
                    cta_type.putString("section_name", list.get(selectedCategoryPos).getSub_label());
                    // Casting the context to Activity throws if it is not one. The try block keeps
                    // such an error from escaping after the listing screen has already been
                    // started.
                    Helper.sendGA4BundleEvent((Activity) mContext, "section_header_click", "listing", cta_type);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

            }
        }, new VideoHomeAdapter.OnSeriesCategoryClickedListener(){
            @Override
            public void OnSeriesCategoryClicked(List<Sub> list, int selectedCategoryPos) {
                Intent intent = new Intent(mContext, VideoListingActivity.class);
                intent.putExtra("sub_key",list.get(selectedCategoryPos).getSub_key());
                intent.putExtra("key_type","feed");
                intent.putExtra("title", list.get(selectedCategoryPos).getSub_label());
                intent.putExtra("design_type", "new_videos");
                mContext.startActivity(intent);
            }
        });
        if (index == videoList.size()-1) {
            recyclerView.setAdapter(adapter);
            hideProgress();
        }

        // Continues the chain with the next section. loading is set once getMoreFeed returns, and
        // the calling onResponse resets it when it finishes.
        if(Helper.isConnected(mContext)){
            getMoreFeed();
            loading = true;
        }else {
            Toast.makeText(mContext,R.string.No_internet,Toast.LENGTH_SHORT).show();
        }

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = linearLayoutManager.getItemCount();
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                if (!loading) {
                    // Fires when the last visible row is within four of the end: with 20 items and
                    // row 16 visible, 20 <= 20 holds. index here is this method's parameter
                    // captured by the listener, not the field.
                    if (totalItemCount > 0 && (totalItemCount <= (lastVisibleItem + 4))) {
                        //bottom of list!
                        if (index < videoList.size() && Helper.isConnected(mContext)) {
                            loading = true;
                            getMoreFeed();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-attaches and refreshes the existing adapter only when this fragment's category is the
        // currently selected video tab and the application's refreshonResume flag is set.
        if(null != adapter && category_index == VideoFragmentContainer.Companion.getTabPositionForVideo() && ZalriraApplication.getInstance().refreshonResume){
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            Log.e(TAG,"");
        }
    }

    /**
     * Advances the field index and requests that section. Past the end, or at a null entry, it
     * only hides progress, which ends the chain.
     */
    private void getMoreFeed(){
        index++;
        if (index < videoList.size() && videoList.get(index) != null) {
           getFeedFromServer(index);
        }
        else{
            hideProgress();
        }
    }

    private void showProgress(){
        // Posted to the view's message queue, so the spinner change runs on the UI thread after
        // work already queued there.
        swipeRefreshLayout.post(() -> swipeRefreshLayout.setRefreshing(true));
    }

    private void hideProgress(){
        progressBar.setVisibility(View.GONE);
        swipeRefreshLayout.post(() -> swipeRefreshLayout.setRefreshing(false));
    }


}
