/*
 * Shows one video's detail screen: it embeds a YouTube player, loads the video's metadata by id
 * from a remote API, renders its body in a WebView, and fills ad slots, a horizontal
 * related-videos list and a recommendation widget. onCreate reads the intent extras (or an app
 * link) into videoID, mCategory, position and isFromnotification, and copies up to 20 related
 * items from the shared GlobalList. The detail request is sent only from the player's onReady
 * callback, so it needs both a ready player and a connection at that moment. The response sets
 * currentVideo, which the share button, the play/pause analytics and sendGA all read afterwards.
 */
package com.branorex.zalrira.android.activity.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.branorex.zalrira.android.activity.Ads.Amd
import com.branorex.zalrira.android.activity.ZalriraApplication
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.videohome.VideoRowsItem
import com.branorex.zalrira.android.activity.databinding.ActivityVideoDetailBinding
import com.branorex.zalrira.android.activity.network.Retrofit.ApiInterface
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient
import com.branorex.zalrira.android.activity.singleton.GlobalList
import com.branorex.zalrira.android.activity.ui.adapter.RelatedVideosAdapter
import com.branorex.zalrira.android.activity.utils.Constant
import com.branorex.zalrira.android.activity.utils.Helper
import com.branorex.zalrira.android.activity.utils.MyWebViewClient
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Screen state lives in public mutable fields that the player listener, the network callback and
 * the click handlers all read and write on the main thread; currentVideo stays null until the
 * first successful detail response.
 */
