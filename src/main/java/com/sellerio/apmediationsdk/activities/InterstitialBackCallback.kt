package com.sellerio.apmediationsdk.activities

import androidx.activity.OnBackPressedCallback

/** Keeps Back from closing the interstitial; it closes through its own close controls. */
class InterstitialBackCallback(private val activity: ApInterstitialAdActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {}
}
