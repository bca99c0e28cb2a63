/*
 * Shows one Doc's pictures two ways from the same images and summary lists: a vertical
 * RecyclerView that snaps one item at a time, and a ViewPager of child page fragments. The Doc
 * comes in as a Parcelable argument set by getInstance and is read in onViewCreated. onResume
 * empties the lists and, once a Doc is held, calls setData to refill them, install both adapters
 * and attach the page listener. The "n/total" text in fgTvCurrentPages is updated when the list
 * settles or a page is selected, and sendGA reports an analytics event when the shown item
 * changes.
 */
package com.branorex.zalrira.android.activity.photogallery.adapter.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.branorex.zalrira.android.activity.data.model.Doc
import com.branorex.zalrira.android.activity.databinding.FragmentGalleryNewBinding
import com.branorex.zalrira.android.activity.photogallery.adapter.AdapterPhotoGalleryDetailNew
import com.branorex.zalrira.android.activity.photogallery.adapter.activity.ActivityPhotoGallery
import com.branorex.zalrira.android.activity.photogallery.adapter.activity.ActivityPhotoGalleryNew
import com.branorex.zalrira.android.activity.photogallery.fragment.FragmentVPGalleryDetailNew
import com.branorex.zalrira.android.activity.utils.Constant
import com.branorex.zalrira.android.activity.utils.Helper
import com.branorex.zalrira.android.activity.utils.SnapHelperOneByOne
import java.util.ArrayList
import java.util.HashMap

class FragmentGalleryDetailNew : Fragment(){

    /**
     * Null until read from the arguments; setData, sendGA and the pager's getItem all dereference
     * it with !!, so they may only run after it is set.
     */
    private var doc: Doc? = null
    /**
     * Index of the last fully visible list item as of the last idle scroll; starts at 0 and is
     * compared with currentItem so that sendGA fires only when that index changes.
     */
    var position = 0

