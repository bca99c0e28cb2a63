/*
 * Shows one author's details and a paged list of that author's articles, with a bottom banner ad
 * and analytics events. onCreate reads the author id and name from the intent and calls
 * getAuthorData, which first requests the author record and then starts
 * getAuthorArticleListingData for page one. Later pages are requested from the scroll listener.
 * All author records and articles go into the shared docList, which MainListingAdapter displays.
 * The cp page counter and the loadingLoadMore flag decide when another page may be requested.
 */
package com.branorex.zalrira.android.activity.author

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sellerio.apmobilesdk.ads.ApBanner
import com.branorex.zalrira.android.activity.Ads.Amd
import com.branorex.zalrira.android.activity.ZalriraApplication
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.Docs
import com.branorex.zalrira.android.activity.data.viewmodel.MainFragmentViewModel
import com.branorex.zalrira.android.activity.databinding.ActivityAuthorDetailArticleListBinding
import com.branorex.zalrira.android.activity.network.Apiinterface.AdLoadSelleRioCallBack
import com.branorex.zalrira.android.activity.ui.adapter.MainListingAdapter
import com.branorex.zalrira.android.activity.utils.Constant
import com.branorex.zalrira.android.activity.utils.Helper
import tech.jalvalor.core_sdk.ads.CrackleAdView
import java.util.Locale

class ActivityAuthorDetailAndArticleListing : AppCompatActivity() {
    /**
     * Page number sent as cp in the feed request. It starts at 1, and the scroll listener raises
     * it before each further page.
     */
    private var cp = 1
    private var lastVisibleItem = 0
    private var totalItemCount = 0
    /**
     * The next page is requested once the last visible position is within this many rows of the
     * end of the list.
     */
    private var visibleThreshold = 5
    /**
     * Starts true so that scrolling cannot request a page before the first feed response arrives.
     * Each feed response sets it back to false.
     */
    private var loadingLoadMore = true
    /**
     * Holds the optional author record followed by the feed articles. The same list instance is
     * handed to the adapter, so it shows appended items after notifyDataSetChanged.
     */
    private val docList = ArrayList<Any>()
    private var mViewModel: MainFragmentViewModel? = null
    private var adapter: MainListingAdapter? = null
    private lateinit var binding: ActivityAuthorDetailArticleListBinding
    private lateinit var context: Context
    /**
     * Both values come from intent extras and may be replaced by the author record returned from
     * the server. Later feed requests and the analytics calls use the replaced values.
     */
    var authorId: String = ""
    var authorName: String = ""
    var crackleAdView: CrackleAdView? = null

