/*
 * Shows a news list chosen from the device's current city and state. Once the activity is created
 * it checks the fine-location permission, asks the settings client to confirm location settings,
 * then starts fused location updates; the first fix is turned into a city and state by
 * Constant.getCompleteAddressString, saved in shared preferences, and updates are removed.
 * getLocationDocList then observes the state catalogue from StateViewModel, matches the saved
 * names against its labels and values, and sends one or more URLs to getStateList. Each response
 * from MyFravouriteViewModel may get ad rows inserted and then replaces the RecyclerView adapter.
 * Several fields are static, so every instance of this fragment shares their values.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import static com.branorex.zalrira.android.activity.ui.activity.MainActivity.HOMEJSON;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.clevertap.android.sdk.CleverTapAPI;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.AdsBanner;
import com.branorex.zalrira.android.activity.data.model.AdsBannerCategory;
import com.branorex.zalrira.android.activity.data.model.statelistmodel.AppCategory;
import com.branorex.zalrira.android.activity.data.model.statelistmodel.Citysub;
import com.branorex.zalrira.android.activity.data.viewmodel.MyFravouriteViewModel;
import com.branorex.zalrira.android.activity.data.viewmodel.StateViewModel;
import com.branorex.zalrira.android.activity.interfaces.StateListCallBack;
import com.branorex.zalrira.android.activity.ui.adapter.NewsListingAdapterRajya;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceConstant;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceManager;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds the views, the location client and the paging and matching state for one screen. The
 * static fields keep their values across instances and are only reset at the start of
 * getLocationDocList.
 */
public class NewLocationListingFragment extends Fragment {

    private static final String TAG = "NewLocationListing";
    private Context mContext;
    private List<Object> mList = null;
    private RecyclerView rvLocationNewsLIst;
    private NewsListingAdapterRajya mLocationNewsAdapter;
    private ProgressBar progress_bar;
    private TextView permission_error;
    private LinearLayoutManager linearLayoutManager;
    /**
     * CP is the page number put into every request URL and stays 1 because each load resets it.
     * loop counts the responses handled since the last reset, so only the first response, where
     * loop is 0, gets the banner rows.
     */
    private int CP = 1, loop = 0;
    private StateViewModel mViewModel;
    private AppCategory category;
    /**
     * Rows per page appended as "&rpp=". It is 15 by default and set to 5 when sub-categories of a
     * city are requested.
     */
    private static int RPP = 15;
    private static String city = null;
    private static String state = null;
    /**
     * Set during matching in the state observer and read after its loop to pick the topic fallback
     * request.
     */
    private static boolean isFoundCity = false;
    private static boolean isStateFound = false;
    private static boolean isServiceCalled = false;
    /**
     * Header and key passed to getDocs along with each request; both are set from the matched
     * state or city entry.
     */
    private String StateCityHeader;
    private String StateCityKey;
    /**
     * Passed to every adapter this fragment creates. It is true only after a match on a state
     * whose id is "15" or "16".
     */
    private static boolean IsOtherBaseUrl = false;
    private MyFravouriteViewModel mFavouriteViewModel;
    /**
     * Passed to the adapter; the response callback sets it from the number of responses and the
     * size of citysubCat.
     */
    private boolean isTopAdCalled = false;
    /**
     * Sub-categories of the matched city, passed to getDocs and compared with loop when deciding
     * the ad flag.
     */
    private List<Citysub> citysubCat = new ArrayList<>();
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationCallback mLocationCallback;
    private LocationRequest locationRequest;
    /**
     * Request code for the location-settings dialog, checked in onActivityResult.
     */
    private static final int REQUEST_CHECK_SETTINGS = 100;
    /**
     * Set once the settings check succeeds and the permission is present; onResume uses it
     * together with isLocationReceived to decide whether to ask again.
     */
    private boolean isPermissionEnabled = false;
    private boolean isLocationReceived = false;
    /**
     * Request code for the permission prompt, matched in onRequestPermissionsResult.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;

    /**
     * Keeps the context; every later permission check, preference read and view-model call uses
     * mContext.
     */
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    public static NewLocationListingFragment newInstance() {
        return new NewLocationListingFragment();
    }

