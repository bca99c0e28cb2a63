/*
 * Fetches constituency details and related news documents over Retrofit and hands each result to
 * the UI through MutableLiveData. Each public getter creates a fresh LiveData in a field, starts
 * the matching loader and returns that LiveData. The loader's NetworkCallHandler callback later
 * writes into that field. Only responses whose code equals the one the handler was built with are
 * used, and onFailure does nothing, so a failed call leaves the LiveData without a value.
 */
package com.branorex.zalrira.android.activity.election_native.constituency.viewmodel

import android.app.Application
import com.branorex.zalrira.android.activity.R
import android.os.Bundle

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.branorex.zalrira.android.activity.data.model.RootResponse
import com.branorex.zalrira.android.activity.election_native.constituency.model.ConstituencyResponse
import com.branorex.zalrira.android.activity.election_native.constituency.model.DocsItem
import com.branorex.zalrira.android.activity.network.Apiinterface.DocsApi
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient
import com.branorex.zalrira.android.activity.utils.StringUtils

class ConstituencyDetailsViewModel(application: Application) : AndroidViewModel(application) {

    private var constituencyData: MutableLiveData<DocsItem>? = null
    private var docsArray: MutableLiveData<List<Any>>? = null

    /**
     * The field must be assigned before loading starts, because the callback reads the field
     * rather than a captured reference. A second call replaces the field, so an earlier response
     * then lands in the newer LiveData.
     */
    internal fun getConstituencyData(constituencyID: String, subUrl: String): MutableLiveData<DocsItem> {

        constituencyData = MutableLiveData()
        loadConstituencyDetails(constituencyID, subUrl)

        return constituencyData!!
    }

    private fun loadConstituencyDetails(constituencyID: String, subUrl: String) {
        try {
            val apiService = RestHttpApiClient.getClient(getApplication<Application>().getString(R.string.stand_in_server), "")
                .create(DocsApi::class.java)
            // The path is subUrl followed directly by the id, so subUrl "detail/" with id "42"
            // gives "detail/42".
            val call = apiService.getConstituencyInfo(subUrl + constituencyID)

            val apiResponse = NetworkCallHandler(getApplication(), object : NetworkCallInterface {
                override fun onResponse(response: Any, responseCode: Int, data: Bundle?) {
                    if (responseCode == 1036) {
                        val objectData = response as ConstituencyResponse?
                        if (objectData != null) {
                            try {
                                if (objectData.response != null) {
                                    // Only the first document is published, and a null or empty
                                    // docs list sets no value, so observers see nothing.
                                    if (!objectData.response?.docs.isNullOrEmpty()) {
                                        constituencyData?.value = objectData.response?.docs!![0]
                                    }
                                }
                            } catch (ex: Exception) {
                                print(ex)
                            }

                        }
                    }
                }

                override fun onFailure(response: Any, responseCode: Int, data: Bundle) {

                }
            }, 1036)
            apiResponse.callToServerForData(call, null)

        } catch (ex: Exception) {
            print("")
        }
    }

    internal fun getDocsData(newsId: String): MutableLiveData<ArrayList<Any>> {

        docsArray = MutableLiveData()
        loadDocs(newsId)

        // The cast is unchecked but holds, since loadDocs only stores an ArrayList.
        return docsArray as MutableLiveData<ArrayList<Any>>
    }

    private fun loadDocs(newsId: String) {
        try {
            val apiService = RestHttpApiClient.getClient(getApplication<Application>().getString(R.string.stand_in_server), "")
                .create(DocsApi::class.java)
            // newsId goes in as the first query part after the fixed feed path, followed by the
            // fixed cp=1 and rpp=20 parameters.
            val call = apiService.getDocs("NewsApsFeeds/feed/apps/ver4.0/newsJsonCategoryFeedWOTBody.jsp?" + newsId + "&cp=1&rpp=20")

            val apiResponse =
                NetworkCallHandler(getApplication(), object : NetworkCallInterface {
                    override fun onResponse(response: Any, responseCode: Int, data: Bundle?) {
                        if (responseCode == 1004) {
                            val objectData = response as RootResponse
                            val docs = ArrayList<Any>()
                            if (objectData.responseData?.docList != null) {
                                for (docs1 in objectData.responseData!!.docList) {
                                    // Keeps only documents for which
                                    // StringUtils.isBeforeThanOneMonth returns true on their
                                    // modified date, and drops the rest.
                                    if (StringUtils.isBeforeThanOneMonth(docs1.mModifiedDate)) {
                                        docs.add(docs1)
                                    }
                                }
                            }
                            try {
                                // A list is posted even when docList is null or every item was
                                // filtered out, so observers of a matching response still receive
                                // a list, possibly empty.
                                docsArray?.value = docs
                            } catch (ex: Exception) {
                                print(ex)
                            }
                        }
                    }

                    override fun onFailure(response: Any, responseCode: Int, data: Bundle) {

                    }
                }, 1004)
            apiResponse.callToServerForData(call, null)
        } catch (ignored: Exception) {
            print("")
        }
    }
}
