/*
 * Shows one state's election data in two panels: a list of upcoming election phases and a seat
 * chart of parties from an earlier result. onCreate parses up to four JSON extras from the Intent
 * with Gson. UpcomingElection2019 or LoksabhaSeat supplies titles and endpoint URLs. For each
 * panel, a response passed in the Intent is drawn at once; otherwise a list is fetched through
 * NetworkCallHandler. Fetched lists come back to onResponse under request codes 1015 and 1016,
 * which pick the entry matching the shared stateId field and pass it to setLoksabhaDetails or
 * setUpcomingDetails. A footer banner ad loads on its own path.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.gson.Gson;
import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.electionresult.LoksabhaSeat;
import com.branorex.zalrira.android.activity.data.model.electionresult.UpcomingElection2019;
import com.branorex.zalrira.android.activity.data.model.electionstate.ElectionStateresponse;
import com.branorex.zalrira.android.activity.data.model.electionstate.PartyChartModel;
import com.branorex.zalrira.android.activity.data.model.electionstate.PartyHeader;
import com.branorex.zalrira.android.activity.data.model.upcomingstate.UpcomingDataModel;
import com.branorex.zalrira.android.activity.data.model.upcomingstate.Upcomingresponse;
import com.branorex.zalrira.android.activity.network.Retrofit.ApiInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.ui.adapter.PartyChartListAdapter;
import com.branorex.zalrira.android.activity.ui.adapter.UpcomingStateListAdapter;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Implements NetworkCallInterface so the NetworkCallHandler instances built below can hand results
 * to onResponse and onFailure, together with the request code each handler was created with.
 */
@SuppressWarnings("ALL")
public class PreElectionDetails extends ActivityBase implements NetworkCallInterface {


    MontTextView text_screen_title;
    private TextView tvUpcomingTitle, tvUpcomingYear, tvUpcomingText, tvloksabhaTitle, tvloksabhaYear,tvstateDetails;
    LoksabhaSeat loksabhaSeat;
    AppCompatSpinner spnupcomingState, spnState;
    RecyclerView rvUpcoming, rvPartyChartList;
    UpcomingStateListAdapter upcomingStateListAdapter;
    PartyChartListAdapter partyChartListAdapter;
    TextView tvStateName;
    /**
     * State id shared by both panels. onCreate sets it from whichever response came in the Intent;
     * when both came, the election response is read second, so its id wins. onResponse uses it to
     * choose a list entry, and both set methods treat "0" as the case with no state details.
     */
    String stateId = null;
    UpcomingElection2019 upcomingElection;
    private Upcomingresponse upcomingresponse;
    private ElectionStateresponse electionStateresponse;
    /**
     * Base URL and path for the two fetches. They are filled from the Intent models, and
     * LoksabhaSeat overwrites UpcomingElection2019 when both are present. They stay null when
     * neither was passed.
     */
    String electionStateBaseUrl, electionStateSubUrl, upcomingBaseUrl, upcomingSubUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is chosen before super.onCreate and setContentView, so the inflated views take
        // their attributes from it.
        if (Helper.getTheme(this)) {
            setTheme(R.style.FeedActivityThemeDark);
        } else {
            setTheme(R.style.FeedActivityThemeLight);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_election_details);
        text_screen_title = findViewById(R.id.text_screen_title);
        text_screen_title.setText(getIntent().getStringExtra("statename"));
        // Tapping the screen title closes the activity.
        text_screen_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Gson gson = new Gson();
        try {
            // A missing extra gives a null string, which Gson turns into null. A malformed string
            // throws, and the exception is swallowed. Either way the field stays null, and
            // onCreate then fetches that panel from the network instead.
            upcomingresponse = gson.fromJson(getIntent().getStringExtra("upcomingdata"), Upcomingresponse.class);
        } catch (Exception e) {
        }

        try {
            electionStateresponse = gson.fromJson(getIntent().getStringExtra("electionData"), ElectionStateresponse.class);
        } catch (Exception e) {
        }

        try {
            // The null check skips parsing when the extra is absent. Without this model the
            // upcoming title, year and the four URL fields keep their previous values.
            if (getIntent().getStringExtra("upcomingElection") != null)
                upcomingElection = gson.fromJson(getIntent().getStringExtra("upcomingElection"), UpcomingElection2019.class);
        } catch (Exception e) {
        }

