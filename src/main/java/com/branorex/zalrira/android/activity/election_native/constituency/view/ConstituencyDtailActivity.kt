/*
 * Shows the details screen for one election constituency. It reads constituencyId and stateId from
 * the launching intent, asks ConstituencyDetailsViewModel for the constituency record and observes
 * it. Each record it receives becomes two parallel label/value lists for the about section and up
 * to three PreviousYearResultData rows for the previous-result section. Each value is taken in
 * English or Hindi according to Helper.isSelectedLanguageEnglish, with the other language as
 * fallback. When the language is not English, a second observed request loads related news.
 * Separately, onCreate starts a top 300x250 ad and a bottom 320x50 banner, and an analytics event
 * is sent once the constituency name is known.
 */
package com.branorex.zalrira.android.activity.election_native.constituency.view

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.sellerio.apmobilesdk.ads.ApBanner
import com.branorex.zalrira.android.activity.Ads.Amd
import com.branorex.zalrira.android.activity.ZalriraApplication
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.Docs
import com.branorex.zalrira.android.activity.databinding.ActivityConstituencyDetailsBinding
import com.branorex.zalrira.android.activity.election_native.constituency.model.PreviousYearResultData
import com.branorex.zalrira.android.activity.election_native.constituency.view.adapter.ConstitencyDtailsAdapter
import com.branorex.zalrira.android.activity.election_native.constituency.view.adapter.PreviousYearAdapter
import com.branorex.zalrira.android.activity.election_native.constituency.viewmodel.ConstituencyDetailsViewModel
import com.branorex.zalrira.android.activity.network.Apiinterface.AdLoadSelleRioCallBack
import com.branorex.zalrira.android.activity.ui.activity.ActivityBase
import com.branorex.zalrira.android.activity.ui.adapter.MainListingAdapter
import com.branorex.zalrira.android.activity.utils.Helper

import tech.jalvalor.core_sdk.ads.CrackleAdView

/**
 * Screen activity built on ActivityBase; all work starts from onCreate, and results arrive later
 * through LiveData observers tied to this activity's lifecycle.
 */
class ConstituencyDtailActivity: ActivityBase() {

    /**
     * Assigned in onCreate before any request, because callforConstituencyDetails and
     * fetchConstituencyNewsData both call through it.
     */
    lateinit var model: ConstituencyDetailsViewModel
    /**
     * Comes from the "stateId" intent extra; sendGA only uses it as the prefix of its key-10
     * value.
     */
    var stateId = ""
    /**
     * Empty until the first record arrives; the observer then sets it in the chosen language,
     * falling back to the other one and finally to "".
     */
    var constituencyName = ""
    /**
     * An empty value makes callforConstituencyDetails skip the request entirely, so the screen
     * then stays at its initial "Details" header.
     */
    var constituencyId = ""

    /**
     * Parallel to constituencyValueList: the label at index i describes the value at index i, so
     * every add to one list is paired with an add to the other.
     */
    private var constituencykeyList = ArrayList<String>()
    private var constituencyValueList = ArrayList<String>()
    /**
     * Rows for the previous-result list: the winning candidate, the nearest candidate and, when
     * named, a third one.
     */
    var arryListPreviousData = ArrayList<PreviousYearResultData>()

    /**
     * Backing list for the news adapter; each non-empty news result replaces it.
     */
    private var docList: ArrayList<Any> = ArrayList()
    private var newsAdapter: MainListingAdapter? = null

    lateinit var binding: ActivityConstituencyDetailsBinding

    /**
     * Created in onCreate and released in onDestroy.
     */
    var crackleAdView: CrackleAdView? = null

