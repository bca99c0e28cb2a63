/*
 * Displays a single page of a photo gallery pager: one remote photo, a one-based "n/total"
 * counter, and either the headline or one HTML summary. The values travel through the fragment
 * arguments: newInstance writes them, and onCreate reads them back into fields by matching keys.
 * After onCreateView inflates the binding and clears the loading flag, onActivityCreated calls
 * setData once for that view. setData indexes both the image and summary lists by the zero-based
 * position, so that position has to lie within both lists.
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
import com.branorex.zalrira.android.activity.databinding.RowPhotoDetailNewBinding
import com.branorex.zalrira.android.activity.utils.Constant
import com.squareup.picasso.Picasso

/**
 * Viewpager Description Fragment
 */
class FragmentVPGalleryDetailNew : Fragment() {
    private var position = 0
    private var imgCount = 0
    private var loading = false
    /**
     * Inflated in onCreateView; setData reads it only after that.
     */
    private var binding: RowPhotoDetailNewBinding? = null
    private var images = ArrayList<String>()
    private var headline: String = ""
    private var summary = ArrayList<String>()
    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // If the key is absent, the call yields null and the field stays an empty list.
            arguments?.getStringArrayList("images")?.let {
                images = it
            }
            arguments?.getStringArrayList("summary")?.let {
                summary = it
            }
            arguments?.getString("title")?.let {
                headline = it
            }
            // getInt never returns null, and it returns 0 for an absent key, so this always
            // assigns, with 0 as the fallback.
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
        binding = RowPhotoDetailNewBinding.inflate(inflater, container, false)
        // Reset whenever a view is created, so a page recreated by the pager is populated again.
        loading = false
        return binding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so binding refers to the view just inflated.
        if (!loading) {
            setData()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    private fun setData() {
        // This is flagged before any view work, so repeated onActivityCreated calls for the same
        // view do not bind again.
        loading = true
        binding?.rpdTvTitle?.text = headline
        // FROM_HTML_MODE_COMPACT requires API 24 (N); below that the summary is set unparsed and
        // any markup appears literally.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding?.rpdTvSummary?.text = Html.fromHtml(
                summary[position],
                Html.FROM_HTML_MODE_COMPACT
            )
        } else {
            binding?.rpdTvSummary?.text = summary[position]
        }

        // Each image entry holds a path that is appended to the common base URL.
        val url = Constant.Config.BASE_IMAGE_URL + images[position]
        val requestCreator = Picasso.get().load(url)
            .placeholder(R.mipmap.news_list_image)
            .error(R.mipmap.news_list_image)
        // news_list_image stands in both during the download and after a failed load.
        requestCreator.into(binding?.rpdIvPhoto)

        // Only position 0 shows the headline and hides the summary; all other pages show the
        // summary instead. For example, position 0 with imgCount 4 reads "1/4".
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
         * These argument keys must stay in step with onCreate. The total shown in the counter
         * comes from imgCount, not from the list length.
         */
        fun newInstance(
            images: ArrayList<String?>,
            summary: ArrayList<String?>,
            title: String,
            imgCount: Int,
            position: Int
        ): Fragment {
            val detail = FragmentVPGalleryDetailNew()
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
     * Sends an "InShorts_Detail" Firebase event with fixed category and action values;
     * requireActivity fails when the fragment has no activity.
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
