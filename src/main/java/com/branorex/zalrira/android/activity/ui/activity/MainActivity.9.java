package com.branorex.zalrira.android.activity.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.core.util.PatternsCompat;
import androidx.fragment.app.FragmentManager;
import com.clevertap.android.sdk.PushPermissionResponseListener;
import com.clevertap.android.sdk.displayunits.DisplayUnitListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;
import com.google.gson.Gson;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.Items;
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.data.model.referral.ReferralCodeJson;
import com.branorex.zalrira.android.activity.data.model.referral.ReferralCodeResponse;
import com.branorex.zalrira.android.activity.inshorts.fragments.MainListingInShorts;
import com.branorex.zalrira.android.activity.interfaces.ChangeViewPager;
import com.branorex.zalrira.android.activity.network.Retrofit.ApiInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.ui.customviews.ProgressDialogAsync;
import com.branorex.zalrira.android.activity.ui.fragment.EdSelectPage;
import com.branorex.zalrira.android.activity.ui.fragment.ElectionNativeHomeFragment;
import com.branorex.zalrira.android.activity.ui.fragment.MainListingAapKeLiyeCRE;
import com.branorex.zalrira.android.activity.ui.fragment.MainListingFragment;
import com.branorex.zalrira.android.activity.ui.fragment.MainListingFragmentSingleSubCat;
import com.branorex.zalrira.android.activity.ui.fragment.NewsListingFragmentPersonalize;
import com.branorex.zalrira.android.activity.ui.fragment.dialog.AppUpdateDialog;
import com.branorex.zalrira.android.activity.utils.AdmobInterstitialHome;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.mcanvas.opensdk.InterstitialAdView;
import java.util.HashMap;

import retrofit2.Call;

public class MainActivity extends ActivityBase implements EdSelectPage.OnEditionPageListener,ChangeViewPager, MainListingFragmentSingleSubCat.ReloadBottomAds, MainListingFragment.ReloadBottomAdsOnSwipe, ElectionNativeHomeFragment.ReloadBottomAdsOnSwipe, NewsListingFragmentPersonalize.ReloadBottomAdsPersonalize, MainListingInShorts.ReloadBottomAdsOnInshortsSwipe, MainListingAapKeLiyeCRE.ReloadBottomAdsPersonalize, PushPermissionResponseListener, DisplayUnitListener {
    /**
     * This may be null until the home config loads. fetchReferralCodes falls back to defaults
     * while it is null.
     */
    public static RootJsonCategory HOMEJSON;
    InterstitialAdView iav;

    private String TAG ="MainActivity";

    private int REQ_CODE_VERSION_UPDATE=530;
    /**
     * This is static, so it outlives any single activity instance.
     */
    public static FragmentManager fragmentManager;
    public ProgressDialogAsync progressDialogAsync;
    boolean isAppDwonloading = false;

    boolean ismCanavasAdCalled=false;
    /**
     * Nothing is shown to users with "is_subscribed_to_package" set. The AdmobInterstitialHome ad
     * takes priority over iav. Any exception, including a failed static initializer, is swallowed,
     * so a failed show is silent.
     */
    public void callforInterstitial(){
        try {
            if (!Helper.getBooleanValueFromPrefs(this,"is_subscribed_to_package")) {

                if (AdmobInterstitialHome.fPublisherInterstitialAd != null) {
                    AdmobInterstitialHome.fPublisherInterstitialAd.show(MainActivity.this);
                }
                else if (iav != null && !ismCanavasAdCalled) {
                    if (iav.isAdReady())
                        iav.show();
                    else{
                        AdmobInterstitialHome.showmCanvasGAMInterstitial(MainActivity.this);
                        Log.i("GAMInterstitial/Ads", " GAMInterstitial ad show...");
                    }

                    // This is set whether iav showed its own ad or the GAM fallback ran. iav is
                    // used at most once per activity instance.
                    ismCanavasAdCalled=true;
                }
            }

        }

        catch (java.lang.ExceptionInInitializerError | Exception e){

        }
    }

    private Uri uri;