    /**
     * Sets the theme before super.onCreate and inflation so the dark or light style applies to the
     * inflated views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (Helper.getTheme(this))
            setTheme(R.style.FeedActivityThemeDark)
        else
            setTheme(R.style.FeedActivityThemeLight)
        super.onCreate(savedInstanceState)
        binding = ActivityConstituencyDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // If either intent extra is missing, its !! throws and the empty catch leaves the field at
        // "". A missing constituencyId therefore means no data request is made.
        try {
            model = ViewModelProvider(this)[ConstituencyDetailsViewModel::class.java]
            if (intent != null) {
                constituencyId = intent?.getStringExtra("constituencyId")!!
                stateId = intent?.getStringExtra("stateId")!!
            }
        } catch (e: Exception) {}
        // The ad calls come after setContentView because they place views into binding containers.
        crackleAdView = CrackleAdView(this)
        showAdd()
        loadBottomBannerAd()
        binding.btnBackHeader?.text = "Details"
        // Runs after the extras have been read, because it needs constituencyId.
        callforConstituencyDetails()
        binding.btnBackHeader?.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Passes the id and the endpoint path to the view model and observes the LiveData it returns.
     * Each non-null record fills the header, the about list and the previous-result list, and may
     * start the news request. The lists are fields, so the observer adds to them and then hands
     * them to new adapters.
     */
    fun callforConstituencyDetails() {
        try {
            if (constituencyId.isNotEmpty()) {
                model.getConstituencyData(
                    constituencyId,
                    "ZalriraApsFeeds/feed/apps/ver4.0/elections/zalriraJsonElectionConstituency.jsp?key=detail&id="
                )
                    .observe(this) {
                        // A null emission is ignored, leaving the screen as it was.
                        it?.let { constituencyData ->
                            if (Helper.isSelectedLanguageEnglish(this)) constituencyName =
                                constituencyData.vidhansabhaNameEn ?: constituencyData.vidhansabhaNameHn ?: "" else constituencyName =
                                constituencyData.vidhansabhaNameHn ?: constituencyData.vidhansabhaNameEn ?: ""
                            // Called here rather than in onCreate so that constituencyName is
                            // already resolved.
                            sendGA()
                            binding.btnBackHeader?.text = "$constituencyName Details"
                            binding.tvNewsTitle?.visibility = View.GONE
                            // News is fetched only for a non-English language, keyed by
                            // vidhansabhaNameFEn; a null value skips it.
                            if (!Helper.isSelectedLanguageEnglish(this)) {
                                constituencyData.vidhansabhaNameFEn?.let { newsId ->
                                    fetchConstituencyNewsData(newsId, constituencyName)
                                }
                            }
                            // The loksabha value is shown under the R.string.district label.
                            if(!constituencyData.loksabha.isNullOrEmpty()) {
                                constituencykeyList.add(getString(R.string.district))
                                constituencyValueList.add(constituencyData.loksabha)
                            }
                            // The seat row is added in either case; if the preferred-language name
                            // is empty, the other language's value is used as it is, even if that
                            // is null or empty.
                            if (Helper.isSelectedLanguageEnglish(this)) {
                                if(!constituencyData.vidhansabhaNameEn.isNullOrEmpty()) {
                                    constituencykeyList.add(getString(R.string.vidhnsabha_seat))
                                    constituencyValueList.add(constituencyData.vidhansabhaNameEn)
                                }else{
                                    constituencykeyList.add(getString(R.string.vidhnsabha_seat))
                                    constituencyValueList.add(constituencyData.vidhansabhaNameHn)
                                }

                            } else{
                                if(!constituencyData.vidhansabhaNameHn.isNullOrEmpty()) {
                                    constituencykeyList.add(getString(R.string.vidhnsabha_seat))
                                    constituencyValueList.add(constituencyData.vidhansabhaNameHn)
                                }else {
                                    constituencykeyList.add(getString(R.string.vidhnsabha_seat))
                                    constituencyValueList.add(constituencyData.vidhansabhaNameEn)
                                }
                            }
                            // Voter counts are optional rows, added only when their value is
                            // non-empty. Row order: loksabha, seat, total, male and female voters,
                            // state, vote percentage.
                            if(!constituencyData.totalVoter.isNullOrEmpty()) {
                                constituencykeyList.add(getString(R.string.total_voters))
                                constituencyValueList.add(constituencyData.totalVoter)
                            }
                            if(!constituencyData.maleVoter.isNullOrEmpty()) {
                                constituencykeyList.add(getString(R.string.male_voters))
                                constituencyValueList.add(constituencyData.maleVoter)
                            }
                            if(!constituencyData.femaleVoter.isNullOrEmpty()) {
                                constituencykeyList.add(getString(R.string.female_voters))
                                constituencyValueList.add(constituencyData.femaleVoter)
                            }
                            // Like the seat row, the state row is always added, with the same
                            // language fallback.
                            if (Helper.isSelectedLanguageEnglish(this)) {
                                if(!constituencyData.stateNameEn.isNullOrEmpty()) {
                                    constituencykeyList.add(getString(R.string.state))
                                    constituencyValueList.add(constituencyData.stateNameEn)
                                }else{
                                    constituencykeyList.add(getString(R.string.state))
                                    constituencyValueList.add(constituencyData.stateNameHn)
                                }

                            } else{
                                if(!constituencyData.stateNameHn.isNullOrEmpty()) {
                                    constituencykeyList.add(getString(R.string.state))
                                    constituencyValueList.add(constituencyData.stateNameHn)
                                }else {
                                    constituencykeyList.add(getString(R.string.state))
                                    constituencyValueList.add(constituencyData.stateNameEn)
                                }
                            }
                            if(!constituencyData.votePercentage.isNullOrEmpty()) {
                                constituencykeyList.add(getString(R.string.vote_percentage))
                                constituencyValueList.add(constituencyData.votePercentage)
                            }
                            // Built from the winning candidate's fields. If both the preferred and
                            // fallback name are null, the !! throws, and the empty catch skips the
                            // party assignment too, leaving defaults.
                            val detailsOfCandidate1 = PreviousYearResultData()

                            try {
                            if (Helper.isSelectedLanguageEnglish(this)) {
                                if (!constituencyData.candidateNameEn.isNullOrEmpty())
                                    detailsOfCandidate1.candidateName = constituencyData.candidateNameEn!! else detailsOfCandidate1.candidateName = constituencyData.candidateNameHn!!
                                if (!constituencyData.candidatePartyShortNameEn.isNullOrEmpty())
                                    detailsOfCandidate1.partyName = constituencyData.candidatePartyShortNameEn!! else detailsOfCandidate1.partyName = constituencyData.candidatePartyShortNameHn!!
                            } else {
                                if (!constituencyData.candidateNameHn.isNullOrEmpty())
                                    detailsOfCandidate1.candidateName = constituencyData.candidateNameHn!! else
                                    detailsOfCandidate1.candidateName = constituencyData.candidateNameEn!!
                                if (!constituencyData.candidatePartyShortNameHn.isNullOrEmpty())
                                    detailsOfCandidate1.partyName = constituencyData.candidatePartyShortNameHn!! else detailsOfCandidate1.partyName = constituencyData.candidatePartyShortNameEn!!
                            }
                            } catch (e: java.lang.Exception) {
                            }
                            // The vote count is set outside the try, so it is filled even when the
                            // name or party lookup threw.
                            if(!constituencyData.candidateVoteReceived.isNullOrEmpty())
                            detailsOfCandidate1.voteCount = constituencyData.candidateVoteReceived!!

                            // The row is added whatever the try above did, so the first two rows
                            // always exist.
                            arryListPreviousData.add(detailsOfCandidate1)

                            // Same language rules as the first candidate, applied to the
                            // nearest-candidate fields.
                            val detailsOfCandidate2 = PreviousYearResultData()
                            val selectedLanguageEnglish = Helper.isSelectedLanguageEnglish(this)
                            try {
                                if (selectedLanguageEnglish) {
                                    if (!constituencyData.nearestCandidateNameEn.isNullOrEmpty())
                                        detailsOfCandidate2.candidateName = constituencyData.nearestCandidateNameEn!! else detailsOfCandidate2.candidateName = constituencyData.nearestCandidateNameHn!!
                                    if (!constituencyData.nearestCandidatePartyShortNameEn.isNullOrEmpty())
                                        detailsOfCandidate2.partyName = constituencyData.nearestCandidatePartyShortNameEn!! else detailsOfCandidate2.partyName = constituencyData.nearestCandidatePartyShortNameHn!!
                                } else {
                                    if (!constituencyData.nearestCandidateNameHn.isNullOrEmpty())
                                        detailsOfCandidate2.candidateName = constituencyData.nearestCandidateNameHn!! else detailsOfCandidate2.candidateName =
                                        constituencyData.nearestCandidateNameEn!!
                                    if (!constituencyData.nearestCandidatePartyShortNameHn.isNullOrEmpty())
                                        detailsOfCandidate2.partyName = constituencyData.nearestCandidatePartyShortNameHn!! else detailsOfCandidate2.partyName =
                                        constituencyData.nearestCandidatePartyShortNameEn!!
                                }
                            } catch (e: java.lang.Exception) {
                            }
                            if(!constituencyData.nearestCandidateVoteReceived.isNullOrEmpty())
                            detailsOfCandidate2.voteCount = constituencyData.nearestCandidateVoteReceived!!

                            arryListPreviousData.add(detailsOfCandidate2)

                            // The third candidate is only shown when a name is available
                            if(!constituencyData.jsonMember3rdNearestCandidateNameEn.isNullOrEmpty() || !constituencyData.jsonMember3rdNearestCandidateNameHn.isNullOrEmpty()) {
                                // Uses else-if with an emptiness check instead of !!, so a missing
                                // field keeps its default rather than throwing. For example,
                                // English selected, an empty En name and the Hn name "X" gives
                                // candidateName "X".
                                val detailsOfCandidate3 = PreviousYearResultData()
                                val selectedLanguageEnglish1 = Helper.isSelectedLanguageEnglish(this)
                                try {
                                    if (selectedLanguageEnglish1) {
                                        if (!constituencyData.jsonMember3rdNearestCandidateNameEn.isNullOrEmpty())
                                            detailsOfCandidate3.candidateName =
                                                constituencyData.jsonMember3rdNearestCandidateNameEn!! else if (!constituencyData.jsonMember3rdNearestCandidateNameHn.isNullOrEmpty())
                                            detailsOfCandidate3.candidateName =
                                                constituencyData.jsonMember3rdNearestCandidateNameHn!!
                                        if (!constituencyData.jsonMember3rdNearestCandidatePartyNameEn.isNullOrEmpty())
                                            detailsOfCandidate3.partyName =
                                                constituencyData.jsonMember3rdNearestCandidatePartyNameEn!! else if (!constituencyData.jsonMember3rdNearestCandidatePartyNameHn.isNullOrEmpty())
                                            detailsOfCandidate3.partyName =
                                                constituencyData.jsonMember3rdNearestCandidatePartyNameHn!!
                                    } else {
                                        if (!constituencyData.jsonMember3rdNearestCandidateNameHn.isNullOrEmpty())
                                            detailsOfCandidate3.candidateName =
                                                constituencyData.jsonMember3rdNearestCandidateNameHn!! else if (!constituencyData.jsonMember3rdNearestCandidateNameEn.isNullOrEmpty())
                                            detailsOfCandidate3.candidateName =
                                                constituencyData.jsonMember3rdNearestCandidateNameEn!!
                                        if (!constituencyData.jsonMember3rdNearestCandidatePartyNameHn.isNullOrEmpty())
                                            detailsOfCandidate3.partyName =
                                                constituencyData.jsonMember3rdNearestCandidatePartyNameHn!! else if (!constituencyData.jsonMember3rdNearestCandidatePartyNameEn.isNullOrEmpty())
                                            detailsOfCandidate3.partyName =
                                                constituencyData.jsonMember3rdNearestCandidatePartyNameEn!!
                                    }
                                } catch (e: java.lang.Exception) {
                                }
                                if(!constituencyData.jsonMember3rdNearestCandidateVoteReceived.isNullOrEmpty())
                                detailsOfCandidate3.voteCount =
                                    constituencyData.jsonMember3rdNearestCandidateVoteReceived!!
                                arryListPreviousData.add(detailsOfCandidate3)
                            }
                            // The heading is the record's vidhansabhaYear, a space, then the
                            // session_year_vote_result string.
                            binding.tvLastYearParty?.text = constituencyData.vidhansabhaYear.toString() +" "+ getString(R.string.session_year_vote_result)
                            binding.rvPreviousYearData?.setHasFixedSize(true)
                            binding.rvPreviousYearData?.layoutManager = LinearLayoutManager(this)
                            // A new adapter is created on each emission over the shared
                            // arryListPreviousData.
                            val adapter = PreviousYearAdapter(this, arryListPreviousData)
                            binding.rvPreviousYearData?.adapter = adapter
                            // Unlike constituencyName, this picks a single language field with no
                            // fallback.
                            if (Helper.isSelectedLanguageEnglish(this)) binding.tvConstituencyName?.text = constituencyData.vidhansabhaNameEn else binding.tvConstituencyName?.text = constituencyData.vidhansabhaNameHn
                            binding.tvConstituencySeatNo?.text= "Seat No : "+constituencyData.constituencyCode
                            binding.rvAboutConstituency?.setHasFixedSize(true)
                            binding.rvAboutConstituency?.layoutManager = LinearLayoutManager(this)
                            // The adapter gets the two parallel lists, which must be the same
                            // length.
                            val adapter1 =
                                ConstitencyDtailsAdapter(this,constituencykeyList,constituencyValueList)
                            binding.rvAboutConstituency?.adapter = adapter1
                        }
                    }
            }
        } catch (e: Exception) {}
    }

