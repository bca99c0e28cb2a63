/*
 * Runs a three-step wizard for posting or editing a classified ad: the step index CurrentFragment
 * (0, 1 or 2) decides both which tab is highlighted and which fragment fills the container. Form
 * values collect as RequestBody parts in a static map that any code can reach through
 * setValueInHashMap, getValue and clearValue. With an "edit" action, the existing ad is fetched
 * first (request id 1119) and written into the map before step one appears. Next on step one
 * validates through the callback registered with getValidatio, then uploads (request id 1109). A
 * successful upload moves to the last step and hides both buttons; Back, the toolbar arrow and
 * onDestroy empty the map.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.classifiedAdPost.ClassifiedAdPostResponse;
import com.branorex.zalrira.android.activity.data.model.editpost.EditPostResponse;
import com.branorex.zalrira.android.activity.interfaces.fragmentcallback;
import com.branorex.zalrira.android.activity.network.Retrofit.ApiInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.ui.fragment.FirstAdPostFragment;
import com.branorex.zalrira.android.activity.ui.fragment.SecondAdPostFragment;
import com.branorex.zalrira.android.activity.ui.fragment.ThirdAdPostFragment;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceConstant;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceManager;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Call;

public class ClassifiedAdPostActivity extends ActivityBase implements NetworkCallInterface {

    /**
     * Initialised with the activity itself, so it is usable from field declarations onward and is
     * the context handed to preferences and network calls.
     */
    private Context mContext = this;

    private TextView tvStepOne;
    private TextView  tvStepTwo;
    private TextView tvStepThree;
    private TextView tvPreviousButton;
    private TextView tvNextButton;

    private FrameLayout container;
    /**
     * Filled from shared preferences in onCreate and sent as "userid" on upload and as "userId" in
     * the edit fetch.
     */
    String UserId = "";
    /**
     * Set only through getValidatio; Next on step index 1 calls UpdateFrag on it, so it must be
     * registered before that press.
     */
    fragmentcallback fragmentcallback;

    private Toolbar toolbar;
    /**
     * Public and static, so other code can read these through the class name, as adPostApiCall
     * does; they stay set after the activity is gone until the next onCreate overwrites them.
     */
    public static String action = "";
    public static String editPostid = "";
    /**
     * Category id from the intent; in edit mode it is sent as "categoryId" and picks which
     * category-specific fields onResponse prefills.
     */
    String editCategoryid;
    /**
     * Step index: 0 is the first form, 1 the second form, 2 the result screen; no other value is
     * handled by the styling or fragment methods.
     */
    int CurrentFragment = 0;

    /**
     * Static so the static helpers can reach it; keys are form field names and values are the
     * multipart parts sent on upload, with "image" and "category" handled specially in
     * adPostApiCall.
     */
    private static HashMap<String,RequestBody> mParamMapList;


    /**
     * Sets up the toolbar and status bar, reads the intent extras, creates a fresh field map, then
     * either starts the edit fetch or shows step one at once.
     */
    @Override
    protected void onCreate( Bundle savedInstance )
    {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_classified_ad_post);

        toolbar =  findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white) );

        toolbar.setNavigationIcon(getResources().getDrawable(R.mipmap.back_arrow_white));

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties the shared map before leaving; onBackPressed then clears it again and
                // finishes.
                mParamMapList.clear();
                onBackPressed();
            }
        });

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // setStatusBarColor exists only from Lollipop on, so older devices keep the default status
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();

            // draw the status bar background and clear FLAG_TRANSLUCENT_STATUS flag:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // finally change the color
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }

        // getStringExtra returns null for a missing extra rather than throwing, so action can end
        // up null; the checks below and in adPostApiCall allow for that.
        try {
            action = getIntent().getStringExtra("action");
            editCategoryid = getIntent().getStringExtra("categoryid");
            editPostid = getIntent().getStringExtra("postId");
        } catch (Exception e) {
            action = "";
        }

        // Created before changeFragment adds the first step, so values stored from then on land in
        // this instance.
        mParamMapList = new HashMap<>();
        UserId = AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.USERID);

        container = findViewById(R.id.container);
        tvStepOne = findViewById(R.id.tvStepOne);
        tvStepTwo = findViewById(R.id.tvStepTwo);
        tvStepThree = findViewById(R.id.tvStepThree);
        tvPreviousButton = findViewById(R.id.tvPreviousButton);
        tvNextButton = findViewById(R.id.tvNextButton);
        // In edit mode the tabs and first fragment are not shown here; they appear only after the
        // 1119 response has prefilled the map.
        if (action != null && action.equalsIgnoreCase("edit"))
            callEditApi();
        else {
            setCustomStyleonTabs();
            changeFragment();
        }


        // Step 0 advances to step 1 unconditionally; step 1 uploads only if validation passes; at
        // step 2 nothing happens, and the buttons are hidden there anyway.
        tvNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(CurrentFragment==0)
                {
                    // The index is changed before the styling and fragment calls because both
                    // branch on it.
                    CurrentFragment=1;
                    FirstAdPostFragment firstAdPostFragment = new FirstAdPostFragment();
                    firstAdPostFragment.saveData();
                    setCustomStyleonTabs();
                    changeFragment();
                    tvPreviousButton.setEnabled(true);
                }
                else if(CurrentFragment==1)
                {
                    // A false result leaves the wizard on step index 1 with no request sent.
                    boolean  validation = fragmentcallback.UpdateFrag();
                    if(validation) {
                        adPostApiCall();
                    }


                }
            }
        });

        // Only step index 1 can go back; step 0 has nowhere earlier to go, and step 2 has its
        // buttons hidden.
        tvPreviousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(CurrentFragment==1)
                {
                    CurrentFragment=0;
                    changeFragment();
                    setCustomStyleonTabs();
                    // Disabled again on returning to step 0; Next re-enables it when moving
                    // forward.
                    tvPreviousButton.setEnabled(false);
                }
            }
        });
    }

    /**
     * Gives the tab for the current step the selected background and blue text and the other two
     * the unselected background and white text; an index outside 0 to 2 leaves all tabs as they
     * were.
     */
    private void setCustomStyleonTabs(){
        if(CurrentFragment==0){
            tvStepOne.setBackground( getResources().getDrawable(R.drawable.classified_tab_selector));
            tvStepTwo.setBackground( getResources().getDrawable(R.drawable.classified_tab_unselector));
            tvStepThree.setBackground( getResources().getDrawable(R.drawable.classified_tab_unselector));

            tvStepOne.setTextColor( getResources().getColor(R.color.blue) );
            tvStepTwo.setTextColor( getResources().getColor(R.color.white) );
            tvStepThree.setTextColor( getResources().getColor(R.color.white) );
        }else if(CurrentFragment==1){
            tvStepOne.setBackground( getResources().getDrawable(R.drawable.classified_tab_unselector));
            tvStepTwo.setBackground( getResources().getDrawable(R.drawable.classified_tab_selector));
            tvStepThree.setBackground( getResources().getDrawable(R.drawable.classified_tab_unselector));

            tvStepOne.setTextColor( getResources().getColor(R.color.white) );
            tvStepTwo.setTextColor( getResources().getColor(R.color.blue) );
            tvStepThree.setTextColor( getResources().getColor(R.color.white) );
        }else if(CurrentFragment==2){
            tvStepOne.setBackground( getResources().getDrawable(R.drawable.classified_tab_unselector));
            tvStepTwo.setBackground( getResources().getDrawable(R.drawable.classified_tab_unselector));
            tvStepThree.setBackground( getResources().getDrawable(R.drawable.classified_tab_selector));

            tvStepOne.setTextColor( getResources().getColor(R.color.white) );
            tvStepTwo.setTextColor( getResources().getColor(R.color.white) );
            tvStepThree.setTextColor( getResources().getColor(R.color.blue) );
        }
    }

    /**
     * Replaces whatever is in the container with a new fragment for the current step; commit
     * schedules the transaction rather than running it at once.
     */
    private void changeFragment(){
        FragmentManager fragmentManager = getSupportFragmentManager();

        if(CurrentFragment==0){
            FirstAdPostFragment firstAdPostFragment = new FirstAdPostFragment();
            Bundle bundle = new Bundle();
            // Only the step 0 fragment gets the "action" value in its arguments.
            bundle.putString("action",action);
            firstAdPostFragment.setArguments(bundle);
            fragmentManager.beginTransaction().replace(R.id.container, firstAdPostFragment).commit();
        }else if(CurrentFragment==1){
            SecondAdPostFragment fragment = new SecondAdPostFragment();
            Bundle bundle = new Bundle();
            bundle.putString("action",action);
            fragmentManager.beginTransaction().replace(R.id.container, fragment).commit();
        }else if(CurrentFragment==2){
            ThirdAdPostFragment fragment = new ThirdAdPostFragment();
            fragmentManager.beginTransaction().replace(R.id.container, fragment).commit();
        }
    }



    /**
     * The last value stored for a key wins: removing and re-putting ends the same as a plain put.
     * Calls made while the map is null are silently dropped.
     */
    public static void setValueInHashMap(String key, RequestBody value){
        if(mParamMapList!=null) {
            if (mParamMapList.containsKey(key)) {
                mParamMapList.remove(key);
                mParamMapList.put(key, value);
            } else {
                mParamMapList.put(key, value);
            }
        }
    }

    /**
     * Returns null both when the map does not exist and when the key was never set, so callers
     * cannot tell these cases apart.
     */
    public static RequestBody getValue(String key) {
        return ((mParamMapList != null) && (mParamMapList.containsKey(key))) ? mParamMapList.get(key) : null;
    }

    /**
     * Leaves the map empty in either case, creating it if it was null, so later setValueInHashMap
     * calls are kept.
     */
    public static void clearValue(){
        if(mParamMapList!=null)mParamMapList.clear();
        else mParamMapList = new HashMap<>();
    }

    /**
     * Registers the validator Next uses on step index 1; a later call replaces the earlier one.
     */
    public void getValidatio(fragmentcallback fragmentcallback) {
        this.fragmentcallback =  fragmentcallback;
    }


    /**
     * Builds and sends the upload: fixed extra fields are added, the category is taken out of the
     * map and put into the URL path, and in edit mode the post id is added and the edit endpoint
     * is chosen.
     */
    private void adPostApiCall(){

        // The image part is read out here so it can be passed to postAd as its own argument.
        RequestBody image = mParamMapList.get("image");

        // These four fields are always sent, as empty text parts.
        mParamMapList.put("city",RequestBody.create(MediaType.parse("text/plain"), ""));
        mParamMapList.put("location",RequestBody.create(MediaType.parse("text/plain"), ""));
        mParamMapList.put("addressLine1",RequestBody.create(MediaType.parse("text/plain"), ""));
        mParamMapList.put("pin",RequestBody.create(MediaType.parse("text/plain"), ""));
        mParamMapList.put("userid",RequestBody.create(MediaType.parse("text/plain"), UserId));

        // Built per call from the server address in resources; the 1119 fetch builds its client
        // the same way.
        ApiInterface apiInterface = RestHttpApiClient.getClient(getString(R.string.classified_server)).create(ApiInterface.class);


        String category = "";

        // the category id is part of the endpoint path, not a form field
        try {
            RequestBody bodyCat = getValue("category");
            Buffer buffer = new Buffer();
            if(bodyCat!=null)bodyCat.writeTo(buffer);
            category =  buffer.readUtf8();
        } catch (IOException e) {
        }

        if (ClassifiedAdPostActivity.action != null && ClassifiedAdPostActivity.action.equalsIgnoreCase("edit")){
            RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), editPostid);
            // Uses the static editPostid from the intent, so the server knows which existing ad is
            // being replaced.
            mParamMapList.put("adpostId",requestBody);
        }

        // Must come after the category text is read above; removing it keeps the category out of
        // the form fields.
        mParamMapList.remove("category");

        Call<ClassifiedAdPostResponse> call = null;
        if (ClassifiedAdPostActivity.action != null && ClassifiedAdPostActivity.action.equalsIgnoreCase("edit"))
            call = apiInterface.postAd("apiadpost/post_edit_cat_ads/" + category +"/", mParamMapList, image);
        else
            call = apiInterface.postAd("apiadpost/post_cat_ads/" + category +"/", mParamMapList, image);

        // 1109 is the id onResponse checks to recognise the upload reply.
        new NetworkCallHandler(mContext, null, this, 1109).callToServerForData(call, null);

    }

    /**
     * Asks the server for the single existing ad identified by user, category and post id; the
     * reply comes back to onResponse as id 1119.
     */
    private void callEditApi() {
        HashMap<String, String> loginMap = new HashMap<>();
        loginMap.put("userId", UserId);
        loginMap.put("categoryId", editCategoryid);
        loginMap.put("adpostId", editPostid);

        ApiInterface apiInterface = RestHttpApiClient.getClient(getString(R.string.classified_server)).create(ApiInterface.class);
        Call<EditPostResponse> call = apiInterface.editAdPost("apiadpost/ad_post_user_ad_single", loginMap);
        new NetworkCallHandler(mContext, null, this, 1119).callToServerForData(call, null);
    }

    /**
     * Handles two replies: 1119 prefills the map for editing and shows step one; 1109 records the
     * ad type and moves to the result step. A null response, a missing payload or any other id
     * changes nothing.
     */
    @Override
    public void onResponse(Object mResponse, int apiId, Bundle mAdditionalData){
        if (apiId == 1119) {
            EditPostResponse responseMessage = (EditPostResponse) mResponse;
            if (responseMessage!=null && responseMessage.getUserAdDetails() != null) {
                // Cleared first so values left from an earlier form cannot mix with the ad being
                // edited.
                mParamMapList.clear();
                // Stored from the intent id, not the response, so adPostApiCall later builds the
                // edit URL with the same category.
                setValueInHashMap("category",RequestBody.create(MediaType.parse("text/plain"),editCategoryid));
                // The image comes back as a string and is stored as a plain-text part under
                // "image", which adPostApiCall passes on as the image argument.
                setValueInHashMap("image",RequestBody.create(MediaType.parse("text/plain"),responseMessage.getUserAdDetails().getAdpostImage()));
                setValueInHashMap("title",RequestBody.create(MediaType.parse("text/plain"),responseMessage.getUserAdDetails().getAdpostTitle()));
                setValueInHashMap("description",RequestBody.create(MediaType.parse("text/plain"),responseMessage.getUserAdDetails().getAdpostDescription()));
                setValueInHashMap("state",RequestBody.create(MediaType.parse("text/plain"),responseMessage.getUserAdDetails().getAdpostState()));
                setValueInHashMap("is_profile_visible",RequestBody.create(MediaType.parse("text/plain"),responseMessage.getUserAdDetails().getAdpostIsProfileVisible()));
                setValueInHashMap("display_name",RequestBody.create(MediaType.parse("text/plain"),responseMessage.getUserAdDetails().getAdpostDisplayName()));
                setValueInHashMap("email_id",RequestBody.create(MediaType.parse("text/plain"),responseMessage.getUserAdDetails().getAdpostEmailid()));

                // The intent category id picks the extra fields: for "7" it adds salary,
                // company_name, number_of_vacancy, designation and qualification. An id matching
                // none of these branches gets only the common fields above.
                if (editCategoryid!=null && editCategoryid.equalsIgnoreCase("3")) {
                    //AutoMobile Listing field
                    setValueInHashMap("price",RequestBody.create(MediaType.parse("text/plain"),responseMessage.getUserAdDetails().getAdpostPrice()));
                    setValueInHashMap("manufacture",RequestBody.create(MediaType.parse("text/plain"),responseMessage.getUserAdDetails().getAutomadsManufacture()));
                    setValueInHashMap("model",RequestBody.create(MediaType.parse("text/plain"),responseMessage.getUserAdDetails().getAutomadsModel()));
                    setValueInHashMap("color",RequestBody.create(MediaType.parse("text/plain"),responseMessage.getUserAdDetails().getAutomadsColor()));
                    setValueInHashMap("year_of_purchase",RequestBody.create(MediaType.parse("text/plain"),responseMessage.getUserAdDetails().getAdpostYearOfPurchase()));
                    setValueInHashMap("distance_driven",RequestBody.create(MediaType.parse("text/plain"),responseMessage.getUserAdDetails().getAutomadsDistanceDriven()));
                    setValueInHashMap("automobile_type",RequestBody.create(MediaType.parse("text/plain"),responseMessage.getUserAdDetails().getAutomadsAutomobileType()));

                } else if (editCategoryid!=null && editCategoryid.equalsIgnoreCase("7")) {
                // Job Ads field
                    setValueInHashMap("salary",RequestBody.create(MediaType.parse("text/plain"),responseMessage.getUserAdDetails().getJobadsSalary()));
                    setValueInHashMap("company_name",RequestBody.create(MediaType.parse("text/plain"),responseMessage.getUserAdDetails().getJobadsCompanyName()));
                    setValueInHashMap("number_of_vacancy",RequestBody.create(MediaType.parse("text/plain"),responseMessage.getUserAdDetails().getJobadsNumberOfVacancy()));
                    setValueInHashMap("designation",RequestBody.create(MediaType.parse("text/plain"),responseMessage.getUserAdDetails().getJobadsDesignation()));
                    setValueInHashMap("qualification",RequestBody.create(MediaType.parse("text/plain"),responseMessage.getUserAdDetails().getJobadsQualification()));

                } else if (editCategoryid!=null && editCategoryid.equalsIgnoreCase("8")) {
                // Property Ads field
                    setValueInHashMap("price",RequestBody.create(MediaType.parse("text/plain"),responseMessage.getUserAdDetails().getAdpostPrice()));
                    setValueInHashMap("property_type",RequestBody.create(MediaType.parse("text/plain"),responseMessage.getUserAdDetails().getPropadsListingType()));
                    setValueInHashMap("bathrooms",RequestBody.create(MediaType.parse("text/plain"),responseMessage.getUserAdDetails().getPropadsBathrooms()));
                    setValueInHashMap("bedrooms",RequestBody.create(MediaType.parse("text/plain"),responseMessage.getUserAdDetails().getPropadsBedrooms()));
                    setValueInHashMap("parking",RequestBody.create(MediaType.parse("text/plain"),responseMessage.getUserAdDetails().getPropadsParking()));
                    setValueInHashMap("nearby",RequestBody.create(MediaType.parse("text/plain"),responseMessage.getUserAdDetails().getPropadsNearby()));

                } else if (editCategoryid!=null && editCategoryid.equalsIgnoreCase("20")) {
                // Mobile Ads field
                    setValueInHashMap("price",RequestBody.create(MediaType.parse("text/plain"),responseMessage.getUserAdDetails().getAdpostPrice()));
                    setValueInHashMap("model",RequestBody.create(MediaType.parse("text/plain"),responseMessage.getUserAdDetails().getMobattrModel()));
                    setValueInHashMap("manufacture",RequestBody.create(MediaType.parse("text/plain"),responseMessage.getUserAdDetails().getMobattrManufacture()));
                    setValueInHashMap("os",RequestBody.create(MediaType.parse("text/plain"),responseMessage.getUserAdDetails().getMobattrOs()));
                    setValueInHashMap("screen_size",RequestBody.create(MediaType.parse("text/plain"),responseMessage.getUserAdDetails().getMobattrScreenSize()));

                } else if (editCategoryid!=null && editCategoryid.equalsIgnoreCase("11")) {
                // Service Ads Field
                    setValueInHashMap("price",RequestBody.create(MediaType.parse("text/plain"),responseMessage.getUserAdDetails().getAdpostPrice()));
                    setValueInHashMap("company_name",RequestBody.create(MediaType.parse("text/plain"),responseMessage.getUserAdDetails().getServadsCompanyName()));
                    setValueInHashMap("service_type",RequestBody.create(MediaType.parse("text/plain"),responseMessage.getUserAdDetails().getServadsServiceType()));

                } else if (editCategoryid!=null && editCategoryid.equalsIgnoreCase("12")) {
                    //Others
                    setValueInHashMap("price",RequestBody.create(MediaType.parse("text/plain"),responseMessage.getUserAdDetails().getAdpostPrice()));

                } else if (editCategoryid!=null && editCategoryid.equalsIgnoreCase("1118")) {
                // Electronics
                    setValueInHashMap("price",RequestBody.create(MediaType.parse("text/plain"),responseMessage.getUserAdDetails().getAdpostPrice()));
                    setValueInHashMap("year_of_purchase",RequestBody.create(MediaType.parse("text/plain"),responseMessage.getUserAdDetails().getAdpostYearOfPurchase()));
                    setValueInHashMap("model",RequestBody.create(MediaType.parse("text/plain"),responseMessage.getUserAdDetails().getEleadsModel()));
                    setValueInHashMap("manufacture",RequestBody.create(MediaType.parse("text/plain"),responseMessage.getUserAdDetails().getEleadsManufacture()));

                }

                // CurrentFragment is still 0 here, so this shows step one with the fields now in
                // the map.
                changeFragment();
                setCustomStyleonTabs();
            }
        }else if (apiId == 1109) {
            ClassifiedAdPostResponse responseMessage = (ClassifiedAdPostResponse) mResponse;
            if (responseMessage!=null && responseMessage.getCategoryAdsPost() != null) {
                // Emptied after a successful upload so nothing carries over into another post.
                mParamMapList.clear();

                // Stores the returned ad type in shared preferences under ISADTYPE.
                AppSharedPrefrenceManager.getInstance(mContext).setStringValue(AppSharedPrefrenceConstant.ISADTYPE, responseMessage.getCategoryAdsPost().getAdsType());

                        // Index 2 shows the third fragment; both buttons are hidden so the
                        // finished post cannot be moved back into or resubmitted from this screen.
                        CurrentFragment = 2;
                        changeFragment();
                        setCustomStyleonTabs();
                        tvPreviousButton.setVisibility(View.GONE);
                        tvNextButton.setVisibility(View.GONE);


            }
        }
    }

    /**
     * Failures for either id are ignored: the wizard stays on its current step, and in edit mode
     * step one is never shown.
     */
    @Override
    public void onFailure(Object mResponse, int apiId, Bundle mAdditionalData){

    }

    /**
     * The map is static and outlives this activity, so it is emptied here to keep old values out
     * of the next wizard.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mParamMapList.clear();
    }

    /**
     * Back ends the whole wizard at any step instead of returning to the previous step; only the
     * Previous button goes from step 1 to step 0.
     */
    @Override
    public void onBackPressed() {
        mParamMapList.clear();
        finish();
    }
}
