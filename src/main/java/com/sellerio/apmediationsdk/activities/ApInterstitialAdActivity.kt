/*
 * Shows an interstitial ad full screen: it hides the system bars, attaches the ad layout built by
 * InterstitialContainer, and reports opened and impression events to
 * InterstitialAdManager.adEvents. A close control appears either at once or after a countdown,
 * depending on the manager's config. InterstitialCallback is set as the player's event listener
 * and shows the end overlay when the ad ends. When the activity is destroyed, it reports closing,
 * frees the container, clears the listener, resets the load state and starts at most one queued
 * load.
 */
package com.sellerio.apmediationsdk.activities

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.sellerio.apmediationsdk.SdkUtils
import com.sellerio.apmediationsdk.R
import com.sellerio.apmediationsdk.common.AdLoadState
import com.sellerio.apmediationsdk.interstitial.InterstitialAdManager
import com.sellerio.apmediationsdk.interstitial.InterstitialContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ApInterstitialAdActivity : AppCompatActivity() {

    private lateinit var adFrame: RelativeLayout
    private lateinit var closeView: LinearLayout
    private lateinit var closeButton: Button
    private lateinit var timerView: TextView
    /**
     * Not private because InterstitialCallback sets its visibility when the ad finishes.
     */
    lateinit var overlay: View
    private lateinit var closeIcon: ImageView
    private var timerRunning = false
    /**
     * Handle to the countdown coroutine. Its scope is not tied to the activity, so onDestroy has
     * to cancel it.
     */
    private var countdownJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars so the ad fills the screen. The bars are then
        // hidden and come back only briefly after a swipe.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContentView(R.layout.activity_ap_interstitial_ad)

        WindowInsetsControllerCompat(window, window.decorView).let { ctrl ->
            ctrl.hide(WindowInsetsCompat.Type.systemBars())
            ctrl.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
        supportActionBar?.hide()
        InterstitialAdManager.adEvents?.onAdOpened()

        // Find Views & Set Listeners
        adFrame = findViewById(R.id.adFrame)
        overlay = findViewById(R.id.endOverlay)
        closeView = findViewById(R.id.close)
        closeButton = findViewById(R.id.close2)
        timerView = findViewById(R.id.timer)
        closeIcon = findViewById(R.id.closeIcon)

        closeButton.setOnClickListener { finish() }
        closeIcon.setOnClickListener { finish() }

        // Close Button Config
        runCatching {
            // Any exception in this block is swallowed by runCatching. With no config the block
            // ends early, and the close views keep the visibility they already had.
            val config = InterstitialAdManager.config ?: return@runCatching

            val tTime = config.tTime
            val isVisible = config.isTVisible

            // The countdown is used only when sampling passes and tTime lies strictly between 1000
            // and 30000 ms. Otherwise the close icon shows at once, so a tTime of exactly 1000 or
            // 30000 also skips the timer.
            if (!SdkUtils.isSampled(isVisible) || tTime <= 1000 || tTime >= 30000) {
                closeView.visibility = View.VISIBLE
                closeIcon.visibility = View.VISIBLE
                timerView.visibility = View.GONE
                return@runCatching
            }

            // Integer division drops the remainder: 5500 ms gives 5. The loop then shows 5 down to
            // 0, which is six one-second steps, so the icon appears after about six seconds.
            val seconds = tTime / 1000
            countdownJob = CoroutineScope(Dispatchers.Main).launch {
                closeView.visibility = View.VISIBLE
                closeIcon.visibility = View.GONE
                timerView.visibility = View.VISIBLE
                timerRunning = true
                for (i in seconds downTo 0) {
                    timerView.text = "$i Seconds"
                    delay(1000L)
                }
                timerView.text = ""
                timerRunning = false
                closeView.visibility = View.VISIBLE
                timerView.visibility = View.GONE
                closeIcon.visibility = View.VISIBLE
            }
        }

        // Get Container & Attach to Parent
        adFrame.addView(InterstitialContainer.getLayout(this))
        InterstitialAdManager.adEvents?.onAdImpression()

        // Configure Callback
        val imaHolder = InterstitialContainer.getImaHolder()
        // Sets this activity's callback on the shared holder so that clicks and the end-of-ad
        // event reach it.
        imaHolder.adEventListener = InterstitialCallback(this)

        // Register Back Press Callback
        onBackPressedDispatcher.addCallback(
            this,
            InterstitialBackCallback(this)
        )
    }

    override fun onDestroy() {
        super.onDestroy()

        // Let the AdManager know that the Ad is Closed
        InterstitialAdManager.adEvents?.onAdClosed()

        // Destroy Any Container Related Resources
        InterstitialContainer.destroy()

        // Remove The Interface
        InterstitialAdManager.adEvents = null

        // Reset State
        InterstitialAdManager.state.set(AdLoadState.NOT_LOADED)

        // Check if We Have More Requests Pending
        InterstitialAdManager.pendingRequests.let {
            // Each destroy serves at most one queued request, and the state is already NOT_LOADED
            // when the load is issued. The counter is decremented even when config is null. The
            // application context is passed because this activity is going away.
            if (it.get() > 0) {
                it.decrementAndGet()
                InterstitialAdManager.config?.let { c ->
                    // Make Load Request Again
                    InterstitialAdManager.loadAd(this.applicationContext, c, null)
                }
            }
        }

        // Stops the countdown so it no longer updates the views of the destroyed activity.
        countdownJob?.cancel()
    }
}
