/*
 * Shows one page of a swipeable short-news pager. A page is either a headline, summary and
 * thumbnail for one story, or a promo image for later pages. newInstance packs a Doc's fields, a
 * screen size and the page index into the fragment arguments, and onCreate copies them into
 * fields. onActivityCreated then binds the view through setData. Tapping the read-more label or
 * the summary logs an analytics event, places a one-item list in the GlobalList singleton and
 * opens NewsDetailsActivity. While this page is visible, the host ActivityInShorts's share icon is
 * pointed at this page's story.
 */
package com.branorex.zalrira.android.activity.inshorts.fragments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.Docs
import com.branorex.zalrira.android.activity.data.model.inshorts.Doc
import com.branorex.zalrira.android.activity.databinding.FragmentInshortsItemBinding
import com.branorex.zalrira.android.activity.inshorts.activities.ActivityInShorts
import com.branorex.zalrira.android.activity.singleton.GlobalList
import com.branorex.zalrira.android.activity.ui.activity.NewsDetailsActivity
import com.branorex.zalrira.android.activity.utils.Constant
import com.branorex.zalrira.android.activity.utils.Helper
import com.squareup.picasso.Picasso

class FragmentInShortsDetail : Fragment() {
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Stays empty when the "id" argument is missing, and then the read-more link and the bar's
     * share hook are both skipped.
     */
    private var docId = ""
    private var imageThumb = ""
    private var headline = ""
    private var shortDescription = ""
    private var date = ""
    private var type = ""
    private var position = 0
    private var loading = false
    /**
     * Compared against 720 in setData to decide whether the thumbnail card is shown, in whatever
     * unit the caller passes to newInstance.
     */
    private var screenSize = 0
    private val DEEP_LINK_URL = "https://jagranapp.page.link"
    private var binding: FragmentInshortsItemBinding? = null


