/*
 * Shows a profile screen for one election candidate or top leader picked from a spinner, filling a
 * header, a key/value details list, a related news list and an optional podcast row. onCreate
 * reads leaderId and screenTag from the intent, installs the spinner listener, then fills the
 * spinner from the GlobalList singleton. Setting the initial selection drives onItemSelected,
 * which asks CandidateProfileDataViewModel for the selected doc and fans out into
 * setPartyDynamicData, getNewsForCandidate and getCandidatePodcastData. A screenTag of "LeaderTag"
 * takes one loading path and every other value takes the other. candidateList and
 * candidateSpinnerData are indexed by spinner position, and the banner ads load once in onCreate
 * whatever the selection.
 */
package com.branorex.zalrira.android.activity.election_native.canditate_profile.view

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.JsonObject
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.Ads.Amd
import com.branorex.zalrira.android.activity.ZalriraApplication
import com.branorex.zalrira.android.activity.data.model.Docs
import com.branorex.zalrira.android.activity.databinding.ActivityCandidateDetailsBinding
import com.branorex.zalrira.android.activity.election_native.canditate_profile.model.top_leaders_candidate.Doc
import com.branorex.zalrira.android.activity.election_native.canditate_profile.viewmodel.CandidateProfileDataViewModel
import com.branorex.zalrira.android.activity.election_native.party_details.datamodel.DynamicModelData
import com.branorex.zalrira.android.activity.election_native.party_details.datamodel.TopLeaderDetail
import com.branorex.zalrira.android.activity.election_native.party_details.view.adapter.DynamicKeysCustomAdapter
import com.branorex.zalrira.android.activity.election_native.party_details.view.adapter.PartySpinnerAdapter
import com.branorex.zalrira.android.activity.network.Apiinterface.AdLoadSelleRioCallBack
import com.branorex.zalrira.android.activity.podcast.activity.ActivityPodcastPlayer
import com.branorex.zalrira.android.activity.podcast.model.clip.ClipResponse
import com.branorex.zalrira.android.activity.singleton.GlobalList
import com.branorex.zalrira.android.activity.ui.activity.ActivityBase
import com.branorex.zalrira.android.activity.ui.activity.MainActivity
import com.branorex.zalrira.android.activity.ui.adapter.MainListingAdapter
import com.branorex.zalrira.android.activity.ui.customviews.CircleTransform
import com.branorex.zalrira.android.activity.utils.Constant
import com.branorex.zalrira.android.activity.utils.Helper
import com.squareup.picasso.Picasso

import org.json.JSONException
import org.json.JSONObject

import tech.jalvalor.core_sdk.ads.CrackleAdView

/**
 * Also implements DynamicKeysCustomAdapter.getDetails, so it can pass itself as the callback when
 * it builds the details adapter in setPartyDynamicData.
 */
class CandidateProfileActivity : ActivityBase(), DynamicKeysCustomAdapter.getDetails {

    lateinit var model: CandidateProfileDataViewModel
    lateinit var binding: ActivityCandidateDetailsBinding

    /**
     * Spinner rows, one DynamicModelData per doc, built in the same order as candidateList, so a
     * spinner position indexes both lists.
     */
    lateinit var candidateSpinnerData: ArrayList<DynamicModelData>
    /**
     * Backing list handed to newsAdapter, and refilled in place by getNewsForCandidate on each
     * news response.
     */
    private var docList = ArrayList<Any>()
    private var topLeaderDetailsList: List<TopLeaderDetail>? = null
    /**
     * Rows for the details list, cleared and rebuilt by each setPartyDynamicData call.
     */
    private lateinit var dynamickeydata: ArrayList<DynamicModelData>
    private lateinit var profileAdapter: DynamicKeysCustomAdapter
    private lateinit var selectedpartyDetailsData: Doc
    private var newsAdapter: MainListingAdapter? = null
    /**
     * Index of the doc whose candidate_id matches leaderId, used as the spinner's first selection;
     * it stays 0 when nothing matches.
     */
    var selectedposition = 0
    private var candidateInfo = ArrayList<Any>()
    private var allListData = ArrayList<Any>()
    private var leaderId: String = ""
    private var screenTag: String = ""
    /**
     * Docs from GlobalList, in spinner order; the lookups by position in getNewsForCandidate,
     * setPartyDynamicData and sendGA rely on this order.
     */
    private var candidateList = ArrayList<Any>()
    private var stateId: String = ""