        try {
            if (getIntent().getStringExtra("loksabhaSeat") != null)
                loksabhaSeat = gson.fromJson(getIntent().getStringExtra("loksabhaSeat"), LoksabhaSeat.class);
        } catch (Exception e) {
        }

        // Runs before any view lookup; it finds its own footer container by id and reads none of
        // the fields set below.
        UpdateFooterBanner();

        tvUpcomingTitle = findViewById(R.id.tvUpcomingTitle);
        tvUpcomingYear = findViewById(R.id.tvUpcomingYear);
        tvUpcomingText = findViewById(R.id.tvUpcomingText);
        spnupcomingState = findViewById(R.id.spnupcomingState);
        rvUpcoming = findViewById(R.id.rvUpcoming);
        // A RecyclerView lays out nothing until it has a layout manager, so both lists get one
        // before an adapter is attached.
        rvUpcoming.setLayoutManager(new LinearLayoutManager(this));
        rvUpcoming.setItemAnimator(new DefaultItemAnimator());

        tvloksabhaTitle = findViewById(R.id.tvloksabhaTitle);
        tvloksabhaYear = findViewById(R.id.tvloksabhaYear);
        spnState = findViewById(R.id.spnState);
        rvPartyChartList = findViewById(R.id.rvPartyChartList);
        tvStateName = findViewById(R.id.tvStateName);
        rvPartyChartList.setLayoutManager(new LinearLayoutManager(this));
        rvPartyChartList.setItemAnimator(new DefaultItemAnimator());
        tvstateDetails=findViewById(R.id.tvstateDetails);


        Helper.sendScreentoGA(this, "Election_state_listing");


