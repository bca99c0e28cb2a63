/*
 * A dialog fragment that collects a user's country, state, city, optional other-city name, GST
 * number, mobile number and address for a subscription, checks them and posts them to a server. On
 * view creation it binds three searchable spinners to lists that begin with a placeholder, then
 * fetches a country/state/city feed; that response fills the lists, and setValue restores saved
 * values from preferences and locks the matching spinners. The spinner listeners copy each
 * selection into the country, state and city fields and swap the state and city adapters between
 * the full lists and a single "International" entry. Save runs getData, which validates the input
 * and calls sendUserDetailsToServer; on success every field is written to preferences, the dialog
 * closes and, if the host is ActivitySubscriptionPayU, payment starts.
 */
package com.branorex.zalrira.android.activity.ui.fragment.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.fragment.app.DialogFragment

import com.branorex.zalrira.android.activity.ZalriraApplication
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.subscription.UserDetailSubmitResponse
import com.branorex.zalrira.android.activity.databinding.DialogStateSelectionBinding
import com.branorex.zalrira.android.activity.network.Apiinterface.RegistrationSubscriptionService
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient
import com.branorex.zalrira.android.activity.subscription.model.countyStateCity.CityNew
import com.branorex.zalrira.android.activity.subscription.model.countyStateCity.CountryStateCityMainResponse
import com.branorex.zalrira.android.activity.subscription.payu.ActivitySubscriptionPayU
import com.branorex.zalrira.android.activity.ui.customviews.ProgressDialogAsync
import com.branorex.zalrira.android.activity.utils.Constant
import com.branorex.zalrira.android.activity.utils.Helper
import com.branorex.zalrira.android.activity.utils.SearchableSpinner

import java.util.ArrayList
import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Selections are kept as plain strings: an empty string means no listener has reported a value
 * yet, and the placeholder text means the spinner still sits on its first item.
 */
class DialogUserDetail : DialogFragment() {
    /**
     * Assigned in onCreateView; every later use goes through safe calls, so with a null binding
     * those view updates are skipped.
     */
    private var binding: DialogStateSelectionBinding? = null

    /**
     * Filled from the spinners, from preferences in setValue, and from the edit texts in getData;
     * these values become the request parameters and are what gets saved after a successful
     * submit.
     */
    private var country = ""
    private var state = ""
    private var city = ""
    private var otherCity = ""
    private var gstNumber = ""
    private var mobileNumber = ""
    private var address = ""

    /**
     * Each list backs an adapter, and its index 0 holds the placeholder added in onViewCreated;
     * feed entries are appended after it, unless a saved value replaces the whole list.
     */
    private val countryList = ArrayList<String>()
    private val stateList = ArrayList<String>()
    private val cityList = ArrayList<String>()
    /**
     * Single-entry lists holding "International", shown instead of the real states and cities when
     * any country other than India is chosen.
     */
    private val stateListTemp = ArrayList<String>()
    private val cityListTemp = ArrayList<String>()

    private lateinit var spState: SearchableSpinner
    private lateinit var spCountry: SearchableSpinner
    private lateinit var spCity: SearchableSpinner

    /**
     * internationalState, internationalCity, indiaState and indiaCity replace these adapters, and
     * setValue looks up positions in whichever adapter is current at that moment.
     */
    lateinit var stateAdapter: ArrayAdapter<String>
    lateinit var countryAdapter: ArrayAdapter<String>
    lateinit var cityAdapter: ArrayAdapter<String>
    private lateinit var progressDialogAsync: ProgressDialogAsync

