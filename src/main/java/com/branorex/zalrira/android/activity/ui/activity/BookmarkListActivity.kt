/*
 * Shows a two-tab bookmark screen, one tab for articles and one for web stories, in a pager whose
 * adapter creates the fragment for each position. onCreate fills tabItemList first, because the
 * adapter's page count and every tab label view are read from it. Each tab change swaps the tab's
 * custom view between a selected and an unselected layout, and reports the chosen tab as analytics
 * events. Those events are sent once at startup for the first tab and then on every later
 * selection.
 */
package com.branorex.zalrira.android.activity.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.branorex.zalrira.android.activity.ZalriraApplication
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.databinding.ActivitySaveddataListingBinding
import com.branorex.zalrira.android.activity.ui.fragment.ArticleBookmarkFragment
import com.branorex.zalrira.android.activity.ui.fragment.WebstoryBookmarkFragment
import com.branorex.zalrira.android.activity.utils.Constant
import com.branorex.zalrira.android.activity.utils.Helper
import java.util.Locale

class BookmarkListActivity : ActivityBase() {
    private var tabAdapter: TabAdapter? = null

    var tabItemList: ArrayList<String> = ArrayList()
    var noOfTabs = 0

    private lateinit var binding: ActivitySaveddataListingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate so that views inflated afterwards use it.
        if (Helper.getTheme(this)) setTheme(R.style.FeedActivityThemeDark)
        else setTheme(R.style.FeedActivityThemeLight)
        super.onCreate(savedInstanceState)
        binding = ActivitySaveddataListingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        tabItemList.add(resources.getString(R.string.article))
        tabItemList.add(resources.getString(R.string.webstory))
        // noOfTabs comes from the label list, here 2, and drives the adapter count, the offscreen
        // limit and the initial tab styling.
        noOfTabs = tabItemList.size
        val back = findViewById<View>(R.id.backBtnBook) as TextView
        back.text = resources.getString(R.string.bookmark)
        back.setOnClickListener {
            this.onBackPressed()

        }

        tabAdapter = TabAdapter(supportFragmentManager, noOfTabs)
        binding.viewPager?.adapter = tabAdapter
        binding.tabLayout?.setupWithViewPager(binding.viewPager)
        // With 2 tabs the limit is 1, so the page that is not shown stays alive and both fragments
        // are kept while switching.
        binding.viewPager?.offscreenPageLimit = noOfTabs - 1

        // Tab 0 starts selected, so it gets the selected layout and tab 1 gets the unselected one,
        // because the listener only fires on later changes.
        if (noOfTabs > 1) {
            createTabItemViewUnSelected(1)
            createTabItemViewSelected(0)
        }else{
            createTabItemViewSelected(0)
        }

        // Indent each tab view inside the tab strip
        try {
            // This assumes the strip's first child is the LinearLayout that holds the tab views.
            // If the cast or a lookup throws, the catch below skips the padding.
            val vg = binding.tabLayout?.getChildAt(0) as LinearLayout
            for (j in 0 until tabItemList.size) {
                val child = vg.getChildAt(j)
                // The padding is in raw pixels, not dp, so the indent looks different across
                // screen densities.
                child?.setPadding(60, 0, 0, 0)
            }
        }catch (ex:Exception){

        }

        // This event matches the first tab shown at startup, because onTabSelected is not called
        // for it.
        sendClevertapEvents("Article")

        binding.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                createTabItemViewSelected(tab.position)
                // Position 0 reports "Article" and any other position reports "Webstory", the same
                // split that getItem uses.
                if (tab.position == 0)
                    sendClevertapEvents("Article")
                else
                    sendClevertapEvents("Webstory")

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                createTabItemViewUnSelected(tab.position)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

    }

    /**
     * Inflates a new label view on each call. The position must lie within tabItemList, or the
     * lookup throws.
     */
    fun getUnSelectedTabView(position: Int): View {
        val linearLayoutCompat: View
        val inflater = LayoutInflater.from(this)
        linearLayoutCompat = inflater.inflate(R.layout.custom_tab_unselected, null)
        val tvCat: TextView = linearLayoutCompat.findViewById(R.id.tv_tab_video_unselected)

        tvCat.text = tabItemList[position]

        return linearLayoutCompat
    }

    private fun createTabItemViewSelected(position: Int) {
        val tabAt = binding.tabLayout?.getTabAt(position)
        // The old custom view is cleared first so it is detached before the new one is attached.
        tabAt?.customView = null
        tabAt?.customView = getSelectedTabView(position)
    }

    private fun createTabItemViewUnSelected(position: Int) {
        val tabAt = binding.tabLayout?.getTabAt(position)
        tabAt?.customView = null
        tabAt?.customView = getUnSelectedTabView(position)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    fun getSelectedTabView(position: Int): View {

        val linearLayoutCompat: View
        val inflater = LayoutInflater.from(this)
        linearLayoutCompat = inflater.inflate(R.layout.custom_tab_selected, null)
        val tvCat: TextView = linearLayoutCompat.findViewById(R.id.tv_tab_video_selected)
        tvCat.text = tabItemList[position]

        return linearLayoutCompat

    }

    /**
     * Sends one event with the screen type, the tab type and the screen name. Unless the
     * application's night-mode flag is set, it then also sends a tab-click event and a screen
     * view.
     */
    private fun sendClevertapEvents(type: String) {
        try {
            val returnHashMap = hashMapOf<String, Any>()
            returnHashMap[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENTYPE] = "Listing"
            returnHashMap[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_TYPE] = type
            returnHashMap[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENNAME] = "BookmarkListing"
            Helper.sendClevertapEvents(this,Constant.CleverTapKeys.CLEVERTAP_EVENT_BOOKMARKLISTING,returnHashMap as Map<String, Any>)

           if (!ZalriraApplication.getInstance().isNightModeGA4){
               // GA4 event and screen view
               try {
                   // A failure while building or sending the click event is caught here, so the
                   // screen view below is still sent.
                   val bundle = Bundle()
                   bundle.putString("cta_text",type)
                   bundle.putString("section_name","bookmark")
                   Helper.sendGA4BundleEvent(
                           this as Activity, "section_tabs_click",
                           "listing", bundle)
               }catch (e:Exception){
                   e.printStackTrace()
               }
               Helper.sendGA4ScreenView(this as Activity,
                       "listing", "${type.replace(" ","").lowercase(Locale.ROOT)}_bookmark_screen_ga4")

           }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Position 1 maps to web stories and every other position to articles. The pager only asks for
     * a new fragment when it holds none for that position.
     */
    inner class TabAdapter(fm: FragmentManager, var noOfTabs: Int) : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {

            return if (position == 1) WebstoryBookmarkFragment() else ArticleBookmarkFragment()
        }

        override fun getCount(): Int {
            return noOfTabs
        }
    }
}
