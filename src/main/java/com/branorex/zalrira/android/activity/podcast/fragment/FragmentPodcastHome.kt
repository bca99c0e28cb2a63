/*
 * Shows a podcast home screen in a RecyclerView: it fetches a list of programs, splits them into
 * one featured program and category programs, then fetches the featured program's clips and binds
 * an adapter over a LinkedHashMap of sections. Control runs getHomeData, then getPodcastHomeList,
 * then getPodcastFeaturedClips (or straight to bindAdapter when there is no featured program),
 * then bindAdapter and getLoadDataOtherCategory. getLoadDataOtherCategory calls
 * getPodcastListingClips, which adds one category's clips to the shared map per call. Further
 * categories load one at a time as the user scrolls near the end, and the loadingLoadMore flag
 * lets only one such request run at a time. Swipe-to-refresh clears the map and lists, resets the
 * paging counters and bumps a generation counter, so category responses from an earlier load are
 * ignored.
 */
package com.branorex.zalrira.android.activity.podcast.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.branorex.zalrira.android.activity.ZalriraApplication
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.AdsBanner
import com.branorex.zalrira.android.activity.databinding.FragmentPodcastHomeBinding
import com.branorex.zalrira.android.activity.network.Apiinterface.PodcastService
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient
import com.branorex.zalrira.android.activity.podcast.activity.ActivityPodcastHome
import com.branorex.zalrira.android.activity.podcast.adapter.PodcastHomeAdapter
import com.branorex.zalrira.android.activity.podcast.model.PodcastDoc
import com.branorex.zalrira.android.activity.podcast.model.PodcastResponseNew
import com.branorex.zalrira.android.activity.podcast.model.programs.PodcastMainResponse
import com.branorex.zalrira.android.activity.podcast.model.programs.Program
import com.branorex.zalrira.android.activity.ui.customviews.ProgressDialogAsync
import com.branorex.zalrira.android.activity.utils.Constant
import com.branorex.zalrira.android.activity.utils.Constant.AppPrefences
import com.branorex.zalrira.android.activity.utils.Helper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * All loading state lives in fields of the fragment. The adapter is built over mHashMAp and
 * notified after each later change to it.
 */
class FragmentPodcastHome : Fragment() {

    private lateinit var rv_podcast_list: RecyclerView
    private lateinit var swipe_refresh: SwipeRefreshLayout
    private var binding: FragmentPodcastHomeBinding? = null
    private lateinit var adapter: PodcastHomeAdapter
    /**
     * Number of category programs available for paging. bindAdapter sets it to programsList.size,
     * and a refresh resets it to 0.
     */
    var mTotlaSize = 0
    /**
     * Index into programsList of the next category to fetch. Each paging request advances it by
     * one.
     */
    var mLoadMoreIndex = 0
    /**
     * Insertion order is kept. On the featured path the keys go in as Featured, Category and Ad,
     * followed by one entry per loaded playlist ID.
     */
    private val mHashMAp: LinkedHashMap<String, List<Any>> = LinkedHashMap() //Store data by heading / playlist ID

    /**
     * Category programs. Those with a non-null SocialTwitter are added during the split, and the
     * rest are appended after them.
     */
    private var programsList: ArrayList<Program> = ArrayList<Program>()
    /**
     * Featured clips, at most four per featured response. Only a refresh empties it.
     */
    private var clipList: ArrayList<PodcastDoc> = ArrayList<PodcastDoc>()

    private var lastVisibleItem = 0
    private var totalItemCount = 0
    /**
     * Paging fires when the last visible position is within one of the end. For example, with 10
     * items and last visible position 9, the check 10 <= 9 + 1 passes.
     */
    private val visibleThreshold = 1
    /**
     * Starts true so that scrolling cannot trigger paging before bindAdapter clears it.
     */
    private var loadingLoadMore = true
    /**
     * Incremented on each refresh. getPodcastListingClips captures it and drops any response whose
     * captured value no longer matches.
     */
    private var mLoadGeneration = 0
    private lateinit var progressDialogAsync: ProgressDialogAsync
    var scrollDist = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept in a field so that onViewCreated and the callbacks can reach its
        // views.
        binding = FragmentPodcastHomeBinding.inflate(inflater, container, false)
        return binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be an ActivityPodcastHome, otherwise this cast throws.
        progressDialogAsync = ProgressDialogAsync(activity as ActivityPodcastHome, "");

