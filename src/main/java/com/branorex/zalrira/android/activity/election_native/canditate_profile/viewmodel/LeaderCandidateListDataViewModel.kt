/*
 * Supplies election candidate and party data to screens as LiveData, fetched over the network
 * through NetworkCallHandler or read from a bundled JSON asset. Public getters create or reuse a
 * MutableLiveData field, start a loader and return the holder at once. The loader later posts a
 * list, a matching item, or null when the request fails or parsing throws. Response callbacks act
 * only when the request id matches the one given to the handler. getCandidateData instead hands
 * the raw response or error straight to a ResponseCallback.
 */
package com.branorex.zalrira.android.activity.election_native.canditate_profile.viewmodel

import android.app.Application
import com.branorex.zalrira.android.activity.R
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.branorex.zalrira.android.activity.ZalriraApplication
import com.branorex.zalrira.android.activity.data.model.RootResponse
import com.branorex.zalrira.android.activity.election_native.canditate_profile.model.candidate_data.CandidateInfoDataModel
import com.branorex.zalrira.android.activity.election_native.canditate_profile.model.top_leaders_candidate.Doc
import com.branorex.zalrira.android.activity.election_native.canditate_profile.model.top_leaders_candidate.TopLeadersCandidateDataModel
import com.branorex.zalrira.android.activity.election_native.party_details.datamodel.TopLeaderDetail
import com.branorex.zalrira.android.activity.interfaces.ResponseCallback
import com.branorex.zalrira.android.activity.network.Apiinterface.DocsApi
import com.branorex.zalrira.android.activity.network.Retrofit.ApiInterface
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient
import com.branorex.zalrira.android.activity.utils.StringUtils

import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Type

