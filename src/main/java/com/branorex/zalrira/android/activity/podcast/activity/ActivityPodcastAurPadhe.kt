/*
 * Shows one podcast category: it reads the thumbnail, title, description and program id from the
 * launching intent, fetches that program's playlists, then fetches each playlist's clips one
 * request at a time and binds all collected clips to a RecyclerView after the last playlist
 * answers. The counter id_count drives that chain: each clips response advances it and starts the
 * next request until it reaches the playlist count. Alongside this, a bottom mini-player is kept
 * in step with the playback service through serviceBinder, a top 300x250 and a bottom 320x50
 * banner are loaded with fallback networks, and analytics and CleverTap events are sent.
 */
package com.branorex.zalrira.android.activity.podcast.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.sellerio.apmobilesdk.ads.ApBanner
import com.branorex.zalrira.android.activity.Ads.Amd
import com.branorex.zalrira.android.activity.ZalriraApplication
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory
import com.branorex.zalrira.android.activity.databinding.ActivityPodcastAurPadheBinding
import com.branorex.zalrira.android.activity.network.Apiinterface.AdLoadSelleRioCallBack
import com.branorex.zalrira.android.activity.network.Apiinterface.PodcastService
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient
import com.branorex.zalrira.android.activity.podcast.adapter.PodcastListingAdapter
import com.branorex.zalrira.android.activity.podcast.model.PodcastResponseNew
import com.branorex.zalrira.android.activity.podcast.model.playlists.PlaylistResponse
import com.branorex.zalrira.android.activity.podcast.model.playlists.Playlists
import com.branorex.zalrira.android.activity.ui.activity.ActivityBase
import com.branorex.zalrira.android.activity.ui.customviews.ProgressDialogAsync
import com.branorex.zalrira.android.activity.utils.CircleTransform
import com.branorex.zalrira.android.activity.utils.Constant
import com.branorex.zalrira.android.activity.utils.Helper
import com.squareup.picasso.Picasso

import java.util.ArrayList
import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import tech.jalvalor.core_sdk.ads.CrackleAdView

