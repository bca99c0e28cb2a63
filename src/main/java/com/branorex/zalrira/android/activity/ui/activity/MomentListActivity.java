/*
 * Fetches a list of moments from a server, with the base URL and path taken from intent extras,
 * and shows them in a vertical RecyclerView with a footer banner. onCreate sets the title (tapping
 * it closes the screen), prepares the list and starts the request. NetworkCallHandler reports the
 * result through onResponse or onFailure, tagged with request code 1010. The progress bar shows
 * while the request is in flight and is hidden in either outcome. The banner loads on its own and
 * is attached only once an ad arrives.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.moment.MomentListResponse;
import com.branorex.zalrira.android.activity.network.Retrofit.ApiInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.ui.adapter.RecyclerMomentAdapter;

import retrofit2.Call;

public class MomentListActivity extends MyAppBaseActivity implements NetworkCallInterface {
    RecyclerView moment_recycler;
    RecyclerMomentAdapter recyclerMomentAdapter;
    ProgressBar progressBar;
    String SubUrl,BaseUrl;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moment_list);
        // setScreenTitle and mTextViewScreenTitle come from MyAppBaseActivity; the "title" extra
        // supplies the text.
        setScreenTitle(getIntent().getStringExtra("title"));
        mTextViewScreenTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
             finish();
            }
        });
        moment_recycler= findViewById(R.id.moment_recycler);
        progressBar= findViewById(R.id.progress_bar_moment);
        // Declares that content changes do not change the RecyclerView's own size, so it can skip
        // measuring itself again on updates.
        moment_recycler.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        moment_recycler.setLayoutManager(layoutManager);
        // The extra keys "BaseURl" and "SubUrl" must match the sender's exact spelling and case.
        BaseUrl=getIntent().getStringExtra("BaseURl");
        SubUrl=getIntent().getStringExtra("SubUrl");
        getMomentList(BaseUrl,SubUrl);
        UpdateFooterBanner();
    }

    private void getMomentList(String baseUrl, String subUrl) {
        progressBar.setVisibility(View.VISIBLE);
        // The Retrofit client is built for the base URL, and subUrl is the path passed to the API
        // method; the call is only created here and is run by the handler.
        final Call<MomentListResponse> call = RestHttpApiClient.getClient(baseUrl).create(ApiInterface.class).getMomentList(subUrl);
         // Request code 1010 links the result to the case in onResponse; this activity is passed
         // both as the context and as the callback.
         new  NetworkCallHandler(this,null,this,1010).callToServerForData(call,null);
    }

    @Override
    public void onResponse(Object responseObject, int requestCode, Bundle b) {
        // Only code 1010 is handled, and results with any other code are ignored.
        switch (requestCode){
            case 1010:
                progressBar.setVisibility(View.GONE);
                moment_recycler.setVisibility(View.VISIBLE);
               // The cast relies on the handler delivering the response type of the call created
               // in getMomentList.
               MomentListResponse momentListResponse=   (MomentListResponse)responseObject;
                // A new adapter is built from the response's moment list on each successful
                // response.
                recyclerMomentAdapter= new RecyclerMomentAdapter(this,momentListResponse.getMoment());
                moment_recycler.setAdapter(recyclerMomentAdapter);
                break;
        }
    }

    @Override
    public void onFailure(Object responseObject, int requestCode, Bundle b) {
        // On failure only the spinner is hidden; the list keeps its current state and the request
        // is not retried.
        progressBar.setVisibility(View.GONE);
    }

    private void UpdateFooterBanner() {
        // A banner is created only when the ad unit id is neither empty nor "N/A"; otherwise the
        // footer layout is left untouched.
        if (!TextUtils.isEmpty(Amd.election_320X50_bottom) && !Amd.election_320X50_bottom.equalsIgnoreCase("N/A")) {
            LinearLayout mLayout = findViewById(R.id.ll_adView_footer);
            final AdManagerAdView footerAdView = new AdManagerAdView(this);
            footerAdView.setAdUnitId(Amd.election_320X50_bottom);
            footerAdView.setAdSizes(AdSize.BANNER);
            // Create an ad request.
            AdManagerAdRequest.Builder adRequestBuilder = new AdManagerAdRequest.Builder();

            footerAdView.loadAd(adRequestBuilder.build());
            footerAdView.setAdListener(new AdListener() {

                @Override
                public void onAdLoaded() {

                    mLayout.setVisibility(View.VISIBLE);
                    // The view is added only when it has no parent, because adding a view that
                    // already has one throws; this matters if onAdLoaded fires again, for example
                    // on a banner refresh.
                    if (footerAdView.getParent() == null) {
                        mLayout.addView(footerAdView);
                    }

                }

                @Override
                public void onAdOpened() {

                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Hides the footer so a failed ad leaves no empty space at the bottom.
                    mLayout.setVisibility(View.GONE);

                }
            });
        }
    }

}
