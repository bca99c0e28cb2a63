/*
 * Shows a searchable list of constituencies taken from GlobalList, with a bottom banner ad.
 * onCreate builds the adapter over constituenctList. Typing in the search view runs filter, which
 * hands a narrowed copy to the adapter, and closing the search reloads the full list.
 * constituenctList is never replaced by filter results, so every query is matched against all
 * items and not against the previous result. The state name passed in the intent is used only for
 * the tracking event sent from sendGA.
 */
package com.branorex.zalrira.android.activity.election_native.constituency.view

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.sellerio.apmobilesdk.ads.ApBanner
import com.branorex.zalrira.android.activity.Ads.Amd
import com.branorex.zalrira.android.activity.ZalriraApplication
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.databinding.ActivityConstituencyListingBinding
import com.branorex.zalrira.android.activity.election_native.constituency.model.DocsItem
import com.branorex.zalrira.android.activity.network.Apiinterface.AdLoadSelleRioCallBack
import com.branorex.zalrira.android.activity.singleton.GlobalList
import com.branorex.zalrira.android.activity.ui.activity.ActivityBase
import com.branorex.zalrira.android.activity.ui.adapter.RecyclerConstituencyAdapter
import com.branorex.zalrira.android.activity.utils.Helper
import tech.jalvalor.core_sdk.ads.CrackleAdView
import java.util.Locale

class ConstituencyListActivity : ActivityBase() {
    internal lateinit var binding: ActivityConstituencyListingBinding
    /**
     * Created in onCreate and destroyed in onDestroy; no other shown code uses it.
     */
    var crackleAdView: CrackleAdView? = null

    var recyclerConstituencyAdapter: RecyclerConstituencyAdapter? = null
    /**
     * The unfiltered source for every search; it is reassigned only in onCreate and in the close
     * listener.
     */
    var constituenctList: ArrayList<DocsItem> = ArrayList()
    var stateName:String=""

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate and inflation so the views pick up the
        // dark or light style.
        if (Helper.getTheme(this)) setTheme(R.style.FeedActivityThemeDark) else setTheme(R.style.FeedActivityThemeLight)
        super.onCreate(savedInstanceState)
        binding = ActivityConstituencyListingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        crackleAdView = CrackleAdView(this@ConstituencyListActivity)

        loadBottomBannerAd()
        try {
            // If reading the shared list throws, the empty list stays in place and the screen
            // shows no rows.
            constituenctList  = GlobalList.getInstance().getConstituencyListData()
        }catch (e:Exception){}


        binding.btnBackHeader?.text = getString(R.string.constituency_list)
        binding.btnBackHeader?.setOnClickListener {  onBackPressed() }
        // The size argument is the list size at creation; later updates go through filterList with
        // a new list.
        recyclerConstituencyAdapter =RecyclerConstituencyAdapter(this,constituenctList,constituenctList.size)


        binding.rvConstiyuencyListAll?.apply {
            layoutManager = LinearLayoutManager(this@ConstituencyListActivity)
            setHasFixedSize(true)
            adapter =recyclerConstituencyAdapter
        }


