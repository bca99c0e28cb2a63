/*
 * Shows one pager tab as a list of recommended stories, cached in the app's local database and
 * refreshed from a remote service when stale. The list of categories arrives as Gson JSON in the
 * fragment arguments, and the entry at the pager index supplies this tab's labels. A load starts
 * from onActivityCreated, setUserVisibleHint, swipe-to-refresh or onResume, and every path goes
 * through checkCRE. checkCRE either fetches and stores new records with getCREData or reuses the
 * cache. Both routes end in getListOrganized, which mixes ad items in and hands the result to
 * bindAdapter.
 */
package com.branorex.zalrira.android.activity.ui.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.branorex.zalrira.android.activity.Ads.Amd
import com.branorex.zalrira.android.activity.ZalriraApplication
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.AdsBanner
import com.branorex.zalrira.android.activity.data.model.AdsBannerCategory
import com.branorex.zalrira.android.activity.data.model.AdsFacebookNativeRectangle2ndCategory
import com.branorex.zalrira.android.activity.data.model.CREResponse
import com.branorex.zalrira.android.activity.data.model.Category
import com.branorex.zalrira.android.activity.data.model.MgidListing
import com.branorex.zalrira.android.activity.data.model.Rec
import com.branorex.zalrira.android.activity.data.model.SubCategory
import com.branorex.zalrira.android.activity.network.Apiinterface.CREService
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient
import com.branorex.zalrira.android.activity.ui.activity.MainActivity
import com.branorex.zalrira.android.activity.ui.adapter.MainListingAdapter
import com.branorex.zalrira.android.activity.utils.Constant
import com.branorex.zalrira.android.activity.utils.Helper
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Expects to be created through newInstance so that the category JSON and the pager position are
 * present in its arguments.
 */
