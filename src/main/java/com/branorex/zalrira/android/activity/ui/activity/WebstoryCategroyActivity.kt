/*
 * Shows web story categories as swipeable tabs, each page backed by a WebstoryListingFragment.
 * onCreate applies the theme, works out the category sub-URL from the home configuration held by
 * the application (or a language-based default), and starts the fetch. getFeedFromServer picks the
 * base URL, runs a Retrofit call through NetworkCallHandler, and on success fills objectArrayList
 * and mTabList, then builds TabAdapter and binds it to the ViewPager and TabLayout.
 * objectArrayList is shared by the tab listener, the tab-view builders and TabAdapter, and tab
 * positions index straight into it, so all tab handling relies on the fetch having filled it
 * first.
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
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.branorex.zalrira.android.activity.ZalriraApplication
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory
import com.branorex.zalrira.android.activity.data.model.webstory.WebStoryCategory
import com.branorex.zalrira.android.activity.data.model.webstory.WebstoryCategoryItem
import com.branorex.zalrira.android.activity.databinding.ActivityWebstoryCategoryBinding
import com.branorex.zalrira.android.activity.network.Apiinterface.DocsApi
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient
import com.branorex.zalrira.android.activity.ui.adapter.WebStoryCategoryAdapter
import com.branorex.zalrira.android.activity.ui.fragment.WebstoryListingFragment
import com.branorex.zalrira.android.activity.utils.Constant
import com.branorex.zalrira.android.activity.utils.Helper
import retrofit2.Call

class WebstoryCategroyActivity : ActivityBase() {
    private var adapter: WebStoryCategoryAdapter? = null
    /**
     * Home configuration read from the application singleton in onCreate; while null, the
     * hard-coded base URL and the language default path are used.
     */
    private var mHomeJSON: RootJsonCategory? = null
    private var tabAdapter: TabAdapter? = null
    /**
     * Set to the category count after a successful fetch and stays 0 until then.
     */
    var noOfTabs: Int = 0
    /**
     * Endpoint path appended to the base URL; taken from webstory_category_suburl, or from the
     * language default when that is empty.
     */
    var subKey: String? = ""
    /**
     * Becomes "webstory" only when an intent is present; getFeedFromServer uses the configured
     * base URL only when it equals "webstory".
     */
    var designType: String? = ""

    private lateinit var binding: ActivityWebstoryCategoryBinding
    /**
     * Categories in tab order: tab position N, pager page N and fragment position N all index this
     * list. Each successful fetch appends to it.
     */
    var objectArrayList = ArrayList<WebstoryCategoryItem>()
    /**
     * Defaults to true when the intent lacks the extra; when true, back navigation opens
     * MainActivity before finishing.
     */
    var isRelaunch = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and inflation so the inflated views pick up its
        // attributes.
        val themeState: Boolean = Helper.getTheme(this)
        if (themeState) {
            setTheme(R.style.FeedActivityThemeDark)
        } else {
            setTheme(R.style.FeedActivityThemeLight)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityWebstoryCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // If getInstance returns null, mHomeJSON stays null through the safe call.
        mHomeJSON = ZalriraApplication.getInstance()?.mJsonFile

        if (intent != null) {
            isRelaunch = intent.getBooleanExtra("isRelaunch", true)

            subKey = mHomeJSON?.items?.webstory_category_suburl
            // A language preference of 1 selects the j_english category feed. Any other value
            // selects the zalrira feed.
            if (TextUtils.isEmpty(subKey)) {
                if (Helper.getIntValueFromPrefs(
                        this,
                        Constant.AppPrefences.PREFERRED_LANGUAGE
                    ) == 1
                ) {
                    subKey = "webstoriescat.php?domain=j_english"
                } else {
                    subKey = "webstoriescat.php?domain=zalrira"
                }
            }

            designType = "webstory"

        }

        binding.btnBackWebstoryCategory?.text = resources.getString(R.string.webstory)
        binding.btnBackWebstoryCategory?.setOnClickListener { onBackPressed() }

        checkInternetAndCallApi()

        // tab selection sends analytics events and swaps the custom tab views
        binding.tabsWebCategory?.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // Analytics use the English category name; the GA4 screen name strips spaces and
            // lowercases, so "Top Stories" becomes "topstories_webstory_screen_ga4".
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (objectArrayList!= null){
                    val item = objectArrayList[tab.position]
                    val tabName = item.categoryNameEn
                    sendGA(tabName)
                    // Analytics failures are caught and printed so they cannot stop the tab view
                    // swap below.
                    try {
                        val bundle = Bundle()
                        bundle.putString("cta_text", tabName)
                        bundle.putString("section_name", "webstory")
                        Helper.sendGA4BundleEvent(
                            this@WebstoryCategroyActivity,
                            "section_tabs_click",
                            "listing",
                            bundle
                        )
                        Helper.sendGA4ScreenView(
                            this@WebstoryCategroyActivity,
                            "listing",
                            tabName.replace(" ", "").lowercase() + "_webstory_screen_ga4"
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
                createTabItemViewSelected(tab.position)

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // Tabs keep a custom view only while unselected or selected; each change inflates
                // a fresh layout for that position.
                createTabItemViewUnSelected(tab.position)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // Ignore
            }
        })
    }

    private val mTabList = ArrayList<String>()

    /**
     * Default back handling runs first. When isRelaunch is set, MainActivity is started with
     * FLAG_ACTIVITY_CLEAR_TOP, which clears the activities above an existing MainActivity in the
     * task, and then this activity finishes.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        if (this.isRelaunch) {
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            this.startActivity(intent)
        }
        finish()
    }

    private fun checkInternetAndCallApi() {
        // Without a connection only a toast is shown; no request is made and no tabs are created.
        if (Helper.isConnected(this)) {
            getFeedFromServer()
        } else {
            Toast.makeText(
                this,
                R.string.No_internet,
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    private fun getFeedFromServer() {

        val url: String
        val subUrl: String

        // The hard-coded base and language default path are used when designType is not "webstory"
        // or webstory_baseurl is missing. Otherwise the configured base is used with subKey, or
        // with the language default if subKey is empty. Example: designType "webstory", base
        // configured, subKey empty, language 1 gives the configured base plus
        // "webstoriescat.php?domain=j_english".
        if (!designType.equals("webstory") || mHomeJSON?.items?.webstory_baseurl.isNullOrEmpty()) {
            url = "https://jagranapp.zalrira.com/"
            subUrl = if (Helper.getIntValueFromPrefs(
                    this,
                    Constant.AppPrefences.PREFERRED_LANGUAGE
                ) == 1
            ) {
                "webstoriescat.php?domain=j_english"
            } else {
                "webstoriescat.php?domain=zalrira"
            }
        } else {
            // The non-null assertions cannot throw here, because this branch is reached only when
            // webstory_baseurl is non-empty, which needs mHomeJSON and items to be non-null.
            url = mHomeJSON!!.items!!.webstory_baseurl.toString()
            if (!subKey.isNullOrEmpty()) {
                subUrl = subKey.toString()
            } else {
                if (Helper.getIntValueFromPrefs(
                        this,
                        Constant.AppPrefences.PREFERRED_LANGUAGE
                    ) == 1
                ) {
                    subUrl = "webstoriescat.php?domain=j_english"
                } else {
                    subUrl = "webstoriescat.php?domain=zalrira"
                }
            }
        }

        // A Retrofit client is built for the chosen base URL, and the sub URL is passed as the
        // argument of getWebstoryCategorydata.
        val docsApi: DocsApi =
            RestHttpApiClient.getClient(url, "")
                .create<DocsApi>(DocsApi::class.java)
        val callNews: Call<WebStoryCategory> =
            docsApi.getWebstoryCategorydata(subUrl)

        Log.e("Url::", url + subUrl)

        // The handler is built with 1004, and onResponse processes the body only when responseCode
        // equals that same value. The progress bar is hidden on every onResponse and onFailure
        // path.
        val mNetworkCallHandler = NetworkCallHandler(this.application,
            object : NetworkCallInterface {
                override fun onResponse(response: Any?, responseCode: Int, data: Bundle?) {
                    if (response != null) {
                        if (responseCode == 1004) {
                            val data = response as WebStoryCategory
                            if (data != null) {
                                val list = data.categories

                                if (list != null && list.isNotEmpty()) {
                                    // Each category gets a tab label: categoryNameEn when the
                                    // language preference is 1, categoryName otherwise.
                                    objectArrayList.addAll(list)
                                    if (objectArrayList!!.size > 0) {
                                        noOfTabs = objectArrayList.size
                                        for (i in 0 until noOfTabs!!) {
                                            mTabList.add(
                                                if (Helper.getIntValueFromPrefs(
                                                        this@WebstoryCategroyActivity,
                                                        Constant.AppPrefences.PREFERRED_LANGUAGE
                                                    ) == 1) objectArrayList.get(i).categoryNameEn else objectArrayList.get(i).categoryName
                                            )
                                        }
                                    }

                                    Log.e("WebstoryCategroyActivity", "No. of Tabs - $noOfTabs")

                                    // The adapter is created only after the list is filled,
                                    // because getItem hands the whole objectArrayList to each
                                    // fragment.
                                    tabAdapter = TabAdapter(supportFragmentManager, noOfTabs)

                                    // set the adapter
                                    binding.viewPager?.setAdapter(tabAdapter)

                                    // connect Tabs with ViewPager
                                    binding.tabsWebCategory?.setupWithViewPager(binding.viewPager)

                                    // Tabs from position 1 onward get the unselected custom view;
                                    // position 0 keeps the view setupWithViewPager gave it until
                                    // the listener swaps it.
                                    var i = 1
                                    while (i < objectArrayList.size) {
                                        binding.tabsWebCategory?.getTabAt(i)?.customView = getUnSelectedTabView(i)
                                        i++
                                    }
                                    try {
                                        // The first child of the TabLayout is the strip holding
                                        // one view per tab, and each gets a left padding of 60
                                        // pixels. A failed cast or a missing child is swallowed,
                                        // so this layout tweak cannot abort tab setup.
                                        val vg = binding.tabsWebCategory?.getChildAt(0) as LinearLayout
                                        for (k in 0 until objectArrayList.size) {
                                            val child = vg.getChildAt(k)
                                            child?.setPadding(60, 0, 0, 0)
                                        }
                                    } catch (tme: java.lang.Exception) {
                                    }
                                }

                            }
                        }
                    }
                    binding.pbarWebstoryHome?.visibility = View.GONE

                }

                override fun onFailure(response: Any, responseCode: Int, data: Bundle) {
                    binding.pbarWebstoryHome?.visibility = View.GONE

                }
            }, 1004)
        mNetworkCallHandler.callToServerForData(callNews, null)

    }

    /**
     * Label choice: language preference 2 shows categoryName, and any other value shows
     * categoryNameEn. The inflation has no parent, so the layout's root layout params are not
     * applied.
     */
    fun getUnSelectedTabView(position: Int): View {
        val v = LayoutInflater.from(this).inflate(R.layout.custom_tab_unselected, null)
        val tv_videoName = v.findViewById<TextView>(R.id.tv_tab_video_unselected)
        if (Helper.getIntValueFromPrefs(this, Constant.AppPrefences.PREFERRED_LANGUAGE) == 2) {
            tv_videoName.setText(objectArrayList[position].categoryName)
        } else {
            tv_videoName.setText(objectArrayList[position].categoryNameEn)
        }

        return v
    }
    /**
     * Both swap helpers rebuild the tab's view from scratch rather than updating its text, using
     * the position to look up the category in objectArrayList.
     */
    private fun createTabItemViewSelected(position: Int) {
        binding.tabsWebCategory?.getTabAt(position)?.customView = null
        binding.tabsWebCategory?.getTabAt(position)?.customView = getSelectedTabView(position)
    }
    private fun createTabItemViewUnSelected(position: Int) {
        binding.tabsWebCategory?.getTabAt(position)?.customView = null
        binding.tabsWebCategory?.getTabAt(position)?.customView = getUnSelectedTabView(position)
    }

    fun getSelectedTabView(position: Int): View {
        val v = LayoutInflater.from(this).inflate(R.layout.custom_tab_selected, null)
        val tv_videoName = v.findViewById<TextView>(R.id.tv_tab_video_selected)
        if (Helper.getIntValueFromPrefs(this, Constant.AppPrefences.PREFERRED_LANGUAGE) == 2) {
            tv_videoName.setText(objectArrayList[position].categoryName)
        } else {
            tv_videoName.setText(objectArrayList[position].categoryNameEn)
        }

        return v
    }

    /**
     * Custom dimensions keyed 1 to 4 carry the category, a fixed listing label, "Listing" and the
     * language name ("Hindi" for preference 2, "English" otherwise). Clevertap events follow.
     */
    fun sendGA(category: String) {
        // Google Analytics
        val gaMap = HashMap<Int, String?>()
        gaMap[1] = category
        gaMap[2] = "Webstory Category Listing"
        gaMap[3] = "Listing"

        val currentLanguage: Int = Helper.getIntValueFromPrefs(this, Constant.AppPrefences.PREFERRED_LANGUAGE)
        if (currentLanguage == 2) {
            gaMap[4] = "Hindi"
        } else {
            gaMap[4] = "English"
        }


        Helper.sendCustomDimensiontoGA(this, "webstory", gaMap, "page_url")
        sendClevertapEvents(category)
    }

    // clervertap events
    private fun sendClevertapEvents(category: String) {
        // Exceptions from either analytics call are caught and printed, so tab switching goes on
        // regardless.
        try {
            Helper.sendClevertapWebstoryEvents(this, category)
            Helper.sendGA4ScreenView(
                this@WebstoryCategroyActivity,
                "listing",
                category.replace(" ", "").lowercase() + "_webstory_screen_ga4"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun instaStoryDownloader(){
    }

    /**
     * Page count is fixed when the adapter is built. getItem runs only when the pager needs a
     * fragment the FragmentManager does not already hold, and it passes each fragment the full
     * category list plus its position.
     */
    inner class TabAdapter : FragmentPagerAdapter {

        /**
         * Shadows the activity's noOfTabs; the pager reads only this copy.
         */
        var noOfTabs: Int = 0

        constructor(fm: FragmentManager, noOfTabs: Int) : super(fm) {
            this.noOfTabs = noOfTabs
        }

        override fun getItem(position: Int): WebstoryListingFragment {
            var fragment: WebstoryListingFragment? = null
            fragment = WebstoryListingFragment().newInstance(objectArrayList, position)
            return fragment!!
        }

        override fun getCount(): Int {
            return noOfTabs
        }
    }
}
