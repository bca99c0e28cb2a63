/*
 * Hosts a tabbed video listing: a category list arrives as JSON in the fragment arguments, is
 * decoded in onViewCreated, and drives both the tab titles and a FragmentPagerAdapter that creates
 * one VideoHomeFragment per category. A TabLayout listener swaps each tab's custom view between
 * the selected and unselected layouts, stores the position in a companion field shared by all
 * instances, sends analytics and reloads the bottom banner. onResume also reloads the banner, and
 * sends a screen view only while the application's canSendGA4 flag is set, then clears it. When
 * the banner fails and the user is not subscribed, a native ad is requested and bound into the ad
 * views in place of the banner container.
 */
package com.zalrira.jagrantv.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.branorex.zalrira.android.activity.Ads.Amd
import com.branorex.zalrira.android.activity.ZalriraApplication
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.WebViewForAd
import com.branorex.zalrira.android.activity.data.model.videohome.AppCategory
import com.branorex.zalrira.android.activity.ui.fragment.VideoHomeFragment
import com.branorex.zalrira.android.activity.utils.Constant
import com.branorex.zalrira.android.activity.utils.Helper
import com.squareup.picasso.Picasso
import com.ixvevel.colombia.android.service.AdView
import com.ixvevel.colombia.android.service.CmItem
import com.ixvevel.colombia.android.service.ColombiaAdManager
import com.ixvevel.colombia.android.service.Item

class VideoFragmentContainer : Fragment() {

    private lateinit var tabAdapter: TabAdapter
    private var pager: ViewPager? = null

    // Video categories shown as tabs
    private var videoCategoryList: ArrayList<AppCategory> = ArrayList<AppCategory>()
    private val TAG = "VideoFragmentContainer"

    private var tabLayout: TabLayout? = null
    /**
     * Stays 0 when the arguments carry no list, which gives the adapter zero pages and the tab
     * layout no tabs.
     */
    var noOfTabs: Int = 0
    private val mTabList: ArrayList<String> = ArrayList()
    private lateinit var adsContainer: LinearLayout
    private lateinit var webViewContainer: RelativeLayout
    private lateinit var adView: AdView
    private lateinit var title: TextView
    private lateinit var brand: TextView
    private lateinit var attr:TextView
    private lateinit var adLogo: ImageView
    private lateinit var adManager:ColombiaAdManager
    private lateinit var imageView: ImageView
    private lateinit var ctaButton:TextView
    private lateinit var colombiaAdContainer:ConstraintLayout

    companion object {
        /**
         * Lives in the companion, so every instance shares it and it keeps the last selected
         * position across view recreation; onResume checks it against the current list size before
         * indexing.
         */
        var tabPositionForVideo: Int = 0

        /**
         * Serializes the list with Gson into the "videolist" argument so it survives the system
         * recreating the fragment; onViewCreated decodes the same key.
         */
        fun newInstance(videoCategoryList: List<AppCategory>): VideoFragmentContainer {
            val fragment = VideoFragmentContainer()
            val gson = Gson()
            val Videolist = gson.toJson(videoCategoryList)
            val args = Bundle()
            args.putString("videolist", Videolist)
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.video_fragment_container, container, false)
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)

        if (arguments != null) {
            if (arguments?.getString("videolist") != null) {
                // The TypeToken keeps the generic element type, so Gson builds AppCategory objects
                // rather than untyped maps.
                val type = object : com.google.gson.reflect.TypeToken<ArrayList<AppCategory>>() {
                }.type
                val gson = Gson()
                videoCategoryList = gson.fromJson(arguments?.getString("videolist"), type)
                Log.e("VideoHomeFragment", "Video List" + videoCategoryList)
            }
        }

        tabLayout = rootView.findViewById(R.id.tabLayout)
        adsContainer = rootView.findViewById(R.id.smartBannerAdContainer)
        webViewContainer = rootView.findViewById(R.id.webViewContainer)
        adView = rootView.findViewById(R.id.ad_view)
        title = rootView.findViewById(R.id.title)
        brand = rootView.findViewById(R.id.brand)
        attr = rootView.findViewById(R.id.attr)
        adLogo = rootView.findViewById(R.id.col_icon)
        imageView = rootView.findViewById(R.id.image)
        ctaButton = rootView.findViewById(R.id.cta_btn)
        colombiaAdContainer = rootView.findViewById(R.id.colombia_ad_container)