    /**
     * Reports the referral code to the server as installed for this device. The device is
     * identified by its ANDROID_ID.
     */
    public void callforInstallReferralCode(final String empCode){

        String baseAPIUrl = "https://app.example/";
        String call_referral_url = "api/user/referral";
        // When config items exist, both URLs are taken from them as they are, with no emptiness
        // check, unlike the lookup in fetchReferralCodes.
        if(ZalriraApplication.getInstance().mJsonFile!=null && ZalriraApplication.getInstance().mJsonFile.items!=null){
            baseAPIUrl=ZalriraApplication.getInstance().mJsonFile.items.subscription_base_url;
            call_referral_url=ZalriraApplication.getInstance().mJsonFile.items.referral_install_url;
        }
        final String device_id = android.provider.Settings.Secure.getString(getApplicationContext().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        HashMap<String, String> params = new HashMap<>();
        params.put("device_id", device_id);
        params.put("source", "android");
        params.put("emplyee_code", empCode);
        params.put("status", "installed");
        params.put("install_status", "1");

        Call<ReferralCodeResponse> login = RestHttpApiClient.getClient(baseAPIUrl).create(ApiInterface.class)
                .addInstallReferralCodeData(call_referral_url, device_id, "android", empCode, "installed","1");
        NetworkCallHandler mNetworkCallHandler = new NetworkCallHandler(this, new NetworkCallInterface() {
            @Override
            public void onResponse(Object result, int responseId, Bundle extras) {
                // 1030 must match the request id passed to the handler below. Other ids are
                // ignored.
                if (responseId == 1030) {
                    if (progressDialogAsync != null && progressDialogAsync.isShowing()) {
                        progressDialogAsync.dismiss();
                    }

                    // This is set for every server response, accepted or rejected, but never in
                    // onFailure. A network failure therefore leaves the install referral still
                    // pending.
                    Helper.setBooleanValueinPrefs(MainActivity.this,
                            "install_referral", true);

                    // An error value of zero or below counts as success and keeps the code. Any
                    // positive value clears the stored code and shows the already-applied message.
                    if (((ReferralCodeResponse) result).getError() <= 0) {
                        Helper.saveStringValueInPrefs(MainActivity.this,
                                "referral_code", empCode);

                        Helper.CreateRewardDialog(MainActivity.this, mReferralCode, getResources().getString(R.string.referral_code_has_been_applied_successfully), true);
                    } else {
                        Helper.saveStringValueInPrefs(MainActivity.this,
                                "referral_code", "");
                        Helper.CreateRewardDialog(MainActivity.this, mReferralCode, getResources().getString(R.string.referral_code_already_applied), false);
                    }
                }
            }

            @Override
            public void onFailure(Object result, int responseId, Bundle extras) {
                // On failure the code stays stored, so it is still available for a later attempt.
                Helper.saveStringValueInPrefs(MainActivity.this,
                        "referral_code", empCode);

                if (progressDialogAsync != null && progressDialogAsync.isShowing()) {
                    progressDialogAsync.dismiss();
                }
                Log.d("Falure referral", "Failure");
            }
        }, 1030);
        mNetworkCallHandler.callToServerForData(login, null);
    }


    private String mReferralCode;

    /**
     * Downloads the list of valid referral codes. The install call is made only if strReferralCode
     * appears in that list. Every path that ends here closes progressDialogAsync.
     */
    public void fetchReferralCodes(final String strReferralCode) {
        String baseAPIUrl = ZalriraApplication.getInstance().baseUrlHindi;
        String call_referral_url = "App_Referral_Code.json";
        // The HOMEJSON paths replace the defaults only when both the base URL and the path are
        // non-empty. Otherwise the baseUrlHindi default and "App_Referral_Code.json" are used.
        if (HOMEJSON != null && HOMEJSON.items !=null && !TextUtils.isEmpty(HOMEJSON.items.referralcode_json_baseurl) && !TextUtils.isEmpty(HOMEJSON.items.referralcode_json_url)) {
            baseAPIUrl = HOMEJSON.items.referralcode_json_baseurl;
            call_referral_url = HOMEJSON.items.referralcode_json_url;
        }
        Call<ReferralCodeJson> login = RestHttpApiClient.getClient(baseAPIUrl).create(ApiInterface.class).getReferralCodeJson(call_referral_url);

        // This handler gets the application context, while the install call passes the activity.
        NetworkCallHandler mNetworkCallHandler = new NetworkCallHandler(getApplication(), new NetworkCallInterface() {
            @Override
            public void onResponse(Object result, int responseId, Bundle extras) {

                // 1031 must match the request id passed to the handler below.
                if (responseId == 1031) {
                    if (result != null) {
                        ReferralCodeJson referralCodeResponse = (ReferralCodeJson) result;
                        Gson gson = new Gson();
                        String json = gson.toJson(referralCodeResponse);
                        // The whole serialized list is searched as text, case-insensitively, so
                        // any substring matches. For example, code "ab1" matches a list entry
                        // "XAB12", and it also matches any JSON key name that contains it.
                        // strReferralCode must be non-null or toLowerCase throws.
                        if (json.toLowerCase().contains(strReferralCode.toLowerCase())) {
                            callforInstallReferralCode(strReferralCode);
                        } else {
                            if (progressDialogAsync != null && progressDialogAsync.isShowing()) {
                                progressDialogAsync.dismiss();
                            }

                            Helper.CreateRewardDialog(MainActivity.this, mReferralCode, getResources().getString(R.string.incorrect_referral_code), false);
                        }

                    } else {
                        if (progressDialogAsync != null && progressDialogAsync.isShowing()) {
                            progressDialogAsync.dismiss();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Object result, int responseId, Bundle extras) {
                if (progressDialogAsync != null && progressDialogAsync.isShowing()) {
                    progressDialogAsync.dismiss();
                }
                Log.e(TAG, "HomeJSON failed to load data");
            }
        }, 1031);
        mNetworkCallHandler.callToServerForData(login, null);
    }

    /**
     * The newsletter sheet can only be closed with its close icon, since back press and outside
     * touches are disabled. The stored login email is filled in when one exists.
     */
    private void showNewsLetterPopUp() {
        if (!isFinishing()) {
            try {
                View dialogView = getLayoutInflater().inflate(R.layout.bottom_sheet_newsletter_popup, null);
                LinearLayout bottom_sheet = dialogView.findViewById(R.id.bottom_sheet_newletter);
                Button btn_newsletter = dialogView.findViewById(R.id.btn_ok_newsletter_popup);
                ImageView iv_close_newsletter_popup = dialogView.findViewById(R.id.iv_close_newsletter_popup);
                EditText et_newsletter = dialogView.findViewById(R.id.et_newsletter_popup);
                TextView tv_newsletter_popup = dialogView.findViewById(R.id.tv_newsletter_popup);
                try {
                    String strEmail = Helper.getStringValuefromPrefs(this, "logged_in_user_email");
                    if(!TextUtils.isEmpty(strEmail)){
                        et_newsletter.setText(strEmail.trim());
                    }
                }catch (Exception e){

                }
                tv_newsletter_popup.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Poppins-SemiBold.ttf"));
                tv_newsletter_popup.setMovementMethod(LinkMovementMethod.getInstance());
                final BottomSheetDialog dialog = new BottomSheetDialog(MainActivity.this, R.style.GDPRDialogAnimation);
                dialog.setContentView(dialogView);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);

                // The dialog opens after 500 ms. isFinishing is checked again because the activity
                // can finish during the delay.
                new Handler().postDelayed(() -> {
                    try {
                        if (dialog != null && (!isFinishing())) {
                            dialog.show();
                        }
                    }
                    catch (Exception e){
                    }
                }, 500);
                // The keyboard Done action runs the button's click, so both paths go through the
                // same validation.
                et_newsletter.setOnEditorActionListener((v, actionId, event) -> {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        btn_newsletter.performClick();
                        return true;
                    }
                    return false;
                });
                btn_newsletter.setOnClickListener(v -> {
                    try {
                        if (dialog != null && dialog.isShowing()) {
                            String strEmail = et_newsletter.getText().toString().trim();
                            // If mJsonFile itself is null, the resulting exception is caught by
                            // the outer catch and the click does nothing.
                            if(ZalriraApplication.getInstance().mJsonFile.items!=null) {
                                if (!TextUtils.isEmpty(strEmail)) {
                                    // A valid address sends the GA4 "newsletter_subscription"
                                    // event with cta_text "subscribe". The dialog stays open.
                                    if (PatternsCompat.EMAIL_ADDRESS.matcher(strEmail).matches()) {
                                        String strBaseURl, strJsonEndPoint;
                                        Items model = ZalriraApplication.getInstance().mJsonFile.items;
                                        if (!TextUtils.isEmpty(model.piano_baseurl)) {
                                            strBaseURl = model.piano_baseurl;
                                        }
                                        if (!TextUtils.isEmpty(model.piano_add_contacts)) {
                                            strJsonEndPoint = model.piano_add_contacts;
                                        }
                                        try {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("cta_text", "subscribe");
                                            Helper.sendGA4BundleEvent(MainActivity.this, "newsletter_subscription", "dialog", bundle);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        Toast.makeText(MainActivity.this, R.string.wrong_email_format, Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(MainActivity.this, R.string.email_not_empty, Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                    catch (Exception e){
                    }
                });
                iv_close_newsletter_popup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                        catch (Exception e){
                        }
                    }
                });
            } catch (Exception e) {
            }
        }
    }

    ReviewManager reviewManager;

    /**
     * reviewManager must be assigned before this is called. RATE_THE_APP_STATUS is set to true on
     * every path: when the review flow completes, and when it falls back to the store page.
     */
    public void callforInAppReview(Context mContext) {
        com.google.android.play.core.tasks.Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(new com.google.android.play.core.tasks.OnCompleteListener<ReviewInfo>() {

            @Override
            public void onComplete(com.google.android.play.core.tasks.Task<ReviewInfo> task) {
                if (task.isSuccessful()) {

                    ReviewInfo reviewInfo = task.getResult();
                    if (reviewInfo != null) {
                        com.google.android.play.core.tasks.Task<Void> flow = reviewManager.launchReviewFlow(MainActivity.this, reviewInfo);
                        flow.addOnCompleteListener(new com.google.android.play.core.tasks.OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(com.google.android.play.core.tasks.Task<Void> task) {
                                // The review flow does not report whether a review was actually
                                // given, so completion alone marks the app as rated.
                                Helper.setBooleanValueinPrefs(mContext, Constant.AppPrefences.RATE_THE_APP_STATUS, true);

                            }
                        });

                        flow.addOnFailureListener(new com.google.android.play.core.tasks.OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                Log.e("Failed_Open", e.getMessage().toString());
                            }
                        });

                        flow.addOnSuccessListener(new com.google.android.play.core.tasks.OnSuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void aVoid) {
                                Log.e("Success_Open", "Success");
                            }
                        });

                    } else {
                        Helper.setBooleanValueinPrefs(mContext, Constant.AppPrefences.RATE_THE_APP_STATUS, true);
                        Uri uri = Uri.parse("market://details?id=" + mContext.getPackageName());
                        final Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        // NO_HISTORY keeps the store page off the back stack once the user leaves
                        // it.
                        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                        try {
                            mContext.startActivity(goToMarket);
                        } catch (ActivityNotFoundException e) {
                            // This web listing is used when no installed app handles the market
                            // scheme.
                            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + mContext.getPackageName())));
                        }
                    }
                } else {
                    Helper.setBooleanValueinPrefs(mContext, Constant.AppPrefences.RATE_THE_APP_STATUS, true);
                    Uri uri = Uri.parse("market://details?id=" + mContext.getPackageName());
                    final Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    try {
                        mContext.startActivity(goToMarket);
                    } catch (ActivityNotFoundException e) {
                        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + mContext.getPackageName())));
                    }
                }
            }
        });

    }



    ///FOR UPDATE LOGIC

    public static AppUpdateManager appUpdateManager;
     /**
      * Creates the update manager in a static field and builds the shared install listener. The
      * listener calls popupSnackbarForCompleteUpdateAndUnregister with a restart prompt on every
      * DOWNLOADED state.
      */
     private void checkForAppUpdate() {
        Task<AppUpdateInfo> appUpdateInfoTask;
        appUpdateManager = AppUpdateManagerFactory.create(this);
        appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
         installStateUpdatedListener=new InstallStateUpdatedListener() {
             @Override
             public void onStateUpdate(InstallState installState) {
                 if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                     popupSnackbarForCompleteUpdateAndUnregister(getResources().getString(R.string.update_downloaded), getResources().getString(R.string.restart), "restart");

                 }
                 if (installState.installStatus() == InstallStatus.DOWNLOADING) {

                     // isAppDwonloading limits the downloading notice to one per activity
                     // instance, even though DOWNLOADING is reported repeatedly.
                     if (!isAppDwonloading) {
                         isAppDwonloading = true;
                         popupSnackbarForCompleteUpdateAndUnregister(getResources().getString(R.string.update_downloading), getResources().getString(R.string.downloading),"downloading");
                     }

                 }
             }
         };


        appUpdateInfoTask.addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(final AppUpdateInfo appUpdateInfo) {



                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {

                    // The dialog is posted to the main looper rather than shown inside the task
                    // callback. It uses the framework FragmentManager, and if showing fails, the
                    // update offer is skipped.
                    new Handler().post(() -> {
                        try {
                            android.app.FragmentManager fragmentManager=getFragmentManager();
                            AppUpdateDialog
                                    .newInstance(appUpdateInfo)
                                    .show(fragmentManager, "AppUpdate Dialog Fragment");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });

                } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {

                    startAppUpdateImmediate(appUpdateInfo);
                    popupSnackbarForCompleteUpdateAndUnregister(getResources().getString(R.string.update_downloaded), getResources().getString(R.string.restart),"restart");

                }
            }
        });


    }
    /**
     * The result comes back to onActivityResult with REQ_CODE_VERSION_UPDATE (530).
     */
    public void startAppUpdateImmediate(AppUpdateInfo appUpdateInfo) {
        try {
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, REQ_CODE_VERSION_UPDATE);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    /**
     * If the flexible flow cannot start, the install listener is unregistered so no snackbar
     * appears for an update that never began.
     */
    public void startAppUpdateFlexible(AppUpdateInfo appUpdateInfo) {

        try {
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, this, REQ_CODE_VERSION_UPDATE);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
            unregisterInstallStateUpdListener();
        }
    }
    /**
     * This is static, so it is shared by every MainActivity instance and replaced each time
     * checkForAppUpdate runs.
     */
    public  static InstallStateUpdatedListener installStateUpdatedListener;
}
