package com.branorex.zalrira.android.activity.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import com.clevertap.android.sdk.PushPermissionResponseListener;
import com.clevertap.android.sdk.displayunits.DisplayUnitListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.gson.Gson;
import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.Category;
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.inshorts.fragments.MainListingInShorts;
import com.branorex.zalrira.android.activity.interfaces.ChangeViewPager;
import com.branorex.zalrira.android.activity.tabstate.MainStateListingTabContainer;
import com.branorex.zalrira.android.activity.ui.fragment.EdSelectPage;
import com.branorex.zalrira.android.activity.ui.fragment.ElectionNativeHomeFragment;
import com.branorex.zalrira.android.activity.ui.fragment.MainListingAapKeLiye;
import com.branorex.zalrira.android.activity.ui.fragment.MainListingAapKeLiyeCRE;
import com.branorex.zalrira.android.activity.ui.fragment.MainListingFragment;
import com.branorex.zalrira.android.activity.ui.fragment.MainListingFragmentSingleSubCat;
import com.branorex.zalrira.android.activity.ui.fragment.NewsListingFragmentPersonalize;
import com.branorex.zalrira.android.activity.utils.AdmobInterstitialHome;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.mcanvas.opensdk.AdListener;
import com.mcanvas.opensdk.AdView;
import com.mcanvas.opensdk.InterstitialAdView;
import com.mcanvas.opensdk.NativeAdResponse;
import com.mcanvas.opensdk.ResultCode;
import java.io.File;
import java.util.ArrayList;