    override  fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Each null check keeps the field's empty default instead of assigning null to a
            // non-null String.
            if (arguments!!.getString("id") != null) docId = arguments!!.getString("id")!!
            if (arguments!!.getString("image_thumb") != null) imageThumb = arguments!!.getString("image_thumb")!!
            if (arguments!!.getString("headline") != null) headline = arguments!!.getString("headline")!!
            if (arguments!!.getString("short_description") != null) shortDescription = arguments!!.getString("short_description")!!
            if (arguments!!.getString("date") != null) date = arguments!!.getString("date")!!
            if (arguments!!.getString("type") != null) type = arguments!!.getString("type")!!
            // getInt gives 0 when the key is absent, so a missing size hides the thumbnail because
            // 0 < 720.
            if (arguments != null) screenSize = arguments!!.getInt("screenSize")
            // A missing position reads as 0, which falls in the article branch of setData.
            arguments?.getInt("position", 0)?.let { position = it }
            Log.e("FragmentInShortsDetail", "FragmentInShortsDetail - $docId")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = FragmentInshortsItemBinding.inflate(inflater, container, false)
        // The binding is kept in a field so that setData and the click listeners can reach the
        // views after inflation.
        return binding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after onCreateView, so binding is already inflated here. Each new view is
        // bound, including one recreated on the same instance.
        setData()
        // The promo image opens a fixed link with ACTION_VIEW, so whichever app resolves that link
        // handles it.
        if (binding?.ivFatafat != null) {
            binding?.ivFatafat!!.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://jagranfatafat.page.link/jagranapp"))
                startActivity(intent)
            }
        }
    }

    /**
     * The pager may report visibility before the view is bound. In that case loading is still
     * false and nothing is wired, so setData repeats the call once it has run.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) shareShownStory()
    }

    /**
     * The bar's share icon shares the story of the page shown (its neighbours are built too, so the
     * page becoming visible sets it), as the article screen's share does.
     */
    private fun shareShownStory() {
        val act = this.activity
        if (loading && docId.isNotEmpty() && act is ActivityInShorts) {
            // Every call replaces the icon's single listener, so the page that most recently
            // became visible decides what gets shared.
            act.headershare?.setOnClickListener {
                // Only the id and headline are filled in, because the shared URL and deep link are
                // built from this bean.
                val bean = Docs()
                bean.mID = docId
                bean.mHeadline = headline
                shareClick(act, bean)
            }
        }
    }

    private fun setData() {
        // Pages past index 5 show only the ivFatafat promo tile. Pages 0 to 5 show the article,
        // and only that branch sets loading, which the bar's share button checks.
        if (position > 5) {
            binding?.ivFatafat?.visibility = View.VISIBLE
            binding?.layoutFatafatNews?.visibility = View.GONE
        } else {
            binding?.ivFatafat?.visibility = View.GONE
            binding?.layoutFatafatNews?.visibility = View.VISIBLE

            loading = true

            binding?.tvFiiHeadline?.text = headline
            binding?.tvFiiShortDescription?.text = shortDescription
            // Plain concatenation with no separator, so imageThumb must already be a path relative
            // to the base URL.
            var url = Constant.Config.BASE_IMAGE_URL + imageThumb

            if (docId.isNotEmpty()) {
                binding?.tvFiiVg?.visibility = View.VISIBLE
                // Both tap targets build the same one-story bean and launch the same screen.
                binding?.tvFiiVg?.setOnClickListener {
                    sendInShortsEvent()
                    val intent = Intent(activity, NewsDetailsActivity::class.java)
                    val bean = Docs()
                    bean.mID = docId
                    bean.mImgThumb1 = imageThumb
                    bean.mHeadline = headline
                    bean.mModifiedDate = date
                    bean.mUiType = "news"

                    // GlobalList's data is overwritten with this single story, so the extra
                    // "clickPostion" 0 points at it.
                    val newsList = arrayListOf(bean)
                    GlobalList.getInstance().setData(newsList)
                    intent.putExtra("clickPostion", 0)
                    intent.putExtra("category_name", "InShorts")
                    intent.putExtra("fromInShorts", true)
                    // If NewsDetailsActivity is already in the task, the activities above it are
                    // cleared rather than a new copy being stacked.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                }
                binding?.tvFiiShortDescription?.setOnClickListener {
                    sendInShortsEvent()
                    val intent = Intent(activity, NewsDetailsActivity::class.java)
                    val bean = Docs()
                    bean.mID = docId
                    bean.mImgThumb1 = imageThumb
                    bean.mHeadline = headline
                    bean.mModifiedDate = date
                    bean.mUiType = "news"

                    val newsList = arrayListOf(bean)
                    GlobalList.getInstance().setData(newsList)
                    intent.putExtra("clickPostion", 0)
                    intent.putExtra("category_name", "InShorts")
                    intent.putExtra("fromInShorts", true)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                }
                // This covers the case where the visibility hint arrived before the view existed
                // and loading was still false.
                if (userVisibleHint) shareShownStory()
            } else {
                binding?.tvFiiVg?.visibility = View.GONE
            }

            Log.e("ScreenResolution", " Resolution $screenSize")
            // For example, a size of 480 hides the thumbnail card, while 720 or 1080 shows it. The
            // image still loads into the hidden view.
            if (screenSize < 720) {
                binding?.cvFiiThumb?.visibility = View.GONE
            } else {
                binding?.cvFiiThumb?.visibility = View.VISIBLE
            }

            // Picasso shows the placeholder while loading and the same drawable if the load fails.
            Picasso.get().load(url)
                    .placeholder(R.mipmap.news_list_image)
                    .error(R.mipmap.news_list_image)
                    .into(binding?.ivFiiThumb)
        }
    }

    private fun sendInShortsEvent() {
        if (requireActivity() != null) {
            // The analytics instance is fetched on every tap and stored in the field just before
            // logging.
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
            val bundle = Bundle()
            bundle.putString("eventCategory", "InShorts_Detail")
            bundle.putString("eventAction", "InShorts")
            mFirebaseAnalytics!!.logEvent("InShorts_Detail", bundle)
        }
    }

    /**
     * The article URL is built from the bean and handed to Helper.buildDeepLink along with the
     * fixed DEEP_LINK_URL prefix.
     */
    fun shareClick(activity: Activity, bean: Docs) {
        Helper.buildDeepLink(activity, Uri.parse(DEEP_LINK_URL), Helper.getArticleURL(activity, true, bean), bean, "")
    }


    companion object {
        /**
         * Null Doc fields are stored as null strings, and onCreate's null checks then leave the
         * matching fields empty.
         */
        fun newInstance(doc: Doc, screenSize: Int, position: Int): Fragment {
            val detail = FragmentInShortsDetail()
            val bundle = Bundle()
            bundle.putString("id", doc.id)
            bundle.putString("image_thumb", doc.imgThumb1)
            bundle.putString("headline", doc.headline)
            bundle.putString("short_description", doc.inshort_description)
            bundle.putString("date", doc.ModifiedDateTime)
            bundle.putString("type", doc.type)
            bundle.putInt("screenSize", screenSize)
            bundle.putInt("position", position)
            detail.arguments =bundle
            return detail
        }
    }
}
