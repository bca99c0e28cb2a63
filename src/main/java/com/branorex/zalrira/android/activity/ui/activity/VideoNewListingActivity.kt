/*
 * Shows a paged two-column grid of video rows fetched from a server, with banner placeholders
 * mixed in for users whose prefs don't mark them subscribed, plus a bottom banner ad and analytics
 * events on open. onCreate reads the intent extras, then checkInternetAndCallApi resets the offset
 * cp and the shared objectArrayList before getFeedFromServer appends the next page. The adapter is
 * built once over that same list, so later pages only need notifyDataSetChanged. A scroll listener
 * near the end of the list and swipe-to-refresh trigger more loads, and the loading flag keeps
 * them from overlapping. Returning from a detail screen reloads from offset zero.
 */
package com.branorex.zalrira.android.activity.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.sellerio.apmobilesdk.ads.ApBanner
import com.branorex.zalrira.android.activity.Ads.Amd
import com.branorex.zalrira.android.activity.ZalriraApplication
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.AdsBanner
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory
import com.branorex.zalrira.android.activity.data.model.videohome.VideoDataResponse
import com.branorex.zalrira.android.activity.data.model.videohome.VideoRowsItem
import com.branorex.zalrira.android.activity.databinding.ActivityVideoListingBinding
import com.branorex.zalrira.android.activity.network.Apiinterface.AdLoadSelleRioCallBack
import com.branorex.zalrira.android.activity.network.Apiinterface.DocsApi
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient
import com.branorex.zalrira.android.activity.singleton.GlobalList
import com.branorex.zalrira.android.activity.ui.adapter.VideoNewListingAdapter
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewBig
import com.branorex.zalrira.android.activity.utils.Constant
import com.branorex.zalrira.android.activity.utils.Helper
import java.util.Locale

class VideoNewListingActivity : ActivityBase() {
    private lateinit var binding: ActivityVideoListingBinding
    private var progressBar: ProgressBar? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: VideoNewListingAdapter? = null
    private var mHomeJSON: RootJsonCategory? = null
    /**
     * Holds VideoRowsItem rows and AdsBanner placeholders in display order; the adapter and
     * GlobalList get this same list instance, so clearing or inserting here changes what they see.
     */
    private val objectArrayList: ArrayList<Any> = ArrayList()
    private var subKey = ""
    private var categoryName = "Latest"
    /**
     * Becomes true only when the launching Intent's data URI contains both "videohome" and
     * "jagranapp"; it changes what back navigation does.
     */
    private var isFromNotification = false
    /**
     * Set after a video is opened; while true every grid cell is full width, and onResume uses it
     * to reload the list.
     */
    private var isClickedNextPage = false
    private var tv_no_data: MontTextViewBig? = null
    /**
     * Item offset appended to the request path; it grows by 10 after each non-empty page and goes
     * back to 0 on refresh.
     */
    private var cp = 0
    // Getter renamed so it does not clash with Activity.getTitle()
    @get:JvmName("getTitle_2")
    var title: String? = null
    var apptitle = "Video"

    var adsContainer: LinearLayout? = null
    var webViewContainer: RelativeLayout? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is chosen before super.onCreate so that views inflated afterwards use it.
        if (Helper.getTheme(this)) {
            setTheme(R.style.FeedActivityThemeDark)
        } else {
            setTheme(R.style.FeedActivityThemeLight)
        }

        super.onCreate(savedInstanceState)
        binding = ActivityVideoListingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Read once here; getFeedFromServer only checks its webstory_baseurl.
        mHomeJSON = ZalriraApplication.getInstance()?.mJsonFile
        swipeRefreshLayout = binding.srlRefresh
        tv_no_data = binding.tvNoData
        recyclerView = binding.rvVideo
        progressBar = binding.progressBar
        adsContainer = binding.rlBottomad?.smartBannerAdContainer
        webViewContainer = binding.rlBottomad?.webViewContainer
        val tvHeaderTxt = binding.videoHeader?.tvHeader
        val backimg = binding.videoHeader?.ivBackHeader

