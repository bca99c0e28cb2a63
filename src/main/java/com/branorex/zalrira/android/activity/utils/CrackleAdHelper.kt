/*
 * Loads Crackle banner ads (BANNER size) and 320x250 rectangle ads and either places them into a
 * caller's layout or hands the ad view to callbacks. The layout variants clear the layout, then on
 * load put the ad view in and make the layout VISIBLE, and on failure clear it and set it GONE.
 * The callback variants touch no layout and report the view with true on load or false on failure.
 * Every load request uses a fixed path prefix with the ad unit appended, and a null ad unit means
 * no request is made. Some functions drive a view the caller owns; the others build a fresh
 * CrackleAdView from the context on each call.
 */
package com.branorex.zalrira.android.activity.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.branorex.zalrira.android.activity.network.Apiinterface.AdFailCrackleCallBack
import com.branorex.zalrira.android.activity.network.Apiinterface.AdLoadCrackleCallBack
import tech.jalvalor.core_sdk.AdSize
import tech.jalvalor.core_sdk.AdsError
import tech.jalvalor.core_sdk.ads.CrackleAdView
import tech.jalvalor.core_sdk.listener.CrackleAdViewAdListener

class CrackleAdHelper {
    companion object {
        /**
         * Created on the first getInstance call and returned on every later call; it holds no
         * state of its own.
         */
        private var ourInstance: CrackleAdHelper? = null

        fun getInstance(): CrackleAdHelper {
            if (ourInstance == null) {
                ourInstance = CrackleAdHelper()
            }
            return ourInstance as CrackleAdHelper
        }


        /**
         * Works on the caller's CrackleAdView rather than creating one; if that view is null, the
         * only effect is that the layout is cleared.
         */
        fun showCrackleAds320x50(
            mContext: Activity?,
            adLayout: LinearLayout?,
            ad_unit: String?,
            crackleAdView: CrackleAdView?,
            gamAdUnitID: String
        ) {


            // Clearing right away means an older ad is not left showing while the new request is
            // pending.
            if (adLayout != null) {
                adLayout.removeAllViews()
            }
            if (crackleAdView != null) {
                crackleAdView!!.setAdSizes(AdSize.BANNER)
                if (ad_unit != null) {
                    crackleAdView!!.setAdUnit(ad_unit)
                    // The request path is the prefix with the ad unit appended, so ad_unit "abc"
                    // loads ".../ros/detail/abc"; a null ad_unit skips the load, but the listener
                    // below is still attached.
                    crackleAdView!!.loadAd(
                        "/YOUR_NETWORK_CODE/Example_App/AOS_Hindi/ros/detail/" + ad_unit,
                        AdManagerAdRequest.Builder().build()
                    )
                }
                // The listener decides what the layout shows once the result arrives; this call
                // sets it after loadAd has already been issued.
                crackleAdView!!.setListener(object : CrackleAdViewAdListener {
                    override fun onAdLoaded(eCpm: Double) {
                        // Removing all views before adding keeps the layout holding only this ad
                        // view.
                        if (adLayout != null) {
                            adLayout!!.removeAllViews()
                        }
                        if (adLayout != null) {
                            adLayout!!.addView(crackleAdView)
                        }
                        if (adLayout != null) {
                            adLayout!!.setVisibility(View.VISIBLE)
                        }
                        Log.e("Crackle Ad Loaded-->", "AdUnit--" + ad_unit)
                    }

                    // GONE makes the empty slot take no space, and requestLayout asks for the
                    // surrounding views to be measured again.
                    override fun onAdFailedToLoad(adsError: AdsError) {
                        if (adLayout != null) {
                            adLayout!!.removeAllViews()
                        }
                        if (adLayout != null) {
                            adLayout!!.setVisibility(View.GONE)
                        }
                        adLayout?.requestLayout();
                        Log.e("Crackle Ad Failed-->", "AdUnit--" + ad_unit)
                    }

                    override fun onAdClicked() {

                    }
                })
                Log.e("Crackle Ad Called-->", "AdUnit--" + ad_unit)
            }

        }
        /**
         * Callback variant on a caller-owned view: where to show the ad is up to the receiver of
         * adsLoaded. With a null context nothing is configured or loaded and no callback fires.
         */
        fun showCrackleAds320x50Callback(
            mContext: Context?,
            ad_unit: String?,
            crackleAdView: CrackleAdView?,
            adLoadedCallBack: AdLoadCrackleCallBack?,
            adFailedToLoadCallBack: AdFailCrackleCallBack?
        ) {


            if (mContext != null) {
                if (crackleAdView != null) {
                    crackleAdView!!.setAdSizes(AdSize.BANNER)
                }
                if (ad_unit != null) {
                    if (crackleAdView != null) {
                        crackleAdView!!.setAdUnit(ad_unit)
                    }
                    if (crackleAdView != null) {
                        crackleAdView!!.loadAd("/YOUR_NETWORK_CODE/Example_App/AOS_Hindi/ros/detail/" + ad_unit, AdManagerAdRequest.Builder().build())
                    }
                }
                if (crackleAdView != null) {
                    crackleAdView!!.setListener(object : CrackleAdViewAdListener {
                        override fun onAdLoaded(eCpm: Double) {
                            if (crackleAdView != null) {
                                Log.e("Crackle Ad Loaded-->", "AdUnit--" + ad_unit)
                                // The loaded view is handed over together with true so the
                                // receiver can attach it.
                                adLoadedCallBack?.adsLoaded(crackleAdView, true)
                            }
                        }

                        override fun onAdFailedToLoad(adsError: AdsError) {
                            Log.e("Crackle Ad Failed-->", "AdUnit--" + ad_unit)
                            // Reports the same view with false; the receiver decides whether to
                            // hide or drop it.
                            adFailedToLoadCallBack?.adFailedToLoadCallBack(crackleAdView, false)
                        }

                        override fun onAdClicked() {

                        }
                    })
                }
                Log.e("Crackle Ad Called-->", "AdUnit--" + ad_unit)
            }

        }
        /**
         * Builds a new banner view on each call; mContext must be non-null, because the !! below
         * throws NullPointerException otherwise.
         */
        fun showCrackleAdsRelativeLayout320x50(
            mContext: Activity?,
            adLayout: RelativeLayout?,
            ad_unit: String?
        ) {

            if (adLayout != null) {
                adLayout.removeAllViews()
            }


            var adView: CrackleAdView = CrackleAdView(mContext!!)
            adView.setAdSizes(AdSize.BANNER);
            // Here the listener is attached before loadAd, so the result callbacks are in place
            // before the request goes out.
            adView.setListener(object : CrackleAdViewAdListener {
                override fun onAdLoaded(eCpm: Double) {
                    if (adLayout != null) {
                        adLayout!!.removeAllViews()
                    }
                    if (adLayout != null) {
                        adLayout!!.addView(adView)
                    }
                    if (adLayout != null) {
                        adLayout!!.setVisibility(View.VISIBLE)
                    }
                    Log.e("Crackle Ad Loaded-->", "AdUnit--" + ad_unit)
                }

                override fun onAdFailedToLoad(adsError: AdsError) {
                    if (adLayout != null) {
                        adLayout!!.removeAllViews()
                    }
                    if (adLayout != null) {
                        adLayout!!.setVisibility(View.GONE)
                    }
                    adLayout?.requestLayout();
                    Log.e("Crackle Ad Failed-->", "AdUnit--" + ad_unit)
                }

                override fun onAdClicked() {

                }
            })
            // With a null ad_unit the view is created but nothing loads, so the layout stays empty
            // with its visibility unchanged.
            if (ad_unit != null) {
                adView.setAdUnit(ad_unit)
                adView.loadAd("/YOUR_NETWORK_CODE/Example_App/AOS_Hindi/ros/detail/" + ad_unit, AdManagerAdRequest.Builder().build())
            }
            Log.e("Crackle Ad Called-->", "AdUnit--" + ad_unit)

        }
        /**
         * Rectangle variant for a LinearLayout. It does not clear the layout up front, so earlier
         * content stays until this request loads or fails; a null context does nothing at all.
         */
        fun showCrackleAds320x250LinearLayout(
            mContext: Context?,
            ad_unit: String?,
            adLayout: LinearLayout?
        ) {
            if (mContext != null) {
                val adView = CrackleAdView(mContext)
                // Two sizes are offered for the slot: the SDK's RECTANGLE and an explicit custom
                // 320x250.
                adView.setAdSizes(AdSize.RECTANGLE, AdSize.CUSTOM(320, 250));
                adView.setListener(object : CrackleAdViewAdListener {
                    override fun onAdLoaded(eCpm: Double) {
                        if (adLayout != null) {
                            adLayout.removeAllViews()
                        }
                        if (adLayout != null) {
                            adLayout.addView(adView)
                        }
                        if (adLayout != null) {
                            adLayout.visibility = View.VISIBLE
                        }
                        Log.e("Crackle Ad -->", "Loaded")
                    }

                    override fun onAdFailedToLoad(adsError: AdsError) {
                        if (adLayout != null) {
                            adLayout.removeAllViews()
                        }
                        if (adLayout != null) {
                            adLayout.visibility = View.GONE

                        }
                        adLayout?.requestLayout();
                        Log.e("Crackle Ad -->", "Failed")

                    }

                    override fun onAdClicked() {

                    }
                })
                Log.e("Crackle Ad Called-->", "AdUnit--" + ad_unit)

                if (ad_unit != null) {
                    adView.setAdUnit(ad_unit)
                    adView.loadAd("/YOUR_NETWORK_CODE/Example_App/AOS_Hindi/ros/detail/" + ad_unit, AdManagerAdRequest.Builder().build())
                }
            }
        }
        /**
         * Same flow as the LinearLayout version, but it offers only RECTANGLE, logs nothing, and
         * throws NullPointerException for a null context.
         */
        fun showCrackleAds320x250RelativeLayout(
            mContext: Context?,
            ad_unit: String?,
            adLayout: RelativeLayout?
        ) {
            var adView: CrackleAdView = CrackleAdView(mContext!!)
            adView.setAdSizes(AdSize.RECTANGLE);
            adView.setListener(object : CrackleAdViewAdListener {
                override fun onAdLoaded(eCpm: Double) {
                    if (adLayout != null) {
                        adLayout!!.removeAllViews()
                    }
                    if (adLayout != null) {
                        adLayout!!.addView(adView)
                    }
                    if (adLayout != null) {
                        adLayout!!.setVisibility(View.VISIBLE)
                    }
                }

                override fun onAdFailedToLoad(adsError: AdsError) {
                    if (adLayout != null) {
                        adLayout!!.removeAllViews()
                    }
                    if (adLayout != null) {
                        adLayout!!.setVisibility(View.GONE)
                    }
                    adLayout?.requestLayout();
                }

                override fun onAdClicked() {

                }
            })
            if (ad_unit != null) {
                adView.setAdUnit(ad_unit)
                adView.loadAd("/YOUR_NETWORK_CODE/Example_App/AOS_Hindi/ros/detail/" + ad_unit, AdManagerAdRequest.Builder().build())
            }
        }
        /**
         * Creates a new rectangle view per call and reports only through the callbacks. An
         * exception while building or loading the view is caught and dropped, so neither callback
         * fires in that case.
         */
        fun showCrackleAds320x250LinearLayoutCallback(
            mContext: Context?,
            ad_unit: String?,
            adLoadedCallBack: AdLoadCrackleCallBack?,
            adFailedToLoadCallBack: AdFailCrackleCallBack?
        ) {
            if (mContext != null) {
                try {
                    val adView = CrackleAdView(mContext)
                    adView.setAdSizes(AdSize.RECTANGLE, AdSize.CUSTOM(320, 250));
                    Log.e("Crackle Ad Called-->", "AdUnit--" + ad_unit)
                    adView.setListener(object : CrackleAdViewAdListener {
                        override fun onAdLoaded(eCpm: Double) {
                            if (adView != null) {
                                Log.e("Crackle Ad Loaded-->", "AdUnit--" + ad_unit)
                                adLoadedCallBack?.adsLoaded(adView, true)
                            }
                        }

                        override fun onAdFailedToLoad(adsError: AdsError) {
                            Log.e("Crackle Ad Failed-->", "AdUnit--" + ad_unit)
                            adFailedToLoadCallBack?.adFailedToLoadCallBack(adView, false)
                        }

                        override fun onAdClicked() {

                        }
                    })

                    if (ad_unit != null) {
                        // This inner catch keeps a failing setAdUnit or loadAd quiet; the listener
                        // set above still stays attached to the view.
                        try {
                            adView.setAdUnit(ad_unit)
                            adView.loadAd("/YOUR_NETWORK_CODE/Example_App/AOS_Hindi/ros/detail/" + ad_unit, AdManagerAdRequest.Builder().build())
                        } catch (e: Exception) {
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
    }
}
