/*
 * Shows the signed-in user's bookmarked web stories in a two-column grid and reloads them when
 * asked. Every load goes through checkInternetAndCallApi. It checks connectivity and the login
 * prefs, clears the shared objectArrayList, and passes a bookmark request to
 * fetchWebstoryBookmarks. The callback refills that same list and adds placeholder rows for
 * non-subscribers. It then builds the adapter once through bindDataToRecyclerView, or only
 * notifies it on later loads. Loads run when the view is created, on swipe-to-refresh, and in
 * onResume when the application-wide webstoryRefreshonResume flag was set by opening a story from
 * this screen.
 */
package com.branorex.zalrira.android.activity.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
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
import com.branorex.zalrira.android.activity.ZalriraApplication
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory
import com.branorex.zalrira.android.activity.data.model.WebStory
import com.branorex.zalrira.android.activity.data.model.bookmark.BookmarkActionRequest
import com.branorex.zalrira.android.activity.data.model.bookmark.BookmarkListResponse
import com.branorex.zalrira.android.activity.data.model.webstory.WebstoryCategoryItem
import com.branorex.zalrira.android.activity.network.Apiinterface.DocsApi
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient
import com.branorex.zalrira.android.activity.ui.activity.WebStoryDetailActivity
import com.branorex.zalrira.android.activity.ui.adapter.WebStoryAdapter
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewBig
import com.branorex.zalrira.android.activity.utils.Constant
import com.branorex.zalrira.android.activity.utils.Helper

import java.util.ArrayList

import retrofit2.Call