        // Created before the tab listener is attached, because any tab selection can reach
        // callColombia through the banner failure path, and that call uses this manager.
        adManager = ColombiaAdManager.create(activity)

        // Added before setupWithViewPager, so the listener also sees the selection of the first
        // tab made while the tabs are filled from the adapter.
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tabPositionForVideo = tab.position

                if (videoCategoryList != null) {
                    // Tab positions match list indexes because the adapter's page count and the
                    // tab titles both come from this same list.
                    val category = videoCategoryList.get(tab.position).label
                    sendLandingGA(category)
                }
                createTabItemViewSelected(tab.position)
                loadBottomBannerAd()
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                createTabItemViewUnSelected(tab.position)
            }
        })

        pager = rootView.findViewById(R.id.pager)

        // With a missing or empty list the tab count stays 0 and the label list stays empty.
        if (videoCategoryList != null && videoCategoryList!!.size > 0) {
            noOfTabs = videoCategoryList!!.size

            for (i in 0 until noOfTabs!!) {
                mTabList.add(videoCategoryList!![i].label)
            }
        }

        Log.e(TAG, "No. of Tabs - $noOfTabs")

        tabAdapter = TabAdapter(childFragmentManager, noOfTabs!!)
        pager?.adapter = tabAdapter
        tabLayout?.setupWithViewPager(pager)
        // Keeps all pages attached once created: with 5 categories the limit is 4, so no page is
        // destroyed when swiping; a result below 1 is raised by ViewPager to its default of 1.
        pager?.offscreenPageLimit = noOfTabs!! - 1

        // Starts at 1 because tab 0 is the one selected when the tabs are filled, and the
        // selection listener gives it the selected view.
        for (i in 1 until videoCategoryList!!.size) {
            tabLayout?.getTabAt(i)?.customView = getUnSelectedTabView(i)
        }

        // Left padding for every tab view
        try {
            // Assumes the first child of the TabLayout is the horizontal strip holding the tab
            // views; if the cast or a lookup throws, the tabs keep their default padding. The 60
            // is in pixels, not dp.
            val tabStrip = tabLayout?.getChildAt(0) as LinearLayout
            for (i in 0 until videoCategoryList!!.size) {
                (tabStrip.getChildAt(i))?.setPadding(60, 0, 0, 0)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The banner is reloaded on every resume, while analytics are gated by the application flag
     * below.
     */
    override fun onResume() {
        super.onResume()
        loadBottomBannerAd()

        if (ZalriraApplication.getInstance().canSendGA4) {
            if (videoCategoryList != null) {
                // Guards against a shared position left by another instance whose list was longer
                // than this one's.
                if (videoCategoryList?.size!! > tabPositionForVideo) {
                    val category = videoCategoryList.get(tabPositionForVideo).label
                    try {
                        var videoProperties = HashMap<String, Any>()
                        videoProperties[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENTYPE] = "Listing"
                        videoProperties[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_CATEGORY] = category
                        videoProperties[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENNAME] = "Video"
                        Helper.sendClevertapEvents(activity, Constant.CleverTapKeys.CLEVERTAP_EVENT_VIDEO, videoProperties)
                        // For a category label "Top News" the screen name becomes
                        // "video_TopNews_screen_ga4"; spaces are removed, case is kept.
                        Helper.sendGA4ScreenView(activity, "listing", "video_" + category.replace(" ", "") + "_screen_ga4")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Cleared even when nothing was sent, so the next resume sends nothing until the flag
            // is set true again elsewhere.
            ZalriraApplication.getInstance().canSendGA4 = false
        }
    }

    /**
     * This method defines how the tab should look like when selected.
     */
    private fun createTabItemViewSelected(position: Int) {
        val tabItem = tabLayout?.getTabAt(position)
        // Each state change inflates a fresh view instead of restyling the old one, so the
        // selected and unselected layouts can differ freely.
        tabItem?.customView = null

        // Create a custom view for selected
        tabItem?.customView = getSelectedTabView(position)
    }

    /**
     * This method defines how the tab should look like when unselected.
     */
    private fun createTabItemViewUnSelected(position: Int) {
        val tabItem = tabLayout?.getTabAt(position)
        tabItem?.customView = null

        // Create a custom view for unselected
        tabItem?.customView = getUnSelectedTabView(position)
    }

    /**
     * This method returns selected tab view
     */
     fun getSelectedTabView(position: Int): View {
        // Inflated with a null root, so the layout's root parameters are ignored and the tab
        // applies its own.
        val mCustomView = LayoutInflater.from(context).inflate(R.layout.custom_tab_selected, null)
        val mTextView = mCustomView.findViewById<View>(R.id.tv_tab_video_selected) as TextView

        // The language preference value 2 is the one sendLandingGA reports as Hindi; it shows
        // label, and any other value shows label_en.
        if (Helper.getIntValueFromPrefs(context, Constant.AppPrefences.PREFERRED_LANGUAGE) == 2) {
            mTextView.text = videoCategoryList.get(position).label
        } else {
            mTextView.text = videoCategoryList.get(position).label_en
        }
        return mCustomView
    }

    /**
     * This method returns unselected tab view
     */
     fun getUnSelectedTabView(position: Int): View {
        val mCustomView = LayoutInflater.from(context).inflate(R.layout.custom_tab_unselected, null)
        val mTextView = mCustomView.findViewById<TextView>(R.id.tv_tab_video_unselected)

        if (Helper.getIntValueFromPrefs(context, Constant.AppPrefences.PREFERRED_LANGUAGE) == 2) {
            mTextView.text = videoCategoryList.get(position).label
        } else {
            mTextView.text = videoCategoryList.get(position).label_en
        }
        return mCustomView
    }


    /**
     * Inner so getItem reads the outer list; the page count is fixed at construction and does not
     * follow later changes to the list. FragmentPagerAdapter calls getItem only when no fragment
     * exists yet for a position.
     */
    inner class TabAdapter(fm: FragmentManager, var noOfTabs: Int) : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return VideoHomeFragment.newInstance(videoCategoryList,position)
        }

        override fun getCount(): Int {
            return noOfTabs
        }
    }

    /**
     * Returns the shared last selected position, unlike getTabPosition, which reads the live
     * TabLayout.
     */
    fun getTabPositionForVideo(): Int{
        return tabPositionForVideo
    }

    private fun loadBottomBannerAd() {
        // A unit id that is empty or "N/A" in any case skips the banner and its native fallback
        // entirely.
        if (!TextUtils.isEmpty(Amd.Detail_bottom_banner) && !Amd.Detail_bottom_banner.equals("N/A", true)) {
            adsContainer.visibility = View.VISIBLE
            // Cleared first so repeated calls from tab selections and resumes do not stack
            // banners.
            adsContainer.removeAllViews()
            // The lambda is the failure path: it logs the int as an error code and, for users
            // without the subscription flag and with a native unit id set, requests a native ad
            // instead.
            Helper.showAds320x50WithCallback(activity, adsContainer, Amd.Detail_bottom_banner) { i: Int ->
                if (!Helper.getBooleanValueFromPrefs(activity, "is_subscribed_to_package")) {
                    if (!TextUtils.isEmpty(Amd.bottom_ctn_50) && !Amd.bottom_ctn_50.equals("N/A", true)) {
                        callColombia()
                    }
                }
                Log.e("ActivityPodcastListing", "Ad Failed to load. Error code - $i")
            }
        }
    }

    private fun callColombia() {


        // The second callback value is ignored; only the item decides what updateAdView shows.
        Helper.requestColombiaAdWithCallback(context, adManager, Amd.bottom_ctn_50, "detail") { item, isQute ->
            updateAdView(item)
        }
    }

    private fun updateAdView(item: Item?) {
        // An item with a null or empty title leaves the ad views untouched and the banner
        // container as it was.
        if (adView != null && item?.title != null && item.title.length != 0) {
            try {
                (adView.setTitleView(title) as TextView).text = item.title
                (adView.setBrandView(brand) as TextView).text = item.brand
                (adView.setAttributionTextView(attr) as TextView).text = item.adAttrText
                // With no call-to-action text the button is hidden rather than shown empty.
                if (TextUtils.isEmpty(item.ctaText)) {
                    (adView.setCallToActionView(adView.findViewById(R.id.cta_btn)) as TextView).visibility = View.GONE
                }else {
                    (adView.setCallToActionView(adView.findViewById(R.id.cta_btn)) as TextView).text = item.ctaText
                }
                // The logo and main image load only when imageUrl is non-empty; logoUrl is not
                // checked on its own.
                if (item.imageUrl != null && item.imageUrl.length != 0) {
                    Picasso.get().load(item.logoUrl).into(adView.setImageView(adLogo) as ImageView)
                    Picasso.get().load(item.imageUrl).into(adView.setImageView(imageView) as ImageView)
                }

                // The commit comes after all views are registered with the ad view; only then is
                // the native ad shown and the banner container hidden.
                adView.commitItem(item as CmItem)
                adView.visibility = View.VISIBLE
                adsContainer.visibility = View.GONE
                webViewContainer.visibility = View.VISIBLE
                // The image, the whole container and the title each open WebViewForAd with the
                // item's adUrl under "urlContent".
                imageView.setOnClickListener(View.OnClickListener {
                    startActivity(
                        Intent(activity, WebViewForAd::class.java).putExtra(
                            "urlContent",
                            item.adUrl
                        )
                    )
                })
                colombiaAdContainer.setOnClickListener(View.OnClickListener {
                    startActivity(
                        Intent(activity, WebViewForAd::class.java).putExtra(
                            "urlContent",
                            item.adUrl
                        )
                    )
                })

                title.setOnClickListener(View.OnClickListener {
                    startActivity(
                        Intent(activity, WebViewForAd::class.java).putExtra(
                            "urlContent",
                            item.adUrl
                        )
                    )
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Returns 0 when the tab layout is not yet bound.
     */
    fun getTabPosition(): Int {
        var tabPosition = 0

        if (tabLayout != null) {
            tabPosition = tabLayout!!.selectedTabPosition
        }
        return tabPosition
    }

    /**
     * Sends three reports for a tab click; the first and last sit in their own try blocks, so one
     * throwing does not stop the others.
     */
    fun sendLandingGA(categoryName: String){
        //================ GA4 code ==============
        try {
            var contentCtaBundle = Bundle()
            contentCtaBundle.putString("cta_text", categoryName)
            contentCtaBundle.putString("section_name", "video")
            Helper.sendGA4BundleEvent(activity, "section_tabs_click", "listing", contentCtaBundle)
        }catch (e: Exception) {
            e.printStackTrace()
        }
        //================ GA4 code end ==============

        val eventCustomDimensionMap = HashMap<Int, String>()
        // Keys 1 to 4 carry category, page name, screen type and language; for a language
        // preference of 2, key 4 is "Hindi".
        eventCustomDimensionMap[1] = categoryName
        eventCustomDimensionMap[2] = "Video Listing"
        eventCustomDimensionMap[3] = "Listing"
        if (Helper.getIntValueFromPrefs(context, Constant.AppPrefences.PREFERRED_LANGUAGE) == 2) {
            eventCustomDimensionMap[4] = "Hindi"
        } else {
            eventCustomDimensionMap[4] = "English"
        }

        Helper.sendCustomDimensiontoGA(activity, "Video Listing", eventCustomDimensionMap, "page_url")
        //================ Clevertap code ==============
        try {
            var videoProperties = HashMap<String, Any>()
            videoProperties[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENTYPE] = "Listing"
            videoProperties[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_CATEGORY] = categoryName
            videoProperties[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENNAME] = "Video"
            Helper.sendClevertapEvents(activity, Constant.CleverTapKeys.CLEVERTAP_EVENT_VIDEO, videoProperties)
            // For "Top News" the screen name becomes "TopNews_video_screen_ga4", a different order
            // from the one onResume builds.
            Helper.sendGA4ScreenView(activity, "listing", categoryName.replace(" ", "") + "_video_screen_ga4")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //================ Clevertap code end ==============
    }
}