public class MainActivity extends ActivityBase implements EdSelectPage.OnEditionPageListener, ChangeViewPager,
        MainListingFragmentSingleSubCat.ReloadBottomAds, MainListingFragment.ReloadBottomAdsOnSwipe,
        ElectionNativeHomeFragment.ReloadBottomAdsOnSwipe,
        NewsListingFragmentPersonalize.ReloadBottomAdsPersonalize,
        MainListingInShorts.ReloadBottomAdsOnInshortsSwipe, MainListingAapKeLiyeCRE.ReloadBottomAdsPersonalize,
        PushPermissionResponseListener, DisplayUnitListener {


    /**
     * Static, so every page and the adapter share one tab list for the whole process.
     */
    public static ArrayList<Category> mTabList = new ArrayList<>();
    public static AppUpdateManager appUpdateManager;
    public static InstallStateUpdatedListener installStateUpdatedListener;
    public static RootJsonCategory HOMEJSON;
    public int mCurrentTabPostion = 0;

    InterstitialAdView iav;

    private void popupSnackbarForCompleteUpdateAndUnregister(String strMessage, String strDownloadType, String strStatus) {

        LinearLayout fl_footer_bottomview = findViewById(R.id.fl_footer_bottomview);
        // Indefinite length keeps the update prompt up until it is dismissed. Anchoring it to the
        // footer keeps it above the bottom bar.
        Snackbar snackbar = Snackbar.make(findViewById(R.id.drawer_layout), "", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAnchorView(fl_footer_bottomview);
        LayoutInflater layoutInflater = getLayoutInflater();
        View parentView = layoutInflater.inflate(R.layout.layout_app_update, null);
        // A transparent background and zero padding let the inflated layout supply the whole look.
        snackbar.getView().setBackgroundColor(Color.TRANSPARENT); // for transparent background
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        snackbarLayout.setPadding(0, 0, 0, 0);
        TextView gotoButton = parentView.findViewById(R.id.gotoButton);
        TextView tvAppupdateMessage = parentView.findViewById(R.id.tvAppupdateMessage);
        tvAppupdateMessage.setText(strMessage);
        gotoButton.setText(strDownloadType);
        if (gotoButton.getText().toString().equalsIgnoreCase("Restart")) {
            gotoButton.setClickable(true);
        } else {
            gotoButton.setClickable(false);
        }
        gotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The flag is written before completeUpdate(), which restarts the app to
                    // install the update. A failed write is ignored so the install still goes
                    // ahead.
                    Helper.setBooleanValueinPrefs(view.getContext(), "isAppUpdated", true);
                } catch (Exception e) {

                }
                appUpdateManager.completeUpdate();

            }
        });
        // Index 0 places the custom view before the snackbar's own text and action views.
        snackbarLayout.addView(parentView, 0);
        snackbar.show();
    }

    private void startEpaperDownloadService() {
    }

    private void unregisterInstallStateUpdListener() {
        // Either field can still be null if no update check has registered a listener.
        if (appUpdateManager != null && installStateUpdatedListener != null)
            appUpdateManager.unregisterListener(installStateUpdatedListener);
    }

    /**
     * getFileStreamPath resolves the name inside the app's private files directory. Any exception
     * is reported as "not found".
     */
    public boolean isFileExist(Context context, String filename) {
        File file = null;
        try {
            file = context.getFileStreamPath(filename);
            if (file != null && file.exists()) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Reads the cached tab JSON from app-private storage. HOMEJSON and the application copy are
     * replaced only when parsing yields a non-null root. A missing file, empty file or bad JSON
     * leaves earlier values untouched.
     */
    private void initializeJSONVariables() {
        String finalJsonTabScreenJson = null;
        try {
            if (isFileExist(MainActivity.this, "tabs_classified_zalrira.txt")) {
                finalJsonTabScreenJson = readFile("tabs_classified_zalrira.txt");

                if (finalJsonTabScreenJson.length() > 0) {
                    try {
                        RootJsonCategory root = new Gson().fromJson(finalJsonTabScreenJson, RootJsonCategory.class);
                        if (root != null) {
                            HOMEJSON = root;
                            ZalriraApplication.getInstance().mJsonFile = HOMEJSON;
                        }
                    } catch (Exception e) {

                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The loaded ad is kept in a static field for later use. It is shown at once only when the
     * activity was opened from a notification. A failed load clears the field and falls back to
     * loadmCanvasIntestitial().
     */
    public void floatShow(final Activity mActivity, String strUnitId, boolean isFromnotification) {
        try {
            System.out.println("@@@@@@@@ " + strUnitId);
            AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder()
                    .setPublisherProvidedId(Helper.generateRandomNumber(mActivity))
                    .build();
            AdManagerInterstitialAd.load(mActivity, strUnitId,
                    adRequest, new AdManagerInterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AdManagerInterstitialAd ad) {
                            super.onAdLoaded(ad);
                            Log.e("AD Load Interstitial", "Loaded");
                            AdmobInterstitialHome.fPublisherInterstitialAd = ad;
                            if (isFromnotification) {
                                AdmobInterstitialHome.fPublisherInterstitialAd.show(mActivity);
                            }

                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            AdmobInterstitialHome.fPublisherInterstitialAd = null;
                            Log.e("AD Load Interstitial", "Failed");
                            loadmCanvasIntestitial();
                        }
                    });
        } catch (Exception e) {

        }
    }

    void loadmCanvasIntestitial() {

        // Both config values must be non-empty and not "N/A" before a new view is built.
        if (!TextUtils.isEmpty(Amd.MCANVASAD_UNIT) && !Amd.MCANVASAD_UNIT.equalsIgnoreCase("N/A") &&
                !TextUtils.isEmpty(Amd.MCANVASAD_XNDRP) && !Amd.MCANVASAD_XNDRP.equalsIgnoreCase("N/A")) {
            // A new view is created only on API 28 and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                iav = new InterstitialAdView(MainActivity.this);
                iav.setPlacementID(Amd.MCANVASAD_UNIT);
                iav.getMcanvasMediationConfig();
                iav.setCloseButtonDelay(-1);
                iav.disableLocationAccessPermissionPrompt();
                iav.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded(AdView adView) {

                    }

                    @Override
                    public void onAdLoaded(NativeAdResponse nativeAdResponse) {

                    }

                    @Override
                    public void onAdRequestFailed(AdView adView, ResultCode resultCode) {
                        // On failure the request is handed to mediation. Only the first partner is
                        // tried, and only a "gam" partner with an ad unit that is non-empty and
                        // not "NaN" leads to a request.
                        iav.startMcanvasMediation();
                        String[] arrPartnersName = iav.getMcanvasPartners();
                        if (arrPartnersName != null && arrPartnersName.length > 0) {
                            String adSource = arrPartnersName[0];

                            String adUnitId =
                                    (String) iav.getMcanvasPartnersAdunits().get(adSource); // takes partner name as key and returns adunitid respective to that partner
                            if (adSource.equalsIgnoreCase("gam") && adUnitId != null && !adUnitId.isEmpty() && !adUnitId.equalsIgnoreCase("NaN")) {

                                AdmobInterstitialHome.requestmCanvasGAMInterstitial(adUnitId, MainActivity.this);
                            }
                        } else {
                            Log.i("OPENSDK-Mcanvas-DEBUG", "iav.getMcanvasPartners:: " + arrPartnersName);
                        }
                    }

                    @Override
                    public void onAdExpanded(AdView adView) {

                    }

                    @Override
                    public void onAdCollapsed(AdView adView) {

                    }

                    @Override
                    public void onAdClicked(AdView adView) {

                    }

                    @Override
                    public void onAdClicked(AdView adView, String url) {

                    }

                    @Override
                    public void onAdImpression(AdView adView) {

                    }

                    @Override
                    public void onLazyAdLoaded(AdView adView) {

                    }
                });

            }
        }
        // The field outlives a single call, so a view built earlier is loaded again even when the
        // checks above no longer pass.
        if (iav != null) {
            iav.startLoadAd();
        }
    }

    public void hideFooterTab() {
    }

    public void showFooterTab() {
    }

    public int getSelectedTabPostion() {
        return mCurrentTabPostion;
    }

    /**
     * The page count, titles and fragments are all read live from the static mTabList, so the
     * adapter always reflects its current contents.
     */
    public class MainActivityTabsAdapter extends FragmentStatePagerAdapter {

        public MainActivityTabsAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public Fragment getItem(int position) {
            // A position past the end of mTabList, or a null list, falls back to the plain listing
            // fragment instead of indexing out of range.
            if (!(mTabList != null && mTabList.size() > position)) {
                // Each page gets the whole tab list as JSON plus its own position, not only its
                // own category.
                return MainListingFragment.newInstance(position, new Gson().toJson(mTabList));
            } else if (mTabList.get(position).labelEn.trim().equalsIgnoreCase("InShorts")) {
                String modelCatList = new Gson().toJson(mTabList);
                return MainListingInShorts.Companion.newInstance(position, modelCatList);
            } else if (mTabList.get(position).labelEn.trim().equalsIgnoreCase("Election_native")) {
                // Uses new_url when it is non-empty, else url.
                String NativeTemUrl = mTabList.get(position).
                        new_url != null && !mTabList.get(position).
                        new_url.isEmpty() ? mTabList.get(position).new_url : mTabList.get(position).url;
                String jsonUrl[] = NativeTemUrl.split("/");
                if (NativeTemUrl != null && !NativeTemUrl.isEmpty()) {
                    // The last path segment is saved as the sub URL and the rest as the base. For
                    // "a/b/c.json" the sub URL is "c.json" and the base is "a/b/". replace()
                    // removes every occurrence of that segment, not only the last.
                    String mElectionTabId = jsonUrl[jsonUrl.length - 1];
                    Helper.saveStringValueInPrefs(MainActivity.this, Constant.AppPrefences.ELECTION_SUB_URL, mElectionTabId);
                    Helper.saveStringValueInPrefs(MainActivity.this, Constant.AppPrefences.ELECTION_BASE_URL, NativeTemUrl.replace(mElectionTabId, ""));
                }
                return ElectionNativeHomeFragment.newInstance(position, new Gson().toJson(mTabList));
            } else if (mTabList.get(position).labelEn.trim().equalsIgnoreCase("State_City")) {
                return MainStateListingTabContainer.newInstance();
            } else if ((mTabList != null && mTabList.size() > position &&
                    mTabList.get(position).labelEn.equalsIgnoreCase("MyFeed"))) {

                    return MainListingAapKeLiye.newInstance(position, new Gson().toJson(mTabList));
            } else if ((mTabList != null && mTabList.size() > position &&
                    mTabList.get(position).isLoadMore.equalsIgnoreCase("1"))) {
                return MainListingFragmentSingleSubCat.newInstance(position, new Gson().toJson(mTabList));

            } else {
                return MainListingFragment.newInstance(position, new Gson().toJson(mTabList));
            }
        }

        @Override
        public int getCount() {
            return mTabList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabList.get(position).label;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes the pager rebuild every page whenever the adapter is
            // notified, so a reloaded mTabList replaces all old fragments. Otherwise pages already
            // created would keep their old category.
            return POSITION_NONE;
        }

        public View getTabView(int position) {
            try {
                LayoutInflater inflater = LayoutInflater.from(MainActivity.this);
                View convertView = inflater.inflate(R.layout.custom_tab, null);
                TextView tv_tabItem = convertView.findViewById(R.id.tv_tabItem);
                AppCompatTextView tv_tabItem_tag = convertView.findViewById(R.id.tv_tabItem_tag);
                // The label colour follows the app theme. Color.parseColor throws on a malformed
                // colour string, which lands in the catch below and makes the method return null.
                if (Helper.getTheme(MainActivity.this)) {
                    tv_tabItem.setTextColor(Color.parseColor(mTabList.get(position).tab_label_color_darkmode));
                } else {
                    tv_tabItem.setTextColor(Color.parseColor(mTabList.get(position).tab_label_color));
                }

                tv_tabItem.setText(mTabList.get(position).label);

                // Only the first tab gets the bold font.
                if (position == 0) {
                    tv_tabItem.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Poppins-Bold.ttf"));
                }

                // The tag is shown only when the tab has a non-empty icon URL and is_special_tab
                // is "yes".
                if (!(mTabList.get(position).iconUrl != null && !mTabList.get(position).iconUrl.isEmpty())) {
                    tv_tabItem_tag.setVisibility(View.GONE);
                } else {
                    if (mTabList.get(position).is_special_tab.equalsIgnoreCase("yes")) {
                        tv_tabItem_tag.setVisibility(View.VISIBLE);
                    } else {
                        tv_tabItem_tag.setVisibility(View.GONE);
                    }
                }

                return convertView;
            } catch (Exception e) {
            }
            return null;
        }
    }


}