class WebstoryBookmarkFragment : Fragment() {
    private var mHomeJSON: RootJsonCategory? = null
    /**
     * Single list instance shared with the adapter and refilled in place, so notifyDataSetChanged
     * is enough after the first bind.
     */
    var objectArrayList: ArrayList<WebStory> = ArrayList()
    private val categoryList: List<WebstoryCategoryItem> = ArrayList()
    private var tv_no_data: MontTextViewBig? = null
    var subKey: String? = ""
    private var recyclerView: RecyclerView? = null
    var categoryName: String = ""
    private var loading: Boolean = false
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    private var adapter: WebStoryAdapter? = null
    private var progressBar: ProgressBar? = null
    private var category_index = 0
    private var mContext: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mHomeJSON = ZalriraApplication.getInstance()?.mJsonFile
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_video_home, container, false)
        // Clears the application-wide flag so that onResume does not reload on top of the load
        // started from onViewCreated.
        ZalriraApplication.getInstance().webstoryRefreshonResume = false
        swipeRefreshLayout = rootView.findViewById(R.id.srlRefresh)
        tv_no_data = rootView.findViewById(R.id.tv_no_data)
        swipeRefreshLayout?.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            checkInternetAndCallApi()
        })

        recyclerView = rootView.findViewById(R.id.rvVideo)
        progressBar = rootView.findViewById(R.id.progressBar)
        // This is whatever manager the layout XML set; bindDataToRecyclerView later replaces it on
        // the view with a two-column grid.
        linearLayoutManager = recyclerView?.layoutManager as LinearLayoutManager?

        return rootView
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkInternetAndCallApi()
    }

    private fun checkInternetAndCallApi() {
        if (Helper.isConnected(mContext)) {
            // Empties the grid before the request so stale bookmarks do not stay on screen while
            // loading, or when the user turns out not to be logged in.
            objectArrayList?.clear()
            adapter?.notifyDataSetChanged()
            val token: String? = Helper.getStringValuefromPrefs(mContext, "auth_token")
            val isUserLoggedIn: Boolean? = Helper.getBooleanValueFromPrefs(mContext, Constant.AppPrefences.IS_LOGGED_IN)
            val userID: Int = Helper.getIntValueFromPrefs(requireActivity(), Constant.AppPrefences.LOGGED_IN_USER_ID)

            // A request is sent only with both a stored token and the logged-in pref; otherwise
            // only the refresh spinner is stopped, leaving the just-cleared list empty.
            if (!TextUtils.isEmpty(token) && isUserLoggedIn!!) {
                val bookmarkActionRequest = BookmarkActionRequest(type = "webstory", productname = ZalriraApplication.getInstance().BOOKMARK_SITE_ID,
                    userid = userID.toString(), start = "0", limit = "2000")
                // Uses the base URL from the application's JSON config when it is present and
                // non-empty, and otherwise falls back to a fixed default host.
                val baseurl = if (ZalriraApplication.getInstance().mJsonFile?.items != null && !TextUtils.isEmpty(ZalriraApplication.getInstance().mJsonFile?.items!!.bookmark_baseurl)) {
                    ZalriraApplication.getInstance().mJsonFile?.items!!.bookmark_baseurl
                } else {
                    "https://comments-api.newsapp.example/"
                }

                fetchWebstoryBookmarks(baseurl, bookmarkActionRequest)
            } else {
                swipeRefreshLayout?.isRefreshing = false
            }
        } else {
            Toast.makeText(mContext, R.string.No_internet, Toast.LENGTH_SHORT).show()
            swipeRefreshLayout?.isRefreshing = false
        }
    }

    fun bindDataToRecyclerView() {

        // set up the RecyclerView
        val gridLayoutManager = GridLayoutManager(mContext, 2)
        recyclerView?.setLayoutManager(gridLayoutManager)
        // For non-subscribers, positions where (position + 1) % 5 == 0, that is 4, 9, 14 and so
        // on, take both columns. These are the same slots where fetchWebstoryBookmarks inserts the
        // adsbanner placeholders. Every other cell, and every cell for subscribers, takes one
        // column.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                if (mContext != null && !Helper.getBooleanValueFromPrefs(mContext, "is_subscribed_to_package")) {
                    if ((position + 1) % 5 == 0) {
                        return 2
                    } else {
                        return 1
                    }
                } else {
                    return 1
                }
            }
        }
        recyclerView?.setItemAnimator(DefaultItemAnimator())

        adapter = WebStoryAdapter(objectArrayList, requireActivity(), object : WebStoryAdapter.OnItemClickListener {
            override fun onWebStoryClick(video: WebStory?, index: Int) {
                // Taps on placeholders or stories without a URL are ignored.
                if (video == null || video.webstory_url.isNullOrEmpty()) return

                val gson = Gson()
                val intent = Intent(mContext, WebStoryDetailActivity::class.java)
                // Sends the whole list as JSON, placeholders included, together with the tapped
                // adapter index and a source tag.
                intent.putExtra("webstories", gson.toJson(objectArrayList))
                intent.putExtra("index", index)
                intent.putExtra("source", "Bookmark")
                startActivity(intent)
                // Raises the flag so that returning to this fragment reloads the bookmarks in
                // onResume.
                ZalriraApplication.getInstance().webstoryRefreshonResume = true
            }

        }, "ListingLanding", categoryName)
        recyclerView?.setAdapter(adapter)
        swipeRefreshLayout?.isRefreshing = false
    }

    override fun onResume() {
        super.onResume()

        // Reloads only once per raised flag; clearing it afterwards stops later resumes from
        // repeating the request.
        if (ZalriraApplication.getInstance().webstoryRefreshonResume) {
            // code to refresh on resume
            checkInternetAndCallApi()
            ZalriraApplication.getInstance().webstoryRefreshonResume = false
        }
    }

    fun fetchWebstoryBookmarks(baseUrl: String, bookmarkRequest: BookmarkActionRequest) {
        val call: Call<BookmarkListResponse> = RestHttpApiClient.getClient(baseUrl, "").create(DocsApi::class.java).allBookmark(bookmarkRequest)
        // The handler is built with id 1042, and onResponse only processes responses carrying that
        // same id.
        val callB = NetworkCallHandler(mContext, object : NetworkCallInterface {
            override fun onResponse(`object`: Any?, id: Int, data: Bundle?) {

                if (id == 1042) {
                    tv_no_data?.visibility = View.GONE
                    recyclerView?.visibility = View.VISIBLE

                    // Cleared again because the list may have been refilled since
                    // checkInternetAndCallApi cleared it.
                    objectArrayList?.clear()
                    var tempVideoResModel: BookmarkListResponse? = null
                    if (`object` != null && `object` is BookmarkListResponse) {
                        tempVideoResModel = `object`

                        if (!tempVideoResModel.result.isNullOrEmpty()) {

                            val docs = tempVideoResModel.result
                            if (docs != null && !docs.isEmpty()) {
                                objectArrayList?.clear()
                                for (i in docs.indices) {
                                    // Bookmarks with an empty URL are dropped. The image URL, the
                                    // headline twice, and the URL fill the WebStory.
                                    if (!docs[i].url.equals("")) {
                                        objectArrayList.add(WebStory(docs[i].imgurl, docs[i].headline, docs[i].headline, docs[i].url, ""))
                                    }
                                }
                                // every fifth slot gets an ad placeholder for non-subscribers
                                if (activity != null && !objectArrayList.isNullOrEmpty() && !Helper.getBooleanValueFromPrefs(activity, "is_subscribed_to_package")) {
                                    // The index range is fixed when the loop starts, while the
                                    // insertions shift the later items. For example, with 10
                                    // stories, i = 4 inserts a placeholder at 4 and pushes the
                                    // fifth story to 5. At i = 9 the slot holds a real story, so a
                                    // second placeholder goes there. The title check stops a
                                    // placeholder being added in front of another placeholder.
                                    for (i in objectArrayList.indices) {
                                        if (i > 0 && (i + 1) % 5 == 0 && objectArrayList.get(i) is WebStory && !(objectArrayList.get(i)).title.equals("adsbanner", true)) {
                                            objectArrayList.add(i, WebStory("", "adsbanner", "adsbanner", "", ""))
                                        }
                                    }
                                }

                                // The adapter is created on the first successful load, or when the
                                // current view has none. Later loads reuse it, since it holds this
                                // same list instance.
                                if ((adapter == null || recyclerView?.adapter == null) && activity != null) {
                                    // Needs a non-null activity because bindDataToRecyclerView
                                    // calls requireActivity.
                                    bindDataToRecyclerView()
                                } else {
                                    adapter?.notifyDataSetChanged()
                                }
                                loading = false
                            }
                        } else {
                            // A response with an empty or null result shows the no-data text
                            // instead of the grid.
                            tv_no_data?.visibility = View.VISIBLE
                            recyclerView?.visibility = View.GONE
                        }
                    } else {
                        tv_no_data?.visibility = View.VISIBLE
                        recyclerView?.visibility = View.GONE
                    }
                }
                // Runs for every response, matched id or not, so the spinner always stops.
                swipeRefreshLayout?.isRefreshing = false
            }

            // On failure the error is logged and the spinner stopped. The no-data text is hidden,
            // and the list stays as cleared before the request.
            override fun onFailure(response: Any, id: Int, data: Bundle) {
                Log.e("Error", "" + response)
                swipeRefreshLayout?.isRefreshing = false
                tv_no_data?.visibility = View.GONE
            }
        }, 1042)

        // Enqueues the prepared Retrofit call through the handler, which reports back via the
        // callbacks above.
        callB.callToServerForData(call, null)
    }
}
