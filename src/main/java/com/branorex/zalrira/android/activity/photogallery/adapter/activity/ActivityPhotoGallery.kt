/*
 * Shows a swipeable, full-screen photo gallery of Doc items and reports every page viewed to
 * analytics. In onCreate the item list comes either from the launching intent's extras or, for a
 * notification launch, from a single-item network fetch keyed by the intent action. Either way it
 * goes to bindDataToAdapter, which builds a fresh PagerAdapter, jumps to positionDoc and reports
 * the first page. After that, the page-change listener updates positionDoc, reloads the footer ad
 * and sends analytics for each newly selected page. The isFromNotification flag also changes the
 * analytics labels and where back navigation leads.
 */
package com.branorex.zalrira.android.activity.photogallery.adapter.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.firebase.analytics.FirebaseAnalytics
import com.branorex.zalrira.android.activity.Ads.Amd
import com.branorex.zalrira.android.activity.ZalriraApplication
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.Doc
import com.branorex.zalrira.android.activity.data.model.PhotoGalleryResponse
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory
import com.branorex.zalrira.android.activity.databinding.ActivityPhotoGalleryDetailBinding
import com.branorex.zalrira.android.activity.network.Apiinterface.PhotoGalleryService
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient
import com.branorex.zalrira.android.activity.photogallery.adapter.fragment.FragmentGalleryDetail
import com.branorex.zalrira.android.activity.singleton.GetAnalyticsClientId
import com.branorex.zalrira.android.activity.ui.activity.ActivityBase
import com.branorex.zalrira.android.activity.ui.activity.MainActivity
import com.branorex.zalrira.android.activity.utils.Constant
import com.branorex.zalrira.android.activity.utils.Helper

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ActivityPhotoGallery : ActivityBase() {
    /**
     * Index into photoGalleryList of the page on screen; it is set from the intent or by the page
     * listener, and read when the adapter is rebuilt and when analytics are sent.
     */
    private var positionDoc = 0

    private val ARG_LIST_GSON = "gallery_data"
    private val ARG_POSTION = "position"
    private lateinit var adapter: PagerAdapter
     /**
      * Stays null until the intent extras or the network fetch supply it; while null,
      * bindDataToAdapter does nothing.
      */
     var photoGalleryList: ArrayList<Doc>? = null
    private val typeOfButton = "बड़ी खबरें"
    /**
     * Decides whether data comes from intent extras or the network, which label the analytics
     * dimension 3 gets, and whether back opens MainActivity.
     */
    private var isFromNotification = false
    private lateinit var binding: ActivityPhotoGalleryDetailBinding
    /**
     * Custom analytics dimension 1 reads cat_label and dimension 2 reads sub_label; cat_label_en
     * is only assigned here.
     */
    var cat_label_en: String = ""
    var cat_label: String = ""
    var sub_label: String = ""
    private lateinit var mHomeJSON: RootJsonCategory
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and inflation so that the inflated views take the
        // dark or light style.
        if (Helper.getTheme(this)) {
            setTheme(R.style.FeedActivityThemeDark)
        } else {
            setTheme(R.style.FeedActivityThemeLight)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityPhotoGalleryDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mHomeJSON = ZalriraApplication.getInstance().mJsonFile
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        binding.toolbar?.setNavigationIcon(R.mipmap.back_arrow_white)
        // Both the toolbar navigation and the gallery back button clear the application's
        // refreshonResume flag before finishing.
        binding.toolbar?.setNavigationOnClickListener {
            ZalriraApplication.getInstance().refreshonResume = false
            finish()
        }
        binding.btnBackGallery?.setImageResource(R.mipmap.back_arrow_white)
        binding.btnBackGallery?.setOnClickListener {
            ZalriraApplication.getInstance().refreshonResume = false
            finish()
        }

        if (intent != null) {
            if (intent.getBooleanExtra("isfromnotification", false)) {
                isFromNotification = intent.getBooleanExtra("isfromnotification", false)
            }

            if (isFromNotification) {
                // For notification launches the gallery key arrives as the intent action rather
                // than as an extra.
                val id = intent.action
                cat_label = "Notification"
                cat_label_en = "Notification"
                sub_label = ""

                if (Helper.isConnected(get_context())) {
                    if (id != null) {
                        getSingleData(id)
                    } else {
                        Toast.makeText(get_context(),
                            R.string.error_media_not_found,
                            Toast.LENGTH_LONG).show()
                    }
                } else {
                    Toast.makeText(get_context(), R.string.No_internet, Toast.LENGTH_LONG).show()
                }
            } else {
                 intent.getStringExtra("cat_label")?.let { cat_label = it }
                intent.getStringExtra("cat_label_en")?.let { cat_label_en = it }
                intent.getStringExtra("sub_label")?.let { sub_label = it }
                positionDoc = intent.getIntExtra(ARG_POSTION, 0)
                // A failure reading the parcelable list is swallowed, leaving the list null so no
                // pages are shown.
                try {
                    photoGalleryList = intent.getParcelableArrayListExtra(ARG_LIST_GSON)
                } catch (e: Exception) {

                }
                bindDataToAdapter()
            }
        }

        // This listener is added after the synchronous bindDataToAdapter call above, so the first
        // page is reported by bindDataToAdapter rather than here.
        binding.apgVp2Pager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageSelected(position: Int) {
                positionDoc = position
                reloadFooterAd()
                // The list is non-null whenever a page can be selected, because the pager only has
                // an adapter once the list is set.
                sendGA(photoGalleryList!![positionDoc], isFromNotification)
                Log.e(TAG, "Position Selected " + positionDoc)
            }

            override fun onPageScrolled(position: Int,
                                        positionOffset: Float,
                                        positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // Shown on every creation of the activity, including recreation.
        Toast.makeText(get_context(),"और फोटोज के लिए Swipe up करें",Toast.LENGTH_SHORT).show()
    }

    /**
     * Fetches one gallery by key and shows it as a one-page list, with a progress dialog up until
     * the callback runs.
     */
    private fun getSingleData(id: String) {
        var mainUrl = "ZalriraApsFeeds/feed/apps/ver4.0/photogallery/zalriraJsonPhotogalleryDetailFeed.jsp?"
        get_progressDialogAsync()?.show()
        var baseUrl: String? = null

        // One of two base URLs from the application's home JSON is picked by the selected-language
        // setting.
        if (Helper.isSelectedLanguageEnglish(this)) {
            baseUrl = mHomeJSON.items.hindiBaseUrl
        } else {
            baseUrl = mHomeJSON.items.baseUrl
        }

        try {
            // If galleryDetail is null, the !! throws and the hard-coded path is used instead.
            mainUrl = mHomeJSON.items.galleryDetail!!
        } catch (e: Exception) {
            mainUrl = "ZalriraApsFeeds/feed/apps/ver4.0/photogallery/zalriraJsonPhotogalleryDetailFeed.jsp?"
        }

        val retrofit = RestHttpApiClient.getClient(baseUrl)
        val service = retrofit!!.create(PhotoGalleryService::class.java)
        // The key is appended as a query parameter, e.g. a path ending in "?" and id 123 gives
        // "...jsp?key=123".
        val responseCall = service.getSinglePhotoGallery("$mainUrl" + "key=" + id)
        responseCall.enqueue(object : Callback<PhotoGalleryResponse> {
            override fun onResponse(call: Call<PhotoGalleryResponse>,
                                    response: Response<PhotoGalleryResponse>) {
                get_progressDialogAsync()?.dismiss()
                // A non-successful HTTP response only dismisses the dialog; no message is shown.
                if (response.isSuccessful) {
                    val response = (response.body()?.responses?.docs ?: ArrayList<Doc>()) as ArrayList<Doc>
                    // Only the first returned doc is kept, so positionDoc (still 0 on this path)
                    // is a valid index.
                    if (response.size > 0) {
                        photoGalleryList = ArrayList()
                        photoGalleryList?.add(response[0])
                        bindDataToAdapter()
                    } else {
                        Toast.makeText(this@ActivityPhotoGallery,
                            getString(R.string.no_match_found),
                            Toast.LENGTH_LONG).show()
                    }
                }
            }

            override fun onFailure(call: Call<PhotoGalleryResponse>, t: Throwable) {
                get_progressDialogAsync()?.dismiss()
                Log.e(TAG, "Unable to get response - " + t.message)
            }
        })
    }

    /**
     * Creates a new adapter on each call, so the pager's fragments are built again from the
     * current list.
     */
    private fun bindDataToAdapter() {

        if (photoGalleryList != null) {
            adapter = PagerAdapter(supportFragmentManager, photoGalleryList)
            binding.apgVp2Pager?.adapter = adapter
            binding.apgVp2Pager?.currentItem = positionDoc
            Log.e(TAG, "Position " + positionDoc)
            adapter.notifyDataSetChanged()
            // Reports the starting page, because the page listener is not in place for the first
            // synchronous call from onCreate.
            sendGA(photoGalleryList!![positionDoc], isFromNotification)

        }
    }

    override fun onBackPressed() {
        // A notification launch returns to MainActivity with the tab name and flag as extras,
        // clearing activities above it rather than just closing.
        if (isFromNotification) {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("tab_name", typeOfButton)
            intent.putExtra("isfromnotification", isFromNotification)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        } else {
            finish()
        }
        ZalriraApplication.getInstance().refreshonResume = false
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        ZalriraApplication.getInstance().refreshonResume = false
    }

    /**
     * Toggles the back button, while the swipe hint ends up hidden in both branches.
     */
    fun toolbarVisibility() {
        if (binding.btnBackGallery != null && binding.btnBackGallery?.visibility == View.VISIBLE) {
            binding.btnBackGallery?.visibility = View.GONE
            binding.apgTvSwipe?.visibility = View.GONE
        } else {
            binding.btnBackGallery?.visibility = View.VISIBLE
            binding.apgTvSwipe?.visibility = View.GONE
        }
    }

    /**
     * Every resume reloads the banner if the device is online.
     */
    override fun onResume() {
        super.onResume()
        if (Helper.isConnected(get_context())) {
            reloadFooterAd()
        }
    }

    /** Shows the footer banner ad unless the user is subscribed or no ad unit is configured */
    fun reloadFooterAd() {
        val isSubscribedToPackage = Helper.getBooleanValueFromPrefs(get_context(),
            Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE)
        if (!isSubscribedToPackage) {
            if (Amd.Photo_Gallery_Bottom_Banner.isNotEmpty()) {
                // The ad unit value "N/A" is treated like an empty one and hides the banner.
                if (!Amd.Photo_Gallery_Bottom_Banner.equals("N/A", ignoreCase = true)) {
                    binding.smallBannerDetailPage?.visibility = View.VISIBLE
                    // Old banner views are removed first, because this also runs on every page
                    // change and would otherwise stack ads.
                    binding.smallBannerDetailPage?.removeAllViews()
                    Helper.showAds(this as Activity,
                        binding.smallBannerDetailPage,
                        Amd.Photo_Gallery_Bottom_Banner,
                        "PhotoGallery_Detail")
                } else {
                    binding.smallBannerDetailPage?.visibility = View.GONE
                }
            } else {
                binding.smallBannerDetailPage?.visibility = View.GONE
            }
        } else {
            binding.smallBannerDetailPage?.visibility = View.GONE
        }
    }

    /**
     * Builds numbered custom dimensions (1 category, 2 sub-label, 3 source, 4 language, 10 doc
     * id), sends them as a gallery_detail hit, then logs the Firebase event.
     */
    private fun sendGA(doc: Doc,isFromNotification: Boolean) {
        if (get_context() != null) {

            val dimensions = java.util.HashMap<Int, String?>()
            dimensions[1] = cat_label
            dimensions[2] = sub_label
            if(isFromNotification){
                dimensions[3] = "Notification Gallery"
            }else{
                dimensions[3] = "Gallery"
            }

            dimensions[10] = doc.id

            // Only a stored preference of exactly 1 is labelled English; any other value,
            // including a missing one, is labelled Hindi.
            if (Helper.getIntValueFromPrefs(get_context(), Constant.AppPrefences.PREFERRED_LANGUAGE) == 1) {
                dimensions[4] = "English"
                Helper.sendCustomDimensiontoGA(this as Activity,
                    "gallery_detail",
                    dimensions,"page_url")

            } else {
                dimensions[4] = "Hindi"
                Helper.sendCustomDimensiontoGA(this as Activity,
                    "gallery_detail",
                    dimensions,"page_url")
            }

            sendEventGalleryDetail(this, doc, mFirebaseAnalytics)
        }
    }

    /**
     * Sets the current screen and logs a photo_detail_click event whose parameters describe the
     * doc, device SDK level, language and analytics client id.
     */
    fun sendEventGalleryDetail(activity: Activity?, doc: Doc, mFirebaseAnalytics: FirebaseAnalytics) {
        val sdkVersion = Build.VERSION.SDK_INT.toString()
        val analyticsClientId = GetAnalyticsClientId.getInstance(activity).gaClientID

        val screenName = "Photogallery Detail Screen"
        // The screen is set on this activity, not on the activity argument, which is used only for
        // the client id and language lookups.
        mFirebaseAnalytics.setCurrentScreen(this, screenName, null)

        var language = ""
        if (Helper.isSelectedLanguageEnglish(activity)) {
            language = "English"
        } else
            language = "Hindi"

        val param = Bundle()
        param.putString("eventCategory", "Photo Detail")
        param.putString("eventAction", doc.title)
        param.putString("client_id", analyticsClientId)
        param.putString("device_detail", sdkVersion)
        param.putString("language", language)
        param.putString("screen_type", "Detail Screen")
        param.putString("user_consent", "yes")
        param.putString("category", doc.category_f_url)
        param.putString("sub_category", doc.subcat_f_url)
        param.putString("article_id", doc.id)


        mFirebaseAnalytics.logEvent("photo_detail_click", param)
    }

    /**
     * FragmentStatePagerAdapter drops fragments for pages that are out of view and keeps only
     * their saved state. This keeps memory bounded for long galleries.
     */
    private class PagerAdapter(var fragmentManager: FragmentManager, var photoGalleryList: ArrayList<Doc>?) : FragmentStatePagerAdapter(fragmentManager) {

        override fun getItem(position: Int): Fragment {
            // Each page is built from the Doc at that index.
            return FragmentGalleryDetail.getInstance(photoGalleryList!![position])
        }

        override fun getCount(): Int {
            // The list is never null here, because bindDataToAdapter creates the adapter only with
            // a non-null list.
            return photoGalleryList!!.size
        }
    }

    companion object {
        val TAG: String = "ActivityPhotoGallery"
    }
}
