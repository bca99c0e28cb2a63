/*
 * Shows a tabbed video home screen. On create it checks connectivity, fetches the video categories
 * over Retrofit, adds a local latest tab at the front and builds a ViewPager2 of
 * VideoNewHomeFragment pages that all share one category list. A TabLayoutMediator binds the tab
 * titles to that list. A selection listener swaps each tab between selected and unselected custom
 * views and reloads the bottom banner ad. When the screen is opened by a deep link containing both
 * marker words, back goes to MainActivity instead of the back stack, and lifecycle callbacks
 * toggle the application's refreshonResume flag.
 */
package com.branorex.zalrira.android.activity.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sellerio.apmobilesdk.ads.ApBanner
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.branorex.zalrira.android.activity.Ads.Amd
import com.branorex.zalrira.android.activity.ZalriraApplication
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.videohome.VideoCategoryResponseItem
import com.branorex.zalrira.android.activity.databinding.ActivityVideoNewHomeBinding
import com.branorex.zalrira.android.activity.network.Apiinterface.AdLoadSelleRioCallBack
import com.branorex.zalrira.android.activity.network.Retrofit.ApiInterface
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient
import com.branorex.zalrira.android.activity.singleton.GlobalList
import com.branorex.zalrira.android.activity.ui.fragment.VideoNewHomeFragment
import com.branorex.zalrira.android.activity.utils.Constant
import com.branorex.zalrira.android.activity.utils.Helper
import org.apache.commons.text.WordUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import tech.jalvalor.core_sdk.ads.CrackleAdView

class VideoNewHomeActivity : ActivityBase() {
    private val TAG = "VideoHomeActivity"
    /**
     * Set only in onCreate from the launch URI, and read only by onBackPressed to choose between
     * relaunching MainActivity and normal back navigation.
     */
    private var isFromNotification: Boolean = false
    /**
     * Filled once in onResponse: index 0 is the locally built latest item, followed by the API
     * categories in the order returned. Because of this, a tab position is also the list index
     * that the adapter and both tab-view builders read.
     */
    private var videoCategoryList: ArrayList<VideoCategoryResponseItem> = ArrayList()
    lateinit var binding: ActivityVideoNewHomeBinding
    private var tabAdapter: TabAdapter? = null
    /**
     * Stays 0 until setTabs runs with a non-empty list, and is then passed to TabAdapter as its
     * item count.
     */
    var noOfTabs = 0
    /**
     * Created in onCreate and released in onDestroy.
     */
    var crackleAdView: CrackleAdView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate and before inflation, so the inflated views
        // pick up the dark or light style.
        if (Helper.getTheme(this))
            setTheme(R.style.FeedActivityThemeDark)
        else
            setTheme(R.style.FeedActivityThemeLight)
        super.onCreate(savedInstanceState)
        binding = ActivityVideoNewHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        crackleAdView = CrackleAdView(this@VideoNewHomeActivity)

        binding.videoHeader?.viewAdBottom?.visibility = View.GONE

