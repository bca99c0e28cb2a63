/*
 * Shows one category's short news stories as a swipeable pager, with ad pages mixed in for users
 * who are not subscribed. onCreate reads the category list and position from the arguments.
 * onViewCreated attaches the pager adapter and swipe listener. onActivityCreated or onResume then
 * starts one network request. Its callback fills the shared docs list, and ScreenSlidePagerAdapter
 * builds one page per entry from that list. The host activity must implement
 * ReloadBottomAdsOnInshortsSwipe; every fifth selected page asks it to refresh its bottom ad.
 */
package com.branorex.zalrira.android.activity.inshorts.fragments

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.branorex.zalrira.android.activity.Ads.Amd
import com.branorex.zalrira.android.activity.ZalriraApplication
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.SubCategory
import com.branorex.zalrira.android.activity.data.model.inshorts.Doc
import com.branorex.zalrira.android.activity.data.model.inshorts.InShortsResponse
import com.branorex.zalrira.android.activity.databinding.FragmentInshortsListingBinding
import com.branorex.zalrira.android.activity.network.Apiinterface.DocsApi
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient
import com.branorex.zalrira.android.activity.ui.fragment.SwipeAdsFragmentInShorts
import com.branorex.zalrira.android.activity.utils.Constant
import com.branorex.zalrira.android.activity.utils.CustomViewPager
import com.branorex.zalrira.android.activity.utils.Helper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.HashMap
import kotlin.math.abs

class MainListingInShorts : Fragment() {

    /**
     * Position of this fragment's category in categoryList, read from the arguments; it selects
     * both the category fields and the sub URL used by the request.
     */
    private var mViewPagerIndex: Int = 0
    private var mParamType: String? = null
    private var mParamLabel = ""
    private var mParamLabelEn =""
    private var categoryList: ArrayList<com.branorex.zalrira.android.activity.data.model.Category> = arrayListOf()
    private var subCategoryList: List<SubCategory> = ArrayList()
    private var mTabIndex: Int = 0
    var mReloadBottomAdsOnInShortsSwipe: ReloadBottomAdsOnInshortsSwipe? = null
    private var mContext: Context? = null
    private var screenSize: Int = 0
    private var pagerAdapter: PagerAdapter? = null
    private lateinit var viewPager: CustomViewPager
    private lateinit var errorText: TextView
    private lateinit var progressBar: ProgressBar

