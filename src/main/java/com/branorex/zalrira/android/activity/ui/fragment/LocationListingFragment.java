/*
 * Shows a news listing for the user's current place, found through Google Play location services.
 * A tab-visibility change, onActivityCreated or onResume calls showLocationList, which checks the
 * permission, builds the API client and starts location updates; onConnected also runs a settings
 * check whose answer reaches onResult and, when the settings are changed through the system
 * dialog, onActivityResult. mLocationCallback turns each fix into a city and state, stores a new
 * place in shared preferences, and loads the listing once the fix agrees with the stored place.
 * getLocationDocList matches the stored names against the state list to pick a request URL, and
 * getStateList fetches the documents, inserts ad items and attaches a new adapter. The normalized
 * state and city, RPP, IsOtherBaseUrl and the two found flags are static, so every instance of
 * this fragment shares them.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.AdsBanner;
import com.branorex.zalrira.android.activity.data.model.AdsBannerCategory;
import com.branorex.zalrira.android.activity.data.model.Slide;
import com.branorex.zalrira.android.activity.data.model.statelistmodel.AppCategory;
import com.branorex.zalrira.android.activity.data.model.statelistmodel.Citysub;
import com.branorex.zalrira.android.activity.data.model.statelistmodel.Sub;
import com.branorex.zalrira.android.activity.data.viewmodel.MyFravouriteViewModel;
import com.branorex.zalrira.android.activity.data.viewmodel.StateViewModel;
import com.branorex.zalrira.android.activity.interfaces.StateListCallBack;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.ui.adapter.NewsListingAdapterRajya;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceConstant;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceManager;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LocationListingFragment extends Fragment implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, ResultCallback, LocationListener {
    /**
     * Request code passed to ActivityCompat.requestPermissions and matched again in
     * onRequestPermissionsResult.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;

    /**
     * Static. A citysub match sets it to 5 for that load, and getLocationDocList sets it back to
     * 15 before each load.
     */
    private static int RPP = 15;

    /**
     * The state entry that getLocationDocList matched most recently.
     */
    AppCategory category;
    private Context mContext;
    /**
     * Created by buildGoogleApiClient and replaced by requestLocationUpdates; the settings check
     * in onConnected uses whichever request is current when the connection completes.
     */
    protected LocationRequest locationRequest;
    private ProgressBar progress_bar;
    private TextView permission_error;

    /**
     * Request code for the location-settings resolution dialog, checked in onActivityResult.
     */
    int REQUEST_CHECK_SETTINGS = 100;

    private StateViewModel mViewModel;
    private MyFravouriteViewModel mFavouriteViewModel;

    /**
     * Set while matching the stored state and city in getLocationDocList and reset before each
     * load; together with isFoundCity it decides whether the topic fallback URL is requested at
     * the end of the matching pass.
     */
    private static boolean isStateFound = false;
    private static boolean isFoundCity = false;
    LinearLayoutManager linearLayoutManager;
    /**
     * Page number sent as cp; every load resets it to 1, and paging is switched off on the
     * adapter, so it stays 1.
     */
    private int CP = 1;

    private NewsListingAdapterRajya mLocationNewsAdapter;
    /**
     * Normalized lower-case names with spaces turned into hyphens, for example "Madhya Pradesh"
     * becomes "madhya-pradesh"; they stay null until the first load and decide in showLocationList
     * and onResult whether a reload can start.
     */
    static String state;
    static String city;
    /**
     * Null until buildGoogleApiClient runs, which is why callers test it before registering or
     * removing updates.
     */
    FusedLocationProviderClient mFusedLocationClient;
    /**
     * Replaced by a new list on each load and on each getStateList call; every response appends to
     * the current list and a fresh adapter is built over it.
     */
    List<Object> mList;
    private RecyclerView rvLocationNewsLIst;
    protected GoogleApiClient mGoogleApiClient;
    /**
     * Set when updates are registered or the permission is granted; mLocationCallback starts a
     * load only while it is true and then clears it, so one request yields at most one load from
     * the callback.
     */
    private boolean isPermissionEnabled = false;

    /**
     * Every citysub entry of the matched city; it goes to getDocs, and its size is compared with
     * loop to decide the top-ad flag.
     */
    List<Citysub> citysubCat = new ArrayList<>();

    /**
     * Label and key of the matched state, sub or city entry, passed to getDocs; the header starts
     * as the normalized state name.
     */
    String StateCityHeader;
    String StateCityKey;
    /**
     * Gate for showLocationList; it is set when tab 1 is seen or a load starts, and cleared when
     * the user cancels the settings dialog.
     */
    private boolean isFragmentLoaded = false;


    /**
     * Passed to each new adapter; getStateList sets it from the number of responses and citysub
     * entries.
     */
    private boolean isTopAdCalled = false;
    /**
     * Number of non-empty responses handled since the last load reset; 0 marks the first response,
     * which is the only one that gets ad items inserted.
     */
    private int loop = 0;
    /**
     * True only for the state entries with id "15" or "16"; the city paths set it false. It is
     * passed to every adapter.
     */
    private static boolean IsOtherBaseUrl = false;
    /**
     * Set by getLocationDocList; while it is true, mLocationCallback does not start another load.
     */
    private boolean isServiceCalled = false;

    /**
     * Acts whenever MainStateFragment reports tab 1 as selected, whatever isVisibleToUser is: it
     * clears the found flags so the next load matches again from scratch, then tries to show the
     * list.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (MainStateFragment.getSelectedTabPostion() == 1) {
            isFragmentLoaded = true;
            isStateFound = false;
            isFoundCity = false;
            showLocationList();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Used for preferences, permission checks and the API clients; the permission code casts
        // it to AppCompatActivity, so the host must be one or a ClassCastException follows.
        mContext = context;
    }

    public static LocationListingFragment newInstance() {
        return new LocationListingFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The list and adapter start empty so the RecyclerView has an adapter before any data
        // arrives; getStateList swaps in a new adapter for each response.
        View view = inflater.inflate(R.layout.location_fragment, container, false);
        mList = new ArrayList<>();

        rvLocationNewsLIst = view.findViewById(R.id.rvLocationNewsLIst);
        progress_bar = view.findViewById(R.id.progress_bar);
        permission_error = view.findViewById(R.id.permission_error);
        rvLocationNewsLIst.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(mContext);
        rvLocationNewsLIst.setLayoutManager(linearLayoutManager);
        rvLocationNewsLIst.setItemAnimator(new DefaultItemAnimator());
        mLocationNewsAdapter = new NewsListingAdapterRajya(isTopAdCalled, mList, getActivity(), rvLocationNewsLIst, null, "location", this, IsOtherBaseUrl, "",new NewsListingAdapterRajya.OnNotifyDataListener() {
            @Override
            public void toNotifyData() {

            }
        });
        rvLocationNewsLIst.setAdapter(mLocationNewsAdapter);
        rvLocationNewsLIst.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        // Both view models are scoped to this fragment, so they keep their LiveData across
        // configuration changes.
        mViewModel = ViewModelProviders.of(this).get(StateViewModel.class);
        mFavouriteViewModel = ViewModelProviders.of(this).get(MyFravouriteViewModel.class);
        Log.e("LocationTab","onCreateView Called");
        return view;
    }

    /**
     * Runs only after isFragmentLoaded is set. With the permission it rebuilds the client, whose
     * connect later triggers onConnected, and registers updates at once. Without it, it shows the
     * error text while the request made by checkLocationPermission waits for
     * onRequestPermissionsResult. A second step reloads the listing from the stored names when an
     * earlier load has already set state.
     */
    private void showLocationList() {
        if (isFragmentLoaded) {
            if (checkLocationPermission()) {
                buildGoogleApiClient();
                if (mGoogleApiClient != null && mFusedLocationClient != null) {
                    requestLocationUpdates();
                } else {
                    buildGoogleApiClient();
                }
            } else {
                progress_bar.setVisibility(View.GONE);
                permission_error.setVisibility(View.VISIBLE);
            }


            // Independent of the permission branch: a client built above lets a known state reload
            // at once, without waiting for a new fix.
            if (mGoogleApiClient != null && mFusedLocationClient != null) {
                if (state != null && state!="") {
                    Log.e("LocationTab","ShowlocationList Called");
                    getLocationDocList();
                }
            } else {
                buildGoogleApiClient();
            }


        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Only acts if setUserVisibleHint already marked the fragment as loaded, which covers a
        // tab chosen before the activity finished creation.
        super.onActivityCreated(savedInstanceState);
        if (isFragmentLoaded) {
            showLocationList();
            Log.e("LocationTab","onActivityCreated Called");
        }
    }

    /**
     * For each fix the address helper returns the city at index 0 and the state at index 1. If
     * either matches the stored name, the fix falls through to load the listing, send analytics
     * and stop updates. Example: with empty preferences the first fix only stores its names; a
     * second fix in the same place then matches and loads.
     */
    LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            for (Location location : locationResult.getLocations()) {

                String[] loc = Constant.getCompleteAddressString(mContext, location.getLatitude(), location.getLongitude());

                Log.e("Location", "State - " + loc[1] + "City - " + loc[0]);

                // Both empty branches fall through to the load step below; a match on either the
                // state or the city is enough.
                if (loc[1] != null && loc[1].equalsIgnoreCase(AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.STATE_NAME))
                ) {

                } else if (loc[0] != null && loc[0].equalsIgnoreCase(AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.CITY_NAME))) {

                } else {
                    // A new place is only stored here; loading waits for a later update
                    AppSharedPrefrenceManager.getInstance(mContext).setStringValue(AppSharedPrefrenceConstant.CITY_NAME, loc[0]);
                    AppSharedPrefrenceManager.getInstance(mContext).setStringValue(AppSharedPrefrenceConstant.STATE_NAME, loc[1]);
                    // Stored as one "lat,long" string, for example "23.25,77.41".
                    AppSharedPrefrenceManager.getInstance(mContext).setStringValue(AppSharedPrefrenceConstant.LATLONG, location.getLatitude() + "," + location.getLongitude());
                    continue;
                }
                // Loads only if updates were registered or the permission was just granted, and
                // not after a load has already started in this fragment.
                if (isPermissionEnabled) {
                    Log.e("LocationTab","mLocationCallback Called");
                    if (!isServiceCalled) {
                        getLocationDocList();
                        Log.e("LocationTab","mLocationCallback Service Called");
                    }
                    isPermissionEnabled = false;
                }

                // The geocoder may give no city; an empty string is then sent instead.
                if (loc[0] != null) {
                    sendGA(loc[1], loc[0]);
                } else {
                    sendGA(loc[1], "");
                }
                // Updates stop after the first matching fix, so a later refresh needs
                // requestLocationUpdates again.
                mGoogleApiClient.disconnect();
                mFusedLocationClient.removeLocationUpdates(mLocationCallback);

            }
        }
    };

    /**
     * Builds a settings check from the current request, with the dialog always shown, and
     * registers updates before the result is known, so fixes may arrive whatever onResult decides.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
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


    /**
     * SUCCESS loads only when state has already been set to an empty string, and shows the spinner
     * when no state exists yet, to wait for mLocationCallback. RESOLUTION_REQUIRED opens the
     * system dialog, whose answer is matched by REQUEST_CHECK_SETTINGS in onActivityResult.
     * SETTINGS_CHANGE_UNAVAILABLE changes nothing.
     */
    @Override
    public void onResult(@NonNull Result result) {
        final Status status = result.getStatus();
        switch (status.getStatusCode()) {
            case LocationSettingsStatusCodes.SUCCESS:
                if (state != null && state.equalsIgnoreCase("")) {
                    getLocationDocList();
                    Log.e("LocationTab","onResult Called");
                }

                if (state == null && TextUtils.isEmpty(state)) {
                    showProgressBar();
                    Log.e("LocationTab","onResultOuter Show Progress Called");
                }
                Log.e("LocationTab","onResultOuter Called");
                break;

            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                // Location settings are not satisfied. But could be fixed by showing the user
                // a dialog.
                try {
                    // Show the dialog by calling startResolutionForResult(),
                    // and check the result in onActivityResult().
                    status.startResolutionForResult(getActivity(), REQUEST_CHECK_SETTINGS);
                } catch (IntentSender.SendIntentException e) {
                    // Ignore the error.
                }
                break;
            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                // Location settings are not satisfied. However, we have no way to fix the
                // settings so we won't show the dialog.

                break;
        }

    }


    /**
     * After the user accepts the settings dialog, the found flags are cleared and a new client and
     * update request start, so the next matching fix loads the listing. Any other answer stops
     * location work and clears isFragmentLoaded, which keeps showLocationList idle until the tab
     * is selected again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    isStateFound = false;
                    isFoundCity = false;
                    showProgressBar();
                    buildGoogleApiClient();
                    requestLocationUpdates();

                    break;
                default:

                    isFragmentLoaded = false;
                    // Both clients exist here, because the dialog is only reachable through
                    // onConnected on a built client.
                    mGoogleApiClient.disconnect();
                    mFusedLocationClient.removeLocationUpdates(mLocationCallback);

                    Toast.makeText(mContext, getString(R.string.msg_gps_cancel), Toast.LENGTH_LONG).show();

                    break;
            }
        }
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        MarkerOptions markerOptions = new MarkerOptions().position(latLng);
    }


    /**
     * Disconnects any previous client before building a new one; connect is asynchronous and
     * onConnected follows later. It also creates the fused client and a high-accuracy request with
     * a 30 s interval and a 5 s fastest interval. It is synchronized on the fragment instance.
     */
    protected synchronized void buildGoogleApiClient() {
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        mGoogleApiClient = new GoogleApiClient.Builder(mContext)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
        mGoogleApiClient.connect();

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(mContext);
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(30000);
        locationRequest.setFastestInterval(5000);
    }


    /**
     * Replaces locationRequest; the last setPriority call wins, so the priority used is balanced
     * power, with a 3 s interval and a 5 s fastest interval. Updates are registered only when the
     * fine-location permission is held, and they are delivered on the calling thread's looper.
     * mFusedLocationClient must already be set.
     */
    public void requestLocationUpdates() {

        locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(3000)
                .setFastestInterval(5000)
                .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            isPermissionEnabled = true;
            mFusedLocationClient.requestLocationUpdates(locationRequest, mLocationCallback, Looper.myLooper());

        }


    }

    /**
     * Stops updates while paused but leaves the API client connected; onResume restarts work only
     * when the application's refresh flag is set.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mFusedLocationClient != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }
    }

    /**
     * Releases both clients if they were built; a fragment that never had the permission may have
     * neither.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mGoogleApiClient != null && mFusedLocationClient != null) {
            mGoogleApiClient.disconnect();
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }
    }


    /**
     * Returns true and hides the error text when fine location is granted. Otherwise it stops any
     * updates and asks for the permission, through an explanation dialog when the system says one
     * should be shown, or directly; it returns false in both cases, and the answer arrives later
     * in onRequestPermissionsResult.
     */
    public boolean checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (mLocationCallback != null && mFusedLocationClient != null) {
                mFusedLocationClient.removeLocationUpdates(mLocationCallback);
            }
            if (ActivityCompat.shouldShowRequestPermissionRationale((AppCompatActivity) mContext,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {


                AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                        .setTitle("Location permission")
                        .setMessage("Allow Location Permission")
                        .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                ActivityCompat.requestPermissions((AppCompatActivity) mContext,
                                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                        MY_PERMISSIONS_REQUEST_LOCATION);

                            }
                        })
                        .create();
                alertDialog.show();
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));

                // In both cases the error text stays visible while the explanation dialog is open.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    progress_bar.setVisibility(View.GONE);
                    permission_error.setVisibility(View.VISIBLE);
                } else {
                    progress_bar.setVisibility(View.GONE);
                    permission_error.setVisibility(View.VISIBLE);
                }

            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions((AppCompatActivity) mContext,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_REQUEST_LOCATION);
            }
            return false;
        } else {
            permission_error.setVisibility(View.GONE);
            return true;
        }
    }

    /**
     * On a grant it marks the permission enabled and registers updates, or builds the client first
     * if none exists. On a denial it stops updates and shows the error text, also hiding the
     * spinner when the system no longer offers an explanation. An empty result, as on a cancelled
     * request, shows the error text and a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        // Null for an empty array; it is read only in the denied branch, which needs a non-empty
        // result.
        String perm = permissions.length > 0 ? permissions[0] : null;
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    isPermissionEnabled = true;
                    if (ContextCompat.checkSelfPermission((AppCompatActivity) mContext,
                            Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        isPermissionEnabled = true;
                        permission_error.setVisibility(View.GONE);
                        if (mGoogleApiClient != null && mFusedLocationClient != null) {
                            requestLocationUpdates();
                        } else {
                            buildGoogleApiClient();
                        }
                    }
                    permission_error.setVisibility(View.GONE);
                } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    if (mLocationCallback != null && mFusedLocationClient != null) {
                        mFusedLocationClient.removeLocationUpdates(mLocationCallback);
                    }
                    if (!shouldShowRequestPermissionRationale(perm)) {
                        progress_bar.setVisibility(View.GONE);
                        permission_error.setVisibility(View.VISIBLE);
                    } else if (Manifest.permission.ACCESS_FINE_LOCATION.equals(perm)) {
                        permission_error.setVisibility(View.VISIBLE);
                    }

                } else {
                    permission_error.setVisibility(View.VISIBLE);
                    Toast.makeText(mContext, getString(R.string.msg_gps_cancel), Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
    }


    /**
     * Resets paging, the found flags, the lists and the response counter, detaches the old adapter
     * and shows the spinner before matching. When both names are stored, it observes the state
     * list and picks a URL in the observer. When either name is missing, it asks for another
     * location update so that mLocationCallback can store them.
     */
    private void getLocationDocList() {
        isServiceCalled = true;
        isFragmentLoaded = true;
        isStateFound = false;
        isFoundCity = false;

        mList.clear();
        rvLocationNewsLIst.setAdapter(null);
        mList = new ArrayList<>();
        CP = 1;
        // Every load starts at 15 items per page; only a citysub match lowers this to 5.
        RPP = 15;
        citysubCat.clear();
        citysubCat = new ArrayList<>();
        loop = 0;


        showProgressBar();

        // Both names must have been stored by mLocationCallback before matching can start.
        if (!AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.STATE_NAME).isEmpty() &&
                !AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.CITY_NAME).isEmpty()) {
            mViewModel.getStates(mContext).observe(this, new Observer<List<AppCategory>>() {
                @Override
                public void onChanged(List<AppCategory> stateList) {

                    // Example: "Uttar Pradesh" becomes "uttar-pradesh"; the city is normalized the
                    // same way.
                    state = AppSharedPrefrenceManager.getInstance(mContext).getStringValue
                            (AppSharedPrefrenceConstant.STATE_NAME).toLowerCase().replace(" ", "-");
                    city = AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.CITY_NAME).toLowerCase().replace(" ", "-");

                    // The normalized names are also published on the application object for ad
                    // bucketing.
                    ZalriraApplication.getInstance().adBucketingStateName = state;
                    ZalriraApplication.getInstance().adBucketingCityName = city;

                    StateCityHeader = state;

                    // An entry matches when its label or value equals the normalized state,
                    // ignoring case, or is contained in it, with case counted. The loop breaks
                    // only for ids "15" and "16", so later entries that also match run their own
                    // branch and overwrite category and the header.
                    for (int i = 0; i < stateList.size(); i++) {
                        if (stateList.get(i).getLabel().equalsIgnoreCase(state) ||
                                state.contains(stateList.get(i).getLabel())
                                ||
                                stateList.get(i).getValue().equalsIgnoreCase(state) ||
                                state.contains(stateList.get(i).getValue())
                        ) {
                            isStateFound = true;
                            category = stateList.get(i);
                            // For these two ids the state entry itself is requested through
                            // stateUrlMPCG, for example key=<value>&cp=1&rpp=15, and no city
                            // lookup is done.
                            if (stateList.get(i).getId().equalsIgnoreCase("15") || stateList.get(i).getId().equalsIgnoreCase("16")) {
                                StateCityHeader = stateList.get(i).getLabel();
                                StateCityKey = stateList.get(i).getValue();

                                IsOtherBaseUrl = true;
                                getStateList(MainActivity.HOMEJSON.items.baseUrl, MainActivity.HOMEJSON.items.stateUrlMPCG + "key=" + stateList.get(i).getValue() + "&cp=" + CP + "&rpp=" + RPP,null);
                                break;
                            } else {
                                // Other states look for a sub entry whose value equals the
                                // normalized city, ignoring case, or is contained in it.
                                if (stateList.get(i).getSub() != null) {
                                    for (int j = 0; j < stateList.get(i).getSub().size(); j++) {
                                        if (stateList.get(i).getSub().get(j).getValue().equalsIgnoreCase(city) ||
                                                city.contains(stateList.get(i).getSub().get(j).getValue())) {
                                            StateCityHeader = stateList.get(i).getSub().get(j).getLabel();
                                            StateCityKey = stateList.get(i).getSub().get(j).getValue();

                                            isFoundCity = true;

                                            List<Citysub> citysub_l = new ArrayList<>();

                                            // With citysub entries the page size drops to 5, and
                                            // all entries are kept in citysubCat for the ad rules.
                                            // Only the first entry is requested here; an empty
                                            // list is treated like no list.
                                            if (stateList.get(i).getSub().get(j).getCitysub() != null && !stateList.get(i).getSub().get(j).getCitysub().isEmpty()) {
                                                citysub_l.addAll(stateList.get(i).getSub().get(j).getCitysub());
                                                RPP = 5;
                                                IsOtherBaseUrl = false;
                                                citysubCat.addAll(citysub_l);
                                                RPP = 5;
                                                // The key type picks the URL prefix: "key" uses
                                                // stateUrl, and every other type, including "tag"
                                                // and "cre", builds the same listing_url form with
                                                // cp=1 and rpp=5.
                                                if (citysub_l.get(0).getKeyType().equalsIgnoreCase("key")) {
                                                    getStateList(MainActivity.HOMEJSON.items.baseUrl, MainActivity.HOMEJSON.items.stateUrl + citysub_l.get(0).getSubKey() + "&cp=" + CP + "&rpp=" + RPP, stateList.get(i).getSub().get(j).getCitysub().get(0));
                                                } else if (citysub_l.get(0).getKeyType().equalsIgnoreCase("tag")) {
                                                    getStateList(MainActivity.HOMEJSON.items.baseUrl, MainActivity.HOMEJSON.items.listing_url + citysub_l.get(0).getSubKey() + "&cp=" + CP + "&rpp=" + RPP, stateList.get(i).getSub().get(j).getCitysub().get(0));
                                                } else if (citysub_l.get(0).getKeyType().equalsIgnoreCase("cre")) {
                                                    getStateList(MainActivity.HOMEJSON.items.baseUrl, MainActivity.HOMEJSON.items.listing_url + citysub_l.get(0).getSubKey() + "&cp=" + CP + "&rpp=" + RPP, stateList.get(i).getSub().get(j).getCitysub().get(0));
                                                } else {
                                                    getStateList(MainActivity.HOMEJSON.items.baseUrl, MainActivity.HOMEJSON.items.listing_url + citysub_l.get(0).getSubKey() + "&cp=" + CP + "&rpp=" + RPP, stateList.get(i).getSub().get(j).getCitysub().get(0));
                                                }
                                            } else {
                                                // A city without citysub entries is requested by
                                                // state and city, for example
                                                // state=uttar-pradesh&city=lucknow&cp=1&rpp=15,
                                                // unless an earlier match in the same pass lowered
                                                // RPP.
                                                IsOtherBaseUrl = false;
                                                getStateList(MainActivity.HOMEJSON.items.baseUrl, MainActivity.HOMEJSON.items.stateUrl + "state=" + state + "&city=" + city + "&cp=" + CP + "&rpp=" + RPP,null);
                                            }

                                            break;
                                        }
                                    }
                                    // When no sub entry matches, it falls back to the first sub
                                    // entry's citysub list and starts one request per entry, each
                                    // with rpp 5. citysubCat stays empty on this path, which the
                                    // ad logic in getStateList reads as size 0.
                                    if (!isFoundCity) {
                                        Log.e("Location", "!isFoundCity");
                                        if (stateList.get(i).getSub().get(0).getCitysub() != null) {
                                            RPP = 5;

                                            // Marking the city as found here keeps the topic
                                            // fallback below from adding another request.
                                            isFoundCity = true;
                                            for (int j = 0; j < stateList.get(i).getSub().get(0).getCitysub().size(); j++) {
                                                if (stateList.get(i).getSub().get(0).getCitysub().get(j).getKeyType().equalsIgnoreCase("key")) {
                                                    getStateList(MainActivity.HOMEJSON.items.baseUrl, MainActivity.HOMEJSON.items.stateUrl + stateList.get(i).getSub().get(0).getCitysub().get(j).getSubKey() + "&cp=" + CP + "&rpp=" + RPP, stateList.get(i).getSub().get(0).getCitysub().get(j));
                                                } else if (stateList.get(i).getSub().get(0).getCitysub().get(j).getKeyType().equalsIgnoreCase("tag")) {
                                                    getStateList(MainActivity.HOMEJSON.items.baseUrl, MainActivity.HOMEJSON.items.listing_url + stateList.get(i).getSub().get(0).getCitysub().get(j).getSubKey() + "&cp=" + CP + "&rpp=" + RPP, stateList.get(i).getSub().get(0).getCitysub().get(j));
                                                } else if (stateList.get(i).getSub().get(0).getCitysub().get(j).getKeyType().equalsIgnoreCase("cre")) {
                                                    getStateList(MainActivity.HOMEJSON.items.baseUrl, MainActivity.HOMEJSON.items.listing_url + stateList.get(i).getSub().get(0).getCitysub().get(j).getSubKey() + "&cp=" + CP + "&rpp=" + RPP, stateList.get(i).getSub().get(0).getCitysub().get(j));
                                                } else {
                                                    getStateList(MainActivity.HOMEJSON.items.baseUrl, MainActivity.HOMEJSON.items.listing_url + stateList.get(i).getSub().get(0).getCitysub().get(j).getSubKey() + "&cp=" + CP + "&rpp=" + RPP, stateList.get(i).getSub().get(0).getCitysub().get(j));
                                                }
                                            }
                                        }

                                    }

                                }
                            }
                        }
                    }

                    // Topic fallbacks: a matched state without a matched city asks for
                    // key=topic&value=<city>, and an unmatched state asks for
                    // key=topic&value=<state>, both with cp=1 and rpp=15.
                    if (isStateFound) {
                        if (!isFoundCity) {
                            getStateList(MainActivity.HOMEJSON.items.baseUrl, MainActivity.HOMEJSON.items.listing_url + "key=topic" + "&value=" + city + "&cp=" + CP + "&rpp=" + RPP,null);
                        }
                    } else {
                        getStateList(MainActivity.HOMEJSON.items.baseUrl, MainActivity.HOMEJSON.items.listing_url + "key=topic" + "&value=" + state + "&cp=" + CP + "&rpp=" + RPP,null);
                    }
                }
            });
        } else {
            if (mGoogleApiClient != null && mFusedLocationClient != null) {
                requestLocationUpdates();
            } else {
                buildGoogleApiClient();
            }

        }

    }

    /**
     * Requests documents through the favourites view model with the current header, key, URL,
     * citysub entry and the full citysubCat list, passing the application's refresh flag, which
     * the first response clears. Each non-empty response may gain ad items, is appended to mList
     * and is shown through a newly built adapter with paging off.
     */
    private void getStateList(final String baseUrl, final String subUrl, final Citysub citysub) {
        mList.clear();
        mList = new ArrayList<>();
        mFavouriteViewModel.getDocs(mContext, state,StateCityHeader, StateCityKey,baseUrl, subUrl, citysub, false, ZalriraApplication.getInstance().refreshonResume, true, "locationFragment", citysubCat, new StateListCallBack() {
            @Override
            public void docsLoadedData(List<Object> mNewsList) {

                ZalriraApplication.getInstance().refreshonResume = false;


                // A null or empty response only hides the progress bar.
                if (mNewsList != null && mNewsList.size() > 0) {

                    Slide slide = new Slide();

                    // Ads are added only for users without a package subscription. A first
                    // response with more than 2 items gets a banner at index 2 and, if it then
                    // holds more than 6, a category banner at the end; for example 6 items become
                    // 7 plus a category ad, while 5 become 6 with none. The top-ad flag is true on
                    // the first response only when citysubCat is empty; on a later response with
                    // more than 3 items it turns true once loop equals citysubCat.size().
                    if (mContext != null && !Helper.getBooleanValueFromPrefs(mContext, "is_subscribed_to_package")) {
                        if (mNewsList.size() > 3 && loop != 0) {
                            if (loop == citysubCat.size()) {
                                isTopAdCalled = true;
                            }
                        } else {
                            if (loop == 0 && mNewsList.size() > 2) {
                                isTopAdCalled = false;
                                if (citysubCat.size() == 0) {
                                    isTopAdCalled = true;
                                }
                                mNewsList.add(2, new AdsBanner());
                                Log.e("Location@@", "@@");
                                if (mNewsList.size() > 6) {
                                    AdsBannerCategory adsBannerCategory = new AdsBannerCategory();
                                    mNewsList.add(mNewsList.size(), adsBannerCategory);
                                }
                            }
                        }
                    }

                    mList.addAll(mNewsList);

                    // Counted for every non-empty response, whether or not ads were added.
                    loop++;

                    // A new adapter is needed because the top-ad flag and IsOtherBaseUrl are
                    // constructor arguments that may have changed since the last response.
                    mLocationNewsAdapter = new NewsListingAdapterRajya(isTopAdCalled, mList, getActivity(), rvLocationNewsLIst, null, "location", LocationListingFragment.this, IsOtherBaseUrl, "",new NewsListingAdapterRajya.OnNotifyDataListener() {
                        @Override
                        public void toNotifyData() {

                        }
                    });
                    rvLocationNewsLIst.setAdapter(mLocationNewsAdapter);
                    mLocationNewsAdapter.setLoaded();
                    // No further pages are requested, so the listing is always the first page
                    // only.
                    mLocationNewsAdapter.setMoreDataAvailable(false);
                }
                // Runs for empty responses too, so a failed load ends with an empty but visible
                // list.
                hideProgressBar();
            }
        });

    }

    /**
     * The spinner and the list are never visible together; hideProgressBar reverses this.
     */
    private void showProgressBar() {
        progress_bar.setVisibility(View.VISIBLE);
        rvLocationNewsLIst.setVisibility(View.GONE);
    }

    private void hideProgressBar() {
        progress_bar.setVisibility(View.GONE);
        rvLocationNewsLIst.setVisibility(View.VISIBLE);
    }

    /**
     * Reloads only when the application asks for a refresh, the device is connected and tab 1 is
     * selected; here the permission is only checked, never requested.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (ZalriraApplication.getInstance().refreshonResume && Helper.isConnected(getActivity())) {
            if (MainStateFragment.getSelectedTabPostion() == 1) {
                if (ContextCompat.checkSelfPermission(mContext,
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    showLocationList();
                } else {
                    progress_bar.setVisibility(View.GONE);
                    permission_error.setVisibility(View.VISIBLE);
                }
                Log.e("LocationListingFragment", "onResume");
            }
        }
    }

    /**
     * Sends four custom dimensions, state, city, a screen label and a language label, with a
     * screen name built as "Rajya_" plus the state. The parameters hide the static fields, so the
     * names used are the raw geocoder names, not the normalized ones.
     */
    void sendGA(String state, String city) {
        HashMap<Integer, String> hashMap = new HashMap<>();
        hashMap.put(1, state);
        hashMap.put(2, city);
        hashMap.put(3, "Listing location");
        hashMap.put(4, "Hindi");
        Helper.sendCustomDimensiontoGA(getActivity(), "Rajya_" + state, hashMap, "page_url");
    }

}