    /**
     * Requests documents with the query "key=topic&value=<newsId>" and observes the result. A
     * non-empty result shows the title "<title> News" and the list; an empty or null one hides
     * both. An empty newsId makes no request.
     */
    fun fetchConstituencyNewsData(newsId: String, title: String) {
        binding.tvNewsTitle?.visibility=View.GONE
        try {
            if (newsId.isNotEmpty()) {
                // The observer can fire more than once, and each call picks between reusing and
                // rebuilding the adapter.
                model.getDocsData("key=topic&value=$newsId").observe(this) { docsData ->
                    if (docsData != null && docsData.size > 0) {
                        binding.tvNewsTitle?.text = "$title News"
                        binding.tvNewsTitle?.visibility= View.VISIBLE
                        binding.tvNewsTitle?.visibility = View.VISIBLE
                        binding.rvConstituencyNews?.visibility = View.VISIBLE
                        // The first item is shown with the "bigImage" UI type; if it is not a
                        // Docs, the cast fails and the type is left unchanged.
                        try {
                            (docsData[0] as Docs).mUiType = "bigImage"
                        } catch (e: Exception) {}
                        docList = docsData
                        // An adapter is reused only when one exists and the result has more than
                        // 20 items. For example, a first result of 25 builds an adapter, a later
                        // 25 only notifies, and a later 10 rebuilds it.
                        if (newsAdapter != null && docList.size > 20) {
                            newsAdapter?.notifyDataSetChanged()
                        } else {
                            binding.rvConstituencyNews?.layoutManager = LinearLayoutManager(this)
                            // The two empty strings and the null are passed as they stand.
                            newsAdapter = MainListingAdapter(
                                docList,
                                this,
                                binding.rvConstituencyNews,
                                "",
                                "",
                                null
                            )
                            binding.rvConstituencyNews?.adapter = newsAdapter
                        }
                    }else{
                        try {
                            binding.tvNewsTitle?.visibility = View.GONE
                            binding.rvConstituencyNews?.visibility = View.GONE
                            // Clears the list and notifies so that any existing adapter shows
                            // nothing.
                            docList.clear()
                            newsAdapter?.notifyDataSetChanged()
                        } catch (e: java.lang.Exception) {}
                    }
                }
            }
        } catch (e: Exception) {}
    }

