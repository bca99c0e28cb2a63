/*
 * Shows the pictures of one Doc, passed as a parcelable argument, in a vertical snapping
 * RecyclerView and in a ViewPager of child page fragments, with the first picture blurred as the
 * background. onViewCreated reads the Doc from the arguments. onResume then clears the lists and
 * calls setData, which rebuilds them and every adapter and listener. Both scroll paths show an
 * "n/total" counter. When the page changes they ask the host ActivityPhotoGallery to reload its
 * footer ad and send an analytics event, so the fragment must be hosted by that activity or the
 * casts throw.
 */
package com.branorex.zalrira.android.activity.photogallery.adapter.fragment

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.Doc
import com.branorex.zalrira.android.activity.databinding.FragmentGalleryBinding
import com.branorex.zalrira.android.activity.photogallery.adapter.AdapterPhotoGalleryDetail
import com.branorex.zalrira.android.activity.photogallery.adapter.activity.ActivityPhotoGallery
import com.branorex.zalrira.android.activity.photogallery.fragment.FragmentVPGalleryDetail
import com.branorex.zalrira.android.activity.utils.BlurImage
import com.branorex.zalrira.android.activity.utils.Constant
import com.branorex.zalrira.android.activity.utils.Helper
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import java.util.ArrayList
import java.util.HashMap

class FragmentGalleryDetail : Fragment(){
    /**
     * Non-null only between onCreateView and onDestroyView; every later callback reaches the views
     * through safe calls so that it does nothing once the view is gone.
     */
    private var binding:FragmentGalleryBinding?=null
    private var doc: Doc? = null
    private var pagerAdapter: PagerAdapter? = null
    /**
     * Index of the RecyclerView item last settled on, used to tell a real page change from a
     * scroll that settles back on the same item.
     */
    var position: Int = 0
    /**
     * Parallel lists: index i holds imgfile(i+1) and summary(i+1) of the Doc, and entries may be
     * null when those fields are null.
     */
    private val images = ArrayList<String?>()
    private val summary = ArrayList<String?>()
    private var imgCount: Int = 0
    /**
     * Set to "1" by setData and read only when that method builds the first counter text.
     */
    private var currentImage: String = "1"
    private var string: String = ""
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    /**
     * Kept in a field because Picasso holds a Target only weakly, so an unreferenced target could
     * be collected before the image arrives.
     */
    private var blurTarget: Target? = null