    /**
     * Builds a titleless dialog whose window is transparent and fills the screen, so only the
     * layout from onCreateView is visible; the !! throws if the fragment has no activity when this
     * runs.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val frameLayout = RelativeLayout(activity)
        frameLayout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        val builder = activity?.let { Dialog(it) }
        builder?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        builder!!.setContentView(frameLayout)
        builder.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        builder.window?.setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        return builder
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    companion object {
        const val TAG = "DialogUserDetail"
        /**
         * Attaches an empty arguments bundle; no arguments are read back.
         */
        fun newInstance(): DialogUserDetail {
            val frag = DialogUserDetail()
            val args = Bundle()
            frag.arguments = args
            return frag
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment attaches the returned root itself.
        binding = DialogStateSelectionBinding.inflate(inflater, container, false)
        return binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be created before getCountryStateCity or showProgressBar run, since both use this
        // lateinit field.
        progressDialogAsync = ProgressDialogAsync(activity, "")
        spCountry = view.findViewById(R.id.d_spn_country)
        spState = view.findViewById(R.id.d_spn_state)
        spCity = view.findViewById(R.id.d_spn_city)


        // The free-text city row stays hidden until the city spinner reports "Other" or "Others".
        binding?.llOtherCity?.visibility = View.GONE

        binding?.dBtnSave?.setOnClickListener {

        }

        binding?.dIvBack?.setOnClickListener { dialog?.dismiss() }

        // getData and the listeners compare against these exact placeholder strings, so any change
        // to their text has to be made in those checks too.
        countryList.add("Select Country*")
        stateList.add("Select State*")
        cityList.add("Select City*")

        // Used by the international adapters, so a non-India country gets state and city values of
        // "International" when those spinners report their selection.
        stateListTemp.add("International")
        cityListTemp.add("International")

        //set country
        countryAdapter =
            ArrayAdapter(
                requireActivity(),
                android.R.layout.simple_spinner_dropdown_item,
                countryList
            )
        countryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // The spinners show only their placeholder until the feed response adds entries.
        spCountry.adapter = countryAdapter

        stateAdapter =
            ArrayAdapter(
                requireActivity(),
                android.R.layout.simple_spinner_dropdown_item,
                stateList
            )
        stateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spState.adapter = stateAdapter

        cityAdapter =
            ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, cityList)
        cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spCity.adapter = cityAdapter

        // The feed is requested only with a connection; without one the lists keep just their
        // placeholders.
        if (Helper.isConnected(activity)) {
            getCountryStateCity()
        } else
            Toast.makeText(activity, getString(R.string.No_internet), Toast.LENGTH_SHORT).show()

        spCountry.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

