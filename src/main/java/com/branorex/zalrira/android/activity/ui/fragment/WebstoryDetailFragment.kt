/*
 * Shows one web story from a shared list inside a WebView hosted by WebStoryDetailActivity, and
 * handles its close, share and bookmark actions. A caller builds the fragment with newInstance,
 * which stores the list, the position and a source tag in fields. The lifecycle then runs in
 * order: onCreateView binds the layout, onViewCreated asks the activity to check the bookmark
 * state, and onActivityCreated loads the page. The bookmark header button and the
 * isWebstoryBookmarked flag belong to the activity; this fragment adds or deletes the bookmark
 * through DocsApi and updates both only when the server answers successfully.
 */
package com.branorex.zalrira.android.activity.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment

import com.branorex.zalrira.android.activity.ZalriraApplication
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.WebStory
import com.branorex.zalrira.android.activity.data.model.bookmark.BookmarkActionRequest
import com.branorex.zalrira.android.activity.data.model.bookmark.BookmarkActionResponse
import com.branorex.zalrira.android.activity.data.model.bookmark.BookmarkRequest
import com.branorex.zalrira.android.activity.data.model.bookmark.CheckBookmarkResponse
import com.branorex.zalrira.android.activity.databinding.FragmentWebstoryDetailsBinding
import com.branorex.zalrira.android.activity.network.Apiinterface.DocsApi
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient
import com.branorex.zalrira.android.activity.ui.activity.WebStoryDetailActivity
import com.branorex.zalrira.android.activity.user.ui.ActivityLogin
import com.branorex.zalrira.android.activity.utils.Constant
import com.branorex.zalrira.android.activity.utils.Helper
import com.branorex.zalrira.android.activity.utils.MyWebViewClient
import com.branorex.zalrira.android.activity.utils.StringUtils

class WebstoryDetailFragment : Fragment() {

    /**
     * Set in onCreateView; any access before that, such as a click wired later, relies on
     * onCreateView having run first.
     */
    private lateinit var binding: FragmentWebstoryDetailsBinding
    var mWebView: WebView? = null
    var rl_webviewContainer: RelativeLayout? = null
    var mContext: Context? = null
    /**
     * May mix WebStory entries with other item types; only entries that are WebStory instances get
     * loaded or bookmarked.
     */
    var mWebStories = ArrayList<Any>()
    /**
     * Position in mWebStories of the story this fragment shows, assigned by newInstance.
     */
    var index: Int = 0
    /**
     * Cached by loadWebstories when the item at index is a WebStory; shareClick reads it, so
     * sharing does nothing until a story has loaded.
     */
    var webStoryItem: WebStory? = null
    /**
     * Source tag given to newInstance and forwarded unchanged to the analytics events and the
     * share deep link.
     */
    var msource: String? = null

