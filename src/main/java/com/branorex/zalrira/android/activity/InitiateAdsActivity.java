/*
 * Sets static options for the Seventynine ad SDK, chooses which activity the SDK continues to, and
 * initializes the SDK in onCreate. onStart then asks the SDK to show an ad. onCreate must run
 * first, because onStart uses the SDK instance created there.
 */
package com.branorex.zalrira.android.activity;

import android.app.Activity;
import android.os.Bundle;

import com.zalrira.android.util.PrefManager;

import seventynine.sdk.SeventynineAdSDK;
import seventynine.sdk.SeventynineConstants;

public class InitiateAdsActivity extends Activity {
    SeventynineAdSDK seventynineAdSDK;
    private PrefManager prefManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SeventynineConstants.strPublisherId = "YOUR_PUBLISHER_ID";
        SeventynineConstants.strIsStartZoneActive = "0";
        // The SDK is given the application context, which outlives this activity.
        SeventynineConstants.appContext = getApplicationContext();
        prefManager = new PrefManager(this);


        // On first launch the SDK continues to NewFeature. Later launches go to ZalriraMenu.
        if (prefManager.isFirstTimeLaunch()) {
            // The target is passed as a fully qualified class-name string, so it must match the
            // activity's real package and name.
            SeventynineConstants.strFirstActivityPath = "com.branorex.zalrira.android.activity.NewFeature";
        }
        else
        {
            SeventynineConstants.strFirstActivityPath = "com.branorex.zalrira.android.activity.ZalriraMenu";
        }
        seventynineAdSDK = new SeventynineAdSDK();

        seventynineAdSDK.init(InitiateAdsActivity.this);

    }

    @Override
    protected void onStart() {
        super.onStart();
        seventynineAdSDK.showAd(InitiateAdsActivity.this);
    }

}