    companion object{
        val TAG: String = "FragmentGalleryDetailNew"
        /**
         * Stores the Doc under the key "doc", which onViewCreated and onResume read back.
         */
        fun getInstance(doc: Doc?): FragmentGalleryDetailNew {
            var fgdn:FragmentGalleryDetailNew = FragmentGalleryDetailNew()
            var bundle: Bundle = Bundle()
            bundle.putParcelable("doc", doc)
            fgdn.arguments = bundle
            return fgdn
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through ?., so calls
     * outside that window do nothing.
     */
    private var binding: FragmentGalleryNewBinding? = null
    /**
     * Parallel to summary: index i holds imgfile(i+1) and summary(i+1). Both adapters are handed
     * these same list objects.
     */
    private var images: ArrayList<String?> = ArrayList()
    private val summary: ArrayList<String?> = ArrayList()
    private var currentImage: String = "1"
    /**
     * Total picture count from the Doc, used as the denominator of the counter text.
     */
    private var imgCount = 0
    private var string = ""
    private var pagerAdapter: PagerAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentGalleryNewBinding.inflate(inflater, container, false)
         return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.rvPhotoGallery?.setHasFixedSize(true)
        // The list starts hidden, so the ViewPager is what is shown.
        binding?.rvPhotoGallery?.visibility = View.GONE
        // A LinearSnapHelper subclass; once attached, a fling settles on a single item instead of
        // coasting.
        var snapHelper: LinearSnapHelper = SnapHelperOneByOne()
        binding?.rvPhotoGallery?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        snapHelper.attachToRecyclerView(binding?.rvPhotoGallery)

        binding?.rvPhotoGallery?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Acting only once scrolling stops keeps the counter and analytics from firing for
                // every position passed along the way.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Example: settling on the third item gives currentItem 2; position moves from
                    // 0 to 2, one event is sent, and the text reads "3/10" for ten pictures.
                    // currentItem is -1 when no item is fully visible, which would show "0/10".
                    if (position != currentItem) {
                        position = currentItem
                        sendGA()
                    }
                    string = (position + 1).toString() + "/" + imgCount
                    binding?.fgTvCurrentPages?.text = string
                }
            }
        })

        // On first display this sets doc, so the first onResume finds it and calls setData.
        if (arguments != null) {
            doc = arguments?.getParcelable<Doc>("doc")!!
            Log.e(TAG, "Data " + doc!!.title)
        }

    }
    override fun onResume() {
        super.onResume()
        // setData appends, so clearing first keeps the lists from doubling on each return to this
        // fragment.
        images.clear()
        summary.clear()
        imgCount = 0
        if (doc != null) {
            setData()
        } else if (arguments != null) {
            doc = arguments?.getParcelable<Doc>("doc")!!
            Log.e(TAG, "Data " + doc!!.title)
        }
    }

    private fun setData() {
        // The loop runs 1..imgCount, so a count of 0 or less leaves both lists empty, and counts
        // past 25 add nothing beyond the 25th entry.
        imgCount = doc!!.imgCount.toInt()
        currentImage = "1"
        string = "$currentImage/$imgCount"
        binding?.fgTvCurrentPages?.text = string
        // Doc holds its images and summaries in numbered fields, at most 25
        for (i in 1..imgCount) {
            // Number i picks field i and lands at list index i-1; for imgCount 3, images becomes
            // [imgfile1, imgfile2, imgfile3].
            when (i) {
                1 -> {
                    images.add(doc?.imgfile1)
                    summary.add(doc?.summary1)
                }
                2 -> {
                    images.add(doc?.imgfile2)
                    summary.add(doc?.summary2)
                }
                3 -> {
                    images.add(doc?.imgfile3)
                    summary.add(doc?.summary3)
                }
                4 -> {
                    images.add(doc?.imgfile4)
                    summary.add(doc?.summary4)
                }
                5 -> {
                    images.add(doc?.imgfile5)
                    summary.add(doc?.summary5)
                }
                6 -> {
                    images.add(doc?.imgfile6)
                    summary.add(doc?.summary6)
                }
                7 -> {
                    images.add(doc?.imgfile7)
                    summary.add(doc?.summary7)
                }
                8 -> {
                    images.add(doc?.imgfile8)
                    summary.add(doc?.summary8)
                }
                9 -> {
                    images.add(doc?.imgfile9)
                    summary.add(doc?.summary9)
                }
                10 -> {
                    images.add(doc?.imgfile10)
                    summary.add(doc?.summary10)
                }
                11 -> {
                    images.add(doc?.imgfile11)
                    summary.add(doc?.summary11)
                }
                12 -> {
                    images.add(doc?.imgfile12)
                    summary.add(doc?.summary12)
                }
                13 -> {
                    images.add(doc?.imgfile13)
                    summary.add(doc?.summary13)
                }
                14 -> {
                    images.add(doc?.imgfile14)
                    summary.add(doc?.summary14)
                }
                15 -> {
                    images.add(doc?.imgfile15)
                    summary.add(doc?.summary15)
                }
                16 -> {
                    images.add(doc?.imgfile16)
                    summary.add(doc?.summary16)
                }
                17 -> {
                    images.add(doc?.imgfile17)
                    summary.add(doc?.summary17)
                }
                18 -> {
                    images.add(doc?.imgfile18)
                    summary.add(doc?.summary18)
                }
                19 -> {
                    images.add(doc?.imgfile19)
                    summary.add(doc?.summary19)
                }
                20 -> {
                    images.add(doc?.imgfile20)
                    summary.add(doc?.summary20)
                }
                21 -> {
                    images.add(doc?.imgfile21)
                    summary.add(doc?.summary21)
                }
                22 -> {
                    images.add(doc?.imgfile22)
                    summary.add(doc?.summary22)
                }
                23 -> {
                    images.add(doc?.imgfile23)
                    summary.add(doc?.summary23)
                }
                24 -> {
                    images.add(doc?.imgfile24)
                    summary.add(doc?.summary24)
                }
                25 -> {
                    images.add(doc?.imgfile25)
                    summary.add(doc?.summary25)
                }
                else -> {
                }
            }
        }
        // A tap on any item asks the host, cast to ActivityPhotoGalleryNew, to toggle its toolbar.
        var adapter: AdapterPhotoGalleryDetailNew = AdapterPhotoGalleryDetailNew(images, summary, doc!!.title, imgCount,object : AdapterPhotoGalleryDetailNew.OnItemClickListener {
            override fun onClick(position: Int) {
                (activity as ActivityPhotoGalleryNew).toolbarVisibility()
            }
        })
        binding?.rvPhotoGallery?.adapter=adapter

        // This uses childFragmentManager, so the page fragments belong to this fragment.
        pagerAdapter=ScreenSlidePagerAdapter(childFragmentManager)
        // Setting the limit to the page count keeps every page fragment alive once it has been
        // created, instead of letting off-screen pages be destroyed.
        binding?.vp2PhotoListing?.setOffscreenPageLimit(images.size)
        binding?.vp2PhotoListing?.adapter = pagerAdapter


        // setData runs on every resume; clearing first stops listeners from piling up and handling
        // each page selection several times.
        binding?.vp2PhotoListing?.clearOnPageChangeListeners()
        binding?.vp2PhotoListing?.addOnPageChangeListener(object :ViewPager.OnPageChangeListener
        {
            override fun onPageScrollStateChanged(state: Int)
            {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // The selected page is compared with the hidden list's last fully visible item, not
            // with the previously selected page; on a mismatch the host reloads its footer ad and
            // an event is sent.
            override fun onPageSelected(position: Int) {
                if(position!=currentItem){
                    (activity as ActivityPhotoGallery).reloadFooterAd()
                    sendGA()
                }

                // Here position is the page index, not the field; page 4 of 10 shows "5/10".
                string = (position + 1).toString() + "/" + imgCount
                binding?.fgTvCurrentPages?.text = string
                Log.e("Page Selected", "" + position)
            }


        })

        Log.e(TAG, doc!!.title)

    }

    private val currentItem: Int
        private get() {
            // Relies on the LinearLayoutManager set in onViewCreated;
            // findLastCompletelyVisibleItemPosition returns -1 when no item is fully on screen.
            val layoutManager = binding?.rvPhotoGallery?.layoutManager as LinearLayoutManager
            return layoutManager.findLastCompletelyVisibleItemPosition()
        }

    /**
     * Builds a custom-dimension map: keys 1 to 3 hold fixed labels, 10 holds the doc id, and 4
     * holds the language. Nothing is sent while the fragment is detached.
     */
    private fun sendGA() {
        if (activity != null) {
            val dimen: HashMap<Int, String> = HashMap()
            dimen[1] = "Gallery"
            dimen[2] = "App Gallery"
            dimen[3] = "App Gallery"
            dimen[10] = doc!!.id

            val language = Helper.getIntValueFromPrefs(activity, Constant.AppPrefences.PREFERRED_LANGUAGE)
            // Preference value 1 gives "English"; any other value, including unset, gives "Hindi".
            // Both branches send the same event name.
            if (language == 1) {
                dimen[4] ="English"
                Helper.sendCustomDimensiontoGA(activity, "gallery_detail_scroll", dimen, "page_url")
            } else {
                dimen[4] ="Hindi"
                Helper.sendCustomDimensiontoGA(activity, "gallery_detail_scroll", dimen, "page_url")
            }
        }
    }

    /**
     * Inner, so each call reads the fragment's current lists and doc. getItem builds a new page
     * fragment from the full lists plus that page's index.
     */
    private inner class ScreenSlidePagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return FragmentVPGalleryDetailNew.newInstance(images, summary, doc!!.title, imgCount, position)!!
        }
        /**
         * The page count follows images.size, which is the number of entries the loop in setData
         * actually added.
         */
        override fun getCount() = images.size
        /**
         * Returning POSITION_NONE makes notifyDataSetChanged treat every page as gone, so pages
         * are rebuilt from the current lists instead of reused.
         */
        override fun getItemPosition(obj: Any) = PagerAdapter.POSITION_NONE
    }
}