        // These two blocks must run before the panel logic below, because the fetch calls read the
        // URL fields they fill.
        if (upcomingElection != null) {
            tvUpcomingTitle.setText(upcomingElection.getTitle());
            tvUpcomingYear.setText(upcomingElection.getYear());
            electionStateBaseUrl = upcomingElection.getPreviousBaseUrl();
            electionStateSubUrl = upcomingElection.getPreviousSubUrl();
            upcomingBaseUrl = upcomingElection.getUpcomingBaseUrl();
            upcomingSubUrl = upcomingElection.getUpcomingSubUrl();
        }
        if (loksabhaSeat != null) {
            tvloksabhaTitle.setText(loksabhaSeat.getTitle());
            tvloksabhaYear.setText(loksabhaSeat.getYear());
            electionStateBaseUrl = loksabhaSeat.getPreviousBaseUrl();
            electionStateSubUrl = loksabhaSeat.getPreviousSubUrl();
            upcomingBaseUrl = loksabhaSeat.getUpcomingBaseUrl();
            upcomingSubUrl = loksabhaSeat.getUpcomingSubUrl();
        }
        // A passed response is drawn directly and its state id becomes stateId. Otherwise the
        // whole upcoming list is requested, and the matching entry is chosen later in onResponse.
        if (upcomingresponse != null) {
            stateId = upcomingresponse.getStateId();
            setUpcomingDetails(upcomingresponse);
        } else {
            getElectionUpcomingData(upcomingBaseUrl, upcomingSubUrl);
        }
        // Evaluated after the upcoming branch, so when both responses are passed, this id is the
        // one left in stateId.
        if (electionStateresponse != null) {
            stateId = electionStateresponse.getId();
            setLoksabhaDetails(electionStateresponse);
        } else {
            getElectionStateList(electionStateBaseUrl, electionStateSubUrl);
        }


    }

    /**
     * Fills the party chart. A stateId of "0" hides the description. Any other non-null id shows
     * the state name and description. A null id leaves both views as inflated. The list is rebuilt
     * from scratch on each call.
     */
    private void setLoksabhaDetails(ElectionStateresponse NewElectionStateList) {
        if (stateId!=null && stateId.equalsIgnoreCase("0")) {
            tvstateDetails.setVisibility(View.GONE);

        } else {
            if (stateId!=null) {
                tvStateName.setText(NewElectionStateList.getStateNameHn());
                tvstateDetails.setText(NewElectionStateList.getStateDescription());
            }

        }
        List<Object> arrayList = new ArrayList<Object>();

        // The PartyHeader row is placed at index 0, ahead of every party row.
        arrayList.add(0, new PartyHeader());
        PartyChartModel partyChartModel = new PartyChartModel();

        // A party is listed when any one of its name, seat count or percentage is non-empty, so a
        // row may still carry null fields. For example, a name of "X" with a null seat count and
        // percentage still adds a row.
        if ((NewElectionStateList.getPartyName1() != null && !NewElectionStateList.getPartyName1().equalsIgnoreCase(""))
                || (NewElectionStateList.getPartySeat1() != null && !NewElectionStateList.getPartySeat1().equalsIgnoreCase(""))
                || (NewElectionStateList.getPartySeatPercentage1() != null && !NewElectionStateList.getPartySeatPercentage1().equalsIgnoreCase(""))) {
            partyChartModel.setPartyName(NewElectionStateList.getPartyName1());
            partyChartModel.setPartySeat(NewElectionStateList.getPartySeat1());
            partyChartModel.setPartySeatPercantage(NewElectionStateList.getPartySeatPercentage1());
            arrayList.add(partyChartModel);
            // A fresh model after each add keeps the next party's setters from changing the object
            // already in the list.
            partyChartModel = new PartyChartModel();
        }

        if ((NewElectionStateList.getPartyName2() != null && !NewElectionStateList.getPartyName2().equalsIgnoreCase(""))
                || (NewElectionStateList.getPartySeat2() != null && !NewElectionStateList.getPartySeat2().equalsIgnoreCase(""))
                || (NewElectionStateList.getPartySeatPercentage2() != null && !NewElectionStateList.getPartySeatPercentage2().equalsIgnoreCase(""))) {
            partyChartModel.setPartyName(NewElectionStateList.getPartyName2());
            partyChartModel.setPartySeat(NewElectionStateList.getPartySeat2());
            partyChartModel.setPartySeatPercantage(NewElectionStateList.getPartySeatPercentage2());
            arrayList.add(partyChartModel);
            partyChartModel = new PartyChartModel();
        }

        if ((NewElectionStateList.getPartyName3() != null && !NewElectionStateList.getPartyName3().equalsIgnoreCase(""))
                || (NewElectionStateList.getPartySeat3() != null && !NewElectionStateList.getPartySeat3().equalsIgnoreCase(""))
                || (NewElectionStateList.getPartySeatPercentage3() != null && !NewElectionStateList.getPartySeatPercentage3().equalsIgnoreCase(""))) {
            partyChartModel.setPartyName(NewElectionStateList.getPartyName3());
            partyChartModel.setPartySeat(NewElectionStateList.getPartySeat3());
            partyChartModel.setPartySeatPercantage(NewElectionStateList.getPartySeatPercentage3());
            arrayList.add(partyChartModel);
            partyChartModel = new PartyChartModel();
        }

        // A new adapter replaces any earlier one, so repeat calls redraw the chart rather than
        // append to it.
        partyChartListAdapter = new PartyChartListAdapter(arrayList, PreElectionDetails.this);
        rvPartyChartList.setAdapter(partyChartListAdapter);


    }


    /**
     * Fills the upcoming panel from one Upcomingresponse. A stateId of "0" shows a fixed string in
     * place of the list. Any other id shows the state name and one row for each phase from 1 to 7
     * whose seat name is non-empty, in phase order. For example, phases 1 and 3 filled with phase
     * 2 empty give a two-row list.
     */
    private void setUpcomingDetails(Upcomingresponse upcomingresponse1) {

        if (stateId.equalsIgnoreCase("0")) {
            tvUpcomingText.setVisibility(View.VISIBLE);
            rvUpcoming.setVisibility(View.GONE);
            tvUpcomingText.setText(getString(R.string.upcoming_elec_details));
        } else {
            tvUpcomingText.setVisibility(View.GONE);
            rvUpcoming.setVisibility(View.VISIBLE);
            tvStateName.setText(upcomingresponse1.getStateHindi());

            UpcomingDataModel upcomingDataModel = new UpcomingDataModel();
            List<UpcomingDataModel> arrayUpcomingModel = new ArrayList<>();
            // Only the seat name decides whether a phase is listed; the date and seat number are
            // copied even when they are empty.
            if (upcomingresponse1.getPhase1SeatName() != null && !upcomingresponse1.getPhase1SeatName().equalsIgnoreCase("")) {
                upcomingDataModel.setPhaseDate(upcomingresponse1.getPhase1Date());
                upcomingDataModel.setPhaseSeatName(upcomingresponse1.getPhase1SeatName());
                upcomingDataModel.setPhaseSeatNumber(upcomingresponse1.getPhase1SeatNumber());
                arrayUpcomingModel.add(upcomingDataModel);
                // A new model per phase stops the next phase from overwriting the row just added.
                upcomingDataModel = new UpcomingDataModel();
            }

            if (upcomingresponse1.getPhase2SeatName() != null && !upcomingresponse1.getPhase2SeatName().equalsIgnoreCase("")) {
                upcomingDataModel.setPhaseDate(upcomingresponse1.getPhase2Date());
                upcomingDataModel.setPhaseSeatName(upcomingresponse1.getPhase2SeatName());
                upcomingDataModel.setPhaseSeatNumber(upcomingresponse1.getPhase2SeatNumber());
                arrayUpcomingModel.add(upcomingDataModel);
                upcomingDataModel = new UpcomingDataModel();
            }

            if (upcomingresponse1.getPhase3SeatName() != null && !upcomingresponse1.getPhase3SeatName().equalsIgnoreCase("")) {
                upcomingDataModel.setPhaseDate(upcomingresponse1.getPhase3Date());
                upcomingDataModel.setPhaseSeatName(upcomingresponse1.getPhase3SeatName());
                upcomingDataModel.setPhaseSeatNumber(upcomingresponse1.getPhase3SeatNumber());
                arrayUpcomingModel.add(upcomingDataModel);
                upcomingDataModel = new UpcomingDataModel();
            }

            if (upcomingresponse1.getPhase4SeatName() != null && !upcomingresponse1.getPhase4SeatName().equalsIgnoreCase("")) {
                upcomingDataModel.setPhaseDate(upcomingresponse1.getPhase4Date());
                upcomingDataModel.setPhaseSeatName(upcomingresponse1.getPhase4SeatName());
                upcomingDataModel.setPhaseSeatNumber(upcomingresponse1.getPhase4SeatNumber());
                arrayUpcomingModel.add(upcomingDataModel);
                upcomingDataModel = new UpcomingDataModel();
            }

            if (upcomingresponse1.getPhase5SeatName() != null && !upcomingresponse1.getPhase5SeatName().equalsIgnoreCase("")) {
                upcomingDataModel.setPhaseDate(upcomingresponse1.getPhase5Date());
                upcomingDataModel.setPhaseSeatName(upcomingresponse1.getPhase5SeatName());
                upcomingDataModel.setPhaseSeatNumber(upcomingresponse1.getPhase5SeatNumber());
                arrayUpcomingModel.add(upcomingDataModel);
                upcomingDataModel = new UpcomingDataModel();
            }

            // Phase 6 reads its date and seat number through getPhase6SeatDate and getPhase6Seat,
            // not the getter names the other phases use.
            if (upcomingresponse1.getPhase6SeatName() != null && !upcomingresponse1.getPhase6SeatName().equalsIgnoreCase("")) {
                upcomingDataModel.setPhaseDate(upcomingresponse1.getPhase6SeatDate());
                upcomingDataModel.setPhaseSeatName(upcomingresponse1.getPhase6SeatName());
                upcomingDataModel.setPhaseSeatNumber(upcomingresponse1.getPhase6Seat());
                arrayUpcomingModel.add(upcomingDataModel);
                upcomingDataModel = new UpcomingDataModel();
            }

            if (upcomingresponse1.getPhase7SeatName() != null && !upcomingresponse1.getPhase7SeatName().equalsIgnoreCase("")) {
                upcomingDataModel.setPhaseDate(upcomingresponse1.getPhase7Date());
                upcomingDataModel.setPhaseSeatName(upcomingresponse1.getPhase7SeatName());
                upcomingDataModel.setPhaseSeatNumber(upcomingresponse1.getPhase7SeatNumber());
                arrayUpcomingModel.add(upcomingDataModel);
                upcomingDataModel = new UpcomingDataModel();
            }
            // The adapter is replaced on every call, like the party chart.
            upcomingStateListAdapter = new UpcomingStateListAdapter(arrayUpcomingModel, PreElectionDetails.this);
            rvUpcoming.setAdapter(upcomingStateListAdapter);
        }

    }

    /**
     * Builds a Retrofit service for the given base URL and hands the list call to
     * NetworkCallHandler. The result is not returned here; it reaches onResponse under code 1015,
     * which is how that method tells this list from the upcoming one.
     */
    private void getElectionStateList(String elecBaseUrl, String sublurl) {
        ApiInterface apiservice = RestHttpApiClient.getClient(elecBaseUrl).create(ApiInterface.class);
        Call<List<ElectionStateresponse>> requestCall = apiservice.getElectionStateList(sublurl);
        Log.e("Election Detail", elecBaseUrl + sublurl);
        NetworkCallHandler networkCallHandler = new NetworkCallHandler(this, null, this, 1015);
        networkCallHandler.callToServerForData(requestCall, null);
    }

    /**
     * Same pattern as getElectionStateList, but for the upcoming list and tagged with request code
     * 1016.
     */
    private void getElectionUpcomingData(String upcomingBaseUrl, String Suburl) {
        ApiInterface apiservice = RestHttpApiClient.getClient(upcomingBaseUrl).create(ApiInterface.class);
        Call<List<Upcomingresponse>> requestCall = apiservice.getUpcommingData(Suburl);
        Log.e("Election Detail", upcomingBaseUrl + Suburl);
        NetworkCallHandler networkCallHandler = new NetworkCallHandler(this, null, this, 1016);
        networkCallHandler.callToServerForData(requestCall, null);
    }


    /**
     * Dispatches on the request code and casts the response to that request's list type. A null or
     * empty list leaves the panel as it was.
     */
    @Override
    public void onResponse(Object response, int responseCode, Bundle params) {
        if (responseCode == 1015) {
            List<ElectionStateresponse> array = (List<ElectionStateresponse>) response;
            // Stays the displayed value when no entry's id matches stateId.
            ElectionStateresponse electionStateresponse = new ElectionStateresponse();
            List<ElectionStateresponse> array1 = new ArrayList<>();
            if (array != null && array.size() > 0) {

                for (int i = 1; i < array.size(); i++) {
                    // Ids are compared to stateId as strings, ignoring case, and the first match
                    // ends the search. A null stateId matches nothing, because
                    // equalsIgnoreCase(null) returns false.
                    if (array.get(i).getId().toString().equalsIgnoreCase(stateId)) {
                        electionStateresponse=  array.get(i);
                        break;
                    }
                }
                setLoksabhaDetails(electionStateresponse);
            }

        } else if (responseCode == 1016) {
            List<Upcomingresponse> array = (List<Upcomingresponse>) response;
            UpcomingDataModel upcomingDataModel1 = new UpcomingDataModel();
            List<UpcomingDataModel> arrayUpcomingModel = new ArrayList<>();
            Upcomingresponse upcomingresponse = new Upcomingresponse();
            // Unlike the 1015 branch, a null stateId skips this panel entirely rather than drawing
            // an unmatched entry.
            if (stateId != null && array != null && array.size() > 0) {
                for (int i = 1; i < array.size(); i++) {
                    if (stateId.equalsIgnoreCase(array.get(i).getStateId().toString())) {
                        upcomingresponse= array.get(i);
                        break;
                    }
                }
                // The stateId field, not the entry's own id, decides which layout
                // setUpcomingDetails shows.
                setUpcomingDetails(upcomingresponse);
            }
        }
    }

    /**
     * Failures are not handled, so the affected panel keeps whatever the layout shows when
     * inflated.
     */
    @Override
    public void onFailure(Object response, int responseCode, Bundle params) {

    }

    /**
     * Shows a 320x50 Ad Manager banner in the footer, but only when the configured unit id is
     * non-empty and not "N/A". The ad view joins the layout only after an ad loads, and a failed
     * load hides the container.
     */
    private void UpdateFooterBanner() {

        if (!TextUtils.isEmpty(Amd.election_320X50_bottom)) {
            if (!Amd.election_320X50_bottom.equalsIgnoreCase("N/A")) {
                final LinearLayout mLayout;
                mLayout = findViewById(R.id.ll_adView_footer);

                final AdManagerAdView footerAdView = new AdManagerAdView(this);
                footerAdView.setAdUnitId(Amd.election_320X50_bottom);
                footerAdView.setAdSizes(AdSize.BANNER);
                // The publisher-provided id for the request comes from
                // Helper.generateRandomNumber.
                AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder()
                        .setPublisherProvidedId(Helper.generateRandomNumber(this))
                        .build();

                footerAdView.loadAd(adRequest);
                footerAdView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        mLayout.setVisibility(View.VISIBLE);
                        // onAdLoaded can fire again on a refresh. Adding a view that already has a
                        // parent throws, so the view is attached only the first time.
                        if (footerAdView.getParent() == null) {
                            mLayout.addView(footerAdView);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        mLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdOpened() {

                    }

                });
            }
        }

    }
}