            // Placeholder resets state, city and otherCity and moves the state spinner back to
            // index 0; "India" restores the full state list; any other country switches both state
            // and city to the International adapters, e.g. choosing "France" leads to state =
            // "International" and city = "International" once those spinners report.
            override fun onItemSelected(p0: AdapterView<*>?, v: View?, i: Int, l: Long) {
                try {
                    country = spCountry.selectedItem.toString()

                    if (country == "Select Country*") {
                        state = ""
                        city = ""
                        otherCity = ""

                        spState.setSelection(0)
                        spState.visibility = View.VISIBLE
                    } else {
                        if (country == "India") {

                            spCountry.setSelection(i)

                            indiaState()
                        } else if (country != "India" && country != "Select Country*") {
                            internationalState()
                            internationalCity()
                            otherCity = ""
                            binding?.llOtherCity?.visibility = View.GONE
                        }
                    }

                } catch (e: Exception) {

                }
            }

        }

        spState.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

            // For India this rebinds the city spinner to the full city list; for any other real
            // country it rebinds to the single International entry. Without a chosen country it
            // shows a toast instead.
            override fun onItemSelected(p0: AdapterView<*>?, v: View?, i: Int, l: Long) {
                try {

                    state = spState.selectedItem.toString()

                    // country is still empty only before the country listener has fired at least
                    // once.
                    if (state == "Select State*" && country == "") {
                        Toast.makeText(activity, "Please select country first", Toast.LENGTH_SHORT)
                            .show()
                    } else {
                        if (country == "India") {

                            spState.setSelection(i)
                            // The value is read again after setSelection, so the field matches
                            // what the spinner now shows.
                            state = spState.selectedItem.toString()
                            indiaCity()

                        } else if (country != "" && country != "Select Country*") {

                            spState.setSelection(i)
                            state = spState.selectedItem.toString()

                            internationalCity()
                        } else {
                            Toast.makeText(
                                activity, "Please select country first", Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                } catch (e: Exception) {

                }
            }

        }

        spCity.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

            // Any casing of "other" or "others" is stored as "Other" and shows the free-text row;
            // getData then requires at least 3 characters in that row.
            override fun onItemSelected(p0: AdapterView<*>?, v: View?, i: Int, l: Long) {
                try {

                    city = spCity.selectedItem.toString()

                    if (city.equals("other", true) || city.equals("others", true)) {
                        city = "Other"
                        binding?.llOtherCity?.visibility = View.VISIBLE

                    } else {
                        // A city chosen while the state spinner is still on its placeholder only
                        // produces a toast; the city value is kept, and getData reports the
                        // missing state.
                        if (state == "Select State*") {
                            Toast.makeText(activity, "Please select state first", Toast.LENGTH_SHORT).show()

                        } else if (city == "Select City*" && state == "") {
                            Toast.makeText(activity, "Please select state first", Toast.LENGTH_SHORT).show()
                            binding?.llOtherCity?.visibility = View.GONE

                        } else if (city.equals("other", true) && city.equals("others", true)) {
                            if (country == "India") {

                                spCity.setSelection(i)
                                city = spCity.selectedItem.toString()

                            } else if (country != "" && country == "Select Country*") {

                                if (country != "India" && country != "Select Country*") {
                                    spState.setSelection(i)
                                    state = spState.selectedItem.toString()
                                }
                            } else {
                                Toast.makeText(activity, "Please select country first", Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            // For an ordinary city the free-text row is hidden again; getData
                            // reads otherCity from the edit text whatever state the row is in.
                            otherCity = ""
                            binding?.llOtherCity?.visibility = View.GONE
                        }
                    }

                } catch (e: Exception) {

                }
            }

        }

        // Submission is attempted only with a connection; getData runs the validation and decides
        // whether to send.
        binding?.dBtnSave?.setOnClickListener {
            if (Helper.isConnected(activity))
                getData()
            else
                Toast.makeText(activity, getString(R.string.No_internet), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Each of these four helpers builds a fresh adapter over one of the lists and assigns it;
     * assigning an adapter resets the spinner's selection, which in turn drives the listeners
     * above.
     */
    private fun internationalState() {
        stateAdapter =
            ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_item, stateListTemp)
        stateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spState.adapter = stateAdapter
    }

    private fun internationalCity() {
        cityAdapter =
            ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, cityListTemp)
        cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spCity.adapter = cityAdapter
    }

    /**
     * stateList holds either the placeholder plus the feed states, or only the saved state once
     * the feed response has replaced it.
     */
    private fun indiaState() {
        stateAdapter =
            ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, stateList)
        stateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spState.adapter = stateAdapter
    }

    /**
     * cityList is sorted after the placeholder when filled from the feed, so the order seen here
     * is alphabetical, ignoring case.
     */
    private fun indiaCity() {
        cityAdapter =
            ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, cityList)
        cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spCity.adapter = cityAdapter
    }

    /**
     * Runs at the end of a successful feed response. For a non-English language it sets the
     * description and note to fixed Hindi text, then loads the saved fields from preferences and
     * preselects and disables each spinner whose saved value is found.
     */
    private fun setValue() {

        var isEng = Helper.isSelectedLanguageEnglish(activity)
        if (!isEng) {
            binding?.dTvDescription?.text = "कृपया टैक्स कारणों के लिए यह जानकारी दर्ज करें"
            binding?.dTvNote?.text ="नोट: चालान केवल उन उपयोगकर्ताओं के लिए जनरेट किया जाएगा जो GST दर्ज करते हैं।"
        }

        country = Helper.getStringValuefromPrefs(activity, Constant.AppPrefences.USER_COUNTRY)
        state = Helper.getStringValuefromPrefs(activity, Constant.AppPrefences.USER_STATE)
        city = Helper.getStringValuefromPrefs(activity, Constant.AppPrefences.USER_CITY)
        otherCity = Helper.getStringValuefromPrefs(activity, Constant.AppPrefences.USER_OTHER_CITY)
        gstNumber = Helper.getStringValuefromPrefs(activity, Constant.AppPrefences.USER_GST_NUMBER)
        mobileNumber =
            Helper.getStringValuefromPrefs(activity, Constant.AppPrefences.USER_MOBILE_NUMBER)
        address = Helper.getStringValuefromPrefs(activity, Constant.AppPrefences.USER_ADDRESS)

        // Saved values are preselected and the spinners locked
        if (country != "") {
            // getPosition returns -1 for a value the adapter does not hold, e.g. a saved country
            // missing from the feed; the range check then leaves the spinner enabled and on its
            // current item.
            val position = countryAdapter.getPosition(country)
            if (position >= 0 && position < countryAdapter.count) {
                spCountry.setSelection(position)
                spCountry.isEnabled = false
                spCountry.isClickable = false
                spCountry.isLongClickable = false
            }
        }

        if (state != "") {
            val position = stateAdapter.getPosition(state)
            if (spState.childCount > position) {
                spState.setSelection(position)
                spState.isEnabled = false
                spState.isClickable = false
                spState.isLongClickable = false
                spState.isActivated = false
            }
        }

        if (city != "") {
            val position = cityAdapter.getPosition(city)
            if (spCity.childCount > position) {
                spCity.setSelection(position)
                spCity.isEnabled = false
                spCity.isClickable = false
                spCity.isLongClickable = false
            }
        }

        // The text fields are filled from preferences whether or not the spinners were locked.
        binding?.dEtGstNumber?.setText(gstNumber)
        binding?.dEtMobileNumber?.setText(mobileNumber)
        binding?.dEtAddress?.setText(address)

    }

    /**
     * Reads the edit texts into the fields, then checks the rules in order; the first rule that
     * fails shows its toast and nothing is sent.
     */
    private fun getData(){

        otherCity = binding?.dEtOtherCity?.text.toString()
        gstNumber = binding?.dEtGstNumber?.text.toString()
        mobileNumber = binding?.dEtMobileNumber?.text.toString()
        address = binding?.dEtAddress?.text.toString()

        if (country.equals("Select Country*", true)) {
            Toast.makeText(getActivity(), "Please select your country", Toast.LENGTH_SHORT).show()
        } else if (state.equals("Select State*", true)) {
            Toast.makeText(getActivity(), "Please select your State", Toast.LENGTH_SHORT).show()
        } else if (city.equals("Select City*", true)) {
            Toast.makeText(getActivity(), "Please select your City", Toast.LENGTH_SHORT).show()
        } else if (city.equals("Other", true) && otherCity.length < 3) {
            Toast.makeText(getActivity(), "Please enter city with at least 3 characters", Toast.LENGTH_SHORT).show()
        } else if (city.equals("Others", true) && otherCity.length < 3) {
            Toast.makeText(getActivity(), "Please enter city with at least 3 characters", Toast.LENGTH_SHORT).show()
        } else if (gstNumber.isNotEmpty() && gstNumber.length in 1..14) {
            Toast.makeText(getActivity(), "Please enter a valid GST number", Toast.LENGTH_SHORT).show()
        } else if (mobileNumber.isNotEmpty() && mobileNumber.length in 1..9) {
            Toast.makeText(getActivity(), "Please enter a valid mobile number", Toast.LENGTH_SHORT).show()
        } else if (country != "" && state != "" && city != "") {
            sendUserDetailsToServer()
        }
    }


    /**
     * Sends the validated fields as a string map, together with the logged-in user id from
     * preferences, the device's Android ID and the fixed device type "android".
     */
    private fun sendUserDetailsToServer() {

        showProgressBar(true)

        val userId = Helper.getIntValueFromPrefs(activity, Constant.AppPrefences.LOGGED_IN_USER_ID)
        val androidId = Settings.Secure.getString(
            activity?.contentResolver,
            Settings.Secure.ANDROID_ID
        )

        val detailsMap = HashMap<String, String>()

        detailsMap["user_id"] = userId.toString()
        detailsMap["gst_no"] = gstNumber
        detailsMap["mobile"] = mobileNumber
        detailsMap["country"] = country
        detailsMap["state"] = state
        detailsMap["city"] = city
        detailsMap["other_city"] = otherCity
        detailsMap["address"] = address
        detailsMap["device_id"] = androidId
        detailsMap["device_type"] = "android"

        // the subscription host: this machine's server, from the setting stand_in_server
        RestHttpApiClient.getClient(getString(R.string.stand_in_server) + "subscription/")
            .create(RegistrationSubscriptionService::class.java).saveUserDetails(detailsMap)
            .enqueue(object : Callback<UserDetailSubmitResponse> {

                override fun onResponse(
                    call: Call<UserDetailSubmitResponse>,
                    response: Response<UserDetailSubmitResponse>
                ) {

                    // The progress dialog is hidden before the body is inspected, so it closes on
                    // every response, including ones that are not successful.
                    showProgressBar(false)

                    if (response.isSuccessful && response.body() != null) {
                        try {

                            val message = response.body()!!.status

                            // Success requires error == 0 and a non-empty status. If error is 0
                            // but status is empty, nothing is saved and the dialog stays open.
                            if (response.body()?.error != null && response.body()?.error == 0) {
                                if (message != "") {
                                    // Saving every field here lets setValue preselect and lock the
                                    // same values the next time the dialog opens.
                                    Helper.saveStringValueInPrefs(activity, Constant.AppPrefences.USER_COUNTRY, country)
                                    Helper.saveStringValueInPrefs(activity, Constant.AppPrefences.USER_STATE, state)
                                    Helper.saveStringValueInPrefs(activity, Constant.AppPrefences.USER_CITY, city)
                                    Helper.saveStringValueInPrefs(activity, Constant.AppPrefences.USER_OTHER_CITY, otherCity)
                                    Helper.saveStringValueInPrefs(activity, Constant.AppPrefences.USER_GST_NUMBER, gstNumber)
                                    Helper.saveStringValueInPrefs(activity, Constant.AppPrefences.USER_MOBILE_NUMBER, mobileNumber)
                                    Helper.saveStringValueInPrefs(activity, Constant.AppPrefences.USER_ADDRESS, address)

                                    Toast.makeText(activity, "Details Saved", Toast.LENGTH_SHORT).show()
                                    dialog?.dismiss()

                                     // Payment starts only when the hosting activity is
                                     // ActivitySubscriptionPayU; with any other host the dialog
                                     // just closes.
                                     if(activity != null && activity is ActivitySubscriptionPayU)
                                         (activity as ActivitySubscriptionPayU).startPayment()

                                }
                            } else {
                                // A non-zero or missing error shows the server's status text, or a
                                // generic retry message when that text is empty.
                                if (message != "") {
                                    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                                } else
                                    Toast.makeText(context, "Please try again", Toast.LENGTH_LONG).show()
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                // On a network failure the progress dialog is hidden and a toast is shown; the
                // dialog stays open so the user can press Save again.
                override fun onFailure(call: Call<UserDetailSubmitResponse>, t: Throwable) {
                    showProgressBar(false)
                    Toast.makeText(context, "Unable to connect you to server. Try again.", Toast.LENGTH_LONG).show()
                    Log.e(TAG, "Failure Registration API response " + t.message)
                }

            })
    }

    /**
     * Loads the country, state and city lists. Without the app JSON config, the setting
     * stand_in_server's host and a built-in feed path are used. The path is also used when the config entry is null or empty.
     */
    private fun getCountryStateCity() {

        // Showing is wrapped in try/catch so a failure to display the progress dialog does not
        // stop the feed request.
        try {
            progressDialogAsync.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val jsonFile = ZalriraApplication.getInstance().mJsonFile

        val baseUrl: String

        // With the app config loaded, the base URL is one of its two URL entries, picked by the
        // language setting.
        if (jsonFile != null) {
            val isEng = Helper.isSelectedLanguageEnglish(activity)
            if (isEng)
                baseUrl = jsonFile.items.hindiBaseUrl
            else
                baseUrl = jsonFile.items.baseUrl

        } else {
            baseUrl = getString(R.string.stand_in_server)
        }

        val pathCountryState: String

        if (jsonFile != null && !jsonFile.items.state_city_list_payment.isNullOrEmpty())
            pathCountryState = jsonFile.items.state_city_list_payment
        else
            pathCountryState = "AppFeeds/feed/apps/static/menu/android/2.5/Subscription_State&City.json"

        // The response callback fills the lists and then calls setValue, so restored selections
        // are applied only after the feed has arrived.
        RestHttpApiClient.getClient(baseUrl).create(RegistrationSubscriptionService::class.java)
            .getCountryStateCity(pathCountryState)
            .enqueue(object : Callback<CountryStateCityMainResponse> {

                override fun onResponse(
                    call: Call<CountryStateCityMainResponse>,
                    response: Response<CountryStateCityMainResponse>
                ) {
                    try {
                        if (progressDialogAsync.isShowing)
                            progressDialogAsync.dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // With an unsuccessful response or an empty body the lists keep just their
                    // placeholders.
                    if (response.body() != null && response.isSuccessful) {

                        try {

                            if (progressDialogAsync.isShowing)
                                progressDialogAsync.dismiss()

                            // Countries are appended after the placeholder, so "Select Country*"
                            // stays at index 0.
                            if (!response.body()!!.country.isEmpty()) {
                                countryList.addAll(response.body()!!.country)
                                countryAdapter.notifyDataSetChanged()
                            }

                            // When a state or city is already saved, its list is reduced to that
                            // one value in place of the placeholder and feed entries, e.g. a saved
                            // state "Kerala" leaves stateList as ["Kerala"], so that is the only
                            // choice offered.
                            state = Helper.getStringValuefromPrefs(activity, Constant.AppPrefences.USER_STATE)
                            city = Helper.getStringValuefromPrefs(activity, Constant.AppPrefences.USER_CITY)
                            otherCity = Helper.getStringValuefromPrefs(activity, Constant.AppPrefences.USER_OTHER_CITY)

                            if(state.isEmpty() && !response.body()!!.state.isEmpty()){
                                stateList.addAll(response.body()!!.state)

                                // Assigning the adapter again makes the spinner pick up the
                                // changed list contents.
                                spState.adapter = stateAdapter
                            }else{
                                stateList.clear()
                                stateList.add(state)
                                spState.adapter = stateAdapter
                            }

                            if (city.isEmpty() && !response.body()!!.city_new.isEmpty()) {

                                // Each city_new entry contributes only its location_name to the
                                // city list.
                                val newCityList = ArrayList<CityNew>()
                                newCityList.addAll(response.body()!!.city_new)

                                for(cityNew in newCityList)
                                    cityList.add(cityNew.location_name)

                                // The sort skips the placeholder and orders the names ignoring
                                // case, so "Select City*" stays at index 0.
                                cityList.subList(1, cityList.size).sortWith(Comparator { o1, o2 ->
                                    o1.compareTo(
                                        o2,
                                        ignoreCase = true
                                    )
                                })
                                spCity.adapter = cityAdapter
                            }else{
                                cityList.clear()
                                cityList.add(city)
                                spCity.adapter = cityAdapter
                            }

                            // Called last, so getPosition searches the final lists and adapters.
                            setValue()

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                // On failure the progress dialog is hidden without a user message, and the
                // spinners keep only their placeholders.
                override fun onFailure(call: Call<CountryStateCityMainResponse>, t: Throwable) {
                    try {
                        t.message?.let { Log.e("Status_PAyment", it) }

                        if (progressDialogAsync.isShowing)
                            progressDialogAsync.dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * Shared by the submit request and its callbacks; it uses progressDialogAsync, so it needs
     * onViewCreated to have run first.
     */
    private fun showProgressBar(inProcess: Boolean) {
        if (inProcess)
            progressDialogAsync.show()
        else
            progressDialogAsync.dismiss()
    }
}
