/*
 * Shows one category's web stories in a two-column grid, fetched page by page from a server. The
 * arguments carry the category list as JSON and an index, and onViewCreated decodes them to choose
 * a sub key and a display name before the first fetch. checkInternetAndCallApi resets the list and
 * the page counter, then getFeedFromServer builds the endpoint and its callback appends stories,
 * inserts banner placeholders for non-subscribers, and either rebinds or refreshes the adapter. A
 * scroll listener requests the next page near the end of the list, and the loading flag keeps
 * these requests from overlapping.
 */
package com.branorex.zalrira.android.activity.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.branorex.zalrira.android.activity.ZalriraApplication
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory
import com.branorex.zalrira.android.activity.data.model.WebStory
import com.branorex.zalrira.android.activity.data.model.Webstorydata
import com.branorex.zalrira.android.activity.data.model.webstory.WebstoryCategoryItem
import com.branorex.zalrira.android.activity.databinding.FragmentVideoHomeBinding
import com.branorex.zalrira.android.activity.network.Apiinterface.DocsApi
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient
import com.branorex.zalrira.android.activity.ui.activity.WebStoryDetailActivity
import com.branorex.zalrira.android.activity.ui.adapter.WebStoryAdapter
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewBig
import com.branorex.zalrira.android.activity.utils.Constant
import com.branorex.zalrira.android.activity.utils.Helper
import java.lang.reflect.Type

class WebstoryListingFragment : Fragment() {

