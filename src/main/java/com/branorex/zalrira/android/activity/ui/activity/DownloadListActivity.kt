/*
 * Shows downloaded content in a tabbed pager: onCreate builds the tab titles from the selected
 * language, and TabAdapter maps each position to the matching fragment. The custom tab views are
 * swapped as tabs are selected and unselected. A click on the delete icon is forwarded to every
 * attached download fragment. Each tab selection sends analytics events, records the position,
 * hides the delete icon and tells the shared view model that the page changed. The theme must be
 * applied before super.onCreate inflates anything.
 */
package com.branorex.zalrira.android.activity.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.branorex.zalrira.android.activity.ZalriraApplication
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.viewmodel.MainFragmentViewModel
import com.branorex.zalrira.android.activity.databinding.ActivitySaveddataListingBinding
import com.branorex.zalrira.android.activity.ui.fragment.DownloadArticleFragment
import com.branorex.zalrira.android.activity.ui.fragment.DownloadedEPaperFragment
import com.branorex.zalrira.android.activity.utils.Constant
import com.branorex.zalrira.android.activity.utils.Helper

class DownloadListActivity : ActivityBase() {

    /**
     * Looked up in onCreate and hidden on every tab selection; the public accessors below let
     * other code read or replace it.
     */
    private var imageDelete: AppCompatImageView? = null
    private var tabAdapter: DownloadListActivity.TabAdapter? = null
    /**
     * Always equals tabItemList.size, so it is 1 or 2, and it also serves as the adapter's page
     * count.
     */
    private var noOfTabs = 0
    private lateinit var binding: ActivitySaveddataListingBinding
    /**
     * Tab titles indexed by tab position; getSelectedTabView and getUnSelectedTabView read them by
     * that index.
     */
    private val tabItemList: ArrayList<String?> = ArrayList<String?>()
    /**
     * Changes only in onTabSelected or through setCurrentPos, and starts at 0.
     */
    private var currentPos = 0

    private var IS_SUBSCRIBED_TO_PACKAGE_EPAPER = "is_subscribed_to_package_epaper"
    private var IS_SUBSCRIBED_TO_PACKAGE = "is_subscribed_to_package"
    private var mViewModel: MainFragmentViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // setTheme has to run before super.onCreate and the inflate below, or the views would not
        // pick up the chosen style.
        if (Helper.getTheme(this)) {
            setTheme(R.style.FeedActivityThemeDark)
        } else {
            setTheme(R.style.FeedActivityThemeLight)
        }

        super.onCreate(savedInstanceState)
        binding = ActivitySaveddataListingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Example: with a non-English language the list is [article, epaper] and there are 2 tabs;
        // with English it is [epaper] and there is 1 tab.
        if (!Helper.isSelectedLanguageEnglish(this@DownloadListActivity)) {
            tabItemList.add(resources.getString(R.string.article))
        }
        tabItemList.add(resources.getString(R.string.epaper))
        noOfTabs = tabItemList.size
        mViewModel = ViewModelProvider(this).get(MainFragmentViewModel::class.java)
        val backBtnBook: TextView = findViewById(R.id.backBtnBook)
        backBtnBook.text = resources.getString(R.string.download)
        backBtnBook.setOnClickListener { v: View? -> onBackPressed() }

        val fragmentManager = supportFragmentManager
        tabAdapter = TabAdapter(fragmentManager, noOfTabs)
        binding.viewPager.adapter = tabAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // With 2 tabs the limit is 1, which keeps both pages alive; with 1 tab it is 0, which
        // ViewPager raises to its minimum of 1.
        binding.viewPager.setOffscreenPageLimit(noOfTabs - 1)
        imageDelete = findViewById(R.id.iv_delete)

