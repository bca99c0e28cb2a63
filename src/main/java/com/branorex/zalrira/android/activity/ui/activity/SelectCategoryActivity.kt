/*
 * Lets the user pick news categories in a three-column grid, stores the chosen ids as a JSON
 * string array in preferences, and uploads them to the server before leaving. On creation it
 * restores earlier picks from preferences, fetches the category list and builds the grid adapter.
 * The adapter reports every change through onItemCountChange, which rewrites the preference and
 * shows or hides the save button. Leaving, by back or save, runs callToSaveData; it needs at least
 * three ids and then either restarts MainActivity or returns the selection as an activity result.
 */
package com.branorex.zalrira.android.activity.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.branorex.zalrira.android.activity.ZalriraApplication
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.NewsCategoryItem
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory
import com.branorex.zalrira.android.activity.data.model.SelectCategory
import com.branorex.zalrira.android.activity.databinding.ActivityCategorySelectBinding
import com.branorex.zalrira.android.activity.network.Retrofit.ApiInterface
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient
import com.branorex.zalrira.android.activity.ui.adapter.SelectCategoryAdapter
import com.branorex.zalrira.android.activity.user.model.SaveCategoryResponse
import com.branorex.zalrira.android.activity.utils.GridSpacesItemDecoration
import com.branorex.zalrira.android.activity.utils.Helper

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SelectCategoryActivity : ActivityBase(),
    SelectCategoryAdapter.OnItemCountChangeListener {
    /**
     * Read from the intent; together with isFromLaunch it decides whether callToSaveData reopens
     * MainActivity or returns a result to the caller.
     */
    var canRestart: Boolean = false
    var isFromLaunch: Boolean = false
    var mAdapter: SelectCategoryAdapter? = null
    private var mHomeJSON: RootJsonCategory? = null
    var subKey: String = ""
    var designType: String = ""
    /**
     * Empty until the category request succeeds; callToSaveData only uploads ids found in this
     * list, so with no loaded categories nothing is sent.
     */
    var objectArrayList: ArrayList<NewsCategoryItem> = ArrayList()
    /**
     * Set to this activity in onCreate and handed to the adapter, so selection changes come back
     * to onItemCountChange.
     */
    private var onItemCountChangeListener: SelectCategoryAdapter.OnItemCountChangeListener? = null
    /**
     * Seeded from the stored JSON in onCreate and passed to the adapter; callToSaveData checks and
     * saves this field, not the preference.
     */
    var selectedItems: ArrayList<String> = ArrayList()
    private lateinit var binding: ActivityCategorySelectBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be applied before super.onCreate and inflation, or the views would not
        // pick it up.
        if (Helper.getTheme(this)) {
            setTheme(R.style.FeedActivityThemeDark)
        } else {
            setTheme(R.style.FeedActivityThemeLight)
        }
        super.onCreate(savedInstanceState)

        binding = ActivityCategorySelectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Get intent extras
        if (intent != null) {
            isFromLaunch = intent.getBooleanExtra("isFromLaunch", false)
            canRestart = intent.getBooleanExtra("canRestart", false)
        }
        val categoryData =
            Helper.getStringValuefromPrefs(this, "selectedCategory")
        if (!categoryData.isNullOrEmpty()) {
            val gson = Gson()
            // The anonymous TypeToken keeps the full ArrayList<String> type that erasure drops, so
            // a stored value like ["12","34"] comes back as a list of two strings.
            val type = object : TypeToken<ArrayList<String>>() {}.type
            selectedItems = gson.fromJson(categoryData, type)
        }

        onItemCountChangeListener = this
        val zalriraApp = ZalriraApplication.getInstance()
        mHomeJSON = zalriraApp?.mJsonFile

        // Offline, only a toast is shown; the grid stays empty and objectArrayList stays empty.
        if (Helper.isConnected(this)) {
            getCategoryDataResponse()
        } else {
            Toast.makeText(this, resources?.getString(R.string.No_internet), Toast.LENGTH_SHORT).show()
        }

        // First-launch mode hides the header's title, back arrow and divider and shows the prompt
        // text in the middle instead.
        if (isFromLaunch) {
            binding.layoutCategoryHeader?.headerText?.visibility = View.GONE
            binding.layoutCategoryHeader?.headerback?.visibility = View.GONE
            binding.layoutCategoryHeader?.viewBottom?.visibility = View.GONE
            binding.layoutCategoryHeader?.imViewVideoShare?.visibility = View.GONE
            binding.centerText?.visibility = View.VISIBLE
            binding.centerText?.text = resources?.getString(R.string.to_receive_the_customized_feed_please_first_select_a_category)
        } else {
            binding.layoutCategoryHeader?.headerText?.visibility = View.VISIBLE
            binding.layoutCategoryHeader?.headerback?.visibility = View.VISIBLE
            binding.layoutCategoryHeader?.viewBottom?.visibility = View.VISIBLE
            binding.layoutCategoryHeader?.imViewVideoShare?.visibility = View.GONE
            binding.centerText?.visibility = View.GONE
            binding.layoutCategoryHeader?.headerText?.text =
                resources?.getString(R.string.change_category)
        }

        // Leaving is only allowed once at least three categories are selected
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // The callback is added enabled and never disabled, so system back never closes the
            // screen by itself; it only leaves through the finish calls in callToSaveData.
            override fun handleOnBackPressed() {
                val categoryData =
                    Helper.getStringValuefromPrefs(this@SelectCategoryActivity, "selectedCategory")
                if (!categoryData.isNullOrEmpty()) {
                    val gson = Gson()
                    val type = object : TypeToken<ArrayList<String>>() {}.type
                    val selectedList = gson.fromJson<ArrayList<String>>(categoryData, type)
                    if (!selectedList.isNullOrEmpty() && selectedList.size >= 3) {
                        callToSaveData()
                    } else {
                        Toast.makeText(
                            this@SelectCategoryActivity,
                            resources?.getString(R.string.to_receive_the_customized_feed_please_first_select_a_category),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    Toast.makeText(
                        this@SelectCategoryActivity,
                        resources?.getString(R.string.to_receive_the_customized_feed_please_first_select_a_category),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })

        // Routes the header arrow through the same back callback, so it follows the three-category
        // rule too.
        binding.layoutCategoryHeader?.headerback?.setOnClickListener {
            onBackPressedDispatcher?.onBackPressed()
        }
        binding.layoutCategoryHeader?.btnSave?.setOnClickListener {
            callToSaveData()
        }
        sendGa4()
    }

    fun callToSaveData() {
        // For example, two picked ids give the toast and keep the screen open, while three or more
        // go on to save and leave.
        if (!selectedItems.isNullOrEmpty()  && selectedItems.size >= 3) {
            val gson = Gson()
            val selectedArray = gson.toJson(selectedItems)

            Helper.saveStringValueInPrefs(this, "selectedCategory", selectedArray)
            val zalriraApp = ZalriraApplication.getInstance()
            // Sets a flag on the application object for other screens to read.
            zalriraApp.refreshonResume = true

            val array: MutableList<String> = ArrayList()
            val selectedCatList: MutableList<String> = ArrayList()
            if (!objectArrayList.isNullOrEmpty()) {
                for (item in objectArrayList) {
                    // The match is an element lookup in the selected ids. Only categories loaded
                    // from the server can be uploaded, and
                    // names are gathered in the same order as ids.
                    if (!item.categoryId.isNullOrEmpty() && selectedItems.contains(item.categoryId!!)) {
                        array.add(item.categoryId!!)
                        selectedCatList.add(item.nameEn!!)
                    }
                }
            }

            // The upload is skipped offline or when no selected id matched a loaded category, but
            // the preference is still written and the screen still finishes.
            if (Helper.isConnected(this) && array.isNotEmpty()) {
                // enqueue returns at once, so the code below goes on to finish the screen without
                // waiting for the reply.
                saveCategoryData(array.toTypedArray())
            }

            // Both branches finish the activity. CLEAR_TOP brings an existing MainActivity forward
            // and removes screens above it; otherwise the JSON array goes back under "resultKey"
            // with RESULT_OK.
            if (isFromLaunch || canRestart) {
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
            } else {
                zalriraApp.isCategoryChanged = true
                val returnIntent = Intent()
                returnIntent.putExtra("resultKey", selectedArray)
                setResult(RESULT_OK, returnIntent)
                finish()
            }

            // finish() does not end this method, so analytics still run afterwards. For names
            // Sports and Tech, GA4 gets "Sports|Tech" and CleverTap gets "Sports,Tech".
            try {
                if (!selectedCatList.isNullOrEmpty()) {
                    val mScreenBundle = Bundle()
                    val joinedString = selectedCatList.joinToString("|") // Use "|" as the separator
                    mScreenBundle.putString("cta_text", joinedString)
                    mScreenBundle.putString("section_name", "select category")
                    Helper.sendGA4BundleEvent(
                        this@SelectCategoryActivity as Activity,
                        "personalized_categories",
                        "listing",
                        mScreenBundle
                    )
                    // The inner catch lets a CleverTap or preference failure pass quietly after
                    // the GA4 event has already been sent.
                    try {
                        val formattedCatList = selectedCatList.joinToString(",")
                        Helper.saveStringValueInPrefs(
                            this@SelectCategoryActivity,
                            "selectedCategoryClevertap",
                            formattedCatList
                        )

                        val valueMap = HashMap<String, String>()
                        valueMap["PersonalizedCategory"] = formattedCatList

                        Helper.sendCLeverTapUserProperties(this@SelectCategoryActivity, valueMap as Map<String, Any>)

                    } catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            Toast.makeText(
                this,
                resources?.getString(R.string.to_receive_the_customized_feed_please_first_select_a_category),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun saveCategoryData(arrayCategory: Array<String>) {
        binding.topProgressBar?.visibility = View.VISIBLE

        val zalriraApp = ZalriraApplication.getInstance()
        // The client is built with the auth token stored in preferences, so the save request goes
        // out as the logged-in user.
        val client = RestHttpApiClient.getClient(
            if (Helper.isSelectedLanguageEnglish(this)) {
                zalriraApp.ssobaseUrl
            } else
                zalriraApp.ssobaseUrl, Helper.getStringValuefromPrefs(zalriraApp, "auth_token")
        ).create(ApiInterface::class.java)

        val params: MutableMap<String, Any> = HashMap()
        params["domain_url"] = "news.example"
        // The ids go as a plain array next to the fixed domain value in the request body.
        params["category_ids"] = arrayCategory

        val call = client.saveCategroyData(params)

        // Enqueue the call
        call.enqueue(object : Callback<SaveCategoryResponse> {
            override fun onResponse(
                call: Call<SaveCategoryResponse>,
                response: Response<SaveCategoryResponse>
            ) {
                // The server message is shown only when the HTTP call succeeds, the body exists,
                // its success flag is true and its code parses to 200.
                if (response.isSuccessful && response.body() != null) {
                    if ((response.body()?.success == true && response.body()?.code?.toInt() == 200)) {
                        binding.topProgressBar?.visibility = View.GONE
                        Toast.makeText(
                            this@SelectCategoryActivity,
                            response.body()?.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

            }

            // A network failure only hides the progress bar; the local selection has already been
            // saved.
            override fun onFailure(call: Call<SaveCategoryResponse>, t: Throwable) {
                binding.topProgressBar?.visibility = View.GONE
            }
        })
    }

    private fun getCategoryDataResponse() {
        binding.topProgressBar?.visibility = View.VISIBLE
        var bUrl = ""
        var subUrl = ""

        // The language choice selects which category sub-path is requested.
        if (!Helper.isSelectedLanguageEnglish(this)) {
            bUrl = ZalriraApplication.getInstance().baseUrlHindi
            subUrl = ZalriraApplication.getInstance().subUrlCategoryHindi
        }else{
            bUrl = ZalriraApplication.getInstance().baseUrlHindi
            subUrl = ZalriraApplication.getInstance().subUrlCategoryEnglish
        }
        // A base URL containing "pastebin" is replaced with the fixed feed host before the client
        // is built.
        val client: ApiInterface =
            RestHttpApiClient.getClient(
                if (bUrl.contains("pastebin")) "https://appfeeds.example/"
                else bUrl,
                ""
            ).create(
                ApiInterface::class.java
            )

        val call = client.getSelectCategoryJson(subUrl)
        call.enqueue(object : Callback<SelectCategory> {
            override fun onResponse(
                call: Call<SelectCategory>,
                response: Response<SelectCategory>
            ) {
                binding.topProgressBar?.visibility = View.GONE
                if (response.isSuccessful && response.body() != null) {
                    val selectCategory: SelectCategory? = response.body()
                    // With an empty or missing category list the grid is left unset and the
                    // progress bar, hidden above, stays hidden.
                    if (!selectCategory?.newsCategory.isNullOrEmpty() && selectedItems != null) {
                        binding.topProgressBar?.visibility = View.GONE
                        binding.rvSelectCategory?.setLayoutManager(GridLayoutManager(this@SelectCategoryActivity, 3))
                        binding.rvSelectCategory?.addItemDecoration(
                            GridSpacesItemDecoration(3, 30, true)
                        )
                        binding.rvSelectCategory?.setItemAnimator(DefaultItemAnimator())
                        // objectArrayList is replaced here, so callToSaveData matches ids against
                        // the latest loaded list.
                        objectArrayList = response.body()?.newsCategory as ArrayList<NewsCategoryItem>
                        // The adapter gets the loaded categories, this activity as listener and
                        // the current selected ids.
                        mAdapter = SelectCategoryAdapter(this@SelectCategoryActivity, objectArrayList, onItemCountChangeListener, selectedItems)
                        binding.rvSelectCategory?.setAdapter(mAdapter)
                    }

                }
            }

            override fun onFailure(call: Call<SelectCategory>, t: Throwable) {
                binding.topProgressBar?.visibility = View.GONE
            }
        })
    }

    /**
     * The parameter hides the field of the same name, so this method writes only the preference
     * and never reassigns selectedItems. It does nothing until the adapter exists.
     */
    override fun onItemCountChange(selectedItems: List<String>) {
        if (mAdapter != null) {
            if (selectedItems.isNotEmpty()) {
                binding.layoutCategoryHeader?.btnSave?.visibility = View.VISIBLE
                val selectedArray = Gson().toJson(selectedItems)
                Helper.saveStringValueInPrefs(this@SelectCategoryActivity, "selectedCategory", selectedArray)
            } else {
                // An empty string is stored instead of "[]", which the isNullOrEmpty checks
                // elsewhere read as no selection.
                Helper.saveStringValueInPrefs(this@SelectCategoryActivity, "selectedCategory", "")
                binding.layoutCategoryHeader?.btnSave?.visibility = View.GONE
            }
        }
    }

    fun sendGa4() {
        // Exceptions are swallowed so a screen-view event can never break onCreate.
        try {
            Helper.sendGA4ScreenView(this@SelectCategoryActivity, "listing", "select_category_screen_ga4")
        } catch (e: Exception) {
        }
    }
}
