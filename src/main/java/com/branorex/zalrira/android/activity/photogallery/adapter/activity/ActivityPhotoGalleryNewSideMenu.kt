/*
 * Shows a full-screen, swipeable series of photo gallery items, one fragment per Doc. The items
 * come either from a list passed in the launching Intent or, when the screen is opened from a
 * notification, from a single gallery fetched with Retrofit using the Intent's action. onCreate
 * chooses the path, and both paths end in bindDataToAdapter, which builds the pager over
 * photoGalleryList, jumps to positionDoc and reports that item. Each later page selection updates
 * positionDoc and reports again through sendGA, which sends Helper custom dimensions and then a
 * Firebase event. Leaving by either back control, by the system back action or by destruction
 * clears the application's refreshonResume flag.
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
import com.branorex.zalrira.android.activity.photogallery.adapter.fragment.FragmentGalleryDetailNew
import com.branorex.zalrira.android.activity.singleton.GetAnalyticsClientId
import com.branorex.zalrira.android.activity.ui.activity.ActivityBase
import com.branorex.zalrira.android.activity.ui.activity.MainActivity
import com.branorex.zalrira.android.activity.utils.Constant
import com.branorex.zalrira.android.activity.utils.Helper

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class ActivityPhotoGalleryNewSideMenu : ActivityBase() {

    companion object {
        val TAG: String = "ActivityPhotoGalleryNewSideMenu"
    }

    /**
     * Read once in onCreate from the "isfromnotification" extra, it picks the data path, the
     * toolbar back behaviour and the source label in GA dimension 3.
     */
    private var isFromNotification = false
    /**
     * Intent extra keys for the parcelable Doc list and the index of the page to open first.
     */
    private val ARG_LIST_GSON = "gallery_data"
    private  val ARG_POSTION = "position"
    /**
     * Sent as "tab_name" to MainActivity when the toolbar back action leaves a notification-opened
     * gallery.
     */
    private val typeOfButton : String = "बड़ी खबरें"


    /**
     * These come from Intent extras, or are fixed to "Notification" on the notification path;
     * cat_label and sub_label become GA dimensions 1 and 2.
     */
    var cat_label_en: String=""
    var cat_label:String=""
    var sub_label:String=""

    /**
     * The pager's backing list stays null until the extras are read or the fetch succeeds, and a
     * successful fetch replaces it with a fresh list.
     */
    var photoGalleryList: ArrayList<Doc>? = null

    /**
     * Starts from the "position" extra, defaulting to 0, and is never set on the notification
     * path, so a fetched gallery opens at its first Doc.
     */
    private var positionDoc: Int = 0
    private lateinit var adapter: PagerAdapter
    private lateinit var binding: ActivityPhotoGalleryDetailBinding
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics
    private lateinit var mHomeJSON: RootJsonCategory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhotoGalleryDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mHomeJSON = ZalriraApplication.getInstance().mJsonFile
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

        binding.toolbar?.setNavigationIcon(R.mipmap.back_arrow_white)
        // A notification launch may have no app screen beneath it, so MainActivity is started with
        // CLEAR_TOP before finishing instead of only finishing.
        binding.toolbar?.setNavigationOnClickListener {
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
        }

        binding.btnBackGallery?.setImageResource(R.mipmap.back_arrow_white)
        binding.btnBackGallery?.setOnClickListener {
            ZalriraApplication.getInstance().refreshonResume = false

            finish()
        }

        if (intent != null) {
            isFromNotification = intent.getBooleanExtra("isfromnotification", false)
            if (isFromNotification) {
                val action = intent.action
                cat_label= "Notification"
                cat_label_en= "Notification"
                sub_label= ""

                // Connectivity is checked once with no retry; offline, only a toast appears and
                // the pager stays without an adapter.
                if (Helper.isConnected(get_context())) {
                    if (action != null) {
                        getSingleData(action)
                    } else {
                        Toast.makeText(
                            get_context(),
                            R.string.error_media_not_found,
                            Toast.LENGTH_LONG
                        ).show()

                    }
                } else {
                    Toast.makeText(
                        get_context(),
                        R.string.No_internet,
                        Toast.LENGTH_LONG
                    ).show()
                }
            } else {
                // Each label is copied only when the extra exists, so a missing extra keeps the ""
                // default.
                if(intent.getStringExtra("cat_label")!=null) {
                    cat_label = intent.getStringExtra("cat_label")!!
                }
                if(intent.getStringExtra("cat_label_en")!=null) {
                    cat_label_en = intent.getStringExtra("cat_label_en")!!
                }
                if(intent.getStringExtra("sub_label")!=null) {
                    sub_label = intent.getStringExtra("sub_label")!!
                }
                positionDoc = intent.getIntExtra(ARG_POSTION, 0)
                // If reading the list throws, the exception is swallowed and photoGalleryList
                // stays null, so bindDataToAdapter builds nothing.
                try {
                    photoGalleryList = intent.getParcelableArrayListExtra(ARG_LIST_GSON)
                } catch (e: Exception){

                }
                bindDataToAdapter()

            }
        }

        // On the extras path the first page was already reported by bindDataToAdapter before this
        // listener was added; this handler reports pages reached by swiping.
        binding.apgVp2Pager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // positionDoc is kept in step with the visible page, so later reports use the shown
            // Doc.
            override fun onPageSelected(position: Int) {
                positionDoc = position
                sendGA(
                    photoGalleryList!![positionDoc],
                    isFromNotification
                )
                Log.e(TAG, "Position Selected $positionDoc")
            }
        })

        Toast.makeText(get_context(), "और फोटोज के लिए Swipe up करें", Toast.LENGTH_SHORT).show()
    }



    /**
     * Shows the progress dialog, picks a base URL from mHomeJSON by the language setting, then
     * loads one gallery asynchronously and binds its docs on success.
     */
    private fun getSingleData(p_id: String?) {
        // The parameter is shadowed by a var so the base-URL prefix can be stripped before the
        // request.
        var p_id = p_id
        get_progressDialogAsync()?.show()
        var baseUrl = ""

        if (Helper.isSelectedLanguageEnglish(this)) {
            baseUrl = mHomeJSON.items.hindiBaseUrl
        } else {
            baseUrl = mHomeJSON.items.baseUrl
        }

        // The notification action may carry a full URL; keep only the path after the base URL
        if(p_id?.contains(baseUrl)==true){
            p_id = p_id?.removePrefix(baseUrl)
        }

        val retrofit: Retrofit = RestHttpApiClient.getClient(baseUrl)
        val photoGalleryCategoryCall: Call<PhotoGalleryResponse> =
            retrofit.create(PhotoGalleryService::class.java).getSinglePhotoGallery(p_id)
        // Both callbacks dismiss the dialog; a non-successful HTTP response dismisses it without
        // any message to the user.
        photoGalleryCategoryCall.enqueue(object : Callback<PhotoGalleryResponse> {
            override fun onResponse(
                call: Call<PhotoGalleryResponse>,
                response: Response<PhotoGalleryResponse>
            ) {
                get_progressDialogAsync()?.dismiss()
                if (response.isSuccessful) {
                    val photoGalleryResponse = response.body()
                    val docsArray: ArrayList<Doc>? = photoGalleryResponse?.responses?.docs
                    // A missing body, missing docs or an empty list shows "no match" and leaves
                    // any earlier list and adapter in place.
                    if (docsArray != null && docsArray.size > 0) {
                        photoGalleryList = ArrayList()
                        photoGalleryList?.apply {
                            addAll(docsArray)
                        }
                        bindDataToAdapter()
                    } else {
                        Toast.makeText(
                            this@ActivityPhotoGalleryNewSideMenu,
                            getString(R.string.no_match_found),
                            Toast.LENGTH_LONG
                        ).show()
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
     * A new adapter replaces any earlier one on each call; positionDoc must be a valid index into
     * the list, and the Doc at that index is reported at once.
     */
    private fun bindDataToAdapter() {
        photoGalleryList?.let {
            adapter =
                PagerAdapter(
                    supportFragmentManager,
                    photoGalleryList
                )
            binding.apgVp2Pager?.adapter = adapter
            binding.apgVp2Pager?.currentItem = positionDoc
            Log.e(TAG, "Position $positionDoc")
            adapter.notifyDataSetChanged()

            sendGA(photoGalleryList!![positionDoc], isFromNotification)
        }
    }

    /**
     * The refreshonResume flag is cleared on every exit route so that the screen this one returns
     * to can read it.
     */
    override fun onBackPressed() {
        ZalriraApplication.getInstance().refreshonResume = false
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        ZalriraApplication.getInstance().refreshonResume = false
    }

    /**
     * Toggles the back button between shown and gone; the swipe hint is set to gone in both
     * branches.
     */
    fun toolbarVisibility(){
        if (binding.btnBackGallery?.visibility == View.VISIBLE) {
            binding.btnBackGallery?.visibility = View.GONE
            binding.apgTvSwipe?.visibility = View.GONE
        } else {
            binding.btnBackGallery?.visibility = View.VISIBLE
            binding.apgTvSwipe?.visibility = View.GONE
        }

    }

    override fun onResume() {
        super.onResume()
        Helper.isConnected(get_context())
    }

    /**
     * The banner shows only for users who are not subscribed and only when the ad unit id is
     * non-empty and not "N/A". removeAllViews runs before loading, so repeated calls do not stack
     * banners.
     */
    fun reloadFooterAd() {
        val isAppSubscribed = Helper.getBooleanValueFromPrefs(get_context(), Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE)
        if (!isAppSubscribed) {
            if (Amd.Photo_Gallery_Bottom_Banner.length > 0 && !Amd.Photo_Gallery_Bottom_Banner.equals("N/A", true)) {
                binding.smallBannerDetailPage?.visibility = View.VISIBLE
                binding.smallBannerDetailPage?.removeAllViews()
                Helper.showAds(this, binding.smallBannerDetailPage, Amd.Photo_Gallery_Bottom_Banner, "PhotoGallery_Detail")
            } else {
                binding.smallBannerDetailPage?.visibility = View.GONE
            }
        } else {
            binding.smallBannerDetailPage?.visibility = View.GONE
        }

    }


    /**
     * Dimensions are keyed by index: 1 cat_label, 2 sub_label, 3 source, 4 language, 10 Doc id.
     * The language comes from PREFERRED_LANGUAGE, where 1 gives "English" and any other value
     * gives "Hindi". Both branches make the same Helper call, and then the Firebase event follows.
     */
    private fun sendGA(Doc: Doc, isFromNotification: Boolean) {
        if (this.get_context() != null) {
            val event_param = HashMap<Int, String>()

            event_param[1] = cat_label
            event_param[2] = sub_label
            if (isFromNotification) {
                event_param[3] = "Notification App Gallery"
            } else {
                event_param[3] = "App Gallery"
            }
            event_param[10] = Doc.id
            if (Helper.getIntValueFromPrefs(get_context(), Constant.AppPrefences.PREFERRED_LANGUAGE) == 1) {
                event_param[4] = "English"
                Helper.sendCustomDimensiontoGA(
                    this,
                    "gallery_detail",
                    event_param,
                    "page_url"
                )
            } else {
                event_param[4] = "Hindi"
                Helper.sendCustomDimensiontoGA(
                    this,
                    "gallery_detail",
                    event_param,
                    "page_url"
                )
            }
            sendEventGalleryDetail(this, Doc, mFirebaseAnalytics)
        }
    }

    /**
     * Builds one "photo_detail_click" event bundle from the Doc's title, category, sub-category
     * and id, plus the GA client id, SDK level and language.
     */
    private fun sendEventGalleryDetail(
        activity: Activity,
        Doc: Doc,
        mFirebaseAnalytics: FirebaseAnalytics
    ) {
        val android_ver = Build.VERSION.SDK_INT.toString()
        val gaid = GetAnalyticsClientId.getInstance(activity).getGAClientID()

        mFirebaseAnalytics.setCurrentScreen(this, "Photogallery Detail Screen", null)
        val mediaType = "Detail Screen"
        // The language here comes from isSelectedLanguageEnglish, not from the PREFERRED_LANGUAGE
        // preference that sendGA reads.
        val language = if (Helper.isSelectedLanguageEnglish(activity)) {
            "English"
        } else {
            "Hindi"
        }

        val categoryName: String = Doc.category_f_url
        val subCategoryName: String = Doc.subcat_f_url
        val docId: String = Doc.id
        val bundle = Bundle()

        bundle.putString("eventCategory", "Photo Detail")
        bundle.putString("eventAction", Doc.title)
        bundle.putString("client_id", gaid)
        bundle.putString("device_detail", android_ver)
        bundle.putString("language", language)
        bundle.putString("screen_type", mediaType)
        bundle.putString("user_consent", "yes")
        bundle.putString("category", categoryName)
        bundle.putString("sub_category", subCategoryName)
        bundle.putString("article_id", docId)

        mFirebaseAnalytics.logEvent("photo_detail_click", bundle)
    }


    /**
     * FragmentStatePagerAdapter keeps fragments only for nearby pages and saves the state of the
     * others. Each position gets a fresh FragmentGalleryDetailNew for its Doc, and the page count
     * is the list size.
     */
    private class PagerAdapter(
        fragmentManager: FragmentManager,
        photoGalleryList: ArrayList<Doc>?
    ) : FragmentStatePagerAdapter(fragmentManager) {

        /**
         * Holds the same list object the activity passed in, so changes to that list show here
         * after notifyDataSetChanged.
         */
        var photoGalleryList: ArrayList<Doc>? = null
        var fragmentManager: FragmentManager

        init {
            this.fragmentManager = fragmentManager
            this.photoGalleryList = photoGalleryList
        }

        override fun getItem(position: Int): Fragment {
            return FragmentGalleryDetailNew.getInstance(photoGalleryList!![position])
        }

        override fun getCount(): Int {
            return photoGalleryList!!.size
        }
    }
}