    /**
     * Builds an empty list and adapter so the RecyclerView has an adapter before any data arrives.
     * The location client and callback are created here, but the request itself starts in
     * onActivityCreated.
     */
    @Override
    public View onCreateView(@NotNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        final View view = layoutInflater.inflate(R.layout.location_fragment, viewGroup, false);
        rvLocationNewsLIst = view.findViewById(R.id.rvLocationNewsLIst);
        progress_bar = view.findViewById(R.id.progress_bar);
        permission_error = view.findViewById(R.id.permission_error);
        Log.d(TAG, "OnCreate");
        mList = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(mContext);
        rvLocationNewsLIst.setLayoutManager(linearLayoutManager);
        rvLocationNewsLIst.setItemAnimator(new DefaultItemAnimator());
        // The first adapter gets isTopAdCalled as false and an empty notify listener; it is
        // replaced after each response.
        mLocationNewsAdapter = new NewsListingAdapterRajya(isTopAdCalled, mList, getActivity(), rvLocationNewsLIst, null, "location", this, IsOtherBaseUrl, "", new NewsListingAdapterRajya.OnNotifyDataListener() {
            @Override
            public void toNotifyData() {

            }
        });
        rvLocationNewsLIst.setAdapter(mLocationNewsAdapter);

        // ViewModelProviders.of(this) scopes both view models to this fragment.
        mViewModel = ViewModelProviders.of(this).get(StateViewModel.class);
        mFavouriteViewModel = ViewModelProviders.of(this).get(MyFravouriteViewModel.class);

        // Initialize the fused location provider client
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(mContext);
        // The callback must exist before requestLocationUpdates runs, since that passes
        // mLocationCallback to the client.
        setupLocationCallback();
        return view;
    }

