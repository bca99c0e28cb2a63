/*
 * Shows a paged two-column grid of web stories loaded from a server and opens a detail screen when
 * a story is tapped. onCreate reads the intent extras and requests page cp. Each successful
 * response appends stories that have a URL to objectArrayList and, for non-subscribers, inserts ad
 * placeholders. It then binds the grid on the first page or refreshes it on later ones, and
 * advances cp. A scroll listener asks for the next page near the end of the list, and the loading
 * flag keeps two of these requests from running at once.
 */
package com.branorex.zalrira.android.activity.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.branorex.zalrira.android.activity.ZalriraApplication
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.Category
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory
import com.branorex.zalrira.android.activity.data.model.WebStory
import com.branorex.zalrira.android.activity.data.model.Webstorydata
import com.branorex.zalrira.android.activity.databinding.ActivityWebstoryHomeBinding
import com.branorex.zalrira.android.activity.network.Apiinterface.DocsApi
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient
import com.branorex.zalrira.android.activity.ui.adapter.WebStoryAdapter
import com.branorex.zalrira.android.activity.utils.Constant
import com.branorex.zalrira.android.activity.utils.Helper

import java.util.ArrayList
import java.util.HashMap

import retrofit2.Call

class WebStoryhomeActivity : ActivityBase() {
    /**
     * Path prefix that the page number is appended to when building the request URL; missing or
     * empty means the fixed feed paths are used instead.
     */
    var subKey :String?  = ""
    var designType :String?  = ""
    /**
     * Sent to the detail screen and to analytics; stays "Home" unless the intent supplies a
     * non-empty category_name_en.
     */
    var source_category_name :String  = "Home"
    var category_name :String  = ""
    /**
     * Next page to request, starting at 1; it advances only after a successful response, so a
     * failed page is asked for again with the same number.
     */
    var cp      = 1
    var loading = false
    /**
     * Holds the stories and ad placeholders in display order; the adapter, the span lookup and the
     * detail intent all index into this one list.
     */
    var objectArrayList: ArrayList<WebStory> = ArrayList<WebStory>()
    private val TAG      =  "WebStoryhomeActivity"
    private var adapter  : WebStoryAdapter? = null
    private lateinit var binding            : ActivityWebstoryHomeBinding
    var mCategory   : Category? = null
    private var mHomeJSON: RootJsonCategory? = null
    override fun onCreate(savedInstanceState: Bundle?) {

        // The theme is applied before the layout is inflated so the views pick up the dark or
        // light style.
        if(Helper.getTheme(this)){
            setTheme(R.style.FeedActivityThemeDark)
        }else{
            setTheme(R.style.FeedActivityThemeLight)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityWebstoryHomeBinding.inflate((layoutInflater))
        setContentView(binding.root)
        // May be null, and then getFeedFromServer falls through to the hard-coded base URL.
        mHomeJSON = ZalriraApplication.getInstance()?.mJsonFile
        if (intent != null) {

            subKey = intent.getStringExtra("sub_key")
            designType = intent.getStringExtra("design_type")
            // A missing or empty extra keeps the default value of the field.
            if (!intent.getStringExtra("category_name_en").isNullOrEmpty()) {
                source_category_name = intent.getStringExtra("category_name_en")!!
            }
            if (!intent.getStringExtra("category_name").isNullOrEmpty()) {
                category_name = intent.getStringExtra("category_name")!!
            }
        }

        binding.btnBackWebstoryHome?.text = resources.getString(R.string.webstory)
        binding.btnBackWebstoryHome?.setOnClickListener { onBackPressed() }
        // When offline no request is made, so the grid is never bound and the scroll listener is
        // never added.
        checkInternetAndCallApi()
        sendGA()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    private fun checkInternetAndCallApi() {
        if (Helper.isConnected(this)) {
            getFeedFromServer()
        } else {
            Toast.makeText(this, R.string.No_internet, Toast.LENGTH_SHORT).show()
        }
    }

    private fun getFeedFromServer() {
        val baseUrl: String
        val url: String
        // Three cases: a webstory design with a configured base URL and a subKey gives subKey plus
        // the page, so "stories/" with cp 3 requests "stories/3". The same design without a subKey
        // uses the language feed on that base URL. Anything else uses the fixed host below.
        if (designType != null && designType.equals("webstory") && !mHomeJSON?.items?.webstory_baseurl.isNullOrEmpty() && !subKey.isNullOrEmpty()) {
            baseUrl = mHomeJSON?.items?.webstory_baseurl.toString()
            url = "${subKey}${cp}"
        } else if (designType != null && designType.equals("webstory") && !mHomeJSON?.items?.webstory_baseurl.isNullOrEmpty()) {
            baseUrl = mHomeJSON?.items?.webstory_baseurl.toString()
            // A preferred language value of 1 selects the english feed. Any other value gets the
            // zalrira feed.
            url = if (Helper.getIntValueFromPrefs(this, Constant.AppPrefences.PREFERRED_LANGUAGE) == 1) {
                "webstoriesrss.php?domain=english&page=${cp}"
            } else {
                "webstoriesrss.php?domain=zalrira&page=${cp}"
            }
        } else {
            baseUrl = "https://jagranapp.zalrira.com/"
            url = if (Helper.getIntValueFromPrefs(this, Constant.AppPrefences.PREFERRED_LANGUAGE) == 1) {
                "webstoriesrss.php?domain=english&page=${cp}"
            } else {
                "webstoriesrss.php?domain=zalrira&page=${cp}"
            }
        }
        // The double-bang throws if the client or the API object comes back null.
        val call: Call<Webstorydata> = RestHttpApiClient.getClient(baseUrl, "")?.create(DocsApi::class.java)?.getWebstorydata(url)!!
        Log.e("Url::", baseUrl + url)
        NetworkCallHandler(application, object : NetworkCallInterface {
            override fun onResponse(response: Any?, responseCode: Int, data: Bundle?) {
                if (response != null) {
                    // Only the 1004 code passed to NetworkCallHandler below is handled; any other
                    // code still clears loading and hides the progress bar.
                    if (responseCode == 1004) {
                        val mWebstoryData = response as Webstorydata
                        if (!mWebstoryData?.web_stroies.isNullOrEmpty()) {
                            // Stories with a null or empty webstory_url are dropped, so every
                            // story added here can be opened.
                            for (i in 0..(mWebstoryData?.web_stroies!!.size - 1)) {
                                if (!mWebstoryData?.web_stroies!![i].webstory_url.isNullOrEmpty()) {
                                    objectArrayList.add(mWebstoryData?.web_stroies!![i])
                                }
                            }
                        }

                        // Non-subscribers get an ad placeholder at every fifth position
                        if (!Helper.getBooleanValueFromPrefs(
                                this@WebStoryhomeActivity,
                                "is_subscribed_to_package"
                            )
                        ) {
                            // Each inner pass takes its range from the list size at the start of
                            // that pass, and an insert shifts later items right. With 10 stories,
                            // the ad goes in at index 4 (size 11), then again at index 9, which
                            // now holds the old eighth story, giving ads at 4 and 9. Later outer
                            // passes find the ads already in place and add nothing, and on later
                            // pages only the new tail gets new ads.
                            if (objectArrayList.isNotEmpty()) {
                                for (i in 0..objectArrayList.size - 1) {
                                    for (j in 0..objectArrayList.size - 1) {
                                        if (j > 0) {
                                            if ((j + 1) % 5 == 0) {
                                                if (objectArrayList[j] is WebStory) {
                                                    if(!objectArrayList[j].title.equals("adsbanner",true)) {
                                                        val objadn = WebStory(
                                                            ""
                                                            , "adsbanner"
                                                            , "adsbanner"
                                                            , ""
                                                            , ""
                                                        )
                                                        objectArrayList.add(j, objadn)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The first successful page builds the adapter; later pages only tell the
                        // existing adapter that the list has grown.
                        if (adapter == null) {
                            bindDataToRecyclerView()
                        } else {
                            adapter!!.notifyDataSetChanged()
                        }
                        cp++
                    }

                }
                loading = false
                binding.pbarWebstoryHome?.visibility = View.GONE
            }

            override fun onFailure(response: Any, responseCode: Int, data: Bundle) {
                loading = false
                binding.pbarWebstoryHome?.visibility = View.GONE
            }

        }, 1004).callToServerForData(call, null)
    }

    public fun bindDataToRecyclerView() {
        // Two columns; the span lookup below gives full width to the same positions where ads are
        // inserted, so for a non-subscriber position 4 spans both columns and positions 0 to 3
        // take one each.
        val layoutManager = GridLayoutManager(this, 2)
        binding.rvWebstoryHome?.layoutManager = layoutManager
        binding.rvWebstoryHome?.itemAnimator = DefaultItemAnimator()
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if ((!Helper.getBooleanValueFromPrefs(
                        this@WebStoryhomeActivity,
                        "is_subscribed_to_package"
                    )) && ((position + 1) % 5 == 0)
                ) {
                    2
                } else {
                    1
                }
            }
        }

        adapter = WebStoryAdapter(objectArrayList, this@WebStoryhomeActivity, object :
            WebStoryAdapter.OnItemClickListener {
            override fun onWebStoryClick(doc: WebStory?, position: Int) {
                // Items without a URL, such as the ad placeholders, do nothing when tapped.
                if (doc?.webstory_url != null && !doc.webstory_url.isNullOrEmpty()) {
                    val intent = Intent(
                        this@WebStoryhomeActivity
                        , WebStoryDetailActivity::class.java
                    )
                    // The whole list is sent as JSON, ad placeholders included, so index is a
                    // position in that same list.
                    intent.putExtra("webstories", Gson().toJson(objectArrayList))
                    intent.putExtra("source", source_category_name)
                    intent.putExtra("index", position)
                    startActivity(intent)
                }
            }
        }, "ListingLanding", "${category_name}")

        binding.rvWebstoryHome?.adapter = adapter
        binding.rvWebstoryHome?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast works because GridLayoutManager extends LinearLayoutManager. itemCount
                // is the total number of items, not just the visible ones.
                val lm = recyclerView.layoutManager as LinearLayoutManager
                val visibleItemCount = lm.itemCount
                val visibleItems = lm.findLastVisibleItemPosition()
                if (!loading && visibleItemCount > 0) {
                    // The next page loads once the last visible position is within five of the
                    // end: with 20 items and position 15 visible, 20 <= 20 is true and it
                    // triggers.
                    if (visibleItemCount <= visibleItems + (5)) {
                        if (Helper.isConnected(this@WebStoryhomeActivity)) {
                            binding.pbarWebstoryHome?.visibility = View.VISIBLE
                            getFeedFromServer()
                            // While loading is true, further scrolls cannot start another request
                            // until onResponse or onFailure clears it.
                            loading = true
                        }
                    }
                }
            }
        })

        // Hides the progress bar once the first page is shown.
        binding.pbarWebstoryHome?.visibility = View.GONE
    }

    /**
     * A preferred-language value of 2 reports Hindi and any other value reports English; the
     * CleverTap and GA4 events are sent right after.
     */
    fun sendGA(){
        val dimension: HashMap<Int, String> = HashMap()
        dimension[1] = "Web Story Landing"
        dimension[2] = "Webstory"
        dimension[3] = "Listing"
        if (Helper.getIntValueFromPrefs(this, Constant.AppPrefences.PREFERRED_LANGUAGE) == 2) {
            dimension[4] = "Hindi"
        } else {
            dimension[4] = "English"
        }
        Helper.sendCustomDimensiontoGA(this,"webstory",dimension,"page_url")
        sendClevertapEvents()
    }
    private fun sendClevertapEvents() {
        try {
            Helper.sendClevertapWebstoryEvents(this@WebStoryhomeActivity, source_category_name)
            // Spaces are removed and the name is lowercased, so "Home" gives the screen name
            // "webstory_home_screen_ga4".
            val screenpath = source_category_name.replace(" ", "").lowercase()
            Helper.sendGA4ScreenView(
                this,
                "listing",
                "webstory_${screenpath}_screen_ga4"
            )
        } catch (e: Exception) {
            // Any analytics exception is logged and swallowed so it cannot stop the activity from
            // starting.
            e.printStackTrace()
        }
    }
}