class VideoDetailActivity : ActivityBase() {
    /**
     * Set only from the first element of the detail response; until then the share button and the
     * player analytics do nothing.
     */
    var currentVideo: VideoRowsItem? = null
    /**
     * Rebuilt in onCreate from the shared related list, capped at 20 entries, and handed to
     * RelatedVideosAdapter once the detail response arrives.
     */
    var relatedVideos: ArrayList<VideoRowsItem?> = ArrayList()
    private lateinit var binding: ActivityVideoDetailBinding
    var youTubeView: YouTubePlayerView? = null
    /**
     * Captured in onReady; getVideoDetailResponse loads the embed code into it, and it stays null
     * if the connection check in onReady fails.
     */
    var mplayer: YouTubePlayer? = null
    var start = 0
    var DEEP_LINK_URL: String = "https://links.example"
    var strings: ArrayList<String?> = ArrayList()
    var mCategory: String? = "na"
    /**
     * The theme must be applied before super.onCreate and before the layout is inflated, or the
     * chosen dark or light style is not used by the inflated views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (Helper.getTheme(this)) {
            setTheme(R.style.FeedActivityThemeDark)
        } else {
            setTheme(R.style.FeedActivityThemeLight)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityVideoDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvHeader?.text = getString(R.string.video)
        // JavaScript is enabled because the body HTML is rendered in this WebView; MyWebViewClient
        // receives the top progress bar, which the same screen also shows and hides around the
        // detail request.
        binding.wvVideoDetails?.settings?.javaScriptEnabled = true
        binding.wvVideoDetails?.webViewClient =
            MyWebViewClient(binding.topProgressBarVideoDetail, this)
        binding.wvVideoDetails?.settings?.defaultFontSize = 20
        binding.wvVideoDetails?.settings?.textZoom = 100
        // Same navigation as onBackPressed: when opened from a notification or app link,
        // MainActivity is started with CLEAR_TOP and the tab-name extras, so the user lands in the
        // app instead of leaving it; otherwise the screen just finishes and re-enables the
        // application's canSendGA4 flag.
        binding.ivBackHeader?.setOnClickListener {
            if (isFromnotification) {
                val i = Intent(this, MainActivity::class.java)
                i.putExtra("tab_name", typeOfButton)
                i.putExtra("isfromnotification", isFromnotification)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(i)
                finish()
            } else {
                finish()
                ZalriraApplication.getInstance().canSendGA4 = true
            }
            ZalriraApplication.getInstance().refreshonResume = false
        }
        // Share works only when online, currentVideo has a non-empty url, and its category has a
        // non-empty slug; if any of these is missing the tap does nothing, and only the offline
        // case shows a toast.
        binding.ivShareHeader?.setOnClickListener {
            if (Helper.isConnected(this)) {
                if (currentVideo != null && !currentVideo!!.url.isNullOrEmpty()) {
                    if (currentVideo!!.category != null) {
                        if (!currentVideo!!.category!!.categorySlug.isNullOrEmpty()) {
                            // The shared web URL is the site's video path followed by category
                            // slug and video url, e.g. slug "sports" and url "abc" end in
                            // "/videos/sports/abc"; it is passed with the title and DEEP_LINK_URL
                            // to Helper.buildVideoDeepLink.
                            val url =
                                "https://www.news-site.example/videos/" + currentVideo!!.category!!.categorySlug + "/" + currentVideo!!.url
                            val title = currentVideo!!.title
                            Log.e("Url::", url)
                            Helper.buildVideoDeepLink(
                                this@VideoDetailActivity,
                                Uri.parse(DEEP_LINK_URL),
                                url,
                                title
                            )
                        }
                    }
                }
            } else {
                Toast.makeText(
                    this@VideoDetailActivity,
                    resources?.getString(R.string.No_internet),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        val intent = intent
        // All setup below, including the player listener that triggers the detail request, sits
        // inside this null check, so without an intent the screen shows only its header.
        if (intent != null) {
            isFromnotification =
                intent.getBooleanExtra("isfromnotification", false)

            // A missing "category" extra leaves mCategory at its default "na".
            if (intent.getStringExtra("category") != null)
                mCategory = intent.getStringExtra("category")
            val appLinkData = intent.data

            // An app link wins over the "videoID" extra: a link containing both "video" and the
            // app scheme name is treated like a notification, so back navigation returns to
            // MainActivity.
            if (appLinkData != null && appLinkData.toString().contains("video") && appLinkData.toString()
                    .contains("jagranapp")
            ) {
                isFromnotification = true
                // The fixed scheme prefix is stripped and the rest becomes the id, e.g. that
                // prefix followed by 12345 gives "12345"; a link that does not start with that
                // exact prefix is kept whole.
                videoID = appLinkData.toString().replace("jagranapp://video/", "")
            } else if (intent.getStringExtra("videoID") != null) {
                videoID = intent.getStringExtra("videoID")!!
            }
            // The share button is hidden for the two category values compared here, ignoring case,
            // and shown for every other value, including the default "na".
            if (mCategory.equals("latest", ignoreCase = true) || mCategory.equals(
                    "लेटेस्ट",
                    ignoreCase = true
                )
            )
                binding.ivShareHeader?.visibility = View.GONE
            else
                binding.ivShareHeader?.visibility = View.VISIBLE
            // Index of the opened item in the shared related list; 0 when the extra is absent.
            position = intent.getIntExtra("position", 0)
            try {
                // The entry at position is removed from the shared singleton list itself, so every
                // other reader of GlobalList sees it gone; a position past the end removes
                // nothing.
                val list = GlobalList.getInstance().mRelatedVideoList
                if (list != null && list.size > position) {
                    list.removeAt(position)
                }
                var i = 0
                relatedVideos = ArrayList()
                // Any exception here, including a null list, is swallowed and leaves relatedVideos
                // empty, which later hides the related section.
                val size = list.size
                while (i < size) {
                    // Only VideoRowsItem entries are copied, and at most 20; e.g. 30 such entries
                    // after the removal give the first 20, while the loop still walks the rest.
                    if (list[i] is VideoRowsItem && relatedVideos.size < 20) {
                        val bean = list[i] as VideoRowsItem
                        relatedVideos.add(bean)
                    }
                    i++
                }
            } catch (e: Exception) {
            }
            // The progress bar stays visible until the detail request ends; if the player never
            // becomes ready or the device is offline in onReady, nothing hides it.
            binding.topProgressBarVideoDetail?.visibility = View.VISIBLE
            youTubeView = binding.youtubeView
            // Registering the view as a lifecycle observer lets the player library follow the
            // activity's lifecycle, such as releasing the player when the activity is destroyed.
            lifecycle?.addObserver(youTubeView!!)
            // The player stays hidden until a successful detail response makes it visible; a
            // failed request keeps it hidden.
            binding.youtubeView?.visibility = View.GONE
            // The listener sends play and pause analytics and, once the player is ready, starts
            // the detail request; it is the only place that request is started.
            youTubeView?.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                override fun onStateChange(
                    youTubePlayer: YouTubePlayer,
                    state: PlayerConstants.PlayerState
                ) {
                    super.onStateChange(youTubePlayer, state)
                    // Each PLAYING or PAUSED change sends an event only when currentVideo is
                    // loaded and has a non-empty embed code, so a resume after a pause sends
                    // another play event.
                    if (state == PlayerConstants.PlayerState.PLAYING) {
                        if (currentVideo != null) {
                            if (!TextUtils.isEmpty(currentVideo!!.embedCode)) {
                                Helper.sendClevertapVideoDetailsEvents(
                                    this@VideoDetailActivity,
                                    mCategory,
                                    currentVideo!!.embedCode,
                                    "Play"
                                )
                                try {
                                    val bundle = Bundle()
                                    bundle.putString("category", mCategory)
                                    bundle.putString("sub_category", "na")
                                    // Titles longer than 100 characters are cut to their first 99,
                                    // e.g. a 150-character title sends characters 0 to 98; titles
                                    // of up to 100 are sent as they are.
                                    if (currentVideo!!.title!!.length > 100) bundle.putString(
                                        "content_title",
                                        currentVideo!!.title!!.substring(0, 99)
                                    )
                                    else bundle.putString("content_title", currentVideo!!.title)
                                    bundle.putString("section_name", "na")
                                    // The publish date is the part before the first "T", e.g.
                                    // "abcTdef" gives "abc"; a value with no "T" is sent whole and
                                    // an empty one becomes "na".
                                    if (!TextUtils.isEmpty(currentVideo!!.publishTime)) {
                                        val split =
                                            currentVideo!!.publishTime!!.split("T")
                                        if (split.isNotEmpty()) {
                                            if (split.size > 1) {
                                                bundle.putString("publish_date", split[0])
                                            } else {
                                                bundle.putString(
                                                    "publish_date",
                                                    currentVideo!!.publishTime
                                                )
                                            }
                                        } else {
                                            bundle.putString(
                                                "publish_date",
                                                currentVideo!!.publishTime
                                            )
                                        }
                                    } else {
                                        bundle.putString("publish_date", "na")
                                    }

                                    bundle.putString("interaction_type", "play")
                                    bundle.putString("consumption_percent", "na")
                                    bundle.putString("author", "na")
                                    bundle.putString(
                                        "story_id",
                                        currentVideo?.embedCode
                                    )
                                    bundle.putString("update_date", "na")
                                    bundle.putString("select_type", "video")
                                    bundle.putString("posted_by", "na")
                                    Helper.sendGA4BundleEvent(
                                        this@VideoDetailActivity,
                                        "video_interaction",
                                        "detail",
                                        bundle
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    } else if (state == PlayerConstants.PlayerState.PAUSED) {
                        // The pause event carries the same fields as the play event; only the
                        // event label and interaction_type "pause" differ.
                        if (currentVideo != null) {
                            if (!TextUtils.isEmpty(currentVideo!!.embedCode)) {
                                Helper.sendClevertapVideoDetailsEvents(
                                    this@VideoDetailActivity,
                                    mCategory,
                                    currentVideo!!.embedCode,
                                    "Pause"
                                )
                                try {
                                    val bundle = Bundle()
                                    bundle.putString("category", mCategory)
                                    bundle.putString("sub_category", "na")
                                    if (currentVideo!!.title!!.length > 100) bundle.putString(
                                        "content_title",
                                        currentVideo!!.title!!.substring(0, 99)
                                    )
                                    else bundle.putString("content_title", currentVideo!!.title)
                                    bundle.putString("section_name", "na")
                                    if (!TextUtils.isEmpty(currentVideo!!.publishTime)) {
                                        val split =
                                            currentVideo!!.publishTime!!.split("T")
                                        if (split.isNotEmpty()) {
                                            if (split.size > 1) {
                                                bundle.putString("publish_date", split[0])
                                            } else {
                                                bundle.putString(
                                                    "publish_date",
                                                    currentVideo!!.publishTime
                                                )
                                            }
                                        } else {
                                            bundle.putString(
                                                "publish_date",
                                                currentVideo!!.publishTime
                                            )
                                        }
                                    } else {
                                        bundle.putString("publish_date", "na")
                                    }

                                    bundle.putString("interaction_type", "pause")
                                    bundle.putString("consumption_percent", "na")
                                    bundle.putString("author", "na")
                                    bundle.putString(
                                        "story_id",
                                        currentVideo?.embedCode
                                    )
                                    bundle.putString("update_date", "na")
                                    bundle.putString("select_type", "video")
                                    bundle.putString("posted_by", "na")
                                    Helper.sendGA4BundleEvent(
                                        this@VideoDetailActivity,
                                        "video_interaction",
                                        "detail",
                                        bundle
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }

                // If the device is offline when the player is ready, mplayer stays null and no
                // detail request is made, so the screen keeps its progress bar.
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    if (Helper.isConnected(this@VideoDetailActivity)) {
                        mplayer = youTubePlayer
                        getVideoDetailResponse()
                    }
                }
            })
        }
    }

    /**
     * True when the intent extra says so or when an app link was opened; it decides whether back
     * navigation returns to MainActivity.
     */
    var isFromnotification = false
    /**
     * Calls the default back handling first, then the same navigation as the header back button;
     * exceptions from it are swallowed.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        try {
            if (isFromnotification) {
                val i = Intent(this, MainActivity::class.java)
                i.putExtra("tab_name", typeOfButton)
                i.putExtra("isfromnotification", isFromnotification)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(i)
                finish()
            } else {
                finish()
                ZalriraApplication.getInstance().canSendGA4 = true
            }
            ZalriraApplication.getInstance().refreshonResume = false
        } catch (e: Exception) {
        }
    }

    /**
     * Passed as the "tab_name" extra to MainActivity on both back paths.
     */
    private val typeOfButton = "बड़ी खबरें"
    /**
     * A new intent for a running instance finishes this screen and starts a fresh one with that
     * intent, so onCreate runs again with the new extras instead of updating the current state.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        finish()
        startActivity(intent)
    }

    /**
     * Clears the application's refresh flag on every pause, just as both back paths do.
     */
    override fun onPause() {
        super.onPause()
        ZalriraApplication.getInstance().refreshonResume = false
    }