    companion object {
        val TAG: String = "FragmentGalleryDetail"
        /**
         * Stores the Doc under the "doc" key that onViewCreated and onResume read; a null Doc
         * makes the non-null assertion in onViewCreated throw.
         */
        fun getInstance(doc: Doc?): FragmentGalleryDetail {
            val fm = FragmentGalleryDetail()
            val bundle= Bundle()
            bundle.putParcelable("doc", doc)
            fm.arguments = bundle
            return fm
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentGalleryBinding.inflate(inflater, container, false)
        return binding?.root!!
    }

    /**
     * Drops the binding so the fragment holds no views after they are destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.rvPhotoGallery?.visibility = View.VISIBLE
        val helper: SnapHelper = PagerSnapHelper()
        binding?.rvPhotoGallery?.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        helper.attachToRecyclerView(binding?.rvPhotoGallery)
        binding?.rvPhotoGallery?.itemAnimator = DefaultItemAnimator()
        binding?.rvPhotoGallery?.isNestedScrollingEnabled = false

        // Counter and analytics are handled only when scrolling stops, so each fling counts once
        // instead of on every scroll frame.
        binding?.rvPhotoGallery?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The ad reload and analytics event fire only when the settled item differs
                    // from the last one, and position is updated before sendGA runs.
                    if (position != getCurrentItem()) {
                        (activity as ActivityPhotoGallery).reloadFooterAd()
                        position = getCurrentItem()
                        sendGA()
                    }
                    // Builds a one-based label, so settling on index 2 of 5 pictures shows "3/5".
                    string = "${position.plus(1)}/$imgCount"
                    binding?.fgTvCurrentPages?.text = string
                }
            }
        })

        // Requires a non-null Doc under "doc"; the non-null assertion throws if it is missing.
        arguments?.let {
            this.doc = it.getParcelable<Doc>("doc")!!
            Log.e(TAG, "Data " + this.doc?.title.toString())
        }
    }

    override fun onResume() {
        super.onResume()
        // setData appends to these lists and onResume runs on every resume, so without clearing
        // them each return to the screen would repeat every picture.
        images.clear()
        summary.clear()
        imgCount = 0
        // If the Doc is still null, it is read from the arguments here, but setData is not called
        // in this pass.
        if (doc != null) {
            setData()
        } else {
            if (arguments != null) {
                this.doc = arguments?.getParcelable<Doc>("doc")!!
                Log.e(TAG, "Data " + this.doc?.title.toString())
            }
        }

    }

    /**
     * Maps the numbered Doc fields into the lists, then builds the RecyclerView adapter, the pager
     * adapter, the page listener and the blurred background, in that order.
     */
    private fun setData() {

        this.imgCount = doc!!.imgCount.toInt()
        currentImage = "1"
        string = "$currentImage/$imgCount"
        binding?.fgTvCurrentPages?.text = string
        // With imgCount 3 the lists become imgfile1..3 and summary1..3, and the counter shows
        // "1/3". Counts above 25 match no branch, so the lists stop at 25 entries while the
        // counter still uses imgCount. A count of 0 leaves both lists empty.
        if (1 <= imgCount) {
            for (fileCount in 1..imgCount) {
                when (fileCount) {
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
                }
            }
        }
        val adapter = AdapterPhotoGalleryDetail(images, summary, doc!!.title, imgCount,
            object : AdapterPhotoGalleryDetail.OnItemClickListener {
                override fun onClick(position: Int) {
                    (activity as ActivityPhotoGallery).toolbarVisibility()
                }
            })
        binding?.rvPhotoGallery?.adapter = adapter

        // Set up the view pager with a PagerAdapter.
        pagerAdapter = ScreenSlidePagerAdapter(childFragmentManager)
        // Keeps every page alive next to the current one. With an empty list the value is 0, which
        // ViewPager raises to its minimum of 1.
        binding?.vp2PhotoListing?.offscreenPageLimit = images.size
        binding?.vp2PhotoListing?.adapter = pagerAdapter
        // setData runs on each resume, so the old listener is removed first; otherwise the
        // listeners would stack up and one page change would reload the ad and send the event
        // several times.
        pageChangeListener?.let { binding?.vp2PhotoListing?.removeOnPageChangeListener(it) }
        pageChangeListener = object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Compares the pager index with the RecyclerView's fully visible item, not with
                // the saved position field, and does not update that field.
                if (position != getCurrentItem()) {
                    (activity as ActivityPhotoGallery).reloadFooterAd()
                    sendGA()
                }
                string = "${position.plus(1)}/$imgCount"
                binding?.fgTvCurrentPages?.text = string
                Log.e("Page Selected", "" + position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }
        binding?.vp2PhotoListing?.addOnPageChangeListener(pageChangeListener!!)
        try {
            blurTarget = object :
                    Target {
                override fun onPrepareLoad(placeHolderDrawable: Drawable) {}

                // Picasso hands the placeholder and error drawables to this target, but
                // onPrepareLoad ignores the placeholder and this method shows its own mipmap
                // instead of the error drawable.
                override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                    binding?.rpdIvBlur?.setImageResource(R.mipmap.news_list_image)
                }

                override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                    // Any exception from blurring is swallowed, so the background then stays as it
                    // was.
                    try {
                        binding?.rpdIvBlur?.setImageBitmap(
                            BlurImage.fastblur(
                                bitmap,
                                1f,
                                80
                            )
                        )
                    } catch (e: Exception) {
                    }
                }
            }
            Picasso.get().load(Constant.AppPrefences.BASE_URL_IMAGE + doc?.imgfile1).placeholder(R.drawable.background_image1)
                .error(R.drawable.background_image1).into(blurTarget!!)
        } catch (e: Exception) {
        }
        Log.e(TAG, doc!!.title.toString())
    }


    /**
     * Builds the same kind of blur target as setData, but with 50 instead of 80 as the last blur
     * argument; setData uses its own inline target.
     */
    private fun blurEffect(): Target {
        return object : Target {
            override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                binding?.rpdIvBlur?.setImageBitmap(BlurImage.fastblur(bitmap, 1f, 50))
            }

            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                binding?.rpdIvBlur?.setImageResource(R.mipmap.news_list_image)
            }

            override fun onPrepareLoad(placeHolderDrawable: Drawable) {}
        }
    }

    private inner class ScreenSlidePagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm) {

        /**
         * Returning POSITION_NONE makes ViewPager treat every existing page as stale when the data
         * set changes, so all pages are built again from the current lists.
         */
        override fun getItemPosition(obj: Any): Int {
            return PagerAdapter.POSITION_NONE
        }

        // Creates the page fragment for the given image index
        override fun getItem(position: Int): Fragment {
            // Each page receives the full lists plus its own index. The result is asserted
            // non-null because newInstance returns a nullable fragment.
            return FragmentVPGalleryDetail.newInstance(
                images,
                summary,
                doc!!.title,
                imgCount,
                position
            )!!
        }

        override fun getCount(): Int {
            return images.size
        }
    }

    /**
     * Valid only while the view exists, since the cast needs a LinearLayoutManager. It returns
     * RecyclerView.NO_POSITION, which is -1, when no item is completely visible.
     */
    private fun getCurrentItem(): Int {
        return (binding?.rvPhotoGallery?.layoutManager as LinearLayoutManager)
            .findLastCompletelyVisibleItemPosition()
    }

    /**
     * Sends nothing when the fragment is detached. Otherwise it reports event
     * "gallery_detail_scroll" with dimension 3 set to "Gallery", 10 set to the Doc id, and 1 and 2
     * set to empty strings.
     */
    private fun sendGA() {
        activity?.let {
            val customDimens = HashMap<Int, String>()
            customDimens[1] = ""
            customDimens[2] = ""
            customDimens[3] = "Gallery"
            customDimens[10] = doc!!.id
            // Dimension 4 is "English" only when the saved preferred-language value is 1; any
            // other value reports "Hindi".
            if (Helper.getIntValueFromPrefs(
                    it,
                    Constant.AppPrefences.PREFERRED_LANGUAGE
                ) == 1
            ) {
                customDimens[4] = "English"
                Helper.sendCustomDimensiontoGA(
                    it,
                    "gallery_detail_scroll",
                    customDimens,
                    "page_url"
                )
            } else {
                customDimens[4] = "Hindi"
                Helper.sendCustomDimensiontoGA(
                    it,
                    "gallery_detail_scroll",
                    customDimens,
                    "page_url"
                )
            }
        }
    }
}
