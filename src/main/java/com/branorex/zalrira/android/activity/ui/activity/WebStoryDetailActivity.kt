/*
 * Shows one or more web stories in a swipeable ViewPager and reports views and swipes to
 * analytics. After a 500 ms delay, onCreate calls loadView. loadView builds the story list in one
 * of two ways: a single story from a deep-link URI or the intent action, or a JSON list from the
 * "webstories" extra with a starting "index". It then hands the list to
 * WebStortDetailPagerAdapter. The page listener reads the shared index and mWebstories; on each
 * selection it sends GA and GA4 events and asks the bookmark server whether the current story is
 * saved. strDeeplinkStoryLink is set only on the deep-link paths, and it makes back navigation
 * open MainActivity instead of the normal back handling.
 */
package com.branorex.zalrira.android.activity.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.ViewPager

import com.google.gson.Gson
import com.branorex.zalrira.android.activity.Ads.Amd
import com.branorex.zalrira.android.activity.ZalriraApplication
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.WebStory
import com.branorex.zalrira.android.activity.data.model.bookmark.BookmarkActionRequest
import com.branorex.zalrira.android.activity.data.model.bookmark.CheckBookmarkResponse
import com.branorex.zalrira.android.activity.databinding.ActivityWebstoryDetailBinding
import com.branorex.zalrira.android.activity.network.Apiinterface.DocsApi
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient
import com.branorex.zalrira.android.activity.ui.adapter.WebStortDetailPagerAdapter
import com.branorex.zalrira.android.activity.utils.AdmobInterstitialHome
import com.branorex.zalrira.android.activity.utils.Constant
import com.branorex.zalrira.android.activity.utils.Helper
import com.branorex.zalrira.android.activity.utils.StringUtils

import java.util.ArrayList
import java.util.Locale