        // The click goes to every download fragment the fragment manager holds, not just the
        // visible page; any exception is printed and swallowed.
        imageDelete?.setOnClickListener {
            try {
                // Retrieve the current fragments in the fragment manager
                val fragments = supportFragmentManager.fragments

                // Forward the delete click to every download fragment
                fragments?.let {
                    for (i in it.indices) {
                        val fragment = it[i]
                        if (fragment != null) {
                                if (fragment is DownloadArticleFragment) {
                                    fragment.onDeleteButtonClick()
                                } else if (fragment is DownloadedEPaperFragment) {
                                    fragment.onDeleteButtonClick()
                                }
                        }
                    }
                }

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        // Both tabs start with the unselected view, then tab 0 gets the selected one; a single tab
        // only needs the selected view.
        if (noOfTabs > 1) {
            createTabItemViewUnSelected(1)
            createTabItemViewSelected(0)
        } else {
            createTabItemViewSelected(0)
        }

        try {
            // Assumes the TabLayout's first child is the LinearLayout strip holding one view per
            // tab; a failed cast or a missing child lands in the catch. Each tab gets a 60 px left
            // padding.
            val tabStrip = binding.tabLayout.getChildAt(0) as LinearLayout
            val len = tabItemList.size
            for (i in 0 until len) {
                tabStrip.getChildAt(i).setPadding(60, 0, 0, 0)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }


        // The first event names the page shown at position 0: "E-paper" when English is selected,
        // otherwise "Article".
        sendClevertapEvents(if (Helper.isSelectedLanguageEnglish(this@DownloadListActivity)) "E-paper" else "Article")

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                createTabItemViewSelected(tab.position)
                // Position 0 is reported as "Article" unless English is selected, and every other
                // case as "E-paper", matching the page TabAdapter.getItem hands out.
                if (tab.position == 0 && !Helper.isSelectedLanguageEnglish(this@DownloadListActivity)) {
                    sendClevertapEvents("Article")
                } else {
                    sendClevertapEvents("E-paper")
                }
                // Saves the position, hides the delete icon for the new page and flags the swipe
                // in the view model.
                currentPos = tab.position
                imageDelete?.visibility = View.GONE
                mViewModel?.setDownloadPageSwiped(true)
            }

            // Puts back the unselected custom view for the tab being left.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                createTabItemViewUnSelected(tab.position)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * Asks the adapter for the fragment at the pager's current item and returns it only if it
     * implements OnButtonClickListener, otherwise null.
     */
    private fun getCurrentFragment(): DownloadListActivity.OnButtonClickListener? {
        val currentPosition = binding.viewPager.currentItem
        val fragment = tabAdapter?.getItem(currentPosition)
        return if (fragment is DownloadListActivity.OnButtonClickListener) {
            fragment
        } else {
            null
        }
    }


    /**
     * A null tab, from a position outside the tab count, is ignored.
     */
    private fun createTabItemViewSelected(position: Int) {
        val tab = binding.tabLayout.getTabAt(position)
        if (tab != null) {
            tab.customView = getSelectedTabView(position)
        }
    }

    private fun createTabItemViewUnSelected(position: Int) {
        val tab = binding.tabLayout.getTabAt(position)
        if (tab != null) {
            tab.customView = getUnSelectedTabView(position)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // finish() runs after the default back handling.
        finish()
    }

    /**
     * An inner class, so getItem can check the language through the enclosing activity.
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach RESUMED.
     */
    inner class TabAdapter(fm: FragmentManager, private val noOfTabs: Int) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Position 0 gives DownloadedEPaperFragment under English and DownloadArticleFragment
         * otherwise; every other position gives DownloadedEPaperFragment. This matches the order
         * of tabItemList.
         */
        override fun getItem(position: Int): Fragment {
            when {
                (position == 0) -> {
                    return if (Helper.isSelectedLanguageEnglish(this@DownloadListActivity)) {
                        DownloadedEPaperFragment()
                    } else {
                        DownloadArticleFragment()
                    }
                }

                else -> {
                    return DownloadedEPaperFragment()
                }

            }

        }

        override fun getCount(): Int {
            return noOfTabs
        }
    }

    private fun getSelectedTabView(position: Int): View {
        // Inflated without a parent; only the title text differs between tabs.
        val innerView = LayoutInflater.from(this).inflate(R.layout.custom_tab_selected, null)
        val tv_tab: TextView = innerView.findViewById<TextView>(R.id.tv_tab_video_selected)
        tv_tab.text = tabItemList[position]
        return innerView
    }

    private fun getUnSelectedTabView(position: Int): View {
        val innerView = LayoutInflater.from(this).inflate(R.layout.custom_tab_unselected, null)
        val tv_tab: TextView = innerView.findViewById<TextView>(R.id.tv_tab_video_unselected)
        tv_tab.text = tabItemList[position]
        return innerView
    }


    /**
     * Sends one CleverTap "DownloadListing" event with the screen type, screen name and the tab
     * type. The GA4 tab click and screen view follow only when isNightModeGA4 is false. Any
     * exception is printed and does not reach the caller.
     */
    private fun sendClevertapEvents(type: String) {
        try {
            val props: HashMap<String, Any> = java.util.HashMap<String, Any>()
            props[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENTYPE] = "Listing"
            props[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_TYPE] = type
            props[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENNAME] = "DownloadListing"
            Helper.sendClevertapEvents(
                this@DownloadListActivity,
                Constant.CleverTapKeys.CLEVERTAP_EVENT_DOWNLOADLISTING,
                props
            )
            if (!ZalriraApplication.getInstance().isNightModeGA4) {
                try {
                    val bundle = Bundle()
                    bundle.putString("cta_text", type)
                    bundle.putString("section_name", "download")
                    // The GA4 click sits in its own try, so a failure here does not stop the
                    // screen view below.
                    Helper.sendGA4BundleEvent(this@DownloadListActivity,"section_tabs_click","listing",bundle)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }

                // Example: "E-paper" becomes "e-paper", so the screen name is
                // "e-paper_download_screen_ga4"; "Article" gives "article_download_screen_ga4".
                val screenName: String = type.replace(" ","").lowercase()
                Helper.sendGA4ScreenView(this@DownloadListActivity,"listing","${screenName}_"+"download_screen_ga4")
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    /**
     * getCurrentFragment returns a page only when its fragment implements this interface.
     */
    interface OnButtonClickListener {
        fun onButtonClick(downloadListActivity: DownloadListActivity)
    }

    fun getImageDelete(): AppCompatImageView? {
        return imageDelete
    }

    fun setImageDelete(imageDelete: AppCompatImageView?) {
        this.imageDelete = imageDelete
    }

    fun getCurrentPos(): Int {
        return currentPos
    }

    fun setCurrentPos(currentPos: Int) {
        this.currentPos = currentPos
    }

    /**
     * These subscription keys are plain mutable strings with the defaults set above; the setters
     * replace them for this activity instance only.
     */
    fun getIS_SUBSCRIBED_TO_PACKAGE(): String {
        return this.IS_SUBSCRIBED_TO_PACKAGE
    }

    fun setIS_SUBSCRIBED_TO_PACKAGE(IS_SUBSCRIBED_TO_PACKAGE: String) {
        this.IS_SUBSCRIBED_TO_PACKAGE = IS_SUBSCRIBED_TO_PACKAGE
    }

    fun getIS_SUBSCRIBED_TO_PACKAGE_EPAPER(): String {
        return this.IS_SUBSCRIBED_TO_PACKAGE_EPAPER
    }

    fun setIS_SUBSCRIBED_TO_PACKAGE_EPAPER(IS_SUBSCRIBED_TO_PACKAGE_EPAPER: String) {
        this.IS_SUBSCRIBED_TO_PACKAGE_EPAPER = IS_SUBSCRIBED_TO_PACKAGE_EPAPER
    }

    /**
     * Exposes the view model that onCreate obtained; replacing it changes the object that
     * onTabSelected notifies.
     */
    fun getMViewModel(): MainFragmentViewModel? {
        return this.mViewModel
    }

    fun setMViewModel(mViewModel: MainFragmentViewModel?) {
        this.mViewModel = mViewModel
    }
}