        swipeRefreshLayout?.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            checkInternetAndCallApi()
        })
        if (intent != null) {
            // Missing extras keep defaults: category falls back to "latest", title to "Video",
            // apptitle to its initial value.
            subKey = intent.getStringExtra("sub_key") ?: ""
            apptitle = intent.getStringExtra("apptitle") ?: apptitle
            title = intent.getStringExtra("title") ?: "Video"
            categoryName = intent.getStringExtra("category") ?: "latest"
            if (intent.data != null && intent.data.toString()
                    .contains("videohome") && intent.data.toString()
                    .contains("jagranapp")
            ) isFromNotification = true
        }
        // An empty sub_key is replaced by the fixed latest-video path, so getFeedFromServer always
        // has a prefix to append cp to.
        if(subKey.isEmpty()){
            subKey ="api/get-latestvideolist/news.example/"
        }
        tvHeaderTxt?.text = apptitle

        backimg?.setOnClickListener { onBackPressed() }

        checkInternetAndCallApi()
        sendGA()

    }


    /**
     * From a notification it starts MainActivity with CLEAR_TOP and the flag instead of the
     * default back action; finish() runs in both branches.
     */
    override fun onBackPressed() {
        if (isFromNotification) {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("isfromnotification", isFromNotification)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }else{
            super.onBackPressed()
        }
        finish()
    }

    /**
     * Offline, only a toast is shown and the list and offset stay as they are. Online, the adapter
     * is notified right after the clear so its item count matches the emptied list before the new
     * page arrives.
     */
    private fun checkInternetAndCallApi() {
        if (Helper.isConnected(this)) {
            cp = 0
            objectArrayList.clear()
            if (adapter != null) {
                adapter!!.notifyDataSetChanged()
            }
            getFeedFromServer()
        } else {
            Toast.makeText(this, R.string.No_internet, Toast.LENGTH_SHORT).show()
        }
    }

    private fun getFeedFromServer() {
        var base_url = ""
        var tmpURL = ""
        // The URL is built only when the category JSON has a non-empty webstory_baseurl; otherwise
        // both strings stay empty and the call is still created and sent with them.
        if (!mHomeJSON?.items?.webstory_baseurl.isNullOrEmpty()) {
            swipeRefreshLayout?.isRefreshing = true
            base_url = getString(R.string.video_api_url)
            if (subKey.isNotEmpty()) {
                // Example: subKey "api/get-latestvideolist/news.example/" with cp 20 gives
                // ".../20/10", meaning offset 20 and a page of 10.
                tmpURL = "$subKey$cp/10"
            }
        }
        val call =
            RestHttpApiClient.getClient(base_url, "").create(
                DocsApi::class.java
            ).getNewVideosListing(tmpURL)
        Log.e("Url::", base_url + tmpURL)

        val networkCallInterface: NetworkCallInterface = object : NetworkCallInterface {
            override fun onResponse(
                response: Any?,
                responseCode: Int,
                data: Bundle?
            ) {
                // Success requires a response and the same code 1004 that is passed to
                // NetworkCallHandler below.
                if (response != null && responseCode == 1004) {
                    tv_no_data?.visibility = View.GONE
                    recyclerView?.visibility = View.VISIBLE
                    val parsedResponse = response as VideoDataResponse


                    if (!parsedResponse.video?.rows.isNullOrEmpty()) {

                        // Null rows are skipped, and new rows go after existing items so each page
                        // follows the earlier ones.
                        for (bean in parsedResponse.video!!.rows!!) {
                            if (bean != null) {
                                objectArrayList.add(bean)
                            }
                        }
                        if (!isFinishing)
                            if (objectArrayList.isNotEmpty() && !Helper.getBooleanValueFromPrefs(
                                    this@VideoNewListingActivity, "is_subscribed_to_package"
                                )
                            ) {
                                // The index range is fixed when the loop starts, so rows pushed
                                // past it by insertions are left for a later page. Example with 10
                                // fresh rows: banners go in at 1, 4 and 9, giving 13 items. The
                                // AdsBanner checks stop later runs from inserting twice at those
                                // indices.
                                for (i in objectArrayList.indices) {
                                    val `object` = objectArrayList[i]
                                    if (i > 0 && (i + 1) % 5 == 0) {
                                        if (`object` !is AdsBanner) {
                                            objectArrayList.add(i, AdsBanner())
                                        }
                                    } else if (i == 1) {
                                        if (`object` !is AdsBanner) {
                                            objectArrayList.add(i, AdsBanner())
                                        }
                                    }
                                }
                            }
                        // The first successful page creates the layout and adapter; later pages
                        // only notify, because the adapter already shares the list.
                        if (adapter == null) {
                            bindDataToRecyclerView()
                        } else {
                            adapter?.notifyDataSetChanged()
                        }

                        // The offset moves by 10 however many rows came back, and clearing loading
                        // lets the scroll listener ask for more.
                        cp += 10
                        loading = false
                    } else if (cp <= 1) {
                        tv_no_data?.visibility = View.VISIBLE
                        recyclerView?.visibility = View.GONE
                    }
                } else if (cp <= 1) {
                    tv_no_data?.visibility = View.VISIBLE
                    recyclerView?.visibility = View.GONE
                }
                swipeRefreshLayout?.isRefreshing = false
            }

            // A failure only stops the spinner and clears loading; the list and offset are kept,
            // so a later scroll asks for the same offset again.
            override fun onFailure(response: Any, responseCode: Int, data: Bundle) {
                swipeRefreshLayout?.isRefreshing = false
                loading = false
            }
        }
        val callHandler = NetworkCallHandler(this, networkCallInterface, 1004)

        callHandler.callToServerForData(call, null)

    }

    private fun bindDataToRecyclerView() {
        // Two columns, so a span size of 2 makes a cell full width.
        val mLayoutManager = GridLayoutManager(this, 2)
        recyclerView?.layoutManager = mLayoutManager
        mLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // For non-subscribers, positions 0, 1, 4, 9, 14 and so on are full width, which
                // matches where banners are inserted above; for subscribers only position 0 is.
                // Every cell is full width while isClickedNextPage is true.
                return if (isClickedNextPage) {
                    2
                } else if (!Helper.getBooleanValueFromPrefs(
                        this@VideoNewListingActivity, "is_subscribed_to_package"
                    )
                ) {
                    if ((position > 0 && (position + 1) % 5 == 0) || position == 0 || position == 1) 2 else 1
                } else {
                    if (position == 0) 2 else 1
                }
            }
        })
        recyclerView?.itemAnimator = DefaultItemAnimator()
        adapter = VideoNewListingAdapter(
            objectArrayList,
            this,
            object : VideoNewListingAdapter.OnItemClickListener {
                override fun onVideoItemClick(mBean: VideoRowsItem, position: Int) {
                    if (mBean != null) {
                        val intent = Intent(
                            this@VideoNewListingActivity, VideoDetailActivity::class.java
                        )
                        intent.putExtra("videoID", mBean.id.toString())
                        intent.putExtra("position", position)
                        intent.putExtra("isfromnotification", false)
                        intent.putExtra("category", categoryName)
                        startActivity(intent)
                        // The flag is set after the detail screen is started and the shared list
                        // is handed to GlobalList, so onResume reloads on return.
                        isClickedNextPage = true
                        GlobalList.getInstance()
                            .setmRelatedVideoList(objectArrayList)
                    }
                }
            }, "ListingLanding", categoryName
        )
        recyclerView?.adapter = adapter
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast works because GridLayoutManager extends LinearLayoutManager.
                val linearLayoutManager = recyclerView
                    .layoutManager as LinearLayoutManager
                val totalItemCount = linearLayoutManager.itemCount
                val lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                if (!loading && totalItemCount > 0) {
                    // Prefetches when the last visible item is within 5 of the end. Example: 20
                    // items with item 15 visible gives 20 <= 20, so the next page loads.
                    if (totalItemCount <= lastVisibleItem + 5) {
                        if (Helper.isConnected(this@VideoNewListingActivity)) {
                            swipeRefreshLayout?.isRefreshing = true
                            getFeedFromServer()
                            // Set after getFeedFromServer, which only hands the call to
                            // NetworkCallHandler; the response and failure callbacks clear it.
                            loading = true
                        }
                    }
                }
            }
        })
        swipeRefreshLayout?.isRefreshing = false
    }

    /**
     * This single flag, shared by the scroll listener and the network callbacks, is what keeps
     * page requests from overlapping.
     */
    private var loading = false

    override fun onResume() {
        super.onResume()
        // Reloads from offset 0 after returning from a detail screen; the flag is still true
        // during the call and is cleared only afterwards.
        if (isClickedNextPage) {
            checkInternetAndCallApi()
            isClickedNextPage = false
        }
        loadBottomBannerAd()
    }

    /**
     * Does nothing unless Amd.Detail_bottom_banner is non-empty and not "N/A" in any case.
     */
    private fun loadBottomBannerAd() {
        if (!TextUtils.isEmpty(Amd.Detail_bottom_banner) && !Amd.Detail_bottom_banner.equals(
                "N/A",
                ignoreCase = true
            )
        ) {
            adsContainer!!.visibility = View.VISIBLE
            adsContainer!!.removeAllViews()
            // The trailing lambda receives an error code, and the log line at its end runs for
            // subscribers and non-subscribers alike.
            Helper.showAds320x50WithCallback(
                this,
                adsContainer,
                Amd.Detail_bottom_banner
            ) { errorCode ->
                if (!Helper.getBooleanValueFromPrefs(
                        this,
                        "is_subscribed_to_package"
                    )
                ) {
                    // If the banner fails, non-subscribers fall back to the SelleRio sticky ad,
                    // but only when the category JSON sets ad_type to "sellerio".
                    val mHome: RootJsonCategory? =
                        ZalriraApplication.getInstance().mJsonFile
                    if (mHome != null && mHome.items
                            .ad_type != null && !TextUtils.isEmpty(
                            mHome.items.ad_type
                        ) && mHome.items.ad_type.equals("sellerio", true)
                    ) {
                        Helper.loadSelleRioStickyAdCallback(this, object : AdLoadSelleRioCallBack {
                            override fun adsLoaded(item: ApBanner, status: Boolean) {
                                adsContainer!!.removeAllViews()
                                adsContainer!!.addView(
                                    item.getAdView(this@VideoNewListingActivity) as View
                                )
                                adsContainer!!.visibility = View.VISIBLE
                            }

                            override fun adsFailedToLoad(
                                adCode: Int,
                                message: String
                            ) {
                                adsContainer!!.visibility = View.GONE
                            }
                        })
                    }
                }
                Log.e("Video", "Ad Failed to load. Error code - $errorCode")
            }
        }
    }
    /**
     * Sends custom dimensions to GA, then CleverTap and GA4 events. Dimension 4 is "Hindi" when
     * the preferred-language pref equals 2, otherwise "English". title is never null here, because
     * onCreate defaults it to "Video" before calling sendGA.
     */
    fun sendGA() {
        val hashMap = HashMap<Int, String?>()
        hashMap[1] = "Video Listing"
        hashMap[2] = title!!
        hashMap[3] = "Listing"
        if (Helper.getIntValueFromPrefs(
                this,
                Constant.AppPrefences.PREFERRED_LANGUAGE
            ) == 2
        ) {
            hashMap[4] = "Hindi"
        } else {
            hashMap[4] = "English"
        }
        val COMPLETE_GA_SCREEN = "video"
        Helper.sendCustomDimensiontoGA(
            this,
            COMPLETE_GA_SCREEN,
            hashMap,
            "page_url"
        )
        // Only the CleverTap and GA4 calls are inside the try; an exception there is printed and
        // does not reach onCreate.
        try {
            val cleverTapKeys = HashMap<String, Any?>()
            cleverTapKeys[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENTYPE] = "Listing"
            // The category property is always "latest", whatever categoryName holds.
            cleverTapKeys[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_CATEGORY] = "latest"
            cleverTapKeys[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SUBCATEGORY] = title!!
            cleverTapKeys[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENNAME] =
                "Video Listing"
            Helper.sendClevertapEvents(
                this@VideoNewListingActivity,
                Constant.CleverTapKeys.CLEVERTAP_EVENT_VIDEOLISTING,
                cleverTapKeys
            )
            // Example: title "Top News" gives page name "topnews_video_screen_ga4".
            val temtitm = title?.replace(" ", "")?.lowercase(Locale.getDefault())
            val pagename_GA4 = "${temtitm}_video_screen_ga4"
            Helper.sendGA4ScreenView(
                this,
                "listing",
                pagename_GA4
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
