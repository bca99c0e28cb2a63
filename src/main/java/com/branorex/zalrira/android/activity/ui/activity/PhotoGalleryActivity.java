/*
 * Shows a scrolling list of photo gallery slides for the category picked in a spinner, loading
 * them page by page over Volley. Picking a category saves its position in preferences and cancels
 * requests tagged with this activity. It then empties the shared mFeedList, rebuilds the adapter
 * and asks for the first page, while the scroll listener asks for later pages as the end of the
 * list nears. The loading flag is shared by the scroll listener and the response listeners, and it
 * decides when another page may be requested. Page numbers come from the current size of
 * mFeedList, so each response must be appended before the next URL is built.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.GallerySlide;
import com.branorex.zalrira.android.activity.data.model.MediumRectangleAds;
import com.branorex.zalrira.android.activity.network.VolleySingleton;
import com.branorex.zalrira.android.activity.ui.adapter.PhotoGalleryListAdapter;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.branorex.zalrira.android.activity.utils.JSONParser;

import java.util.ArrayList;

public class PhotoGalleryActivity extends ActivityBase {

    private Spinner spn_cat;
    private RecyclerView mRecyclerView;
    /**
     * Holds both GallerySlide and MediumRectangleAds entries, hence the Object type; the adapter
     * wraps this same list, so adding to it and notifying is how new rows appear.
     */
    private ArrayList<Object> mFeedList = new ArrayList<>();
    private PhotoGalleryListAdapter photoGalleryListAdapter;
    /**
     * Sent as rpp, and a page that returns fewer than this many slides is taken as the last one.
     */
    private static int RPP = 10;
    /**
     * True while a page request is in flight or once the last page has arrived; the scroll
     * listener requests nothing while it is set.
     */
    private boolean loading = false;
    /**
     * Indexed by spinner position, so its order and length must match R.array.categories; a
     * position past its end would throw.
     */
    private String[] arr_cat = new String[]{"key=photogallery.latest", "key=photogallery.politics", "key=photogallery.entertainment", "key=photogallery.sports", "key=photogallery.lifestyle"};
    private RelativeLayout ads_contaier_photo_gallery;
    //Progressbar
    private ProgressBar  progressBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_gallery);
        initViews();

        // The banner is shown only when online and when the unit id is non-empty and is not "na"
        // in any letter case.
        if ((Helper.isConnected(this)) && (!TextUtils.isEmpty(Amd.Listing_bottom_banner)) && (!Amd.Listing_bottom_banner.equalsIgnoreCase("na"))){
            Helper.showAds(this,ads_contaier_photo_gallery, Amd.Listing_bottom_banner,"PhotoGallery_screen");
        }
    }

    private void initViews() {
        Toolbar my_toolbar = findViewById(R.id.toolbar);
        ImageView imageView_back = my_toolbar.findViewById(R.id.headerback);
        TextView header_title = my_toolbar.findViewById(R.id.headerText);
        header_title.setText("फोटो");
        imageView_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is cleared on this path, in onBackPressed and in onDestroy alike.
                ZalriraApplication.getInstance().refreshonResume = false;
                finish();
            }
        });

        mRecyclerView = findViewById(R.id.gallery_recycler);
        spn_cat = findViewById(R.id.spn_category);
        progressBar = findViewById(R.id.top_progress_bar_photo_gallery);
        ads_contaier_photo_gallery = findViewById(R.id.bottomLayout_ads);

        // Restores the category chosen last time, stored under "spn_pos" by the listener below.
        int itemPositionSpinner = Helper.getIntValueFromPrefs(this,"spn_pos");
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                this, R.array.categories, R.layout.spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_cat.setAdapter(adapter);
        //Set the default Item
        spn_cat.setSelection(itemPositionSpinner);
        spn_cat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //Saving the selected position
                Helper.saveIntValueInPrefs(PhotoGalleryActivity.this,"spn_pos",position);
                // Pages of the previous category still on their way are dropped, so they never
                // land in the new category's list.
                VolleySingleton.getInstance(PhotoGalleryActivity.this).getRequestQueue().cancelAll(PhotoGalleryActivity.this);
                mFeedList.clear();
                // A fresh adapter and layout manager go over the emptied list, and the recycled
                // view pool is cleared so rows built for the previous category are not reused.
                photoGalleryListAdapter = new PhotoGalleryListAdapter(mFeedList, PhotoGalleryActivity.this, spn_cat.getSelectedItem().toString());
                LinearLayoutManager layoutManager = new LinearLayoutManager(PhotoGalleryActivity.this);
                mRecyclerView.setLayoutManager(layoutManager);
                mRecyclerView.getRecycledViewPool().clear();
                mRecyclerView.setAdapter(photoGalleryListAdapter);
                // Reset so the new category can page again even if the previous one had reached
                // its end.
                loading = false;
                // The scroll listener reads Constant.CATEGORY when asking for later pages, so it
                // must hold the current key before any scrolling.
                Constant.CATEGORY = arr_cat[position];
                if (Helper.isConnected(PhotoGalleryActivity.this)) {
                    getFeedFromServer(Constant.CATEGORY);
                } else {
                    // Offline, the progress bar is hidden and an alert is shown, and the list
                    // stays empty.
                    progressBar.setVisibility(View.GONE);
                    Helper.showAlertDialog(PhotoGalleryActivity.this, Constant.AppUtilsMsg.ALERT,
                            Constant.AppUtilsMsg.NO_INTERNET, "OK");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                mFeedList.clear();
                // Falls back to ".news" and fetches it without replacing the adapter or resetting
                // loading.
                Constant.CATEGORY = ".news";
                if (Helper.isConnected(PhotoGalleryActivity.this))
                getFeedFromServer(Constant.CATEGORY);
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int pastVisibleItems, totalItemCount;

                totalItemCount = layoutManager.getItemCount();
                pastVisibleItems = layoutManager.findLastVisibleItemPosition();

                if (!loading) {
                    // Example: with 12 entries and the last visible row at index 8, 12 <= 8 + 4
                    // holds, so the next page is requested; loading is set at once so further
                    // scroll events queue no duplicates.
                    if (totalItemCount <= (pastVisibleItems + 4)) {
                        getMoreFeedFromServer(Constant.CATEGORY);
                        loading = true;
                    }
                }
            }
        });

    }

    private Response.Listener<String> createMoreRequestSuccessListener() {
        return new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                JSONParser parser = new JSONParser();
                ArrayList<GallerySlide> moreSlideItems = parser.getPhotoGallerySlides(response);


                // An empty or short page marks the end: loading stays true so no further requests
                // follow until a category is selected again (getUrl would ask that page again).
                if (moreSlideItems.size() > 0) {
                    // Later pages are appended as they come, with no ad placeholders inserted,
                    // unlike the first page.
                    mFeedList.addAll(moreSlideItems);
                    loading = moreSlideItems.size() < RPP;
                    photoGalleryListAdapter.notifyItemInserted(mFeedList.size());
                    photoGalleryListAdapter.notifyDataSetChanged();
                } else {
                    loading = true;
                    // The adapter is told no further data exists before it redraws.
                    photoGalleryListAdapter.setMoreDataAvailable(false);
                    photoGalleryListAdapter.notifyDataSetChanged();
                }

            }
        };
    }

    private Response.Listener<String> createRequestSuccessListener() {
        return new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                JSONParser parser = new JSONParser();
                // First page of a category; mFeedList was cleared before this request was sent.
                ArrayList<GallerySlide> moreSlideItems = parser.getPhotoGallerySlides(response);
                for(int i=0; i<moreSlideItems.size(); i++) {
                    // Puts an ad placeholder before the slides at indexes 2, 7, 12 and so on; a
                    // page of 10 slides therefore adds 12 entries.
                    if (i == 2 || i % 5 == 2) {
                        MediumRectangleAds faceBookAdmobAds = new MediumRectangleAds();
                        mFeedList.add(faceBookAdmobAds);
                        mFeedList.add(moreSlideItems.get(i));
                    } else {
                    mFeedList.add(moreSlideItems.get(i));
                    }
                }
                // A first page short of RPP is the whole list: the scroll listener asks for no more.
                loading = moreSlideItems.size() < RPP;
                //Hiding the Progress Bar
                progressBar.setVisibility(progressBar.GONE);
                // The adapter is rebuilt around mFeedList and attached to a new layout manager, as
                // on a category change.
                photoGalleryListAdapter = new PhotoGalleryListAdapter(mFeedList, PhotoGalleryActivity.this, spn_cat.getSelectedItem().toString());
                LinearLayoutManager layoutManager = new LinearLayoutManager(PhotoGalleryActivity.this);
                mRecyclerView.setLayoutManager(layoutManager);
                mRecyclerView.getRecycledViewPool().clear();
                mRecyclerView.setAdapter(photoGalleryListAdapter);
                photoGalleryListAdapter.notifyDataSetChanged();
            }
        };
    }

    /**
     * A failed page hides the progress bar, says so, and clears loading so that the next scroll
     * asks for the page again.
     */
    private Response.ErrorListener createMyReqErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading = false;
                progressBar.setVisibility(View.GONE);
                Toast.makeText(PhotoGalleryActivity.this, R.string.something_went_wrong_please_try_again_later, Toast.LENGTH_SHORT).show();
            }
        };
    }


    /**
     * The URL is built when the request is created, from the list size at that moment; the tag
     * lets a category change cancel it.
     */
    private void getMoreFeedFromServer(String page_POST) {
        StringRequest strReq = new StringRequest(
                getUrl(page_POST), createMoreRequestSuccessListener(), createMyReqErrorListener());
        strReq.setTag(this);
        VolleySingleton.getInstance(this).addToRequestQueue(strReq);
    }

    /**
     * Called only right after mFeedList is cleared, so getUrl asks for cp=1.
     */
    private void getFeedFromServer(String cat) {
        StringRequest strReq = new StringRequest(
                getUrl(cat), createRequestSuccessListener(), createMyReqErrorListener());
        strReq.setTag(this);
        VolleySingleton.getInstance(this).addToRequestQueue(strReq);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The flag is cleared after the base class has handled the back press.
        ZalriraApplication.getInstance().refreshonResume = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ZalriraApplication.getInstance().refreshonResume = false;
    }

    /**
     * The page is the entry count divided by 10, plus 1, ad placeholders included: 12 entries (10
     * slides and 2 ads) give 12 / 10 + 1 = 2. cat is appended straight after BASE_URL_PHOTO, so it
     * carries its own "key=" part.
     */
    private String getUrl(final String cat) {
        StringBuilder mySB = new StringBuilder()
                .append(Constant.Config.BASE_URL_PHOTO)
                .append(cat)
                .append("&cp=")
                .append((mFeedList.size() / 10) + 1)
                .append("&rpp=")
                .append(RPP);   // rpp means records per page


        return mySB.toString();
    }
}
