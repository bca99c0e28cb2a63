/*
 * Shows one state's election result as a page. The page is either a live seat tally, drawn as a
 * half-pie chart with a grid of party seats, or a result image when an image url is given.
 * newInstance packs the page position, the election JSON and the url into the arguments. onCreate
 * parses the JSON into electionResultModel and also stores the raw string in preferences, and
 * onCreateView chooses the mode. In tally mode, getTallyData starts a network call tagged 1007,
 * and onResponse, called back through NetworkCallInterface, builds the party list, the shared
 * colour array and the chart. Tapping the image opens the state's page, and tapping the summary
 * opens ElectionResultActivity.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.gson.Gson;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.electionresult.ElectionResultModel;
import com.branorex.zalrira.android.activity.data.model.tally.PartyList;
import com.branorex.zalrira.android.activity.data.model.tally.TallyDataResponse;
import com.branorex.zalrira.android.activity.network.Retrofit.ApiInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.ui.activity.ElectionResultActivity;
import com.branorex.zalrira.android.activity.ui.activity.WebViewGCM;
import com.branorex.zalrira.android.activity.ui.adapter.DividerItemDecoration;
import com.branorex.zalrira.android.activity.ui.adapter.RecyclerSeatListAdapter;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.kingfisher.easyviewindicator.AnyViewIndicator;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;

public class TallyDataFragment extends Fragment implements NetworkCallInterface {

    private CardView card_layout;
    private RecyclerView rvTallySeat;
    private TextView tvTotalSeat, tvResultText, tvDeclearSeatNumber, tvTotalSeatText;
    private AnyViewIndicator anyViewIndicator;
    Context mContext;
    private TallyDataResponse tallyDataResponse;
    private RecyclerView.Adapter mAdapter;
    private PieChart mChart;
    private RelativeLayout chart_layout, image_layout;
    /**
     * Index into the model's state result list, taken from the "pos" argument. It selects the
     * indicator dot, the state name and the live tally urls.
     */
    private int position;
    private ImageView result_image;
    private String url;
    private ElectionResultModel electionResultModel;
    /**
     * This array is static, so every instance shares it. Each tally response resizes it to one
     * colour per entry, including the undeclared one.
     */
    public static int[] MATERIAL_COLORS = new int[6];
    private LinearLayout linear_layout;
    /**
     * Running seat sum that setData uses as the divisor for slice percentages. onResponse adds
     * every entry's total seats to it, the undeclared entry included.
     */
    private float Total = 0;

    /**
     * data must be JSON that Gson can map to ElectionResultModel. url must be non-null because
     * onCreateView calls isEmpty on it, and an empty url selects tally mode.
     */
    public static TallyDataFragment newInstance(int pos, String data, String url) {
        TallyDataFragment fragment = new TallyDataFragment();
        Bundle args = new Bundle();
        args.putInt("pos", pos);
        args.putString("tallydata", data);
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt("pos");
            url = getArguments().getString("url");
            // onCreateView relies on this parse having run, so the fragment has to be created
            // through newInstance with its arguments.
            electionResultModel = new Gson().fromJson(getArguments().getString("tallydata"), ElectionResultModel.class);
            // onAttach runs before onCreate, so mContext is already set for this preference write.
            Helper.saveStringValueInPrefs(mContext, Constant.AppPrefences.ELECTION_RESPONSE, getArguments().getString("tallydata"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tally_graph_layout, container, false);
        anyViewIndicator = view.findViewById(R.id.anyViewIndicator);
        card_layout = view.findViewById(R.id.card_layout);
        chart_layout = view.findViewById(R.id.chart_layout);
        image_layout = view.findViewById(R.id.image_layout);
        tvTotalSeat = view.findViewById(R.id.tvTotalSeat);
        tvResultText = view.findViewById(R.id.tvResultText);
        rvTallySeat = view.findViewById(R.id.rvTallySeat);
        tvDeclearSeatNumber = view.findViewById(R.id.tvDeclearSeatNumber);
        tvTotalSeatText = view.findViewById(R.id.tvTotalSeatText);
        result_image = view.findViewById(R.id.result_image);
        linear_layout = view.findViewById(R.id.linear_layout);
        rvTallySeat.setHasFixedSize(true);

        mChart = view.findViewById(R.id.chart1);
        mChart.setTouchEnabled(false);

        // The indicator gets one dot per state in the model and highlights this page's position.
        anyViewIndicator.setItemCount(electionResultModel.getStateResultList().size());
        anyViewIndicator.setCurrentPosition(position);

        // Without an image url the live tally is fetched and charted, otherwise the image is shown
        if (url.isEmpty()) {
            // The base and sub urls come from this state's live tally entry. onResponse is what
            // switches the chart layout to visible once data arrives.
            getTallyData(electionResultModel.getStateResultList().get(position).getLiveTally().getBaseUrl(),
                    electionResultModel.getStateResultList().get(position).getLiveTally().getSubUrl());
        } else {
            tvResultText.setText(electionResultModel.getStateResultList().get(position).getState().getStateName());
            // Picasso shows the default icon while the image loads and again if loading fails.
            Picasso.get().load(url).placeholder(R.mipmap.default_icon).error(R.mipmap.default_icon).into(result_image);
            chart_layout.setVisibility(View.GONE);
            image_layout.setVisibility(View.VISIBLE);
        }

        result_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The state's url is trimmed and passed as the intent action rather than as an
                // extra.
                startActivity(new Intent(mContext, WebViewGCM.class)
                        .setAction(electionResultModel.getStateResultList().get(position).
                                getState().getStateUrl().trim()));
            }
        });


        linear_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Gson gson = new Gson();
                String modelJSON = gson.toJson(electionResultModel);

                // The extras carry only the position and a fixed title.
                Intent intent = new Intent(mContext, ElectionResultActivity.class);
                String tallyResponseJSON = gson.toJson(tallyDataResponse);
                Bundle bundle = new Bundle();
                bundle.putInt("pos", position);
                bundle.putString("title", "Election 2018");
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
        return view;
    }


    /**
     * Turns each entry's total seats into a percentage of Total. For example, with a Total of 200,
     * a party with 50 seats gets a slice value of 50 / 200 * 100 = 25. Slices take their colours
     * from MATERIAL_COLORS in list order, so the colour array has to line up with partyList, as
     * onResponse arranges. A value text size of 0 hides the numbers on the slices.
     */
    private void setData(int count, float range, List<PartyList> partyList) {

        ArrayList<PieEntry> yVals1 = new ArrayList<PieEntry>();
        for (int i = 0; i < count; i++) {
            // Dividing the int by the float Total keeps the arithmetic in floats, so nothing is
            // truncated. A Total of 0 gives NaN or infinity.
            yVals1.add(new PieEntry(partyList.get(i).getPartyTotalSeat().intValue() / Total * (float) 100, ""));
        }

        PieDataSet dataSet = new PieDataSet(yVals1, "Election Results");

        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(0f);
        dataSet.setColors(MATERIAL_COLORS);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(0f);
        data.setValueTextColor(Color.RED);

        mChart.setData(data);
        mChart.setDrawHoleEnabled(true);
        // This runs after onResponse sets radii of 58 and 61, so these 40 values replace them and
        // are the ones drawn.
        mChart.setTransparentCircleRadius((float) 40.0);
        mChart.setHoleRadius((float) 40.0);

        mChart.invalidate();
    }

    private SpannableString generateCenterSpannableText() {

        return new SpannableString("400/200");
    }

    private void getTallyData(String TallyBaseUrl, String SubUrl) {
        // A client is built for the given base url. The result comes back through onResponse or
        // onFailure, carrying the 1007 tag set here.
        ApiInterface apiService = RestHttpApiClient.getClient(TallyBaseUrl).create(ApiInterface.class);
        Call<TallyDataResponse> call = apiService.getTallyData(SubUrl);
        NetworkCallHandler networkCallHandler = new NetworkCallHandler(mContext, null, this, 1007);
        networkCallHandler.callToServerForData(call, null);
    }

    private void moveOffScreen() {
    }

    @Override
    public void onResponse(Object response, int responseCode, Bundle bundle) {
        // Only responses tagged 1007 by getTallyData are handled. A response without state data
        // leaves the view as it was.
        if (responseCode == 1007) {
            tallyDataResponse = (TallyDataResponse) response;
            if (tallyDataResponse.getState() != null) {
                chart_layout.setVisibility(View.VISIBLE);
                image_layout.setVisibility(View.GONE);
                List<PartyList> partyLists = new ArrayList<PartyList>();
                List<PartyList> filteredSeats = new ArrayList<PartyList>();
                partyLists.addAll(tallyDataResponse.getState().getPartyList());
                // The list is sorted in descending order by PartyList's natural ordering before
                // the undeclared entry is inserted, so that entry stays first whatever its size.
                Collections.sort(partyLists, Collections.reverseOrder());

                // Remaining undeclared seats are shown as a grey entry at the front
                PartyList partyList = new PartyList();
                partyList.setParty_color("a9a9a9");
                partyList.setPartyName("undeclared");
                // Undeclared seats are the total minus the declared seats; with 200 seats and 150
                // declared, the entry holds 50. Both strings must parse as ints, or parseInt
                // throws NumberFormatException.
                partyList.setPartyWonSeat((Integer.parseInt(tallyDataResponse.getState().getTotalSeats()) - Integer.parseInt(tallyDataResponse.getState().getTotalDeclaredSeat())));
                partyList.setPartyLeadingSeat(0);
                partyList.setPartyTotalSeat((Integer.parseInt(tallyDataResponse.getState().getTotalSeats()) - Integer.parseInt(tallyDataResponse.getState().getTotalDeclaredSeat())));
                partyLists.add(0, partyList);

                tvResultText.setText(electionResultModel.getStateResultList().get(position).getState().getStateName());

                // Shown as declared over total, for example "150/200".
                tvTotalSeat.setText(tallyDataResponse.getState().getTotalDeclaredSeat() + "/" + tallyDataResponse.getState().getTotalSeats());
                tvDeclearSeatNumber.setText(tallyDataResponse.getState().getTotalDeclaredSeat());
                tvTotalSeatText.setText(tallyDataResponse.getState().getTotalSeats());
                // The undeclared entry was just added, so the list always has at least one item
                // here.
                if (partyLists.size() > 0) {
                    // One column per entry puts every party and the undeclared entry in a single
                    // row.
                    rvTallySeat.setLayoutManager(new GridLayoutManager(mContext, partyLists.size()));
                    mAdapter = new RecyclerSeatListAdapter(mContext, partyLists);
                    rvTallySeat.setAdapter(mAdapter);
                    rvTallySeat.addItemDecoration(new DividerItemDecoration(mContext, RecyclerView.HORIZONTAL, 10));
                    // One colour slot per entry, so six or more parties fit.
                    MATERIAL_COLORS = new int[partyLists.size()];
                    for (int i = 0; i < partyLists.size(); i++) {
                        // Entry i gets colour i, with the grey undeclared colour at index 0. The
                        // undeclared colour is supplied as the hex string "a9a9a9".
                        MATERIAL_COLORS[i] = ColorTemplate.rgb(partyLists.get(i).getParty_color());
                        // For example, parties with 100 and 50 seats plus 50 undeclared seats add
                        // 200 to Total.
                        Total = Total + Float.parseFloat(String.valueOf(partyLists.get(i).getPartyTotalSeat()));
                    }
                    mChart.setBackgroundColor(Color.WHITE);

                    moveOffScreen();
                    mChart.setUsePercentValues(false);
                    mChart.getDescription().setEnabled(false);
                    mChart.setDescription(null);

                    mChart.setCenterTextSize(24f);

                    mChart.setDrawHoleEnabled(true);

                    mChart.setHoleColor(Color.WHITE);
                    mChart.setTransparentCircleColor(Color.WHITE);
                    mChart.setTransparentCircleAlpha(110);
                    mChart.setHoleRadius(58f);

                    mChart.setTransparentCircleRadius(61f);

                    mChart.setDrawCenterText(true);

                    // Half pie chart
                    mChart.setRotationEnabled(false);
                    mChart.setHighlightPerTapEnabled(true);
                    // A 180 degree maximum angle starting at 180 degrees draws the slices over the
                    // top half only.
                    mChart.setMaxAngle(180f);
                    mChart.setRotationAngle(180f);
                    mChart.setCenterTextOffset(0, -20);
                    Legend l = mChart.getLegend();
                    l.setEnabled(false);
                    // Every entry gets a slice, in the same order as the colours and the grid.
                    setData(partyLists.size(), 100, partyLists);
                    // Animates the slices along the Y axis over 1400 ms.
                    mChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
                    Legend le = mChart.getLegend();
                    le.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
                    le.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
                    le.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                    le.setDrawInside(false);
                    le.setXEntrySpace(7f);
                    le.setYEntrySpace(0f);
                    le.setYOffset(0f);
                    mChart.setEntryLabelColor(Color.WHITE);
                    mChart.setEntryLabelTextSize(12f);

                }
            }
        }
    }

    /**
     * On failure the layout stays as it was inflated, and no message is shown.
     */
    @Override
    public void onFailure(Object response, int responseCode, Bundle bundle) {

    }
}