class LeaderCandidateListDataViewModel(application: Application) :
    AndroidViewModel(application) {

    /**
     * Created on the first call of getCandidatesList or getCandidateLocalData and then reused, so
     * the network loader and the asset loader post into the same holder; whichever posts last sets
     * what observers see.
     */
    private var candidateList: MutableLiveData<List<Any>>? = null
    private var allLeadersData: MutableLiveData<List<Any>>? = null
    /**
     * Target of loadCandidateInfo1, which posts only while this field is non-null.
     */
    private var candidateInfo: MutableLiveData<List<Any>>? = null
    /**
     * Replaced with a new holder on every getSelectedPartyData call.
     */
    private var selectedPartyList: MutableLiveData<Any>? = null
    private var docsArray: MutableLiveData<List<Any>>? = null

    /**
     * Builds the call with getTopLeadersCandidateDataModel from the given base URL and path, then
     * forwards the result to docsCallback asynchronously. The returned value is the current
     * candidateList field, which is null until a candidate list getter has run, and this call
     * never fills it.
     */
    fun getCandidateData(baseURL: String, sub: String, itemCount: String?, docsCallback: ResponseCallback): Any? {
        Log.e("ViewModel","NewsApp - "+baseURL + sub)
        val docs = RestHttpApiClient.getClient(baseURL, "")
            .create(ApiInterface::class.java)
            .getTopLeadersCandidateDataModel(sub)

        val callHandler = NetworkCallHandler(getApplication<Application>(),
            object : NetworkCallInterface {
                override fun onResponse(response: Any?, requestId: Int, bundle: Bundle?) {
                    // Only responses tagged 1009, the id passed to the handler below, reach the
                    // callback, while onFailure forwards the error whatever its id.
                    if (requestId == 1009) {
                        docsCallback.getResponseResult(response)
                    }
                }

                override fun onFailure(errorMessage: Any?, requestId: Int, bundle: Bundle?) {
                    Log.d("Falure DocsList", "Failure")
                    docsCallback.getResponseResult(errorMessage)
                }
            }, 1009)
        callHandler.callToServerForData(docs, null)

        return candidateList
    }

    internal fun getCandidatesList(docId: String): MutableLiveData<List<Any>> {
        if (candidateList == null) {
            candidateList = MutableLiveData()
        }
        // The load starts on every call, even when the holder already exists, so observers get a
        // fresh post each time.
        loadCandidatesList(docId)
        return candidateList!!
    }

    internal fun getCandidateLocalData(url: String): MutableLiveData<List<Any>> {
        if (candidateList == null) {
            candidateList = MutableLiveData()
        }
        // The url argument is passed on, but the asset loader does not read it.
        loadCandidateInfo(url)
        return candidateList!!
    }


    private fun loadCandidatesList(key: String) {
        var key = key

        val appContext = getApplication<Application>().applicationContext
        val baseURL = ZalriraApplication.getInstance().baseUrlHindi
        // The docId text becomes the raw query, so docId "x=1" gives the path ending in
        // zalriraJsonElectionCandidate.jsp?x=1, and the caller must supply the whole query.
        key =
            "ZalriraApsFeeds/feed/apps/ver4.0/elections/zalriraJsonElectionCandidate.jsp?" + key
        // The host comes from a string resource, not from the baseURL value read above.
        val caller = RestHttpApiClient.getClient(getApplication<Application>().getString(R.string.stand_in_server), "")
            .create(DocsApi::class.java)
            .getCandidateList(key)
        Log.e("Url::", getApplication<Application>().getString(R.string.stand_in_server) + key)
        val handler = NetworkCallHandler(appContext, object : NetworkCallInterface {
            override fun onResponse(response: Any?, requestId: Int, bundle: Bundle?) {

                if (response != null && requestId == 1033) {
                    try {
                        // A response of another type makes this cast throw, and the catch turns
                        // that into a posted null.
                        val latestResponse = response as TopLeadersCandidateDataModel
                        val list = ArrayList<Any>()
                        if (latestResponse.response != null) {
                            // A missing response or docs section yields an empty list rather than
                            // null.
                            if (latestResponse.response.docs != null) list.addAll(latestResponse.response.docs)
                        }
                        if (candidateList != null) candidateList!!.postValue(list)
                    } catch (e: Exception) {
                        if (candidateList != null) candidateList!!.postValue(null)
                        print("")
                    }

                }
            }

            override fun onFailure(errorMessage: Any, requestId: Int, bundle: Bundle?) {
                // Any failure posts null, unlike loadDocs, whose failure callback posts nothing.
                if (candidateList != null) candidateList!!.postValue(null)
            }
        }, 1033)
        handler.callToServerForData(caller, null)

    }

    // Reads the candidate list from the bundled asset file
    private fun loadCandidateInfo(key: String) {
        val appContext = getApplication<Application>().applicationContext

        var json: String? = null
        try {
            val inputStream: InputStream = appContext.assets.open("apicandidatelist.json")
            // The whole file is read in one go, with available() taken as its size.
            val size: Int = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer, charset("UTF-8"))
        } catch (ex: IOException) {
            ex.printStackTrace()
            json = ""
        }

        val gson = Gson()
        val listType: Type = object : TypeToken<TopLeadersCandidateDataModel?>() {}.type
        val yourData: TopLeadersCandidateDataModel = gson.fromJson(json, listType)
        print(yourData)
        // Posts the docs when there is at least one and null when the list is empty, so observers
        // must treat null as no candidates.
        if (yourData.response.docs.isNotEmpty()) {
            candidateList!!.postValue(yourData.response.docs)
        } else {
            candidateList!!.postValue(null)
        }
    }

    /**
     * Requests one candidate's detail from the Hindi base URL: an id of 42 gives the query
     * key=detail&id=42.
     */
    private fun loadCandidateInfo1(key: String) {
        var key = key
        val appContext = getApplication<Application>().applicationContext
        val baseURL = ZalriraApplication.getInstance().baseUrlHindi
        key = "ZalriraApsFeeds/feed/apps/ver4.0/elections/zalriraJsonElectionCandidate.jsp?" +
                "key=detail&id="+key
        val caller = RestHttpApiClient.getClient(baseURL, "")
            .create(DocsApi::class.java)
            .getCandidateInfo(key)
        Log.e("Url::", "$baseURL$key")
        val handler = NetworkCallHandler(appContext, object : NetworkCallInterface {
            override fun onResponse(response: Any?, requestId: Int, bundle: Bundle?) {

                if (response != null && requestId == 1033) {
                    try {
                        val latestResponse = response as CandidateInfoDataModel
                        val list = ArrayList<Any>()
                        if (latestResponse.response != null) {
                            // The docs object is added as a single element, so the posted list
                            // holds at most one item; a failed cast is swallowed and nothing is
                            // posted.
                            if (latestResponse.response.docs != null) list.add(latestResponse.response.docs)
                        }
                        if (candidateInfo != null) candidateInfo!!.postValue(list)
                    } catch (e: Exception) {
                        print("")
                    }

                }
            }

            override fun onFailure(errorMessage: Any, requestId: Int, bundle: Bundle) {
                if (candidateInfo != null) candidateInfo!!.postValue(null)
            }
        }, 1033)
        handler.callToServerForData(caller, null)

    }

    internal fun getSelectedPartyData(
        screenTag: String,
        docId: String,
        listData: List<Any>
    ): MutableLiveData<Any> {
        // Both branches create a new holder and filter, so every call returns a fresh LiveData and
        // holders from earlier calls receive no more values.
        if (selectedPartyList == null) {
            selectedPartyList = MutableLiveData()
            filterPartyData(screenTag, docId, listData)
        } else {
            selectedPartyList = MutableLiveData()
            filterPartyData(screenTag, docId, listData)
        }
        return selectedPartyList!!
    }

    /**
     * Chooses the element type from screenTag and posts every element whose id matches docId. With
     * several matches, postValue keeps only the last pending value; with none, nothing is posted.
     */
    private fun filterPartyData(
        screenTag: String,
        docId: String?,
        candidateDetailsDataModel: List<Any?>?
    ) {
        if (screenTag == "PartyDetailsLeader") {
            // The element type is unchecked: a list that is not an ArrayList fails at this cast,
            // and elements of another type throw when read, with no catch in this branch.
            for (content in candidateDetailsDataModel as ArrayList<TopLeaderDetail>) {
                if (content.id == docId) {
                    selectedPartyList!!.postValue(content)
                }
            }
        }else if (screenTag == "LeaderTag") {
            try {
                // Elements here are compared by candidate_id, and any value posted before an
                // exception stays posted.
                for (content in candidateDetailsDataModel as ArrayList<Doc>) {
                    if (content.candidate_id == docId) {
                        selectedPartyList!!.postValue(content)
                    }
                }
            } catch (ex: Exception) {
                // a list of another type is ignored
            }
        } else {
            // Any other tag reads elements as the candidate_data Doc type; casting to List lets
            // any list implementation pass.
            for (content in candidateDetailsDataModel as List<com.branorex.zalrira.android.activity.election_native.canditate_profile.model.candidate_data.Doc>) {
                if (content.candidate_id == docId) {
                    selectedPartyList!!.postValue(content)
                }
            }
        }
    }

    internal fun getDocsData(newsId: String): MutableLiveData<ArrayList<Any>> {
        // Each call makes its own holder, so results for different news ids never share observers.
        docsArray = MutableLiveData()
        loadDocs(newsId)
        // Generic types are erased at runtime, so this cast always succeeds on the holder itself.
        return docsArray as MutableLiveData<ArrayList<Any>>
    }

    private fun loadDocs(newsId: String) {
        // Exceptions while building or starting the call are caught and ignored, leaving docsArray
        // without a value.
        try {
            val caller = RestHttpApiClient.getClient(getApplication<Application>().getString(R.string.stand_in_server), "")
                .create(DocsApi::class.java)
                .getDocs("ZalriraApsFeeds/feed/apps/ver4.0/zalriraJsonCategoryFeedWOTBody.jsp?key=topic&value=$newsId")
            val callHandler = NetworkCallHandler(getApplication<Application>(), object : NetworkCallInterface {
                override fun onResponse(response: Any, requestId: Int, bundle: Bundle?) {

                    if (requestId == 1004) {
                        val latestResponse = response as RootResponse
                        val list = ArrayList<Any>()
                        if (latestResponse.responseData != null) {
                            if (latestResponse.responseData.docList != null) {
                                for (i in latestResponse.responseData.docList.indices) {
                                    val date = latestResponse.responseData.docList[i].mModifiedDate
                                    // A document is kept only when
                                    // StringUtils.isBeforeThanOneMonth returns true for its
                                    // mModifiedDate; all others are dropped.
                                    val isBeforemonth = StringUtils.isBeforeThanOneMonth(date)
                                    if (isBeforemonth)
                                        list.add(latestResponse.responseData.docList[i])
                                }

                            }
                        }
                        try {
                            if (docsArray != null) {
                                // Unlike the postValue calls elsewhere, setValue must run on the
                                // main thread and throws IllegalStateException otherwise; the
                                // catch only prints that.
                                docsArray!!.setValue(list)
                            }
                        } catch (e: Exception) {
                            print(e)
                        }
                    }
                }

                // Failures post nothing, so observers keep whatever they had before.
                override fun onFailure(errorMessage: Any, requestId: Int, bundle: Bundle) {}
            }, 1004)
            callHandler.callToServerForData(caller, null)

        } catch (e: Exception) {
            print("")
        }

    }
}
