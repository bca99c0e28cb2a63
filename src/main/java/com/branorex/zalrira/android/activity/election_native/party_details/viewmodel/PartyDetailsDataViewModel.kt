/*
 * Loads party leader details, web story lists and topic document lists over the network, and picks
 * one party out of a supplied list, exposing each result as LiveData. Each public getter creates a
 * fresh MutableLiveData, stores it in a field, starts the load and returns that instance.
 * Callbacks write into whatever the field holds when the response arrives, so calling a getter
 * again leaves earlier observers without further updates. All three network loads pass request
 * code 1004 to NetworkCallHandler, and their callbacks act only on that code. Failures deliver
 * null rather than an empty value, except for a cast failure in the web story load.
 */
package com.branorex.zalrira.android.activity.election_native.party_details.viewmodel

import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.branorex.zalrira.android.activity.ZalriraApplication
import com.branorex.zalrira.android.activity.data.model.RootResponse
import com.branorex.zalrira.android.activity.data.model.WebStory
import com.branorex.zalrira.android.activity.data.model.Webstorydata
import com.branorex.zalrira.android.activity.election_native.party_details.datamodel.PartyDetailsDataModel
import com.branorex.zalrira.android.activity.election_native.party_details.datamodel.PartyDetailsResponse
import com.branorex.zalrira.android.activity.network.Apiinterface.DocsApi
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient
import com.branorex.zalrira.android.activity.ui.activity.MainActivity
import com.branorex.zalrira.android.activity.utils.StringUtils

class PartyDetailsDataViewModel(application: Application) : AndroidViewModel(application) {

    private var docsArray: MutableLiveData<List<Any>>? = null
    private var leaderList: MutableLiveData<PartyDetailsDataModel>? = null
    private var selectedPartyList: MutableLiveData<PartyDetailsResponse>? = null

    private var webStoryData: MutableLiveData<ArrayList<WebStory>>? = null
    /**
     * Returns a new LiveData on every call; the web story result is posted into it later from
     * loadWebStoryData.
     */
    internal fun getWebStoryData(url: String, urlDomain: String): MutableLiveData<ArrayList<WebStory>> {
        webStoryData = MutableLiveData()
        //call the method for Api call
        loadWebStoryData(url, urlDomain)
        return webStoryData as MutableLiveData<ArrayList<WebStory>>
    }


    /**
     * The field is typed as List<Any> but returned cast to ArrayList; loadDocs stores an ArrayList
     * of documents on success and null on failure.
     */
    internal fun getDocsData(
        urlDomain: String,
        listingUrl: String,
        newsid: String
    ): MutableLiveData<ArrayList<Any>> {

        docsArray = MutableLiveData()
        loadDocs(urlDomain, listingUrl, newsid)


        return docsArray as MutableLiveData<ArrayList<Any>>
    }


    /**
     * Starts the leader details load, which always requests a fixed path on the Hindi base URL,
     * and returns the LiveData that will receive the parsed model.
     */
    internal   fun geLeadersList(docId: String): MutableLiveData<PartyDetailsDataModel> {
        leaderList = MutableLiveData<PartyDetailsDataModel>()
     loadDetailsData(docId)
        return leaderList as MutableLiveData<PartyDetailsDataModel>

    }

    /**
     * Both branches create a new LiveData and run the filter, so repeated calls never reuse an
     * earlier instance; if no party matches, the returned LiveData never receives a value.
     */
    internal fun getSelectedPartyData(docId: String,  listData:List<PartyDetailsResponse>): MutableLiveData<PartyDetailsResponse> {
        if(selectedPartyList == null){
            selectedPartyList = MutableLiveData<PartyDetailsResponse>()
            filterPartyData(docId,listData)
        }else{
            selectedPartyList = MutableLiveData<PartyDetailsResponse>()
            filterPartyData(docId,listData)
        }


        return selectedPartyList as MutableLiveData<PartyDetailsResponse>

    }

    private fun loadDetailsData(docId: String) {

            val call = RestHttpApiClient.getClient(
                    ZalriraApplication.getInstance().baseUrlHindi,""
        ).create(DocsApi::class.java).getPartyDetails("raw/pYhj3xED")
            Log.e("Url::",ZalriraApplication.getInstance().baseUrlHindi + "raw/pYhj3xED")
            NetworkCallHandler(
                getApplication(),
                object : NetworkCallInterface {
                    override fun onResponse(
                        responseObject: Any?,
                        requestCode: Int,
                        extrasBundle: Bundle?
                    ) {
                        // A response that cannot be cast to PartyDetailsDataModel posts null, so
                        // observers must treat null as "no data".
                        if (null != responseObject && requestCode == 1004) {
                            try {
                                val rootResponse = responseObject as PartyDetailsDataModel
                                if (rootResponse != null) {
                                    leaderList?.postValue(rootResponse)
                                }

                            } catch (e: java.lang.Exception) {

                                leaderList?.postValue(null)
                                System.out.print("")
                            }
                        }

                    }

                    override
                    fun onFailure(response: Any, requestcode: Int, data: Bundle) {
                        leaderList?.postValue(null)
                    }
                }, 1004
            ).callToServerForData(call, null)

    }

