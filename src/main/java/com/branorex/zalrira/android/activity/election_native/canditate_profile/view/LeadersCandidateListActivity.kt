/*
 * Shows a state's election candidates in two tabs, a top leaders list and an all candidates list,
 * each in its own RecyclerView backed by a DynamicKeysCustomAdapter. Leaders come from the
 * GlobalList cache when it has entries, otherwise from the view model using a base URL and sub key
 * also read from GlobalList. All candidates load only when their tab is first tapped.
 * isTopLeaderSelected is the shared switch: it picks which full list the search box filters, which
 * recycler a finished load may reveal, and which subcategory the analytics event reports. Tapping
 * a row calls getDetailsData, which caches the current lists in GlobalList and opens
 * CandidateProfileActivity.
 */
package com.branorex.zalrira.android.activity.election_native.canditate_profile.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.databinding.ActivityLeadersCandidateListBinding
import com.branorex.zalrira.android.activity.election_native.canditate_profile.model.top_leaders_candidate.Doc
import com.branorex.zalrira.android.activity.election_native.canditate_profile.model.top_leaders_candidate.TopLeadersCandidateDataModel
import com.branorex.zalrira.android.activity.election_native.canditate_profile.viewmodel.LeaderCandidateListDataViewModel
import com.branorex.zalrira.android.activity.election_native.party_details.datamodel.DynamicModelData
import com.branorex.zalrira.android.activity.election_native.party_details.view.adapter.DynamicKeysCustomAdapter
import com.branorex.zalrira.android.activity.singleton.GlobalList
import com.branorex.zalrira.android.activity.ui.activity.ActivityBase
import com.branorex.zalrira.android.activity.ui.activity.MainActivity
import com.branorex.zalrira.android.activity.utils.Constant
import com.branorex.zalrira.android.activity.utils.Helper

import java.util.Locale