    /**
     * Set to true just before the request goes out and never reset, so each instance fetches at
     * most once.
     */
    private var loading: Boolean = false
    private val mFeedList: MutableList<Any> = java.util.ArrayList()
    private lateinit var binding: FragmentInshortsListingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // A TypeToken is needed because Gson cannot otherwise recover the ArrayList<Category>
            // element type at runtime.
            val typeToken: Type = object : TypeToken<java.util.ArrayList<com.branorex.zalrira.android.activity.data.model.Category?>?>() {}.getType()
            // When the arguments hold no list, the companion copy from the most recent newInstance
            // call is used instead.
            val listGson = requireArguments().getString(ARG_LIST_KEY) ?: ARG_LIST_GSON
            if (listGson.isNotEmpty())
                categoryList = Gson().fromJson(listGson, typeToken)
            mViewPagerIndex = requireArguments().getInt(ARG_POSTION)
            // If the list is empty or the index is past its end, the category fields keep their
            // empty defaults, so no screen view is sent later.
            if (categoryList.isNotEmpty() && categoryList.size > mViewPagerIndex) {
                subCategoryList = categoryList[mViewPagerIndex].sub
                mParamType = categoryList[mViewPagerIndex].type
                mParamLabel = categoryList[mViewPagerIndex].label
                mParamLabelEn = categoryList[mViewPagerIndex].labelEn
                Log.e("subCategoryList", "subCategoryList - $subCategoryList position $mViewPagerIndex")
            }
        }
        // Computed once and passed to every detail page the adapter creates.
        screenSize = Helper.getScreenRealResolution(activity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentInshortsListingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewPager = view.findViewById(R.id.vp2_fil_listing)
        progressBar = view.findViewById(R.id.pb_fil_progress)
        errorText = view.findViewById(R.id.tv_fil_progress)
        // The child fragment manager keeps the page fragments scoped to this fragment, not to the
        // activity.
        pagerAdapter = ScreenSlidePagerAdapter(childFragmentManager)
        binding.vp2FilListing?.adapter = pagerAdapter
        binding.vp2FilListing?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Page 0 also satisfies position % 5 == 0, so the first selection reloads the ad
            // instead of sending a swipe event.
            override fun onPageSelected(position: Int) {
                // Reads the shared docs list, so the position must be within what the network
                // callback added.
                val type = docs[position].type
                val feedResponse = type == "ad"
                // The position is stored as a String in the application object, where other code
                // can read the current page.
                ZalriraApplication.getInstance().inShortsIndex = position.toString()

                // reload bottom ads on every fifth page, otherwise track the swipe
                if (position % 5 == 0) {
                    mReloadBottomAdsOnInShortsSwipe?.reloadBottomAdOnInShortsSwipe()
                } else {
                    sendSwipeGA()
                }

                Log.e("Page Selected", position.toString() + "")
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onResume checks the same flag afterwards, which keeps this first attempt from causing a
        // second request.
        if (!loading) {
            if (Helper.isConnected(activity)) {
                loading = true
                getInShortsResponse()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        Log.e(TAG, "OnAttach")
        try {
            // The host context must implement the callback interface; otherwise the cast failure
            // is rethrown with a message naming the required interface.
            mReloadBottomAdsOnInShortsSwipe = context as ReloadBottomAdsOnInshortsSwipe
        } catch (e: ClassCastException) {
            throw ClassCastException(
                context.toString() + " must implement ReloadBottomAdsOnSwipe"
            )
        }
    }

    /**
     * Only the visible-to-user transition records the tab name and sends the screen view; hiding
     * the page does nothing here.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            ZalriraApplication.getInstance().selectedtabName = "inshorts_fragment"
            val activity = activity
            if (activity != null) {
                // The screen view needs the English label, which is set only when onCreate found
                // the category.
                if (!mParamLabelEn.equals("", ignoreCase = true)) {
                    Helper.sendScreenViewManualEvent(activity, mParamLabelEn, "Listing Screen")
                }
            }
        }
    }

    /**
     * Exceptions are swallowed, so a call made after the view is gone fails quietly.
     */
    private fun bindDataToView() {
        try {
            if (pagerAdapter == null) {
                pagerAdapter?.notifyDataSetChanged()
            } else {
                // Setting the adapter again makes the pager rebuild from the filled docs list.
                // Since getItemPosition returns POSITION_NONE, notifyDataSetChanged also recreates
                // every existing page.
                binding.vp2FilListing?.adapter = pagerAdapter
                pagerAdapter?.notifyDataSetChanged()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Filled only by the response callback and read by the adapter and the page listener; entries
     * are only appended, never removed.
     */
    private var docs = arrayListOf<Doc>()

    private fun getInShortsResponse() {
        if (binding.pbFilProgress != null) {
            binding.pbFilProgress?.visibility = View.VISIBLE
            binding.tvFilProgress?.visibility = View.GONE
        }
        // The base URL and listing path come from the configuration JSON held by the application
        // object.
        val baseUrl = ZalriraApplication.getInstance().mJsonFile.items.baseUrl
        var listUrl: String? = ""
        try {
            // An out-of-range index or missing config is caught, and the request then goes out
            // with listUrl still at its initial value.
            listUrl = ZalriraApplication.getInstance().mJsonFile.items.listing_url + categoryList[mViewPagerIndex].subUrl
        } catch (e: Exception) {
        }
        val requestLoader = RestHttpApiClient.getClient(baseUrl, "")
        val apiInterface = requestLoader.create(DocsApi::class.java)
        val call = apiInterface.getInShorts(listUrl)
        call.enqueue(object : Callback<InShortsResponse> {
            override fun onResponse(call: Call<InShortsResponse>, response: Response<InShortsResponse>) {
                // The response can arrive after the fragment is detached; returning early avoids
                // getString and binding access on a fragment that is no longer added.
                if (!isAdded) return
                if (response.isSuccessful) {
                    if (binding.pbFilProgress != null) {
                        binding.pbFilProgress?.visibility = View.GONE
                        binding.tvFilProgress?.visibility = View.GONE
                    }
                    val flikeStoryResponse = response.body()
                    if (flikeStoryResponse != null) {
                        if (flikeStoryResponse.response.docs.isNotEmpty()) {
                            // A single story gives the range 1..1, so that one story is added.
                            var totalCount = flikeStoryResponse.response.docs.size
                            // Subscribers get no ad slots at all: totalCount is not raised, and
                            // the modulo check below always goes to the story branch.
                            val isSubscribed = ZalriraApplication.getInstance().IS_SUBSCRIBED
                            if (!isSubscribed) {
                                if (!Amd.InShorts_300_250.isNullOrEmpty() && !Amd.InShorts_300_250.equals("N/A", ignoreCase = true)) {
                                    // One extra slot for every four stories. For example, 8
                                    // stories give totalCount = 8 + 2 = 10.
                                    totalCount += flikeStoryResponse.response.docs.size / 4
                                }
                            }
                            val adHitIndex = flikeStoryResponse.response.docs.size / 4
                            var storyIndex = 0
                            // Tracing 8 stories for a user who is not subscribed, with an ad unit
                            // set: i = 1..4 adds stories 0–3, i = 5 adds an ad, and i = 6 and 7
                            // add stories 4 and 5. At i = 8 the size is 7, so the loop stops. The
                            // pager then has 7 pages.
                            for (i in 1..totalCount) {
                                // When the ad unit is empty or "N/A", slots at multiples of five
                                // add nothing and do not consume a story.
                                if (i % 5 == 0 && !isSubscribed) {
                                    if (!Amd.InShorts_300_250.isNullOrEmpty() && !Amd.InShorts_300_250.equals("N/A", ignoreCase = true)) {
                                        // This placeholder Doc carries only the type "ad", which
                                        // getItem and onPageSelected use to pick the ad page.
                                        docs.add(Doc("", "", "", "", "", "", "", "ad"))
                                    }
                                } else {
                                    // Caps the list at seven entries: a story is added only while
                                    // the size is 6 or less. Ads are not checked here, but they
                                    // sit only at multiples of five.
                                    if (docs.size > 6) break
                                    docs.add(flikeStoryResponse.response.docs[storyIndex])
                                    storyIndex++
                                }
                            }
                            // Even a non-empty response can leave docs empty, for example if an
                            // earlier check had stopped it. In that case the same "no more items"
                            // text is shown as for an empty or missing body.
                            if (docs.isNotEmpty() && docs.size > 0) {
                                bindDataToView()
                            } else {
                                binding.tvFilProgress?.visibility = View.VISIBLE
                                binding.tvFilProgress?.text = getString(R.string.No_more_news_items)
                            }
                        } else {
                            binding.tvFilProgress?.visibility = View.VISIBLE
                            binding.tvFilProgress?.text = getString(R.string.No_more_news_items)
                        }
                    } else {
                        binding.tvFilProgress?.visibility = View.VISIBLE
                        binding.tvFilProgress?.text = getString(R.string.No_more_news_items)
                    }
                } else {
                    // An unsuccessful HTTP status hides the spinner unconditionally and shows the
                    // same message as an empty result.
                    binding.pbFilProgress?.visibility = View.GONE
                    binding.tvFilProgress?.visibility = View.VISIBLE
                    binding.tvFilProgress?.text = getString(R.string.No_more_news_items)
                }
            }

            override fun onFailure(call: Call<InShortsResponse>, t: Throwable) {
                // Unlike onResponse there is no isAdded check; the try block instead absorbs
                // errors from getString or the binding once the fragment is gone.
                try {
                    if (binding.pbFilProgress != null) {
                        binding.pbFilProgress?.visibility = View.GONE
                        binding.tvFilProgress?.visibility = View.VISIBLE
                        binding.tvFilProgress?.text =  getString(R.string.No_more_news_items)
                        Log.e(TAG, "Unable to get Response - " + t.message)
                    }
                } catch (e: Exception) {
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The flag is set only when a request goes out, so a later onResume retries after offline.
        // onActivityCreated and onResume share this flag, so only one request goes out.
        if (!loading) {
            // When offline, only the text is set and loading stays false, so the next onResume
            // tries again.
            if (Helper.isConnected(activity)) {
                loading = true
                getInShortsResponse()
            } else {
                // errorText is assigned in onViewCreated, which runs before onResume.
                errorText.text = this.getString(R.string.No_internet)
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The state adapter saves and destroys pages that are off screen, so only nearby pages keep
     * their fragments.
     */
    private inner class ScreenSlidePagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            // Any type other than "ad" (compared ignoring case) becomes a detail page that gets
            // the story, the screen size and its own position.
            if(!docs[position].type.equals("ad", ignoreCase = true)) {
                return FragmentInShortsDetail.newInstance(
                    docs[position],
                    screenSize,
                    position
                )
            }
            // The ad page gets an empty Bundle, so it receives no data about the slot it fills.
            val adFragment = SwipeAdsFragmentInShorts().newInstance()
            adFragment.arguments = Bundle()
            return adFragment
        }

        override fun getCount(): Int {
            return docs.size
        }

        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }
    }

    /**
     * Sends the same fixed custom dimensions on every swipe: keys 1 and 3 are "InShorts", key 2 is
     * empty and key 4 is "Hindi".
     */
    fun sendSwipeGA() {
        val map = HashMap<Int, String>()
        map[1] = "InShorts"
        map[2] = ""
        map[3] = "InShorts"
        map[4] = "Hindi"
        val activity = activity
        // The analytics call is skipped when the fragment is not attached, but the CleverTap call
        // below still runs with a possibly null activity.
        if (activity != null) {
            Helper.sendCustomDimensiontoGA(activity, "InShorts_Swipe", map, "page_url")
        }

        /*Clever Tap Events Tracking*/
        try {
            Helper.sendClevertapListingEvents(
                activity,
                Constant.CleverTapKeys.CLEVERTAP_EVENT_INSHORTS,
                "InShorts",
                "InShortsSwipe",
                "",
                ""
            )
        } catch (ex: java.lang.Exception) {
            // Tracking failures are only printed, so a CleverTap problem never interrupts swiping.
            ex.printStackTrace()
        }
    }

    /**
     * Implemented by the host activity; onAttach enforces this, and onPageSelected calls it on
     * every fifth page.
     */
    interface ReloadBottomAdsOnInshortsSwipe {
        fun reloadBottomAdOnInShortsSwipe()
    }

    /**
     * Leaves pages at or to the left of centre as a plain slide. A page entering from the right
     * fades, stays in place behind the current page and grows toward full size.
     */
    class DepthPageTransformer : ViewPager.PageTransformer {
        override fun transformPage(view: View, position: Float) {
            val pageWidth = view.width
            when {
                position < -1.0f -> { // [-Infinity,-1)
                    // This page is way off-screen to the left.
                    view.alpha = 0f
                }
                position <= 0.0f -> { // [-1,0]
                    // Use the default slide transition when moving to the left page
                    view.alpha = 1f
                    view.translationX = 0f
                    view.translationZ = 0f
                    view.scaleX = 1f
                    view.scaleY = 1f
                }
                position <= 1.0f -> { // (0,1]
                    // Fade the page out.
                    view.alpha = 1.0f - position

                    // Counteract the default slide transition
                    view.translationX = pageWidth * -position
                    // Move it behind the left page
                    view.translationZ = -1f

                    // Scale the page down (between MIN_SCALE and 1)
                    val scaleFactor = MIN_SCALE + (1.0f - abs(position)) * (1.0f - MIN_SCALE)
                    view.scaleX = scaleFactor
                    view.scaleY = scaleFactor
                }
                else -> { // (1,+Infinity]
                    // This page is way off-screen to the right.
                    view.alpha = 0f
                }
            }
        }

        companion object {
            /**
             * Smallest scale, reached by a page fully to the right at position 1.
             */
            private const val MIN_SCALE = 0.75f
            private const val MIN_ALPHA = 0.5f
        }
    }

    companion object {
        private const val TAG = "MainListingInShorts"
        private const val ARG_POSTION = "index_postion"
        private const val ARG_LIST_KEY = "list_gson"
        /**
         * The JSON list travels in the arguments Bundle together with the position; this
         * companion copy is only read when the arguments hold no list.
         */
        private var ARG_LIST_GSON = ""
        /**
         * Because ARG_LIST_GSON is shared by the companion, each call overwrites it for all
         * instances; only the Bundle copy belongs to this fragment.
         */
        fun newInstance(pos: Int, gson: String): MainListingInShorts {
            val fragment = MainListingInShorts()
            val args = Bundle()
            args.putInt(ARG_POSTION, pos)
            args.putString(ARG_LIST_KEY, gson)
            ARG_LIST_GSON = gson
            fragment.arguments = args
            return fragment
        }
    }
}
