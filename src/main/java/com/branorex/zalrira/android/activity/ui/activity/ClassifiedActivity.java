/*
 * Shows a two-column grid of classified posts for a chosen state and category, loads further pages
 * on scroll, and tracks the device location to remember the user's state and city. On create it
 * starts the location client and loads the state list for the chosen language into a spinner. Each
 * spinner selection resets paging and asks the post view model for page 1, and reaching the end of
 * the grid asks for the next page. The fields stateId, categoryId, Pagination, serverType and
 * loading are shared by the scroll listener, the spinner listener, the filter result and the post
 * observer, and each request path sets them before calling getPostList. Adding a post,
 * notifications and the account screen need a signed-in user; without one, the login screen opens
 * for a result, and onActivityResult opens the requested screen when login returns RESULT_OK.
 * Reverse-geocoded locations are saved in shared preferences, and the saved state later picks the
 * spinner's default state.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.content.Context;
import android.content.Intent;
import com.branorex.zalrira.android.activity.user.ui.ActivityLogin;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.classifiedpostlist.PostList;
import com.branorex.zalrira.android.activity.data.model.classifiedstate.AppCategory;
import com.branorex.zalrira.android.activity.data.viewmodel.ClassifiedPostlistViewModel;
import com.branorex.zalrira.android.activity.data.viewmodel.ClassifiedStateViewModel;
import com.branorex.zalrira.android.activity.ui.adapter.ClassifiedPostListAdapter;
import com.branorex.zalrira.android.activity.ui.adapter.ClassifiedStateSpinnerAdapter;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceConstant;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceManager;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.RuntimePermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the Google API client's connection listeners, the location settings result callback and
 * a location listener; buildGoogleApiClient creates the client and fused provider, and onDestroy
 * releases them.
 */
public class ClassifiedActivity extends ActivityBase implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, ResultCallback, LocationListener {

    protected GoogleApiClient mGoogleApiClient;
    /**
     * Location Global Variable
     */
    FusedLocationProviderClient mFusedLocationClient;
    GridLayoutManager gridLayoutManager;

    /**
     * Request code passed to startResolutionForResult for the location settings dialog;
     * onActivityResult matches the same value, 100, as a literal.
     */
    int REQUEST_CHECK_SETTINGS = 100;
    Context mContext = this;
    private Toolbar toolbar;
    private ImageView iv_filter, iv_search;
    private FloatingActionButton fabAddPost;

    private Spinner spnLocation;
    private RecyclerView rvPostList;

    /**
     * Codes for screens opened for a result: 111 marks a return from the filter screen, and 112 to
     * 114 tell onActivityResult which screen to open once login succeeds.
     */
    public static final int REQUEST_FILTER_CODE = 111;
    public static final int REQUEST_NOTIFICATION_CODE = 112;
    public static final int REQUEST_MYACCOUNT_CODE = 113;
    public static final int REQUEST_ADPOST_CODE = 114;

    ///////////////Model Implementation//////////////
    private ClassifiedStateViewModel mClassifiedStateViewModel;
    private ClassifiedPostlistViewModel mClassifiedPostlistViewModel;

    private ClassifiedStateSpinnerAdapter mClassifiedStateSpinnerAdapter;
    private RecyclerView.Adapter mClassifiedAdapter;
    private List<AppCategory> stateList;
    List<PostList> postList;