    /**
     * Handles each batch of fixes by saving the address, loading the list, reporting the screen
     * and removing updates.
     */
    private void setupLocationCallback() {
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {

                Log.e(TAG, "Location Result: ");
                // Every location in the batch goes through the whole body, so a batch of two fixes
                // saves, loads and reports twice before updates are removed.
                for (Location location : locationResult.getLocations()) {
                    // Update the city and state with the new location
                    Log.e(TAG, "Location Result: "+locationResult.getLocations());
                    // From how it is used below, index 0 holds the city name and index 1 the state
                    // name.
                    String[] strings = Constant.getCompleteAddressString(mContext, location.getLatitude(), location.getLongitude());

                    CleverTapAPI clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(mContext);
                    clevertapDefaultInstance.setLocation(location);
                    // Log location updates
                    Log.d(TAG, "State - " + strings[1] + " City - " + strings[0]);
                    // These writes must come before getLocationDocList, which reads the city and
                    // state back from preferences.
                    AppSharedPrefrenceManager.getInstance(mContext).setStringValue(AppSharedPrefrenceConstant.CITY_NAME, strings[0]);
                    AppSharedPrefrenceManager.getInstance(mContext).setStringValue(AppSharedPrefrenceConstant.STATE_NAME, strings[1]);
                    // Stored as "latitude,longitude", e.g. 12.5 and 77.25 give "12.5,77.25".
                    AppSharedPrefrenceManager.getInstance(mContext).setStringValue(AppSharedPrefrenceConstant.LATLONG, location.getLatitude() + "," + location.getLongitude());
                    getLocationDocList();
                    Log.d(TAG, "Service called after location update");
                    sendGA(strings[1],strings[0]);

                    // Stop receiving location updates
                    isLocationReceived = true;
                    mFusedLocationClient.removeLocationUpdates(mLocationCallback);
                }
            }
        };
    }

    /**
     * Runs after onCreateView, so progress_bar and permission_error exist when showLocationList
     * touches them.
     */
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        showLocationList();
    }

    /**
     * checkLocationPermission also asks for the permission when it is missing;
     * onRequestPermissionsResult calls this method again when the answer is a grant.
     */
    private void showLocationList() {
        if (checkLocationPermission()) {
            requestLocationUpdates();
        } else {
            progress_bar.setVisibility(View.GONE);
            permission_error.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Asks for high-accuracy fixes every 3 seconds, never faster than every 1 second, but first
     * checks that device location settings allow such a request.
     */
    private void requestLocationUpdates() {
        showProgressBar();
        Log.e(TAG, "Location Requested: ");
        // Create a LocationRequest object to get updates
        locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(3000)  // Update every 3 seconds
                .setFastestInterval(1000); // Fastest update rate

        // Check if the location settings are satisfied
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .setAlwaysShow(true);  // Show dialog if location is off

        SettingsClient client = LocationServices.getSettingsClient(mContext);
        Task<LocationSettingsResponse> settingsTask = client.checkLocationSettings(builder.build());

        // The permission is checked again because requestLocationUpdates needs it granted at call
        // time; without it no updates are requested.
        settingsTask.addOnSuccessListener(locationSettingsResponse -> {
            // Once specific permission is granted, start requesting location updates
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                Log.e(TAG, "Permission Enabled: ");
                isPermissionEnabled = true;
                // Callbacks run on the main looper, so the callback can change views directly.
                mFusedLocationClient.requestLocationUpdates(locationRequest, mLocationCallback, Looper.getMainLooper());
            }
        });

        // A resolvable failure opens the system dialog through the activity with
        // REQUEST_CHECK_SETTINGS. A failure to open it, or any other failure, shows the error text
        // in place of the progress bar.
        settingsTask.addOnFailureListener(e -> {
            if (e instanceof ResolvableApiException) {
                try {
                    // Prompt user to enable location services
                    ResolvableApiException resolvable = (ResolvableApiException) e;
                    resolvable.startResolutionForResult(getActivity(), REQUEST_CHECK_SETTINGS); // Use Activity for result
                } catch (IntentSender.SendIntentException sendEx) {
                    Log.e(TAG, "Resolution failed: " + sendEx.getMessage());
                    progress_bar.setVisibility(View.GONE);
                    permission_error.setVisibility(View.VISIBLE);
                }
            } else {
                progress_bar.setVisibility(View.GONE);
                permission_error.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Acts only when the request code is REQUEST_CHECK_SETTINGS and the user accepted; any other
     * result leaves the screen as it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // If the result is for the location settings dialog
        if (requestCode == REQUEST_CHECK_SETTINGS && resultCode == Activity.RESULT_OK) {
            showProgressBar();
            // User agreed to make the location changes, retry location fetching
            requestLocationUpdates();
        }
    }
    /**
     * Updates are removed while paused so the callback does not touch views in the background.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mFusedLocationClient != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }
    }

    /**
     * Asks again only if the settings check once succeeded with the permission granted and no fix
     * has been handled yet, so a request cut off by onPause starts again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isPermissionEnabled && !isLocationReceived && mFusedLocationClient != null) {
            requestLocationUpdates();
        }
    }

    /**
     * Removes updates once more in case the fragment is destroyed without a pause in between.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stop location updates
        if (mFusedLocationClient != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }
    }

    /**
     * Returns true only when fine location is already granted and hides the error text in that
     * case. Otherwise it asks for it through the host, which must be an AppCompatActivity for the
     * cast, and returns false.
     */
    public boolean checkLocationPermission() {
        // Check if permission is not granted
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // Permission is not granted, so request it
            ActivityCompat.requestPermissions((AppCompatActivity) mContext,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSIONS_REQUEST_LOCATION);
            return false; // Permission not granted
        } else {
            permission_error.setVisibility(View.GONE);
            return true; // Permission is granted
        }
    }

    /**
     * Only the first entry of grantResults is checked. An empty array, another request code or a
     * denial shows the error text.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
        // Check if the permission was granted
        if (requestCode == MY_PERMISSIONS_REQUEST_LOCATION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showLocationList();
        } else {
            progress_bar.setVisibility(View.GONE);
            permission_error.setVisibility(View.VISIBLE);
        }
    }



    /**
     * Starts a fresh load: it resets matching flags, paging and sub-categories, clears the list
     * and shows the progress bar. If either saved name is empty it asks for location again
     * instead, and that callback calls back here.
     */
    private void getLocationDocList() {
        isStateFound = false;
        isFoundCity = false;
        mList.clear();
        // Removing the adapter drops the old rows from view while the new list loads.
        rvLocationNewsLIst.setAdapter(null);
        mList = new ArrayList<>();
        CP = 1;
        RPP = 15;
        citysubCat.clear();
        citysubCat = new ArrayList<>();
        loop = 0;
        showProgressBar();
        if (!AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.STATE_NAME).isEmpty() &&
                !AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.CITY_NAME).isEmpty()) {
            // Runs each time the state catalogue emits; the state and city names are read from
            // preferences inside it.
            final Observer<List<AppCategory>> observer = new Observer<List<AppCategory>>() {
                @Override
                public void onChanged(List<AppCategory> stateList) {
                    // Names are lower-cased and spaces become hyphens, e.g. "Old Town" becomes
                    // "old-town".
                    state = AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.STATE_NAME).toLowerCase().replace(" ", "-");
                    city = AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.CITY_NAME).toLowerCase().replace(" ", "-");
                    // The same names are stored on the application object for ad bucketing.
                    ZalriraApplication.getInstance().adBucketingStateName = state;
                    ZalriraApplication.getInstance().adBucketingCityName = city;
                    StateCityHeader = state;
                    for (int i = 0; i < stateList.size(); i++) {
                        // A state matches when its label or value equals the name ignoring case,
                        // or when the name contains the label or value exactly, e.g.
                        // "north-east-region" contains "north-east".
                        if (stateList.get(i).getLabel().equalsIgnoreCase(state) || state.contains(stateList.get(i).getLabel())
                                || stateList.get(i).getValue().equalsIgnoreCase(state) || state.contains(stateList.get(i).getValue())) {
                            isStateFound = true;
                            category = stateList.get(i);
                            // States with id "15" or "16" use stateUrlMPCG with their value as key
                            // and break out of the state loop. isFoundCity is still false after
                            // that, so the check after the loop also sends the city topic request.
                            if (stateList.get(i).getId().equalsIgnoreCase("15") || stateList.get(i).getId().equalsIgnoreCase(("16"))) {
                                StateCityHeader = stateList.get(i).getLabel();
                                StateCityKey = stateList.get(i).getValue();
                                IsOtherBaseUrl = true;
                                getStateList(HOMEJSON.items.baseUrl, HOMEJSON.items.stateUrlMPCG + "key=" + stateList.get(i).getValue() + "&cp=" + CP + "&rpp=" + RPP, null);
                                break;
                            }
                            // The first sub entry whose value equals the city, or is contained in
                            // it, wins; its label and value become the header and key.
                            if (stateList.get(i).getSub() != null) {
                                for (int j = 0; j < stateList.get(i).getSub().size(); j++) {
                                    if (stateList.get(i).getSub().get(j).getValue().equalsIgnoreCase(city) || city.contains(stateList.get(i).getSub().get(j).getValue())) {
                                        StateCityHeader = stateList.get(i).getSub().get(j).getLabel();
                                        StateCityKey = stateList.get(i).getSub().get(j).getValue();
                                        isFoundCity = true;
                                        List<Citysub> listCitysub = new ArrayList<>();
                                        if (stateList.get(i).getSub().get(j).getCitysub() != null && !stateList.get(i).getSub().get(j).getCitysub().isEmpty()) {
                                            listCitysub.addAll(stateList.get(i).getSub().get(j).getCitysub());
                                            // RPP is static and is set back to 15 at the start of
                                            // each load.
                                            RPP = 5;
                                            IsOtherBaseUrl = false;
                                            citysubCat.addAll(listCitysub);
                                            RPP = 5;
                                            // The citysub list has at least one entry here.
                                            // Only the first sub-category is requested for a
                                            // matched city. Key type "key" uses stateUrl, and
                                            // every other type uses listing_url.
                                            if (listCitysub.get(0).getKeyType().equalsIgnoreCase("key")) {
                                                // With RPP 5 and CP 1, a sub key is sent as stateUrl
                                                // + subKey + "&cp=1&rpp=5". Only type "key" uses
                                                // stateUrl; "tag", "cre" and any other type all use
                                                // listing_url.
                                                getStateList(HOMEJSON.items.baseUrl, HOMEJSON.items.stateUrl + listCitysub.get(0).getSubKey() + "&cp=" + CP + "&rpp=" + RPP, stateList.get(i).getSub().get(j).getCitysub().get(0));
                                            } else if (listCitysub.get(0).getKeyType().equalsIgnoreCase("tag")) {
                                                getStateList(HOMEJSON.items.baseUrl, HOMEJSON.items.listing_url + listCitysub.get(0).getSubKey() + "&cp=" + CP + "&rpp=" + RPP, stateList.get(i).getSub().get(j).getCitysub().get(0));
                                            } else if (listCitysub.get(0).getKeyType().equalsIgnoreCase("cre")) {
                                                getStateList(HOMEJSON.items.baseUrl, HOMEJSON.items.listing_url + listCitysub.get(0).getSubKey() + "&cp=" + CP + "&rpp=" + RPP, stateList.get(i).getSub().get(j).getCitysub().get(0));
                                            } else {
                                                getStateList(HOMEJSON.items.baseUrl, HOMEJSON.items.listing_url + listCitysub.get(0).getSubKey() + "&cp=" + CP + "&rpp=" + RPP, stateList.get(i).getSub().get(j).getCitysub().get(0));
                                            }
                                        } else {
                                            // A matched city without sub-categories is queried by
                                            // name, e.g.
                                            // "state=old-state&city=old-town&cp=1&rpp=15".
                                            IsOtherBaseUrl = false;
                                            getStateList(HOMEJSON.items.baseUrl, HOMEJSON.items.stateUrl + "state=" + state + "&city=" + city + "&cp=" + CP + "&rpp=" + RPP, null);
                                        }
                                        break;
                                    }
                                }
                                // When no city matches, one request is sent for each sub-category
                                // of the state's first sub entry, all at RPP 5. If that entry has
                                // no sub-categories, isFoundCity stays false and the topic request
                                // below is used.
                                if (!isFoundCity) {
                                    Log.e("Location", "!isFoundCity");
                                    // No city match: load every sub-category of the state's first sub entry
                                    if (stateList.get(i).getSub().get(0).getCitysub() != null) {
                                        RPP = 5;
                                        isFoundCity = true;
                                        for (int j = 0; j < stateList.get(i).getSub().get(0).getCitysub().size(); j++) {
                                            if (stateList.get(i).getSub().get(0).getCitysub().get(j).getKeyType().equalsIgnoreCase("key")) {
                                                getStateList(HOMEJSON.items.baseUrl, HOMEJSON.items.stateUrl + stateList.get(i).getSub().get(0).getCitysub().get(j).getSubKey() + "&cp=" + CP + "&rpp=" + RPP, stateList.get(i).getSub().get(0).getCitysub().get(j));
                                            } else if (stateList.get(i).getSub().get(0).getCitysub().get(j).getKeyType().equalsIgnoreCase("tag")) {
                                                getStateList(HOMEJSON.items.baseUrl, HOMEJSON.items.listing_url + stateList.get(i).getSub().get(0).getCitysub().get(j).getSubKey() + "&cp=" + CP + "&rpp=" + RPP, stateList.get(i).getSub().get(0).getCitysub().get(j));
                                            } else if (stateList.get(i).getSub().get(0).getCitysub().get(j).getKeyType().equalsIgnoreCase("cre")) {
                                                getStateList(HOMEJSON.items.baseUrl, HOMEJSON.items.listing_url + stateList.get(i).getSub().get(0).getCitysub().get(j).getSubKey() + "&cp=" + CP + "&rpp=" + RPP, stateList.get(i).getSub().get(0).getCitysub().get(j));
                                            } else {
                                                getStateList(HOMEJSON.items.baseUrl, HOMEJSON.items.listing_url + stateList.get(i).getSub().get(0).getCitysub().get(j).getSubKey() + "&cp=" + CP + "&rpp=" + RPP, stateList.get(i).getSub().get(0).getCitysub().get(j));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The fallbacks query listing_url by topic: with the city name when the state
                    // matched but no city did, and with the state name when no state matched.
                    if (isStateFound) {
                        if (!isFoundCity) {
                            getStateList(HOMEJSON.items.baseUrl, HOMEJSON.items.listing_url + "key=topic&value=" + city + "&cp=" + CP + "&rpp=" + RPP, null);
                        }
                    } else {
                        getStateList(HOMEJSON.items.baseUrl, HOMEJSON.items.listing_url + "key=topic&value=" + state + "&cp=" + CP + "&rpp=" + RPP, null);
                    }
                }
            };

            // The view lifecycle owner removes the observer when the view is destroyed. Every new
            // emission runs the matching again and sends its requests again.
            mViewModel.getStates(mContext).observe(getViewLifecycleOwner(), observer);
        }else {
            if (mFusedLocationClient != null) {
                requestLocationUpdates();
            }
        }
    }

    /**
     * Sends one request to MyFravouriteViewModel. mList is replaced with a new list on each call,
     * and the callback appends to whatever list the field holds when the response arrives.
     */
    private void getStateList(String baseUrl, String url, Citysub citysub) {
        mList.clear();
        mList = new ArrayList<>();
        // The refreshonResume flag of the application is passed with each request and cleared by
        // the first response.
        mFavouriteViewModel.getDocs(mContext, state, StateCityHeader, StateCityKey, baseUrl, url, citysub, false, ZalriraApplication.getInstance().refreshonResume, true, "locationFragment", citysubCat, new StateListCallBack() {
            @Override
            public void docsLoadedData(List<Object> list) {
                ZalriraApplication.getInstance().refreshonResume = false;
                // A null or empty response adds nothing, but the progress bar is still hidden
                // below.
                if (list != null && list.size() > 0) {
                    // Ads are only inserted for users without a subscription
                    if (mContext != null && !Helper.getBooleanValueFromPrefs(mContext, "is_subscribed_to_package")) {
                        // Later responses only set the ad flag, once loop equals the number of
                        // sub-categories; e.g. with three entries in citysubCat, the response
                        // handled while loop is 3 sets it.
                        if (list.size() > 3 && loop != 0) {
                            if (loop == citysubCat.size()) {
                                isTopAdCalled = true;
                            }
                        } else if (loop == 0 && list.size() > 2) {
                            isTopAdCalled = false;
                            if (citysubCat.size() == 0) {
                                isTopAdCalled = true;
                            }
                            AdsBanner adsBanner = new AdsBanner();
                            list.add(2, adsBanner);
                            Log.e("Location@@", "@@");
                            // The category banner is appended when the list now has more than 6
                            // items, e.g. 7 items become 8 after the banner, and the category row
                            // is added at index 8.
                            if (list.size() > 6) {
                                AdsBannerCategory adsBannerCategory = new AdsBannerCategory();
                                list.add(list.size(), adsBannerCategory);
                            }
                        }
                    }
                    // loop counts only responses that had items, since empty ones skip this block.
                    mList.addAll(list);
                    loop++;
                    // A new adapter is built over the whole mList on each response, so it picks up
                    // the current isTopAdCalled and IsOtherBaseUrl values.
                    mLocationNewsAdapter = new NewsListingAdapterRajya(isTopAdCalled, mList, getActivity(), rvLocationNewsLIst, null, "location", NewLocationListingFragment.this, IsOtherBaseUrl, "", new NewsListingAdapterRajya.OnNotifyDataListener() {
                        @Override
                        public void toNotifyData() {

                        }
                    });
                    rvLocationNewsLIst.setAdapter(mLocationNewsAdapter);
                    // setLoaded and setMoreDataAvailable(false) leave the adapter without paging,
                    // so only page 1 of each URL is shown.
                    mLocationNewsAdapter.setLoaded();
                    mLocationNewsAdapter.setMoreDataAvailable(false);
                }
                // The progress bar is hidden once a response has been handled.
                hideProgressBar();
            }
        });
    }

    /**
     * Hides the list while a request is pending; hideProgressBar reverses both views.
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
     * Sends four custom dimensions (state, city, page type and language) with the screen name
     * "Rajya_" plus the state. The callback passes index 1 as state and index 0 as city.
     */
    void sendGA(String state,String city)
    {
        HashMap<Integer, String> dataMap = new HashMap<>();
        dataMap.put(1, state);
        dataMap.put(2, city);
        dataMap.put(3, "Listing location");
        dataMap.put(4, "Hindi");
        Helper.sendCustomDimensiontoGA(getActivity(), "Rajya_" + state, dataMap, "page_url");

        // The second event is sent only when both names are non-empty and isNightModeGA4 is false;
        // e.g. "Old State" and "Old Town" give "oldstate_oldtown_local_screen_ga4".
        if (!TextUtils.isEmpty(state) && !TextUtils.isEmpty(city) && !ZalriraApplication.getInstance().isNightModeGA4 ) {
            Helper.sendGA4ScreenView(getActivity(), "listing", state.replace(" ", "").toLowerCase() + "_" + city.replace(" ", "").toLowerCase() + "_local_screen_ga4");
        }
    }

}
