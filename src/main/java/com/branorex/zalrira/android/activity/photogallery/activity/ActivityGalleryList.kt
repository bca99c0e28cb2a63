/*
 * Shows a paged list of photo galleries fetched with Retrofit, loads further pages as the user
 * scrolls, and opens a gallery viewer when a row is tapped. onCreate reads the launch extras into
 * fields and, when online, calls getFeedFromServer. Each successful response appends its docs to
 * docList and advances cp. The first response builds the adapter and scroll listener through
 * bindDataToRecyclerView; later ones only notify the inserted range. The loading flag, set by the
 * scroll listener and cleared by both callbacks, keeps page requests from overlapping.
 * refreshonResume on the application object is reset on toolbar navigation, back press and
 * destroy.
 */
package com.branorex.zalrira.android.activity.photogallery.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branorex.zalrira.android.activity.ZalriraApplication
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.Doc
import com.branorex.zalrira.android.activity.data.model.PhotoGalleryResponse
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory
import com.branorex.zalrira.android.activity.databinding.ActivityGalleryListBinding
import com.branorex.zalrira.android.activity.network.Apiinterface.PhotoGalleryService
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient
import com.branorex.zalrira.android.activity.photogallery.adapter.AdapterGalleryList
import com.branorex.zalrira.android.activity.photogallery.adapter.activity.ActivityPhotoGallery
import com.branorex.zalrira.android.activity.ui.activity.ActivityBase
import com.branorex.zalrira.android.activity.ui.activity.MainActivity
import com.branorex.zalrira.android.activity.utils.Constant
import com.branorex.zalrira.android.activity.utils.Helper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ActivityGalleryList : ActivityBase() {

    var adapter: AdapterGalleryList? = null
    var loading: Boolean = false
    /**
     * Compared with docList.size in the scroll listener and not changed in this file, so at 0 that
     * check passes as soon as the list holds one row.
     */
    var index: Int = 0
    var title: String? = null
    var designType: String? = null
    private var keySource: String? = null
    private var isFromSideMenu: Boolean = false

    private lateinit var binding: ActivityGalleryListBinding
    private lateinit var mHomeJSON: RootJsonCategory
    /**
     * The adapter and the viewer intent use this same instance, and rows are only ever appended,
     * so positions already shown stay valid.
     */
    val docList: ArrayList<Doc> = ArrayList()
    var subKey = ""
    var cat_label_en = ""
    var cat_label = ""
    var sub_label = ""
    var subUrl = ""
    /**
     * 1-based page number sent as cp. It only advances after a successful response, so a failed
     * page is requested again with the same number.
     */
    var cp: Int = 1
    var rpp: Int = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        //set theme:
        if (Helper.getTheme(this))
            setTheme(R.style.FeedActivityThemeDark)
        else
            setTheme(R.style.FeedActivityThemeLight)

        // The theme is applied before super.onCreate and inflation so the views created below take
        // it.
        super.onCreate(savedInstanceState)
        binding = ActivityGalleryListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must be assigned before getFeedFromServer, which reads the base URLs from it; reading
        // the lateinit field earlier would throw.
        mHomeJSON = ZalriraApplication.getInstance().mJsonFile

        binding.toolbar?.setNavigationOnClickListener {
            ZalriraApplication.getInstance().refreshonResume = false
            finish()
        }
        binding.aglGalleryList?.setHasFixedSize(true)

        val intent = intent
        if (null != intent) {
            // A side-menu launch keeps only the design type and labels. subKey stays empty, so the
            // request URL ends right after the gallery path with only the paging parameters.
            this.isFromSideMenu = intent.getBooleanExtra("isFromSideMenu", false)
            if (!this.isFromSideMenu) {
                intent.getStringExtra("sub_key")?.let { subKey = it }
                intent.getStringExtra("design_type")?.let { designType = it }
                intent.getStringExtra("title")?.let { title = it }
                intent.getStringExtra("key_source")?.let { keySource = it }
                intent.getStringExtra("cat_label")?.let { cat_label = it }
                intent.getStringExtra("cat_label_en")?.let { cat_label_en = it }
                intent.getStringExtra("sub_label")?.let { sub_label = it }
            } else {
                subKey = ""
                designType = intent.getStringExtra("design_type")
                title = ""
                keySource = ""
                intent.getStringExtra("cat_label")?.let { cat_label = it }
                intent.getStringExtra("cat_label_en")?.let { cat_label_en = it }
                intent.getStringExtra("sub_label")?.let { sub_label = it }
            }
            // Offline launches show a toast and make no request, so no adapter or scroll listener
            // is ever attached.
            if (Helper.isConnected(get_context())) {
                getFeedFromServer()
            } else {
                Toast.makeText(get_context(), R.string.No_internet, Toast.LENGTH_LONG).show()
            }
        }
        sendGA()
    }

    private fun getFeedFromServer() {
        if (get_progressDialogAsync() != null) {
            get_progressDialogAsync().show()
        }
        // Chooses the Retrofit base URL from the language setting; getGalleryUrl supplies the path
        // relative to it.
        val isEnglish = Helper.isSelectedLanguageEnglish(this)
        val baseUrl = if (isEnglish) mHomeJSON.items.hindiBaseUrl else mHomeJSON.items.baseUrl
        subUrl = getGalleryUrl()
        var mRestService: PhotoGalleryService? = null
        mRestService = RestHttpApiClient.getClient(baseUrl)!!.create(PhotoGalleryService::class.java)
        val callPhotoGallery = mRestService!!.getPhotoGallery(subUrl)
        callPhotoGallery.enqueue(object : Callback<PhotoGalleryResponse> {
            override fun onResponse(call: Call<PhotoGalleryResponse>, response: Response<PhotoGalleryResponse>) {
                if (get_progressDialogAsync() != null) {
                    get_progressDialogAsync().dismiss()
                }
                if (response.isSuccessful) {
                    val body = response.body()
                    // A successful response without responses.docs adds no rows.
                    val newDocs = body?.responses?.docs ?: ArrayList()
                    // With 10 rows already shown and a page of 10 arriving, this is 10, giving
                    // notifyItemRangeInserted(10, 10).
                    val startPosition = docList.size
                    docList.addAll(newDocs)
                    // The null adapter marks the first successful page, which also wires the
                    // layout manager and scroll listener exactly once.
                    if (adapter == null) {
                        bindDataToRecyclerView()
                    } else {
                        adapter?.notifyItemRangeInserted(startPosition, newDocs.size)
                    }
                    cp++
                }
                // Cleared for unsuccessful HTTP responses too, so the next scroll can retry the
                // same page.
                loading = false
            }

            override fun onFailure(call: Call<PhotoGalleryResponse>, t: Throwable) {
                if (get_progressDialogAsync() != null) {
                    get_progressDialogAsync().dismiss()
                }
                Log.e("ActivityGalleryList", "Unable to get response - ${t.message}")
                loading = false
            }
        })
    }


    override fun onResume() {
        super.onResume()
        Helper.sendScreenViewManualEvent(this, "Photo Gallery", "Listing Screen")
    }

    override fun onBackPressed() {
        super.onBackPressed()
        ZalriraApplication.getInstance().refreshonResume = false
    }

    override fun onDestroy() {
        super.onDestroy()
        ZalriraApplication.getInstance().refreshonResume = false
    }

    /**
     * Removes the base URL prefix from galleryUrl so the result is relative to the Retrofit
     * client, then appends subKey and the page parameters, e.g. "...&cp=2&rpp=10" for the second
     * page. Any exception, such as unset home JSON, yields an empty string.
     */
    private fun getGalleryUrl(): String {
        var url = ""
        try {
            url = MainActivity.HOMEJSON.items.galleryUrl.replace(MainActivity.HOMEJSON.items.baseUrl, "") + subKey + "&cp=" + cp + "&rpp=" + "10"
            Log.e("URL Photo", "" + url)
        } catch (e: Exception) {
        }

        return url
    }

    fun bindDataToRecyclerView() {

        binding.aglGalleryList?.layoutManager = LinearLayoutManager(this)

        // The adapter is given docList itself, so appending to the list plus a notify call is
        // enough to show new rows.
        adapter = AdapterGalleryList(docList, get_context()!!, object : AdapterGalleryList.OnItemClickListener {
            override fun onPhotoClick(doc: Doc, position: Int) {

                if (docList.size > 0) {
                        startActivity(Intent(get_context(), ActivityPhotoGallery::class.java)
                                .putExtra("cat_label_en",cat_label_en)
                                .putExtra("cat_label",cat_label)
                                .putExtra("sub_label",sub_label)
                                .putParcelableArrayListExtra("gallery_data", docList)
                                .putExtra("isfromnotification", false)
                                .putExtra("position", position)
                                .setAction("")
                        )
                    } else {
                        Toast.makeText(get_context(), "We don't have any data for this Gallery", Toast.LENGTH_LONG).show()
                }
            }

        })
        binding.aglGalleryList?.adapter = adapter
        binding.aglGalleryList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val totalItemCount = layoutManager.itemCount
                val mLastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                // Load the next page once the list is scrolled near its end
                if (!loading) {
                    // Triggers when the last visible row is within two of the end. With 10 items
                    // and row 8 visible, 10 <= 10 holds and the next page is requested.
                    if (totalItemCount <= mLastVisibleItemPosition + 2 &&
                            index < docList.size &&
                            Helper.isConnected(get_context())) {
                        getFeedFromServer()
                        // Retrofit delivers the callbacks on the main thread, so this runs before
                        // onResponse or onFailure and cannot overwrite their reset.
                        loading = true
                    }
                }
            }
        })


    }
     companion object {
        const val TAG = "ActivityGalleryList"
    }

    /**
     * Sends analytics with custom dimensions keyed 1 to 4: category label, sub label, page name
     * and language. A stored preferred-language value of 2 maps to Hindi and any other value to
     * English.
     */
    fun sendGA() {


        var map = HashMap<Int, String>()
        map.put(1, cat_label)
        map.put(2, sub_label)
        map.put(3, "Gallery Listing")

        var intValueFromPrefs = Helper.getIntValueFromPrefs(get_context(), Constant.AppPrefences.PREFERRED_LANGUAGE);
        if (intValueFromPrefs == 2) {
            map.put(4, "Hindi")
        } else {
            map.put(4, "English")
        }

        Helper.sendCustomDimensiontoGA(this, "Gallery listing page ", map, "page_url")
    }
}
