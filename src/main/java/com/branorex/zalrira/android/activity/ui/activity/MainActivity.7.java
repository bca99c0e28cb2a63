package com.branorex.zalrira.android.activity.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.HtmlCompat;
import androidx.viewpager.widget.ViewPager;
import com.clevertap.android.sdk.PushPermissionResponseListener;
import com.clevertap.android.sdk.displayunits.DisplayUnitListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.WebViewForAd;
import com.branorex.zalrira.android.activity.data.model.Category;
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.inshorts.fragments.MainListingInShorts;
import com.branorex.zalrira.android.activity.interfaces.ChangeViewPager;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdFailedToLoadCallBack;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdLoadColombiaCallBack;
import com.branorex.zalrira.android.activity.ui.fragment.EdSelectPage;
import com.branorex.zalrira.android.activity.ui.fragment.ElectionNativeHomeFragment;
import com.branorex.zalrira.android.activity.ui.fragment.MainListingAapKeLiyeCRE;
import com.branorex.zalrira.android.activity.ui.fragment.MainListingFragment;
import com.branorex.zalrira.android.activity.ui.fragment.MainListingFragmentSingleSubCat;
import com.branorex.zalrira.android.activity.ui.fragment.NewsListingFragmentPersonalize;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.squareup.picasso.Picasso;
import com.ixvevel.colombia.android.service.ColombiaAdManager;
import com.ixvevel.colombia.android.service.Item;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public class MainActivity extends ActivityBase implements EdSelectPage.OnEditionPageListener, ChangeViewPager,
        MainListingFragmentSingleSubCat.ReloadBottomAds, MainListingFragment.ReloadBottomAdsOnSwipe, ElectionNativeHomeFragment.ReloadBottomAdsOnSwipe
        , NewsListingFragmentPersonalize.ReloadBottomAdsPersonalize
        , MainListingInShorts.ReloadBottomAdsOnInshortsSwipe
        , MainListingAapKeLiyeCRE.ReloadBottomAdsPersonalize, PushPermissionResponseListener, DisplayUnitListener {

    /**
     * These static fields are shared by every instance and outlive any single activity.
     */
    public static RootJsonCategory HOMEJSON;
    public static ArrayList<Category> mTabList = new ArrayList<>();
    private String TAG = "MainActivity";
    private LinearLayout mLayout;
    public int mCurrentTabPostion = 0;
    private View smartBannerAdView;

    private FrameLayout footer_views_ads;

    private FrameLayout footerContainer;
    private View footerView;

    private AdView adView;
    MainActivityTabsAdapter mSectionsPagerAdapter;
    private ViewPager mViewPager;
    public TabLayout tabLayout;

    private boolean isSubscribed_adfree = false;


    @Override
    public void reloadBottomAdPersonalize() {
        Log.e(TAG, "Callback reloadBottomAdPersonalize");
        // Reloads only when a network connection exists and the ad-free flag is off.
        if (Helper.isConnected(MainActivity.this) && !isSubscribed_adfree) {
            reloadAd();
        }
    }

    @Override
    public void reloadBottomAd() {
        Log.e(TAG, "Callback reloadBottomAd");
        if (Helper.isConnected(MainActivity.this) && !isSubscribed_adfree) {
            reloadAd();
        }
    }


    /**
     * The first reload builds the footer and loads a fresh banner. Later reloads reuse the footer
     * layout through the helper and fall back to the second ad source when the banner fails.
     */
    private void reloadAd() {
        if (mLayout == null) {
            addFooterBanner();
            Log.e(TAG, "If reloadAd");
        } else {
            Log.e(TAG, "Else reloadAd");
            Helper.showAds320x50WithCallback(MainActivity.this, mLayout, Amd.Listing_bottom_banner, new AdFailedToLoadCallBack() {
                @Override
                public void adFailedToLoadCallBack(int errorCode) {
                    // The fallback runs only when the user is not subscribed and bottom_ctn_50 is
                    // set to something other than "N/A".
                    if (!Helper.getBooleanValueFromPrefs(MainActivity.this, "is_subscribed_to_package")) {
                        if (!TextUtils.isEmpty(Amd.bottom_ctn_50) && !Amd.bottom_ctn_50.equalsIgnoreCase("N/A")) {
                            requestColombiaBottom();
                        }
                    }
                }
            });
        }
    }

    private void requestColombiaBottom() {
        Helper.requestColombiaAdWithCallback(MainActivity.this, adManager, Amd.bottom_ctn_50, "home", new AdLoadColombiaCallBack() {
            @Override
            public void adsLoaded(Item item, boolean status) {
                updateAdView(item);
            }
        });
    }

    private void updateAdView(Item item) {
        // Nothing changes unless the ad view exists and the item has a non-empty title.
        if (colombiaAdView != null && item != null && item.getTitle() != null && !item.getTitle().isEmpty()) {
            // The footer is cleared first, so an exception later in this block leaves it empty.
            try {
                //preFilled data
                mLayout.removeAllViews();
                ((TextView) colombiaAdView.setTitleView(title)).setText(item.getTitle());
                ((TextView) colombiaAdView.setBrandView(brand)).setText(item.getBrand());
                ((TextView) colombiaAdView.setAttributionTextView(attr)).setText(item.getAdAttrText());
                // The call-to-action button is hidden when the item has no CTA text.
                if (TextUtils.isEmpty(item.getCtaText())) {
                    ((TextView) colombiaAdView.setCallToActionView(colombiaAdView.findViewById(R.id.cta_btn))).setVisibility(View.GONE);
                } else {
                    ((TextView) colombiaAdView.setCallToActionView(colombiaAdView.findViewById(R.id.cta_btn))).setText(item.getCtaText());
                }
                // The logo is loaded only when the item also has a main image URL.
                if (item.getImageUrl() != null && !item.getImageUrl().isEmpty()) {

                    Picasso.get().load(item.getLogoUrl()).into((ImageView) colombiaAdView.setImageView(adLogo));
                    Picasso.get().load(item.getImageUrl()).into((ImageView) colombiaAdView.setImageView(imageView));
                }
                colombiaAdView.commitItem(item);
                colombiaAdView.setVisibility(View.VISIBLE);
                //update AdView
                mLayout.addView(colombiaAdView);
                mLayout.setVisibility(View.VISIBLE);

                //update ClickAction
                colombiaAdContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(MainActivity.this, WebViewForAd.class).putExtra("urlContent", item.getAdUrl()));
                    }
                });
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(MainActivity.this, WebViewForAd.class).putExtra("urlContent", item.getAdUrl()));
                    }
                });
                mLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(MainActivity.this, WebViewForAd.class).putExtra("urlContent", item.getAdUrl()));
                    }
                });
                title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(MainActivity.this, WebViewForAd.class).putExtra("urlContent", item.getAdUrl()));
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Does nothing when no bottom banner unit is configured or it is "N/A".
     */
    private void addFooterBanner() {
        if (!TextUtils.isEmpty(Amd.Listing_bottom_banner) && !Amd.Listing_bottom_banner.equalsIgnoreCase("N/A")) {
            try {
                Log.e(TAG, "Try addFooterBanner");
                // On the first call smartBannerAdView is still null, so this throws and the catch
                // block inflates and attaches the footer views.
                mLayout = (LinearLayout) smartBannerAdView.findViewById(R.id.ll_adView_footer);
            } catch (Exception e) {
                // Footer views not inflated yet: build them and attach them to the containers
                Log.e(TAG, "Catch addFooterBanner");
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                smartBannerAdView = getLayoutInflater().inflate(R.layout.smart_banner_layout, null);
                smartBannerAdView.setLayoutParams(params);
                footerView = getLayoutInflater().inflate(R.layout.home_footer, null);
                mLayout = (LinearLayout) smartBannerAdView.findViewById(R.id.ll_adView_footer);
                footer_views_ads.addView(smartBannerAdView);
                footerContainer.addView(footerView);
                footerContainer.requestLayout();
                footer_views_ads.requestLayout();

            }
            try {
                // A new AdView is created on each call. Its unit comes from the bucketing helper
                // for the "Home" page.
                adView = new com.google.android.gms.ads.AdView(this);
                adView.setAdUnitId(Helper.getAdBucketingAdCode(this, Amd.Listing_bottom_banner, "Home"));
                adView.setAdSize(Helper.getAdSize(this));
                adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                mLayout.addView(adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {

                        // The view was added with WRAP_CONTENT, so its height is pinned to the
                        // loaded ad's pixel height.
                        int height = adView.getAdSize().getHeightInPixels(MainActivity.this);
                        ViewGroup.LayoutParams params2 = adView.getLayoutParams();
                        params2.height = height;
                        adView.setLayoutParams(params2);
                        mLayout.setVisibility(View.VISIBLE);
                        Log.e("AdBucketing", "Banner Loaded");

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // The footer is hidden before the fallback request. updateAdView shows it
                        // again if a fallback ad arrives.
                        mLayout.setVisibility(View.GONE);

                        if (!Helper.getBooleanValueFromPrefs(MainActivity.this, "is_subscribed_to_package")) {
                            if (!TextUtils.isEmpty(Amd.bottom_ctn_50) && !Amd.bottom_ctn_50.equalsIgnoreCase("N/A")) {
                                requestColombiaBottom();
                            }
                        }

                        Log.e("AdBucketing", "Banner Error code - " + loadAdError.getCode());
                    }

                    @Override
                    public void onAdOpened() {

                    }
                });
            } catch (Exception ignore) {
            }

        }
    }

    /**
     * Every branch ends in startAppFlow, either directly or through loadData. The branches differ
     * only in whether the consent lookup runs first. That lookup runs only when the home
     * disclaimer is enabled, consent_given is false and dislaimer_shown is already true.
     */
    private void checkGDPRStatus() {
        if (HOMEJSON != null && HOMEJSON.items != null) {
            if (HOMEJSON.items.is_show_disclaimer_home != null && HOMEJSON.items.is_show_disclaimer_home.toLowerCase().equalsIgnoreCase("yes")) {
                if (!Helper.getBooleanValueFromPrefs(MainActivity.this, "consent_given")) {
                    if (!Helper.getBooleanValueFromPrefs(MainActivity.this, "dislaimer_shown")) {
                        startAppFlow();
                    } else {
                        // Using the instance to determine the user's location
                        ConsentInformation.getInstance(MainActivity.this).requestConsentInfoUpdate(new String[]{"pub-0000000000000000"}, new ConsentInfoUpdateListener() {
                            @Override
                            public void onConsentInfoUpdated(ConsentStatus consentStatus) {

                                // User's consent status successfully updated.
                                if (HOMEJSON.items.disclaimer_regions_home != null && HOMEJSON.items.disclaimer_regions_home.toLowerCase().equalsIgnoreCase("eu")) {
                                    if (ConsentInformation.getInstance(MainActivity.this).isRequestLocationInEeaOrUnknown()) {
                                        if (!Helper.getBooleanValueFromPrefs(MainActivity.this, "dislaimer_shown")) {
                                            startAppFlow();
                                        } else {
                                            loadData(false);
                                        }
                                    } else {
                                        loadData(false);
                                    }
                                } else {
                                    if (!Helper.getBooleanValueFromPrefs(MainActivity.this, "dislaimer_shown")) {
                                        startAppFlow();
                                    } else {
                                        loadData(false);
                                    }
                                }
                            }

                            @Override
                            public void onFailedToUpdateConsentInfo(String errorDescription) {
                                // User's consent status failed to update.
                                if (!Helper.getBooleanValueFromPrefs(MainActivity.this, "dislaimer_shown")) {
                                    startAppFlow();
                                } else {
                                    loadData(false);
                                }
                            }
                        });
                    }
                } else {
                    startAppFlow();
                }
            } else {
                startAppFlow();
            }
        } else {
            // Without the home JSON, the copy held by the application is taken and the flow starts
            // with no consent check.
            HOMEJSON = ZalriraApplication.getInstance().mJsonFile;
            startAppFlow();
        }
    }

    private void loadData(boolean showDisclaimer) {

        startAppFlow();
    }

    /**
     * dislaimer_shown is saved before the sheet is built. The disclaimer therefore counts as shown
     * even if the activity finishes before the delayed show runs.
     */
    private void showDisclaimer() {
        if (!isFinishing()) {
            try {
                Helper.setBooleanValueinPrefs(MainActivity.this, "dislaimer_shown", true);
                View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_disclaimer, null);
                LinearLayout ll = (LinearLayout) sheetView.findViewById(R.id.bottom_sheet);

                Button btnOk = sheetView.findViewById(R.id.btn_ok_disclaimer);
                TextView tvDis = sheetView.findViewById(R.id.tv_disclaimer);

                if (HOMEJSON.items.disclaimer_text_home != null)
                    tvDis.setText(HtmlCompat.fromHtml(HOMEJSON.items.disclaimer_text_home, HtmlCompat.FROM_HTML_MODE_COMPACT));
                tvDis.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Poppins-Regular.ttf"));
                // The unit is sp, since the float overload of setTextSize uses scaled pixels.
                tvDis.setTextSize(10);
                tvDis.setMovementMethod(LinkMovementMethod.getInstance());

                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.GDPRDialogAnimation);
                bottomSheetDialog.setContentView(sheetView);

                // A mandatory disclaimer shows the OK button and cannot be cancelled by touching
                // outside or pressing back. It is still closed by the 8000 ms timer below.
                if (HOMEJSON.items.is_disclaimer_mandatory_home != null && HOMEJSON.items.is_disclaimer_mandatory_home.toLowerCase().equalsIgnoreCase("yes")) {
                    btnOk.setVisibility(View.VISIBLE);
                    bottomSheetDialog.setCanceledOnTouchOutside(false);
                    bottomSheetDialog.setCancelable(false);
                } else {
                    btnOk.setVisibility(View.GONE);
                    bottomSheetDialog.setCanceledOnTouchOutside(true);
                    bottomSheetDialog.setCancelable(true);
                }

                // Shown 3000 ms after scheduling. The dismiss timer below runs 8000 ms after
                // scheduling, so the sheet stays up for about 5 seconds unless closed earlier.
                new android.os.Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (bottomSheetDialog != null && !isFinishing()) {
                                bottomSheetDialog.show();
                            }
                        } catch (Exception e) {

                        }
                    }
                }, 3000);

                // Every way the sheet can close counts as consent and sends the event: the button,
                // an outside touch, back, or the timer.
                bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        try {
                            Helper.setBooleanValueinPrefs(MainActivity.this, "consent_given", true);
                            Helper.sendEventGDPRPopUp(MainActivity.this, "Home");
                        } catch (Exception e) {

                        }
                    }
                });

                new android.os.Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
                                bottomSheetDialog.dismiss();
                            }
                        } catch (Exception e) {
                        }
                    }
                }, 8000);

                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
                                bottomSheetDialog.dismiss();
                            }
                        } catch (Exception e) {
                        }
                    }
                });
            } catch (Exception e) {

            }
        }
    }

    /**
     * The position is recorded at once, but the page and tab are selected 100 ms later.
     */
    @Override
    public void onPageChange(int num) {
        try {
            mCurrentTabPostion = num;
            if (mViewPager != null) {
                mViewPager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The adapter count may change before the delayed run, so the index is
                        // checked again here.
                        if (num < mSectionsPagerAdapter.getCount()) {
                            mViewPager.setCurrentItem(num);
                        }
                        // getTabAt can return null for an index without a tab. The resulting
                        // exception is caught so the page change still completes.
                        try {
                            if (mTabList != null && mTabList.size() > 0) {
                                tabLayout.getTabAt(num).select();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 100);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the query part of the personalised feed URL from the saved tab labels. The result has
     * no leading '&': category values joined by commas, then "&tags=" with topic values, then
     * "&rows=". For example, two selected tabs with first sub keys "cat=national" and
     * "key=topic&value=cricket" give "national&tags=cricket&rows=30".
     */
    public String getUrlForMyFeed() {
        String url = "";
        StringBuffer strBuffer = new StringBuffer();
        StringBuffer strBuffer2 = new StringBuffer();
        Set<String> selectedTabArrayList = Helper.getSetValuefromPrefs(this, "key_selectedPersonalized");

        Iterator<String> iterator = selectedTabArrayList.iterator();

        while (iterator.hasNext()) {
            String item = iterator.next();

            if (item.contains("e-paper")) {
                break;
            }
        }
        for (String item : selectedTabArrayList) {
            for (int i = 0; i < mTabList.size(); i++) {
                // Tabs match on their English label, ignoring case. Election and web tabs never
                // add to the URL. Only the first sub entry of a matched tab is read, so every
                // matched tab needs at least one sub entry. Values follow the set's iteration
                // order, and two tabs with the same label both contribute.
                if (mTabList.get(i).labelEn.equalsIgnoreCase(item) && !mTabList.get(i).value.equalsIgnoreCase("election")
                        && !mTabList.get(i).type.equalsIgnoreCase("web")) {
                    // Topic keys contribute the piece after their last '=', so
                    // "key=topic&value=cricket" yields "cricket". Listing designs instead take the
                    // piece after the first '=', so "cat=national" yields "national". Other design
                    // types add nothing.
                    if (mTabList.get(i).sub.get(0).subKey.contains("key=topic&value")) {
                        String[] s = mTabList.get(i).sub.get(0).subKey.split("=");
                        strBuffer2.append(s[s.length - 1]);
                        strBuffer2.append(",");
                    } else if (mTabList.get(i).sub.get(0).designType.equalsIgnoreCase("Listing_bigImage") ||
                            mTabList.get(i).sub.get(0).designType.equalsIgnoreCase("Listing_number")
                            || mTabList.get(i).sub.get(0).designType.equalsIgnoreCase("Listing")
                            || mTabList.get(i).sub.get(0).designType.equalsIgnoreCase("Listing_Header")) {
                        String[] s = mTabList.get(i).sub.get(0).subKey.split("=");
                        strBuffer.append(s[1]);
                        strBuffer.append(",");
                    }
                }
            }
        }

        // Each loop appends a comma after every value, so the last one is removed before joining.
        if (strBuffer.length() > 0 && strBuffer.charAt(strBuffer.length() - 1) == ',') {// check last comma byte
            strBuffer.deleteCharAt(strBuffer.length() - 1);
        }
        if (strBuffer2.length() > 0 && strBuffer2.charAt(strBuffer2.length() - 1) == ',') {// check last comma byte
            strBuffer2.deleteCharAt(strBuffer2.length() - 1);
        }
        // "&tags=" is added only when at least one topic was found, so a feed with no topics
        // carries no empty tags parameter.
        if (strBuffer2.length() > 0) {
            strBuffer.append("&tags=");
            strBuffer.append(strBuffer2);
        }

        // Page size shrinks as more tabs are selected: 1 gives 80, 2 to 4 give 30, 5 to 9 give 20,
        // and 10 or more give 10. An empty selection falls through to the third branch and gets
        // 20.
        if (selectedTabArrayList.size() == 1) {
            strBuffer.append("&rows=80");
        } else if (selectedTabArrayList.size() > 1 && selectedTabArrayList.size() < 5) {
            strBuffer.append("&rows=30");
        } else if (selectedTabArrayList.size() <= 9) {
            strBuffer.append("&rows=20");
        } else {
            strBuffer.append("&rows=10");
        }

        url = strBuffer.toString();
        return url;
    }

    /**
     * Views and the manager used to render fallback ads in updateAdView.
     */
    ColombiaAdManager adManager;
    com.ixvevel.colombia.android.service.AdView colombiaAdView;
    TextView title;
    TextView brand;
    TextView attr;
    ImageView imageView;
    ImageView adLogo;
    ConstraintLayout colombiaAdContainer;
}