    var crackleAdView: CrackleAdView? = null

    /**
     * Clip from the last podcast response; the play and share click listeners read it, and while
     * it is null both only show a retry toast.
     */
    var clipData: ClipResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it is in force when the layout below is
        // inflated.
        if (Helper.getTheme(this)) {
            setTheme(R.style.FeedActivityThemeDark)
        } else {
            setTheme(R.style.FeedActivityThemeLight)
        }
        super.onCreate(savedInstanceState)

        binding = ActivityCandidateDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Every list is recreated here, so a recreated activity starts with empty spinner data and
        // does not append to old rows.
        candidateList = ArrayList()
        candidateInfo = ArrayList()
        allListData = ArrayList()
        topLeaderDetailsList = ArrayList()
        dynamickeydata = ArrayList()
        candidateSpinnerData = ArrayList()
        crackleAdView = CrackleAdView(this)

        model = ViewModelProvider(this).get(CandidateProfileDataViewModel::class.java)

        try {
            val bundle = intent?.extras
            if (bundle != null) {
                try {
                    // A missing extra makes the !! throw, and the empty catch leaves the field as
                    // "". Because leaderId is assigned first, it can be set while screenTag stays
                    // "", which sends the screen down the non-leader path.
                    leaderId = bundle.getString("leaderId")!!
                    screenTag = bundle.getString("screenTag")!!
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
            System.out.print(e)
        }
        // Hides the news and details sections until a selection loads data for them.
        clearPreviousData()

        binding.btnBackHeader?.text = "Candidate Details"
        binding.btnBackHeader?.setOnClickListener {
            onBackPressed()
        }

        showAdd()
        loadBottomBannerAd()

        try {
            // The listener is in place before setCandidateData or setTopLeadersData sets the
            // adapter and selection, so the initial selection runs this code and loads the first
            // profile.
            binding.partySpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

                override fun onItemSelected(
                    p0: AdapterView<*>?,
                    p1: View?,
                    position: Int,
                    p3: Long,
                ) {
                    binding.partySpinner?.setSelection(position)

                    try {
                        // Analytics are sent before the data loads; a failure there (for example
                        // an out-of-range position) is swallowed so the load still runs.
                        sendGA(candidateSpinnerData[position].name)
                    } catch (e: Exception) {
                    }

                    // Hides the previous selection's news and details sections so they are not
                    // shown with the new header.
                    clearPreviousData()

                    // Leader path: the ViewModel resolves the doc for the selected id from
                    // candidateList, and the header, news, podcast and details all come from that
                    // doc.
                    if (screenTag.equals("LeaderTag")) {
                        if (candidateSpinnerData[position].newsid != null) {
                            model.getSelectedPartyData(screenTag, candidateSpinnerData[position].newsid!!, candidateList).observe(this@CandidateProfileActivity, Observer {
                                if (it != null) {
                                    val partyData = it as Doc
                                    // Load news data here
                                    try {
                                        if (!partyData.News_Key.isNullOrEmpty()) {
                                            // Spaces in News_Key become hyphens for the first news
                                            // request; getNewsForCandidate retries with another
                                            // form of the key if that request returns nothing.
                                            getNewsForCandidate(position, partyData.News_Key?.replace(" ", "-"))
                                        }
                                    } catch (e: Exception) {
                                    }
                                    // Set the header data
                                    try {
                                        if (!partyData.candidate_image_url.isNullOrEmpty()) {
                                            Picasso.get().load(partyData.candidate_image_url).transform(CircleTransform()).placeholder(R.mipmap.candidate_image_holder).error(R.mipmap.candidate_image_holder).into(binding.partyImage)
                                        }
                                        if (!partyData.party_image.isNullOrEmpty()) {
                                            Picasso.get().load(partyData.party_image).transform(CircleTransform()).into(binding.leaderPartyImage)
                                        }
                                        // Empty clip ids hide the podcast row; non-empty ones
                                        // trigger a request that shows the row when a clip comes
                                        // back.
                                        getCandidatePodcastData(partyData.candidate_podcast_clip_id)
                                    } catch (e: Exception) {
                                    }
                                    // Set Leaders Details
                                    try {
                                        val jsonObject = partyData.candidate_extra_details
                                        binding.partyEstablishDate?.text = partyData.candidate_party_name_hn
                                        // candidate_extra_details is a Gson JsonObject; if it is
                                        // null the !! throws, the catch skips the details list,
                                        // and only the name set below changes.
                                        setPartyDynamicData(position, jsonObject!!)
                                    } catch (e: Exception) {
                                        System.out.print("gghf")
                                    }
                                    // The header name always uses the _hn field here, whichever
                                    // language is selected.
                                    binding.partyName?.text = partyData.candidate_name_hn
                                }
                            })
                        }
                    } else {
                        // Candidate path: the header comes from setPartySelected, while the
                        // details and news come from a separate network request made below only
                        // when a connection exists.
                        if (candidateSpinnerData[position].newsid != null) {
                            setPartySelected(position, candidateSpinnerData[position].newsid!!)
                        }

                        if (Helper.isConnected(this@CandidateProfileActivity)) {
                            try {
                                model.getCandidateData(MainActivity.HOMEJSON.items.baseUrl, MainActivity.HOMEJSON.items.statewise_candidate_detailsuburl, candidateSpinnerData[position].newsid).observe(
                                    this@CandidateProfileActivity,
                                    Observer {
                                            list ->
                                        if (list != null) {
                                            // Set the header data and the details list from the candidate's doc
                                            try {
                                                // The response is nested lists; the candidate's
                                                // details are the first JsonObject in the first
                                                // inner list, and any other shape is skipped by the
                                                // catch.
                                                setPartyDynamicData(position, (list[0] as List<*>)[0] as JsonObject)
                                            } catch (e: Exception) {
                                            }
                                        }
                                    },
                                )
                            } catch (e: Exception) {
                            }
                        }
                    }
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }
            }
        } catch (e: Exception) {
            System.out.print(e)
        }
        stateId = GlobalList.getInstance().stateId

        // The intent's screenTag picks which GlobalList collection fills the spinner, matching the
        // branch chosen in onItemSelected.
        if (screenTag.equals("LeaderTag")) {
            setTopLeadersData(GlobalList.getInstance().getmTopLeadersDetails())
        } else {
            setCandidateData(GlobalList.getInstance().getmCandidateDetails())
        }
        binding.rlPodcastLeader?.setOnClickListener {
            // Playback opens only with a non-empty audio URL and a live connection; otherwise a
            // retry toast is shown.
            if (clipData != null && clipData?.AudioUrl != null && clipData?.AudioUrl!!.isNotEmpty() && Helper.isConnected(this)) {
                val intent = Intent(this, ActivityPodcastPlayer::class.java)
                intent.putExtra("isfromnotification", false)
                intent.putExtra("title", clipData?.Title)
                intent.putExtra("image_url", clipData?.ImageUrl)
                intent.putExtra("audio_url", clipData?.AudioUrl)
                intent.putExtra("mediaId", clipData?.Id)
                // The audio URL is also set as the intent action, so intents for different clips
                // differ in their action as well as their extras.
                intent.action = clipData?.AudioUrl
                startActivity(intent)
            } else {
                Toast.makeText(this, R.string.please_try_again, Toast.LENGTH_SHORT).show()
            }
        }
        binding.ivShareLeaderPodcast?.setOnClickListener {
            if (clipData != null && clipData?.Title != null && clipData?.Title!!.isNotEmpty()
                && clipData?.AudioUrl != null && clipData?.AudioUrl!!.isNotEmpty()
            ) {
                // Sharing needs both a non-empty title and audio URL, which are joined into one
                // text message with fixed wording.
                Helper.sharePodcast(this, clipData?.Title + "\n\nClick the Link\n" + clipData?.AudioUrl + "\n\nTo know more. Listen on Newsdesk Podcast")
            } else {
                Toast.makeText(this, R.string.please_try_again, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Appends the candidate docs to candidateList and builds matching spinner rows, labelled in
     * English or Hindi by the app language. A null or empty list leaves the spinner without an
     * adapter, so no selection, and so no load, ever happens.
     */
    private fun setCandidateData(getmCandidateDetails: ArrayList<Doc>?) {
        if (getmCandidateDetails != null && getmCandidateDetails.isNotEmpty()) {
            candidateList.addAll(getmCandidateDetails)
            var i = 0
            selectedposition = 0
            try {
                for (data in getmCandidateDetails) {
                    // Because of the selectedposition <= 0 test, once a match at an index above 0
                    // is recorded, later duplicates of the id are ignored.
                    if (selectedposition <= 0 && leaderId.equals(data.candidate_id)) {
                        selectedposition = i
                    }

                    if (Helper.isSelectedLanguageEnglish(this)) {
                        // The label follows the language, the second field is always the English
                        // name, and the third is the candidate_id that onItemSelected reads as
                        // newsid.
                        candidateSpinnerData.add(DynamicModelData(data.candidate_name_en, "" + data.candidate_name_en, data.candidate_id))
                    } else {
                        candidateSpinnerData.add(DynamicModelData(data.candidate_name_hn, "" + data.candidate_name_en, data.candidate_id))
                    }
                    i++
                }
            } catch (e: java.lang.Exception) {
            }
            if (candidateSpinnerData.isNotEmpty()) {
                val adapter = PartySpinnerAdapter(this, R.layout.spinner_layout, candidateSpinnerData)
                binding.partySpinner?.adapter = adapter
                // The selection set here is what first calls onItemSelected; for example, a
                // leaderId matching the third doc opens the screen on position 2.
                binding.partySpinner?.setSelection(selectedposition)
            }
        }
    }

    /**
     * Same as setCandidateData for the top leaders list, except that every match of leaderId
     * overwrites selectedposition, so the last match wins, an empty leaderId never matches, and
     * the progress bar is hidden once the spinner is filled.
     */
    private fun setTopLeadersData(getmTopLeadersDetails: ArrayList<Doc>?) {
        if (getmTopLeadersDetails != null && getmTopLeadersDetails.isNotEmpty()) {
            candidateList.addAll(getmTopLeadersDetails)
            var i = 0
            selectedposition = 0
            try {
                for (data in getmTopLeadersDetails) {
                    if (leaderId.isNotEmpty() && leaderId.equals("" + data.candidate_id)) {
                        selectedposition = i
                    }

                    if (Helper.isSelectedLanguageEnglish(this)) {
                        candidateSpinnerData.add(DynamicModelData(data.candidate_name_en, "" + data.candidate_name_en, data.candidate_id))
                    } else {
                        candidateSpinnerData.add(DynamicModelData(data.candidate_name_hn, "" + data.candidate_name_en, data.candidate_id))
                    }
                    i++
                }
            } catch (e: java.lang.Exception) {
            }
            if (candidateSpinnerData.isNotEmpty()) {
                val adapter = PartySpinnerAdapter(this, R.layout.spinner_layout, candidateSpinnerData)
                binding.partySpinner?.adapter = adapter
                binding.partySpinner?.setSelection(selectedposition)
            }
            binding.pbarWebstoryHome?.visibility = View.GONE
        }
    }

    /**
     * Loads the news listing for a key and shows it under the profile. When the response is empty,
     * it may call itself once more with a different form of the doc's News_Key; i is the spinner
     * position, used to find that doc in candidateList.
     */
    fun getNewsForCandidate(i: Int, keyvalue: String?) {
        if (!keyvalue.isNullOrEmpty()) {
            // Load all news here
            binding.pbarWebstoryHome?.visibility = View.VISIBLE
            try {
                model.getDocsData(MainActivity.HOMEJSON.items.baseUrl, MainActivity.HOMEJSON.items.listing_url, keyvalue).observe(this, Observer {
                    binding.pbarWebstoryHome?.visibility = View.GONE
                    if (it != null && it.size > 0) {
                        binding.news?.visibility = View.VISIBLE
                        binding.newsRecyclerView?.visibility = View.VISIBLE
                        try {
                            (it[0] as Docs).mUiType = "bigImage"
                        } catch (e: Exception) {
                        }
                        val newDocs = ArrayList<Any>(it)
                        docList.clear()
                        docList.addAll(newDocs)

                        // The existing adapter is only notified when it exists and the new list
                        // has more than 20 items; otherwise a new layout manager and adapter are
                        // set, so a 15-item response always rebuilds the adapter.
                        if (newsAdapter != null && docList.size > 20) {
                            newsAdapter?.notifyDataSetChanged()
                        } else {
                            binding.newsRecyclerView?.layoutManager = LinearLayoutManager(this)
                            newsAdapter = MainListingAdapter(
                                docList, this, binding.newsRecyclerView,
                                "", "", null,
                            )
                            binding.newsRecyclerView?.adapter = newsAdapter
                        }
                    } else {
                        try {
                            // An empty response clears the old items and hides both news views so
                            // stale news is not shown.
                            docList.clear()
                            newsAdapter?.notifyDataSetChanged()
                            binding.news?.visibility = View.GONE
                            binding.newsRecyclerView?.visibility = View.GONE
                        } catch (e: Exception) {
                        }
                        // Retry for leaders: with News_Key "ab cd", the first request used
                        // "ab-cd"; on an empty result it retries with "ab cd" (hyphens removed).
                        // If that also comes back empty, the key matches the hyphen-free form and
                        // the recursion stops.
                        if (screenTag.equals("LeaderTag")) {
                            val partyData = candidateList[i] as Doc
                            try {
                                if (keyvalue != partyData.News_Key?.replace("-", "")) {
                                    getNewsForCandidate(i, partyData.News_Key?.replace("-", ""))
                                }
                            } catch (e: Exception) {
                            }
                        } else if (screenTag.equals("CandidateTag")) {
                            // For candidates the key is compared, but both outcomes do nothing, so
                            // no retry happens on this path.
                            val partyData = candidateList[i] as Doc
                            val getKeyValue = partyData.News_Key?.replace("-", "")
                            if (keyvalue == getKeyValue) {
                            } else {
                            }
                        }
                    }
                })
            } catch (e: java.lang.Exception) {
                // If the listing request cannot be made, no response will arrive to hide the bar.
                binding.pbarWebstoryHome?.visibility = View.GONE
            }
        }
    }

    /**
     * Hides the news and details sections only; the header, podcast row and ad containers keep
     * their state.
     */
    private fun clearPreviousData() {
        binding.newsRecyclerView?.visibility = View.GONE
        binding.news?.visibility = View.GONE
        binding.listRecyclerViewLayout?.visibility = View.GONE
    }

    /**
     * Fills the header for the candidate path from the doc the ViewModel finds for partyId in
     * candidateList; the _hn fields are shown whatever the language.
     */
    private fun setPartySelected(position: Int, partyId: String) {
        model.getSelectedPartyData(screenTag, partyId, candidateList).observe(this) { response ->
            selectedpartyDetailsData = response as Doc
            binding.pbarWebstoryHome?.visibility = View.GONE
            try {
                binding.partyName?.text = selectedpartyDetailsData.candidate_name_hn
                binding.partyEstablishDate?.text = selectedpartyDetailsData.candidate_party_name_hn
            } catch (ex: Exception) {
                System.out.print(ex)
            }
        }
    }

    /**
     * Turns a details JsonObject into rows for the details list. For candidates it also starts the
     * news load from the object's News_Key and picks the _hn or _en fields by language; for
     * leaders every non-empty key is listed as it is. The Gson object is reparsed as an org.json
     * JSONObject so its keys can be iterated.
     */
    fun setPartyDynamicData(selectedPOs: Int, partyDynamicData: JsonObject) {
        dynamickeydata.clear()

        if (screenTag.equals("CandidateTag")) {
            try {
                val candidateData = candidateList[selectedPOs] as Doc
                val jsonObject = JSONObject(partyDynamicData.toString())
                val newsKey = try {
                    // A missing or non-string News_Key throws and makes newsKey "", and an empty
                    // key starts no news request.
                    candidateData.candidate_party_name_en = jsonObject.get("News_Key") as String
                    jsonObject.get("News_Key") as String
                } catch (ex: Exception) {
                    candidateData.candidate_party_name_en = ""
                    ""
                }
                if (newsKey.isNotEmpty()) {
                    // Spaces are replaced with hyphens before the key is used, as on the leader
                    // path.
                    getNewsForCandidate(selectedPOs, newsKey.replace(" ", "-"))
                }

                // Hindi shows the *_hn values, English the *_en values
                if (!Helper.isSelectedLanguageEnglish(this)) {
                    try {
                        val keys = jsonObject.keys()
                        while (keys.hasNext()) {
                            val dynamicKey: String = keys.next()
                            if (jsonObject.getString(dynamicKey) != null && jsonObject.getString(dynamicKey).isNullOrEmpty() == false) {
                                if (dynamicKey == "candidate_party_name_en" || dynamicKey == "vidhansabha_name_en" || dynamicKey == "candidate_id") {
                                } else if (screenTag.equals("CandidateTag")) {
                                    if (dynamicKey == "candidate_party_name_hn") {
                                        binding.partyEstablishDate?.text = jsonObject.getString(dynamicKey)
                                        dynamickeydata.add(DynamicModelData("Party Name", jsonObject.getString(dynamicKey)))
                                    } else if (dynamicKey == "vidhansabha_name_hn") {
                                        dynamickeydata.add(DynamicModelData("vidhansabha_name", jsonObject.getString(dynamicKey)))
                                    } else if (dynamicKey == "candidate_name_hn") {
                                        dynamickeydata.add(DynamicModelData("Name", jsonObject.getString(dynamicKey)))
                                    } else {
                                        if (dynamicKey != "candidate_name_en") {
                                            dynamickeydata.add(DynamicModelData(dynamicKey, jsonObject.getString(dynamicKey)))
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Toast.makeText(this, e.message, Toast.LENGTH_LONG).show()
                    }
                } else {
                    // English mirrors the Hindi branch: with
                    // {"candidate_name_hn":"X","candidate_name_en":"Y","candidate_id":"7","age":"40"}
                    // the rows are Name=Y and age=40, in the order the JSON keys are iterated.
                    try {
                        val keys = jsonObject.keys()
                        while (keys.hasNext()) {
                            val dynamicKey: String = keys.next()
                            if (jsonObject.getString(dynamicKey) != null && jsonObject.getString(dynamicKey).isNullOrEmpty() == false) {
                                if (dynamicKey == "candidate_party_name_hn" || dynamicKey == "vidhansabha_name_hn" || dynamicKey == "candidate_id") {
                                } else if (screenTag.equals("CandidateTag")) {
                                    if (dynamicKey == "candidate_party_name_en") {
                                        binding.partyEstablishDate?.text = jsonObject.getString(dynamicKey)
                                        dynamickeydata.add(DynamicModelData("Party Name", jsonObject.getString(dynamicKey)))
                                    } else if (dynamicKey == "vidhansabha_name_en") {
                                        dynamickeydata.add(DynamicModelData("vidhansabha_name", jsonObject.getString(dynamicKey)))
                                    } else if (dynamicKey == "candidate_name_en") {
                                        dynamickeydata.add(DynamicModelData("Name", jsonObject.getString(dynamicKey)))
                                    } else {
                                        if (dynamicKey != "candidate_name_hn") {
                                            dynamickeydata.add(DynamicModelData(dynamicKey, jsonObject.getString(dynamicKey)))
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(this, e.message, Toast.LENGTH_LONG).show()
                    }
                }
            } catch (ex: Exception) {
            }
        } else {
            // Leader details are listed without filtering or relabelling, so each non-empty key,
            // ids included, becomes a row.
            try {
                val jsonObject = JSONObject(partyDynamicData.toString())
                val keys = jsonObject.keys()
                while (keys.hasNext()) {
                    val dynamicKey: String = keys.next()
                    if (jsonObject.getString(dynamicKey) != null && jsonObject.getString(dynamicKey).isNullOrEmpty() == false) {
                        dynamickeydata.add(DynamicModelData(dynamicKey, jsonObject.getString(dynamicKey)))
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                Toast.makeText(this, e.message, Toast.LENGTH_LONG).show()
            }
        }

        // Set Leaders Details
        try {
            // A new adapter is built only when there are rows; with no rows the section stays
            // hidden, as clearPreviousData left it.
            if (dynamickeydata.isNotEmpty()) {
                binding.listRecyclerViewLayout?.visibility = View.VISIBLE
                binding.listRecyclerView?.visibility = View.VISIBLE
                profileAdapter = DynamicKeysCustomAdapter("Candidate", this, dynamickeydata, this)
                binding.listRecyclerView?.layoutManager = LinearLayoutManager(this)
                binding.listRecyclerView?.adapter = profileAdapter
            }
        } catch (e: Exception) {
            binding.listRecyclerViewLayout?.visibility = View.GONE
            Toast.makeText(this, e.message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * finish() follows the default back handling, so the activity is closed once the back action
     * has run.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun getDetailsData(tag: String, data: Any) {
    }

    /**
     * Fetches podcast clip data for clipID and shows the podcast row when a clip comes back. An
     * empty id, a null response, a response that is not a ClipResponse or any thrown error hides
     * the row. The base URL and program URL come from the home JSON settings when those are set,
     * and fixed values are used otherwise.
     */
    fun getCandidatePodcastData(clipID: String) {
        try {
            if (clipID.isEmpty()) {
                binding.rlPodcastLeader?.visibility = View.GONE
            } else {
                val thirdpartypodcastbaseurl = if (!MainActivity.HOMEJSON?.items?.thirdparty_podcast_base_url.isNullOrEmpty()) {
                    MainActivity.HOMEJSON.items.thirdparty_podcast_base_url
                } else {
                    "https://omny.fm/api/orgs/"
                }
                val thirdpartypodcasturl = if (!MainActivity.HOMEJSON?.items?.thirdparty_podcast_program_url.isNullOrEmpty()) {
                    // The clip path is the program URL plus "clips/" plus the id, so a program URL
                    // "p/" and id "42" give "p/clips/42".
                    MainActivity.HOMEJSON.items.thirdparty_podcast_program_url + "clips/" + clipID
                } else {
                    "YOUR_OMNY_ORG_ID/clips/" + clipID
                }
                val data = model.getCandidatePodcastData(thirdpartypodcastbaseurl!!, thirdpartypodcasturl)
                data?.observe(this) {
                    if (it != null) {
                        try {
                            // clipData is only replaced when a response arrives, so after an
                            // empty-id or null result the click listeners still see the previous
                            // clip.
                            clipData = it as ClipResponse

                            binding.rlPodcastLeader?.visibility = View.VISIBLE

                            // The row label is the "suney" string followed by a space and the clip
                            // title.
                            binding.tvSuneyPodcast?.text = getString(R.string.suney) + " " + clipData?.Title
                        } catch (e: Exception) {
                            binding.rlPodcastLeader?.visibility = View.GONE
                        }
                    } else {
                        binding.rlPodcastLeader?.visibility = View.GONE
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            binding.rlPodcastLeader?.visibility = View.GONE
        }
    }

    /**
     * Requests the 300x250 detail banner when its ad tag is non-empty and not "N/A" in any letter
     * case. A loaded banner replaces whatever the container held. On failure, users not subscribed
     * to the package get a fallback banner chosen by the app's ad_type setting: "sellerio" or
     * "affinity" each load their own banner, and any other type loads nothing.
     */
    fun showAdd() {
        // Try To show banner ad here
        if (!TextUtils.isEmpty(Amd.Detail_Top_300_250) && !Amd.Detail_Top_300_250.equals("N/A", ignoreCase = true)) {
            Helper.showAds300x250withCallBack(
                this, Amd.Detail_Top_300_250.trim(),
                { banner, selleRio ->
                    try {
                        binding.detailPageAdContainer?.removeAllViews()
                        binding.detailPageAdContainer?.addView(banner)
                        binding.detailPageAdContainer?.visibility = View.VISIBLE
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                },
                { errorCode ->
                    if (!Helper.getBooleanValueFromPrefs(this, "is_subscribed_to_package")) {
                        val mJsonFile = ZalriraApplication.getInstance().mJsonFile
                        // The fallback needs both the app's JSON settings and a non-empty ad_type;
                        // otherwise the failure leaves the container as it was.
                        if (mJsonFile != null && mJsonFile.items.ad_type != null && !TextUtils.isEmpty(mJsonFile.items.ad_type)) {
                            if (mJsonFile.items.ad_type.equals("sellerio", ignoreCase = true)) {
                                Helper.loadSelleRioBannerAd(
                                    this,
                                    binding.detailPageAdContainer, binding.detailPageAdContainer,
                                )
                            } else if (mJsonFile.items.ad_type.equals("affinity", ignoreCase = true)) {
                                Helper.loadAffinityBannerAd(
                                    this,
                                    binding.detailPageAdContainer, binding.detailPageAdContainer,
                                )
                            }
                        }
                    }
                }, "Notificaton_screen",
            )
        }
    }

    /**
     * Requests the 320x50 bottom banner when its ad tag is non-empty and not "N/A". The container
     * is made visible and emptied before the request, so it stays visible even if loading fails
     * and no fallback loads. The whole method is wrapped in a catch that ignores errors.
     */
    private fun loadBottomBannerAd() {
        try {
            val adtag = Amd.Detail_bottom_banner
            if (!TextUtils.isEmpty(adtag) && !adtag.equals("N/A", ignoreCase = true)) {
                binding.detailBottomPageAdContainer?.visibility = View.VISIBLE
                binding.detailBottomPageAdContainer?.removeAllViews()
                Helper.showAds320x50WithCallback(
                    this,
                    binding.detailBottomPageAdContainer,
                    Amd.Detail_bottom_banner,
                    { errorCode ->
                        Log.e("Ad Failed to load : ", "Error code - $errorCode")
                        // On failure, only the sellerio type loads a sticky ad, and that ad
                        // replaces whatever the container holds.
                        if (ZalriraApplication.getInstance().mJsonFile.items.ad_type.equals("sellerio", ignoreCase = true)) {
                            Helper.loadSelleRioStickyAdCallback(
                                this,
                                object : AdLoadSelleRioCallBack {
                                    override fun onAdLoaded(adView: View?) {
                                        binding.detailBottomPageAdContainer?.removeAllViews()
                                        binding.detailBottomPageAdContainer?.addView(adView)
                                    }
                                },
                            )
                        }
                    },
                )
            }
        } catch (ex: Exception) {
        }
    }

    // FOR CRACKLE ADS
    override fun onDestroy() {
        // Destroys the CrackleAdView created in onCreate; it is non-null from onCreate onward, so
        // the check only guards a destroy that happens before that.
        super.onDestroy()
        if (crackleAdView != null) {
            crackleAdView!!.destroy()
        }
    }

    /**
     * Sends an analytics screen hit and an analytics event for the selected candidate. The
     * dimension map is keyed by index: 1 to 3 hold fixed labels, 4 the app language and 10 the
     * name when one is given. For example, name "X" in English gives {1=Election,
     * 2=Candidate_detail, 3=Detail, 4=English, 10=X}.
     */
    fun sendGA(name: String?) {
        val map = HashMap<Int, String>()
        map[1] = "Election"
        map[2] = "Candidate_detail"
        map[3] = "Detail"
        if (!name.isNullOrEmpty()) {
            map[10] = name
        }
        if (Helper.isSelectedLanguageEnglish(this)) {
            map[4] = "English"
        } else {
            map[4] = "Hindi"
        }
        Helper.sendCustomDimensiontoGA(this, "Election_Candidate", map, "")

        // Clevertap Event
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENTYPE] = "Detail"
            var selectedPartyData: Doc? = null

            if (candidateList != null && candidateList.isNotEmpty()) {
                // The event takes its name and id from the doc at the spinner's current position
                // when that position lies inside candidateList, and also overwrites leaderId with
                // that doc's id. Otherwise it falls back to the passed name.
                if (candidateList.size > binding.partySpinner?.selectedItemPosition!!) {
                    if (candidateList[binding.partySpinner?.selectedItemPosition!!] !is Doc) {
                    } else {
                        selectedPartyData = candidateList[binding.partySpinner?.selectedItemPosition!!] as Doc
                        // A null English name or id makes the !! throw, and the catch drops the
                        // whole event, while the screen hit above has already been sent.
                        eventProperties[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_CANDIDATENAME] = selectedPartyData.candidate_name_en!!
                        leaderId = selectedPartyData.candidate_id!!
                    }
                } else {
                    if (!name.isNullOrEmpty()) {
                        eventProperties[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_CANDIDATENAME] = name
                    }
                }
            } else {
                if (!name.isNullOrEmpty()) {
                    eventProperties[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_CANDIDATENAME] = name
                }
            }
            // When no doc was found at the spinner position, the id sent is whatever leaderId
            // already held, which may be the intent value or "".
            eventProperties[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_CANDIDATEID] = leaderId
            eventProperties[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENNAME] = "Candidate Detail"
            Helper.sendClevertapEvents(this, Constant.CleverTapKeys.CLEVERTAP_EVENT_CANDIDATEDETAIL, eventProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
