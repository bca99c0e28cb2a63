/*
 * Shows one page of a swipeable photo gallery: a remote photo, an "n/total" page counter, and
 * either the gallery headline or one HTML summary. newInstance packs the two lists, the title, the
 * count and a zero-based position into the arguments Bundle, and onCreate copies them back into
 * fields under the same keys. onCreateView inflates the binding and clears the loading flag, and
 * onActivityCreated, which follows it, then calls setData once for that view. setData picks both
 * the summary and the image by position, so position must be a valid index into both lists.
 */
package com.branorex.zalrira.android.activity.photogallery.fragment

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.databinding.RowPhotoDetailBinding
import com.branorex.zalrira.android.activity.utils.Constant
import com.squareup.picasso.Picasso

/**
 * Viewpager Description Fragment
 */
class FragmentVPGalleryDetail : Fragment() {
    private var position = 0
    private var imgCount = 0
    private var loading = false
    /**
     * Set in onCreateView and used by setData, which runs only after it.
     */
    private var binding: RowPhotoDetailBinding? = null
    private var images = ArrayList<String>()
    private var headline: String = ""
    private var summary = ArrayList<String>()
    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // A missing key gives null here, so the field keeps its empty default list.
            arguments?.getStringArrayList("images")?.let {
                images = it
            }
            arguments?.getStringArrayList("summary")?.let {
                summary = it
            }
            arguments?.getString("title")?.let {
                headline = it
            }
            // getInt returns 0 for an absent key and is never null, so this block always runs and
            // a missing count or position becomes 0.
            arguments?.getInt("imgCount")?.let {
                imgCount = it
            }
            arguments?.getInt("position")?.let {
                position = it
            }
            Log.e("FragmentVPGalleryDetail", "FragmentVPGalleryDetail - $headline")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RowPhotoDetailBinding.inflate(inflater, container, false)
        // Cleared for every new view, so a page whose view the pager destroys and recreates is
        // bound again.
        loading = false
        return binding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onCreateView has already run, so binding points at the current view.
        if (!loading) {
            setData()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    private fun setData() {
        // This is set before binding, so later onActivityCreated calls for the same view skip
        // setData.
        loading = true
        binding?.rpdTvTitle?.text = headline
        // FROM_HTML_MODE_COMPACT needs API 24 (N); older devices get the raw string with its tags
        // shown as text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding?.rpdTvSummary?.text = Html.fromHtml(
                summary[position],
                Html.FROM_HTML_MODE_COMPACT
            )
        } else {
            binding?.rpdTvSummary?.text = summary[position]
        }

        // The shared base URL is prefixed to the relative path stored for each image.
        val url = Constant.Config.BASE_IMAGE_URL + images[position]
        val requestCreator = Picasso.get().load(url)
            .placeholder(R.mipmap.news_list_image)
            .error(R.mipmap.news_list_image)
        // The same mipmap is shown while the photo loads and if the load fails.
        requestCreator.into(binding?.rpdIvPhoto)

        // The first page shows the headline and hides the summary, and every later page does the
        // reverse. The counter is one-based: position 2 with imgCount 5 shows "3/5".
        if (position == 0) {
            binding?.rpdTvPages?.text = (position + 1).toString() + "/" + imgCount
            binding?.rpdTvTitle?.text = headline
            binding?.rpdTvTitle?.visibility = View.VISIBLE
            binding?.rpdTvSummary?.visibility = View.GONE
        } else {
            binding?.rpdTvPages?.text = (position + 1).toString() + "/" + imgCount
            binding?.rpdTvTitle?.visibility = View.GONE
            binding?.rpdTvSummary?.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * The keys written here must match the ones onCreate reads. imgCount is passed in and not
         * taken from the list size.
         */
        fun newInstance(
            images: ArrayList<String?>,
            summary: ArrayList<String?>,
            title: String,
            imgCount: Int,
            position: Int
        ): Fragment {
            val detail = FragmentVPGalleryDetail()
            val args = Bundle()
            args.putStringArrayList("images", images)
            args.putStringArrayList("summary", summary)
            args.putString("title", title)
            args.putInt("imgCount", imgCount)
            args.putInt("position", position)
            detail.arguments = args
            return detail
        }
    }

    /**
     * Logs an "InShorts_Detail" event with a fixed category and action; requireActivity throws if
     * the fragment is not attached.
     */
    private fun sendInShortsEvent() {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())

        val param = Bundle().apply {
            putString("eventCategory", "InShorts_Detail")
            putString("eventAction", "InShorts")
        }
        mFirebaseAnalytics!!.logEvent("InShorts_Detail", param)
    }
}