class WebStoryDetailActivity : ActivityBase() {
    private lateinit var binding : ActivityWebstoryDetailBinding
    var mContext : Context? = null
    /**
     * Position of the shown page: set from the "index" extra, updated in onPageSelected, and read
     * by checkArticleBookmarked to pick the story to look up.
     */
    var index = 0
    /**
     * Non-empty only when loadView took a deep-link path; onBackPressed uses that to decide where
     * back goes.
     */
    var strDeeplinkStoryLink: String = ""
    var headerbookmark: AppCompatImageView? = null
    /**
     * Section name for analytics and the adapter; a non-empty "source" extra replaces it.
     */
    var source  = "Webstory"
    /**
     * Elements are typed Any, so readers check or cast each one to WebStory before using it.
     */
    var mWebstories: ArrayList<Any> = ArrayList<Any>()
    /**
     * Reset to false at the start of each check, then set from the bookmark server's reply.
     */
    var isWebstoryBookmarked = false
    var viewPagerAdapter : WebStortDetailPagerAdapter? = null
    var mPageLastScreen = 0
    /**
     * Finishing and restarting with the new intent makes onCreate and loadView run again from
     * scratch instead of reusing the current list and page.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        finish()
        startActivity(intent)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is chosen before super.onCreate so the views inflated afterwards pick it up.
        if (Helper.getTheme(this)) {
            setTheme(R.style.FeedActivityThemeDark)
        } else {
            setTheme(R.style.FeedActivityThemeLight)
        }
        try {
            // requestFeature must run before setContentView; the surrounding try logs any
            // exception from this setup instead of letting it propagate.
            window.requestFeature(Window.FEATURE_ACTION_BAR)
            super.onCreate(savedInstanceState)
            val actionBar = supportActionBar
            actionBar?.hide()
            binding = ActivityWebstoryDetailBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // The progress bar stays visible until loadView attaches the adapter and hides it.
            binding.pgbarWebstoryDetail?.visibility = View.VISIBLE
            headerbookmark = findViewById(R.id.headerbookmark)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // loadView runs half a second later on the main thread, so the pager, its data and the
            // page listener are set up after creation returns.
            Handler(Looper.getMainLooper()).postDelayed({
                loadView()
            }, 500)

        } catch (e: Exception) {
            e.message?.let { Log.e("Exception::", it) }

        }
    }

    fun loadView(){

        if (intent != null) {
            val action = intent.action
            val data = intent.data
            // If there is no data string, it falls back to the action below; if there is neither,
            // the JSON list branch further down runs.
            var data_value = intent.dataString
            if (!intent.getStringExtra("source").isNullOrEmpty()){
                source = intent.getStringExtra("source")!!
            }
            // Without a data URI the action carries the story link. A "webstory" link goes to
            // the branch below, which strips the custom-scheme prefix.
            if (data_value.isNullOrEmpty()){
                data_value = action
            }
            // Any non-empty link without "webstory", such as a plain web URL, is wrapped in a
            // single WebStory and shown as a one-page list.
            if (!data_value.isNullOrEmpty() && !data_value.contains("webstory")) {
                val strImageUrl = ""
                try {
                    strDeeplinkStoryLink = data_value
                    val news: WebStory =
                        WebStory("", "Webstory", "Webstory", strDeeplinkStoryLink, strImageUrl)
                    mWebstories = java.util.ArrayList()
                    mWebstories.add(news)

                    mContext = this

                    viewPagerAdapter = WebStortDetailPagerAdapter(
                        this,
                        this.supportFragmentManager,
                        1,
                        mWebstories,source
                    )
                    binding.vpWebstoryDetail?.setAdapter(viewPagerAdapter)
                    binding.vpWebstoryDetail?.setCurrentItem(index)
                    binding.vpWebstoryDetail?.offscreenPageLimit = 1
                    binding.pgbarWebstoryDetail?.visibility = View.GONE
                    // Deep-link opens report a fixed "Web Story Deeplinking" page and the
                    // "Deeplink" section rather than a story title.
                    sendDeepLinkGA("")

                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            } else if (!data_value.isNullOrEmpty()) {
                if (data_value.contains("webstory") || data_value.contains("web-story") || data_value.contains("web-stories")) {
                    // The prefix is removed only when both markers are present; any other link is
                    // used whole as the story URL.
                    strDeeplinkStoryLink = if (data_value.contains("webstory") && data_value.contains("jagranapp"))
                        data_value.replace("jagranapp://webstory/", "")
                    else
                        data_value
                    val news: WebStory =
                        WebStory("", "Webstory", "Webstory", strDeeplinkStoryLink, "")
                    mWebstories = java.util.ArrayList()
                    mWebstories.add(news)

                    mContext = this

                    viewPagerAdapter = WebStortDetailPagerAdapter(
                        this,
                        this.supportFragmentManager,
                        1,
                        mWebstories,source
                    )
                    binding.vpWebstoryDetail?.setAdapter(viewPagerAdapter)
                    binding.vpWebstoryDetail?.setCurrentItem(index)
                    binding.vpWebstoryDetail?.offscreenPageLimit = 1
                    binding.pgbarWebstoryDetail?.visibility = View.GONE
                    sendDeepLinkGA("")
                }
            } else {
            // Used when there is no link: the caller passes the stories as a JSON array plus the
            // page to start on.
            val strWebStories = intent.getStringExtra("webstories")
             index = intent.getIntExtra("index", 0)
            var list: ArrayList<Any> = ArrayList<Any>()
            if (strWebStories != null && strWebStories.isNotEmpty()) {
                // Gson parses the array into WebStory objects through WebStoryListTypeToken; the
                // cast only widens the static element type to Any.
                val webstories: java.util.ArrayList<Any> =
                    Gson().fromJson<Any>(
                        strWebStories,
                        WebStoryListTypeToken().type
                    ) as java.util.ArrayList<Any>
                list = webstories
            }
            // The first page gets its analytics here with isSwipe false, because the page listener
            // is attached only after setCurrentItem and so does not fire for that page.
            if (list.isNotEmpty() && list.size > index) {

                if (list[index] is WebStory) {
              val title =  (list[this.index] as WebStory).title_en
                if (title != null)
                    {
                        sendGA(title, (list[index] as WebStory).webstory_url!!)
                        sendClevertapEvents(title, (list[index] as WebStory).webstory_url!!, source, false, list[this.index] as WebStory)
                    }
            }

            }
            // An empty or missing extra leaves mWebstories unchanged, so on first launch the
            // adapter receives an empty list.
            if (list.isNotEmpty())
                mWebstories = list

            mContext = this

            viewPagerAdapter = WebStortDetailPagerAdapter(
                this,
                this.supportFragmentManager,
                1,
                mWebstories,source
            )
            binding.vpWebstoryDetail?.setAdapter(viewPagerAdapter)
            binding.vpWebstoryDetail?.setCurrentItem(index)
            // Keeps one page on each side of the current one alive.
            binding.vpWebstoryDetail?.offscreenPageLimit = 1
            binding.pgbarWebstoryDetail?.visibility = View.GONE

            }
        }
        // Attached on every path, including when intent is null, and always after the initial page
        // has been set.
        binding.vpWebstoryDetail?.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }


            override fun onPageSelected(position: Int) {
                // Storing the position first lets checkArticleBookmarked, called below, look up
                // the newly selected story.
                index = position
                if (mWebstories.isNotEmpty()) {
                    if (mWebstories.size > index) {
                        if (mWebstories[index] is WebStory) {
                            if (!(mWebstories[index] as WebStory).title_en.isNullOrEmpty()) {
                                // The icon is first shown for any titled story, then the language
                                // check below decides: visible for non-English, hidden for
                                // English. The bookmark reply callback can set it visible again
                                // later.
                                headerbookmark?.visibility = View.VISIBLE
                                val titlevalue = (mWebstories[index] as WebStory).title_en
                                if (titlevalue != null) {
                                    sendGA(titlevalue, (mWebstories[index] as WebStory).webstory_url!!)
                                    sendClevertapEvents(titlevalue, (mWebstories[index] as WebStory).webstory_url!!, source, true, mWebstories[index] as WebStory)
                                }
                                checkArticleBookmarked()
                                try {
                                    if (!Helper.isSelectedLanguageEnglish(mContext)) {
                                        headerbookmark?.visibility = View.VISIBLE
                                    } else {
                                        headerbookmark?.visibility = View.GONE
                                    }
                                } catch (e: Exception) {
                                }
                            } else {
                                headerbookmark?.visibility = View.GONE
                            }
                        } else {
                            headerbookmark?.visibility = View.GONE
                        }
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

    }

    /**
     * Called with the story title as the first argument. Keys 1 to 4 are the custom dimension
     * slots passed to Helper.sendCustomDimensiontoGA.
     */
    fun sendGA(page_url: String, webstory_url: String) {
        try {
            val pageInfo = java.util.HashMap<Int, String>()
            pageInfo[1] = page_url
            pageInfo[2] = "Webstory"
            pageInfo[3] = "Web Story Swipe"
            // A stored preferred-language value of 2 is labelled Hindi; any other value is
            // labelled English.
            if (Helper.getIntValueFromPrefs(
                    this,
                    Constant.AppPrefences.PREFERRED_LANGUAGE
                ) == 2
            ) {
                pageInfo[4] = "Hindi"
            } else {
                pageInfo[4] = "English"
            }
            Helper.sendCustomDimensiontoGA(this, "webstory", pageInfo, "page_url")
        } catch (e: Exception) {
        }
    }
    fun sendDeepLinkGA(webstory_url: String) {
        try {
            val pageInfo = java.util.HashMap<Int, String>()
            pageInfo[1] = "Web Story Deeplinking"
            pageInfo[2] = "Webstory"
            pageInfo[3] = "Web Story Deeplinking"
            if (Helper.getIntValueFromPrefs(
                    this,
                    Constant.AppPrefences.PREFERRED_LANGUAGE
                ) == 2
            ) {
                pageInfo[4] = "Hindi"
            } else {
                pageInfo[4] = "English"
            }
            Helper.sendCustomDimensiontoGA(this, "webstory", pageInfo, "page_url")
            // Passes a null story, so publish_date is whatever Helper.convertDateGa4_second
            // returns for null.
            sendClevertapEvents("Web Story Deeplinking", strDeeplinkStoryLink,"Deeplink", false, null)
        } catch (e: Exception) {
        }
    }
    /**
     * Sends three events in order: the Helper Clevertap detail event, a GA4 "content_click", then
     * a GA4 screen view. Exceptions inside either GA4 block are caught locally, but an exception
     * from the first call returns before both GA4 events.
     */
    private fun sendClevertapEvents(title : String, url : String?,section_name : String?,  isSwipe : Boolean, webStoryItem : WebStory?) {
        try {
            Helper.sendClevertapWebstoryDetailEvents(this,url, section_name,isSwipe)
            try {
                val bundle = Bundle()
                // Titles over 100 characters are cut to their first 99; for example, a
                // 150-character title sends 99 characters, while one of exactly 100 is kept whole.
                if (title.length > 100) {
                    val limitedTitle = title.substring(0, 99);
                    bundle.putString("content_title", limitedTitle)
                } else {
                    bundle.putString("content_title", title)
                }

                if (!section_name.isNullOrEmpty()) {
                    // Category is the section lowercased with spaces removed, so "Web Story"
                    // becomes "webstory"; a null or empty section sends "na".
                    bundle.putString("category", section_name.lowercase(Locale.getDefault()).replace(" ",""))
                }else{
                    bundle.putString("category", "na")
                }
                bundle.putString("sub_category", "na")
                bundle.putString("publish_date", Helper.convertDateGa4_second(webStoryItem?.created_date))
                bundle.putString("select_type", "webstory")
                bundle.putString("author", "na")
                bundle.putString("section_name", section_name)
                bundle.putString("update_date", "na")
                bundle.putString("posted_by", "na")
                // story_id is derived from the URL by StringUtils.digitFromStringNew, and is empty
                // when there is no URL.
                val result = if (!url.isNullOrEmpty()) StringUtils.digitFromStringNew(url) else ""
                bundle.putString("story_id", result)
                Helper.sendGA4BundleEvent(this, "content_click",
                    "listing", bundle)
            }catch (e : Exception){
                e.printStackTrace()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return
        }
        // The screen-view bundle repeats the click fields and adds more fields that are fixed to
        // "na".
        try {
            val bundle = Bundle()
            if (!section_name.isNullOrEmpty()) {
                bundle.putString("category", section_name.lowercase(Locale.getDefault()).replace(" ",""))
            }else{
                bundle.putString("category", "na")
            }
            bundle.putString("sub_category", "na")
            if (title.length > 100) {
                val limitedTitle = title.substring(0, 99);
                bundle.putString("content_title", limitedTitle)
            } else {
                bundle.putString("content_title", title)
            }
            bundle.putString("publish_date", Helper.convertDateGa4_second(webStoryItem?.created_date))
            val result: String = if (!url.isNullOrEmpty()) StringUtils.digitFromStringNew(url) else ""
            bundle.putString("story_id", result)
            bundle.putString("select_type", "webstory")
            bundle.putString("embed_type", "na")
            bundle.putString("update_date", "na")
            bundle.putString("posted_by", "na")
            bundle.putString("word_count", "na")
            bundle.putString("tags", "na")
            bundle.putString("video_embed", "na")
            bundle.putString("author", "na")
            Helper.sendGA4BundleScreenView(
                this,
                "detail",
                bundle,
                "webstory_detail_screen_ga4"
            )
        } catch (e: java.lang.Exception) {
        }
    }

    override fun onBackPressed() {
            // Back from a deep-linked story opens MainActivity with CLEAR_TOP and the
            // "isfromnotification" extra; otherwise normal back handling runs. The activity
            // finishes in both cases.
            if (!strDeeplinkStoryLink.isNullOrEmpty()){
                val mainActivityIntent =  Intent(this, MainActivity::class.java)
                mainActivityIntent.putExtra("isfromnotification", true)
                mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(mainActivityIntent)
            }
        else {
            super.onBackPressed()
        }
        finish()
    }

    /**
     * Only users without the "is_subscribed_to_package" flag, and only while connected, get the
     * swipe interstitial; the Amd unit is used when it is set and is not "N/A".
     */
    fun loadInterstitial() {
        try {
            if (!Helper.getBooleanValueFromPrefs(
                    this,
                    "is_subscribed_to_package"
                )) {
                if (Helper.isConnected(this) && !TextUtils.isEmpty(Amd.Zero_Position_320_480) && !Amd.Zero_Position_320_480.equals("N/A", ignoreCase = true)) {
                    AdmobInterstitialHome.showSwipeInterstitial(this, Amd.Zero_Position_320_480)
                } else if (Helper.isConnected(this)) {
                    AdmobInterstitialHome.showSwipeInterstitial(this, "YOUR_INTERSTITIAL_AD_UNIT_ID")
                }
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Asks the bookmark server whether this user has saved the story at index, and sets
     * headerbookmark's icon and isWebstoryBookmarked from the reply. Nothing is sent unless an
     * auth token exists, the user is logged in and the story URL yields a non-empty article id.
     */
    fun checkArticleBookmarked() {
        isWebstoryBookmarked = false
        val auth_token = Helper.getStringValuefromPrefs(
            this,
            "auth_token"
        )
        val isLoggedIn = Helper.getBooleanValueFromPrefs(
            this,
            Constant.AppPrefences.IS_LOGGED_IN
        )
        if (!TextUtils.isEmpty(auth_token) && isLoggedIn) {
            if (mWebstories.isNotEmpty() && mWebstories.size > index) {

                    val storyUrl = (mWebstories[index] as WebStory).webstory_url
                    val articleId: String = if (!storyUrl.isNullOrEmpty()) StringUtils.digitFromStringNew(storyUrl) else ""
                    if (articleId.isNotEmpty()) {
                        val mUserId = Helper.getIntValueFromPrefs(
                            this,
                            Constant.AppPrefences.LOGGED_IN_USER_ID
                        )
                        val request = BookmarkActionRequest()
                        request.articleid = articleId
                        request.productname = ZalriraApplication.getInstance().BOOKMARK_SITE_ID
                        request.userid = mUserId.toString()
                        // The base URL comes from the app's loaded JSON config when it is
                        // non-empty; otherwise a string resource is used.
                        val bookmarkBaseUrl = ZalriraApplication.getInstance().mJsonFile?.items?.bookmark_baseurl
                        val base_url = if (!bookmarkBaseUrl.isNullOrEmpty()) bookmarkBaseUrl else getString(R.string.stand_in_server)
                        val call = RestHttpApiClient.getClient(
                            base_url,
                            ""
                        ).create(DocsApi::class.java).checkBookmark(
                            request
                        )
                        val networkCallHandler = NetworkCallHandler(
                            mContext,
                            object : NetworkCallInterface {
                                override fun onResponse(response: Any?, responseCode : Int, bundle: Bundle?) {
                                    // Only replies carrying 1040, the code given to
                                    // NetworkCallHandler below, are handled; any other code leaves
                                    // the icon as it is.
                                    if(responseCode == 1040) {
                                        if (response != null && response is CheckBookmarkResponse) {
                                            headerbookmark?.visibility = View.VISIBLE
                                            // A null data block counts as not bookmarked.
                                            isWebstoryBookmarked = if (response.data != null && response.data?.bookmarks == true) {
                                                headerbookmark?.setImageResource(R.drawable.ic_bookmark_selected)
                                                true
                                            } else {
                                                headerbookmark?.setImageResource(R.drawable.ic_bookmark)
                                                false
                                            }
                                        }
                                    }
                                }

                                override fun onFailure(response: Any?, responseCode: Int, data: Bundle?) {
                                    Log.e("Error", "" + response.toString())
                                    try {
                                        // On failure the icon shows the unbookmarked state, and
                                        // isWebstoryBookmarked keeps the false set at the top.
                                        headerbookmark?.setImageResource(R.drawable.ic_bookmark)
                                    } catch (e: Exception) {
                                    }
                                }
                            }, 1040)
                        networkCallHandler.callToServerForData(call, null)
                    }
                }

        }
    }

}