    /**
     * Compares ids as integers, so "07" matches "7"; a non-numeric party_id or docId throws
     * NumberFormatException. Only the first match is posted. The non-null assertion holds because
     * getSelectedPartyData assigns the field before calling this.
     */
    private fun filterPartyData(docId: String,partyDetailsDataModel:List<PartyDetailsResponse>) {
       for (data in partyDetailsDataModel) {
          if(data!=null){
              if (data.party_id.toInt() == docId.toInt()) {
                  selectedPartyList!!.postValue(data)
                  break
              }
          }
            }
    }

    /**
     * Uses the default base URL unless urlDomain is exactly "webstory", in which case it reads
     * webstory_baseurl from MainActivity.HOMEJSON, which must already be loaded. A non-empty url
     * gets "1" appended, e.g. "stories?page=" becomes "stories?page=1"; an empty url requests an
     * empty path.
     */
    private fun loadWebStoryData(url: String, urlDomain: String) {
        var baseUrl = "https://newsapp.example/"
        if (!TextUtils.isEmpty(urlDomain) && urlDomain == "webstory") {
            baseUrl = MainActivity.HOMEJSON.items.webstory_baseurl!!
        }
        var storyurl = ""

        if (!TextUtils.isEmpty(url)) {
            storyurl = """${url}1"""
        }
        val call = RestHttpApiClient.getClient(baseUrl, "")
            .create(DocsApi::class.java).getWebstorydata(storyurl)
        Log.e("Url::",baseUrl + storyurl)
        NetworkCallHandler(
            getApplication(),
            object : NetworkCallInterface {
                override fun onResponse(
                    responseObject: Any?,
                    requestCode: Int,
                    extrasBundle: Bundle?
                ) {
                    // If the cast to Webstorydata fails, the exception is swallowed and nothing is
                    // posted, so observers see no update at all.
                    if (null != responseObject && requestCode == 1004) {
                        try {
                            val rootResponse = responseObject as Webstorydata
                            if (rootResponse != null) {
                                webStoryData?.postValue(rootResponse.web_stroies)
                            }
                        } catch (e: java.lang.Exception) {
                            System.out.print("")
                        }
                    }

                }

                override fun onFailure(error: Any?, requestcode: Int, extras: Bundle?) {
                    webStoryData?.postValue(null)
                }
            }, 1004
        ).callToServerForData(call, null)
    }

    /**
     * The path is built by plain concatenation: suburl, then "key=topic&value=", then newsId
     * trimmed with spaces turned into hyphens, then "&cp=1&rpp=20". For example, newsId " Lok
     * Sabha " becomes "Lok-Sabha", so suburl must already end with its query separator.
     */
    private fun loadDocs(urlDomain: String, suburl: String, newsId: String) {
        try {

            val call = RestHttpApiClient.getClient(
                   urlDomain,""
        ).create(DocsApi::class.java).getDocs(
                        suburl
                                + "key=topic&value="
                                + "" + newsId.trim().replace(" ", "-").trim()
                               + "&cp=1&rpp=20"
                    )
            NetworkCallHandler(
                getApplication(),
                object : NetworkCallInterface {
                    override fun onResponse(
                        responseObject: Any,
                        requestCode: Int,
                        extrasBundle: Bundle?
                    ) {
                        // Keeps only documents for which StringUtils.isBeforeThanOneMonth accepts
                        // mModifiedDate; a missing or empty docList yields an empty list, not
                        // null. setValue must run on the main thread; if it throws, the try block
                        // catches it and nothing is delivered.
                        if (requestCode == 1004) {
                            val rootResponse = responseObject as RootResponse
                            val items: MutableList<Any> = ArrayList()

                            if (rootResponse != null && rootResponse.responseData != null && rootResponse.responseData.docList != null &&
                                rootResponse.responseData.docList.isNotEmpty()) {
                                for (docs in rootResponse.responseData.docList) {
                                    if (StringUtils.isBeforeThanOneMonth(docs.mModifiedDate)) {
                                       items.add(docs)
                                    }
                                }
                            }
                            try {
                                docsArray?.setValue(items)
                            }catch (ex:Exception){
                                print(ex)
                            }
                        }
                    }

                    // Unlike the success path, failure sets null, so observers must tell null
                    // (request failed) apart from an empty list (no matching documents).
                    override fun onFailure(error: Any?, requestcode: Int, extras: Bundle?) {
                        docsArray?.setValue(null)
                    }
                }, 1004
            ).callToServerForData(call, null)
        } catch (e: java.lang.Exception) {
            System.out.print("")

        }
    }

}
