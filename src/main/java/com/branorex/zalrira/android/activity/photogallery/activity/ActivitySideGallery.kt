/*
 * Shows a photo gallery side menu by fetching a category listing and then the photos of each
 * category, and collecting them in an insertion-ordered map keyed by category that backs a
 * RecyclerView adapter. Control runs from onCreate through a connectivity check to
 * getSideMenuFeedFromServer, which fills catGalleryList and starts one request per listing index.
 * Each of those responses stores its docs under its category and rebuilds the adapter. The
 * responses can finish in any order, so the map order follows arrival order rather than listing
 * order. Tapping read more opens ActivityGalleryList with the tapped category's keys.
 */
package com.branorex.zalrira.android.activity.photogallery.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.branorex.zalrira.android.activity.ZalriraApplication
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.Doc
import com.branorex.zalrira.android.activity.data.model.PhotoGalleryResponse
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory
import com.branorex.zalrira.android.activity.data.model.photogallery.sidemenu.Gallery
import com.branorex.zalrira.android.activity.data.model.photogallery.sidemenu.GalleryCatResponse
import com.branorex.zalrira.android.activity.databinding.ActivityGalleryListBinding
import com.branorex.zalrira.android.activity.network.Apiinterface.PhotoGalleryService
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient
import com.branorex.zalrira.android.activity.photogallery.adapter.AdapterGallerySideMenu
import com.branorex.zalrira.android.activity.ui.activity.ActivityBase
import com.branorex.zalrira.android.activity.ui.activity.MainActivity
import com.branorex.zalrira.android.activity.utils.Helper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ActivitySideGallery : ActivityBase() {
    /**
     * Receives the docs of every category response as each arrives, and is never cleared, so it
     * keeps growing with each response.
     */
    val docList: ArrayList<Doc> = ArrayList()
    var adapter: AdapterGallerySideMenu? = null
    private lateinit var binding: ActivityGalleryListBinding
    /**
     * Maps each category to its docs; LinkedHashMap keeps first-insertion order, which is the
     * order in which category responses arrived.
     */
    private val mHashMAp: LinkedHashMap<Gallery, ArrayList<Doc>> = LinkedHashMap()
    /**
     * Holds the categories in listing order; the positions passed to getSideMenuCatFeedFromServer
     * and getGalleryUrl index into this list.
     */
    private var catGalleryList: ArrayList<Gallery> = ArrayList()
    private lateinit var mHomeJSON: RootJsonCategory
    /**
     * When empty, getSideMenuFeedFromServer puts the listing path into subUrl; subUrl is then
     * overwritten again by each per-category request.
     */
    var subKey: String = ""
    var subUrl: String = ""
    var title: String? = null
    var designType: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it applies before any view is inflated.
        if (Helper.getTheme(this)) {
            setTheme(R.style.FeedActivityThemeDark)
        } else {
            setTheme(R.style.FeedActivityThemeLight)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityGalleryListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Base URLs and paths come from the application's loaded config, and both fetch methods
        // read them from this field.
        mHomeJSON = ZalriraApplication.getInstance().mJsonFile
        binding.toolbar?.setNavigationOnClickListener { view: View? ->
            ZalriraApplication.getInstance().refreshonResume = false
            finish()
        }
        // Without a connection no request is sent, and only the no-internet message is shown.
        if (Helper.isConnected(get_context())) {
            getSideMenuFeedFromServer()
        } else {
            Toast.makeText(get_context(), R.string.No_internet, Toast.LENGTH_LONG).show()
            binding.aglTvError?.setText(getText(R.string.No_internet))
        }
    }

    private fun getSideMenuFeedFromServer() {
        // The dialog stays up until either callback of the listing request dismisses it.
        get_progressDialogAsync()?.show()
        val isEnglish = Helper.isSelectedLanguageEnglish(this)

        val baseUrl: String
        // A true isEnglish result selects hindiBaseUrl, and false selects baseUrl; the
        // per-category request repeats the same choice.
        if (isEnglish) {
            baseUrl = mHomeJSON.items.hindiBaseUrl
        } else {
            baseUrl = mHomeJSON.items.baseUrl
        }
        // Use the configured gallery path, or the bundled listing path when none is set
        try {
            // The listing path is chosen only when subKey is empty; an empty galleryPath, or any
            // exception while reading the config, falls back to the bundled listing path.
            if (subKey.length == 0) {
                val path = mHomeJSON.items.galleryPath
                if (path.length > 0) {
                    subUrl =
                        if (mHomeJSON.items.galleryPath != null) mHomeJSON.items.galleryPath else "ZalriraApsFeeds/feed/apps/static/menu/android/2.5/gallery_listing.json"
                } else {
                    subUrl =
                        "ZalriraApsFeeds/feed/apps/static/menu/android/2.5/gallery_listing.json"
                }
            }
        } catch (e: Exception) {
            subUrl = "ZalriraApsFeeds/feed/apps/static/menu/android/2.5/gallery_listing.json"
        }

        // The !! operator throws if getClient returns null.
        val restAdapter = RestHttpApiClient.getClient(baseUrl)
        val apiService = restAdapter!!.create(
            PhotoGalleryService::class.java
        )
        val getHomeJSONCall = apiService.getSideMenuPhotoGallery(
            subUrl
        )
        getHomeJSONCall.enqueue(object : Callback<GalleryCatResponse?> {
            override fun onResponse(
                call: Call<GalleryCatResponse?>,
                response: Response<GalleryCatResponse?>
            ) {
                get_progressDialogAsync()?.dismiss()
                // A non-success status, a null body or an empty gallery list dismisses the dialog
                // but sets no error text and binds nothing.
                if (response.isSuccessful) {
                    val galleryCatResponse = response.body()
                    val subList =
                        if (galleryCatResponse != null) galleryCatResponse.gallery else null
                    // All categories are copied before any per-category request starts, so
                    // catGalleryList[position] already exists when each callback runs.
                    if (subList != null && !subList.isEmpty()) {
                        for (gallery in subList) {
                            catGalleryList.add(gallery)
                        }
                        for (i in subList.indices) {
                            getSideMenuCatFeedFromServer(i)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<GalleryCatResponse?>, t: Throwable) {
                get_progressDialogAsync()?.dismiss()
                binding.aglTvError?.setText(getText(R.string.no_data_available))
                Log.e("ActivityGalleryList", "Unable to get response - " + t.message)
            }
        })
    }

    private fun getSideMenuCatFeedFromServer(position: Int) {
        val isEnglish = Helper.isSelectedLanguageEnglish(this)
        val baseUrl: String
        if (isEnglish) {
            baseUrl = mHomeJSON.items.hindiBaseUrl
        } else {
            baseUrl = mHomeJSON.items.baseUrl
        }
        // Writes to the shared subUrl field, but the value is passed to getPhotoGallery right
        // away, so later calls that overwrite it don't change this request.
        subUrl = getGalleryUrl(position)
        val restAdapter = RestHttpApiClient.getClient(baseUrl)
        val apiService = restAdapter!!.create(
            PhotoGalleryService::class.java
        )
        val getHomeJSONCall = apiService.getPhotoGallery(subUrl)
        getHomeJSONCall.enqueue(object : Callback<PhotoGalleryResponse?> {
            override fun onResponse(
                call: Call<PhotoGalleryResponse?>,
                response: Response<PhotoGalleryResponse?>
            ) {
                if (response.isSuccessful) {

                    // Get current JSON data
                    val response1 = response.body()
                    // A null body or missing docs gives an empty list, so the category still gets
                    // a map entry.
                    val subList = response1?.responses?.docs ?: ArrayList()
                    mHashMAp[catGalleryList[position]] = subList
                    docList.addAll(subList)
                    // Rebinding after every category response refreshes the list once per category
                    // as results come in.
                    bindDataToRecyclerView()
                }
            }

            override fun onFailure(call: Call<PhotoGalleryResponse?>, t: Throwable) {
                // A failure sets the error text, and categories that already succeeded stay bound.
                get_progressDialogAsync()?.dismiss()
                binding.aglTvError?.setText(getText(R.string.no_data_available))
                Log.e("ActivityGalleryList", "Unable to get response - " + t.message)
            }
        })
    }

    /**
     * Each call creates a new layout manager and a new adapter over the shared map.
     */
    fun bindDataToRecyclerView() {
        binding.aglGalleryList?.setLayoutManager(LinearLayoutManager(this))
        adapter = AdapterGallerySideMenu(
            get_context()!!,
            mHashMAp,
            object : AdapterGallerySideMenu.OnReadMoreClickedListener {
                // The extras label the source with fixed side-menu and gallery strings and pass
                // the tapped category's sub_label, sub_key and key_type; an analytics event with
                // sub_label_en is sent before the activity starts.
                override fun OnReadMoreClicked(subList: ArrayList<Gallery>, position: Int) {
                    val intent = Intent(get_context(), ActivityGalleryList::class.java)
                    intent.putExtra("cat_label_en", "Side Menu")
                    intent.putExtra("cat_label", "Side Menu")
                    intent.putExtra("sub_label", subList[position].sub_label)
                    intent.putExtra("sub_key", subList[position].sub_key)
                    intent.putExtra("design_type", "Gallery")
                    intent.putExtra("isFromSideMenu", false)
                    intent.putExtra("title", "Gallery")
                    intent.putExtra("key_type", subList[position].key_type)
                    Helper.sendEventGalleryListing(
                        this@ActivitySideGallery,
                        subList[position].sub_label_en
                    )
                    startActivity(intent)
                }
            },
            object : AdapterGallerySideMenu.OnSeriesCategoryClickedListener {
                // Series category clicks do nothing on this screen.
                override fun OnSeriesCategoryClicked(subList: List<Gallery>, position: Int) {}
            }
        )
        binding.aglGalleryList?.setAdapter(adapter)
    }

    /**
     * Builds a path relative to the base URL: with galleryUrl "B/list?key=", baseUrl "B/", sub_key
     * "abc" and item_count 12, the result is "list?key=abc&cp=1&rpp=12". It reads
     * MainActivity.HOMEJSON instead of mHomeJSON, and any exception makes it return an empty
     * string.
     */
    private fun getGalleryUrl(position: Int): String {
        try {
            var galleryUrl = MainActivity.HOMEJSON.items.galleryUrl
            val baseUrl = MainActivity.HOMEJSON.items.baseUrl
            galleryUrl = galleryUrl.replace(baseUrl, "")
            val sb = StringBuffer()
            sb.append(galleryUrl)
            sb.append(catGalleryList[position].sub_key)
            sb.append("&cp=1&rpp=")
            sb.append(catGalleryList[position].item_count)
            galleryUrl = sb.toString()
            Log.e("URL Photo", "" + sb)
            return galleryUrl
        } catch (e: Exception) {
        }
        return ""
    }

    companion object {
        const val TAG = "ActivitySideGallery"
    }
}