    /**
     * Read from the "position" extra in onCreate and used once, to remove that index from the
     * shared related list.
     */
    var position = 0
    /**
     * Called once per successful detail response. It sends custom dimensions 1 to 4 (type, title,
     * screen name, language), then, only for a loaded video with id above 0, a "content_click"
     * event and a detail screen view.
     */
    fun sendGA() {
        val params = HashMap<Int, String?>()
        params[1] = "video"
        params[2] = currentVideo?.title
        params[3] = "video detail"
        // A stored preferred-language value of 2 reports "Hindi"; any other value, including a
        // missing one, reports "English".
        if (Helper.getIntValueFromPrefs(this, Constant.AppPrefences.PREFERRED_LANGUAGE) == 2) params[4] = "Hindi" else params[4] = "English"
        Helper.sendCustomDimensiontoGA(
            this,
            "video detail",
            params,
            "page_url"
        )
        // The id is unwrapped with !!, so this check throws when a loaded video has a null id.
        if (currentVideo != null && currentVideo!!.id!! > 0) {
            try {
                val bundle = Bundle()
                // The content_title rule is the same as in the player events: longer than 100
                // characters sends the first 99.
                if (currentVideo!!.title!!.length > 100) {
                    bundle.putString("content_title", currentVideo!!.title!!.substring(0, 99))
                } else
                    bundle.putString("content_title", currentVideo!!.title)
                bundle.putString("category", mCategory)
                bundle.putString("sub_category", "na")
                if (currentVideo!!.title!!.length > 100) bundle.putString(
                    "content_title",
                    currentVideo!!.title!!.substring(0, 99)
                )
                else bundle.putString("content_title", currentVideo!!.title)
                bundle.putString("section_name", "na")
                if (!TextUtils.isEmpty(currentVideo!!.publishTime)) {
                    val split =
                        currentVideo!!.publishTime!!.split("T")
                    if (split.isNotEmpty()) {
                        if (split.size > 1) {
                            bundle.putString("publish_date", split[0])
                        } else {
                            bundle.putString("publish_date", currentVideo!!.publishTime)
                        }
                    } else {
                        bundle.putString("publish_date", currentVideo!!.publishTime)
                    }
                } else {
                    bundle.putString("publish_date", "na")
                }

                bundle.putString("update_date", "na")
                bundle.putString("select_type", "video")
                bundle.putString("posted_by", "na")
                bundle.putString("author", "na")
                bundle.putString(
                    "story_id",
                    currentVideo?.embedCode
                )
                // The first event is sent as "content_click" with "listing"; an exception while
                // building it is printed and does not stop the screen-view event below.
                Helper.sendGA4BundleEvent(
                    this,
                    "content_click",
                    "listing",
                    bundle
                )
            } catch (e: Exception) {
                try {
                    e.printStackTrace()
                } catch (e1: Exception) {
                }
            }
            // The screen-view bundle repeats category, title, story id and publish date, and adds
            // several fields fixed to "na"; any exception here is swallowed.
            try {
                val bundle = Bundle()
                bundle.putString("category", mCategory)
                bundle.putString("sub_category", "na")
                if (currentVideo!!.title!!.length > 100) bundle.putString(
                    "content_title",
                    currentVideo!!.title!!.substring(0, 99)
                )
                else bundle.putString("content_title", currentVideo!!.title)
                bundle.putString(
                    "story_id",
                    currentVideo?.embedCode
                )
                bundle.putString("select_type", "video")
                bundle.putString("embed_type", "na")
                if (!TextUtils.isEmpty(currentVideo!!.publishTime)) {
                    val split =
                        currentVideo!!.publishTime!!.split("T")
                    if (split.isNotEmpty()) {
                        if (split.size > 1) {
                            bundle.putString("publish_date", split[0])
                        } else {
                            bundle.putString("publish_date", currentVideo!!.publishTime)
                        }
                    } else {
                        bundle.putString("publish_date", currentVideo!!.publishTime)
                    }
                } else {
                    bundle.putString("publish_date", "na")
                }

                bundle.putString("update_date", "na")
                bundle.putString("word_count", "na")
                bundle.putString("posted_by", "na")
                bundle.putString("tags", "na")
                bundle.putString("video_embed", "na")
                bundle.putString("author", "na")
                Helper.sendGA4BundleScreenView(
                    this,
                    "detail",
                    bundle,
                    "video_detail_screen_ga4"
                )
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Requests the detail of videoID and, on success, fills the whole screen from the first
     * element of the returned list. The path is built from a fixed prefix, the site segment and
     * videoID, so an empty videoID leaves the path ending in "/".
     */
    private fun getVideoDetailResponse() {
        // The base URL comes from videoNewUrl in the home config when it is non-empty, otherwise
        // from the fixed fallback host.
        val apiInterface =
            RestHttpApiClient.getClient(
                if (MainActivity.HOMEJSON.items.videoNewUrl != null && MainActivity.HOMEJSON.items.videoNewUrl.length > 0)
                    MainActivity.HOMEJSON.items.videoNewUrl else "https://video-api.example/",
                ""
            )
                .create(
                    ApiInterface::class.java
                )
        var name = "api/get-videodetail-app"
        name = "$name/news-site.example/$videoID"
        val caller = apiInterface.getVideosDetailResponse(name)
        caller.enqueue(object : Callback<List<VideoRowsItem>?> {
            override fun onResponse(call: Call<List<VideoRowsItem>?>, response: Response<List<VideoRowsItem>?>) {
                // A non-successful response or an empty list changes nothing, so the progress bar
                // stays visible and the player stays hidden; only onFailure hides them.
                if (response.isSuccessful && response.body() != null) {
                    val results = response.body() as List<VideoRowsItem?>?
                    if (results != null && results.isNotEmpty() && results.size > 0) {
                        // Only the first element is used; any further entries are ignored.
                        currentVideo = results[0]
                        binding.topProgressBarVideoDetail?.visibility = View.GONE
                        binding.youtubeView?.visibility = View.VISIBLE
                        // The embed code is given to the player as the video id and playback
                        // starts at 0 seconds; it is non-null-asserted, so a video with no embed
                        // code throws here.
                        if (mplayer != null) mplayer!!.loadVideo(currentVideo?.embedCode!!, 0f)
                        binding.tvDetailTitle?.text = currentVideo?.title
                        // The top 320x50 container is only emptied when that ad unit id is set and
                        // not "N/A"; no ad is loaded into it here.
                        if (!TextUtils.isEmpty(Amd.DETAIL_TOP_320X50) && !Amd.DETAIL_TOP_320X50.equals(
                                "N/A",
                                true
                            )
                        )
                            binding.topAdContainer320x50?.removeAllViews()
                        // The body HTML goes into the WebView set up in onCreate through
                        // Helper.showTextWithAdNewsArticle.
                        Helper.showTextWithAdNewsArticle(
                            this@VideoDetailActivity,
                            20,
                            2,
                            currentVideo?.body,
                            binding.wvVideoDetails
                        )
                        // Ads and analytics run after the title and body are set, so both read the
                        // video just stored in currentVideo.
                        if (currentVideo != null)
                            showAds(currentVideo!!)
                        sendGA()
                        // The related section is shown as a horizontal list only when onCreate
                        // copied at least one item; otherwise both the list and its label are
                        // hidden.
                        if (binding.rvRelatedVideoList != null && relatedVideos.size > 0) {
                            val relatedVideosAdapter = RelatedVideosAdapter(
                                this@VideoDetailActivity,
                                relatedVideos
                            )
                            binding.rvRelatedVideoList?.visibility = View.VISIBLE
                            binding.rvRelatedVideoList?.layoutManager = LinearLayoutManager(
                                this@VideoDetailActivity,
                                LinearLayoutManager.HORIZONTAL,
                                false
                            )
                            binding.rvRelatedVideoList?.adapter = relatedVideosAdapter
                            binding.tvLabelRelatedVideos?.visibility = View.VISIBLE
                        } else {
                            binding.rvRelatedVideoList?.visibility = View.GONE
                            binding.tvLabelRelatedVideos?.visibility = View.GONE
                        }

                        try {
                            // The recommendation widget is loaded only when the
                            // "is_subscribed_to_package" preference is false, using the same web
                            // URL the share button builds; null slug or url fields appear as
                            // "null" in it, and any exception is swallowed.
                            if (!Helper.getBooleanValueFromPrefs(
                                    this@VideoDetailActivity,
                                    "is_subscribed_to_package"
                                )
                            ) {
                                //taboola ad
                                val taboolaUrl =
                                    "https://www.news-site.example/videos/" + currentVideo?.category?.categorySlug + "/" + currentVideo?.url
                                Helper.taboolaRecommendations(
                                    this@VideoDetailActivity,
                                    taboolaUrl,
                                    "article",
                                    binding.frameContainerTaboola,
                                    "alternating-thumbnails-a",
                                    "Below Article Thumbnails"
                                )
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }

            // A transport failure hides both the progress bar and the player and shows no message;
            // currentVideo stays null.
            override fun onFailure(call: Call<List<VideoRowsItem>?>, t: Throwable) {
                binding.topProgressBarVideoDetail?.visibility = View.GONE
                binding.youtubeView?.visibility = View.GONE
            }
        })
    }

    /**
     * Filled in onCreate from the app link or the "videoID" extra and used only as the last path
     * segment of the detail request.
     */
    var videoID: String = ""

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Shows the bottom 300x250 ad for bean when that ad unit is configured and not "N/A"; without
     * it neither the ad nor the fallback banners are loaded.
     */
    fun showAds(bean: VideoRowsItem) {
        if (!TextUtils.isEmpty(Amd.Detail_bottom_300_250) && !Amd.Detail_bottom_300_250.equals(
                "N/A",
                true
            )
        ) {
            // On success the ad view is shown only when bean has a non-empty body; otherwise the
            // loaded view is dropped and the container stays as it was.
            Helper.showAds300x250withCallBack(
                this,
                Amd.Detail_bottom_300_250,
                { view, _ ->
                    if (bean.body != null && !TextUtils.isEmpty(bean.body)) {
                        try {
                            // The container is emptied before the ad view is inserted at index 0,
                            // so repeated callbacks leave one ad view rather than a stack.
                            binding.llAdcontainerVideoDetail?.removeAllViews()
                            binding.llAdcontainerVideoDetail?.visibility = View.VISIBLE
                            binding.llAdcontainerVideoDetail?.addView(view, 0)
                        } catch (e: Exception) {
                        }
                    }

                },
                {
                    // If the 300x250 ad fails, the fallback network is chosen by the config's
                    // ad_type: "sellerio" or "affinity". Any other value leaves the container
                    // hidden.
                    binding.llAdcontainerVideoDetail?.visibility = View.GONE
                    // The fallback reads ad_type from the application's config object; a null
                    // config or an empty ad_type loads nothing, and the container stays hidden
                    // because it was set GONE just above.
                    val jsonString = ZalriraApplication.getInstance().mJsonFile
                    if (jsonString != null) {
                        if (jsonString.items.ad_type != null && !TextUtils.isEmpty(jsonString.items.ad_type)) {
                            if (jsonString.items.ad_type
                                    .equals("sellerio", ignoreCase = true)
                            )
                                // The same container is passed as both arguments to the fallback
                                // loader.
                                Helper.loadSelleRioBannerAd(
                                    this@VideoDetailActivity,
                                    binding.llAdcontainerVideoDetail,
                                    binding.llAdcontainerVideoDetail
                                )
                           else if (jsonString.items.ad_type
                                    .equals("affinity", ignoreCase = true)
                            )
                                Helper.loadAffinityBannerAd(
                                    this@VideoDetailActivity,
                                    binding.llAdcontainerVideoDetail,
                                    binding.llAdcontainerVideoDetail
                                )
                        }
                    }
                },
                "Video_Detail_screen "
            )
        }
    }

}
