/*
 * Shows the signed-in user's bookmarked articles in a pull-to-refresh list and lets the user
 * delete one after confirming. Loading starts in onViewCreated and on each refresh.
 * callForArticleBookmarks checks connectivity and login preferences, then fetchArticleBookmarks
 * requests the list and fills articlelist, and bindDatatoRecyclerview shows it through a new
 * BookmarkListingAdapter. The adapter reports a tapped item through onEvent, which asks for
 * confirmation. deleteArticle then removes the bookmark through the view model and reloads the
 * list. articlelist and mContext are set in onAttach, so they must exist before any load runs.
 */
package com.branorex.zalrira.android.activity.ui.fragment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.branorex.zalrira.android.activity.ZalriraApplication
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.bookmark.BookmarkActionRequest
import com.branorex.zalrira.android.activity.data.model.bookmark.BookmarkListResponse
import com.branorex.zalrira.android.activity.data.model.bookmark.CheckBookmarkResponse
import com.branorex.zalrira.android.activity.data.model.bookmark.ResultItem
import com.branorex.zalrira.android.activity.data.viewmodel.NewsDetailViewModel
import com.branorex.zalrira.android.activity.network.Apiinterface.DocsApi
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient
import com.branorex.zalrira.android.activity.ui.adapter.BookmarkListingAdapter
import com.branorex.zalrira.android.activity.utils.Constant
import com.branorex.zalrira.android.activity.utils.Helper
import retrofit2.Call

