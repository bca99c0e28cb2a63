/*
 * Manages one ad placement's banner, from its stored config to a loaded AdManagerAdView inside a
 * host-facing FrameLayout. Every loadAd overload funnels into start, which rejects a
 * de-initialised SDK and, on the first call only, launches SdkInitCoroutine on the main
 * dispatcher. initializeAd parses the placement's JSON into apAdObject, builds the ad view and
 * frame, picks the ad unit id and sizes, attaches BannerAdListener2 and calls load, which runs
 * AdRequestCoroutine. aplTagObject collects flags along the way that generateAdRequestBuilder
 * later turns into request targeting. destroy flips isDestroyed, tears down the views, removes the
 * init observer and cancels any pending reload.
 */
package com.sellerio.apmobilesdk.ads

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import com.sellerio.apmobilesdk.AppUtils
import com.sellerio.apmobilesdk.R
import com.sellerio.apmobilesdk.SdkExtras
import com.sellerio.apmobilesdk.SdkInitState
import com.sellerio.apmobilesdk.UserBehaviorQueue
import com.sellerio.apmobilesdk.apappkit.ApAppKit
import com.sellerio.apmobilesdk.core.ApSharedMemory
import com.sellerio.apmobilesdk.core.CoreUtils
import com.sellerio.apmobilesdk.core.CoreUtils.dpToPx
import com.sellerio.apmobilesdk.core.CoreUtils.getRandom
import com.sellerio.apmobilesdk.core.SharedMemory
import com.sellerio.apmobilesdk.hb.ApHbAdUnit
import com.sellerio.apmobilesdk.interfaces.ApBannerListener
import com.sellerio.apmobilesdk.objects.BannerObject
import com.sellerio.apmobilesdk.objects.GamLogTagObject
import com.sellerio.apmobilesdk.remoteconfig.RemoteConfigParser
import com.sellerio.apmobilesdk.reporting.ApLogger
import com.sellerio.apmobilesdk.reporting.ApLogger.logD
import com.sellerio.apmobilesdk.reporting.ApLogger.logE
import com.sellerio.apmobilesdk.reporting.ApLogger.logI
import com.sellerio.apmobilesdk.reporting.ApLogger.logSilentDebug
import com.sellerio.apmobilesdk.reporting.ApLogger.logSilentWarn
import com.sellerio.apmobilesdk.reporting.ApLogger.logV
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.common.util.DeviceProperties
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ApBanner(internal val apPlacementId: String) {
    internal val TAG = "ApBanner"

    /**
     * Guards start so the init coroutine is launched at most once per instance; later loadAd calls
     * only swap the listener.
     */
    private val isStarted = AtomicBoolean(false)

    /**
     * Set by destroy and never cleared, so a destroyed instance stays marked.
     */
    internal val isDestroyed = AtomicBoolean(false)

    /**
     * Returned to the host by getAdView and filled by initAdFrame; whichever runs first creates
     * it, so both use the same instance.
     */
    lateinit var frame: FrameLayout

    lateinit var adView: AdManagerAdView

    lateinit var aPListener: ApBannerListener

    /**
     * destroy removes this from AppUtils.initState inside a try, so it must be assigned before
     * that call or the access throws and is only logged.
     */
    lateinit var observer: Observer<SdkInitState>

    var isInit = AtomicBoolean(false)

    var isAppKitEnabled = false

    var isAppKitClickEnabled = false

    /**
     * Passed as the last argument of the BSCreateEvent enqueued in initializeAd.
     */
    var rCount = 0

    lateinit var apAdObject: BannerObject

    private var isVideo = -1

    internal var aplTagObject = GamLogTagObject()

    var isHbEnabled = true

    /**
     * Created only when header bidding is enabled for the placement; otherwise stays null.
     */
    var apHbAdUnit: ApHbAdUnit? = null

    /**
     * Set together with adaptiveAdSize only by the loadAd overload that takes an AdSize.
     */
    private var isAdaptive = false

    private var adaptiveAdSize: AdSize? = null

    /**
     * Holds the latest reload coroutine so destroy can cancel it; each reload call overwrites it.
     */
    private var reloadJob: Job? = null


    /**
     * Needs apAdObject to be parsed first. Steps run in order: global extras, then the placement's
     * key/value targeting, then AppUtils.addAplTargeting with the flags accumulated in
     * aplTagObject, whose returned builder is what callers get.
     */
    internal fun generateAdRequestBuilder(context: Context): AdManagerAdRequest.Builder {
        val builder = AdManagerAdRequest.Builder()
        /*
        Adds the Global Extras, if any
         */
        SdkExtras.extras?.let {
            builder.addNetworkExtrasBundle(AdMobAdapter::class.java, it)
        }
        if (apAdObject.gamCustomTargeting.isNotEmpty()) {
            for ((k, v) in apAdObject.gamCustomTargeting) {
                builder.addCustomTargeting(k, v)
            }
        }
        return AppUtils.addAplTargeting(context, aplTagObject, builder)
    }

    /**
     * Marks the loading indicator as used in the tag object, then builds a transparent container
     * with the configured dp size, centred in the frame.
     */
    private fun getAnimationView(context: Context) : View {
        aplTagObject.isLoadIndEnabled = true
        val container = FrameLayout(context)
        container.layoutParams = FrameLayout.LayoutParams(
            dpToPx(context, apAdObject.width),
            dpToPx(context, apAdObject.height)
        ).apply {
            gravity = Gravity.CENTER
        }
        val animationRoot = View.inflate(
            context,
            R.layout.ap_loading_dialog,
            null
        )
        // The large spinner is shown only when both sides are at least 64dp: 300x250 gets the
        // large one, while 320x50 or 50x100 get the small one.
        if (apAdObject.width >= 64) {
            if (apAdObject.height >= 64) {
                animationRoot.findViewById<ProgressBar>(R.id.largeProgressBar).visibility =
                    View.VISIBLE
                animationRoot.findViewById<ProgressBar>(R.id.smallProgressBar).visibility =
                    View.GONE
            } else {
                animationRoot.findViewById<ProgressBar>(R.id.largeProgressBar).visibility =
                    View.GONE
                animationRoot.findViewById<ProgressBar>(R.id.smallProgressBar).visibility =
                    View.VISIBLE
            }
        } else {
            animationRoot.findViewById<ProgressBar>(R.id.largeProgressBar).visibility = View.GONE
            animationRoot.findViewById<ProgressBar>(R.id.smallProgressBar).visibility =
                View.VISIBLE
        }
        container.setBackgroundColor(Color.parseColor("#00000000"))
        container.addView(animationRoot)
        return container
    }

    /**
     * adView must already be assigned. Clearing the frame first keeps a repeated init from
     * stacking a second ad view or spinner.
     */
    private fun initAdFrame(context: Context) {
        if (!this::frame.isInitialized) {
            frame = FrameLayout(context)
        }
        frame.removeAllViews()
        frame.addView(adView)
        // The loading view is added after the ad view so it is drawn on top of it.
        if (getRandom(apAdObject.isLoadIndEnabled)) {
            frame.addView(
                getAnimationView(context)
            )
        }
        val fetchedPaddingTop = apAdObject.paddingTop
        val fetchedPaddingBottom = apAdObject.paddingBottom
        // Top and bottom fall back to the shared padding when their own value is zero or less:
        // padding 8, top 0, bottom 4 gives (8, 8, 8, 4). Left and right always use the shared
        // padding.
        val finalPaddingTop = if (fetchedPaddingTop > 0) {
            fetchedPaddingTop
        } else {
            apAdObject.padding
        }
        val finalPaddingBottom = if (fetchedPaddingBottom > 0) {
            fetchedPaddingBottom
        } else {
            apAdObject.padding
        }
        // When every value is zero the frame keeps whatever padding it already had.
        if (apAdObject.padding > 0 || finalPaddingTop > 0 || finalPaddingBottom > 0) frame.setPadding(
            apAdObject.padding,
            finalPaddingTop,
            apAdObject.padding,
            finalPaddingBottom
        )
    }

    /**
     * Each teardown step checks or catches its own uninitialised state, so destroy may run before
     * any load finished.
     */
    fun destroy() {
        logSilentDebug(TAG, "Banner Ad Destroyed")
        isDestroyed.set(true)
        if (this::adView.isInitialized)
            adView.destroy()
        if (this::frame.isInitialized)
            frame.removeAllViews()
        try {
            AppUtils.initState.removeObserver(observer)
            reloadJob?.cancel()
        } catch (ex: Exception) {
            logSilentWarn(ex)
        }
    }

    /**
     * Passing the activity lets setAdSizes measure the window width through WindowManager on newer
     * API levels.
     */
    fun loadAd(activity: Activity, apBannerListener: ApBannerListener) {
        start(activity, activity, apBannerListener)
    }

    fun loadAd(context: Context, apBannerListener: ApBannerListener) {
        start(context, null, apBannerListener)
    }

    /**
     * The adaptive flags are set before delegating, so initializeAd sees them; this path carries
     * no activity.
     */
    fun loadAd(context: Context, adSize: AdSize, apBannerListener: ApBannerListener) {
        isAdaptive = true
        adaptiveAdSize = adSize
        loadAd(context, apBannerListener)
    }

    private fun attachAdCallbacks(context: Context) {
        adView.adListener = BannerAdListener2(this, context)
    }

    /**
     * Reports config problems through aPListener and stops early, before any ad view exists. On
     * success the order matters: the view and frame are built, sizes chosen, callbacks attached,
     * and only then is the request launched.
     */
    internal fun initializeAd(
        context: Context, activity: Activity?
    ) {
        logD(context, TAG, "Init Banner Ad")
        isAppKitEnabled = getRandom(SharedMemory(context).isApAppKitEnabled)
        isAppKitClickEnabled = getRandom(SharedMemory(context).isApAppKitClickEnabled)
        val bannerConfigJson = ApSharedMemory.getBannerUnit(context, apPlacementId)
        // A missing or blank config yields error 6 and stops.
        if (bannerConfigJson.isNullOrBlank()) {
            aPListener.onError(
                6,
                "The apAdUnitId is unknown."
            )
            logE(context, TAG, "Init Failed: Key Not Found. Placement ID: $apPlacementId")
            return
        }
        apAdObject = RemoteConfigParser.parseBannerAdConfig(bannerConfigJson)
        // error 7 is reported when the parsed config says ads should not show.
        if (!apAdObject.shouldShowAds()) {
            logD(context, TAG, "Ads disabled. Placement ID: $apPlacementId")
            aPListener.onError(
                7,
                "Ads Restricted. Ad not shown."
            )
            return
        }
        adView = AdManagerAdView(context)
        initAdFrame(context)
        isHbEnabled = apAdObject.shouldUseHeaderBidding()
        aplTagObject.isHb = isHbEnabled
        // A null config tag is stored as an empty string.
        aplTagObject.aplFlagTag = apAdObject.aplTag ?: ""
        if (isHbEnabled) {
            apHbAdUnit = ApHbAdUnit(apPlacementId).apply {
                init(context)
            }
        }
        // The same chosen id goes to the behaviour event, the ad view and the created ping, so all
        // three report one unit.
        val finalTag = apAdObject.getWeightedRandomAdUnitId()
        UserBehaviorQueue.enqueueEvent(
            context,
            "BSCreateEvent",
            apPlacementId,
            finalTag,
            context::class.java.simpleName,
            rCount
        )
        adView.adUnitId = finalTag
        if (apAdObject.shouldSampleAdCreated())
            ApAppKit.pingEvent(context, ApAppKit.Event.AD_CREATED, finalTag, apPlacementId)
        logV(context, TAG, "AdUnitId: ${adView.adUnitId}")
        // Adaptive sizing needs both the AdSize overload of loadAd and config permission. Adaptive
        // plus merges the given size into the configured list; plain adaptive uses only that size.
        if (isAdaptive && apAdObject.shouldUseAdaptiveAds()) {
            aplTagObject.isAdaptive = true
            if (apAdObject.shouldUseAdaptivePlus()) {
                aplTagObject.isAdaptivePlus = true
                setAdSizes(context, activity, adView, adaptiveAdSize)
                logD(context, TAG, "Using Adaptive Plus Size")
            } else {
                aplTagObject.isAdaptivePlus = false
                adView.setAdSizes(adaptiveAdSize)
                logD(context, TAG, "Using Adaptive Size")
            }
        } else {
            aplTagObject.isAdaptive = false
            setAdSizes(context, activity, adView, null)
        }
        attachAdCallbacks(context)
        load(context)
    }

    /**
     * Requires the view to be shown and its window focused, then checks that its on-screen
     * rectangle is non-empty and overlaps the full display size from the system resources.
     */
    internal fun isVisible(view: View): Boolean {
        if (!view.isShown || !view.hasWindowFocus()) return false
        val actualPosition = Rect()
        val hasVisiblePart = view.getGlobalVisibleRect(actualPosition)
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val screen = Rect(0, 0, screenWidth, screenHeight)
        return hasVisiblePart && Rect.intersects(actualPosition, screen)
    }

    internal fun load(context: Context) {
        // Requests are started on the main dispatcher, since the ad view is a UI object.
        CoroutineScope(Dispatchers.Main).launch { AdRequestCoroutine(this@ApBanner, context)() }
    }

    internal fun reload(context: Context) {
        logSilentDebug(TAG, "Reloading Ad")
        // Reloads run on the default dispatcher and the job is kept for cancellation by destroy.
        reloadJob = CoroutineScope(Dispatchers.Default).launch { AdRefreshCoroutine(this@ApBanner, context)() }
    }

    private fun setAdSizes(
        context: Context,
        activity: Activity?,
        adView: AdManagerAdView,
        extraAdSize: AdSize?
    ) {
        //Banner Ad Size
        //1: Size default Banner (320 x 50)
        //2: Size Large Banner (320 x 100)
        //3: Size Full Banner (468 x 60)
        //4: Size Leader Board (728 x 90)
        //5: Size Medium Rectangle (300 x 250)
        //6: Size Fluid (Height for Single Ad : Height of the largest creative unit for Multiple Ads)
        //7: Adaptive Banner (Height for Single Ad : Between 50 and 90dp)
        //8: Inline Adaptive Banner (Height for Single Ad : Variable)
        //9: Interscrolled Banner (Height for Single Ad : Max height on the device)
        try {
            val adSizes = mutableListOf<AdSize>()
            // Width in dp is pixels divided by density: 1080 px at density 2.75 gives 392.7,
            // truncated to 392 below. Window metrics are used only with an activity on API 30 or
            // later; otherwise the resources' screen width is used.
            val displayMetrics = if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity.windowManager.currentWindowMetrics.bounds.width()
                    .toFloat() / activity.resources.displayMetrics.density
            } else {
                context.resources.displayMetrics.widthPixels.toFloat() / context.resources.displayMetrics.density
            }

            var width = displayMetrics.toInt()
            val tempAdSizes = apAdObject.adSizes
            if (tempAdSizes.isNotBlank()) {
                aplTagObject.adSizes = tempAdSizes
                val adSizeList =
                    when {
                        tempAdSizes.contains(',') -> {
                            tempAdSizes.split(',')
                        }
                        else -> {
                            listOf(tempAdSizes.trim())
                        }
                    }
                // Sizes are added in code order 1 to 9 whatever order the config lists them in,
                // then custom sizes, then the extra size.
                if (adSizeList.contains("1")) {
                    adSizes.add(AdSize.BANNER)
                }

                if (adSizeList.contains("2")) {
                    adSizes.add(AdSize.LARGE_BANNER)
                }

                if (adSizeList.contains("3")) {
                    adSizes.add(AdSize.FULL_BANNER)
                }

                // Leaderboard is offered only on devices reported as tablets.
                if (adSizeList.contains("4") && DeviceProperties.isTablet(context)) {
                    adSizes.add(AdSize.LEADERBOARD)
                }

                if (adSizeList.contains("5")) {
                    adSizes.add(AdSize.MEDIUM_RECTANGLE)
                }

                if (adSizeList.contains("6")) {
                    adSizes.add(AdSize.FLUID)
                }

                if (adSizeList.contains("7")) {
                    adSizes.add(
                        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, width)
                    )
                }

                if (adSizeList.contains("8")) {
                    adSizes.add(
                        AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(context, width)
                    )
                }

                if (adSizeList.contains("9")) {
                    adSizes.add(
                        AdSize.getCurrentOrientationInterscrollerAdSize(context, width)
                    )
                }
            }
            adSizes.addAll(apAdObject.customAdSizes)
            if (extraAdSize != null) {
                adSizes.add(extraAdSize)
            }
            if (adSizes.isNotEmpty()) {
                val finalList = mutableListOf<AdSize>()
                // With the base size option the config's own width and height are offered first,
                // ahead of the others.
                if (apAdObject.shouldUseBaseAdSize()) {
                    aplTagObject.isBaseAdSize = true
                    // ApBannerObject dimensions as the first supported banner size
                    val defaultBannerAdSize = AdSize(apAdObject.width, apAdObject.height)
                    finalList.add(defaultBannerAdSize)
                    finalList.addAll(adSizes)
                    val finalAdSizeArray = Array(finalList.size) { finalList[it] }
                    adView.setAdSizes(*finalAdSizeArray)
                } else {
                    aplTagObject.isBaseAdSize = false
                    val adSizeArray = Array(adSizes.size) { adSizes[it] }
                    adView.setAdSizes(*adSizeArray)
                }
            } else {
                adView.setAdSizes(AdSize(apAdObject.width, apAdObject.height))
            }
        } catch (ex: Exception) {
            logE(context, TAG, "Error in creating Ad Sizes: $ex")
            adView.setAdSizes(AdSize(apAdObject.width, apAdObject.height))
        }
    }

    /**
     * The de-initialisation check comes before the isStarted flag is set, so a rejected call does
     * not use up the single start.
     */
    private fun start(
        context: Context,
        activity: Activity?,
        apBannerListener: ApBannerListener,
    ) {
        // Auxiliary check if the SDK is deinitialized
        if (SharedMemory(context).deInitStatus) {
            logI(context, TAG, "SDK De-Initialised")
            apBannerListener.onError(-3, "SDK De-Initialised")
            return
        }
        // getAndSet makes the first caller win even if two loads race. The listener is replaced
        // either way, so the latest one gets callbacks.
        val isPrevStarted = isStarted.getAndSet(true)
        aPListener = apBannerListener
        if (isPrevStarted) {
            logV(context, TAG, "Banner Ad already started. Using old Listener")
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                SdkInitCoroutine(context, this@ApBanner, activity)()
            }
        }
    }

    /**
     * Safe to call before loading: the returned frame is the one initAdFrame later fills with the
     * ad.
     */
    fun getAdView(context: Context): FrameLayout {
        if (!this::frame.isInitialized)
            frame = FrameLayout(context)
        return frame
    }
}