        swipe_refresh = binding!!.swipeRefresh
        rv_podcast_list = binding!!.rvPodcastList

        swipe_refresh.setOnRefreshListener {
            // The generation is bumped first so that category requests already in flight are
            // ignored. The adapter is notified after the map is cleared so it stops showing old
            // sections, and the counters restart paging at the first category.
            mLoadGeneration++
            mHashMAp.clear()
            if (::adapter.isInitialized) adapter.notifyDataSetChanged()
            clipList.clear()
            programsList.clear()
            mTotlaSize = 0
            mLoadMoreIndex = 0
            getHomeData()
        }
        rv_podcast_list.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val mLayoutManager =   recyclerView.layoutManager
                // A layout manager that is not a LinearLayoutManager gives null here, and paging
                // is skipped.
                val linearLayoutManager = mLayoutManager as? LinearLayoutManager

                if (linearLayoutManager == null) return

                totalItemCount = linearLayoutManager.itemCount
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()

                // Blocks duplicate page requests while one is running. The flag is cleared in the
                // getPodcastListingClips callbacks, in bindAdapter, or when no categories remain.
                if (!loadingLoadMore) {
                    if (totalItemCount <= lastVisibleItem + visibleThreshold) {
                        loadingLoadMore = true
                        Log.d(TAG, "Pagination triggered at position $lastVisibleItem")
                        getLoadDataOtherCategory()
                    }
                }
            }

        })
        getHomeData()
    }

    override fun onResume() {
        super.onResume()
        // Re-attaches the existing adapter without fetching anything.
        if (ZalriraApplication.getInstance().refreshonResume) {
            refreshData()
        }
    }

    private fun refreshData() {
        // Before bindAdapter has run, adapter is an uninitialized lateinit, so this throws and
        // ends up in the catch. The catch only dismisses the dialog when it is showing and the
        // activity is not finishing.
        try {
            rv_podcast_list.adapter = adapter
            adapter.notifyDataSetChanged()
        }catch (e: Exception){
            if (progressDialogAsync.isShowing && activity?.isFinishing != null && !activity?.isFinishing!!) {
                progressDialogAsync.dismiss()
                swipe_refresh.isRefreshing = false
            }
        }
    }

    private fun getHomeData() {
        // When offline, only the error text is set and no request is made.
        if (Helper.isConnected(activity)) {
            getPodcastHomeList()
        } else {
            binding?.tvError?.setText(getString(R.string.No_internet))
        }
    }

    private fun getPodcastHomeList() {
        try{
            swipe_refresh.isRefreshing = true
            progressDialogAsync.show()
            val thirdpartyPodcastBaseUrl =
                ZalriraApplication.getInstance().mJsonFile?.items?.thirdparty_podcast_base_url
            // Uses thirdparty_podcast_base_url if it is non-empty. Null and empty values both fall
            // back to AppPrefences.OMNY_BASE_URL.
            var baseUrl = if (thirdpartyPodcastBaseUrl != null) {
                if (!ZalriraApplication.getInstance().mJsonFile?.items?.thirdparty_podcast_base_url.isNullOrEmpty()) {
                    ZalriraApplication.getInstance().mJsonFile?.items?.thirdparty_podcast_base_url
                } else {
                    AppPrefences.OMNY_BASE_URL
                }
            } else {
                AppPrefences.OMNY_BASE_URL
            }
            val thirdpartyPodcastProgramUrl =
                ZalriraApplication.getInstance().mJsonFile?.items?.thirdparty_podcast_program_url
            // The request path is the configured program URL plus "programs/", or
            // OMNY_PROGRAM_SUB_URL plus "programs/". Null and empty values both fall back, and the
            // path is resolved against baseUrl.
            var podcastProgramsUrl = if (thirdpartyPodcastProgramUrl != null) {
                if (!ZalriraApplication.getInstance().mJsonFile?.items?.thirdparty_podcast_program_url.isNullOrEmpty()) {
                    "${ZalriraApplication.getInstance().mJsonFile?.items?.thirdparty_podcast_program_url}programs/"
                } else {
                    "${Constant.AppPrefences.OMNY_PROGRAM_SUB_URL}programs/"
                }
            } else {
                Constant.AppPrefences.OMNY_PROGRAM_SUB_URL + "programs/"
            }

            val apiService: PodcastService =
                RestHttpApiClient.getClient(baseUrl, "").create(PodcastService::class.java)
            val call: Call<PodcastMainResponse?> =
                apiService.getPodcastPrograms(podcastProgramsUrl)
            call.enqueue(object : Callback<PodcastMainResponse?> {
                override fun onResponse(
                    call: Call<PodcastMainResponse?>,
                    response: Response<PodcastMainResponse?>
                ) {
                    if (response.isSuccessful) {
                        val programResponse: ArrayList<Program>? =
                            ArrayList<Program>()
                        val featuredData: ArrayList<Program>? =
                            ArrayList<Program>()
                        val newPodcastData: ArrayList<Program>? =
                            ArrayList<Program>()

                        val dataResponse: ArrayList<Program>? =
                            ArrayList<Program>()
                        // A missing or empty Programs list shows the no-data text and stops the
                        // refresh indicator.
                        if (response.body()?.Programs != null && response.body()?.Programs
                                ?.isNotEmpty() == true
                        ) {
                            // A program whose Id matches the fixed ID is marked Featured. Every
                            // other program is marked Category: those with a non-null
                            // SocialTwitter go straight into programsList, and the rest wait in
                            // newPodcastData so they are appended after them.
                            programResponse?.addAll(response.body()?.Programs!!)

                            // split the programs into the featured program and the category programs
                            programResponse!!.forEach { program: Program ->
                                if (program.Id.equals("ccdc3f8a-a693-40a7-b3f4-ac7700d61b5a")) {
                                    program.type = "Featured"
                                    featuredData!! += program
                                } else {
                                    if (program.SocialTwitter != null) {
                                        program.type = "Category"
                                        programsList += program
                                    } else {
                                        program.type = "Category"
                                        newPodcastData!! += program
                                    }
                                }
                            }
                                if (featuredData!!.isNotEmpty()) {
                                    // Only the first featured program is fetched; that request's
                                    // callback binds the adapter.
                                    getPodcastFeaturedClips(featuredData.get(0)) //get Featured Data
                                }
                                if (newPodcastData!!.isNotEmpty()) {
                                    programsList.addAll(newPodcastData)
                                }
                                if (dataResponse!!.isNotEmpty()) {
                                    dataResponse.removeAt(0)
                                    programsList.addAll(dataResponse)
                                }
                                if (featuredData.isEmpty()) {
                                    // Without a featured program no callback binds the adapter,
                                    // so the categories are bound here.
                                    mHashMAp["Category"] = programsList
                                    bindAdapter()
                                }
                            // An empty category list shows the no-data text. If a featured program
                            // was found, its clip request still goes ahead.
                            if (programsList.size <= 0) {
                                binding?.tvError?.setText(R.string.no_data_available)
                            }
                        } else {
                            swipe_refresh.isRefreshing = false
                            binding?.tvError?.setText(R.string.no_data_available)
                        }
                        progressDialogAsync.dismiss()
                    } else {
                        progressDialogAsync.dismiss()
                        swipe_refresh.isRefreshing = false
                        binding?.tvError?.setText(R.string.no_data_available)
                    }
                }

                override fun onFailure(call: Call<PodcastMainResponse?>, t: Throwable) {
                    progressDialogAsync.dismiss()
                    swipe_refresh.isRefreshing = false
                    binding?.tvError?.setText(R.string.no_data_available)
                    Log.e(TAG, "Unable to get data - ${t.message}")
                }
            })
        }catch (e: Exception){
            // Exceptions thrown while building or enqueuing the request are handled the same way
            // as a network failure.
            progressDialogAsync.dismiss()
            swipe_refresh.isRefreshing = false
            binding?.tvError?.setText(R.string.no_data_available)
            Log.e(TAG, "Unable to get data - ${e.message}")
        }

    }

    private fun getPodcastFeaturedClips(program: Program) {
        progressDialogAsync.show()
        // The path is a fixed prefix, then the program's DefaultPlaylistId, then "/clips". It is
        // resolved against a base URL chosen by the same rule as in getPodcastHomeList.
        val podcastProgramFeaturedClips =
            "fef3bf7a-5ab6-4c89-b228-ac52003f99c5/playlists/${program?.DefaultPlaylistId}/clips"
        val featuredBaseUrl =
            if (ZalriraApplication.getInstance().mJsonFile?.items?.thirdparty_podcast_base_url != null) {
                if (!ZalriraApplication.getInstance().mJsonFile?.items?.thirdparty_podcast_base_url.isNullOrEmpty()) {
                    ZalriraApplication.getInstance().mJsonFile?.items?.thirdparty_podcast_base_url
                } else {
                    AppPrefences.OMNY_BASE_URL
                }
            } else {
                AppPrefences.OMNY_BASE_URL
            }
        val apiService1: PodcastService =
            RestHttpApiClient.getClient(featuredBaseUrl, "").create(PodcastService::class.java)
        val call1: Call<PodcastResponseNew?> =
            apiService1.getSinglePodcastResponseNew(podcastProgramFeaturedClips)
        call1.enqueue(object : Callback<PodcastResponseNew?> {
            override fun onResponse(
                call: Call<PodcastResponseNew?>,
                response: Response<PodcastResponseNew?>
            ) {
                if (response.isSuccessful) {
                    if (response.body()?.Clips != null && response.body()?.Clips
                            ?.isNotEmpty() == true
                    ) {
                        val ads = ArrayList<Any>()
                        val clipList1: ArrayList<PodcastDoc>? = response.body()?.Clips
                        // Only indexes 0 to 3 are kept. For example, a 10-clip response adds 4
                        // clips to clipList.
                        for ((index, clip: PodcastDoc) in clipList1!!.withIndex()) {
                            if (index < 4){
                                clipList.add(clip)
                            }
                        }
                        // The Ad section always holds exactly one AdsBanner.
                        ads.add(AdsBanner())
                        if (clipList.size > 0) {
                            try {
                                // Categories are ordered ascending by socialTwitter parsed as Int;
                                // programs without a numeric socialTwitter go last.
                                programsList.sortWith(compareBy<Program, Int?>(nullsLast<Int>()) {
                                    // Example: SocialTwitter values "10", null, "2" and "x" sort
                                    // to "2" and "10" first. The null and "x" programs follow in
                                    // their earlier relative order, because the sort is stable.
                                    it.SocialTwitter?.toIntOrNull()
                                })
                            }catch (e: Exception){}
                            // The featured clips, the categories and the ad are stored here, and
                            // the adapter is then bound over the map.
                            mHashMAp["Featured"] = clipList
                            mHashMAp["Category"] = programsList
                            mHashMAp["Ad"] = ads
                            bindAdapter()
                        } else {
                            binding?.tvError?.setText(R.string.no_data_available)
                        }

                    } else {
                        swipe_refresh.isRefreshing = false
                        binding?.tvError?.setText(R.string.no_data_available)
                    }
                    progressDialogAsync.dismiss()
                }
            }

            override fun onFailure(call: Call<PodcastResponseNew?>, t: Throwable) {
                progressDialogAsync.dismiss()
                swipe_refresh.isRefreshing = false
                binding?.tvError?.setText(R.string.no_data_available)
                Log.e(TAG, "Unable to get data - ${t.message}")
            }
        })

    }

    private fun getPodcastListingClips(program: Program) {
        // Captures the load generation current at request time. If a refresh happens before the
        // response, the response is discarded.
        val generation = mLoadGeneration
        // Only a null configured base URL falls back here. An empty string is used as it is.
        val baseUrl =
            ZalriraApplication.getInstance().mJsonFile?.items?.thirdparty_podcast_base_url
                ?: AppPrefences.OMNY_BASE_URL
        // The configured program URL is used only when both subscriptionPackageUrlNew and
        // thirdparty_podcast_program_url are non-null. Otherwise OMNY_PROGRAM_SUB_URL is used.
        val podcastProgramCategoryPlaylistId = if (ZalriraApplication.getInstance().mJsonFile?.items?.subscriptionPackageUrlNew != null && ZalriraApplication.getInstance().mJsonFile?.items?.thirdparty_podcast_program_url != null) {
            "${ZalriraApplication.getInstance().mJsonFile?.items?.thirdparty_podcast_program_url}playlists/${program?.DefaultPlaylistId}/clips"
        } else {
            "${Constant.AppPrefences.OMNY_PROGRAM_SUB_URL}playlists/${program?.DefaultPlaylistId}/clips"
        }



        val apiService1: PodcastService =
            RestHttpApiClient.getClient(baseUrl, "").create(PodcastService::class.java)
        val call1: Call<PodcastResponseNew?> =
            apiService1.getSinglePodcastResponseNew(podcastProgramCategoryPlaylistId)
        call1.enqueue(object : Callback<PodcastResponseNew?> {
            override fun onResponse(
                call: Call<PodcastResponseNew?>,
                response: Response<PodcastResponseNew?>
            ) {
                // A stale response returns before touching loadingLoadMore or the indicator. The
                // next bindAdapter after the refresh clears the flag.
                if (generation != mLoadGeneration) return
                if (response.isSuccessful()) {
                    val clipList1 = ArrayList<PodcastDoc>()
                    if (response.body() != null && response.body()?.Clips != null) {
                        for ((index, clip: PodcastDoc) in (response.body()
                            ?.Clips!!).withIndex()) {
                            // Keeps the first seven clips. Each one is tagged with its program's
                            // name, description, Id and DefaultPlaylistId, so a clip row knows
                            // which category it came from.
                            if (index < 7) {
                                clip.CategoryName = program.Name
                                clip.CategoryDescription = program.Description
                                clip.CategoryId = program.Id
                                clip.CategoryDefaultId = program.DefaultPlaylistId
                                clipList1.add(clip)
                            }
                        }
                    }

                    if (!clipList1.isEmpty()) {
                        // Keyed by playlist ID. An empty result adds no section, and a repeated ID
                        // replaces the clips but keeps the entry's original position in the map.
                        mHashMAp[program.DefaultPlaylistId] = clipList1
                    }

                    // The adapter is notified even when nothing was added.
                    adapter.notifyDataSetChanged()
                }
                swipe_refresh.isRefreshing = false
                // Clears the flag so that the next scroll near the end can request another
                // category.
                loadingLoadMore = false
            }

            override fun onFailure(call: Call<PodcastResponseNew?>, t: Throwable) {
                swipe_refresh.isRefreshing = false
                loadingLoadMore = false
                Log.e(TAG, "Failed to load more data: ${t.message}")
            }
        })
    }

    private fun getLoadDataOtherCategory() {
        // Fetches one category per call. For example, with 3 categories, indexes 0, 1 and 2 are
        // requested, and the fourth call only clears the flag, which ends paging.
        if (mLoadMoreIndex < mTotlaSize) {
            val model = programsList[mLoadMoreIndex]
            getPodcastListingClips(model)
            // The index advances as soon as the request is enqueued, not when it succeeds, so a
            // failed category is not requested again.
            mLoadMoreIndex++
        } else {
            loadingLoadMore = false
        }
    }

    /**
     * Bind Adapter
     */
    private fun bindAdapter() {
        // The paging limit is fixed here. Categories added to programsList later count only after
        // the next bind.
        mTotlaSize = programsList.size
        // A new adapter is built on each bind, with listeners that do nothing.
        adapter = PodcastHomeAdapter(activity, mHashMAp,
            object : PodcastHomeAdapter.OnReadMoreClickedListener {
                override fun OnReadMoreClicked(clipFeteched: List<Any>, position: Int) {
                }
            },
            object : PodcastHomeAdapter.OnSeriesCategoryClickedListener {
                override fun OnSeriesCategoryClicked(clipFeteched: List<Any>, position: Int) {
                }
            })
        rv_podcast_list.setLayoutManager(LinearLayoutManager(activity))

        // The first category is requested right away. Its callback notifies the adapter once the
        // clips arrive.
        getLoadDataOtherCategory()

        if (mLoadMoreIndex <= mTotlaSize) {
            rv_podcast_list.setAdapter(adapter)
            swipe_refresh.isRefreshing = false
        }
        adapter.notifyDataSetChanged()
        // Clearing the flag is what enables scroll-driven paging after the first bind.
        loadingLoadMore = false
    }

    companion object {
        /**
         * Tag used for every log line in this class.
         */
        const val TAG = "FragmentPodcastHome"
    }
}
