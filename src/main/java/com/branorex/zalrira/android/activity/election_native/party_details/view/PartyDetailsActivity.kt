/*
 * Shows details for one political party that the user picks from a spinner. The screen also runs a
 * top 300x250 ad, a bottom banner, and analytics events for each pick. onCreate builds the party
 * list from the GlobalList singleton, removes duplicates, fills the spinner, and preselects the
 * party named by the "partyId" extra. Each spinner selection hides every optional section and asks
 * PartyDetailsDataViewModel for that party's data, documents and web stories. Observers then fill
 * the name, logo, profile key/value rows, top leaders and manifesto stories. allPartyData and
 * partySpinnerData are built in the same order, so one spinner position indexes both lists.
 */
package com.branorex.zalrira.android.activity.election_native.party_details.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.branorex.zalrira.android.activity.Ads.Amd
import com.branorex.zalrira.android.activity.ZalriraApplication
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory
import com.branorex.zalrira.android.activity.data.model.WebStory
import com.branorex.zalrira.android.activity.databinding.ActivityPartyDetailsBinding
import com.branorex.zalrira.android.activity.election_native.canditate_profile.view.CandidateProfileActivity
import com.branorex.zalrira.android.activity.election_native.canditate_profile.view.LeadersCandidateListActivity
import com.branorex.zalrira.android.activity.election_native.party_details.datamodel.DynamicModelData
import com.branorex.zalrira.android.activity.election_native.party_details.datamodel.PartyDetailsDataModel
import com.branorex.zalrira.android.activity.election_native.party_details.datamodel.PartyDetailsResponse
import com.branorex.zalrira.android.activity.election_native.party_details.datamodel.TopLeaderDetail
import com.branorex.zalrira.android.activity.election_native.party_details.view.adapter.DynamicKeysCustomAdapter
import com.branorex.zalrira.android.activity.election_native.party_details.view.adapter.PartySpinnerAdapter
import com.branorex.zalrira.android.activity.election_native.party_details.view.adapter.TopLeadersCustomAdapter
import com.branorex.zalrira.android.activity.election_native.party_details.viewmodel.PartyDetailsDataViewModel
import com.branorex.zalrira.android.activity.network.Apiinterface.AdLoadSelleRioCallBack
import com.branorex.zalrira.android.activity.singleton.GlobalList
import com.branorex.zalrira.android.activity.ui.activity.ActivityBase
import com.branorex.zalrira.android.activity.ui.activity.MainActivity
import com.branorex.zalrira.android.activity.ui.activity.WebStoryDetailActivity
import com.branorex.zalrira.android.activity.ui.activity.WebStoryhomeActivity
import com.branorex.zalrira.android.activity.ui.adapter.MainListingAdapter
import com.branorex.zalrira.android.activity.ui.adapter.WebStoryAdapter
import com.branorex.zalrira.android.activity.ui.customviews.CircleTransform
import com.branorex.zalrira.android.activity.utils.Constant
import com.branorex.zalrira.android.activity.utils.Helper
import com.squareup.picasso.Picasso
import org.json.JSONException
import org.json.JSONObject
import tech.jalvalor.core_sdk.ads.CrackleAdView
import java.util.ArrayList
import java.util.HashMap

/**
 * Implements the two adapter callbacks. getLeaderData, from the top leaders list, opens a
 * candidate profile; getDetailsData, from the profile rows, does nothing.
 */