class ActivityPodcastAurPadhe : ActivityBase() {
    /**
     * Index of the next playlist whose clips are requested, which also equals the number of clip
     * responses received so far; it starts at 0 and is never reset, so a second playlist fetch
     * would continue from the old value.
     */
    var id_count = 0
    /**
     * Collects clips from every playlist in request order and is handed directly to the adapter,
     * so the adapter reads this same list.
     */
    private val docList: ArrayList<Any> = ArrayList()
    private var thumb = ""
    private var categoryTitle = ""
    private var categoryDescription = ""
    private var id = ""
    private lateinit var progressDialogAsync: ProgressDialogAsync
    private lateinit var binding: ActivityPodcastAurPadheBinding
    private lateinit var adapter: PodcastListingAdapter
    private var mHomeJSON: RootJsonCategory? = null
    var crackleAdView: CrackleAdView? = null
    var smartBannerAdContainer: RelativeLayout? = null
    var adContainer: LinearLayout? = null
    var adsContainer: LinearLayout? = null
    var articleAds: LinearLayout? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set before the binding is inflated so the inflated views pick it up.
        setTheme(R.style.FeedActivityThemeLight)
        binding = ActivityPodcastAurPadheBinding.inflate(layoutInflater)
        setContentView(binding.root)
        crackleAdView = CrackleAdView(this@ActivityPodcastAurPadhe)
        binding.toolbarPodcastAurPadhe?.toolbar?.setNavigationIcon(R.mipmap.back_arrow_icon)
        binding.toolbarPodcastAurPadhe?.toolbar?.setNavigationOnClickListener { v: View? ->
            ZalriraApplication.getInstance().refreshonResume = false
            finish()
        }
        // This config snapshot decides the podcast base and program URLs in both fetch methods,
        // and a null snapshot falls back to the Constant values.
        mHomeJSON = ZalriraApplication.getInstance().mJsonFile
        // Each extra keeps its empty default when absent, and an empty id blocks the fetch below.
        if (intent != null) {
            if (intent.getStringExtra("thumb") != null) thumb =
                intent.getStringExtra("thumb")!!
            if (intent.getStringExtra("title") != null) categoryTitle =
                intent.getStringExtra("title")!!
            if (intent.getStringExtra("description") != null) categoryDescription =
                intent.getStringExtra("description")!!
            if (intent.getStringExtra("id") != null) id =
                intent.getStringExtra("id")!!
        }
        binding.toolbarPodcastAurPadhe?.toolbar?.title = categoryTitle
        binding.toolbarPodcastAurPadhe?.toolbar?.setTitleTextColor(ContextCompat.getColor(this@ActivityPodcastAurPadhe, R.color.white))
        progressDialogAsync = ProgressDialogAsync(this@ActivityPodcastAurPadhe, "")
        // Data is loaded only with a non-empty id and a connection, and in every other case the
        // same no-internet toast is shown.
        if (id.isNotEmpty() && Helper.isConnected(this)) {
            setData()
            getPodcastPlaylistIds(id)
        } else {
            Toast.makeText(this@ActivityPodcastAurPadhe, getString(R.string.No_internet), Toast.LENGTH_SHORT).show()
        }
        // These lookups must stay before showTopAd, which dereferences articleAds and adContainer
        // with !!.
        smartBannerAdContainer = findViewById(R.id.webViewContainer)
        adsContainer = findViewById(R.id.smartBannerAdContainer)
        adContainer = findViewById(R.id.border_google_ads_bottom_container)
        articleAds = findViewById(R.id.card_view_ads_article_inside_bottom)
        sendGA()
        showTopAd()
        // Safe calls make the button do nothing when there is no binder or player, but the
        // CleverTap event is still sent.
        binding.playerView?.pauseImage?.setOnClickListener {
            serviceBinder?.getSimpleExoPlayerInstance()?.pause()
            sendCleverTapPlayEvents("Pause")
        }
        binding.playerView?.playImage?.setOnClickListener {
            serviceBinder?.getSimpleExoPlayerInstance()?.play()
            sendCleverTapPlayEvents("Play")
        }
        // Stop hides the mini-player and closes the podcast through the service, and any exception
        // is only logged.
        binding.playerView?.stopImage?.setOnClickListener {
            try {
                binding.playerView?.playerView?.visibility = View.GONE
                serviceBinder?.closePodcast()
                sendCleverTapPlayEvents("Stop")
            } catch (e: Exception) {
                if (e.message != null) Log.e("Exception::", e.message!!)
            }
        }
        // Tapping the mini-player opens the full player, tagged with comingFrom "bottom_player".
        binding.playerView?.playerView?.setOnClickListener { view: View? ->
            val playerIntent = Intent(this, ActivityPodcastPlayer::class.java)
            playerIntent.putExtra("comingFrom", "bottom_player")
            startActivity(playerIntent)
        }
    }

    private fun setData() {
        // The thumbnail is cropped to a circle, and the launcher icon is used both while it loads
        // and on error.
        Picasso.get().load(thumb).transform(CircleTransform(36, 0)).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(binding.ivThumb)
        binding.tvPodcastCategoryTitle?.text = categoryTitle
        binding.tvPodcastCategoryDescription?.text = categoryDescription
    }

    /**
     * Replaced wholesale by the playlists response, then indexed by id_count during the clips
     * chain.
     */
    private var playlist_ids = ArrayList<Playlists>()

    /**
     * With no configured program URL and program_id "abc", the request path is
     * OMNY_PROGRAM_SUB_URL + "programs/abc/playlists", resolved against the configured or default
     * base URL.
     */
    private fun getPodcastPlaylistIds(program_id: String) {
        val baseUrl: String =
            if (mHomeJSON?.items?.thirdparty_podcast_base_url.isNullOrEmpty()) {
                Constant.AppPrefences.OMNY_BASE_URL
            } else {
                mHomeJSON?.items?.thirdparty_podcast_base_url!!
            }
        val url: String =
            if (mHomeJSON?.items?.thirdparty_podcast_program_url.isNullOrEmpty()) {
                Constant.AppPrefences.OMNY_PROGRAM_SUB_URL + "programs/" + program_id + "/playlists"
            } else {
                mHomeJSON?.items?.thirdparty_podcast_program_url + "programs/" + program_id + "/playlists"
            }
        val call = RestHttpApiClient.getClient(baseUrl, "").create(PodcastService::class.java).getPlaylistDetail(url)
        call.enqueue(object : Callback<PlaylistResponse> {
            override fun onResponse(call: Call<PlaylistResponse>, response: Response<PlaylistResponse>) {
                if (response.isSuccessful) {
                    // Only a non-empty playlist list starts the chain, beginning with the playlist
                    // at id_count, which is 0 on the first call; if that first id is null or
                    // empty, no clips are requested and the progress dialog is never shown.
                    if (response.body()?.Playlists != null && response.body()?.Playlists!!.isNotEmpty()) {
                        playlist_ids = response.body()?.Playlists!!
                        val id = playlist_ids.get(id_count)?.Id ?: ""
                        if (!id.isNullOrEmpty()) getPodcastListingClips(playlist_ids.get(id_count)?.Id!!)
                    }
                }
            }

            // A failed playlist request is only logged, and the list stays empty.
            override fun onFailure(call: Call<PlaylistResponse>, t: Throwable) {
                Log.e("FragmentPodcastHome", "Unable to get data - " + t.message)
            }
        })
    }

    /**
     * Fetches one playlist's clips and continues the chain; for example, an id of
     * OMNY_PROGRAM_SUB_URL + "playlists/p1/clips" becomes "p1" and is rebuilt into the path below.
     */
    private fun getPodcastListingClips(id: String) {
        // Strip the base prefix and trailing "/clips" so only the playlist id remains
        var playlistId = if (id.contains(Constant.AppPrefences.OMNY_PROGRAM_SUB_URL)) id.replace(Constant.AppPrefences.OMNY_PROGRAM_SUB_URL + "playlists/", "") else id
        if (id.contains("/clips")) playlistId = playlistId.replace("/clips", "")
        // The dialog is shown again for every request in the chain and dismissed only once the
        // last playlist has answered or a request fails.
        progressDialogAsync.show()
        val baseUrl: String =
            if (mHomeJSON?.items?.thirdparty_podcast_base_url.isNullOrEmpty()) {
                Constant.AppPrefences.OMNY_BASE_URL
            } else {
                mHomeJSON?.items?.thirdparty_podcast_base_url!!
            }

        val url: String =
            if (mHomeJSON?.items?.thirdparty_podcast_program_url.isNullOrEmpty()) {
                Constant.AppPrefences.OMNY_PROGRAM_SUB_URL + "playlists/" + playlistId + "/clips"
            } else {
                mHomeJSON?.items?.thirdparty_podcast_program_url + "playlists/" + playlistId + "/clips"
            }

        val call = RestHttpApiClient.getClient(baseUrl, "").create(PodcastService::class.java).getSinglePodcastResponseNew(url)
        call.enqueue(object : Callback<PodcastResponseNew> {
            override fun onResponse(call: Call<PodcastResponseNew>, response: Response<PodcastResponseNew>) {
                // The counter advances on every response, successful or not, so an HTTP error or
                // an empty clip list skips that playlist instead of stopping the chain.
                id_count++
                if (response.isSuccessful && response.body()?.Clips != null && response.body()?.Clips?.size!! > 0) {
                    docList.addAll(response.body()?.Clips!!)
                }
                // With 3 playlists, responses move id_count to 1, 2 and 3: after the first two the
                // next playlist is requested, and after the third the adapter is bound if any
                // clips were collected.
                if (playlist_ids.isNotEmpty()) {
                    if (playlist_ids.size > id_count) {
                        getPodcastListingClips(playlist_ids[id_count]?.Id!!)
                    } else {
                        if (docList.size > 0) bindAdapter()
                    }
                }
                // Dismisses the dialog once id_count has reached the playlist count, which also
                // covers the case where no clips were collected.
                if (playlist_ids.size <= id_count) progressDialogAsync.dismiss()
            }

            // A network failure ends the chain: id_count is not advanced, no further request is
            // made, and clips gathered so far are never bound.
            override fun onFailure(call: Call<PodcastResponseNew>, t: Throwable) {
                progressDialogAsync.dismiss()
                Log.e("FragmentPodcastHome", "Unable to get data - " + t.message)
            }
        })
    }

    /**
     * Builds a fresh adapter and layout manager over docList; this runs once, at the end of the
     * clips chain.
     */
    private fun bindAdapter() {
        adapter = PodcastListingAdapter(docList, this@ActivityPodcastAurPadhe, null)
        binding.flPodcastAurPadhe?.layoutManager = LinearLayoutManager(this@ActivityPodcastAurPadhe)
        binding.flPodcastAurPadhe?.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The same application flag is cleared on toolbar navigation and in onDestroy.
        ZalriraApplication.getInstance().refreshonResume = false
    }

    override fun onResume() {
        super.onResume()
        // Re-runs on every return to the foreground, so the mini-player state and the bottom
        // banner are refreshed each time.
        checkRadioPodcast()
        loadBottomBannerAd()
    }

    /**
     * Observes the service's title and icon LiveData with this activity as lifecycle owner; each
     * title change shows the mini-player only while a player instance exists, with pause shown
     * while playing and play otherwise.
     */
    private fun checkRadioPodcast() {
        if (serviceBinder != null) {
            serviceBinder?.getTitleLiveData()?.observe(this) { title: String ->
                if (serviceBinder?.getSimpleExoPlayerInstance() != null) {
                    binding.playerView?.playerView?.visibility = View.VISIBLE
                    if (serviceBinder?.getSimpleExoPlayerInstance()?.isPlaying != null && serviceBinder?.getSimpleExoPlayerInstance()?.isPlaying == true) {
                        binding.playerView?.pauseImage?.visibility = View.VISIBLE
                        binding.playerView?.playImage?.visibility = View.GONE
                    } else {
                        binding.playerView?.pauseImage?.visibility = View.GONE
                        binding.playerView?.playImage?.visibility = View.VISIBLE
                    }
                } else {
                    binding.playerView?.playerView?.visibility = View.GONE
                }
            }
            // Artwork URLs from the service are loaded into the mini-player, with the app icon as
            // placeholder and error image.
            serviceBinder?.getIconLiveData()?.observe(this) { imgUrl: String -> Picasso.get().load(imgUrl).placeholder(R.mipmap.zalrira_icon).error(R.mipmap.zalrira_icon).into(binding.playerView?.ivBottomPodcast) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ZalriraApplication.getInstance().refreshonResume = false
        // Releases the ad view created in onCreate.
        crackleAdView?.destroy()
    }

    private fun loadBottomBannerAd() {
        // The bottom banner is loaded only when its ad unit is non-empty and not "N/A" (any case).
        if (!TextUtils.isEmpty(Amd.podcast_bottom_50) && !Amd.podcast_bottom_50.equals("N/A", ignoreCase = true)) {
            smartBannerAdContainer?.visibility = View.VISIBLE
            adsContainer?.removeAllViews();
            // On failure, non-subscribers with ad_type "sellerio" get a sticky SelleRio banner
            // instead. The error code is logged in every case.
            Helper.showAds320x50WithCallback(this, adsContainer, Amd.podcast_bottom_50) { errorCode: Int ->
                if (!Helper.getBooleanValueFromPrefs(this, "is_subscribed_to_package")) {
                    if (ZalriraApplication.getInstance().mJsonFile.items.ad_type.equals("sellerio", ignoreCase = true)) {
                        Helper.loadSelleRioStickyAdCallback(this, object : AdLoadSelleRioCallBack {
                            override fun adsLoaded(item: ApBanner?, status: Boolean) {
                                try {
                                    adsContainer?.visibility = View.VISIBLE
                                    adsContainer?.removeAllViews()
                                    // A null item throws inside the try and is ignored, which
                                    // leaves the container cleared but visible.
                                    adsContainer?.addView(item!!.getAdView(this@ActivityPodcastAurPadhe))
                                } catch (e: Exception) {
                                }
                            }

                            override fun adsFailedToLoad(adCode: Int, message: String?) {
                                adsContainer?.visibility = View.GONE
                            }
                        })
                    }
                }
                Log.e(TAG, "Ad Failed to load. Error code - $errorCode")
            }
        }
    }

    private fun showTopAd() {
        // The top ad uses the same rule: it loads only when its ad unit is non-empty and not
        // "N/A".
        if (!TextUtils.isEmpty(Amd.podcast_top_250) && !Amd.podcast_top_250.equals("N/A", ignoreCase = true)) {
            articleAds!!.removeAllViews()
            articleAds!!.setBackgroundColor(resources.getColor(R.color.light_gray))
            val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            layoutParams.setMargins(5, 20, 5, 20)
            articleAds!!.setPadding(0, 0, 0, 20)

            // On success the ad view is added and both containers are shown; on failure both are
            // hidden and, for non-subscribers, ad_type "sellerio" or "affinity" picks a fallback
            // banner, while any other value leaves the slot empty.
            Helper.showAds300x250withCallBack(this, Amd.podcast_top_250, { ad, adLoaded ->
                try {
                    articleAds!!.addView(ad as View)
                    articleAds!!.visibility = View.VISIBLE
                    adContainer!!.visibility = View.VISIBLE
                } catch (e: Exception) {
                }
            }, { errorCode: Int ->
                articleAds!!.visibility = View.GONE
                adContainer!!.visibility = View.GONE
                if (!Helper.getBooleanValueFromPrefs(this, "is_subscribed_to_package")) {
                    if (ZalriraApplication.getInstance().mJsonFile != null && ZalriraApplication.getInstance().mJsonFile.items.ad_type != null && !TextUtils.isEmpty(ZalriraApplication.getInstance().mJsonFile.items.ad_type)) {
                        if (ZalriraApplication.getInstance().mJsonFile.items.ad_type.equals("sellerio", ignoreCase = true)) {
                            Helper.loadSelleRioBannerAd(this, articleAds, adContainer)
                        } else if (ZalriraApplication.getInstance().mJsonFile.items.ad_type.equals("affinity", ignoreCase = true)) {
                            Helper.loadAffinityBannerAd(this, articleAds, adContainer)
                        }
                    }
                }
            }, "NewsListing", "podcast")
        }
    }

    /**
     * Runs after the intent extras are read, so categoryTitle is already set; dimensions 1 to 4
     * carry screen, category, type and language.
     */
    private fun sendGA() {
        val dimensionValues = HashMap<Int, String>()
        dimensionValues[1] = "Podcast"
        dimensionValues[2] = categoryTitle
        dimensionValues[3] = "Podcast"
        val lang_selected_positon = Helper.getIntValueFromPrefs(this@ActivityPodcastAurPadhe, Constant.AppPrefences.PREFERRED_LANGUAGE)
        // The language is "Hindi" only when the stored preferred-language value is 2, and
        // "English" for every other value, including an unset preference.
        dimensionValues[4] = if (lang_selected_positon == 2) "Hindi" else "English"
        Helper.sendCustomDimensiontoGA(this@ActivityPodcastAurPadhe, "Podcast_Listing", dimensionValues, "page_url")
        try {
            val map1 = HashMap<String, Any?>()
            map1[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENTYPE] = "Listing"
            map1[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENNAME] = "Podcast"
            map1[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_CATEGORY] = categoryTitle
            Helper.sendClevertapEvents(this@ActivityPodcastAurPadhe, Constant.CleverTapKeys.CLEVERTAP_EVENT_PODCAST, map1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reuses the podcast screen event name and tells playback actions apart only by the status
     * property ("Play", "Pause" or "Stop").
     */
    fun sendCleverTapPlayEvents(status: String) {
        try {
            val map1 = HashMap<String, Any?>()
            map1[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENTYPE] = "Listing"
            map1[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENNAME] = "Podcast"
            map1[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_STATUS] = status
            Helper.sendClevertapEvents(this@ActivityPodcastAurPadhe, Constant.CleverTapKeys.CLEVERTAP_EVENT_PODCAST, map1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Used only by the bottom-banner error log; the fetch methods log under a literal tag
         * instead.
         */
        const val TAG = "ActivityPodcastListing"
    }
}