    companion object {
        const val TAG: String = "ActivityAuthorDetail"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate so that the inflated views use it.
        // Helper.getTheme returning true selects the dark theme.
        setTheme(R.style.FeedActivityThemeLight)
        if (Helper.getTheme(this))
            setTheme(R.style.FeedActivityThemeDark)
        else
            setTheme(R.style.FeedActivityThemeLight)
        super.onCreate(savedInstanceState)
        binding = ActivityAuthorDetailArticleListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (intent != null) {
            // Both extras are required. If either one is missing, the !! operator throws a
            // NullPointerException and onCreate stops.
            authorId = intent?.getStringExtra("authorId")!!
            authorName = intent?.getStringExtra("authorName")!!
        }
        context = this
        val loader = CrackleAdView.loader
        crackleAdView = CrackleAdView(context)

        binding.headerText?.text = getString(R.string.author)

        binding.headerback?.setOnClickListener {
            ZalriraApplication.getInstance().refreshonResume = false
            finish()
        }
        // The "Author" key gives this screen its own MainFragmentViewModel instance, separate from
        // any default-keyed instance in the same store.
        mViewModel = ViewModelProviders.of(this)["Author", MainFragmentViewModel::class.java]
        if (Helper.isConnected(context)) {
            getAuthorData()
        } else {
            Toast.makeText(context, getString(R.string.No_internet), Toast.LENGTH_SHORT).show()
            binding.tvError?.text = getString(R.string.No_internet)
        }
        // Example: with 21 rows loaded and row 16 as the last visible position, 21 <= 16 + 5 is
        // true, so a load is attempted.
        binding.rvAuthorArticleList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                try {
                    val linearLayoutManager =
                        recyclerView
                            .layoutManager as LinearLayoutManager?
                    totalItemCount = linearLayoutManager?.itemCount ?: 0
                    lastVisibleItem = linearLayoutManager?.findLastVisibleItemPosition() ?: 0
                    if (lastVisibleItem >= 5) {
                        Log.e("MainListingFragment", "position = $lastVisibleItem")
                        Log.e("MainListingFragment", "Category Adview Called")
                    }
                    // The flag is checked and then set inside one block, so a single scroll burst
                    // starts at most one request.
                    synchronized(this) {
                        if (!loadingLoadMore && totalItemCount <= lastVisibleItem + visibleThreshold) {
                            loadingLoadMore = true
                            if (Helper.isConnected(this@ActivityAuthorDetailAndArticleListing)) {
                                // Another page is requested only while the list holds more than cp
                                // * 10 items. With 21 items and cp = 1, cp becomes 2 and page 2 is
                                // fetched. A short first page of 6 items fails the test, and
                                // loadingLoadMore then stays true, so later scrolls make no
                                // further requests.
                                if (docList.size > (cp * 10)) {
                                    cp += 1
                                    val temp = cp
                                    getAuthorArticleListingData()
                                }
                            } else {
                                // When the device is offline, the flag is reset so that a later
                                // scroll can try again.
                                loadingLoadMore = false
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
    }


    /*Get author details, then the author's article list*/
    private fun getAuthorData() {
        binding.llProgress?.visibility = View.VISIBLE
        var hindiBaseUrl = ""
        // For English, hindiBaseUrl from the remote config is preferred, then baseUrl, then the
        // built-in BASE_URL. For any other language, only baseUrl or BASE_URL is used.
        if (Helper.isSelectedLanguageEnglish(this)) {
            if (ZalriraApplication.getInstance().mJsonFile.items.hindiBaseUrl != null && ZalriraApplication.getInstance().mJsonFile.items.hindiBaseUrl.isNotEmpty()) {
                hindiBaseUrl = ZalriraApplication.getInstance().mJsonFile.items.hindiBaseUrl
            } else if (ZalriraApplication.getInstance().mJsonFile.items.baseUrl == null || ZalriraApplication.getInstance().mJsonFile.items.baseUrl.isEmpty()) {
                hindiBaseUrl = Constant.AppPrefences.BASE_URL
            } else if (ZalriraApplication.getInstance().mJsonFile.items.baseUrl != null && ZalriraApplication.getInstance().mJsonFile.items.baseUrl.isNotEmpty()) {
                hindiBaseUrl = ZalriraApplication.getInstance().mJsonFile.items.baseUrl
            }
        } else {
            if (ZalriraApplication.getInstance().mJsonFile.items.baseUrl == null || ZalriraApplication.getInstance().mJsonFile.items.baseUrl.isEmpty()) {
                hindiBaseUrl = Constant.AppPrefences.BASE_URL
            } else if (ZalriraApplication.getInstance().mJsonFile.items.baseUrl != null && ZalriraApplication.getInstance().mJsonFile.items.baseUrl.isNotEmpty()) {
                hindiBaseUrl = ZalriraApplication.getInstance().mJsonFile.items.baseUrl
            }
        }
        // The author id is appended to the configured author detail path, or to the built-in
        // AUTHOR_DETAIL_SUB_URL when none is configured.
        val subUrl: String
        if (ZalriraApplication.getInstance().mJsonFile.items.authorDetailSubURL == null || ZalriraApplication.getInstance().mJsonFile.items.authorDetailSubURL.isEmpty()) {
            subUrl = Constant.AppPrefences.AUTHOR_DETAIL_SUB_URL + authorId
        } else {
            subUrl =
                ZalriraApplication.getInstance().mJsonFile.items.authorDetailSubURL + authorId
        }
        // Every branch ends by loading the article feed and sending analytics, with or without an
        // author record. The banner ad is requested right away, without waiting for either
        // response.
        if (authorId != null && authorId.isNotEmpty()) {
            mViewModel?.getAuthorDetailDocsList(
                hindiBaseUrl, subUrl
            ) { response ->
                binding.llProgress?.visibility = View.GONE
                val mList = response?.response?.docs
                if (mList == null || mList.isEmpty()) {
                    getAuthorArticleListingData()
                    sendGA()
                } else {
                    // Only the first returned document is used. Its id and name replace the intent
                    // values before the feed is requested, and it becomes the first item in
                    // docList.
                    val authorDoc = response.response.docs[0]
                    authorId = authorDoc.authorID
                    authorName = authorDoc.authorName
                    docList?.add(authorDoc)
                    getAuthorArticleListingData()
                    sendGA()
                }
            }
        } else {
            getAuthorArticleListingData()
            sendGA()
        }
        /*Load banner Ad*/
        loadBottomBannerAd()
    }


    /**
     * Fetches page cp of the author's feed, 20 items per page, and appends the results to docList.
     * The adapter is created or refreshed, and loadingLoadMore is cleared whether or not any items
     * arrived.
     */
    private fun getAuthorArticleListingData() {
        binding.llProgress?.visibility = View.VISIBLE
        var hindiBaseUrl = ""
        if (Helper.isSelectedLanguageEnglish(this)) {
            if (ZalriraApplication.getInstance().mJsonFile.items.hindiBaseUrl != null && ZalriraApplication.getInstance().mJsonFile.items.hindiBaseUrl.isNotEmpty()) {
                hindiBaseUrl = ZalriraApplication.getInstance().mJsonFile.items.hindiBaseUrl
            } else if (ZalriraApplication.getInstance().mJsonFile.items.baseUrl == null || ZalriraApplication.getInstance().mJsonFile.items.baseUrl.isEmpty()) {
                hindiBaseUrl = Constant.AppPrefences.BASE_URL
            } else if (ZalriraApplication.getInstance().mJsonFile.items.baseUrl != null && ZalriraApplication.getInstance().mJsonFile.items.baseUrl.isNotEmpty()) {
                hindiBaseUrl = ZalriraApplication.getInstance().mJsonFile.items.baseUrl
            }
        } else {
            if (ZalriraApplication.getInstance().mJsonFile.items.baseUrl == null || ZalriraApplication.getInstance().mJsonFile.items.baseUrl.isEmpty()) {
                hindiBaseUrl = Constant.AppPrefences.BASE_URL
            } else if (ZalriraApplication.getInstance().mJsonFile.items.baseUrl != null && ZalriraApplication.getInstance().mJsonFile.items.baseUrl.isNotEmpty()) {
                hindiBaseUrl = ZalriraApplication.getInstance().mJsonFile.items.baseUrl
            }
        }
        val subUrl: String
        if (ZalriraApplication.getInstance().mJsonFile.items.authorFeedSubURL == null || ZalriraApplication.getInstance().mJsonFile.items.authorFeedSubURL.isEmpty()) {
            subUrl =
                Constant.AppPrefences.AUTHOR_FEED_SUB_URL + authorId + "&cp=" + cp + "&rpp=20"
        } else {
            subUrl = ZalriraApplication.getInstance().mJsonFile.items.authorFeedSubURL + authorId + "&cp=" + cp + "&rpp=20"
        }

        mViewModel?.getAuthorFeedList(hindiBaseUrl, subUrl) { mList, next_page_link ->
            binding.llProgress?.visibility = View.GONE

            if (mList != null && mList.size > 0) {
                val itemList = ArrayList<Any>()
                itemList.addAll(mList)
                // This runs only when docList is empty, which means no author record was added. In
                // that case the first article is moved to the front with the "bigImage" UI type.
                // When an author record exists, that record stays first and no article gets the
                // big image type.
                if (docList != null && docList.size == 0) {
                    val itemobject = itemList[0] as Docs
                    itemobject.mUiType = "bigImage"
                    itemList.removeAt(0)
                    docList.add(0, itemobject)
                }
                docList.addAll(itemList)
                // The adapter and layout manager are rebuilt while the list has 20 or fewer items.
                // Above that, the existing adapter is notified. Example: an author record plus 20
                // articles gives 21 items, so page 2 is appended through notifyDataSetChanged.
                if (adapter == null || docList.size <= 20) {
                    adapter = MainListingAdapter(docList, this@ActivityAuthorDetailAndArticleListing, binding.rvAuthorArticleList, "", "", null)
                    binding.rvAuthorArticleList?.layoutManager = LinearLayoutManager(context)
                    binding.rvAuthorArticleList?.adapter = adapter
                } else
                    adapter?.notifyDataSetChanged()
                loadingLoadMore = false

            } else {
                // An empty response on an empty list shows the no-articles text in tvError, in
                // English or Hindi. When earlier pages are already shown, a toast is displayed
                // instead.
                if (docList == null || docList.isEmpty()) {
                    if (!Helper.isSelectedLanguageEnglish(this)) {
                        binding.tvError?.text = "लेखक द्वारा कोई लेख उपलब्ध नहीं है"
                    } else {
                        binding.tvError?.text = "No article is available by the author"
                    }
                }else{
                    var Message = if (!Helper.isSelectedLanguageEnglish(this)) {
                        "लेखक द्वारा अब कोई लेख नहीं है"
                    } else {
                        "There are no articles now by the author"
                    }
                    Toast.makeText(context, Message, Toast.LENGTH_SHORT).show()
                }
                loadingLoadMore = false
            }
        }
    }

    /**
     * Loads the bottom banner only when Amd.Detail_bottom_banner is non-empty and is not "N/A" in
     * any letter case. The container is cleared before it is filled.
     */
    private fun loadBottomBannerAd() {
        if (!TextUtils.isEmpty(Amd.Detail_bottom_banner) && !Amd.Detail_bottom_banner.equals("N/A", true)) {
            binding.bottomadLayout?.smartBannerAdContainer?.visibility = View.VISIBLE
            binding.bottomadLayout?.smartBannerAdContainer?.removeAllViews()

            Helper.showAds320x50WithCallback(
                this@ActivityAuthorDetailAndArticleListing,
                binding.bottomadLayout?.smartBannerAdContainer,
                Amd.Detail_bottom_banner
            ) {
                // The SelleRio sticky ad is tried only for users without the subscription flag and
                // when ad_type is "sellerio", ignoring case.
                if (!Helper.getBooleanValueFromPrefs(this, "is_subscribed_to_package")) {
                    val rootJsonCategory = ZalriraApplication.getInstance().mJsonFile
                    /*Library Ad */
                    if (rootJsonCategory != null && rootJsonCategory.items.ad_type != null && !TextUtils.isEmpty(rootJsonCategory.items.ad_type) && rootJsonCategory.items.ad_type.equals("sellerio", ignoreCase = true)) {
                        // On success, the SelleRio view replaces whatever the container held. On
                        // failure, the container is hidden.
                        Helper.loadSelleRioStickyAdCallback(
                            this@ActivityAuthorDetailAndArticleListing,
                            object : AdLoadSelleRioCallBack {
                                override fun adsLoaded(apBanner: ApBanner?, status: Boolean) {
                                    try {
                                        binding.bottomadLayout?.smartBannerAdContainer?.visibility = View.VISIBLE
                                        binding.bottomadLayout?.smartBannerAdContainer?.removeAllViews()
                                        binding.bottomadLayout?.smartBannerAdContainer?.addView(apBanner?.getAdView(this@ActivityAuthorDetailAndArticleListing))
                                    } catch (e: Exception) {
                                    }
                                }

                                override fun adsFailedToLoad(errorCode: Int, errMsg: String) {
                                    binding.bottomadLayout?.smartBannerAdContainer?.visibility = View.GONE
                                }
                            },
                        )
                    }
                }
                // The value passed to this callback is logged as the error code after the SelleRio
                // fallback has been started.
                Log.e(TAG, "Ad Failed to load. Error code - $it")
            }
        }

    }

    /**
     * The back button, the header back arrow and onDestroy all set the shared refreshonResume flag
     * to false.
     */
    override fun onBackPressed() {
        ZalriraApplication.getInstance().refreshonResume = false
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        ZalriraApplication.getInstance().refreshonResume = false
        if (crackleAdView != null) {
            crackleAdView?.destroy()
        }
    }

    /**
     * Sends custom dimensions 1 to 4 and 10 with the current author name and id. Dimension 4 is
     * "English" or "Hindi", matching the selected language. The base address passed to
     * Helper.sendCustomDimensiontoGA also depends on the selected language.
     */
    fun sendGA() {
        val GA_Data: HashMap<Int, String> = HashMap()
        GA_Data[1] = "Author details"
        GA_Data[2] = "author"
        GA_Data[3] = authorName
        GA_Data[10] = authorId
        if (Helper.isSelectedLanguageEnglish(
                context
            )
        ) {
            GA_Data[4] = "English"
        } else {
            GA_Data[4] = "Hindi"
        }
        var hindiURL = ""
        if (Helper.isSelectedLanguageEnglish(this)) {
            hindiURL = "https://news-portal.example/"
        } else {
            hindiURL = "https://daily-news.example"
        }
        Helper.sendCustomDimensiontoGA(this, "Article detail page ", GA_Data, hindiURL)
        /*GA 4 View*/
        if (!ZalriraApplication.getInstance().isNightModeGA4) {
            // Example: an author name of "Some Author" gives the screen name
            // "someauthor_screen_ga4". No GA4 screen view is sent while isNightModeGA4 is true.
            var screenName = authorName.replace(" ", "").lowercase(Locale.getDefault())
            Helper.sendGA4ScreenView(
                this,
                "listing",
                "${screenName}_screen_ga4"
            )
        }
    }

}