class LeadersCandidateListActivity : ActivityBase(), DynamicKeysCustomAdapter.getDetails {
    /**
     * Full, unfiltered leader and candidate lists; searching never shrinks them, it passes
     * filtered copies to the adapters, so closing the search can restore the whole list.
     */
    private var leadersList: ArrayList<Any> = ArrayList()
    private var candidateList: ArrayList<Any> = ArrayList()
    private var candidateInfo: ArrayList<Any> = ArrayList()
    lateinit var candidateSpinnerData: ArrayList<DynamicModelData>
    private var dynamickeydata: ArrayList<DynamicModelData>? = ArrayList()
    private var allListData: ArrayList<Any> = ArrayList()
    private var news_key: String = ""
    private var leaderId: String = ""
    private var screenTag: String = ""
    lateinit var model: LeaderCandidateListDataViewModel
    private lateinit var binding: ActivityLeadersCandidateListBinding
    private lateinit var leaderAdapter: DynamicKeysCustomAdapter
    private lateinit var candidateAdapter: DynamicKeysCustomAdapter
    private var stateId: String = ""
    /**
     * Base URL and sub key for the leaders request, copied from GlobalList; if either is null or
     * empty, getTopLeaderData skips the request and hides the list.
     */
    private var topcandidatebaseurl: String = ""
    private var topcandidatesubkey: String = ""
    /**
     * Starts true because the leaders tab is the one shown first; each tab click updates it before
     * sendGA, so analytics reports the newly chosen tab.
     */
    var isTopLeaderSelected: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate and before inflation so the inflated views
        // pick up the dark or light style.
        if (Helper.getTheme(this)) {
            setTheme(R.style.FeedActivityThemeDark)
        } else {
            setTheme(R.style.FeedActivityThemeLight)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityLeadersCandidateListBinding.inflate(layoutInflater)
        setContentView(binding.root)


        stateId = GlobalList.getInstance().stateId

        leadersList = ArrayList()
        candidateList = ArrayList()
        candidateInfo = ArrayList()
        allListData = ArrayList()
        dynamickeydata = ArrayList()
        candidateSpinnerData = ArrayList()


        // Provider scoped to this activity, so the same view model instance is returned across
        // configuration changes.
        model = ViewModelProvider(this).get(LeaderCandidateListDataViewModel::class.java)


        try {
            val i: Intent? = intent
            val bundle: Bundle? = i?.extras
            // If either extra is missing, the non-null assertion throws and the catch keeps the
            // default empty string; a missing screenTag also skips reading news_key.
            screenTag = bundle?.getString("screenTag")!!
            news_key = bundle?.getString("news_key")!!

        } catch (e: Exception) {
            print(e)
        }



        // Sent once on open with isTopLeaderSelected still true, so the first event reports the
        // top leaders subcategory.
        sendGA()
        binding.btnBackHeader?.text = "Candidate List"


        binding.btnBackHeader?.setOnClickListener(View.OnClickListener { onBackPressed() })

        stateId = GlobalList.getInstance().stateId!!

        try {
            topcandidatebaseurl = GlobalList.getInstance().top_candidate_base_url
            topcandidatesubkey = GlobalList.getInstance().top_candidate_subkey
        } catch (e1: Exception) {
        }

        try {
            // Uses the cached leaders when GlobalList already holds some, otherwise shows the
            // progress bar and fetches them; the progress bar is hidden again by whichever branch
            // of the fetch callback runs.
            if (GlobalList.getInstance()
                        .getmTopLeadersDetails() == null || GlobalList.getInstance()
                        .getmTopLeadersDetails().isEmpty()
            ) {
                binding.pbarallCandidate?.visibility = View.VISIBLE
                getTopLeaderData(topcandidatebaseurl, topcandidatesubkey)
            } else {
                val candidatedata = GlobalList.getInstance().getmTopLeadersDetails()
                setTopLeadersData(candidatedata)
            }

        } catch (e: Exception) {
            System.out.print("error")
        }



        // Switching back to leaders only swaps visibility and colours; the leaders list and
        // adapter built earlier are reused, so no connection check or reload happens here.
        binding.topLeaders?.setOnClickListener(View.OnClickListener {
            binding.topLeaders?.setTextColor(resources.getColor(R.color.selected_color))
            binding.allCandidate?.setTextColor(Color.parseColor("#737373"))
            binding.viewID?.setBackgroundColor(resources.getColor(R.color.selected_color))
            binding.viewID2?.setBackgroundColor(resources.getColor(R.color.white))
            binding.candidateRecyclerView?.setVisibility(View.GONE)
            binding.leadersRecyclerView?.setVisibility(View.VISIBLE)
            isTopLeaderSelected = true
            sendGA()
        })



        binding.allCandidate?.setOnClickListener(View.OnClickListener {

            // With no connection the tap does nothing: the tab, colours and flag stay as they
            // were.
            if (Helper.isConnected(this@LeadersCandidateListActivity)) {
                isTopLeaderSelected = false
                binding.pbarallCandidate?.setVisibility(View.VISIBLE)
                binding.candidateRecyclerView?.setVisibility(View.GONE)
                // Called before the colours change; the candidate recycler stays hidden until the
                // load callback or the delayed handler shows it, and only if this tab is still
                // selected then.
                setCandidateData()
                binding.allCandidate?.setTextColor(
                        ContextCompat.getColor(
                                this@LeadersCandidateListActivity,
                                R.color.selected_color
                        )
                )


                // Text colour of the unselected leaders tab depends on theme: white for dark, grey
                // for light.
                if (Helper.getTheme(this@LeadersCandidateListActivity)) {
                    binding.topLeaders?.setTextColor(
                            ContextCompat.getColor(
                                    this@LeadersCandidateListActivity,
                                    R.color.white
                            )
                    )
                } else {
                    binding.topLeaders?.setTextColor(Color.parseColor("#737373"))
                }


                binding.viewID2?.setBackgroundColor(
                        ContextCompat.getColor(
                                this@LeadersCandidateListActivity,
                                R.color.selected_color
                        )
                )
                binding.viewID?.setBackgroundColor(
                        ContextCompat.getColor(
                                this@LeadersCandidateListActivity,
                                R.color.white
                        )
                )


                binding.leadersRecyclerView?.setVisibility(View.GONE)
                sendGA()
            }
        })


        binding.svCandidate?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {

                // Each keystroke filters the full list of the active tab; returning false lets the
                // SearchView keep its default handling.
                if (isTopLeaderSelected) {
                    newText?.trim()
                            ?.let { filter(it, leadersList) }

                } else {
                    newText?.trim()
                            ?.let { filter(it, candidateList) }
                }

                return false

            }
        })



        // Closing the search hands the full list back to the active tab's adapter. The catch
        // covers a tab whose adapter was never created, since reading an unset lateinit property
        // throws.
        binding.svCandidate?.setOnCloseListener(SearchView.OnCloseListener {
            try {
                if (!isTopLeaderSelected) {
                    candidateAdapter.filterList(candidateList)
                } else {
                    leaderAdapter.filterList(leadersList)
                }

            } catch (e: java.lang.Exception) {

            }
            false
        })
    }


    /**
     * Keeps only Doc entries whose English name contains the query, ignoring case with the default
     * locale. Example: query "bc" matches a name "ABC Def" because "abc def" contains "bc". An
     * empty query matches every Doc with a non-empty name, so the whole list returns.
     */
    private fun filter(s: String, allList: List<Any>) {

        val newarrayList: ArrayList<Any> = ArrayList<Any>()

        for (obj in allList) {

            if (obj is Doc) {
                val doc: Doc = obj
                if (!doc.candidate_name_en.isNullOrEmpty() && doc.candidate_name_en.lowercase(Locale.getDefault())
                                .contains(s.lowercase(Locale.getDefault()))
                ) {
                    newarrayList.add(obj)
                }
            }

        }

        // When nothing matches, only a toast appears and the adapter keeps its previous rows; with
        // a live search this toast repeats for each unmatched keystroke.
        if (newarrayList.isNullOrEmpty()) {
            Toast.makeText(this, "No Data Found..", Toast.LENGTH_SHORT).show()
        } else {

            if (isTopLeaderSelected) {
                leaderAdapter.filterList(newarrayList)
            } else {
                candidateAdapter.filterList(newarrayList)
            }

        }

    }


    /**
     * Loads all candidates for the current state only once; after that the list and adapter from
     * the first load are kept, and later taps just reveal them.
     */
    private fun setCandidateData() {
        if (candidateList.isEmpty() || candidateList == null || candidateList.size == 0) {

            // The request path is the state-wise candidate sub URL with stateId appended, against
            // the base URL from MainActivity.HOMEJSON.
            model.getCandidateData(
                    MainActivity.HOMEJSON.items.baseUrl,
                    MainActivity.HOMEJSON.items.statewise_candidate_listsuburl + stateId, "0"
            )
            { obj ->
                if (obj != null) {
                    if (obj is TopLeadersCandidateDataModel) {
                        // This local model shadows the view model field inside the callback.
                        val model: TopLeadersCandidateDataModel? = obj
                        if (model != null) {
                            if (model.response != null) {
                                // Cleared before adding so a repeated load does not duplicate
                                // entries.
                                candidateList.clear()
                                candidateList.addAll(model.response.docs)
                                if (!candidateList.isEmpty()) {
                                    try {
                                        // The last argument is this activity as the getDetails
                                        // listener, so row taps reach getDetailsData with the tag
                                        // "Candidate".
                                        candidateAdapter =
                                                DynamicKeysCustomAdapter(
                                                        "Candidate",
                                                        this@LeadersCandidateListActivity,
                                                        candidateList,
                                                        this
                                                )
                                        binding.candidateRecyclerView?.adapter = candidateAdapter
                                        // The user may have switched back to leaders while the
                                        // request ran, so the list is shown only if the candidates
                                        // tab is still selected.
                                        binding.candidateRecyclerView?.visibility =
                                                if (isTopLeaderSelected) View.GONE else View.VISIBLE
                                        binding.pbarallCandidate?.visibility = View.GONE

                                    } catch (e: Exception) {
                                        binding.candidateRecyclerView?.visibility = View.GONE
                                        binding.pbarallCandidate?.visibility = View.GONE
                                    }

                                } else {
                                    // Every failure branch hides the progress bar, so it never
                                    // stays visible after a callback; the recycler stays hidden in
                                    // these cases.
                                    binding.pbarallCandidate?.visibility = View.GONE
                                }
                            } else {
                                binding.pbarallCandidate?.visibility = View.GONE
                            }
                        } else {
                            binding.pbarallCandidate?.visibility = View.GONE
                        }
                    } else {
                        binding.pbarallCandidate?.visibility = View.GONE
                    }
                } else {
                    binding.pbarallCandidate?.visibility = View.GONE
                }

            }
        } else {

            // On repeat taps the data is already loaded; after a one-second delay the recycler is
            // shown if the candidates tab is still chosen, and the progress bar is hidden.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.candidateRecyclerView?.setVisibility(if (isTopLeaderSelected) View.GONE else View.VISIBLE)
                binding.pbarallCandidate?.setVisibility(View.GONE)
            },  /* delay = */1000)

        }

    }

    /**
     * Builds the leaders adapter from cached docs; when the cache is null or empty it falls back
     * to a network fetch instead.
     */
    private fun setTopLeadersData(getmTopLeadersDetails: ArrayList<Doc>?) {

        if (getmTopLeadersDetails?.isEmpty() == true || getmTopLeadersDetails == null || getmTopLeadersDetails.size == 0) {
            binding.pbarallCandidate?.visibility = View.VISIBLE
            getTopLeaderData(topcandidatebaseurl, topcandidatesubkey)

        } else {
            // Appends without clearing; this runs only from onCreate, while leadersList is still
            // the empty list created there.
            leadersList.addAll(getmTopLeadersDetails)
            if (!leadersList.isEmpty()) {
                binding.leadersRecyclerView?.visibility = View.VISIBLE
                try {
                    leaderAdapter = DynamicKeysCustomAdapter(
                            "Leader",
                            this@LeadersCandidateListActivity,
                            leadersList,
                            this
                    )
                    binding.leadersRecyclerView?.adapter = leaderAdapter
                } catch (e: Exception) {
                    binding.leadersRecyclerView?.visibility = View.GONE

                }
            }
        }
    }

    /**
     * Fetches top leaders with the given base URL and sub key. On success it fills leadersList,
     * attaches a new "Leader" adapter and stores the list in GlobalList, so the next open of this
     * screen can skip the request.
     */
    private fun getTopLeaderData(topcandidatebaseurl: String?, topcandidatesubkey: String?) {
        if (topcandidatebaseurl.isNullOrEmpty() || topcandidatesubkey.isNullOrEmpty()) {
            // Without both values no request is made; the list and progress bar are hidden,
            // leaving the leaders tab empty.
            binding.leadersRecyclerView?.visibility = View.GONE
            binding.pbarallCandidate?.visibility = View.GONE

        } else {
            model.getCandidateData(
                    topcandidatebaseurl,
                    topcandidatesubkey, "0"
            )
            { obj ->
                if (obj != null) {
                    if (obj is TopLeadersCandidateDataModel) {
                        val model: TopLeadersCandidateDataModel? = obj
                        if (model != null) {
                            if (model.response != null) {
                                // Cleared first so a repeated fetch replaces the list instead of
                                // appending to it.
                                leadersList.clear()
                                leadersList.addAll(model.response.docs)
                                if (!leadersList.isNullOrEmpty()) {
                                    try {
                                        leaderAdapter = DynamicKeysCustomAdapter(
                                                "Leader",
                                                this@LeadersCandidateListActivity,
                                                leadersList,
                                                this
                                        )
                                        binding.leadersRecyclerView?.adapter = leaderAdapter
                                        binding.leadersRecyclerView?.visibility = View.VISIBLE
                                        binding.pbarallCandidate?.visibility = View.GONE

                                        // The cast relies on leadersList holding only Doc entries,
                                        // which holds here because it was just filled from the
                                        // response docs.
                                        GlobalList.getInstance().setmTopLeadersDetails(
                                                stateId,
                                                leadersList as java.util.ArrayList<Doc>?,
                                                topcandidatebaseurl,
                                                topcandidatesubkey
                                        )
                                    } catch (e: Exception) {
                                        binding.leadersRecyclerView?.visibility = View.GONE
                                        binding.pbarallCandidate?.visibility = View.GONE
                                    }

                                } else {
                                    binding.leadersRecyclerView?.visibility = View.GONE
                                    binding.pbarallCandidate?.visibility = View.GONE
                                }
                            } else {
                                binding.leadersRecyclerView?.visibility = View.GONE
                                binding.pbarallCandidate?.visibility = View.GONE

                            }
                        } else {
                            binding.leadersRecyclerView?.visibility = View.GONE
                            binding.pbarallCandidate?.visibility = View.GONE

                        }
                    } else {
                        binding.leadersRecyclerView?.visibility = View.GONE
                        binding.pbarallCandidate?.visibility = View.GONE
                    }
                } else {
                    binding.leadersRecyclerView?.visibility = View.GONE
                    binding.pbarallCandidate?.visibility = View.GONE
                }

            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * The tag is the string given to each adapter's constructor, "Leader" or "Candidate". Any
     * other tag still opens the profile screen, but with an empty bundle.
     */
    override fun getDetailsData(tag: String, data: Any) {
        val intent = Intent(this, CandidateProfileActivity::class.java)
        val bundle = Bundle()

        if (tag == "Leader") {
            val doc: Doc = data as Doc
            bundle.putString("news_key", "")
            // Both branches put the same keys; only screenTag differs, LeaderTag or CandidateTag,
            // telling the profile screen which list the chosen doc came from.
            bundle.putString("stateId", stateId)
            bundle.putString("leaderId", doc.candidate_id)
            bundle.putString("screenTag", "LeaderTag")
            // The current leaders list is saved in GlobalList before launching the profile screen,
            // so the list can be shared with other screens and reused when this screen is opened
            // again.
            GlobalList.getInstance().setmTopLeadersDetails(
                    stateId,
                    leadersList as java.util.ArrayList<Doc>?,
                    topcandidatebaseurl,
                    topcandidatesubkey
            )

        } else if (tag == "Candidate") {
            val doc: Doc = data as Doc
            bundle.putString("news_key", "")
            bundle.putString("leaderId", doc.candidate_id)
            bundle.putString("stateId", stateId)
            bundle.putString("screenTag", "CandidateTag")

            // The full candidate list is cached the same way, keyed by stateId.
            GlobalList.getInstance()
                    .setmCandidateDetails(stateId, candidateList as java.util.ArrayList<Doc>?)
        }
        intent.putExtras(bundle)
        try {
            startActivity(intent)
        } catch (e: Exception) {
            print(e)
        }

    }

    /**
     * Fills the custom dimension map by index: 1 to 3 describe the screen, 4 is the language
     * (English, or Hindi for any other choice) and 10 is the state id. It then always sends the
     * CleverTap event, so both analytics fire together on open and on each tab switch.
     */
    fun sendGA() {
        val dimentions = HashMap<Int, String>()
        dimentions[1] = "Election"
        dimentions[2] = "Candidate_Listing"
        dimentions[3] = "Listing"
        dimentions[10] = stateId.toString()
        if (Helper.isSelectedLanguageEnglish(this)) {
            dimentions[4] = "English"
        } else {
            dimentions[4] = "Hindi"
        }
        Helper.sendCustomDimensiontoGA(this, "Election_Candidate", dimentions, "")
        sendClevertapEvents()
    }

    fun sendClevertapEvents() {
        try {
            // The subcategory reads isTopLeaderSelected at call time, and each tab handler sets
            // the flag before calling sendGA, so it names the tab just chosen.
            var cleverTapProperties: HashMap<String, Any?> = HashMap()
            cleverTapProperties[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENTYPE] =
                    "Listing"
            // The state id property is added only when stateId is non-empty; the other properties
            // are always sent.
            if (!stateId.isNullOrEmpty()) {
                cleverTapProperties[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_ELECTIONSTATEID] =
                        stateId
            }
            cleverTapProperties[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_CATEGORY] =
                    "Candidate Listing"
            if (isTopLeaderSelected)
                cleverTapProperties[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SUBCATEGORY] =
                        "Top Candidates"
            else
                cleverTapProperties[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SUBCATEGORY] =
                        "All Candidates"
            cleverTapProperties[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENNAME] =
                    "Candidate Listing"
            // Any exception while building or sending the event is caught and printed, so
            // analytics problems do not interrupt the tab switch or screen start.
            Helper.sendClevertapEvents(
                    this,
                    Constant.CleverTapKeys.CLEVERTAP_EVENT_CANDIDATELISTING,
                    cleverTapProperties
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
