/*
 * Runs the podcast home screen: it inflates a layout with a toolbar, a bottom mini-player card and
 * a banner slot, and adds FragmentPodcastHome as the main content. The mini-player buttons act on
 * the ExoPlayer taken from serviceBinder, and each tap sends a CleverTap event through
 * sendCleverTapPlayEvents. When the audio service connects (onServiceAppConnected) and again on
 * each onResume (checkRadioPodcast), the card observes the service's title and icon LiveData to
 * show the current track and to pick the play or pause button. The lifecycle methods and
 * onBackPressed write ZalriraApplication's refreshonResume flag. Each resume also reloads the
 * bottom banner, which can fall back to a SelleRio sticky ad through SelleRioBannerCallback.
 */
package com.branorex.zalrira.android.activity.podcast.activity

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.os.StrictMode
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.branorex.zalrira.android.activity.Ads.Amd
import com.branorex.zalrira.android.activity.ZalriraApplication
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory
import com.branorex.zalrira.android.activity.databinding.ActivityPodcastHomeBinding
import com.branorex.zalrira.android.activity.podcast.fragment.FragmentPodcastHome
import com.branorex.zalrira.android.activity.playerui.IPlayer
import com.branorex.zalrira.android.activity.service.AudioPlayerService
import com.branorex.zalrira.android.activity.ui.activity.ActivityBase
import com.branorex.zalrira.android.activity.ui.activity.MainActivity
import com.branorex.zalrira.android.activity.utils.Constant
import com.branorex.zalrira.android.activity.utils.Helper
import com.squareup.picasso.Picasso
import tech.jalvalor.core_sdk.ads.CrackleAdView

class ActivityPodcastHome : ActivityBase() {
    var trackList = ArrayList<IPlayer.Track>()
    var mHomeJSON: RootJsonCategory? = null
    private val REQUEST_READ_PHONE_STATE = 112
    /**
     * Defaults to true and is overwritten from the "isRelaunch" intent extra; onBackPressed reads
     * it to decide whether MainActivity is started again.
     */
    var isRelaunch = true
    /**
     * The mini-player view fields are copied from the included player layout's binding in onCreate
     * and stay null if that include is absent, so every use goes through a safe call.
     */
    var playerView: CardView? = null
    var tvsongtitle: TextView? = null
    var iv_bottom_podcast: ImageView? = null
    var play_image: ImageView? = null
    var pause_image: ImageView? = null
    var stop_image: ImageView? = null
    var loading: ProgressBar? = null
    var player_control: LinearLayout? = null
    /**
     * Holds the view with id webViewContainer, not smartBannerAdContainer; loadBottomBannerAd
     * shows or hides the whole banner area through it.
     */
    var smartBannerAdContainer: RelativeLayout? = null
    /**
     * Holds the view with id smartBannerAdContainer; this is where banner views are added, both by
     * Helper and by SelleRioBannerCallback.
     */
    var adsContainer: LinearLayout? = null
    /**
     * Set at the start of onCreate; the !! uses that follow depend on inflate having run first.
     */
    private var binding: ActivityPodcastHomeBinding? = null

    /**
     * Created in onCreate and released in onDestroy.
     */
    var crackleAdView: CrackleAdView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so that the light feed theme is in place before any view is
        // created.
        setTheme(R.style.FeedActivityThemeLight)
        super.onCreate(savedInstanceState)

        binding = ActivityPodcastHomeBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        playerView = binding!!.playerView?.playerView
        iv_bottom_podcast = binding!!.playerView?.ivBottomPodcast
        tvsongtitle = binding!!.playerView?.tvsongtitle
        player_control = binding!!.playerView?.playerControl
        play_image = binding!!.playerView?.playImage
        stop_image = binding!!.playerView?.stopImage
        pause_image = binding!!.playerView?.pauseImage
        loading = binding!!.playerView?.loading
        // Cleared on creation; onPause, onBackPressed and onDestroy rewrite it later.
        ZalriraApplication.getInstance().refreshonResume = false
        binding!!.podcastToolbar?.toolbar?.setLogo(R.drawable.ic_podcast_logo)
        binding!!.podcastToolbar?.toolbar?.inflateMenu(R.menu.podcast_menu)
        binding!!.podcastToolbar?.toolbar?.setNavigationIcon(R.mipmap.back_arrow_icon)
        binding!!.podcastToolbar?.toolbar?.setNavigationOnClickListener { view: View? -> onBackPressed() }
        mHomeJSON = ZalriraApplication.getInstance().mJsonFile
        crackleAdView = CrackleAdView(this)
        if (supportActionBar != null) {
            supportActionBar!!.setHomeButtonEnabled(true) // Set Home Visible
            supportActionBar!!.setDisplayShowHomeEnabled(true) //Show Home Icon
            supportActionBar!!.setIcon(R.drawable.ic_podcast_logo)
            supportActionBar!!.setDisplayShowTitleEnabled(false) // hide title bar from actionbar
            supportActionBar!!.elevation = 0f // remove shadow from Action Bar
        }