class PartyDetailsActivity : ActivityBase(), TopLeadersCustomAdapter.GetLeader,
    DynamicKeysCustomAdapter.getDetails {

    /**
     * Set to null before each manifesto rebind, so that bindDataToRecyclerViewWebStory builds a
     * new adapter around the newly delivered list.
     */
    var adapter: WebStoryAdapter? = null
    /**
     * Deduplicated party list. Spinner position i and allPartyData[i] refer to the same party
     * because the spinner entries are appended while iterating this list.
     */
    lateinit var allPartyData: List<PartyDetailsResponse>
    lateinit var binding: ActivityPartyDetailsBinding
    /**
     * Key/value rows of the selected party's profile, cleared and refilled on each selection.
     */
    private lateinit var dynamickeydata: ArrayList<DynamicModelData>
    lateinit var model: PartyDetailsDataViewModel
    var newsAdapter: MainListingAdapter? = null
    private var partyDetailsData: PartyDetailsDataModel? = null
    /**
     * Starts as the "partyId" intent extra, or 0 when the extra is absent. sendGA later overwrites
     * it with the id of the spinner's selected party.
     */
    var partyId = 0
    /**
     * One entry per party: display name, party id as a string, and news key (empty when the party
     * has none).
     */
    lateinit var partySpinnerData: ArrayList<DynamicModelData>
    private lateinit var profileAdapter: DynamicKeysCustomAdapter
    /**
     * Index of the party whose id matches partyId. It stays 0, the first party, when no id
     * matches.
     */
    var selectedPosition = 0
    /**
     * Assigned only inside the observer in setPartySelected; the View more click and getLeaderData
     * read it afterwards.
     */
    private lateinit var selectedpartyDetailsData: PartyDetailsResponse
    private lateinit var topLeaderDetailsList: List<TopLeaderDetail>
    lateinit var webStoryData: ArrayList<WebStory>
    var docList: ArrayList<Any> = ArrayList()
    /**
     * Read from GlobalList near the end of onCreate and passed on to the leaders list and
     * candidate profile screens.
     */
    var stateId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is applied before the layout is inflated, because views take their styling
        // from the theme at creation time.
        if (Helper.getTheme(this)) {
            setTheme(R.style.FeedActivityThemeDark)
        } else {
            setTheme(R.style.FeedActivityThemeLight)
        }
        // The lateinit lists are given empty values before any listener or observer can read them.
        topLeaderDetailsList = ArrayList()

        dynamickeydata = ArrayList()
        allPartyData = ArrayList()
        partySpinnerData = ArrayList()
        // The view model is scoped to this activity, so the data requests below share one
        // instance.
        model = ViewModelProvider(this).get(PartyDetailsDataViewModel::class.java)

        binding = ActivityPartyDetailsBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // All optional sections start hidden; each one is shown again only when its data arrives
        // with content.
        clearPreviousData()

        // Created here and released in onDestroy.
        crackleAdView = CrackleAdView(this)

        showAdd()

        loadBottomBannerAd()

        // Opens the web story list for the selected party's manifesto. With no manifesto it falls
        // back to the general story key and "webstory" design. The try also catches the case where
        // no party data has been delivered yet.
        binding.tvViewMore?.setOnClickListener {
            try {
                if (Helper.isConnected(this) == true) {
                    val intent = Intent(this, WebStoryhomeActivity::class.java)
                    if (selectedpartyDetailsData.party_manifesto != null) {
                        intent.putExtra(
                            "sub_key",
                            selectedpartyDetailsData.party_manifesto.subKey
                        )
                        intent.putExtra(
                            "design_type",
                            selectedpartyDetailsData.party_manifesto.urlDomain
                        )
                    } else {
                        intent.putExtra("sub_key", "ampstories/all/all/")
                        intent.putExtra("design_type", "webstory")
                    }
                    val category = "PartyDetail"
                    intent.putExtra("category_name_en", category)
                    startActivity(intent)

                } else {
                    Toast.makeText(this, R.string.No_internet, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                print(e)
            }
        }
        // stateId is assigned later in onCreate, but a click can only happen after onCreate
        // finishes, so the intent carries the current value.
        binding.viewAll?.setOnClickListener {
            val intent = Intent(
                this,
                LeadersCandidateListActivity::class.java
            )
            intent.putExtra("stateId", stateId)
            startActivity(intent)
        }

        try {
            // A missing extra gives 0, which in setPartyDetailsData normally matches no party and
            // so leaves the first entry selected.
            if (intent != null) partyId = intent.getIntExtra("partyId", 0)
        } catch (ignored: java.lang.Exception) {
        }
        val title = "Party Details"
        binding.btnBackHeader?.text = title
        binding.btnBackHeader?.setOnClickListener {
            onBackPressed()
        }

        try {
            // The listener is attached before setPartyDetailsData installs the adapter and
            // selection, so the initial selection goes through this same path.
            binding.partySpinner?.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        adapterView: AdapterView<*>?,
                        view: View?,
                        i: Int,
                        l: Long
                    ) {
                        binding.partySpinner?.setSelection(i)
                        try {
                            // The analytics failure is swallowed so it cannot stop the data
                            // loading below.
                            val name: String? = partySpinnerData[i].name
                            if (name != null) {
                                sendGA(name)
                            }
                        } catch (ignored: Exception) {
                        }

                        // The selected party's value is its id string, as built in
                        // setPartyDetailsData. Sections are then hidden; the observers show them
                        // again when their data is non-empty.
                        setPartySelected(partySpinnerData[i].value)
                        clearPreviousData()
                        try {
                            // Documents are requested only for parties with a non-empty news key,
                            // using the base and listing URLs from MainActivity.HOMEJSON.
                            if (partySpinnerData[i]?.newsid != null && partySpinnerData[i].newsid != "") {
                                partySpinnerData[i].newsid?.let {
                                    model.getDocsData(
                                        MainActivity.HOMEJSON.items.baseUrl,
                                        MainActivity.HOMEJSON.items.listing_url,
                                        it
                                    ).observe(this@PartyDetailsActivity, { docs ->
                                        docList = docs
                                    })
                                }

                            }
                        } catch (ignored: java.lang.Exception) {
                        }

                        try {
                            // The manifesto section is set up only when the party has a manifesto
                            // with a non-empty subKey.
                            if (allPartyData[i].party_manifesto != null && !allPartyData[i].party_manifesto.subKey.isNullOrEmpty()) {
                                try {
                                    // readMore "true" shows View more and any other non-empty
                                    // value hides it. An empty value leaves it hidden from
                                    // clearPreviousData.
                                    if (!allPartyData[i].party_manifesto.readMore.isNullOrEmpty()) {
                                        if (allPartyData[i].party_manifesto.readMore == "true") {
                                            binding.tvViewMore?.visibility = View.VISIBLE
                                        } else binding.tvViewMore?.visibility = View.GONE
                                    }
                                } catch (e: Exception) {
                                }

                                try {
                                    // Color.parseColor throws on an unparseable string. The catch
                                    // then keeps the label's existing color.
                                    if (!allPartyData[i].party_manifesto.labelColor.isNullOrEmpty()) {
                                        binding.partyMenifesto?.setTextColor(
                                            Color.parseColor(
                                                allPartyData[i].party_manifesto.labelColor
                                            )
                                        )
                                    }
                                } catch (e: Exception) {
                                }

                                if (Helper.isSelectedLanguageEnglish(this@PartyDetailsActivity) == true) {
                                    binding.partyMenifesto?.text =
                                        allPartyData[i].party_manifesto.subLabelEn
                                } else {
                                    binding.partyMenifesto?.text =
                                        allPartyData[i].party_manifesto.subLabel
                                }
                                // Stories for the manifesto's subKey and urlDomain. The label and
                                // list become visible only when the result is non-empty.
                                model.getWebStoryData(
                                    allPartyData[i].party_manifesto.subKey,
                                    allPartyData.get(i).party_manifesto.urlDomain
                                ).observe(this@PartyDetailsActivity, { webStories ->
                                    if (!webStories.isNullOrEmpty()) {
                                        webStoryData = webStories
                                        binding.partyMenifesto?.visibility = View.VISIBLE
                                        binding.rvWebstory?.visibility = View.VISIBLE
                                        // Dropping the old adapter makes the bind call construct
                                        // one that holds webStoryData, rather than notifying an
                                        // adapter still bound to the previous party's list.
                                        adapter = null
                                        bindDataToRecyclerViewWebStory(
                                            webStoryData,
                                            allPartyData[i].party_manifesto.subKey
                                        )
                                    }
                                })
                            }
                        } catch (ignored: java.lang.Exception) {
                        }
                    }

                    override fun onNothingSelected(adapterView: AdapterView<*>?) {

                    }
                }
        } catch (e: Exception) {
            print(e)
        }

        stateId = GlobalList.getInstance().stateId
        setPartyDetailsData(
            partyId.toString(),
            GlobalList.getInstance().getmPartyDetails()
        )
    }

    /**
     * Fills the spinner from the given party list and selects the party whose id equals partyID.
     * It does nothing for a null or empty list.
     */
    private fun setPartyDetailsData(
        partyID: String,
        getmPartyDetails: java.util.ArrayList<PartyDetailsResponse>
    ) {
        if (getmPartyDetails != null && !getmPartyDetails.isEmpty()) {
            allPartyData = PartyDetailsResponse.removeDuplicates(getmPartyDetails)
            selectedPosition = 0
            try {
                val allPartyData = allPartyData
                // x tracks the loop index; when several rows match, the last one wins. Example:
                // partyID "7" with ids [3, 7, 9] gives selectedPosition 1.
                var x = 0
                for (partyDetailsRow in allPartyData) {
                    if (partyID == partyDetailsRow.party_id.toString()) {
                        selectedPosition = x
                    }
                    x++
                    val news_key = partyDetailsRow.News_Key ?: ""
                    // In English the name is party_name_en, falling back to party_name when that
                    // is null or empty. In other languages it is part_hi_party.
                    if (Helper.isSelectedLanguageEnglish(this@PartyDetailsActivity) == true) {
                        if (partyDetailsRow.party_name_en == null || partyDetailsRow.party_name_en!!.isEmpty()) {
                            partySpinnerData.add(
                                DynamicModelData(
                                    partyDetailsRow.party_name,
                                    partyDetailsRow.party_id.toString() + "", news_key
                                )
                            )
                        } else {
                            partySpinnerData.add(
                                DynamicModelData(
                                    partyDetailsRow.party_name_en,
                                    partyDetailsRow.party_id.toString() + "", news_key
                                )
                            )
                        }
                    } else {
                        partySpinnerData.add(
                            DynamicModelData(
                                partyDetailsRow.part_hi_party,
                                partyDetailsRow.party_id.toString() + "", news_key
                            )
                        )
                    }

                }

                // The adapter and selection are set only when at least one entry was built.
                if (!partySpinnerData.isEmpty()) {
                    val partySpinnerAdapter =
                        PartySpinnerAdapter(this, R.layout.spinner_layout, partySpinnerData)
                    binding.partySpinner?.adapter = partySpinnerAdapter
                    binding.partySpinner?.setSelection(selectedPosition)
                }
            } catch (e: Exception) {
                // If a row threw midway, the spinner still gets the entries added before the
                // failure.
                if (partySpinnerData != null && partySpinnerData.size > 0) {
                    val partySpinnerAdapter =
                        PartySpinnerAdapter(this, R.layout.spinner_layout, partySpinnerData)
                    binding.partySpinner?.adapter = partySpinnerAdapter

                    binding.partySpinner?.setSelection(selectedPosition)
                }
                print(e)
            }
        }
    }

    /**
     * Lays the stories out horizontally. It builds the adapter once and afterwards only notifies
     * it, then hides the progress bar.
     */
    fun bindDataToRecyclerViewWebStory(
        webStoryData: ArrayList<WebStory>,
        category_Name: String
    ) {
        val mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvWebstory?.layoutManager = mLayoutManager
        // The adapter is built when none exists. Otherwise it is only refreshed and keeps the
        // click listener created with it.
        if (adapter == null) {
            adapter = WebStoryAdapter(
                webStoryData,
                this,
                object : WebStoryAdapter.OnItemClickListener {
                    override fun onWebStoryClick(doc: WebStory?, position: Int) {
                        // A tap opens the detail screen only when the story has a non-empty URL.
                        // The whole list goes as Gson JSON plus the tapped index, so the detail
                        // screen can page through all stories.
                        if (doc?.webstory_url != null && doc?.webstory_url?.length != 0) {
                            val intent = Intent(
                                this@PartyDetailsActivity,
                                WebStoryDetailActivity::class.java
                            )
                            val gson = Gson()
                            val json = gson.toJson(webStoryData)
                            intent.putExtra("webstories", json)
                            intent.putExtra("source", "PartyDetail")
                            intent.putExtra("index", position)
                            startActivity(intent)
                        }
                    }
                }, "Home", "All"
            )
            binding.rvWebstory?.adapter = adapter
        } else {
            adapter?.notifyDataSetChanged()
        }
        binding.pbarWebstoryHome?.visibility = View.GONE
    }

    /**
     * Hides all nine optional views; called at startup and at the start of every spinner
     * selection.
     */
    private fun clearPreviousData() {
        binding.viewAll?.visibility = View.GONE
        binding.tvViewMore?.visibility = View.GONE
        binding.listRecyclerViewLayout?.visibility = View.GONE
        binding.topLeaders?.visibility = View.GONE
        binding.topLeadersRecyclerView?.visibility = View.GONE
        binding.partyMenifesto?.visibility = View.GONE
        binding.rvWebstory?.visibility = View.GONE
        binding.news?.visibility = View.GONE
        binding.newsRecyclerView?.visibility = View.GONE
    }

    /**
     * Observes the view model's data for the given party id and fills the header, profile rows and
     * top leaders. Each part sits in its own try, so a failure in one still lets the others
     * render.
     */
    private fun setPartySelected(partyId: String) {
        try {
            model.getSelectedPartyData(partyId, allPartyData).observe(this,
                { partyDetailsResponse ->
                    selectedpartyDetailsData = partyDetailsResponse!!
                    binding.pbarWebstoryHome?.visibility = View.GONE
                    try {
                        // The header uses party_name in English and part_hi_party otherwise,
                        // independent of the spinner's party_name_en choice.
                        if (Helper.isSelectedLanguageEnglish(this@PartyDetailsActivity) == true) {
                            binding.partyName?.text = selectedpartyDetailsData.party_name
                        } else {
                            binding.partyName?.text = selectedpartyDetailsData.part_hi_party
                        }
                        binding.partyEstablishDate?.text =
                            selectedpartyDetailsData.party_establish_date
                        // The logo is only loaded when the texts above were set without error
                        try {
                            // Picasso loads the logo into a circle, using the rounded placeholder
                            // while loading and on error. An empty or null URL leaves the image
                            // unchanged.
                            if (selectedpartyDetailsData.party_img != null && selectedpartyDetailsData.party_img != "") {
                                Picasso.get()
                                    .load(selectedpartyDetailsData.party_img)
                                    .transform(CircleTransform())
                                    .placeholder(R.drawable.ic_placeholder_rounded)
                                    .error(R.drawable.ic_placeholder_rounded)
                                    .into(binding.partyImage)
                            }
                        } catch (e: Exception) {

                        }
                    } catch (e: Exception) {
                        print(e)
                    }

                    try {
                        // The profile rows are built only when party_profile exists.
                        if (selectedpartyDetailsData.party_profile != null) {
                            setPartyDynamicData(selectedpartyDetailsData.party_profile)
                        }
                    } catch (e: Exception) {
                        print(e)
                    }

                    try {
                        if (selectedpartyDetailsData.top_leader != null && selectedpartyDetailsData.top_leader.top_leader_details != null) {
                            try {
                                // In the light theme the heading uses colorcode when present and
                                // black otherwise; the dark theme always uses white.
                                if (!Helper.getTheme(this@PartyDetailsActivity)) {
                                    if (!selectedpartyDetailsData.top_leader.colorcode.isNullOrEmpty()) {
                                        binding.topLeaders?.setTextColor(
                                            Color.parseColor(
                                                selectedpartyDetailsData.top_leader.colorcode
                                            )
                                        )
                                    } else binding.topLeaders?.setTextColor(
                                        ContextCompat.getColor(
                                            this@PartyDetailsActivity,
                                            R.color.black
                                        )
                                    )
                                } else {
                                    binding.topLeaders?.setTextColor(
                                        ContextCompat.getColor(
                                            this@PartyDetailsActivity,
                                            R.color.white
                                        )
                                    )
                                }
                            } catch (e: java.lang.Exception) {
                            }
                            try {
                                // Leaders are shown only when enable is the string "true".
                                if (selectedpartyDetailsData.top_leader.enable == "true") {
                                    setTopLeadersData(selectedpartyDetailsData.top_leader.top_leader_details)
                                }
                            } catch (ignored: Exception) {
                            }
                        }
                    } catch (e: Exception) {
                        print(e)
                    }
                })
        } catch (e: Exception) {

        }
    }

    /**
     * Shows the leaders heading, View all link and list for a non-empty list. With an empty list
     * they stay hidden, as set by clearPreviousData.
     */
    private fun setTopLeadersData(topLeaderDetails: List<TopLeaderDetail>) {
        topLeaderDetailsList = java.util.ArrayList<TopLeaderDetail>()
        if (topLeaderDetails.isNotEmpty()) {
            try {
                binding.topLeaders?.visibility = View.VISIBLE
                binding.viewAll?.visibility = View.VISIBLE
                binding.topLeadersRecyclerView?.visibility = View.VISIBLE
                topLeaderDetailsList = topLeaderDetails
                // The adapter gets the current header text as the party name and this activity as
                // its GetLeader callback.
                val topLeadersCustomAdapter =
                    TopLeadersCustomAdapter(this, topLeaderDetailsList, binding.partyName?.text, this)
                binding.topLeadersRecyclerView?.adapter =
                    topLeadersCustomAdapter
            } catch (e: java.lang.Exception) {
                // If building the list fails, the three views it just revealed are hidden again.
                binding.topLeaders?.visibility = View.GONE
                binding.viewAll?.visibility = View.GONE
                binding.topLeadersRecyclerView?.visibility = View.GONE
            }
        }
    }

    /**
     * Turns the party's Gson JsonObject into rows by reparsing its string form with org.json and
     * walking its keys. Keys with empty values and the key "Colour" are skipped. Example:
     * {"Founder":"A","Colour":"#F00","Seats":""} yields the single row Founder/A.
     */
    private fun setPartyDynamicData(partyDynamicData: JsonObject) {
        dynamickeydata.clear()
        try {
            val js = partyDynamicData.toString()
            val jsonObj = JSONObject(js)
            val iter: MutableIterator<*> = jsonObj.keys()
            while (iter.hasNext()) {
                val key = iter.next() as String
                // getString returns non-string values in string form, so numbers and booleans
                // become rows too.
                if (jsonObj.getString(key) != null && jsonObj.getString(key) != "" && key != "Colour") dynamickeydata.add(
                    DynamicModelData(key, jsonObj.getString(key))
                )
            }
            // The profile layout is shown only when at least one row survives the filter.
            if (!dynamickeydata.isEmpty()) {
                binding.listRecyclerViewLayout?.visibility = View.VISIBLE

                try {
                    profileAdapter = DynamicKeysCustomAdapter(
                        "",
                        this,
                        dynamickeydata,
                        this
                    )
                    binding.listRecyclerView?.adapter = profileAdapter
                } catch (ignored: java.lang.Exception) {
                    // If the adapter cannot be built, the layout that was just revealed is hidden
                    // again.
                    binding.listRecyclerViewLayout?.visibility = View.GONE
                }
            }
        } catch (e: JSONException) {
            // On a JSON error, the rows added before it stay in dynamickeydata but no adapter is
            // set.
            e.printStackTrace()
        }
    }

    /**
     * Forwards to Helper, passing category before buttonName in that call's argument order.
     */
    private fun sendEventOnHeaderFooter(buttonName: String, category: String, navigate: String) {
        Helper.sendEventOnHomeHeaderFooter(this, category, buttonName, navigate)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // finish runs after the default back handling.
        finish()
    }

    /**
     * Profile row taps are received here but do nothing.
     */
    override fun getDetailsData(tag: String, data: Any) {
    }

    /**
     * Opens the candidate profile with the selected party's news key, the leader's id, the
     * "LeaderTag" screen tag and the state id. selectedpartyDetailsData must already be set by
     * setPartySelected.
     */
    override fun getLeaderData(data: TopLeaderDetail) {
        val context: Context = this
        val intent =
            Intent(
                context,
                CandidateProfileActivity::class.java
            )
        val bundle = Bundle()
        bundle.putString("news_key", selectedpartyDetailsData.News_Key)
        bundle.putString("leaderId", data.id)
        bundle.putString("screenTag", "LeaderTag")
        bundle.putString("stateId", stateId)
        intent.putExtras(bundle)
        try {
            startActivity(intent)
        } catch (e: Exception) {
            print(e)
        }
    }


    /**
     * Runs only when Amd.Detail_bottom_banner is non-empty and not "N/A" in any case. The
     * container is shown and emptied before the 320x50 request.
     */
    private fun loadBottomBannerAd() {
        try {
            if (!TextUtils.isEmpty(Amd.Detail_bottom_banner) && !Amd.Detail_bottom_banner.equals(
                    "N/A",
                    ignoreCase = true
                )
            ) {
                binding.detailBottomPageAdContainer?.visibility = View.VISIBLE
                binding.detailBottomPageAdContainer?.removeAllViews()

                // The lambda runs when the banner fails. For the sellerio ad type, a sticky ad
                // then replaces the container's contents.
                Helper.showAds320x50WithCallback(
                    this,
                    binding.detailBottomPageAdContainer,
                    Amd.Detail_bottom_banner
                ) { errorCode ->
                    if (ZalriraApplication.getInstance().mJsonFile.items.ad_type.equals(
                            "sellerio",
                            true
                        )
                    ) {
                        Helper.loadSelleRioStickyAdCallback(
                            this@PartyDetailsActivity,
                            object : AdLoadSelleRioCallBack {
                                override fun onAdLoaded(adView: View?) {
                                    binding.detailBottomPageAdContainer?.removeAllViews()
                                    binding.detailBottomPageAdContainer?.addView(adView)
                                    binding.detailBottomPageAdContainer?.visibility = View.VISIBLE
                                }
                            }
                        )
                    }
                    // The failure is logged for every ad type, after any sellerio fallback has
                    // been requested.
                    Log.e("ActivityAuthorDetail", "Ad Failed to load. Error code - $errorCode")
                }

            }
        } catch (ignored: Exception) {
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases the ad view created in onCreate.
        crackleAdView?.destroy()
    }

    /**
     * Requests the top 300x250 ad only when Amd.Detail_Top_300_250 is non-empty and not "N/A".
     * trim drops leading and trailing characters at or below a space. A loaded view replaces the
     * container's contents.
     */
    fun showAdd() {
        if (!TextUtils.isEmpty(Amd.Detail_Top_300_250) && !Amd.Detail_Top_300_250.equals(
                "N/A",
                ignoreCase = true
            )
        ) {
            Helper.showAds300x250withCallBack(
                this,
                Amd.Detail_Top_300_250.trim { it <= ' ' },
                { view, isadFailed ->
                    try {
                        binding.detailPageAdContainer?.removeAllViews()
                        binding.detailPageAdContainer?.addView(view as View?)
                        binding.detailPageAdContainer?.visibility = View.VISIBLE
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, { errorCode ->
                    if (!Helper.getBooleanValueFromPrefs(this, "is_subscribed_to_package")) {
                        val root: RootJsonCategory? = ZalriraApplication.getInstance().mJsonFile
                        if (root != null && root.items.ad_type != null && !TextUtils.isEmpty(
                                root.items.ad_type
                            )
                        ) {
                            val network = root.items.ad_type
                            if (network.equals("sellerio", ignoreCase = true) == true) {
                                Helper.loadSelleRioBannerAd(this, binding.detailPageAdContainer, binding.detailPageAdContainer)
                            } else {
                                if (root.items.ad_type.equals(
                                        "affinity",
                                        ignoreCase = true
                                    ) == true
                                ) {
                                    Helper.loadAffinityBannerAd(this, binding.detailPageAdContainer, binding.detailPageAdContainer)
                                }
                            }
                        }
                    }
                }, "Notificaton_screen"
            )
        }
    }

    /**
     * Created in onCreate and destroyed in onDestroy.
     */
    var crackleAdView: CrackleAdView? = null
    /**
     * Sends two analytics events for a spinner pick. The first uses custom dimensions: 1 to 3
     * fixed, 4 the language, 10 the party name. The second carries screen type, party name, party
     * id and screen name.
     */
    fun sendGA(name: String) {
        val dimension = HashMap<Int, String>()
        dimension[1] = "Election"
        dimension[2] = "Party_Detail"
        dimension[3] = "Detail"
        dimension[10] = name
        if (Helper.isSelectedLanguageEnglish(this)) {
            dimension[4] = "English"
        } else {
            dimension[4] = "Hindi"
        }
        Helper.sendCustomDimensiontoGA(this, "Election_TopParty", dimension, "")
        /*CleverTap*/
        try {
            val CleverTapProperties = HashMap<String, Any>()
            CleverTapProperties[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENTYPE] =
                "Detail"
            // When the spinner's position indexes allPartyData, name and id come from that row and
            // partyId is updated. Example: position 2 of 5 parties uses allPartyData[2]. Otherwise
            // the passed name is used and partyId keeps its earlier value.
            if (allPartyData.isNotEmpty() && allPartyData.size > binding.partySpinner?.selectedItemPosition!!) {
                if (allPartyData[binding.partySpinner?.selectedItemPosition!!] != null) {
                    CleverTapProperties[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_PARTYNAME] =
                        allPartyData[binding.partySpinner?.selectedItemPosition!!].party_name!!
                    partyId =
                        allPartyData[binding.partySpinner?.selectedItemPosition!!].party_id
                }
            } else if (name.isNotEmpty()) {
                CleverTapProperties[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_PARTYNAME] =
                    name
            }
            // partyId is still the intent value when the branch above did not update it.
            CleverTapProperties[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_PARTYID] =
                partyId
            CleverTapProperties[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENNAME] =
                "Party Detail"
            Helper.sendClevertapEvents(this, Constant.CleverTapKeys.CLEVERTAP_EVENT_PARTYDETAIL, CleverTapProperties)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