class MainListingAapKeLiyeCRE : Fragment() {
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics
    /**
     * Holds mixed items, Rec stories plus ad marker objects, and is cleared and rebuilt on each
     * organize pass.
     */
    private var list = java.util.ArrayList<Any>()
    private lateinit var adapter: MainListingAdapter
    private lateinit var CategoryList: ArrayList<Category>
    /**
     * Gates the reload in onResume. It is set to true by a visible hint, onPause and onStop, and
     * to false on detach.
     */
    private var isVisibleToMe = false
    /**
     * Stays true after the first load starts, so a later visibility hint or onActivityCreated does
     * not reload.
     */
    private var loading = false
    private var mTabIndex = 0
    private var mParamLabel = ""
    private var mParamLabelEn = ""
    private var mParamType = ""
    private var recyclerView: RecyclerView? = null
    private var progressBar: LinearLayout? = null
    private var swipeRefresh: SwipeRefreshLayout? = null
    private lateinit var subCategoryList: List<SubCategory>
    /**
     * Index into CategoryList for this tab; it is compared with the application's tabPosition to
     * decide whether this page loads.
     */
    private var mViewPagerIndex = 0
    private var noInternetLabel: TextView? = null
    private lateinit var mContext: Context
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        Log.e(TAG, "OnAttach")
        try {
            // The host activity must implement the callback interface. Otherwise attach fails with
            // a ClassCastException that names the context.
            mReloadBottomAdsPersonalize = context as ReloadBottomAdsPersonalize
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement ReloadBottomAdsPersonalize")
        }
    }

    override fun onDetach() {
        super.onDetach()
        isVisibleToMe = false
        Log.e(TAG, "OnDetach")
    }

    var mReloadBottomAdsPersonalize: ReloadBottomAdsPersonalize? = null

    /**
     * Calls when to reload the bottom ads in activity
     */
    interface ReloadBottomAdsPersonalize {
        fun reloadBottomAdPersonalize()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = activity as MainActivity
        if (arguments != null) {
            // Gson needs the generic list type captured through TypeToken so that it builds
            // Category objects rather than untyped maps.
            val type: Type = object : TypeToken<java.util.ArrayList<Category?>?>() {}.type

            arguments?.let {
                if (it.getString(ARG_LIST_GSON) != null) {
                    val jsonGson: String = it.getString(ARG_LIST_GSON)!!
                    CategoryList = Gson().fromJson(jsonGson, type)
                }
                if (it.getInt(ARG_POSTION) != null) {
                    mViewPagerIndex = it.getInt(ARG_POSTION)
                }
                // Reads this tab's sub-categories, type and both labels from the category at the
                // pager index; the index must be within CategoryList.
                subCategoryList = CategoryList[mViewPagerIndex].sub
                mParamType = CategoryList[mViewPagerIndex].type
                mParamLabel = CategoryList[mViewPagerIndex].label
                mParamLabelEn = CategoryList[mViewPagerIndex].labelEn
                Log.e(
                    TAG,
                    "subCategoryList - $subCategoryList position $mViewPagerIndex"
                )
            }
        }

        // Analytics is bound to the host activity, which is cast to MainActivity here and in
        // mContext above.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity as MainActivity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_news_listing, container, false)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps references to the views that the load and bind steps later toggle; the progress
        // strip starts hidden.
        recyclerView = view.findViewById(R.id.recycler_view)
        progressBar = view.findViewById(R.id.top_progress_home)
        progressBar!!.setVisibility(View.GONE)
        noInternetLabel = view.findViewById(R.id.no_internet_label)
        swipeRefresh = view.findViewById(R.id.activity_main_swipe_refresh_layout)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Only the page matching the application's current tabPosition, or a page marked visible
        // before its view existed, loads here. It is also the only page that gets the
        // swipe-refresh listener. Other pages load through setUserVisibleHint.
        if (ZalriraApplication.getInstance().tabPosition == mViewPagerIndex || userVisibleHint) {
            if (!loading) {
                if (Helper.isConnected(activity as Context?)) {
                    checkCRE()
                } else {
                    noInternetLabel!!.setVisibility(View.VISIBLE)
                }
                // Swipe-to-refresh is wired only on the page that loads here. Offline, it shows
                // the no-internet label and stops the spinner right away, because no callback
                // would stop it.
                swipeRefresh!!.setOnRefreshListener {
                    if (Helper.isConnected(activity as Context?)) {
                        checkCRE()
                    } else {
                        noInternetLabel!!.setVisibility(View.VISIBLE)
                        swipeRefresh!!.isRefreshing = false
                    }
                }
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)


        // loading is set to true here once the view exists, and in checkCRE, and is never set back
        // to false. So once a load has started this branch does not run again.
        if (!loading) {
            if (isVisibleToUser) {
                // A hint can arrive before the view exists. In that case loading stays false and
                // the load is left for onActivityCreated, which also accepts a true
                // userVisibleHint.
                loading = view != null
                isVisibleToMe = true
                sendGA()
                if (loading) checkCRE()
                // A screen view is reported only when an English label was read from the
                // arguments.
                if (activity != null && !mParamLabelEn.equals("", ignoreCase = true)) {
                    Helper.sendScreenViewManualEvent(
                        activity as Activity?,
                        mParamLabelEn,
                        "Listing Screen"
                    )
                }
                Log.e("SubCatLifecycle", "setUserVisibleHint Inner")
            }
        }

    }


    /**
     * Decides between network and cache from the first stored record. Fetch if the table is empty.
     * Otherwise delete everything and fetch if that record has no image or is at least 1,800,000
     * ms (30 minutes) old; else reuse it. Example: inserted at t and checked at t+1,200,000 ms
     * gives 20 minutes, so the cache is used.
     */
    private fun checkCRE() {
        loading = true;
        if (MainActivity.database.recDao.getAll().size == 0) {
            Log.e(
                TAG,
                "CRE data - " + MainActivity.database.recDao.getAll().size
            )
            getCREData()
        } else if (MainActivity.database.recDao.getAll().size > 0) {

            // Every record in a batch gets its time string from the same response handler, so the
            // first record's time stands for the whole cache.
            val timeStampInsert: Long =
                MainActivity.database.recDao.getAll()?.get(0)?.getmModifiedTime()!!.toLong()
            Log.e(
                TAG,
                "CRE data inserted at - " + MainActivity.database.recDao.getAll()?.get(0)?.getmModifiedTime()
            )
            val timeStampCurrent: Long = System.currentTimeMillis()
            // A cached first record without an image URL makes the whole cache invalid. delete()
            // runs inside the log call, so removing the log line would also stop the deletion.
            if (TextUtils.isEmpty(MainActivity.database.recDao.getAll()?.get(0)?.getmImage()) || MainActivity.database.recDao.getAll()?.get(0)?.getmImage() == null) {
                Log.e(
                    TAG,
                    "No. of CRE Records Deleted as Image Url is Empty- " + MainActivity.database.recDao.delete()
                )
                getCREData()
                return
            }
            Log.e(
                TAG,
                "CRE data time difference - "
                        + (timeStampCurrent - timeStampInsert)
            )
            if (timeStampCurrent - timeStampInsert >= 1800000) {
                Log.e(
                    TAG,
                    "No. of CRE Records Deleted - " + MainActivity.database.recDao.delete()
                )
                getCREData()
            } else {
                getListOrganized()
            }
        }
    }

    private fun getCREData() {
        // Shows the top progress strip while the request is in flight; every response path hides
        // it again.
        progressBar?.setVisibility(View.VISIBLE)

        var baseUrl: String
        var subUrl: String
        // Uses the recommendation URL from the home configuration when it is present and
        // non-empty, and the built-in base and path otherwise.
        if (MainActivity.HOMEJSON.items != null) {
            if (MainActivity.HOMEJSON.items.creURL != null && MainActivity.HOMEJSON.items.creURL.length > 0) {
                baseUrl = MainActivity.HOMEJSON.items.creURL
                subUrl = MainActivity.HOMEJSON.items.creSubRUL
            } else {
                baseUrl = "https://recommendations.example/"
                subUrl = "foryou-v1?"
            }
        } else {
            baseUrl = "https://recommendations.example/"
            subUrl = "foryou-v1?"
        }

        val creService =
            RestHttpApiClient.getClient(baseUrl).create(CREService::class.java)
        // The request path is the configured sub-path with a clientid parameter appended; its
        // value is empty here.
        val call = creService.getCRE("$subUrl" + "clientid=")
        call.enqueue(object : Callback<CREResponse> {
            override fun onResponse(
                call: Call<CREResponse>,
                response: Response<CREResponse>
            ) {
                if (response.isSuccessful && response.body() != null) {
                    // Builds fresh Rec objects rather than storing the parsed ones, so that each
                    // gets a modification time for the staleness check in checkCRE.
                    val list = java.util.ArrayList<Rec>()
                    // An empty recs array stores nothing and leaves the old list on screen. Only
                    // the spinners are reset below.
                    if (!response.body()!!.recs.isEmpty()) {
                        for (i in 0 until response.body()!!.recs.size) {
                            val mCRE = Rec();
                            mCRE.setmModifiedTime(System.currentTimeMillis().toString())
                            mCRE.setmBC(response.body()!!.recs[i].getmBC())
                            mCRE.setmRank(response.body()!!.recs[i].getmRank())
                            mCRE.setmSid(response.body()!!.recs[i].getmSid())
                            mCRE.setmTitle(response.body()!!.recs[i].getmTitle())
                            mCRE.setmUrl(response.body()!!.recs[i].getmUrl())
                            mCRE.setmImage(response.body()!!.recs[i].getmImage())
                            list.add(mCRE)
                        }

                        // Records are inserted before organizing, because getListOrganized reads
                        // back from the database and not from this response.
                        MainActivity.database.recDao.insertAllCRE(list)
                        progressBar?.setVisibility(View.GONE)
                        getListOrganized()
                        Log.e(
                            TAG,
                            "CRE data total size after insertion - " + MainActivity.database.recDao.getAll().size
                        )
                    }
                }
                // Runs on every successful or unsuccessful HTTP response so that the progress
                // strip and the pull-to-refresh spinner never stay on.
                progressBar?.setVisibility(View.GONE)
                swipeRefresh?.isRefreshing = false
            }

            override fun onFailure(
                call: Call<CREResponse>,
                t: Throwable
            ) {
                Log.e(TAG, "CRE error - $t")
                // A network or parsing failure leaves the cached data and the current list
                // untouched.
                progressBar!!.visibility = View.GONE
                swipeRefresh?.isRefreshing = false
            }
        })
    }

    /**
     * Builds the display order from all stored records. The first record becomes a big-image item
     * followed by a banner.
     */
    private fun getListOrganized() {
        list.clear()
        val all = MainActivity.database.recDao.getAll()
        if (all.size > 0) {
            val firstRec: Rec = all.get(0) as Rec
            firstRec.setmUiType("bigimage")
            list.add(firstRec)
            list.add(AdsBanner())

            // With at least 30 remaining records, only the next 30 are shown. A category banner is
            // inserted at index 11 and a native ad at index 22. Example: 2 + 30 = 32 items, then
            // 33 after index 11, then 34 after index 22, leaving 9 stories before the first
            // inserted ad and 10 between the two.
            all.removeAt(0)
            if (all.size >= 30) {
                for (i in 0 until 30) {
                    list.add(all.get(i))
                }
                list.add(11, AdsBannerCategory())
                list.add(22, AdsFacebookNativeRectangle2ndCategory())
                // The trailing listing item is appended only when the ad setting is non-empty and
                // not "N/A", ignoring case.
                if (!TextUtils.isEmpty(Amd.Listing_outbrain) && !Amd.Listing_outbrain.equals(
                        "N/A",
                        true
                    )
                ) {
                    list.add(MgidListing())
                }
            } else {
                // With fewer than 30 remaining records, all of them are shown and no mid-list ads
                // are inserted.
                list.addAll(all)
            }


            // Nothing is bound when the table is empty, so the previous adapter, if any, keeps
            // showing.
            bindAdapter()
        }
    }

    /**
     * Creates a new adapter on every pass instead of updating the old one, then hides the progress
     * strip, the no-internet label and the refresh spinner.
     */
    private fun bindAdapter() {
        adapter = MainListingAdapter(
            list,
            activity as Activity?,
            recyclerView,
            mParamLabel,
            mParamLabelEn,
            null
        )
        recyclerView!!.setLayoutManager(LinearLayoutManager(activity as Context?))
        recyclerView!!.setItemAnimator(DefaultItemAnimator())
        recyclerView!!.setAdapter(adapter)
        adapter.notifyDataSetChanged()
        progressBar!!.visibility = View.GONE
        noInternetLabel!!.visibility = View.GONE
        swipeRefresh!!.isRefreshing = false
    }

    override fun onResume() {
        super.onResume()

        // Reloads on resume only when the application's refreshonResume flag is set, this page is
        // the current tab, and isVisibleToMe is true.
        if (ZalriraApplication.getInstance()
                .refreshonResume && ZalriraApplication.getInstance()
                .tabPosition == mViewPagerIndex && isVisibleToMe
        ) {
            // With no connection the load is skipped; the no-internet label is shown only when the
            // second connectivity check fails.
            if (Helper.isConnected(mContext)) {
                if (activity != null) {
                    if (Helper.isConnected(activity as Context?))
                        checkCRE()
                    else {
                        noInternetLabel?.visibility = View.VISIBLE
                    }
                }
            }
        }

        Log.e(TAG, "OnResume")
    }

    override fun onPause() {
        super.onPause()
        // Setting isVisibleToMe here lets onResume reload this page when the user returns.
        isVisibleToMe = true
        Log.e(TAG, "OnPause")
    }

    override fun onStop() {
        super.onStop()
        isVisibleToMe = true
        Log.e(TAG, "OnStop")
    }


    /**
     * Send GA
     */
    fun sendGA() {
        // Custom dimensions 1 to 4 carry the label twice, the tab kind and the language name. A
        // stored language preference of 1 reports English with the English label in the screen
        // name; any other value reports Hindi with the plain label.
        if (activity != null) {
            val hashmap = HashMap<Int, String>()
            hashmap.put(1, mParamLabel)
            hashmap.put(2, mParamLabel)
            hashmap.put(3, "Listing Tab")
            if (Helper.getIntValueFromPrefs(
                    mContext,
                    Constant.AppPrefences.PREFERRED_LANGUAGE
                ) == 1
            ) {
                hashmap.put(4, "English")
                Helper.sendCustomDimensiontoGA(
                    activity as Activity?,
                    "Listing_$mParamLabelEn",
                    hashmap,
                    "page_url"
                )
            } else {
                hashmap.put(4, "Hindi")
                Helper.sendCustomDimensiontoGA(
                    activity as Activity?,
                    "Listing_$mParamLabel",
                    hashmap,
                    "page_url"
                )
            }

            // The tab event always uses the English label, whatever the language.
            Helper.sendEventTab(activity as Activity?, mParamLabelEn, "top_navigation_")
        }
    }

    companion object {
        private const val ARG_LIST_GSON = "DataList_GSON"
        private const val ARG_POSTION = "index_postion"
        const val TAG = "MainListingAapKeLiyeCRE"
        /**
         * Packs the pager position and the categories JSON that onCreate reads back under the same
         * keys.
         */
        fun newInstance(pos: Int, gson: String): MainListingAapKeLiyeCRE {
            val fragment = MainListingAapKeLiyeCRE()
            val args = Bundle()
            args.putInt(ARG_POSTION, pos)
            args.putString(ARG_LIST_GSON, gson)
            fragment.arguments = args
            return fragment
        }
    }
}