class ArticleBookmarkFragment : Fragment(), BookmarkListingAdapter.EventListener {
    /**
     * Assigned in onAttach and null before that, which is why the dialog and binding code check it
     * before use.
     */
    var mContext: Context? = null
    var adapter: BookmarkListingAdapter? = null
    var rvBookmarks: RecyclerView? = null
    var tv_no_data: TextView? = null
    /**
     * Created in onAttach and handed to the adapter, so a new response replaces the contents of
     * this same list.
     */
    var articlelist: ArrayList<Any>? = null
    var srlRefresh: SwipeRefreshLayout? = null
    var mViewModel: NewsDetailViewModel? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_bookmarks, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvBookmarks = view.findViewById(R.id.rvBookmarks)
        tv_no_data = view.findViewById(R.id.tv_no_data)
        srlRefresh = view.findViewById(R.id.srlRefresh) as SwipeRefreshLayout?
        mViewModel = ViewModelProviders.of(this).get("BookmarkArticle",NewsDetailViewModel::class.java)
        // The spinner is shown before the first load, and every outcome of the load path turns it
        // off again.
        showProgress()
        srlRefresh?.setOnRefreshListener {
            callForArticleBookmarks()
        }
        callForArticleBookmarks()

    }

    /**
     * A request is sent only when there is a connection, a non-empty auth_token and the logged-in
     * flag is true. Every other case just stops the spinner, and only the offline case shows a
     * toast. user_id holds the token, while userId holds the numeric account id that goes into the
     * request.
     */
    private fun callForArticleBookmarks() {
            if (Helper.isConnected(mContext)) {
                val user_id = Helper.getStringValuefromPrefs(requireActivity(), "auth_token")
                val isLogon = Helper.getBooleanValueFromPrefs(
                    requireActivity(),
                    Constant.AppPrefences.IS_LOGGED_IN
                )
                val userId = Helper.getIntValueFromPrefs(
                    requireActivity(),
                    Constant.AppPrefences.LOGGED_IN_USER_ID
                )
                if (!TextUtils.isEmpty(user_id)) {
                    if (isLogon) {
                        val bookmarkRequest = BookmarkActionRequest()
                        bookmarkRequest.type = "article"
                        bookmarkRequest.productname = ZalriraApplication.getInstance().BOOKMARK_SITE_ID
                        bookmarkRequest.userid = userId.toString()
                        // All bookmarks come from one page, starting at 0 and capped at 2000
                        // items. Anything past that is never requested.
                        bookmarkRequest.limit = "2000"
                        bookmarkRequest.start = "0"
                        // takeIf yields null for a missing or empty configured URL, so the elvis
                        // fallback applies. The value is therefore never null, and the !! below
                        // cannot throw.
                        val mBookmarkBaseURL = ZalriraApplication.getInstance().mJsonFile?.items?.bookmark_baseurl.takeIf { !it.isNullOrEmpty() }?:"https://comments-api.example/"
                        fetchArticleBookmarks(mBookmarkBaseURL!!,bookmarkRequest)
                    } else {
                        hideProgress()
                    }
                }
                else{
                    hideProgress()
                }
            } else {
                hideProgress()
                Toast.makeText(mContext, R.string.No_internet, Toast.LENGTH_SHORT).show()
            }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        articlelist = ArrayList()
    }

    override fun onResume() {
        super.onResume()
        // The application-wide flag is cleared after reloading, so setting it once causes exactly
        // one reload on the next resume.
        if(ZalriraApplication.getInstance().refreshonResume)
        {
            callForArticleBookmarks()
            ZalriraApplication.getInstance().refreshonResume = false
        }
    }
    /**
     * posting defers setRefreshing to the view's message queue, so the call works even when it is
     * made right after findViewById, before layout.
     */
    private fun showProgress() {
        if(srlRefresh!=null)
        srlRefresh!!.post(Runnable {
            srlRefresh?.setRefreshing(
                true
            )
        })
    }

    private fun hideProgress() {
        if(srlRefresh!=null)
        srlRefresh!!.post(Runnable {
            srlRefresh?.setRefreshing(
                false
            )
        })
    }

    fun fetchArticleBookmarks(baseURL: String, bookmarkRequest: BookmarkActionRequest) {
        // The old list stays until a successful response clears it and adds the new items.
        val retrofitService: Call<BookmarkListResponse?>? =
            RestHttpApiClient.getClient(baseURL, "")
                .create(DocsApi::class.java).allBookmark(bookmarkRequest)
        NetworkCallHandler(mContext, object : NetworkCallInterface {
            override fun onResponse(response: Any?, responseCode: Int, data: Bundle?) {
                // Only a response tagged with the same code given to NetworkCallHandler below is
                // handled. Any other code leaves the list and the spinner unchanged.
                if (responseCode == 1041) {

                    // A null or empty result, or a response of another type, shows the empty-state
                    // text. The old items stay in articlelist but the list is hidden.
                    if (response is BookmarkListResponse && response.result?.isNotEmpty() == true) {
                        articlelist?.clear()
                        articlelist?.addAll(response.result!!)
                        bindDatatoRecyclerview()
                        hideProgress()
                        tv_no_data?.visibility = View.GONE
                        rvBookmarks?.visibility = View.VISIBLE
                    } else {
                        tv_no_data?.visibility = View.VISIBLE
                        rvBookmarks?.visibility = View.GONE
                        hideProgress()
                    }
                }
            }

            // A failure stops the spinner and hides the empty text, but it does not change the
            // list's visibility, so earlier items stay on screen.
            override fun onFailure(response: Any?, responseCode: Int, data: Bundle?) {
                Log.e("Error", "" + response)
                hideProgress()
                tv_no_data?.visibility = View.GONE
            }
        }, 1041).callToServerForData(retrofitService, null)
    }


    /**
     * A new layout manager and adapter are made on each load instead of notifying the existing
     * adapter, so the list is redrawn from the top.
     */
    fun bindDatatoRecyclerview() {
        if(mContext!=null) {
            rvBookmarks?.setHasFixedSize(true)
            rvBookmarks?.layoutManager = LinearLayoutManager(mContext)
            adapter = BookmarkListingAdapter(mContext!!, articlelist,this)
            rvBookmarks?.adapter = adapter
        }

    }

    //delete article
    fun deleteArticle(dataItem: ResultItem) {
        // The same login checks as loading apply here. If they fail, nothing is sent and no
        // message is shown.
        val user_id = Helper.getStringValuefromPrefs(requireActivity(), "auth_token")
        val isLogon = Helper.getBooleanValueFromPrefs(
            requireActivity(),
            Constant.AppPrefences.IS_LOGGED_IN
        )

        if (!TextUtils.isEmpty(user_id)) {
            if (isLogon) {
                val userId = Helper.getIntValueFromPrefs(
                    requireActivity(),
                    Constant.AppPrefences.LOGGED_IN_USER_ID
                )
                val bookmarkRequest = BookmarkActionRequest()
                // The bookmark is identified by the item's projectid together with the site id and
                // the numeric user id.
                bookmarkRequest.articleid = dataItem.projectid
                bookmarkRequest.productname = ZalriraApplication.getInstance().BOOKMARK_SITE_ID
                bookmarkRequest.userid = userId.toString()
                val mBookmarkBaseURL = ZalriraApplication.getInstance().mJsonFile?.items?.bookmark_baseurl.takeIf { !it.isNullOrEmpty() }?:"https://comments-api.example/"
                // The callback's result is untyped. The next check turns anything other than a
                // CheckBookmarkResponse with non-null data into null, so only that counts as
                // success.
                mViewModel!!.deleteBookmarkArticle(mBookmarkBaseURL!!,bookmarkRequest) { t ->
                    var data = t
                    if (data !is CheckBookmarkResponse || data.data == null) {
                        data = null
                    }
                    if (data != null) {
                        Helper.sendClevertapBookmarkActionEvents(
                            mContext,
                            "Article",
                            "Delete",
                            dataItem.url
                        )
                        // After a successful delete, the whole list is fetched again from the
                        // server instead of the item being removed locally.
                        callForArticleBookmarks()


                    }
                }
            }
        }
    }

    /**
     * Called by the adapter when an item's delete action is chosen. Deletion runs only from the
     * Yes button, and with no connection only a toast appears.
     */
    override fun onEvent(data: ResultItem) {
        if (mContext != null && Helper.isConnected(mContext)) {
            val builder = AlertDialog.Builder(mContext!!)
                builder.setCancelable(true)
            builder.setTitle(mContext!!.resources.getString(R.string.delete_bookmark))
            builder.setMessage(mContext!!.resources.getString(R.string.sure_to_delete))
            builder.setPositiveButton(
                mContext!!.resources.getString(R.string.yes)
            ) { dialog, which ->
                deleteArticle(data)
                dialog?.dismiss()
            }
            builder.setNegativeButton(
                mContext!!.resources.getString(R.string.no)
            ) { dialog, which -> dialog?.dismiss() }
            val dialog = builder.create()
            // getButton returns the dialog's buttons only after show(), so the colors are applied
            // after it.
            dialog.show()
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(mContext!!, R.color.colorPrimary))
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setTextColor(ContextCompat.getColor(mContext!!, R.color.colorPrimary))
        }else
            Toast.makeText(mContext, R.string.No_internet, Toast.LENGTH_SHORT).show()

    }
}
