package com.branorex.zalrira.android.activity.ui.activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import androidx.core.app.JobIntentService;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.clevertap.android.sdk.PushPermissionResponseListener;
import com.clevertap.android.sdk.displayunits.DisplayUnitListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.data.model.Category;
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.inshorts.fragments.MainListingInShorts;
import com.branorex.zalrira.android.activity.interfaces.ChangeViewPager;
import com.branorex.zalrira.android.activity.network.Apiinterface.StringRequestApi;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.service.UpdateAMSFileService;
import com.branorex.zalrira.android.activity.ui.fragment.EdSelectPage;
import com.branorex.zalrira.android.activity.ui.fragment.ElectionNativeHomeFragment;
import com.branorex.zalrira.android.activity.ui.fragment.MainListingAapKeLiyeCRE;
import com.branorex.zalrira.android.activity.ui.fragment.MainListingFragment;
import com.branorex.zalrira.android.activity.ui.fragment.MainListingFragmentSingleSubCat;
import com.branorex.zalrira.android.activity.ui.fragment.NewsListingFragmentPersonalize;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceConstant;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceManager;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * Hosts the listing fragments and receives their bottom-ad reload callbacks, along with CleverTap
 * push-permission and display-unit callbacks.
 */
public class MainActivity extends ActivityBase implements EdSelectPage.OnEditionPageListener,
        ChangeViewPager, MainListingFragmentSingleSubCat.ReloadBottomAds, MainListingFragment.ReloadBottomAdsOnSwipe, ElectionNativeHomeFragment.ReloadBottomAdsOnSwipe,
		NewsListingFragmentPersonalize.ReloadBottomAdsPersonalize, MainListingInShorts.ReloadBottomAdsOnInshortsSwipe, MainListingAapKeLiyeCRE.ReloadBottomAdsPersonalize, PushPermissionResponseListener, DisplayUnitListener {

    private String TAG = "MainActivity";
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Index into mTabList for the tab currently shown; it must stay within the list's bounds when
     * read.
     */
    public int mCurrentTabPostion = 0;
    /**
     * HOMEJSON and mTabList are static, so they outlive this activity instance and are shared by
     * every instance.
     */
    public static RootJsonCategory HOMEJSON;
    public static ArrayList<Category> mTabList = new ArrayList<>();
    /**
     * When true, callAdsService fetches no ad feed and starts no service.
     */
    private boolean isSubscribed_adfree = false;





    /**
     * Loads ad-unit settings unless the user is ad-free. Any exception is swallowed here, so a
     * failure leaves the Amd fields as they were and starts no service.
     */
    private void callAdsService() {
        try {

            if (!isSubscribed_adfree){

                    String mAMSLinkWithSpecialCharacter = "https://ads-config.example/feed/apps/static/menu/android/2.5/AndroidAmsNew.json";
                // The feed link from HOMEJSON replaces the built-in one only when HOMEJSON, its
                // items and amsLocationNew are usable. A null HOMEJSON, or a null or empty
                // amsLocationNew, keeps the built-in link.
                if (HOMEJSON != null && HOMEJSON.items.amsLocationNew != null && !HOMEJSON.items.amsLocationNew.equalsIgnoreCase("")) {
                    mAMSLinkWithSpecialCharacter = HOMEJSON.items.amsLocationNew;

                }
                getAdsValue(mAMSLinkWithSpecialCharacter);
                // On API 26 (O) and above the work goes through JobIntentService.enqueueWork,
                // because starting a background service directly is restricted there. Older
                // versions use startService. Job id 1001 must stay the same for all work enqueued
                // to this service class.
                if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.O) {
                    Intent mIntentLocalService = new Intent();
                    // Both branches send the action "START", so the service sees the same intent
                    // on every API level.
                    mIntentLocalService.setAction("START");
                    JobIntentService.enqueueWork(this, UpdateAMSFileService.class, 1001,mIntentLocalService);
                } else {
                    Intent intentAmsDownLoad = new Intent(MainActivity.this, UpdateAMSFileService.class);
                    intentAmsDownLoad.setAction("START");
                    startService(intentAmsDownLoad);
                }

            }else {
                    // Ad-free users skip both the feed fetch and the service start.
                    Helper.setAMSToNull(this);
                }
        }catch (Exception e){

        }
    }


    /**
     * Fetches the ad feed through MyAsyncTask and copies the "AMD" object's values into static Amd
     * fields. If the body is not JSON or has no "AMD" object, getJSONObject throws before any
     * assignment, so no field changes and loadInterstitial is not called.
     */
    private void getAdsValue(String amsLink) {
        try{
            new MyAsyncTask(this, amsLink, false){
                @Override
                public void onResponseReceived(String result) {
                    try{
                        JSONObject objectFullResponse = new JSONObject(result);
                        objectFullResponse = objectFullResponse.getJSONObject("AMD");

                        // English reads the "E_"-prefixed keys and every other language reads the
                        // bare keys, e.g. "E_Listing_mgid" versus "Listing_mgid". optString
                        // returns "" for a missing key, so a unit absent from the feed overwrites
                        // any earlier value with an empty string. Both branches must list the same
                        // fields, or one language keeps stale values.
                        if(Helper.isSelectedLanguageEnglish(MainActivity.this)){
                            Amd.Zero_Position_320_480 = objectFullResponse.optString("E_Zero_Position_320_480");
                            Amd.Cache_Position_320_480 = objectFullResponse.optString("E_Cache_Position_320_480");
                            Amd.Listing_CTN_Native_repeat = objectFullResponse.optString("E_Listing_CTN_Native_repeat");
                            Amd.Listing_300X250_repeat = objectFullResponse.optString("E_Listing_300X250_repeat");
                            Amd.Tab_Listing_Top_320X50 = objectFullResponse.optString("E_Tab_Listing_Top_320X50");
                            Amd.Listing_Top_300x250 = objectFullResponse.optString("E_Listing_Top_300x250");
                            Amd.Listing_bottom_banner = objectFullResponse.optString("E_Listing_bottom_banner");
                            Amd.Listing_CTN_BIG = objectFullResponse.optString("E_Listing_CTN_BIG");
                            Amd.Detail_Top_300_250 = objectFullResponse.optString("E_Detail_Top_300_250");
                            Amd.Detail_bottom_banner = objectFullResponse.optString("E_Detail_bottom_banner");
                            Amd.Detail_bottom_300_250 = objectFullResponse.optString("E_Detail_bottom_300_250");
                            Amd.Direct_320_50 = objectFullResponse.optString("E_Direct_320_50");
                            Amd.Detail_bottom_grid_Vendor = objectFullResponse.optString("E_Detail_bottom_grid_Vendor");
                            Amd.accuweather_300_250 = objectFullResponse.optString("E_accuweather_300_250");
                            Amd.accuweather_320_50 = objectFullResponse.optString("E_accuweather_320_50");
                            Amd.election_320X50_bottom = objectFullResponse.optString("E_election_320X50_bottom");
                            Amd.election_300X250_middle = objectFullResponse.optString("E_election_300X250_middle");
                            Amd.Epaper_300_250 = objectFullResponse.optString("E_Epaper_300_250");
                            Amd.Epaper_320_50 = objectFullResponse.optString("E_Epaper_320_50");
                            Amd.Epaper_320_100 = objectFullResponse.optString("E_Epaper_320_100");
                            Amd.Listing_mgid = objectFullResponse.optString("E_Listing_mgid");
                            Amd.Cricket_quiz_300x50 = objectFullResponse.optString("E_Cricket_quiz_300x50");
                            Amd.Quiz_play = objectFullResponse.optString("E_Quiz_play");
                            Amd.Listing_category_300X250 = objectFullResponse.optString("E_Listing_category_300X250");
                            Amd.Article_Detail_thirdpara_300X250 = objectFullResponse.optString("E_Article_Detail_thirdpara_300X250");
                            Amd.Notification_Detail_300X250 = objectFullResponse.optString("E_Notification_Detail_300X250");
                            Amd.Listing_Category_Facebook = objectFullResponse.optString("E_Listing_Category_Facebook");
                            Amd.Unlimited_Listing_Facebook = objectFullResponse.optString("E_Unlimited_Listing_Facebook");
                            Amd.News_Detail_Facebook = objectFullResponse.optString("E_News_Detail_Facebook");
                            Amd.Photo_Gallery_Bottom_Banner = objectFullResponse.optString("E_Photo_Gallery_Bottom_Banner");
                            Amd.InShorts_300_250 = objectFullResponse.optString("E_InShorts_300_250");
                            Amd.Epaper_Interstitial_320_480 = objectFullResponse.optString("E_Epaper_Interstitial_320_480");
                            Amd.Reward_Video_320_480 = objectFullResponse.optString("E_Reward_Video_320_480");
                            Amd.Election_300X250_tally = objectFullResponse.optString("E_Election_300X250_tally");
                            Amd.Election_News_Item_300X250 = objectFullResponse.optString("E_Election_News_Item_300X250");
                            Amd.listing_ctn_250 = objectFullResponse.optString("E_listing_ctn_250");
                            Amd.bottom_ctn_50 = objectFullResponse.optString("E_bottom_ctn_50");
                            Amd.Special_Character = objectFullResponse.optString("E_Special_Character");
                            Amd.Quiz_Reward_Video_320_480 = objectFullResponse.optString("E_Quiz_Reward_Video_320_480");
                            // The key case differs from the field name here and in the two
                            // assignments below, e.g. "E_yl_bottom_banner" and
                            // "E_Detail_top_320x50". Renaming the field must not change the key.
                            Amd.YL_Bottom_Banner = objectFullResponse.optString("E_yl_bottom_banner");
                            Amd.election_native_320X50_top = objectFullResponse.optString("E_election_native_320X50_top");
                            Amd.WEBSTORY_DETAIL_320X250 = objectFullResponse.optString("E_WEBSTORY_DETAIL_320X250");
                            Amd.DETAIL_TOP_320X50 = objectFullResponse.optString("E_Detail_top_320x50");

                        }else{
                            Amd.Zero_Position_320_480 = objectFullResponse.optString("Zero_Position_320_480");
                            Amd.Cache_Position_320_480 = objectFullResponse.optString("Cache_Position_320_480");
                            Amd.Listing_CTN_Native_repeat = objectFullResponse.optString("Listing_CTN_Native_repeat");
                            Amd.Listing_300X250_repeat = objectFullResponse.optString("Listing_300X250_repeat");
                            Amd.Tab_Listing_Top_320X50 = objectFullResponse.optString("Tab_Listing_Top_320X50");
                            Amd.Listing_Top_300x250 = objectFullResponse.optString("Listing_Top_300x250");
                            Amd.Listing_bottom_banner = objectFullResponse.optString("Listing_bottom_banner");
                            Amd.Listing_CTN_BIG = objectFullResponse.optString("Listing_CTN_BIG");
                            Amd.Detail_Top_300_250 = objectFullResponse.optString("Detail_Top_300_250");
                            Amd.Detail_bottom_banner = objectFullResponse.optString("Detail_bottom_banner");
                            Amd.Detail_bottom_300_250 = objectFullResponse.optString("Detail_bottom_300_250");
                            Amd.Direct_320_50 = objectFullResponse.optString("Direct_320_50");
                            Amd.Detail_bottom_grid_Vendor = objectFullResponse.optString("Detail_bottom_grid_Vendor");
                            Amd.accuweather_300_250 = objectFullResponse.optString("accuweather_300_250");
                            Amd.accuweather_320_50 = objectFullResponse.optString("accuweather_320_50");
                            Amd.election_320X50_bottom = objectFullResponse.optString("election_320X50_bottom");
                            Amd.election_300X250_middle = objectFullResponse.optString("election_300X250_middle");
                            Amd.Epaper_300_250 = objectFullResponse.optString("Epaper_300_250");
                            Amd.Epaper_320_50 = objectFullResponse.optString("Epaper_320_50");
                            Amd.Epaper_320_100 = objectFullResponse.optString("Epaper_320_100");
                            Amd.Listing_mgid = objectFullResponse.optString("Listing_mgid");
                            Amd.Cricket_quiz_300x50 = objectFullResponse.optString("Cricket_quiz_300x50");
                            Amd.Quiz_play = objectFullResponse.optString("Quiz_play");
                            Amd.Listing_category_300X250 = objectFullResponse.optString("Listing_category_300X250");
                            Amd.Article_Detail_thirdpara_300X250 = objectFullResponse.optString("Article_Detail_thirdpara_300X250");
                            Amd.Notification_Detail_300X250 = objectFullResponse.optString("Notification_Detail_300X250");
                            Amd.Listing_Category_Facebook = objectFullResponse.optString("Listing_Category_Facebook");
                            Amd.Unlimited_Listing_Facebook = objectFullResponse.optString("Unlimited_Listing_Facebook");
                            Amd.News_Detail_Facebook = objectFullResponse.optString("News_Detail_Facebook");
                            Amd.Photo_Gallery_Bottom_Banner = objectFullResponse.optString("Photo_Gallery_Bottom_Banner");
                            Amd.InShorts_300_250 = objectFullResponse.optString("InShorts_300_250");
                            Amd.Epaper_Interstitial_320_480 = objectFullResponse.optString("Epaper_Interstitial_320_480");
                            Amd.Reward_Video_320_480 = objectFullResponse.optString("Reward_Video_320_480");
                            Amd.Election_300X250_tally = objectFullResponse.optString("Election_300X250_tally");
                            Amd.Election_News_Item_300X250 = objectFullResponse.optString("Election_News_Item_300X250");
                            Amd.listing_ctn_250 = objectFullResponse.optString("listing_ctn_250");
                            Amd.bottom_ctn_50 = objectFullResponse.optString("bottom_ctn_50");
                            Amd.Special_Character = objectFullResponse.optString("Special_Character");
                            Amd.Quiz_Reward_Video_320_480 = objectFullResponse.optString("Quiz_Reward_Video_320_480");
                            Amd.YL_Bottom_Banner = objectFullResponse.optString("yl_bottom_banner");
                            Amd.election_native_320X50_top = objectFullResponse.optString("election_native_320X50_top");
                            Amd.WEBSTORY_DETAIL_320X250 = objectFullResponse.optString("WEBSTORY_DETAIL_320X250");
                            Amd.DETAIL_TOP_320X50 = objectFullResponse.optString("Detail_top_320x50");
						}

                        // These keys have no language variant and are read the same way for every
                        // language.
                        Amd.Payu_Merchant_Key = objectFullResponse.optString("payu_merchant_key");
                        Amd.Payu_Salt_Key = objectFullResponse.optString("payu_salt_key");
                        Amd.podcast_top_250 = objectFullResponse.optString("podcast_top_250");
                        Amd.podcast_bottom_50 = objectFullResponse.optString("podcast_bottom_50");
                        Amd.Detail_Bottom_300_250_AB = objectFullResponse.optString("Detail_Bottom_300_250_AB");
                        Amd.Listing_Medium_300x250 = objectFullResponse.optString("Listing_Medium_300x250");
                        Amd.Listing_outbrain = objectFullResponse.optString("Listing_outbrain");
                        Amd.is_thirdparty_sticky_active = objectFullResponse.optString("is_thirdparty_sticky_active");
                        Amd.thirdparty_script = objectFullResponse.optString("thirdparty_script");

                        Amd.MCANVASAD_UNIT = objectFullResponse.optString("mcanvasad_unit");
                        Amd.MCANVASAD_XNDRP = objectFullResponse.optString("mcanvasad_xndrp");



                        // This runs only after every Amd field above is set, so the interstitial
                        // uses the unit values just parsed.
                        MainActivity.this.loadInterstitial();
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            }.execute();
        }catch (Exception ex){
            ex.printStackTrace();
        }

    }


    /**
     * Checks the remote yield-love switch and updates the application flag.
     */

    public void getStringResponse() {
        final String urlToRequest = "https://ads-config.example/" + "feed/apps/static/menu/android/2.5/yeldwell.xml";

        Retrofit retrofit = RestHttpApiClient.getClientSingle("https://ads-config.example/");
        StringRequestApi stringRequestApi = retrofit.create(StringRequestApi.class);
        Call<String> call = stringRequestApi.getStringJson(urlToRequest);
        // Request code 1004 identifies this call in both callbacks; onFailure only logs it.
        NetworkCallHandler networkCallHandler = new NetworkCallHandler(MainActivity.this, new NetworkCallInterface() {
            @Override
            public void onResponse(Object object, int mRequestCode, Bundle mResponseBundle) {

                // The match is on exact substrings of the body, so any other spelling of the tag
                // matches none of the three cases. A body matching none of the cases leaves
                // isYLActive unchanged.
                if (object.toString().contains("<yield_love>on</yield_love>")) {
                    ZalriraApplication.getInstance().isYLActive = false;
                } else if (object.toString().contains("<yield_love>off</yield_love>")) {
                    ZalriraApplication.getInstance().isYLActive = false;
                }else if (TextUtils.isEmpty(object.toString())){

                    ZalriraApplication.getInstance().isYLActive = false;
                }

            }

            @Override
            public void onFailure(Object object, int mRequestCode, Bundle mResponseBundle) {
                Log.e(TAG, "Response error "+ mRequestCode);
            }
        }, 1004);
        networkCallHandler.callToServerForData(call, null);
    }


    /**
     * Return visible fragment
     */
    public Fragment getVisibleFragment(){
        // Returns the first visible fragment in the order getFragments lists them, or null when
        // none is visible. If several are visible, only the earliest in that list is returned.
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();

        if(fragments == null){
            return null;
        }

        // Null entries in the list are skipped rather than dereferenced.
        for(Fragment fragment : fragments){
            if(fragment != null && fragment.isVisible()){
                return fragment;
            }
        }
        return null;
    }

    //Firebase event GA Retention
    private void sendWeekEventGA(String screenName) {
        // The screen name gets an underscore but the event name does not. For screenName "Home"
        // the screen is "Retention_Home" and the event is "Retention_EventHome".
        mFirebaseAnalytics.setCurrentScreen(this, "Retention_"+screenName, null);
        Bundle bundle = new Bundle();
        bundle.putString("eventCategory","Retention");
        bundle.putString("eventAction",screenName);
        mFirebaseAnalytics.logEvent("Retention_Event"+screenName, bundle);
    }


    /**
     * Sends four custom dimensions. For screenName "Sports" and title "Cricket", dimension 2 is
     * "HomeSports", dimension 3 is "Cricket" and the label is "sidemenu_Sports".
     */
    private void sendGA(String screenName, final String title) {
        HashMap<Integer, String> prop = new HashMap<>();
        prop.put(1, "Home");
        prop.put(2, "Home" + screenName);
        prop.put(3, title);
        // Only a stored preferred language of 2 reports "Hindi"; every other value reports
        // "English".
        if (Helper.getIntValueFromPrefs(this, Constant.AppPrefences.PREFERRED_LANGUAGE) == 2) {
            prop.put(4, "Hindi");
        } else {
            prop.put(4, "English");
        }
        String labelName;
        labelName = "sidemenu_";
        Helper.sendCustomDimensiontoGA(this, labelName + screenName, prop, "page_url");
    }

    /**
     * The parameter is a whole Category; both its labelEn and type are read. A type containing
     * "web" in any case is reported as "Webview", and a null or other type as "Listing". A null
     * category throws inside the try, so it is printed and no event is sent.
     */
    private void sendClevertapTabEvents(Category labelEn) {
        try {
            HashMap<String, Object> prop = new HashMap<>();
            prop.put(Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_CATEGORY, Helper.capitalize(labelEn.labelEn));
            if (labelEn.type != null && labelEn.type.toLowerCase().contains("web")) {
                prop.put(Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENTYPE, "Webview");
            }else {
                prop.put(Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENTYPE, "Listing");
            }
            prop.put(Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENNAME, Helper.capitalize(labelEn.labelEn));
            Helper.sendClevertapEvents(this, Constant.CleverTapKeys.CLEVERTAP_EVENT_TAB, prop);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Same "web" rule as sendClevertapTabEvents, but a non-web type is reported as its own
     * capitalized value instead of "Listing". The caller chooses the event name.
     */
    private void sendClevertapTopandFooterEvents(String title,String type,String eventName) {
        try {
            HashMap<String, Object> prop = new HashMap<>();
            prop.put(Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_CATEGORY, Helper.capitalize(title));
            if (type != null && type.toLowerCase().contains("web")) {
                prop.put(Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENTYPE, "Webview");
            }else {
                prop.put(Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENTYPE, Helper.capitalize(type));
            }
            prop.put(Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENNAME, Helper.capitalize(title));
            Helper.sendClevertapEvents(this, eventName, prop);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }



    private void sendEventOnHeaderFooter(String title,String screenName,String position) {
        Helper.sendEventOnHomeHeaderFooter(this,screenName,title,position);
    }

    /**
     * Language is always reported as "Hindi" here, whatever the stored preference.
     */
    private void sendInShortsGA() {

        HashMap<Integer, String> prop = new HashMap<Integer, String>();

        prop.put(1, "InShorts");
        prop.put(2, "InShorts");
        prop.put(3, "InShorts");
        prop.put(4, "Hindi");

        Helper.sendCustomDimensiontoGA(this, "InShorts_Listing", prop,"page_url");
        Helper.sendEventTab(this, "InShorts","top_navigation_");

    }

    private void sendEventTopNavigationState() {

        Helper.sendEventTab(this, "State","top_navigation_");
    }

    /**
     * GA is sent only when both the stored state and city are non-null. Empty strings still pass,
     * giving the label "Rajya_".
     */
    void sendGA_State_Fragment(){

        String state = AppSharedPrefrenceManager.getInstance(this).getStringValue(AppSharedPrefrenceConstant.FAV_LIST_STATE);
        String city = AppSharedPrefrenceManager.getInstance(this).getStringValue(AppSharedPrefrenceConstant.FAV_LIST_CITY);

        if(state!=null && city!=null) {

            HashMap<Integer, String> prop = new HashMap<Integer, String>();

            prop.put(1, state);
            prop.put(2, city);
            prop.put(3, "Listing");
            prop.put(4, "Hindi");

            Helper.sendCustomDimensiontoGA(this, "Rajya_" + state, prop, "page_url");
        }

        // The CleverTap tab event is sent even when GA was skipped. If mCurrentTabPostion is
        // outside mTabList, get throws, the error is printed and no event is sent.
        try {
            sendClevertapTabEvents(mTabList.get(mCurrentTabPostion));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