        binding.svConstituency?.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            // Every keystroke filters on the trimmed text, so " Pur " matches like "Pur".
            // Returning false leaves default handling to the search view.
            override fun onQueryTextChange(newText: String?): Boolean {
                newText?.let {
                    var searchStr = it.trim()
                    filter(searchStr)
                }
                return false
            }
        })

        binding.svConstituency?.setOnCloseListener {
            // Closing the search reloads the full list and either swaps it into the existing
            // adapter or, if none exists yet, builds and attaches a new one.
            try {  constituenctList = GlobalList.getInstance().getConstituencyListData()

           var adapter =  recyclerConstituencyAdapter
            if(adapter!=null){
                recyclerConstituencyAdapter!!.filterList(constituenctList)
            }else{
                recyclerConstituencyAdapter =
                    RecyclerConstituencyAdapter(this, constituenctList,constituenctList.size)
                binding.rvConstiyuencyListAll?.apply {
                    this.adapter = recyclerConstituencyAdapter
                }
            }
            } catch (e: Exception) {
            }

            // Returning false lets the search view do its default close handling.
            return@setOnCloseListener false
        }

        if(intent!=null){
            stateName =  intent?.getStringExtra("stateName")!!
            // The tracking event is sent only when the state name is not empty.
            if(stateName.isNotEmpty()){
                sendGA(stateName)
            }
        }
    }


    /**
     * Keeps items whose vidhansabhaNameEn contains the text, ignoring case and skipping items with
     * a null or empty name. For example, "pur" keeps "Rampur" and "PURNIA".
     */
    private fun filter(text: String) {
        // creating a new array list to filter our data.
        val filteredlist: ArrayList<DocsItem> = ArrayList()

        // running a for loop to compare elements.
        for (item in constituenctList) {
            // checking if the entered string matched with any item of our recycler view.

            if(!item?.vidhansabhaNameEn.isNullOrEmpty()){
                if ((item?.vidhansabhaNameEn as String).lowercase(Locale.getDefault()).contains(text.lowercase(Locale.getDefault()))) {
                    // if the item is matched we are
                    // adding it to our filtered list.
                    filteredlist.add(item)
                }
            }


        }
        // When nothing matches, the adapter is left unchanged, so the rows from the last
        // successful search stay visible and only a toast appears.
        if (filteredlist.isEmpty()) {
            // if no item is added in filtered list we are
            // displaying a toast message as no data found.
            Toast.makeText(this, "No Data Found..", Toast.LENGTH_SHORT).show()
        } else {
            // at last we are passing that filtered
            // list to our adapter class.
            recyclerConstituencyAdapter?.filterList(filteredlist)
        }
    }

    /**
     * Puts fixed labels in keys 1 to 3, the language in key 4 and the given name in key 10, then
     * passes the map to Helper under the label "Election Constituency".
     */
    fun sendGA(name:String){
        var hashMap = HashMap<Int, String>()
        hashMap[1] = "Election"
        hashMap[2] = "Constituency Listing"
        hashMap[3] = "Listing"
        hashMap[10] = name
        // Any selected language other than English is reported as Hindi.
        if (Helper.isSelectedLanguageEnglish(this)) hashMap[4] = "English" else hashMap[4] = "Hindi"
        Helper.sendCustomDimensiontoGA(this, "Election Constituency", hashMap, "")
    }
    /**
     * Requests the banner only when Amd.Detail_bottom_banner is neither empty nor "N/A" in any
     * letter case. Otherwise the container keeps its layout visibility. Any exception here is
     * swallowed.
     */
    private fun loadBottomBannerAd() {
        try {
            if (!TextUtils.isEmpty(Amd.Detail_bottom_banner) &&
                !"N/A".equals(Amd.Detail_bottom_banner, ignoreCase = true)) {
                binding.detailBottomPageAdContainer?.visibility = View.VISIBLE
                // Clearing first leaves the container holding at most one ad view.
                binding.detailBottomPageAdContainer?.removeAllViews()
                    // The lambda receives the error code i. The fallback request is made only when
                    // the configured ad_type matches, and the error is logged either way.
                    Helper.showAds320x50WithCallback(this,
                    binding.detailBottomPageAdContainer , Amd.Detail_bottom_banner
                ) {i ->
                    if (ZalriraApplication.getInstance().mJsonFile.items.ad_type.equals("sellerio", ignoreCase = true)) {
                        // When the configured ad_type is "sellerio", the SelleRio sticky ad is
                        // tried as a fallback in the failure callback.
                        Helper.loadSelleRioStickyAdCallback(this@ConstituencyListActivity, object :
                            AdLoadSelleRioCallBack {
                            override fun adsLoaded(item: ApBanner?, status: Boolean) {
                                try {
                                    binding.detailBottomPageAdContainer?.visibility = View.VISIBLE
                                    binding.detailBottomPageAdContainer?.removeAllViews()
                                    // The container is cleared again so the fallback ad replaces
                                    // whatever the failed request left behind.
                                    binding.detailBottomPageAdContainer?.addView(item?.getAdView(this@ConstituencyListActivity))
                                }catch (e:Exception){}
                            }

                            override fun adsFailedToLoad(adCode: Int, message: String?) {
                                // If the fallback also fails, the container is hidden so no empty
                                // space is left.
                                binding.detailBottomPageAdContainer?.visibility = View.GONE
                            }

                        })
                    }
                    Log.e("ActivityAuthorDetail", "Ad Failed to load. Error code - $i")
                }
            }
        }catch (e:Exception){}
    }



    override fun onDestroy() {
        super.onDestroy()
        // Releases the ad view created in onCreate.
        if (crackleAdView != null) crackleAdView?.destroy()
    }
}
