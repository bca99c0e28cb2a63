/*
 * Shows one photo gallery as a vertical, snapping list of images with captions over a blurred
 * backdrop. onViewCreated sets up the list and takes a Docs entry from GlobalList at the index
 * passed in the arguments. Each onResume clears the image state and fetches that entry's gallery
 * by mID. The first returned Doc is expanded by setData into parallel image and caption lists for
 * the adapter. Scroll-idle events and visibility changes update the "n/total" counter and send
 * analytics through sendGA, which reads the same doc and position fields.
 */
package com.branorex.zalrira.android.activity.photogallery.adapter.fragment

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.branorex.zalrira.android.activity.ZalriraApplication
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.Doc
import com.branorex.zalrira.android.activity.data.model.Docs
import com.branorex.zalrira.android.activity.data.model.PhotoGalleryResponse
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory
import com.branorex.zalrira.android.activity.databinding.FragmentGalleryBinding
import com.branorex.zalrira.android.activity.network.Apiinterface.PhotoGalleryService
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient
import com.branorex.zalrira.android.activity.photogallery.adapter.AdapterPhotoGalleryDetail
import com.branorex.zalrira.android.activity.photogallery.adapter.activity.ActivityPhotoGallery
import com.branorex.zalrira.android.activity.singleton.GlobalList
import com.branorex.zalrira.android.activity.ui.activity.NewsDetailsActivity
import com.branorex.zalrira.android.activity.utils.BlurImage
import com.branorex.zalrira.android.activity.utils.Constant
import com.branorex.zalrira.android.activity.utils.Helper
import com.branorex.zalrira.android.activity.utils.SnapHelperOneByOne
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class FragmentNewsGalleryDetail : Fragment() {

    private var binding: FragmentGalleryBinding? = null
    /**
     * Total number of images, parsed from doc.imgCount in setData and used as the denominator of
     * the page counter.
     */
    private var imgCount: Int = 0

    /**
     * Parallel to summary: index i holds the file and caption of gallery image i+1, and both are
     * cleared in onResume before each refetch.
     */
    private val images = ArrayList<String?>()
    private val summary = ArrayList<String?>()
    private var currentImage = "1"
    /**
     * Index into GlobalList data, read from ARG_SECTION_NUMBER, and compared with the host
     * activity's selected tab.
     */
    private var clickPos: Int = 0


    /**
     * Zero-based adapter position last reported to analytics, so the scroll listener sends an
     * event only when the visible item actually changes.
     */
    var position: Int = 0
    private var string: String = ""
    lateinit private var mFirebaseAnalytics: FirebaseAnalytics

    private lateinit var mHomeJSON: RootJsonCategory
    /**
     * Holds only the first Doc of the latest response and is rebuilt on every successful fetch.
     */
    var photoGalleryList: ArrayList<Doc>? = null
    private var doc: Doc? = null
    /**
     * Starts as an empty Docs and is replaced in onViewCreated when arguments and GlobalList data
     * are present; getSingleData uses its mID.
     */
    private var bean = Docs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentGalleryBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getSingleData needs mHomeJSON for the base URL, so it has to be assigned here before
        // onResume triggers the fetch.
        mHomeJSON = ZalriraApplication.getInstance().mJsonFile
        binding?.rvPhotoGallery?.setHasFixedSize(true)
        val helper = SnapHelperOneByOne()
        binding?.rvPhotoGallery?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        helper.attachToRecyclerView(binding?.rvPhotoGallery)
        binding?.rvPhotoGallery?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the counter and analytics are
                // updated only once scrolling has settled, not on every intermediate frame.
                if (newState == 0) {
                    if (position != currentItem) {
                        position = currentItem
                        sendGA()
                    }

                    // For example, settling on adapter position 2 of a 5-image gallery shows
                    // "3/5".
                    string = (position + 1).toString() + "/" + imgCount
                    binding?.fgTvCurrentPages?.text = string
                }
            }
        })

        val b = arguments
        if (b != null) {
            // getInstance stores the page index under ARG_SECTION_NUMBER, and it selects which
            // GlobalList entry this page shows.
            clickPos = b.getInt(ARG_SECTION_NUMBER)
            if (GlobalList.getInstance().data != null) {
                // The entry at clickPos must be a Docs, or the cast throws ClassCastException.
                bean = GlobalList.getInstance().data[clickPos] as Docs
            }
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (isAdded && activity != null) {
            // The analytics client is created only while attached; sendGA passes it to
            // sendEventGalleryDetail.
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        }
        // The cast assumes the host is NewsDetailsActivity and throws ClassCastException under any
        // other activity.
        val selectedTabPosition: Int = (requireActivity() as NewsDetailsActivity).mSelectedTabPosition
        // The activity is told it shows a gallery only when this page is the selected tab and
        // liveblog equals "Gallery", ignoring case.
        if (bean.liveblog.equals("Gallery", ignoreCase = true) && selectedTabPosition == clickPos) {
            (requireActivity() as NewsDetailsActivity).isGalleryArticle(true)
        }
    }


    /**
     * Shows the progress bar and asynchronously requests the gallery detail feed for the given id,
     * passed as the key query parameter and resolved against the configured base URL. A non-empty
     * result flows through bindDataToAdapter into setData.
     */
    private fun getSingleData(id: String) {

        binding?.fgProgress?.visibility = View.VISIBLE

        val baseUrl: String = mHomeJSON.items.baseUrl

        val url: String = ("ZalriraApsFeeds/feed/apps/ver4.0/photogallery/"
                + "zalriraJsonPhotogalleryDetailFeed.jsp" + "?key=" + id)

        val retrofit: Retrofit? = RestHttpApiClient.getClient(baseUrl)

        val apiService = retrofit!!.create(PhotoGalleryService::class.java)
        val call = apiService.getSinglePhotoGallery(url)
        call.enqueue(object : Callback<PhotoGalleryResponse> {

            override fun onResponse(call: Call<PhotoGalleryResponse>, response: Response<PhotoGalleryResponse>) {
                // The callback can arrive after the fragment is detached, when getString and
                // activity would no longer work, so the result is dropped.
                if (!isAdded) return
                binding?.fgProgress?.visibility = View.GONE
                // A non-successful HTTP status only hides the progress bar and shows no message.
                if (response.isSuccessful) {

                    val photoGalleryResponse = response.body()

                    val docs = photoGalleryResponse?.responses?.docs as ArrayList<Doc>?

                    if (docs != null && docs.size > 0) {
                        photoGalleryList = ArrayList()
                        // Only the first Doc is kept, even if the feed returns several.
                        photoGalleryList?.add(docs[0])
                        bindDataToAdapter()
                    } else {
                        Toast.makeText(activity, getString(R.string.no_match_found), Toast.LENGTH_LONG).show()
                    }
                }
            }

            // Network or parse failures hide the progress bar and log the message, leaving the
            // list as it was.
            override fun onFailure(call: Call<PhotoGalleryResponse>, t: Throwable) {
                binding?.fgProgress?.visibility = View.GONE
                Log.e(ActivityPhotoGallery.TAG, "Unable to get response - " + t.message)
            }
        })

    }

    /**
     * photoGalleryList has just been filled with one element, so it[0] is the Doc that setData
     * renders.
     */
    private fun bindDataToAdapter() {
        photoGalleryList?.let {
            doc = it[0]
            setData()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Pager visibility callback: a page becoming visible while attached counts as a gallery
        // view for analytics.
        if (isVisibleToUser && activity != null) {
            sendGA()
        }
    }

    override fun onResume() {
        super.onResume()
        // setData appends to these lists, so they are emptied before each refetch to keep a resume
        // from duplicating images.
        images.clear()
        summary.clear()
        imgCount = 0

        if (bean != null) {
            // Refetches on every resume using the id of the entry taken from GlobalList.
            getSingleData(bean.mID)
        } else {
            if (arguments != null && GlobalList.getInstance().data != null) bean = GlobalList.getInstance().data[clickPos] as Docs
        }


    }

    /**
     * Turns the numbered imgfileN and summaryN fields of doc into the two lists, installs the
     * adapter, resets the counter to "1/total" and loads the blurred background.
     */
    private fun setData() {

        // toInt throws NumberFormatException if imgCount is not a plain integer string.
        imgCount = doc!!.imgCount.toInt()
        currentImage = "1"
        string = "$currentImage/$imgCount"
        binding?.fgTvCurrentPages?.text = string


        // For example, an imgCount of 3 adds imgfile1–3 and summary1–3 in order. A count of 0 runs
        // no iterations. Indices above 25 match no branch, so they add nothing.
        for (i in 1..imgCount) {
            when (i) {
                1 -> {
                    images.add(doc!!.imgfile1)
                    summary.add(doc!!.summary1)
                }

                2 -> {
                    images.add(doc!!.imgfile2)
                    summary.add(doc!!.summary2)
                }
                3 -> {
                    images.add(doc!!.imgfile3)
                    summary.add(doc!!.summary3)
                }
                4 -> {
                    images.add(doc!!.imgfile4)
                    summary.add(doc!!.summary4)
                }
                5 -> {
                    images.add(doc!!.imgfile5)
                    summary.add(doc!!.summary5)
                }
                6 -> {
                    images.add(doc!!.imgfile6)
                    summary.add(doc!!.summary6)
                }
                7 -> {
                    images.add(doc!!.imgfile7)
                    summary.add(doc!!.summary7)
                }
                8 -> {
                    images.add(doc!!.imgfile8)
                    summary.add(doc!!.summary8)
                }
                9 -> {
                    images.add(doc!!.imgfile9)
                    summary.add(doc!!.summary9)
                }
                10 -> {
                    images.add(doc!!.imgfile10)
                    summary.add(doc!!.summary10)
                }
                11 -> {
                    images.add(doc!!.imgfile11)
                    summary.add(doc!!.summary11)
                }
                12 -> {
                    images.add(doc!!.imgfile12)
                    summary.add(doc!!.summary12)
                }
                13 -> {
                    images.add(doc!!.imgfile13)
                    summary.add(doc!!.summary13)
                }
                14 -> {
                    images.add(doc!!.imgfile14)
                    summary.add(doc!!.summary14)
                }
                15 -> {
                    images.add(doc!!.imgfile15)
                    summary.add(doc!!.summary15)
                }
                16 -> {
                    images.add(doc!!.imgfile16)
                    summary.add(doc!!.summary16)
                }
                17 -> {
                    images.add(doc!!.imgfile17)
                    summary.add(doc!!.summary17)
                }
                18 -> {
                    images.add(doc!!.imgfile18)
                    summary.add(doc!!.summary18)
                }
                19 -> {
                    images.add(doc!!.imgfile19)
                    summary.add(doc!!.summary19)
                }
                20 -> {
                    images.add(doc!!.imgfile20)
                    summary.add(doc!!.summary20)
                }
                21 -> {
                    images.add(doc!!.imgfile21)
                    summary.add(doc!!.summary21)
                }
                22 -> {
                    images.add(doc!!.imgfile22)
                    summary.add(doc!!.summary22)
                }
                23 -> {
                    images.add(doc!!.imgfile23)
                    summary.add(doc!!.summary23)
                }
                24 -> {
                    images.add(doc!!.imgfile24)
                    summary.add(doc!!.summary24)
                }
                25 -> {
                    images.add(doc!!.imgfile25)
                    summary.add(doc!!.summary25)
                }
            }
        }

        // The adapter gets the lists, the title and imgCount, and its item click callback is
        // empty, so taps on images do nothing here.
        val adapterPhotoGalleryDetail = AdapterPhotoGalleryDetail(this.images, this.summary, doc!!.title, imgCount,
                object : AdapterPhotoGalleryDetail.OnItemClickListener {
                    override fun onClick(position: Int) {}
                })

        binding?.rvPhotoGallery?.adapter = adapterPhotoGalleryDetail


        try {
            // The first image, prefixed by BASE_URL_IMAGE, is blurred with fastblur(bitmap, 1f,
            // 80) into the background view. If loading fails, news_list_image is shown instead.
            Picasso.get()
                    .load(Constant.AppPrefences.BASE_URL_IMAGE + doc?.imgfile1)
                    .placeholder(R.drawable.background_image1)
                    .error(R.drawable.background_image1)
                    .into(object : Target {
                        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                            binding?.rpdIvBlur?.setImageBitmap(BlurImage.fastblur(bitmap, 1f, 80))
                        }

                        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                            binding?.rpdIvBlur?.setImageResource(R.mipmap.news_list_image)
                        }

                        override fun onPrepareLoad(placeHolderDrawable: Drawable) {
                        }
                    })
        } catch (e: Exception) {

        }

        Log.e(TAG, doc!!.title)
    }

    /**
     * Builds a Picasso Target that blurs the loaded bitmap with fastblur(bitmap, 1f, 50) into the
     * background, or shows news_list_image on failure.
     */
    private fun blurEffect(): Target {
        return object : Target {
            override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                binding?.rpdIvBlur?.setImageBitmap(BlurImage.fastblur(bitmap, 1f, 50))
            }

            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                binding?.rpdIvBlur?.setImageResource(R.mipmap.news_list_image)
            }

            override fun onPrepareLoad(placeHolderDrawable: Drawable) {
            }
        }
    }

    private val currentItem: Int
        get() {
            // The cast assumes the LinearLayoutManager installed in onViewCreated.
            val layoutManager = binding?.rvPhotoGallery?.layoutManager as LinearLayoutManager
            // The last fully visible row is treated as the current image, because the list snaps
            // to show one image at a time.
            return layoutManager.findLastCompletelyVisibleItemPosition()
        }

    /**
     * Builds a map from custom-dimension index to value and sends it as "gallery_detail_scroll":
     * slot 3 "Gallery", slot 10 the doc id, and slot 4 the language. After that a Firebase gallery
     * event is sent once doc is loaded.
     */
    private fun sendGA() {

        if (activity != null) {
            val map = HashMap<Int, String>()
            map[1] = ""
            map[2] = ""
            map[3] = "Gallery"
            // Before the first response arrives, doc is null and the id dimension is sent as an
            // empty string.
            map[10] = doc?.id ?: ""
            // A stored language preference of 1 maps to "English", and any other value maps to
            // "Hindi".
            if (Helper.getIntValueFromPrefs(activity, Constant.AppPrefences.PREFERRED_LANGUAGE) == 1) {
                map[4] = "English"
                Helper.sendCustomDimensiontoGA(activity, "gallery_detail_scroll", map, "page_url")
            } else {
                map[4] = "Hindi"
                Helper.sendCustomDimensiontoGA(activity, "gallery_detail_scroll", map, "page_url")
            }

            if (doc != null) {
                Helper.sendEventGalleryDetail(activity, doc, mFirebaseAnalytics)
            }
        }
    }

    companion object {

        const val TAG = "FragmentNewsGallery"

        const val SUBCAT_NAME = "subcategory_name"
        const val ARG_SECTION_NUMBER = "section_number"
        const val ARG_CONTEXT = "context"
        const val BASE_URL_IDENTIFICATION = "base_url_identification"

        /**
         * Only sectionNumber is put into the arguments, and onViewCreated reads it back as the
         * GlobalList index for this page.
         */
        fun getInstance(context: Context, sectionNumber: Int, categoryNameEn: String): FragmentNewsGalleryDetail {
            val fragment = FragmentNewsGalleryDetail()
            val args = Bundle()
            args.putInt(ARG_SECTION_NUMBER, sectionNumber)
            fragment.arguments = args
            return fragment
        }
    }
}