    /**
     * Builds an index-keyed map of custom dimensions and sends it under "Election_Constituency".
     * Keys 1 to 3 are fixed, key 4 is the language and key 10 joins stateId and constituencyName
     * with "_". For example, "5" and "X" give "5_X", and a missing stateId gives "_X".
     */
    fun sendGA() {
        val hashMap: HashMap<Int, String> = HashMap<Int, String>()
        hashMap[1] = "Election"
        hashMap[2] = "Constituency_Detail"
        hashMap[3] = "Detail"

        hashMap[10] = "$stateId"+"_"+"$constituencyName"
        if (Helper.isSelectedLanguageEnglish(this)) {
            hashMap[4] = "English"
        } else {
            hashMap[4] = "Hindi"
        }

        Helper.sendCustomDimensiontoGA(
            this,
            "Election_Constituency",
            hashMap,
            ""
        )
    }

    /**
     * Loads a 320x50 banner into the bottom container when Amd.Detail_bottom_banner is set and not
     * "N/A" (any case). Otherwise the container is left untouched.
     */
    private fun loadBottomBannerAd() {
        try {
            if(!TextUtils.isEmpty(Amd.Detail_bottom_banner) && !Amd.Detail_bottom_banner.equals("N/A", ignoreCase = true)){
                binding.detailBottomPageAdContainer?.visibility = View.VISIBLE
                // Clears earlier content so only one banner is in the container.
                binding.detailBottomPageAdContainer?.removeAllViews()
                // The callback runs only on failure. When no fallback applies, the container stays
                // visible but empty after removeAllViews.
                Helper.showAds320x50WithCallback(
                    this,
                    binding.detailBottomPageAdContainer,
                    Amd.Detail_bottom_banner,
                ) { errorCode ->
                    Log.e("Ad:", "Ad Failed to load. Error code - $errorCode")
                    // The sticky-ad fallback is tried only when the app config's ad_type is
                    // "sellerio".
                    if (ZalriraApplication.getInstance().mJsonFile.items.ad_type
                            .equals("sellerio", ignoreCase = true)
                    ) {
                        // On success the fallback view replaces the container's content; on
                        // failure the container is hidden.
                        Helper.loadSelleRioStickyAdCallback(this, object : AdLoadSelleRioCallBack {
                            override fun adsLoaded(item: ApBanner?, status: Boolean) {
                                try {
                                    binding.detailBottomPageAdContainer?.visibility = View.VISIBLE
                                    binding.detailBottomPageAdContainer?.removeAllViews()
                                    binding.detailBottomPageAdContainer?.addView(item?.getAdView(this@ConstituencyDtailActivity))
                                } catch (e: Exception) {}
                            }
                            override fun adsFailedToLoad(adCode: Int, message: String) {
                                binding.detailBottomPageAdContainer?.visibility = View.GONE
                            }
                        })
                    }
                }
            }
        } catch (e: Exception) {}
    }