    /**
     * True while a next-page request is pending, so further scroll events start no second request;
     * the post observer clears it for both empty and non-empty results.
     */
    private boolean loading;
    private int lastVisibleItem, totalItemCount;
    /**
     * One-based page number sent with each post request; reset to 1 for a new state or filter,
     * raised by one per scroll load, and set to 0 when the server type changes.
     */
    int Pagination = 1;
    /**
     * stateId stays "0" until the spinner picks a state, and categoryId stays empty until the
     * filter screen stores one.
     */
    private String stateId = "0", categoryId = "";
    /**
     * Sent to the view model with each request; starts at 0 and switches to 1 once the view model
     * reports a different server type.
     */
    private int serverType=0;
    /**
     * Sent as the per_page parameter, so each request asks for 10 posts.
     */
    private int visibleThreshold = 10;
    ProgressBar progress_bar, load_more_progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classified);
        // Location setup runs before the view models and views are set up; it only touches the
        // Google API client, fused provider and location request fields.
        initilizeLocationApi();

        ///////////////Toolbar Implementation///////////////////
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        toolbar.setNavigationIcon(getResources().getDrawable(R.mipmap.back_arrow_white));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // From Lollipop the status bar is drawn in the dark primary colour; translucent status is
        // cleared and system bar backgrounds enabled so setStatusBarColor takes effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }

        ///////////////Model Implementation//////////////
        mClassifiedStateViewModel = ViewModelProviders.of(this).get(ClassifiedStateViewModel.class);
        mClassifiedPostlistViewModel = ViewModelProviders.of(this).get(ClassifiedPostlistViewModel.class);

        // Language id 2 is requested when the stored language preference equals 2, and 1 for any
        // other stored value.
        if (AppSharedPrefrenceManager.getInstance(ClassifiedActivity.this).getIntegerValue(AppSharedPrefrenceConstant.SELECTED_LANGUAGE) == 2) {
            callLocationApi(2);
        } else {
            callLocationApi(1);
        }

        postList = new ArrayList<>();
        iv_filter = findViewById(R.id.iv_filter);
        iv_search = findViewById(R.id.iv_search);
        fabAddPost = findViewById(R.id.fabAddPost);
        spnLocation = findViewById(R.id.spnLocation);
        rvPostList = findViewById(R.id.rvPostList);
        progress_bar = findViewById(R.id.progress_bar);
        load_more_progress = findViewById(R.id.load_more_progress);


        // stateList is filled in place later by callLocationApi, which then notifies this adapter.
        stateList = new ArrayList<>();
        mClassifiedStateSpinnerAdapter = new ClassifiedStateSpinnerAdapter(mContext, R.layout.spinner_layout, stateList);
        spnLocation.setAdapter(mClassifiedStateSpinnerAdapter);

        // The filter screen opens for a result; on RESULT_OK, onActivityResult reads the chosen
        // category and state back from shared preferences.
        iv_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(mContext, ClassifiedFilterActivity.class);
                startActivityForResult(i, REQUEST_FILTER_CODE);
            }
        });

        ///////////////Click Listener//////////////////
        fabAddPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A non-empty stored user id counts as signed in; otherwise login opens with
                // REQUEST_ADPOST_CODE so onActivityResult can open the ad post screen after a
                // successful login.
                if (!AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.USERID).isEmpty() && AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.USERID).length() > 0) {
                    Intent i = new Intent(mContext, ClassifiedAdPostActivity.class);
                    startActivity(i);

                } else {
                    Intent intent = new Intent(ClassifiedActivity.this, ActivityLogin.class);
                    intent.putExtra("plateform", "classified");
                    startActivityForResult(intent, REQUEST_ADPOST_CODE);

                }
            }
        });

        rvPostList.setHasFixedSize(true);
        // Two columns per row; the scroll listener reads this same layout manager to find the last
        // visible position.
        gridLayoutManager = new GridLayoutManager(mContext, 2);
        rvPostList.setLayoutManager(gridLayoutManager);
        rvPostList.setItemAnimator(new DefaultItemAnimator());
        // postList is filled in place by getPostList, which then calls notifyDataSetChanged on
        // this adapter.
        mClassifiedAdapter = new ClassifiedPostListAdapter(postList, mContext, null);
        rvPostList.setAdapter(mClassifiedAdapter);

        rvPostList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {

                    // A next page is requested once the last item is on screen: with 10 items and
                    // last visible position 9, 10 <= 9 + 1 holds; the loading flag blocks repeat
                    // requests while one is pending.
                    totalItemCount = gridLayoutManager.getItemCount();
                    lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition();
                    if (!loading && totalItemCount <= (lastVisibleItem + 1)) {
                        HashMap<String, String> parameters = new HashMap<>();
                        parameters.put("categoryid", categoryId);
                        parameters.put("state", stateId);
                        parameters.put("per_page", String.valueOf(visibleThreshold));

                        // The page number is raised before the request so the view model receives
                        // the next page; pageMode 1 shows only the small load-more bar and keeps
                        // the grid visible.
                        Pagination = Pagination + 1;
                        showProgressLoadMore();
                        getPostList(parameters,serverType,1);

                        loading = true;

                    }

                } catch (Exception e) {
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        spnLocation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Selecting a state starts a fresh listing: old posts are cleared, server type and
                // page reset to 0 and 1, and pageMode 0 shows the full-screen progress bar.
                spnLocation.setSelection(i);
                stateId = stateList.get(i).getId();

                HashMap<String, String> parameters = new HashMap<>();
                parameters.put("categoryid", categoryId);
                parameters.put("state", stateId);
                parameters.put("per_page", String.valueOf(visibleThreshold));

                postList.clear();
                serverType=0;
                Pagination = 1;
                getPostList(parameters, serverType,0);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.classified_home_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both menu actions need a signed-in user; without a stored user id, login opens with a
        // code that onActivityResult turns into the same screen after a successful login.
        int itemId = item.getItemId();
        switch (itemId) {
            case R.id.menu_notification:

                if (!AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.USERID).isEmpty() && AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.USERID).length() > 0) {
                    Intent i = new Intent(mContext, NotificationCenterActivity.class);
                    startActivity(i);
                } else {
                    Intent intent = new Intent(ClassifiedActivity.this, ActivityLogin.class);
                    intent.putExtra("plateform", "classified");
                    startActivityForResult(intent, REQUEST_NOTIFICATION_CODE);

                }
                break;

            case R.id.menu_account:

                if (!AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.USERID).isEmpty() && AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.USERID).length() > 0) {
                    Intent i = new Intent(mContext, ClassifiedBuyingSellingActivity.class);
                    startActivity(i);

                } else {
                    Intent intent = new Intent(ClassifiedActivity.this, ActivityLogin.class);
                    intent.putExtra("plateform", "classified");
                    startActivityForResult(intent, REQUEST_MYACCOUNT_CODE);

                }
                break;

            default:
                break;
        }
        // Returns true for every item, including ones not handled here.
        return true;
    }

    /**
     * Observes the state list for the given language; each non-empty emission replaces the spinner
     * items and selects the preferred state, and selecting a state lets the spinner listener load
     * its posts.
     */
    public void callLocationApi(int languageId) {

        mClassifiedStateViewModel.getStates(this, languageId).observe(this, new Observer<List<AppCategory>>() {
            @Override
            public void onChanged(@Nullable List<AppCategory> appCategories) {

                // A null or empty result leaves the current states and selection unchanged.
                if (appCategories != null && appCategories.size() > 0) {
                    stateList.clear();
                    stateList.addAll(appCategories);
                    mClassifiedStateSpinnerAdapter.notifyDataSetChanged();

                    String state = AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.STATE_NAME);
                    // A stored classified state overrides the general state preference
                    if (!AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.CLASSIFIED_STATE_NAME).isEmpty()) {
                        state = AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.CLASSIFIED_STATE_NAME);
                    }
                    // A preferred name needs at least two characters; otherwise the state labelled
                    // "Delhi" is picked. The loops do not stop at the first match, so if several
                    // labels match ignoring case, the last one is selected.
                    if(state.length()>1) {
                        for (int i = 0; i < appCategories.size(); i++) {
                            if (appCategories.get(i).getLabel().equalsIgnoreCase(state)) {
                                spnLocation.setSelection(i);
                            }
                        }
                    }else{
                        for (int i = 0; i < appCategories.size(); i++) {
                            if (appCategories.get(i).getLabel().equalsIgnoreCase("Delhi")) {
                                spnLocation.setSelection(i);
                            }
                        }
                    }

                    String sState=String.valueOf(spnLocation.getSelectedItem());
                }
            }
        });
    }

    /**
     * Loads posts for the given parameters and the current page; pageMode 0 is a fresh listing
     * with the full-screen progress bar, and 1 is a next page with the load-more bar. Each call
     * observes the LiveData returned by the view model, with this activity as owner.
     */
    private void getPostList(HashMap<String, String> parameters, int serverType, int pageMode) {

        if (pageMode == 0) {
            showProgressBar();
        }
        mClassifiedPostlistViewModel.getPostList(this,parameters,serverType, Pagination,pageMode).observe(this, new Observer<List<PostList>>() {
            @Override
            public void onChanged(@Nullable List<PostList> postLists) {

                // The emitted list replaces postList entirely, so the grid shows exactly what the
                // view model returned.
                if (postLists != null && postLists.size() > 0) {
                    loading = false;
                    // The full-screen bar is shown only for a pageMode 0 request, so its
                    // visibility tells which indicator to hide.
                    if (progress_bar.getVisibility() == View.VISIBLE) {
                        hideProgressBar();
                    } else {
                        hideProgressLoadMore();
                    }
                    postList.clear();
                    postList.addAll(postLists);

                    mClassifiedAdapter.notifyDataSetChanged();

                    // If the view model reports a server type other than the one in use, later
                    // requests use type 1 and the page counter drops to 0, so the next scroll load
                    // raises it to 1.
                    mClassifiedPostlistViewModel.getServerType(mContext).observe(ClassifiedActivity.this, new Observer<Integer>() {
                        @Override
                        public void onChanged(@Nullable Integer integer) {

                            if(integer != ClassifiedActivity.this.serverType){
                                ClassifiedActivity.this.serverType=1;
                                Pagination=0;
                            }
                        }
                    });

                } else {
                    // A null or empty result still clears the loading flag and the progress
                    // indicator, so scrolling can try again; the posts already shown stay.
                    loading = false;
                    if (progress_bar.getVisibility() == View.VISIBLE) {
                        hideProgressBar();
                    } else {
                        hideProgressLoadMore();
                    }
                }
            }
        });
    }

    private void initilizeLocationApi() {
        // Above API 21 the helper permission check must pass first; otherwise an existing client
        // and provider are reused, or new ones are built.
        if (Build.VERSION.SDK_INT > 21) {
            if (RuntimePermissions.checkPermission(mContext, "access fine location")) {
                if (mGoogleApiClient != null && mFusedLocationClient != null) {
                    requestLocationUpdates();
                } else {
                    buildGoogleApiClient();
                }
            }
        } else {
            if (mGoogleApiClient != null && mFusedLocationClient != null) {
                requestLocationUpdates();
            } else {
                buildGoogleApiClient();
            }
        }

        if (mGoogleApiClient != null && mFusedLocationClient != null) {
            requestLocationUpdates();
        } else {
            buildGoogleApiClient();
        }
    }

    /**
     * Shared by buildGoogleApiClient, requestLocationUpdates and onConnected, which passes it into
     * the location settings check.
     */
    protected LocationRequest locationRequest;

    /**
     * Requests location updates every 30 seconds, at most every 5 seconds
     */
    public void requestLocationUpdates() {
        // Each call builds a fresh request, and the second setPriority call is the one left in
        // effect.
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(30 * 1000); // 30 seconds
        locationRequest.setFastestInterval(5 * 1000); // 5 seconds
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        // mFusedLocationClient must already exist, since buildGoogleApiClient sets it; without
        // fine location permission nothing is requested, and updates arrive on the calling
        // thread's looper.
        if (ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mFusedLocationClient.requestLocationUpdates(locationRequest, mLocationCallback, Looper.myLooper());

        }
    }

    protected synchronized void buildGoogleApiClient() {
        // connect() returns at once and onConnected runs later reading locationRequest, which is
        // why the request is also built here before any connection completes.
        mGoogleApiClient = new GoogleApiClient.Builder(mContext)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).build();
        mGoogleApiClient.connect();

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(mContext);
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(30 * 1000); // 30 seconds
        locationRequest.setFastestInterval(5 * 1000); // 5 seconds
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        /* Here the location request is being set */
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        // Once connected, checks whether the device settings meet the request, asking for the
        // settings dialog to always be shown, and starts updates without waiting for the check,
        // whose result arrives in onResult.
        builder.setAlwaysShow(true);
        PendingResult result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
        requestLocationUpdates();
        result.setResultCallback(this);
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onResult(@NonNull Result result) {
        // Only RESOLUTION_REQUIRED acts: it shows the system settings dialog under
        // REQUEST_CHECK_SETTINGS, and a RESULT_OK from it restarts updates in onActivityResult;
        // SUCCESS needs nothing because onConnected already requested updates.
        Status status = result.getStatus();
        switch (status.getStatusCode()) {
            case LocationSettingsStatusCodes.SUCCESS:
                break;
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                try {
                    // Show the dialog by calling startResolutionForResult(), and check the result in onActivityResult()
                    status.startResolutionForResult((AppCompatActivity) mContext, REQUEST_CHECK_SETTINGS);
                } catch (IntentSender.SendIntentException e) {
                    // Ignore the error.
                }
                break;
            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                // Location settings are not satisfied. However, we have no way to fix the settings so we won't show the dialog.
                break;
        }
    }

    /**
     * On Activity result
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The literal 100 equals REQUEST_CHECK_SETTINGS; updates restart only if the user
            // accepted the settings change.
            case 100:
                if (resultCode == RESULT_OK) {
                    requestLocationUpdates();
                }
                break;
        }

        // After a login that returns RESULT_OK, the screen the user first asked for opens; a
        // cancelled login opens nothing.
        if (requestCode == REQUEST_ADPOST_CODE && resultCode == RESULT_OK) {

            Intent i = new Intent(mContext, ClassifiedAdPostActivity.class);
            startActivity(i);
        }

        if (requestCode == REQUEST_NOTIFICATION_CODE && resultCode == RESULT_OK) {

            Intent i = new Intent(mContext, NotificationCenterActivity.class);
            startActivity(i);

        }

        if (requestCode == REQUEST_MYACCOUNT_CODE && resultCode == RESULT_OK) {
            Intent i = new Intent(mContext, ClassifiedBuyingSellingActivity.class);
            startActivity(i);
        }

        if (requestCode == REQUEST_FILTER_CODE && resultCode == RESULT_OK) {

            // The category comes from shared preferences, not the result intent, and is stored
            // even when no state matches.
            categoryId = AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.CLASSIFIED_CATYEGORYID);

            String articleState = "";

            String filterState = AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.CLASSIFIED_FILTER_STATE_NAME);
            // A filter state shorter than two characters leaves the listing as it is; only the
            // stored category changes.
            if (filterState.length() > 1) {
                articleState = filterState;
                for (int i = 0; i < stateList.size(); i++) {
                    if (stateList.get(i).getLabel().equalsIgnoreCase(articleState)) {
                        // A spinner calls its listener only when the position changes, so for a
                        // new state setSelection triggers the page-1 reload there, reading the
                        // categoryId set above; for the same state the reload starts here.
                        boolean sameState = i == spnLocation.getSelectedItemPosition();
                        postList.clear();
                        mClassifiedAdapter.notifyDataSetChanged();
                        spnLocation.setSelection(i);
                        mClassifiedStateSpinnerAdapter.notifyDataSetChanged();
                        stateId = stateList.get(i).getId();
                        if (sameState) {
                            HashMap<String, String> parameters = new HashMap<>();
                            parameters.put("categoryid", categoryId);
                            parameters.put("state", stateId);
                            parameters.put("per_page", String.valueOf(visibleThreshold));
                            serverType = 0;
                            Pagination = 1;
                            getPostList(parameters, serverType, 0);
                        }
                    }
                }
            }
        }
    }

    /**
     * Location Changed
     */
    @Override
    public void onLocationChanged(Location location) {

        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        MarkerOptions markerOptions = new MarkerOptions().position(latLng);
    }

    /**
     * Each fused location result is reverse geocoded; index 1 of the address is compared with the
     * stored state name and index 0 with the stored city name.
     */
    LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            for (Location location : locationResult.getLocations()) {

                String[] address = Constant.getCompleteAddressString(mContext, location.getLatitude(), location.getLongitude());

                // The condition reads as state matches or city matches. If either matches,
                // tracking stops; otherwise the new state, city and "lat,long" text are stored and
                // updates continue until a later fix matches, as when a second fix in the same
                // state follows the first.
                if (address[1] != null && address[1].equalsIgnoreCase(AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.CLASSIFIED_STATE_NAME))
                        || address[0] != null && address[0].equalsIgnoreCase(AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.CLASSIFIED_CITY_NAME))) {
                    mGoogleApiClient.disconnect();
                    mFusedLocationClient.removeLocationUpdates(mLocationCallback);
                } else {

                    AppSharedPrefrenceManager.getInstance(mContext).setStringValue(AppSharedPrefrenceConstant.CLASSIFIED_STATE_NAME, address[1]);
                    AppSharedPrefrenceManager.getInstance(mContext).setStringValue(AppSharedPrefrenceConstant.CLASSIFIED_CITY_NAME, address[0]);
                    AppSharedPrefrenceManager.getInstance(mContext).setStringValue(AppSharedPrefrenceConstant.CLASSIFIED_LATLONG,
                            String.valueOf(location.getLatitude()) + "," + String.valueOf(location.getLongitude()));
                }

            }
        }
    };

    @Override
    public void onResume() {
        // Restarts updates whenever the provider exists, including after the callback stopped them
        // on a match; onPause removes them so no callbacks arrive while paused.
        super.onResume();
        if (mFusedLocationClient != null) {
            requestLocationUpdates();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mFusedLocationClient != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both client and provider must exist; then the client disconnects and this callback is
        // removed.
        if (mGoogleApiClient != null && mFusedLocationClient != null) {
            mGoogleApiClient.disconnect();
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }
    }

    private void showProgressBar() {
        // Full-screen loading hides the grid, and hideProgressBar shows it again.
        progress_bar.setVisibility(View.VISIBLE);
        rvPostList.setVisibility(View.GONE);
    }

    private void hideProgressBar() {
        progress_bar.setVisibility(View.GONE);
        rvPostList.setVisibility(View.VISIBLE);
    }

    private void showProgressLoadMore() {
        // The load-more bar appears while the grid stays visible.
        load_more_progress.setVisibility(View.VISIBLE);
    }

    private void hideProgressLoadMore() {
        load_more_progress.setVisibility(View.GONE);
    }
}
