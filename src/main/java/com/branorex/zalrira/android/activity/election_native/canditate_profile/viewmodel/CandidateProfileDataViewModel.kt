/*
 * Supplies the candidate profile screen with LiveData for a candidate list, one candidate's info,
 * news documents, a selected party entry and podcast clip data. Each public getter creates or
 * reuses a MutableLiveData field, starts a Retrofit call through NetworkCallHandler or parses a
 * bundled asset, and returns that field, which the caller observes until the result arrives. A
 * response is accepted only when the handler reports the same code it was constructed with, and
 * failures publish null. The callbacks write through the field rather than a captured reference,
 * so a later getter call that replaces the field sends results still in flight to the new
 * LiveData.
 */
package com.branorex.zalrira.android.activity.election_native.canditate_profile.viewmodel

import android.app.Application
import com.branorex.zalrira.android.activity.R
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.branorex.zalrira.android.activity.ZalriraApplication
import com.branorex.zalrira.android.activity.data.model.RootResponse
import com.branorex.zalrira.android.activity.election_native.canditate_profile.model.candidate_data.CandidateInfoDataModel
import com.branorex.zalrira.android.activity.election_native.canditate_profile.model.top_leaders_candidate.Doc
import com.branorex.zalrira.android.activity.election_native.canditate_profile.model.top_leaders_candidate.TopLeadersCandidateDataModel
import com.branorex.zalrira.android.activity.network.Apiinterface.DocsApi
import com.branorex.zalrira.android.activity.network.Apiinterface.PodcastService
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient
import com.branorex.zalrira.android.activity.podcast.model.clip.ClipResponse
import com.branorex.zalrira.android.activity.utils.StringUtils
import retrofit2.Call
import java.io.IOException
import java.lang.reflect.Type

class CandidateProfileDataViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Holds the candidate list LiveData handed out most recently; getCandidatesList always
     * replaces it, while getCandidateLocalData keeps an existing one.
     */
    private var candidateList: MutableLiveData<List<Any>>? = null
    private var candidateInfo: MutableLiveData<List<Any>>? = null
    /**
     * Declared as List<Any>, but getDocsData returns it through an unchecked cast to
     * MutableLiveData<ArrayList<Any>>; only ArrayList values or null are ever written to it.
     */
    private var docsArray: MutableLiveData<List<Any>>? = null
    private var selectedPartyList: MutableLiveData<Any>? = null
    /**
     * Created on first use and then kept, unlike most other fields here.
     */
    private var candidatePodcastData: MutableLiveData<Any>? = null
    private var allLeadersData: MutableLiveData<List<Any>>? = null

    /**
     * This method is to get candidate list using view model
     * **/
    internal fun getCandidatesList(
        docId: String,
    ): MutableLiveData<List<Any>> {
            // A new LiveData on every call means observers of an earlier call's LiveData receive
            // nothing from this request.
            candidateList = MutableLiveData()
            loadCandidatesList(
                docId,
            )
        return candidateList!!
    }

    /**
     * This method is to get candidate info using view model
     * **/
    internal fun getCandidateData(
        url: String,
        suburl: String,
        newsid: String?,
    ): MutableLiveData<List<Any>> {
        candidateInfo = MutableLiveData()
        loadCandidateInfo(url, suburl, newsid)
        return candidateInfo!!
    }

    private fun loadCandidateInfoLocal(
        candidateTopicId: String?,
    ) {
        val context = getApplication<Application>().applicationContext
        var jsonString: String?=""
        try {
            val `is` = context.assets.open("apicandidatelist.json")
            val size = `is`.available()
            val buffer = ByteArray(size)
            `is`.read(buffer)
            `is`.close()
            jsonString = String(buffer, Charsets.UTF_8)
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
        val gson = Gson()
        val listType: Type = TopLeadersCandidateListType().type
        val candidateDataModel: TopLeadersCandidateDataModel =gson.fromJson<TopLeadersCandidateDataModel>(jsonString, listType)
       System.out.print(candidateDataModel)
        // An empty docs list publishes null here, whereas loadCandidatesList publishes an empty
        // list in the same case.
        if(candidateDataModel.response.docs.isNotEmpty()) {
            // The non-null assertion relies on getCandidateLocalData having created the field
            // before calling this method.
            candidateList!!.postValue(candidateDataModel.response.docs)
        }
        else{
            candidateList!!.postValue(null)
        }
    }

    internal fun getCandidateLocalData(
        url: String,
    ): MutableLiveData<List<Any>> {
        // Keeping an existing LiveData means whoever already observes the one returned by
        // getCandidatesList also receives the local asset data.
        if (candidateList == null) {
            candidateList = MutableLiveData()
        }
        loadCandidateInfoLocal(
            url,
        )
        return candidateList!!
    }

    /**
     * This method is to get Candidate news docs using view model
     * */
    internal fun getDocsData(url: String, suburl: String, newsId: String): MutableLiveData<ArrayList<Any>> {
        docsArray = MutableLiveData()
        loadDocs(url, suburl, newsId)
        return docsArray as MutableLiveData<ArrayList<Any>>
    }

    /**
     * This method is to get Selected Candidate details using view model
     * **/
    internal fun getSelectedPartyData(
        screenTag: String,
        docId: String,
        listData: List<Any>,
    ): MutableLiveData<Any> {
        // Both branches create a fresh LiveData before filtering, so each call returns a new
        // instance and any match is posted only into it.
        if (selectedPartyList == null) {
            selectedPartyList = MutableLiveData()
            filterPartyData(screenTag, docId, listData)
        }
        else{
            selectedPartyList = MutableLiveData()
            filterPartyData(screenTag, docId, listData)
        }
        return selectedPartyList!!
    }

    /**
     * This method is to get Candidate podcast data using view model
     * */
    internal fun getCandidatePodcastData(url: String, suburl: String): MutableLiveData<Any> {
        // Keeping the first LiveData means every podcast request publishes into the same instance,
        // so earlier observers also see later results.
        if (candidatePodcastData == null) {
            candidatePodcastData = MutableLiveData()
            loadCandidatePodcast(url, suburl)
        } else {
            loadCandidatePodcast(url, suburl)
        }
        return candidatePodcastData!!
    }

    /**
     * This method is to load Candidate list using Retrofit
     * **/
    private fun loadCandidatesList(
        candidate_id: String,
    ) {
        val baseurl = getApplication<Application>().getString(R.string.stand_in_server)
        val applicationContext: Context = getApplication<Application>().applicationContext
        val electionResultUrl = ZalriraApplication.getInstance().baseUrlHindi
        // The candidate id follows the "?" directly, so whatever the caller passes becomes the
        // whole query string.
        val suburl="ZalriraApsFeeds/feed/apps/ver4.0/elections/zalriraJsonElectionCandidate.jsp?" + candidate_id
        val candidateodel: Call<TopLeadersCandidateDataModel?>?
            candidateodel = RestHttpApiClient.getClient(baseurl, "")
                .create(DocsApi::class.java)
                .getCandidateList(suburl)
        Log.e("Url::", baseurl + suburl)
        // The handler is constructed with 1033, and onResponse below publishes only when the
        // reported code equals that same value.
        val candidateInfoHandler = NetworkCallHandler(applicationContext, object : NetworkCallInterface {
            override fun onResponse(response: Any?, responseCode: Int, data: Bundle?) {
                // A non-null response that arrives with any other code posts nothing, so observers
                // keep waiting rather than receiving null.
                if (response != null && responseCode == 1033) {
                    try {
                        val model = response as TopLeadersCandidateDataModel?
                        val dataList = ArrayList<Any>()
                        if (model?.response?.docs!=null&&model?.response?.docs!=null&&
                            model?.response?.docs!!.isNotEmpty()
                        ) {
                            // Docs are copied one by one, so a response with three docs yields a
                            // three-element list; with no docs, an empty list is posted.
                            dataList.addAll(model?.response?.docs!!)
                        }
                        // postValue may be called from any thread and delivers the value to
                        // observers on the main thread.
                        candidateList?.postValue(dataList)
                    } catch (e: Exception) {
                        System.out.print("")
                    }
                }
            }

            override fun onFailure(response: Any, responseCode: Int, data: Bundle) {
                candidateList?.postValue(null)
            }
        }, 1033)
        candidateInfoHandler.callToServerForData(candidateodel, null)
    }

    /**
     * This method is to load Candidate info using Retrofit
     * **/
    private fun loadCandidateInfo(
        url: String,
        candidateUrl: String,
        candidateId: String?,
    ) {
        val applicationContext: Context = getApplication<Application>().applicationContext
        // The path is candidateUrl followed directly by candidateId; a null candidateId appends
        // the text "null".
        val candidateodel: Call<CandidateInfoDataModel?>?
        candidateodel = RestHttpApiClient.getClient(url, "")
            .create(DocsApi::class.java)
            .getCandidateInfo(candidateUrl + candidateId)
        Log.e("Url::", url + candidateUrl)
        val candidateInfoHandler = NetworkCallHandler(applicationContext, object : NetworkCallInterface {
            override fun onResponse(response: Any?, responseCode: Int, data: Bundle?) {
                if (response != null && responseCode == 1033) {
                    try {
                        val model = response as CandidateInfoDataModel?
                        val dataList = ArrayList<Any>()
                        if (model?.response?.docs!=null&&!model?.response?.docs!!.isNullOrEmpty()
                        ) {
                            // The docs collection is added as a single element, so three docs
                            // yield a one-element list whose first item is the docs collection
                            // itself, unlike loadCandidatesList.
                            dataList.add(model?.response?.docs!!)
                        }
                        candidateInfo?.postValue(dataList)
                    } catch (e: Exception) {
                        System.out.print("")
                    }
                }
            }

            override fun onFailure(response: Any?, responseCode: Int, data: Bundle?) {
                candidateInfo?.postValue(null)
            }
        }, 1033)
        candidateInfoHandler.callToServerForData(candidateodel, null)
    }

    /**
     * This method is to filter the Candidate data from the list.
     * **/
    private fun filterPartyData(screenTag: String, docId: String?, candidateDetailsDataModel: List<Any>) {
        // Only "LeaderTag" takes this path. It stops at the first candidate_id match and swallows
        // any exception, such as one raised by the list cast.
        if(screenTag.equals("LeaderTag")){
            try {
                for (model in (candidateDetailsDataModel as ArrayList<Doc>)) {
                    // A null docId matches only entries whose candidate_id is also null.
                    if (model != null && model.candidate_id == docId) {
                        selectedPartyList!!.postValue(model) // Emit selected party data
                        break
                    }
                }
            } catch (e: Exception) {
            }
        }
        else {
            (candidateDetailsDataModel as ArrayList<Doc>).forEach { model ->
                if (model.candidate_id == docId) {
                    // Every match is posted because this branch does not break; postValue keeps
                    // only the latest pending value, so observers may see just the last match.
                    selectedPartyList!!.postValue(model) // Emit selected party data
                }
            }
        }
    }

    /**
     * This method is to load Candidate news docs using Retrofit
     * **/
    private fun loadDocs(
        url: String,
        subUrl: String,
        newsId: String,
    ) {
      // Exceptions thrown while building the call or the handler are swallowed, and docsArray then
      // receives nothing.
      try{
        // The query is appended as text: subUrl "feed?" and newsId "42" give the path
        // "feed?key=topic&value=42".
        val resultCall: Call<RootResponse?> = RestHttpApiClient.getClient(url, "")
            .create(DocsApi::class.java)
            .getDocs(subUrl + "key=topic&value=" + newsId)
        val handler = NetworkCallHandler(getApplication<Application>(), object : NetworkCallInterface {
            override fun onResponse(response: Any, responseCode: Int, data: Bundle?) {
                // Any code other than 1004 publishes null, and onFailure publishes null as well.
                if (responseCode == 1004) {
                    val response: RootResponse = response as RootResponse
                    val docsArrayList: ArrayList<Any> = ArrayList()
                    for (m in response.responseData?.docList ?: emptyList()) {
                        // Only documents for which StringUtils.isBeforeThanOneMonth returns true
                        // on mModifiedDate are kept; a null docList yields an empty list, and that
                        // empty list is still published.
                        if (StringUtils.isBeforeThanOneMonth(m.mModifiedDate)) {
                            docsArrayList.add(m)
                        }
                    }
                    try {
                        // Unlike postValue, setValue must be called on the main thread; onFailure
                        // below uses postValue instead.
                        docsArray?.setValue(docsArrayList)
                    } catch (e: Exception) {
                        System.out.print(e)
                    }
                } else {
                    docsArray?.setValue(null)
                }
            }

            override fun onFailure(response: Any, responseCode: Int, data: Bundle) {
                docsArray?.postValue(null)
            }
        }, 1004)
        handler.callToServerForData(resultCall, null)
    }
      catch(e:Exception){
          System.out.print("")
      }
    }

    /**
     * This method is to load Candidate podcast using Retrofit
     * **/
    private fun loadCandidatePodcast(url: String, subUrl: String) {
        val baseurl = url
        val applicationContext: Context = getApplication<Application>().applicationContext
        var candidateodel: Call<ClipResponse?>? = null
            // subUrl is passed to getClipDetail unchanged; no id is appended, unlike in the
            // candidate requests.
            candidateodel = RestHttpApiClient.getClient(baseurl, "")
                .create(PodcastService::class.java)
                .getClipDetail(subUrl)
        Log.e("Url::", baseurl + subUrl)
        val candidateInfoHandler = NetworkCallHandler(applicationContext, object : NetworkCallInterface {
            override fun onResponse(response: Any?, responseCode: Int, data: Bundle?) {
                // The whole ClipResponse is published as it is; a non-null response with any other
                // code publishes nothing.
                if (response != null && responseCode == 1037) {
                    try {
                        val model = response as ClipResponse?
                        candidatePodcastData?.postValue(model)
                    } catch (e: Exception) {
                        System.out.print("")
                    }
                }
            }

            override fun onFailure(response: Any?, responseCode: Int, data: Bundle?) {
                candidatePodcastData?.postValue(null)
            }
        }, 1037)
        candidateInfoHandler.callToServerForData(candidateodel, null)
    }

}