    /**
     * Called on an existing instance, yet it returns a new fragment. The list, position and source
     * go straight into fields while the arguments bundle stays empty. retainInstance keeps this
     * same object when the activity is recreated, so those fields carry over instead of being
     * rebuilt from arguments.
     */
    fun newInstance(
        webstoryList: ArrayList<Any>,
        pos: Int,
        source: String
    ): WebstoryDetailFragment {
        val fragment = WebstoryDetailFragment()
        val args = Bundle()
        fragment.arguments = args
        fragment.retainInstance = true
        fragment.mWebStories = webstoryList
        fragment.index = pos
        fragment.msource = source
        return fragment
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is not attached to the container (false); the fragment manager adds the
        // returned root view itself.
        binding = FragmentWebstoryDetailsBinding.inflate(inflater,container,false)
        val view = binding.root
        // Kept so loadWebstories can swap the WebView layout in and out of this container.
        rl_webviewContainer = binding.rlWebviewContainer

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bookmark state is checked and held by the host activity. A host of any other type simply
        // gets no check.
        if(activity is WebStoryDetailActivity){
            (activity as WebStoryDetailActivity).checkArticleBookmarked()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (mWebStories != null) {
            // Stored here because loadWebstories inflates with mContext and hands it to
            // MyWebViewClient; this callback runs after onViewCreated, so the container from
            // onCreateView already exists.
            mContext = activity
            loadWebstories()
        }

    }

    private fun loadWebstories() {
        // Clears any earlier WebView so that calling this method again never stacks two pages in
        // the container.
        rl_webviewContainer?.removeAllViews()

        // Inflated with no parent, so nothing shows until addView runs below.
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.tab_web_view, null, false)
        mWebView = view.findViewById(R.id.tab_webView)
        val mWebViewProgressBar: ProgressBar? = view.findViewById(R.id.tab_webView_progress_bar)

        // JavaScript and DOM storage are enabled for the page, while access to local files is
        // switched off.
        mWebView?.settings?.javaScriptEnabled = true
        mWebView?.settings?.allowFileAccessFromFileURLs = false
        mWebView?.settings?.allowUniversalAccessFromFileURLs = false

        mWebView?.settings?.builtInZoomControls = true
        mWebView?.settings?.javaScriptEnabled = true
        mWebView?.settings?.pluginState = WebSettings.PluginState.ON
        mWebView?.settings?.domStorageEnabled = true
        mWebView?.settings?.javaScriptCanOpenWindowsAutomatically = true
        mWebView?.settings?.allowFileAccess = false

        // Overview mode together with a wide viewport fits the page's width to the screen.
        mWebView?.settings?.loadWithOverviewMode = true
        mWebView?.settings?.useWideViewPort = true
        mWebView?.settings?.loadWithOverviewMode = true

        // The progress bar from the same inflated layout goes to the client, which owns its
        // visibility while the page loads.
        mWebView?.setWebViewClient(MyWebViewClient(mWebViewProgressBar, mContext))

        try {
            // Example: with list [ad, story] and index 0, the item is not a WebStory, so
            // webStoryItem stays null and the container stays empty. With index 1, the story is
            // cached and its URL is loaded.
            if (mWebStories.isNotEmpty() ) {
                if(mWebStories[index] is WebStory){
                    webStoryItem = mWebStories[index] as WebStory
                    if (!webStoryItem?.webstory_url.isNullOrEmpty() &&  null != mWebView) {
                        mWebView?.loadUrl(webStoryItem?.webstory_url!!)
                    }
                    // The view is added even when the URL is empty; the WebView is then shown
                    // blank.
                    rl_webviewContainer?.addView(view)
                }
            }

        } catch (e: Exception) {
            // Reached when index is outside the list, for example. The empty WebView is put back
            // in the container, so the screen still has its layout.
            rl_webviewContainer?.removeAllViews()
            rl_webviewContainer?.addView(view)
            e.printStackTrace()
        }

        binding.ivCloseWebstory?.visibility = View.VISIBLE
        // Closing hands back navigation to the activity, which leaves this story screen.
        binding.ivCloseWebstory?.setOnClickListener {
            if(activity is WebStoryDetailActivity) {
                (activity as WebStoryDetailActivity).onBackPressed()
            }
        }

        binding.ivShareWebstory?.setOnClickListener {
            shareClick()
        }

        // The share icon and its surrounding frame both trigger the same share action, so a tap on
        // either one works.
        binding.flShareWebstory?.setOnClickListener {
            shareClick()
        }

        if(activity is WebStoryDetailActivity){
            // Adds or removes the bookmark of the story currently shown, or asks the user to log in
            (activity as WebStoryDetailActivity).headerbookmark?.setOnClickListener {
                try {
                    // Reads the story at the activity's current index rather than this fragment's
                    // index. This shadows the field webStoryItem for everything inside the click
                    // handler.
                    val webStoryItem = mWebStories[(activity as WebStoryDetailActivity).index] as WebStory
                    val token: String? = Helper.getStringValuefromPrefs(
                        requireActivity(),
                        "auth_token"
                    )
                    val isLoggedIn = Helper.getBooleanValueFromPrefs(
                        requireActivity(),
                        Constant.AppPrefences.IS_LOGGED_IN
                    )
                    val ssoId: Int = Helper.getIntValueFromPrefs(
                        mContext,
                        Constant.AppPrefences.LOGGED_IN_USER_ID
                    )

                    val email: String? = Helper.getStringValuefromPrefs(
                        mContext,
                        "logged_in_user_email"
                    )

                    // A bookmark request needs both a non-empty auth token and a stored logged-in
                    // flag that is true; any other combination goes to the login screen instead.
                    if (!TextUtils.isEmpty(token) && isLoggedIn!!) {
                        if (null != webStoryItem) {

                            // Stays empty when the story URL is empty. Otherwise it holds whatever
                            // StringUtils.digitFromStringNew returns for the URL, and both the add
                            // and the delete request carry that same value.
                            var articleid : String = ""
                            if(!webStoryItem?.webstory_url.isNullOrEmpty()){
                                articleid = StringUtils.digitFromStringNew(webStoryItem?.webstory_url)
                            }

                            // The base URL comes from a string resource; the client is built again
                            // on each tap.
                            val docsApiService: DocsApi =
                                RestHttpApiClient.getClient(getString(R.string.stand_in_server), "")
                                    .create(DocsApi::class.java)

                            // The activity's flag decides which call is made. Within this file it
                            // only changes after a successful response, so a failed call leaves it
                            // as it was and the next tap retries the same action.
                            if (!(activity as WebStoryDetailActivity).isWebstoryBookmarked) {
                                // A story without a title is never bookmarked: the tap just ends
                                // and sends no request.
                                if (webStoryItem?.title.isNullOrEmpty()) {
                                    return@setOnClickListener
                                }
                                val thumbnailUrl = webStoryItem?.thumbnail_url
                                val bookmarkRequest = BookmarkRequest()
                                bookmarkRequest.setHeadline(webStoryItem?.title)
                                // An empty email is left off the request rather than sent as a
                                // blank value.
                                if (!email.isNullOrEmpty()) {
                                    bookmarkRequest.setEmail(email)
                                }
                                bookmarkRequest.setImgurl(thumbnailUrl)
                                bookmarkRequest.setSummary("")
                                bookmarkRequest.setProjectid(articleid)
                                bookmarkRequest.setSsouid(ssoId.toString())
                                bookmarkRequest.setUrl(webStoryItem?.webstory_url)
                                bookmarkRequest.setSiteName(ZalriraApplication.getInstance().BOOKMARK_SITE_ID)
                                bookmarkRequest.setType("webstory")
                                bookmarkRequest.setMedium("app")
                                // Any language other than English is sent as "hi".
                                if (Helper.isSelectedLanguageEnglish(mContext)) {
                                    bookmarkRequest.setLanguage("en")
                                } else {
                                    bookmarkRequest.setLanguage("hi")
                                }

                                val bookmarkCall = docsApiService.addBookmark(bookmarkRequest)
                                val networkCallObj = NetworkCallHandler(
                                    mContext,
                                    object : NetworkCallInterface {
                                        override fun onResponse(
                                            response: Any?,
                                            responseCode: Int,
                                            data: Bundle?
                                        ) {
                                            // The UI changes only when the handler's response code
                                            // matches the 1039 given to it below and the body is a
                                            // BookmarkActionResponse. The activity is fetched with
                                            // a safe cast at response time, because the fragment
                                            // may have been detached by then; in that case the
                                            // update is skipped.
                                            if (responseCode ==
                                                1039 &&
                                                null != response && response is BookmarkActionResponse
                                            ) {
                                                (activity as? WebStoryDetailActivity)?.headerbookmark?.setImageResource(
                                                    R.drawable.ic_bookmark_selected
                                                )
                                                (activity as? WebStoryDetailActivity)?.isWebstoryBookmarked = true

                                                // Both analytics calls fire only after a confirmed
                                                // add, and they carry the story URL and msource.
                                                Helper.sendClevertapBookmarkActionEvents(
                                                    mContext,
                                                    "Webstory",
                                                    "Add",
                                                    webStoryItem?.webstory_url
                                                )

                                                Helper.sendBookmarkWebstoryDetailEvents(
                                                    mContext,
                                                    "webstory",
                                                    "bookmark_add",
                                                    webStoryItem,
                                                    msource
                                                )
                                            }
                                        }

                                        override fun onFailure(
                                            response: Any?,
                                            responseCode: Int,
                                            data: Bundle?
                                        ) {
                                            // On failure the icon and the flag stay as they were;
                                            // only a log line is written.
                                            Log.e("Error", "" + response)
                                        }
                                    },
                                    1039
                                )
                                // The request runs inside the handler; the result comes back
                                // through the callbacks above.
                                networkCallObj.callToServerForData(bookmarkCall, null)
                            } else {

                                // The delete request identifies the bookmark by the article id,
                                // site id, user id and type, and does not use the URL or title.
                                val bookmarkActionRequest = BookmarkActionRequest()
                                bookmarkActionRequest.articleid = articleid
                                bookmarkActionRequest.productname = ZalriraApplication.getInstance().BOOKMARK_SITE_ID
                                bookmarkActionRequest.userid = ssoId.toString()
                                bookmarkActionRequest.type = "webstory"
                                val deleteBookmark = docsApiService.deleteBookmark(bookmarkActionRequest)
                                val networkCallObj = NetworkCallHandler(
                                    mContext,
                                    object : NetworkCallInterface {
                                        override fun onResponse(
                                            response: Any?,
                                            responseCode: Int,
                                            data: Bundle?
                                        ) {

                                            // A delete counts as done only when the code matches
                                            // the 1043 passed to the handler, the body is a
                                            // CheckBookmarkResponse, and its data is not null. Any
                                            // other response leaves the icon showing bookmarked.
                                            if (responseCode ==
                                                1043 &&
                                                null != response && response is CheckBookmarkResponse &&
                                                null != response.data) {
                                                (activity as? WebStoryDetailActivity)?.headerbookmark?.setImageResource(
                                                    R.drawable.ic_bookmark
                                                )
                                                (activity as? WebStoryDetailActivity)?.isWebstoryBookmarked = false

                                                Helper.sendClevertapBookmarkActionEvents(
                                                    mContext,
                                                    "Webstory",
                                                    "Delete",
                                                    webStoryItem?.webstory_url
                                                )

                                                Helper.sendBookmarkWebstoryDetailEvents(
                                                    mContext,
                                                    "webstory",
                                                    "bookmark_delete",
                                                    webStoryItem,
                                                    msource
                                                )

                                            }
                                        }

                                        override fun onFailure(
                                            response: Any?,
                                            responseCode: Int,
                                            data: Bundle?
                                        ) {
                                            Log.e("Error", "" + response)
                                        }
                                    },
                                    1043
                                )
                                networkCallObj.callToServerForData(deleteBookmark, null)
                            }
                        }
                    } else {
                        // NEW_TASK lets startActivity work from a plain Context, and SINGLE_TOP
                        // reuses a login screen that is already on top. The source extra tells the
                        // login screen that it was opened from a web story.
                        val loginActivityIntent =
                            Intent(mContext, ActivityLogin::class.java).addFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                            )
                        loginActivityIntent.putExtra("source", "webstory")
                        startActivity(loginActivityIntent)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Sharing needs the story cached by loadWebstories, not the one at the activity's index, and a
     * non-empty URL; otherwise the tap does nothing.
     */
    fun shareClick(){
        if(activity is WebStoryDetailActivity){
            if(!webStoryItem?.webstory_url.isNullOrEmpty()){
                if (activity != null) {
                    val mContext: Context = activity as Context
                    val uriRoot = Uri.parse("https://webstory.newsportal.example")

                    // The title chosen follows the selected language: title when it is not
                    // English, and title_en when it is. The fixed root URI, the "detail" tag and
                    // msource are passed to Helper.buildWebStoryDeepLink in both cases.
                    if (!Helper.isSelectedLanguageEnglish(mContext)) {
                        Helper.buildWebStoryDeepLink(webStoryItem, activity as Activity?, uriRoot, webStoryItem?.webstory_url, webStoryItem?.title,"detail" ,msource)

                    } else {
                        Helper.buildWebStoryDeepLink(webStoryItem, activity as Activity?, uriRoot, webStoryItem?.webstory_url, webStoryItem?.title_en,"detail" ,msource)
                    }
                }
            }
        }
    }

}