        binding.videoHeader?.tvHeader?.text = resources.getString(R.string.video)
        // The flag is cleared before going back. Finishing then runs onPause, which sets it true
        // again, and onDestroy clears it once more.
        binding.videoHeader?.ivBackHeader?.setOnClickListener {
            ZalriraApplication.getInstance().refreshonResume = false
            onBackPressed()
        }
        val appLinkData = intent.data
        // Both substrings must appear. A URI containing only "videohome" leaves the flag false, so
        // back uses the normal stack.
        if (appLinkData != null && appLinkData.toString().contains("videohome") && appLinkData.toString().contains("newsapp"))
            isFromNotification = true
        checkInternetAndCallApi()
    }

    /**
     * finish() runs in both branches, so this activity never stays behind MainActivity.
     */
    override fun onBackPressed() {
        if (isFromNotification) {
            val main = Intent(this, MainActivity::class.java)
            main.putExtra("isfromnotification", isFromNotification)
            // With CLEAR_TOP, an existing MainActivity in the task is brought forward and the
            // activities above it are removed.
            main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(main)
        } else {
            super.onBackPressed()
        }
        finish()
    }

    private fun checkInternetAndCallApi() {

        // When offline, only a toast is shown and no request is made.
        if (Helper.isConnected(this@VideoNewHomeActivity)) {
            getVideoResponse()
        } else {
            Toast.makeText(this@VideoNewHomeActivity, R.string.No_internet, Toast.LENGTH_SHORT).show()
        }
    }

    private fun getVideoResponse() {

        // When the home config has no non-empty video URL, the feeds host (the setting stand_in_server) is used instead.
        val homeVideoUrl = if (MainActivity.HOMEJSON.items.videoNewUrl != null && MainActivity.HOMEJSON.items.videoNewUrl.isNotEmpty()) {
            MainActivity.HOMEJSON.items.videoNewUrl
        } else {
            getString(R.string.stand_in_server)
        }

        // A new client is built for each call on the chosen base URL, and the category path below
        // is resolved relative to it.
        val homeFeedApi = RestHttpApiClient.getClient(homeVideoUrl, "")
            .create(ApiInterface::class.java)
        val call =
            homeFeedApi.getNewHomeVideosResponseJson("api/category-get-by-product-url/news.example")
        // enqueue runs the request off the main thread, and Retrofit on Android delivers both
        // callbacks on the main thread, so the views can be touched directly.
        call.enqueue(object : Callback<List<VideoCategoryResponseItem>> {
            override fun onResponse(
                call: Call<List<VideoCategoryResponseItem>>,
                response: Response<List<VideoCategoryResponseItem>>
            ) {
                // On an unsuccessful response, a null body or an empty list, nothing changes: no
                // toast appears and the progress bar stays visible.
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        val list = response.body()
                        if (list != null && list.size > 0) {
                            binding.rlVideoContent?.visibility = View.VISIBLE
                            binding.progressBar?.visibility = View.GONE
                            // Extra first tab for the latest videos
                            val latest = VideoCategoryResponseItem().apply {
                                categoryName = "लेटेस्ट"
                                categorySlug = "Latest"
                                id = 0
                                metaTitle = ""
                                metaKeyword = ""
                                metaDescription = ""
                            }
                            // With 3 categories returned, the list holds 4 entries and gets 4
                            // tabs, and API category k sits at tab position k+1.
                            videoCategoryList.add(latest)
                            videoCategoryList.addAll(list)
                            // setTabs is reached only here, once per successful non-empty load.
                            setTabs()
                        }
                    }
                }
            }

            override fun onFailure(call: Call<List<VideoCategoryResponseItem>>, t: Throwable) {
                Log.e(TAG, "Video categories failed to load", t)
                binding.progressBar?.visibility = View.GONE
                Toast.makeText(this@VideoNewHomeActivity, R.string.something_went_wrong_please_try_again_later, Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // Paired with onDestroy, which resets the flag to false after the last pause.
        ZalriraApplication.getInstance().refreshonResume = true
    }

    override fun onDestroy() {
        super.onDestroy()

        ZalriraApplication.getInstance().refreshonResume = false
        // Replaces the shared related-video list with an empty one, so later screens do not see
        // this screen's videos.
        GlobalList.getInstance().setmRelatedVideoList(ArrayList())
        crackleAdView?.destroy()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    fun setTabs() {

        // The listener is added before the mediator attaches, so the tab selection made while tabs
        // are populated also reaches it.
        binding.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (videoCategoryList != null && videoCategoryList.size > 0 && !TextUtils.isEmpty(
                        videoCategoryList[tab.position].categorySlug
                    )
                ) {
                    val selectedMenuSlug = videoCategoryList[tab.position].categorySlug
                }
                // Every selection rebuilds that tab's custom view and reloads the bottom banner.
                createTabItemViewSelected(tab.position)

                loadBottomBannerAd()

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                createTabItemViewUnSelected(tab.position)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        if (videoCategoryList != null && videoCategoryList.size > 0) {
            // Always true on the path from onResponse, which calls setTabs only with a non-empty
            // list.
            noOfTabs = videoCategoryList.size
        }
        Log.e("VideoNewHomeActivity", "No. of Tabs - $noOfTabs")
        tabAdapter = TabAdapter(this, noOfTabs, videoCategoryList)
        binding.pager?.adapter = tabAdapter
        // attach creates one tab per adapter item, titled with categoryName, and keeps the tabs
        // and pages in sync. The custom views set afterwards replace how the titles are displayed.
        TabLayoutMediator(
            binding.tabLayout!!, binding.pager!!,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.text = videoCategoryList[position].categoryName
            }).attach()

        // The loop starts at 1, leaving the first tab, which the pager shows first, to the
        // selected view set by the listener.
        for (i in 1 until videoCategoryList.size) {
            val items_tab = binding.tabLayout?.getTabAt(i)
            items_tab?.customView = getUnSelectedTabView(i)
        }

        try {
            // The TabLayout's first child is expected to be the strip holding the tab views. If
            // that child is missing or is not a LinearLayout, the exception is caught and no
            // padding is applied.
            val tabs = binding.tabLayout?.getChildAt(0) as LinearLayout
            for (i in 0 until videoCategoryList.size) {
                val textView = tabs.getChildAt(i)
                // setPadding takes pixels, so each tab gets a 60 px left inset regardless of
                // screen density.
                textView?.setPadding(60, 0, 0, 0)
            }
        } catch (e: Exception) {
        }

    }

    private fun createTabItemViewSelected(position: Int) {
        val tab = binding.tabLayout?.getTabAt(position)
        // The old view is cleared before the new one is set, so the tab re-adds its content from
        // the newly inflated layout.
        tab?.customView = null
        tab?.customView = getSelectedTabView(position)
    }

    private fun createTabItemViewUnSelected(position: Int) {
        val tab = binding.tabLayout?.getTabAt(position)
        tab?.customView = null
        tab?.customView = getUnSelectedTabView(position)
    }

    fun getSelectedTabView(position: Int): View? {
        val view = LayoutInflater.from(this@VideoNewHomeActivity)
            .inflate(R.layout.custom_tab_selected, null) as View
        val tv_menu_name = view.findViewById<View>(R.id.tv_tab_video_selected) as TextView

        // When the stored preference equals 2, the category name is shown; otherwise the slug is
        // shown.
        if (Helper.getIntValueFromPrefs(this, Constant.AppPrefences.PREFERRED_LANGUAGE) == 2) {
            tv_menu_name.text =
                WordUtils.capitalize(videoCategoryList[position].categoryName!!)
        } else {
            // WordUtils.capitalize returns null for a null slug, so the elvis falls back to the
            // capitalized name. For the latest item, "Latest" is shown here rather than its
            // categoryName.
            tv_menu_name.text =
                WordUtils.capitalize(videoCategoryList[position].categorySlug) ?: WordUtils.capitalize(videoCategoryList[position].categoryName!!)
        }
        return view
    }

    fun getUnSelectedTabView(position: Int): View? {
        val view = LayoutInflater.from(this@VideoNewHomeActivity)
            .inflate(R.layout.custom_tab_unselected, null) as View
        val tv_menu_name = view.findViewById<View>(R.id.tv_tab_video_unselected) as TextView
        if (Helper.getIntValueFromPrefs(this, Constant.AppPrefences.PREFERRED_LANGUAGE) == 2) {
            tv_menu_name.text =
                WordUtils.capitalize(videoCategoryList[position].categoryName!!)
        } else {
            tv_menu_name.text =
                WordUtils.capitalize(videoCategoryList[position].categorySlug)
                    ?: WordUtils.capitalize(videoCategoryList[position].categoryName)
        }
        return view
    }


    /**
     * Called on every tab selection, so the banner is requested again each time the user switches
     * tabs.
     */
    private fun loadBottomBannerAd() {

        // No ad is loaded when the unit id is empty or is "N/A" in any letter case.
        if (!TextUtils.isEmpty(Amd.Detail_bottom_banner)) {
            if (!Amd.Detail_bottom_banner.equals("N/A", ignoreCase = true)) {

                binding.adviewBottom?.smartBannerAdContainer?.visibility = View.VISIBLE
                // The container is emptied first, so repeated loads replace the old banner instead
                // of stacking views.
                binding.adviewBottom?.smartBannerAdContainer?.removeAllViews()
                // The trailing lambda runs with an error code when the 320x50 banner fails to
                // load.
                Helper.showAds320x50WithCallback(
                    this,
                    binding.adviewBottom?.smartBannerAdContainer,
                    Amd.Detail_bottom_banner
                ) { errorCode ->

                    // Fall back to an SelleRio sticky ad for non-subscribers
                    if (!Helper.getBooleanValueFromPrefs(
                            this,
                            "is_subscribed_to_package"
                        ) && ZalriraApplication.getInstance().mJsonFile.items.ad_type.equals(
                            "sellerio",
                            ignoreCase = true
                        )
                    ) {
                        Helper.loadSelleRioStickyAdCallback(
                            this@VideoNewHomeActivity,
                            object : AdLoadSelleRioCallBack {
                                override fun adsLoaded(item: ApBanner?, status: Boolean) {
                                    try {
                                        binding.adviewBottom?.smartBannerAdContainer?.visibility =
                                            View.VISIBLE
                                        binding.adviewBottom?.smartBannerAdContainer?.removeAllViews()
                                        // Any earlier view is removed before the loaded sticky ad
                                        // is added. Exceptions while adding it are swallowed,
                                        // leaving the container as it is.
                                        binding.adviewBottom?.smartBannerAdContainer?.addView(item?.getAdView(this@VideoNewHomeActivity))
                                    } catch (e: java.lang.Exception) {
                                    }
                                }

                                // If the fallback also fails, the container is hidden so no empty
                                // ad space remains.
                                override fun adsFailedToLoad(adCode: Int, message: String?) {
                                    binding.adviewBottom?.smartBannerAdContainer?.visibility =
                                        View.GONE
                                }
                            })
                    }

                    Log.e(
                        "ActivityPodcastListing",
                        "Ad Failed to load. Error code - $errorCode"
                    )
                }
            }
        }
    }


    /**
     * The page count comes from noOfTabs rather than the list size. Each page receives the whole
     * shared category list plus its position.
     */
    inner class TabAdapter(
        fragmentActivity: FragmentActivity,
        private val noOfTabs: Int,
        private val videoCategoryList: List<VideoCategoryResponseItem>
    ) :
        FragmentStateAdapter(fragmentActivity) {
        override fun createFragment(position: Int): VideoNewHomeFragment {
            // FragmentStateAdapter calls this whenever a page must be created or recreated. The
            // fragment gets the full list and its index, so position 0 is the latest tab.
            return VideoNewHomeFragment().newInstance(videoCategoryList, position)!!
        }

        override fun getItemCount(): Int {
            return noOfTabs
        }

    }

}
