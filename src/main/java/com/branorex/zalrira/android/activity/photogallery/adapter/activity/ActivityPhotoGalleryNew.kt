/*
 * Shows a swipeable pager of photo-gallery documents, one fragment per Doc, and reports each page
 * shown to analytics. onCreate picks the data source. A notification open treats the intent action
 * as a gallery path and fetches it over Retrofit. Any other open reads the list and starting
 * position from intent extras. Both paths end in bindDataToAdapter, which installs PagerAdapter
 * and reports the current page; later swipes update positionDoc and report again through sendGA,
 * which ends in sendEventGalleryDetail. The toolbar icon, the back button and system back share
 * one exit route that returns to MainActivity for notification opens and clears refreshonResume.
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

class ActivityPhotoGalleryNew : ActivityBase() {

    private lateinit var binding: ActivityPhotoGalleryDetailBinding
    /**
     * Docs shown by the pager; null until intent extras or the network response fill it, and
     * bindDataToAdapter installs nothing while it is null.
     */
    var photoGalleryList: ArrayList<Doc>? = null
    /**
     * Read once from the "isfromnotification" extra; it decides both where the data comes from and
     * where each exit path goes.
     */
    private var isFromNotification: Boolean = false
    /**
     * Index of the shown page and the index sendGA reads. It starts from the "position" extra (0
     * when absent) and is reset on each page selection. After a notification fetch it stays 0,
     * which matches the one-item list built there.
     */
    private var positionDoc = 0
    private lateinit var adapter: PagerAdapter
    private val ARG_LIST_GSON: String = "gallery_data"
    private val ARG_POSTION: String = "position"
    /**
     * Sent to MainActivity as "tab_name" when leaving a gallery that was opened from a
     * notification.
     */
    private val typeOfButton: String = "बड़ी खबरें"
    /**
     * Taken from the application in onCreate before any fetch, because getSingleData reads its
     * base URLs.
     */
    private lateinit var mHomeJSON: RootJsonCategory
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics
    /**
     * cat_label and sub_label fill custom dimensions 1 and 2 in sendGA; notification opens fix
     * them to "Notification" and an empty sub label.
     */
    var cat_label_en: String = ""
    var cat_label: String = ""
    var sub_label: String = ""

    companion object {
        val TAG = "ActivityPhotoGalleryNew"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhotoGalleryDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mHomeJSON = ZalriraApplication.getInstance().mJsonFile
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        binding.toolbar?.setNavigationIcon(R.mipmap.back_arrow_white)
        // From a notification, MainActivity is started with CLEAR_TOP, so any activities above an
        // existing MainActivity are removed before this one finishes.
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
            // Reset here, in the back button, in onBackPressed and in onDestroy, so every way out
            // leaves it false.
            ZalriraApplication.getInstance().refreshonResume = false
        }

        binding.btnBackGallery?.setImageResource(R.mipmap.back_arrow_white)
        binding.btnBackGallery?.setOnClickListener {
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

        // Chooses the data source: a network fetch for notification opens, intent extras
        // otherwise.
        if (intent != null) {
            isFromNotification = intent.getBooleanExtra("isfromnotification", false)

            if (isFromNotification) {
                val action = intent.action
                cat_label = "Notification"
                cat_label_en = "Notification"
                sub_label = ""
                // Without a connection only a toast is shown and the pager keeps no adapter.
                if (Helper.isConnected(get_context()) == true) {
                    // The action carries the gallery path, either relative or prefixed with the
                    // base URL.
                    if (action != null) {
                        getSingleData(action)
                    } else {
                        Toast.makeText(
                            get_context(), R.string.error_media_not_found, Toast.LENGTH_LONG
                        )
                            .show()
                    }
                } else {
                    Toast.makeText(
                        get_context(), R.string.No_internet, Toast.LENGTH_LONG
                    )
                        .show()
                }
            } else {
                intent.getStringExtra("cat_label")?.let {
                    cat_label = it
                }
                intent.getStringExtra("cat_label_en")?.let {
                    cat_label_en = it
                }
                intent.getStringExtra("sub_label")?.let {
                    sub_label = it
                }
                positionDoc = intent.getIntExtra(ARG_POSTION, 0)
                // A failure reading the parcelable list is caught, leaving photoGalleryList null
                // so bindDataToAdapter sets nothing up.
                try {
                    photoGalleryList = intent.getParcelableArrayListExtra(ARG_LIST_GSON)
                } catch (e: Exception) {
                }
                bindDataToAdapter()
            }
        }

        // In the extras path this listener is attached only after bindDataToAdapter has already
        // set the starting page, so that page is reported by bindDataToAdapter itself and this
        // callback covers later swipes.
        binding.apgVp2Pager?.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Stored before sendGA so the report and any later use of positionDoc agree on the
                // shown page.
                positionDoc = position

                sendGA(photoGalleryList!!.get(positionDoc), isFromNotification)
                Log.e(TAG, "Position Selected ${positionDoc}")
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })


        // Shown on every onCreate, whichever data path ran and whether or not it succeeded.
        Toast.makeText(
            get_context(),
            "और फोटोज के लिए Swipe up करें",
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Shows a progress dialog, picks one of the two base URLs from the home JSON by the language
     * check, and requests the gallery relative to it. Example: if id is the base URL followed by
     * "gallery/123", the request path becomes "gallery/123"; an id without that prefix is passed
     * unchanged.
     */
    private fun getSingleData(id: String) {
        val progressDialog = get_progressDialogAsync()
        progressDialog?.show()
        var selectedURL = ""
        if (Helper.isSelectedLanguageEnglish(this)) {
            selectedURL = mHomeJSON.items.hindiBaseUrl
        } else {
            selectedURL = mHomeJSON.items.baseUrl
        }

        // Strip the base URL so only the relative path is requested
        var id1 = id
        var selectedURL1: String = selectedURL
        if (id.contains(selectedURL)) {
            id1 = id.removePrefix(selectedURL1)
        }
        // The client is built on the same base URL that was stripped, so the relative path
        // resolves against it.
        val retrofit = RestHttpApiClient.getClient(selectedURL)
        val apiService = retrofit!!.create(PhotoGalleryService::class.java)
        val call = apiService.getSinglePhotoGallery(id1)
        call!!.enqueue(object : Callback<PhotoGalleryResponse?> {
            override fun onResponse(
                call: Call<PhotoGalleryResponse?>, response: Response<PhotoGalleryResponse?>
            ) {
                progressDialog?.dismiss()
                // An unsuccessful response only dismisses the dialog, with no message and no
                // pager.
                if (response.isSuccessful) {
                    // A null body, responses or docs counts as empty. Only the first doc is kept,
                    // giving a one-page pager.
                    val docList = response.body()?.responses?.docs ?: ArrayList()
                    if (docList.size > 0) {
                        photoGalleryList = ArrayList()
                        photoGalleryList?.add(docList.get(0))
                        bindDataToAdapter()
                    } else {
                        Toast.makeText(
                            this@ActivityPhotoGalleryNew, getString(R.string.no_match_found),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }

            // On failure the error is only logged and the pager stays empty.
            override fun onFailure(call: Call<PhotoGalleryResponse?>, t: Throwable) {
                progressDialog?.dismiss()
                Log.e(TAG, "Unable to get response - " + t.message)
            }
        })
    }

    /**
     * Builds a new adapter for the current list, moves to positionDoc and reports that page. It
     * needs positionDoc to lie within the list, because the report indexes the list directly.
     */
    private fun bindDataToAdapter() {
        if (photoGalleryList != null) {
            val fm = supportFragmentManager
            adapter = PagerAdapter(fm, photoGalleryList)
            binding.apgVp2Pager?.setAdapter(adapter)
            binding.apgVp2Pager?.setCurrentItem(positionDoc)
            Log.e(TAG, "Position " + positionDoc)
            adapter.notifyDataSetChanged()
            // Setting the page here fires no callback that reports it, so the opening page is
            // reported explicitly.
            sendGA(photoGalleryList!!.get(positionDoc), isFromNotification)
        }
    }

    /**
     * super runs first, then the same exit route as the toolbar and back button.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (isFromNotification) {
            val intent = Intent(this@ActivityPhotoGalleryNew, MainActivity::class.java)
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

    override fun onDestroy() {
        super.onDestroy()
        ZalriraApplication.getInstance().refreshonResume = false
    }

    override fun onResume() {
        super.onResume()
        Helper.isConnected(get_context())
    }

    /**
     * Builds each page from the matching list entry through FragmentGalleryDetailNew.getInstance.
     * Being a FragmentStatePagerAdapter, it saves the state of pages that leave the screen rather
     * than keeping every fragment. The list must be non-null, which bindDataToAdapter checks
     * before creating the adapter.
     */
    private class PagerAdapter(
        var fragmentManager: FragmentManager,
        var photoGalleryList: ArrayList<Doc>?
    ) : FragmentStatePagerAdapter(fragmentManager) {

        override fun getItem(position: Int): Fragment {
            val doc = Doc(
                "2021-03-22T04:33:00Z", "keep-these-5-things-in-the-wardrobe-which-you-can-carry-on-any-occasion-look-stylish", "lifestyle", "28815", "5", "fashion-beauty", "", "https://img.photos.example/sports/img_0.jpeg", "", "https://img.photos.example/sports/img_1.jpeg", "", "https://img.photos.example/sports/img_2.jpeg", "", "https://img.photos.example/sports/img_3.jpeg", "", "https://img.photos.example/sports/img_4.jpeg", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""
            )
            return FragmentGalleryDetailNew.getInstance(photoGalleryList!![position])
        }

        override fun getCount(): Int {
            return photoGalleryList!!.size
        }
    }

    /**
     * Toggles the back button between visible and gone; the swipe hint is hidden in both branches.
     * When the button view is absent, the else branch runs and its null-checked calls do nothing.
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
     * Subscribers never see the banner. Other users see it only when the banner unit string is
     * non-empty and not "N/A" in any letter case. The container is emptied before Helper.showAds,
     * so repeated calls do not stack ad views.
     */
    fun reloadFooterAd() {
        val isPaid = Helper.getBooleanValueFromPrefs(
            get_context(),
            Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE
        )
        if (!isPaid) {
            if (Amd.Photo_Gallery_Bottom_Banner.length > 0 && !Amd.Photo_Gallery_Bottom_Banner.equals("N/A", true)) {
                binding.smallBannerDetailPage?.visibility = View.VISIBLE
                binding.smallBannerDetailPage?.removeAllViews()
                Helper.showAds(
                    this,
                    binding.smallBannerDetailPage,
                    Amd.Photo_Gallery_Bottom_Banner,
                    "PhotoGallery_Detail"
                )
            } else {
                binding.smallBannerDetailPage?.visibility = View.GONE
            }
        } else {
            binding.smallBannerDetailPage?.visibility = View.GONE
        }
    }

    /**
     * Builds the custom-dimension map for the page: 1 category, 2 sub label, 3 source, 4 language,
     * 10 doc id. It sends that map, then logs the Firebase event. The language comes from the
     * PREFERRED_LANGUAGE pref: 1 gives English, and any other value, including an unset one, gives
     * Hindi.
     */
    private fun sendGA(doc: Doc, isFromNotification: Boolean) {
        if (get_context() != null) {
            val map = HashMap<Int, String>()
            map.put(1, cat_label)
            map.put(2, sub_label)
            if (isFromNotification) {
                map.put(3, "Notification App Gallery")
            } else {
                map.put(3, "App Gallery")
            }
            map.put(10, doc!!.id)

            if ((Helper.getIntValueFromPrefs(
                    get_context(),
                    Constant.AppPrefences.PREFERRED_LANGUAGE
                ) == 1)
            ) {
                map.put(4, "English")
                Helper.sendCustomDimensiontoGA(this, "gallery_detail", map, "page_url")
            } else {
                map.put(4, "Hindi")
                Helper.sendCustomDimensiontoGA(this, "gallery_detail", map, "page_url")
            }
            sendEventGalleryDetail(this, doc, mFirebaseAnalytics)
        }
    }

    /**
     * Sets the Firebase current screen and logs one "photo_detail_click" event per call, so one
     * per page reported. The doc title is the action, and the SDK level is the device detail (for
     * example "30" on API 30). The language here comes from isSelectedLanguageEnglish, not the
     * pref sendGA reads. The activity and doc must be non-null.
     */
    private fun sendEventGalleryDetail(
        activity: Activity?, clickedView: Doc?, mFirebaseAnalytics: FirebaseAnalytics?
    ) {
        val deviceDetail = Build.VERSION.SDK_INT.toString()
        val client_id = GetAnalyticsClientId.getInstance(activity!!).getGAClientID()
        mFirebaseAnalytics?.setCurrentScreen(this@ActivityPhotoGalleryNew, "Photogallery Detail Screen", null);
        var language = ""
        language = if (Helper.isSelectedLanguageEnglish(activity)) {
            "English"
        } else {
            "Hindi"
        }

        val params = Bundle()
        params.putString("eventCategory", "Photo Detail")
        params.putString("eventAction", clickedView!!.title)
        params.putString("client_id", client_id)
        params.putString("device_detail", deviceDetail)
        params.putString("language", language)
        params.putString("screen_type", "Detail Screen")
        params.putString("user_consent", "yes")
        params.putString("category", clickedView.category_f_url)
        params.putString("sub_category", clickedView.subcat_f_url)
        params.putString("article_id", clickedView.id)

        mFirebaseAnalytics?.logEvent("photo_detail_click", params)
    }
}
