/*
 * Shows one category's videos as a paged two-column grid with ad slots, fetching ten rows per
 * request from a path chosen by the category in the fragment arguments. onViewCreated decodes the
 * category list and index, sets the request path and the label sent to the detail screen, then
 * starts the first load. Swipe-to-refresh and returning from a detail screen restart from offset
 * zero, while scrolling near the end requests the next offset. Full reloads and view destruction
 * bump requestGeneration, and each request captures it so callbacks from superseded requests are
 * dropped. Rows and AdsBanner entries share objectArrayList, which the adapter renders and the
 * span lookup sizes by the same position rule used to insert the ads.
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
import com.branorex.zalrira.android.activity.data.model.AdsBanner
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory
import com.branorex.zalrira.android.activity.data.model.videohome.VideoCategoryResponseItem
import com.branorex.zalrira.android.activity.data.model.videohome.VideoDataResponse
import com.branorex.zalrira.android.activity.data.model.videohome.VideoRowsItem
import com.branorex.zalrira.android.activity.databinding.FragmentVideoHomeBinding
import com.branorex.zalrira.android.activity.network.Apiinterface.DocsApi
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient
import com.branorex.zalrira.android.activity.singleton.GlobalList
import com.branorex.zalrira.android.activity.ui.activity.VideoDetailActivity
import com.branorex.zalrira.android.activity.ui.adapter.VideoNewListingAdapter
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewBig
import com.branorex.zalrira.android.activity.utils.Constant
import com.branorex.zalrira.android.activity.utils.Helper

class VideoNewHomeFragment : Fragment() {
    /**
     * Set in onCreateView; the view fields below are read from it there.
     */
    private var binding: FragmentVideoHomeBinding? = null
    /**
     * Mixed VideoRowsItem and AdsBanner entries; the adapter is handed this same list, so changes
     * here appear after a notify call.
     */
    var objectArrayList = ArrayList<Any>()
    private var adapter: VideoNewListingAdapter? = null
    /**
     * Row offset of the next page, written into the URL; starts at 0 and grows by 10 after each
     * page with rows (0, 10, 20 and so on).
     */
    var cp = 0
    /**
     * True while a scroll-triggered request is outstanding, so the scroll listener sends no second
     * one.
     */
    private var loading = false
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    private var tv_no_data: MontTextViewBig? = null
    private var category_index: Int = 0
    private var mContext: Context? = null
    private var mHomeJSON: RootJsonCategory? = null
    private var categoryList: List<VideoCategoryResponseItem>? = ArrayList()
    var subKey: String? = ""
    var categoryName: String = ""
    var isClickedNextPage = false
    /**
     * A response whose captured value differs from this one is ignored.
     */
    private var requestGeneration = 0
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // App-wide config; getFeedFromServer only builds a request URL when its webstory_baseurl
        // is non-empty.
        mHomeJSON = ZalriraApplication.getInstance()?.mJsonFile
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            val type = object : TypeToken<ArrayList<VideoCategoryResponseItem>?>() {}.type

            // Reads what newInstance wrote: the category list as JSON under "list" and the index
            // under "category_index".
            val listString = requireArguments().getString("list")
            category_index = requireArguments().getInt("category_index", 0)
            categoryList = Gson().fromJson(listString, type)

            // When the list is empty or the chosen category has no slug, subKey and categoryName
            // keep their empty defaults, so the page URL stays empty.
            if (!categoryList.isNullOrEmpty()
                && !categoryList?.get(category_index)?.categorySlug.isNullOrEmpty()
            ) {
                // Index 0 is the latest-videos feed; any other index uses its slug, so a slug
                // "sports" gives ".../sports/", to which offset and page size are appended.
                if (category_index == 0) {
                    subKey = "api/get-latestvideolist/news-portal.example/"
                } else {
                    subKey =
                        "api/get-videolist/news-portal.example/" + categoryList?.get(category_index)?.categorySlug + "/"
                }

                // With the preferred-language pref equal to 1 the slug is the label passed to the
                // detail screen; otherwise the category name is.
                if (Helper.getIntValueFromPrefs(mContext, Constant.AppPrefences.PREFERRED_LANGUAGE) == 1
                ) {
                    if (!categoryList?.get(category_index)?.categorySlug.isNullOrEmpty()) {
                        categoryName = categoryList?.get(category_index)?.categorySlug.toString()
                    }
                } else {
                    if (!categoryList?.get(category_index)?.categoryName.isNullOrEmpty()) {
                        categoryName = categoryList?.get(category_index)?.categoryName.toString()
                    }
                }
            }
        }
        // Runs after subKey is set, since getFeedFromServer builds the page URL from it.
        checkInternetAndCallApi()
    }

    private var recyclerView: RecyclerView? = null
    private var progressBar: ProgressBar? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVideoHomeBinding.inflate(inflater, container, false)
        val view: View = binding!!.root
        swipeRefreshLayout = binding!!.srlRefresh
        tv_no_data = binding!!.tvNoData
        // Pull-to-refresh discards loaded rows and reloads from offset 0.
        swipeRefreshLayout?.setOnRefreshListener {
            checkInternetAndCallApi()
        }


        recyclerView = binding!!.rvVideo
        progressBar = binding!!.progressBar
        linearLayoutManager = recyclerView?.layoutManager as LinearLayoutManager?
        return view
    }

    /**
     * Without a connection only a toast shows and the spinner stops; the current list is kept.
     */
    private fun checkInternetAndCallApi() {
        if (Helper.isConnected(mContext)) {
            cp = 0
            requestGeneration++
            objectArrayList.clear()
            adapter?.notifyDataSetChanged()
            getFeedFromServer()
        } else {
            Toast.makeText(mContext, R.string.No_internet, Toast.LENGTH_SHORT).show()
            swipeRefreshLayout?.isRefreshing = false
        }
    }

    private fun getFeedFromServer() {
        // Captured so the callbacks can tell whether a newer reload or onDestroyView happened
        // since this request.
        val generation = requestGeneration
        var baseUrlCheckString: String? = ""
        var baseURL: String? = ""
        var pageUrl: String? = ""
        baseUrlCheckString = mHomeJSON?.items?.webstory_baseurl

        // Without webstory_baseurl, base URL and page URL are both empty and no spinner is
        // started.
        if (!baseUrlCheckString.isNullOrEmpty()) {
            swipeRefreshLayout?.isRefreshing = true
            baseURL = getString(R.string.video_api_url)
            if (!subKey.isNullOrEmpty())
                // For example, cp 20 at index 0 gives
                // "api/get-latestvideolist/news-portal.example/20/10": offset 20, ten rows.
                pageUrl = subKey + cp + "/" + "10"
        } else {
            baseURL = ""
            pageUrl = ""
        }

        val videoapi = RestHttpApiClient.getClient(baseURL, "").create(
            DocsApi::class.java
        )

        val call = videoapi.getNewVideosListing(pageUrl)
        Log.e("Url::", baseURL + pageUrl)

        val netWorkCallHandler = NetworkCallHandler(mContext, object : NetworkCallInterface {
            override fun onResponse(response: Any?, responseCode: Int, data: Bundle?) {
                // Stale responses return before touching the views or the list.
                if (generation != requestGeneration) return
                // 1004 is the same code given to the handler below; a null response or any other
                // code is treated as no data.
                if (response != null && responseCode == 1004) {
                    tv_no_data?.visibility = View.GONE
                    recyclerView?.visibility = View.VISIBLE
                    val responseNew = response as VideoDataResponse
                    if (!responseNew.video?.rows.isNullOrEmpty()) {
                        // Appends the rows in server order after those already loaded.
                        for (i in 0..responseNew.video?.rows!!.size - 1) {
                            objectArrayList.add(responseNew.video?.rows!![i]!!)
                        }
                        if (activity != null) {
                            // When the "is_subscribed_to_package" pref is true no banners are
                            // added; the span lookup checks the same pref.
                            if (objectArrayList.isNotEmpty() && !Helper.getBooleanValueFromPrefs(
                                    activity,
                                    "is_subscribed_to_package"
                                )
                            ) {
                                // Insert ad slots at position 1 and at every fifth position
                                for (i in 0..objectArrayList.size - 1) {
                                    // The range is fixed at loop start and each insert shifts
                                    // later rows, so ten rows get banners at 1, 4 and 9, giving 13
                                    // items; on the next page the banners at 1, 4 and 9 are
                                    // skipped and new ones go in at 14 and 19.
                                    if (i > 0 && (i + 1) % 5 == 0 && objectArrayList[i] !is AdsBanner) {
                                        objectArrayList.add(i, AdsBanner())
                                    } else if (i == 1 && objectArrayList[i] !is AdsBanner) {
                                        objectArrayList.add(i, AdsBanner())
                                    }
                                }
                            }
                        }

                        // The adapter and scroll listener are created once per view. Later pages
                        // reuse them, and the scroll listener is never added twice.
                        if (adapter == null && activity != null) {
                            bindDataToRecyclerView()
                        } else {
                            adapter?.notifyDataSetChanged()
                        }
                        // Advanced only after rows arrive, so a failed request leaves the same
                        // offset for the next scroll.
                        cp = cp + 10
                        loading = false
                    } else {
                        // cp steps by 10, so this holds only for the first page; an empty later
                        // page leaves the loaded rows on screen.
                        if (cp <= 1) {
                            tv_no_data?.visibility = View.VISIBLE
                            recyclerView?.visibility = View.GONE
                        }
                    }
                } else {
                    // Same first-page rule for a null response or a code other than 1004.
                    if (cp <= 1) {
                        tv_no_data?.visibility = View.VISIBLE
                        recyclerView?.visibility = View.GONE
                    }
                }
                swipeRefreshLayout?.isRefreshing = false
            }

            // The list and the no-data view are left as they are; clearing loading lets the next
            // scroll retry the same offset.
            override fun onFailure(response: Any, responseCode: Int, data: Bundle) {
                if (generation != requestGeneration) return
                swipeRefreshLayout?.isRefreshing = false
                loading = false
            }
        }, 1004)
        netWorkCallHandler.callToServerForData(call, null)
    }

    fun bindDataToRecyclerView() {
        // Two columns, so a span of 2 makes an item full width.
        val gridLayoutManager = GridLayoutManager(mContext, 2)
        recyclerView?.layoutManager = gridLayoutManager
        gridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // While the flag set on opening a detail screen is on, every item is full width
                // until onResume reloads.
                if (!isClickedNextPage) {
                    if (mContext != null && !Helper.getBooleanValueFromPrefs(
                            mContext,
                            "is_subscribed_to_package"
                        )
                    ) {
                        // Not subscribed: positions 0, 1, 4, 9, 14 and on are full width, matching
                        // where the first row and the banners sit; positions 2 and 3 share a line.
                        if (position > 0 && (position + 1) % 5 == 0) return 2
                        return if (position == 0 || position == 1) 2 else 1
                    } else {
                        // Subscribed: only the first row is full width and the rest pair up two
                        // per line.
                        return if (position == 0) 2 else 1
                    }
                }
                return 2

            }
        })
        recyclerView?.itemAnimator = DefaultItemAnimator()
        adapter =
            VideoNewListingAdapter(objectArrayList,
                requireActivity(),
                object : VideoNewListingAdapter.OnItemClickListener {
                    override fun onVideoItemClick(mBean: VideoRowsItem, position: Int) {
                        if (mBean != null) {
                            val intent = Intent(mContext, VideoDetailActivity::class.java)
                            // The id is sent as a string.
                            intent.putExtra("videoID", "" + mBean.id)
                            intent.putExtra("position", position)
                            intent.putExtra("isfromnotification", false)
                            intent.putExtra("category", categoryName)
                            startActivity(intent)
                            // Set after launch so that onResume reloads the list when the user
                            // comes back.
                            isClickedNextPage = true;
                            // Hands over the current list, banners included, as the related videos
                            // for the detail screen.
                            GlobalList.getInstance().setmRelatedVideoList(objectArrayList)
                        }
                    }
                }, "ListingLanding", categoryName)
        recyclerView?.adapter = adapter
        // Added with each new adapter; since onDestroyView clears the adapter, a recreated view
        // gets its own listener on its own RecyclerView.
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast holds because GridLayoutManager extends LinearLayoutManager.
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val totalItemCount = linearLayoutManager!!.itemCount
                val lastVisibleItem =
                    linearLayoutManager.findLastVisibleItemPosition() + 5
                // This runs once the last visible position is within 5 of the end. With 20 items
                // and position 15 visible, 20 <= 20 is true. The loading flag is cleared after a
                // page with rows arrives or a request fails; an empty page stops further loads.
                if (!loading && totalItemCount > 0 && totalItemCount <= lastVisibleItem) {
                    // Near the end of the list: load the next page
                    if (Helper.isConnected(mContext)) {
                        swipeRefreshLayout?.isRefreshing = true
                        getFeedFromServer()
                        // Set after the call is queued; the response or failure callback clears it
                        // later.
                        loading = true
                    }
                }
            }
        })
        swipeRefreshLayout?.isRefreshing = false
    }

    /**
     * An instance method, so it needs an existing fragment to call it on; it returns a separate
     * new fragment whose arguments onViewCreated reads.
     */
    fun newInstance(
        categoryList: List<VideoCategoryResponseItem>,
        category_index: Int,
    ): VideoNewHomeFragment {
        val fragment = VideoNewHomeFragment()

        val mGson = Gson()
        // onViewCreated reverses this with a TypeToken for ArrayList<VideoCategoryResponseItem>.
        val listString = mGson.toJson(categoryList)

        val bundle = Bundle()
        bundle.putString("list", listString)
        bundle.putInt("category_index", category_index)
        fragment.arguments = bundle

        return fragment
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // With the adapter cleared, the next response builds a new grid, adapter and scroll
        // listener for the new view; bumping the generation drops responses to requests made for
        // the destroyed view.
        adapter = null
        requestGeneration++
    }

    override fun onResume() {
        super.onResume()
        // The pager resumes a page once it shows. A page it slid past off screen comes back from
        // its cache unlaid out, so a list filled meanwhile would draw no row until laid out here.
        recyclerView?.requestLayout()
        // After returning from VideoDetailActivity the list reloads from offset 0, and clearing
        // the flag restores the normal span sizes.
        if (isClickedNextPage) {
            checkInternetAndCallApi();
            isClickedNextPage = false;
        }
    }
}
