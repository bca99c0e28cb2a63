/*
 * Plays short videos in a ViewPager2, one ShortsVideoFragment per item of the activity's videos
 * list. At start it loads one video named by an intent extra or a short_videos deep link, puts it
 * first and then loads the listing; otherwise it loads the listing directly. Each page selection
 * plays the selected fragment and pauses the others. Reaching the last loaded item requests more
 * while currentPage is below totalPages. The adapter holds the same list object the callbacks
 * append to, so notifyDataSetChanged is enough to show new rows. If the list object is replaced, a
 * new adapter is needed.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.ShortDataResponse;
import com.branorex.zalrira.android.activity.data.model.ShortVideoItem;
import com.branorex.zalrira.android.activity.data.viewmodel.MainFragmentViewModel;
import com.branorex.zalrira.android.activity.interfaces.ResponseCallback;
import com.branorex.zalrira.android.activity.network.Retrofit.ApiInterface;
import com.branorex.zalrira.android.activity.ui.fragment.ShortsVideoFragment;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ActivityVideoShorts extends ActivityBase {
    private static final String TAG = "ViewPagerActivity";
    private MainFragmentViewModel mViewModel;
    private String BASE_URL;
    public ViewPager2 viewPager;
    private ViewPagerAdapter viewPagerAdapter;
    private List<ShortVideoItem> videos = new ArrayList<>();
    public int currentPage = 1;
    private int pageOffset = 0;
    private int totalPages = 0;
    public int currentPosition = 0, currentPageCount = 10;
    public boolean isFirstTimePlayed = false;

    ProgressBar progress_bar;
    AppCompatImageView ivBackHeader;
    String detailSubUrl = "";
    boolean isFromnotification = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so the inflated views use it.
        if (Helper.getTheme(this))
            setTheme(R.style.FeedActivityThemeDark);
        else
            setTheme(R.style.FeedActivityThemeLight);
        super.onCreate(savedInstanceState);
        BASE_URL = getString(R.string.shorts_base_url);
        setContentView(R.layout.activity_video_shorts);
        sendGA();
        mViewModel = new ViewModelProvider(this).get(MainFragmentViewModel.class);
        viewPager = findViewById(R.id.view_pager);
        progress_bar = findViewById(R.id.progress_bar);
        ivBackHeader = findViewById(R.id.iv_back_header);
        viewPagerAdapter = new ViewPagerAdapter(this);
        viewPager.setAdapter(viewPagerAdapter);
        // Keeps one page on each side created, so a neighbour's fragment exists to be paused when
        // the user swipes.
        viewPager.setOffscreenPageLimit(1);

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // When offline, only a toast is shown: currentPosition, playback and paging are
                // left unchanged.
                if (Helper.isConnected(ActivityVideoShorts.this)) {
                    currentPosition = position;
                    handlePageSelection(position);
                    // Example: a first response with count 25 gives totalPages 3. Selecting index
                    // 9 of 10 loaded items sets currentPage to 2 and pageOffset to 10, then calls
                    // fetchVideos(10).
                    if (position == videos.size() - 1 && currentPage < totalPages) {
                        currentPage++;
                        pageOffset += 10;
                        fetchVideos(pageOffset);
                    }
                } else {
                    Toast.makeText(ActivityVideoShorts.this, getString(R.string.No_internet), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        if (Helper.isConnected(this)) {
            // The intent extra is checked before the deep link. Only one route runs, and either
            // route marks the launch as coming from a notification.
            if (getIntent() != null && getIntent().getStringExtra("short_sub_url") != null && !getIntent().getStringExtra("short_sub_url").isEmpty()) {
                isFromnotification = true;
                // The extra's value is appended after a fixed path prefix with an ampersand to
                // form the detail request path.
                detailSubUrl = "api/short-get-by-product-url/news-site.example&" + getIntent().getStringExtra("short_sub_url");
                callshortDetailApi(detailSubUrl);

            } else if (getIntent() != null && getIntent().getData() != null && getIntent().getData().toString().contains("short_videos")) {
                Uri deepLinkUri = getIntent().getData();
                isFromnotification = true;
                // The custom-scheme prefix is stripped, and the rest of the link is appended to
                // the same detail path.
                detailSubUrl = "api/short-get-by-product-url/news-site.example&" + deepLinkUri.toString().replace("newsapp://short_videos/", "");
                callshortDetailApi(detailSubUrl);
            } else {
                fetchVideos(currentPage);
            }
        } else {
            Toast.makeText(this, getString(R.string.No_internet), Toast.LENGTH_SHORT).show();
        }

        ivBackHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Fetches a single short video's detail, shows it first, then loads the listing
     */
    void callshortDetailApi(String detailSubUrl) {
        progress_bar.setVisibility(View.VISIBLE);
        mViewModel.getShortVideoDetailData(BASE_URL, detailSubUrl, new ResponseCallback() {
            @Override
            public void getResponseResult(Object strJson) {
                // The detail item goes to index 0 so it is shown first, and totalPages starts at 1
                // until the listing's count replaces it.
                if (strJson != null && strJson instanceof ShortVideoItem) {
                    // When the list is empty a new list object replaces it. The adapter then
                    // recreated below is needed because the old adapter still points at the
                    // previous list.
                    if (videos != null && videos.size() > 0) {
                        videos.add(0, (ShortVideoItem) strJson);
                    } else {
                        videos = new ArrayList<>();
                        videos.add(0, (ShortVideoItem) strJson);
                    }
                    totalPages = 1;
                    viewPagerAdapter = new ViewPagerAdapter(ActivityVideoShorts.this);
                    viewPager.setAdapter(viewPagerAdapter);
                }
                // The listing is fetched whether or not the detail call produced a ShortVideoItem.
                fetchVideos(currentPage);
            }
        });
    }

    /**
     * handle viewpager current position video and play and pause other video when current screen is on ui
     */
    private void handlePageSelection(int currentPosition) {
        for (int i = 0; i < viewPagerAdapter.getItemCount(); i++) {
            // Set to the same item count on every iteration.
            currentPageCount = viewPagerAdapter.getItemCount();
            // FragmentStateAdapter tags its fragments "f" plus the item id, which by default is
            // the position. Positions whose fragment is not created yet return null and are
            // skipped.
            ShortsVideoFragment viewPagerActivity = (ShortsVideoFragment) getSupportFragmentManager().findFragmentByTag("f" + i);
            if (viewPagerActivity != null) {
                if (i == currentPosition) {
                    viewPagerActivity.playVideo(true);
                } else {
                    viewPagerActivity.pauseVideo();
                }
            }
            // On the last iteration, start playback of the first fragment once
            if (i == viewPagerAdapter.getItemCount() - 1 && !isFirstTimePlayed) {
                ShortsVideoFragment lastFragment = (ShortsVideoFragment) getSupportFragmentManager().findFragmentByTag("f0");
                if (lastFragment != null) {
                    // The flag is set only when fragment f0 exists, so if it is missing the
                    // first-play attempt repeats on the next selection.
                    isFirstTimePlayed = true;
                    lastFragment.playVideo(false);
                }
            }
        }
    }

    /**
     * Fetch video data from the API
     *
     * @param page - Current page number for pagination
     */
    public void fetchVideos(int page) {
        // Only the first page shows the spinner, so loading later pages does not cover the video
        // being watched.
        if (page == 1) {
            progress_bar.setVisibility(View.VISIBLE);
        }

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create()) // Gson converter for JSON parsing
                .build();

        ApiInterface apiService = retrofit.create(ApiInterface.class);
        // The site host passed to the API depends on whether English is the selected language.
        String language = Helper.isSelectedLanguageEnglish(this) ? "english.news-site.example" : "news-site.example";
        Log.e("APIURL::", BASE_URL + "api/get-shortlist/news-site.example/" + page + "/" + 10);
        // Call the API to fetch video list with page and page count (offset)
        Call<ShortDataResponse> call = apiService.getShortVideosListing(page, 10, language);

        // Asynchronously get data
        call.enqueue(new Callback<ShortDataResponse>() {
            @Override
            public void onResponse(Call<ShortDataResponse> call, Response<ShortDataResponse> response) {
                // Hidden on any response, including unsuccessful HTTP codes, which add nothing.
                progress_bar.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null) {
                    // Appends to the list the adapter holds, so existing items keep their
                    // positions.
                    videos.addAll(response.body().getRows()); // Append new data
                    // The count (all shorts) from each response gives totalPages, at 10 a page.
                    totalPages = (response.body().getCount() + 9) / 10; // Update total pages if required
                    viewPagerAdapter.notifyDataSetChanged(); // Notify adapter about data change
                }
            }

            @Override
            public void onFailure(Call<ShortDataResponse> call, Throwable t) {
                Log.e(TAG, "Failed to fetch videos", t);
                progress_bar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Only the notification or deep-link launch reopens MainActivity, with CLEAR_TOP and the
        // flag. Every path then finishes this activity.
        if (!TextUtils.isEmpty(detailSubUrl) && isFromnotification) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("isfromnotification", isFromnotification);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        finish();
    }

    /**
     * ViewPagerAdapter for managing fragment states
     */
    private class ViewPagerAdapter extends FragmentStateAdapter {
        /**
         * Captured once in the constructor, so it keeps pointing at the list that videos held at
         * construction time.
         */
        private List<ShortVideoItem> videoList;

        ViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
            this.videoList = videos;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return ShortsVideoFragment.newInstance(videoList.get(position), ActivityVideoShorts.this);
        }

        @Override
        public int getItemCount() {
            return videoList.size();
        }
    }

    public void sendGA() {
        try {
            // Any exception from the analytics call is swallowed, so screen tracking cannot stop
            // onCreate.
            Helper.sendGA4ScreenView(this, "listing", "short_video_screen_ga4");
        } catch (Exception e) {
        }
    }
}