        // Display the fragment as main content
        if (savedInstanceState == null) {
            // Runs only on a fresh start; after recreation the fragment manager restores the
            // existing fragment, and adding another would stack a second copy.
            supportFragmentManager.beginTransaction()
                    .add(R.id.fl_podcast_main, FragmentPodcastHome())
                    .commit()
        }
        smartBannerAdContainer = findViewById(R.id.webViewContainer)
        adsContainer = findViewById(R.id.smartBannerAdContainer)
        sendGA()
        permitStrictMode()
        if (intent != null) {
            // A missing extra keeps the default true, so back navigation then returns to
            // MainActivity.
            isRelaunch = intent.getBooleanExtra("isRelaunch", true)
        }
        // If the service is not bound yet, the tap leaves playback unchanged but still sends the
        // event.
        pause_image?.setOnClickListener { v ->
            if (serviceBinder != null) {
                val simpleExoPlayer = serviceBinder!!.getSimpleExoPlayerInstance()
                simpleExoPlayer?.pause()
            }
            sendCleverTapPlayEvents("Pause")
        }
        play_image?.setOnClickListener { v ->
            if (serviceBinder != null) {
                val simpleExoPlayer = serviceBinder!!.getSimpleExoPlayerInstance()
                simpleExoPlayer?.play()
            }
            sendCleverTapPlayEvents("Play")
        }
        // Hides the card first and then closes the podcast through the binder; any exception is
        // logged and swallowed, so the card stays hidden either way.
        stop_image?.setOnClickListener { v ->
            try {
                playerView?.visibility = View.GONE
                if (serviceBinder != null) {
                    serviceBinder!!.closePodcast()
                }
                sendCleverTapPlayEvents("Stop")
            } catch (e: Exception) {
                if (e.message != null) Log.e("Exception::", e.message!!)
            }
        }
        // Opens the full player and tags the launch with comingFrom "bottom_player".
        playerView?.setOnClickListener { v ->
            val i = Intent(this, ActivityPodcastPlayer::class.java)
            i.putExtra("comingFrom", "bottom_player")
            startActivity(i)
        }
    }

    /**
     * Builds the event from a fixed screen type "Listing", a fixed screen name "Podcast" and the
     * given status ("Play", "Pause" or "Stop" from the mini-player); failures are printed and
     * never thrown.
     */
    fun sendCleverTapPlayEvents(status: String) {
        try {
            val params = HashMap<String, Any>()
            params[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENTYPE] = "Listing"
            params[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENNAME] = "Podcast"
            params[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_STATUS] = status
            Helper.sendClevertapEvents(this, Constant.CleverTapKeys.CLEVERTAP_EVENT_PODCAST, params)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets a thread policy that permits all operations on the calling thread, which is the main
     * thread when called from onCreate.
     */
    private fun permitStrictMode() {
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)
    }

    /**
     * On the first resume serviceBinder may still be null; in that case onServiceAppConnected
     * wires the same observers once the connection arrives.
     */
    override fun onResume() {
        super.onResume()
        checkRadioPodcast()
        loadBottomBannerAd()
    }

    /**
     * After super.onBackPressed, a relaunch starts MainActivity with CLEAR_TOP and sets
     * refreshonResume to true; otherwise it sets it to false. finish() runs in both cases. Because
     * onPause and onDestroy follow finish(), their writes come after the one made here.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (isRelaunch) {
            val i = Intent(this, MainActivity::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(i)
            ZalriraApplication.getInstance().refreshonResume = true
        } else {
            ZalriraApplication.getInstance().refreshonResume = false
        }
        finish()
    }

    override fun onPause() {
        super.onPause()
        //when app goes in background or onPause
        ZalriraApplication.getInstance().refreshonResume = true
    }

    override fun onDestroy() {
        super.onDestroy()
        ZalriraApplication.getInstance().refreshonResume = false
        crackleAdView?.destroy()
    }

    /**
     * Example: podcast_bottom_50 = "n/a" matches "N/A" ignoring case, so the banner area is hidden
     * and no request is made. Any other non-empty id clears adsContainer and requests a 320x50
     * banner.
     */
    private fun loadBottomBannerAd() {
        if (!TextUtils.isEmpty(
                        Amd.podcast_bottom_50) && !Amd.podcast_bottom_50.equals(
                        "N/A",
                        ignoreCase = true)) {
            smartBannerAdContainer?.visibility = View.VISIBLE
            adsContainer?.removeAllViews()
            Helper.showAds320x50WithCallback(this,
                    adsContainer,
                    Amd.podcast_bottom_50) { errorCode ->
                // fall back to an SelleRio sticky banner when the regular banner fails
                if (!Helper.getBooleanValueFromPrefs(this,
                                "is_subscribed_to_package") && ZalriraApplication.getInstance().mJsonFile.items.ad_type.equals(
                                "sellerio",
                                true)) {
                    Helper.loadSelleRioStickyAdCallback(this,
                            SelleRioBannerCallback(this))
                }
                Log.e("ActivityPodcastListing", "Ad Failed to load. Error code - $errorCode")
            }
        } else {
            smartBannerAdContainer?.visibility = View.GONE
        }
    }

    /**
     * Dimensions 1 to 3 are fixed. Dimension 4 is "Hindi" only when the preferred-language
     * preference equals 2, and "English" for every other value. A GA4 screen view is sent as well.
     */
    private fun sendGA() {
        val map = HashMap<Int, String>()
        map[1] = "Podcast"
        map[2] = "Home"
        map[3] = "Podcast"
        val prefLang = Helper.getIntValueFromPrefs(this,
                Constant.AppPrefences.PREFERRED_LANGUAGE)
        if (prefLang == 2) {
            map[4] = "Hindi"
        } else {
            map[4] = "English"
        }
        Helper.sendCustomDimensiontoGA(this,
                "Podcast_Listing",
                map,
                "page_url")
        Helper.sendGA4ScreenView(this, "listing", "podcast_screen_ga4")
    }

    /**
     * Repeats the observer setup from onServiceAppConnected, using this activity as the lifecycle
     * owner so the observers stop when it is destroyed.
     */
    private fun checkRadioPodcast() {
        if (serviceBinder != null) {
            if (serviceBinder != null) {
                val titleLiveData = serviceBinder!!.getTitleLiveData()
                // On each title emission the card is shown if the service holds an ExoPlayer and
                // hidden if not. The play/pause buttons are set from isPlaying only at that
                // moment; the click handlers do not swap them.
                titleLiveData?.observe(this) { o: String? ->
                    tvsongtitle?.text = o.toString()
                    if (serviceBinder?.getSimpleExoPlayerInstance() != null) {
                        playerView?.visibility = View.VISIBLE
                        val boo: Boolean? = serviceBinder?.getSimpleExoPlayerInstance()?.isPlaying
                        if (boo != null && serviceBinder?.getSimpleExoPlayerInstance()?.isPlaying!!) {
                            pause_image?.visibility = View.VISIBLE
                            play_image?.visibility = View.GONE
                        } else {
                            pause_image?.visibility = View.GONE
                            play_image?.visibility = View.VISIBLE
                        }
                    } else {
                        playerView?.visibility = View.GONE
                    }
                }
            }
            if (serviceBinder != null) {
                val m = serviceBinder!!.getIconLiveData()
                // Loads the icon URL into the bottom image, showing the app icon while loading and
                // on error.
                m?.observe(this) { o: String? ->
                    Picasso.get().load(o).placeholder(R.mipmap.zalrira_icon).error(
                            R.mipmap.zalrira_icon).into(iv_bottom_podcast)
                }
            }
        }
    }

    /**
     * Only an AudioPlayerServiceBinder is accepted and stored; it then gets the same title and
     * icon observers as checkRadioPodcast, so the card updates even when the connection completes
     * after onResume.
     */
    override fun onServiceAppConnected(name: ComponentName?, service: IBinder?) {
        if (service is AudioPlayerService.AudioPlayerServiceBinder) {
            serviceBinder = service
            if (serviceBinder != null) {
                val titleLiveData = serviceBinder!!.getTitleLiveData()
                titleLiveData?.observe(this) { o: String? ->
                    tvsongtitle?.text = o.toString()
                    if (serviceBinder?.getSimpleExoPlayerInstance() != null) {
                        playerView?.visibility = View.VISIBLE
                        val boo: Boolean? = serviceBinder?.getSimpleExoPlayerInstance()?.isPlaying
                        if (boo != null && serviceBinder?.getSimpleExoPlayerInstance()?.isPlaying!!) {
                            pause_image?.visibility = View.VISIBLE
                            play_image?.visibility = View.GONE
                        } else {
                            pause_image?.visibility = View.GONE
                            play_image?.visibility = View.VISIBLE
                        }
                    } else {
                        playerView?.visibility = View.GONE
                    }
                }
            }
            if (serviceBinder != null) {
                val m = serviceBinder!!.getIconLiveData()
                m?.observe(this) { o: String? ->
                    Picasso.get().load(o).placeholder(R.mipmap.zalrira_icon).error(
                            R.mipmap.zalrira_icon).into(iv_bottom_podcast)
                }
            }
        }
    }

    fun startRadio(audio_url: String, title: String, image_url: String) {
    }

    companion object {
        const val TAG = "ActivityPodcastHome"
    }
}