    /**
     * Holds the stories together with any inserted banner placeholders; the adapter is built from
     * it and the detail intent serializes it, so positions here match adapter positions.
     */
    var objectArrayList: ArrayList<WebStory> = ArrayList()
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var progressBar: ProgressBar? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    private var adapter: WebStoryAdapter? = null
    /**
     * Set after a scroll-triggered request and cleared only when a page with stories arrives or
     * the call fails.
     */
    private var loading: Boolean = false
    private var mContext: Context? = null
    private var tv_no_data: MontTextViewBig? = null
    private var binding: FragmentVideoHomeBinding? = null
    /**
     * Read in onAttach so getFeedFromServer can take the configured web story base URL from it.
     */
    private var mHomeJSON: RootJsonCategory? = null
    private var categoryList: List<WebstoryCategoryItem?>? = ArrayList()
    /**
     * Selects the entry in categoryList used for the sub key, the display name and the "source"
     * extra; it must be within the list's bounds or get throws.
     */
    private var category_index = 0
    /**
     * Page number for the next request; reset to 1 on each reload and raised only after a page
     * that contained stories.
     */
    var cp = 1
    /**
     * When non-empty it is the whole endpoint prefix, and the page number is appended straight to
     * it.
     */
    var subKey: String? = ""
    var categoryName = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mHomeJSON = ZalriraApplication.getInstance()?.mJsonFile
    }

    /**
     * Creates a separate fragment rather than setting up this one; onViewCreated reads back the
     * "list" and "category_index" keys written here.
     */
    fun newInstance(categoryList: List<WebstoryCategoryItem?>, category_index: Int): WebstoryListingFragment {
        val fragment = WebstoryListingFragment()
        val styleJson = Gson().toJson(categoryList)
        val args = Bundle()
        args.putString("list", styleJson)
        args.putInt("category_index", category_index)
        fragment.arguments = args
        return fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            // Gson needs the full generic type so that the elements come back as
            // WebstoryCategoryItem objects.
            val type: Type = object : TypeToken<ArrayList<WebstoryCategoryItem?>?>() {}.type
            val styleJson = arguments?.getString("list")
            category_index = arguments!!.getInt("category_index", 0)
            categoryList = Gson().fromJson(styleJson, type)
            if (!categoryList.isNullOrEmpty()) {
                // The name is only set when the entry has a sub key; otherwise subKey and
                // categoryName stay empty and the endpoint falls back to the language-based
                // default.
                if (!categoryList?.get(category_index)?.subKey.isNullOrEmpty()) {
                    subKey = categoryList?.get(category_index)?.subKey.toString()
                    // A stored preference of 1 picks the English name, and any other value picks
                    // categoryName; an empty name leaves categoryName as "".
                    if (Helper.getIntValueFromPrefs(mContext, Constant.AppPrefences.PREFERRED_LANGUAGE) == 1) {
                        if (!categoryList?.get(category_index)?.categoryNameEn.isNullOrEmpty()) {
                            categoryName = categoryList?.get(category_index)?.categoryNameEn.toString()
                        }
                    } else {
                        if (!categoryList?.get(category_index)?.categoryName.isNullOrEmpty()) {
                            categoryName = categoryList?.get(category_index)?.categoryName.toString()
                        }
                    }
                }
            }
        }
        // Runs after onCreateView, so the refresh indicator and the list views already exist when
        // the fetch starts.
        checkInternetAndCallApi()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentVideoHomeBinding.inflate(inflater, container, false)

        val root: View = binding!!.root
        swipeRefreshLayout = binding!!.srlRefresh
        tv_no_data = binding!!.tvNoData
        // Pull-to-refresh reruns the full reload from page 1.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout!!.setOnRefreshListener {
                checkInternetAndCallApi()
            }
        }

        recyclerView = binding!!.rvVideo
        progressBar = binding!!.progressBar
        linearLayoutManager = recyclerView?.layoutManager as LinearLayoutManager?
        return root
    }

    private fun checkInternetAndCallApi() {
        if (Helper.isConnected(mContext)) {
            // Clearing the list and notifying the adapter before the fetch removes stale entries
            // while page 1 loads; when offline, only a toast appears and the current list stays.
            cp = 1
            objectArrayList.clear()
            adapter?.notifyDataSetChanged()
            getFeedFromServer()
        } else {
            Toast.makeText(mContext, R.string.No_internet, Toast.LENGTH_SHORT).show()
            swipeRefreshLayout?.isRefreshing = false
        }
    }

    private fun getFeedFromServer() {
        val baseUrl: String
        val endCode: String
        // A non-empty configured base URL is used together with the sub key when one exists; for
        // example, a sub key "feed?page=" with cp 3 gives "feed?page=3". Otherwise the domain is
        // chosen from the language preference. The refresh indicator is switched on only in this
        // branch.
        if (!mHomeJSON?.items?.webstory_baseurl.isNullOrEmpty()) {
            baseUrl = mHomeJSON?.items?.webstory_baseurl.toString()
            swipeRefreshLayout?.isRefreshing = true
            endCode =
                if (!subKey.isNullOrEmpty()) subKey + cp
                else if (Helper.getIntValueFromPrefs(
                        mContext,
                        Constant.AppPrefences.PREFERRED_LANGUAGE
                    ) == 1
                ) "webstoriesrss.php?domain=english&page=" + cp
                else "webstoriesrss.php?domain=zalrira&page=" + cp
        } else {
            endCode = if (Helper.getIntValueFromPrefs(
                    mContext,
                    Constant.AppPrefences.PREFERRED_LANGUAGE
                ) == 1
            ) "webstoriesrss.php?domain=english&page=" + cp else "webstoriesrss.php?domain=zalrira&page=" + cp
            baseUrl = "https://newsapp.example/"
        }
        // A client for baseUrl is built on every call.
        val mApiService =
            RestHttpApiClient.getClient(baseUrl, "").create(
                DocsApi::class.java
            )
        val response = mApiService.getWebstorydata(endCode)
        Log.e("Url::", baseUrl + endCode)
        val networkCallHandler = NetworkCallHandler(mContext,
            object : NetworkCallInterface {

                override fun onResponse(response: Any?, responseCode: Int, data: Bundle?) {
                    // 1004 is the request code passed to the handler below; only a matching code
                    // with a non-null response is treated as Webstorydata.
                    if (response != null && responseCode == 1004) {
                        tv_no_data?.visibility = View.GONE
                        recyclerView?.visibility = View.VISIBLE
                        val list: Webstorydata = response as Webstorydata
                        if (!list.web_stroies.isNullOrEmpty()) {
                            for (i in 0..list.web_stroies.size.minus(1)) {
                                // Only URLs equal to "" are dropped; a null URL is not equal to ""
                                // and is kept, but the click handler ignores it.
                                if (list.web_stroies[i].webstory_url != "") {
                                    objectArrayList.add(list.web_stroies[i])
                                }
                            }
                            if (activity != null) {
                                // Non-subscribers get an ad banner at every fifth position
                                if (objectArrayList.isNotEmpty() && !Helper.getBooleanValueFromPrefs(requireActivity(), "is_subscribed_to_package")) {
                                    // The range size is fixed when the loop starts, and each
                                    // insert shifts later items right. With 10 stories, i=4
                                    // inserts a banner at 4 and i=9 inserts another at 9. On the
                                    // next page the existing banners at 4 and 9 fail the title
                                    // check, so only 14 and 19 get new ones.
                                    for (i in 0 until objectArrayList.size) {
                                        if (i > 0 && (i + 1) % 5 == 0 &&
                                            objectArrayList[i] is WebStory && !objectArrayList[i].title.equals("adsbanner",true)) {
                                            // The "adsbanner" title is what the loop above checks
                                            // so that a position never gets a second banner.
                                            val bannerData = WebStory("", "adsbanner", "adsbanner", "", "")
                                            objectArrayList.add(i, bannerData)
                                        }
                                    }
                                }
                            }
                            // A new adapter and grid are built for the first page or after a
                            // reload; later pages only notify the adapter that the list grew.
                            if (adapter == null && activity != null)
                                bindDataToRecyclerView()
                            else if (cp == 1) {
                                bindDataToRecyclerView()
                            } else
                                adapter?.notifyDataSetChanged()
                            // Advanced only here, so an empty or failed page leaves cp unchanged
                            // and the next request asks for the same page.
                            cp += 1
                            loading = false
                        } else {
                            // An empty page shows the no-data view only on the first page; later
                            // empty pages keep the current list visible.
                            if (cp <= 1) {
                                tv_no_data?.visibility = View.VISIBLE
                                recyclerView?.visibility = View.GONE
                            }
                        }
                    } else {
                        if (cp <= 1) {
                            tv_no_data?.visibility = View.VISIBLE
                            recyclerView?.visibility = View.GONE
                        }

                    }
                    swipeRefreshLayout?.isRefreshing = false
                }

                // Only stops the indicator and clears loading, so the next scroll near the end
                // retries the same page.
                override fun onFailure(response: Any, responseCode: Int, data: Bundle) {
                    swipeRefreshLayout?.isRefreshing = false
                    loading = false
                }
            }, 1004)
        networkCallHandler.callToServerForData(response, null)
    }

    fun bindDataToRecyclerView() {
        // Full width goes to positions where (position+1)%5 is 0, which are 4, 9, 14 and so on,
        // for non-subscribers. These are the same positions the banner loop fills; for subscribers
        // every item takes one column.
        val layoutManager = GridLayoutManager(mContext, 2)
        recyclerView?.layoutManager = layoutManager
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (mContext!= null && !Helper.getBooleanValueFromPrefs(mContext, "is_subscribed_to_package") && (position + 1) % 5 == 0) 2 else 1
            }
        }

        recyclerView?.itemAnimator = DefaultItemAnimator()
        adapter = WebStoryAdapter(objectArrayList, requireActivity(),
            object : WebStoryAdapter.OnItemClickListener {
                override fun onWebStoryClick(doc: WebStory?, position: Int) {
                    if (doc != null) {
                        // The whole list as JSON and the clicked adapter position are passed, so
                        // the detail screen gets the same ordering, banners included.
                        if (!doc!!.webstory_url.isNullOrEmpty()) {
                            val intent = Intent(mContext, WebStoryDetailActivity::class.java)
                            intent.putExtra("webstories", Gson().toJson(objectArrayList))
                            intent.putExtra("index", position)
                            intent.putExtra(
                                "source", if (!categoryList?.get(category_index)?.categoryNameEn
                                        .isNullOrEmpty()
                                ) categoryList?.get(category_index)?.categoryNameEn!!
                                else categoryList?.get(category_index)?.categoryName!!
                            )
                            startActivity(intent)
                        }
                    }
                }
            },
            "ListingLanding", categoryName)

        recyclerView?.adapter = adapter
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast holds because GridLayoutManager extends LinearLayoutManager.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val totalItemCount = layoutManager!!.itemCount
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                if (!loading && totalItemCount > 0) {
                    // Loads ahead of the end: for example, with 22 items and the last visible item
                    // at 17, 22 <= 22 triggers the next page.
                    if (totalItemCount <= lastVisibleItem + 5) {
                        if (Helper.isConnected(mContext)) {
                            swipeRefreshLayout?.isRefreshing = true
                            getFeedFromServer()
                            // Blocks further page requests until a response with stories or a
                            // failure resets it to false.
                            loading = true
                        }
                    }
                }
            }
        })
        // The initial fetch turned the indicator on, so binding turns it off once the first page
        // is displayed.
        swipeRefreshLayout?.isRefreshing = false
    }
}