    /**
     * Releases the ad view created in onCreate once the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (crackleAdView != null) {
            crackleAdView?.destroy()
        }
    }

    /**
     * Requests the top 300x250 ad unless Amd.Detail_Top_300_250 is null, empty or "N/A" (any
     * case). The ad id is trimmed before use.
     */
    fun showAdd() {
        if(Amd.Detail_Top_300_250.isNullOrEmpty() || Amd.Detail_Top_300_250.equals("N/A",ignoreCase = true)){
            return
        }
        val mContext:Context = this@ConstituencyDtailActivity
        // Takes a success lambda that places the returned view and a failure lambda that may try a
        // fallback. The last argument is passed as it stands.
        Helper.showAds300x250withCallBack(
            mContext,
            Amd.Detail_Top_300_250.trim(),
            { view: Any?, status: Boolean? ->
                try {
                    binding.detailPageAdContainer?.removeAllViews()
                    // The returned view is cast to View; any exception here is printed and the
                    // container stays as it was.
                    binding.detailPageAdContainer?.addView(view as View?)
                    binding.detailPageAdContainer?.visibility = View.VISIBLE
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            },
            { errorCode: Int? ->
                if (!Helper.getBooleanValueFromPrefs(
                        mContext, "is_subscribed_to_package"
                    )
                ) {
                    // Cleared before the ad_type check, so a null or empty ad_type also leaves the
                    // container empty.
                    binding.detailPageAdContainer?.removeAllViews()
                    val json_object =
                        ZalriraApplication.getInstance().mJsonFile
                    // ad_type picks the fallback network. Any value other than "sellerio" or
                    // "affinity" leaves the container empty after removeAllViews.
                    if (json_object != null && json_object.items.ad_type != null && !TextUtils.isEmpty(
                            json_object.items.ad_type
                        )
                    ) {
                        if (json_object.items.ad_type
                                .equals("sellerio", ignoreCase = true)
                        ) {
                            // The same container is passed for both container parameters.
                            Helper.loadSelleRioBannerAd(
                                mContext,
                                binding.detailPageAdContainer,
                                binding.detailPageAdContainer
                            )
                        } else if (json_object.items.ad_type
                                .equals("affinity", ignoreCase = true)
                        ) {
                            Helper.loadAffinityBannerAd(
                                mContext,
                                binding.detailPageAdContainer, binding.detailPageAdContainer
                            )
                        }
                    }
                }
            },
            "Notificaton_screen"
        )

    }
}
