package com.branorex.zalrira.android.activity.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter;
import com.github.mikephil.charting.utils.MPPointF;
import com.google.android.material.tabs.TabLayout;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.electionnative.StateListItem;
import com.branorex.zalrira.android.activity.election_native.PartyDataAlliance;
import com.branorex.zalrira.android.activity.election_native.StateDataAlliance;
import com.branorex.zalrira.android.activity.network.Apiinterface.OnLoadMoreListener;
import com.branorex.zalrira.android.activity.ui.customviews.NewsWebView;
import com.branorex.zalrira.android.activity.utils.Helper;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class MainListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {



    getStateCallback getStateCallback;

    private Activity mContext;

    OnLoadMoreListener onLoadMoreListener;

    String stateName, stateId;
    TopCommentsAdapter adapter;

    /**
     * Draws the top half of a donut chart. The labels at the ends of the arc are 0 and the state's
     * total seat count.
     */
    private void setHalfPieChart(final StateDataAlliance multipleTallyDataModel, final ViewHolderAllianceTally holder) {
        holder.mintextview.setText(0 + "");
        holder.maxtextview.setText(multipleTallyDataModel.getState().getTotalSeats() + "");

        // The negative bottom offset crops the empty lower half left by the 180° layout, and the
        // negative sides widen the arc.
        holder.halfPieChart.setExtraOffsets(-20.f, 10.f, -20.f, -70.f);
        holder.halfPieChart.setUsePercentValues(false);
        holder.halfPieChart.getDescription().setEnabled(false);


        holder.halfPieChart.setCenterTextSize(10);
        holder.halfPieChart.setCenterTextTypeface(Typeface.defaultFromStyle(0));
        String str = "";
        if (Helper.isSelectedLanguageEnglish(mContext)) {
            str = "Majority : " + multipleTallyDataModel.getState().getMajoritySeatNo() + "\n" + "Total Seats : " + multipleTallyDataModel.getState().getTotalSeats();
        } else {
            str = "बहुमत : " + multipleTallyDataModel.getState().getMajoritySeatNo() + "\n" + "कुल सीटें : " + multipleTallyDataModel.getState().getTotalSeats();
        }

        Typeface tfjagran = Typeface.createFromAsset(mContext.getAssets(), "fonts/djheaduni.ttf");
        holder.halfPieChart.setCenterTextTypeface(tfjagran);
        // The trailing blank lines push the two-line center text upward into the visible half of
        // the hole.
        SpannableString s = new SpannableString(str + "" + "\n\n");
        holder.halfPieChart.setCenterText(s);

        holder.halfPieChart.setDrawHoleEnabled(true);
        try {

            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = mContext.getTheme();
            // The hole takes the card background color from the theme so that it blends with the
            // card. If the lookup fails, the default hole color is kept.
            theme.resolveAttribute(R.attr.backgroundCardColor, typedValue, true);
            @ColorInt int color = typedValue.data;
            holder.halfPieChart.setHoleColor(color);
        } catch (Exception e) {
            e.printStackTrace();
        }


        holder.halfPieChart.setTransparentCircleAlpha(110);

        // The hole and the transparent ring have the same radius, so no translucent band is
        // visible around the hole.
        holder.halfPieChart.setHoleRadius(58f);
        holder.halfPieChart.setTransparentCircleRadius(58f);

        holder.halfPieChart.setDrawCenterText(true);

        holder.halfPieChart.setRotationEnabled(false);
        holder.halfPieChart.setHighlightPerTapEnabled(false);

         // A 180° sweep starting at 180° puts the arc on the upper half of the circle.
         holder.halfPieChart.setMaxAngle(180f); // HALF CHART
         holder.halfPieChart.setRotationAngle(180f);
         holder.halfPieChart.setCenterTextOffset(0, -5);


        Legend l = holder.halfPieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setXEntrySpace(10f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);


        Typeface tfjagran1 = Typeface.createFromAsset(mContext.getAssets(), "fonts/djheaduni.ttf");
        l.setTypeface(tfjagran1);
        if (Helper.getTheme(mContext)) {
            l.setTextColor(Color.WHITE);
        } else {
            l.setTextColor(Color.BLACK);
        }
        l.setTextSize(12);


        l.setEnabled(true);

        // The data is set here, after the chart and legend are configured and before the
        // entry-label styling below.
        setHalfPieChartData(holder.halfPieChart, multipleTallyDataModel, holder);

        // entry label styling
        if (Helper.getTheme(mContext)) {

            holder.halfPieChart.setEntryLabelColor(Color.WHITE);
        } else {
            holder.halfPieChart.setEntryLabelColor(Color.BLACK);
        }
        // Very small groups are still drawn at least 5° wide so that they stay visible.
        holder.halfPieChart.setMinAngleForSlices(5);


        holder.halfPieChart.setEntryLabelTypeface(tfjagran1);
        holder.halfPieChart.setEntryLabelTextSize(14);
        // Animation runs only when the application-wide flag allows it; otherwise the chart
        // appears at once.
        if (ZalriraApplication.getInstance().animateGraph) {
            holder.halfPieChart.animateY(1000);
        }
        // Slice names appear only in the legend; the values are drawn outside the slices.
        holder.halfPieChart.setDrawEntryLabels(false);
        holder.halfPieChart.invalidate();

    }

    /**
     * Builds the slices and the party-group buttons for one alliance tally. Nothing is drawn and
     * no buttons are added when the party list has no groups.
     */
    private void setHalfPieChartData(PieChart mChart, StateDataAlliance allianceDataModel, ViewHolderAllianceTally holder) {
        Typeface tfjagran = Typeface.createFromAsset(mContext.getAssets(), "fonts/djheaduni.ttf");
        Typeface.createFromAsset(mContext.getAssets(), "fonts/djfeatureuni.ttf");


        ArrayList<PieEntry> entries = new ArrayList<>();
        int seats = 0;
        // seats of all groups together
        int seatsTotal = 0;

        ArrayList<String> partyGroups = getUniquePartyGroups(allianceDataModel.getPartyDataAllianceList());
        String partyString = "";

        if (partyGroups != null) {
            if (partyGroups.size() > 0) {
                List<Integer> colors = new ArrayList<>();

                for (String party : partyGroups) {
                    seats = 0;
                    partyString = "";


                    for (PartyDataAlliance partyDataAlliance : allianceDataModel.getPartyDataAllianceList()) {

                        // Group names are matched ignoring spaces and case, so "NDA " and "nda"
                        // fall into the same slice.
                        if (partyDataAlliance.getPartyGroup().replace(" ", "").equalsIgnoreCase(party.replace(" ", ""))) {
                            // A party's share counts both leading and won seats. For example, a
                            // party leading in 3 and winning 5, plus another in the same group
                            // leading in 0 and winning 2, gives the group 10 seats.
                            seats += partyDataAlliance.getPartyLeadingSeat()+partyDataAlliance.getPartyWonSeat();
                            partyString = partyDataAlliance.getPartyGroup();

                            // A color is recorded only for a group that has seats and a non-empty
                            // party color. Each distinct color is kept once, in order of first
                            // appearance.
                            if ((seats) > 0 && !TextUtils.isEmpty(partyDataAlliance.getPartyColor())) {

                                if (!colors.contains(Color.parseColor(partyDataAlliance.getPartyColor()))) {

                                    colors.add(Color.parseColor(partyDataAlliance.getPartyColor()));
                                }
                            }
                        }

                    }

                    seatsTotal += seats;

                    if ((seats) > 0) {
                        // These checks are case-sensitive and run in this order: "indi", then
                        // "nda", then "other". Once a name is replaced by "I.N.D.I.A", the "nda"
                        // check no longer matches it. In English mode, "other" keeps its raw text.
                        if (partyString.contains("indi")) {

                            if (Helper.isSelectedLanguageEnglish(mContext)) {
                                partyString = "I.N.D.I.A";
                            } else {
                                partyString = "आइएनडीआइए";
                            }
                        }
                        if (partyString.contains("nda")) {

                            if (Helper.isSelectedLanguageEnglish(mContext)) {
                                partyString = "NDA";
                            } else {
                                partyString = "एनडीए";
                            }
                        }
                        if (partyString.contains("other")) {

                            if (!Helper.isSelectedLanguageEnglish(mContext)) {
                                partyString = "अन्य";
                            }
                        }
                        // Slice labels are upper-cased, so the legend shows, for example, "OTHERS"
                        // in English mode.
                        entries.add(new PieEntry((seats), partyString.toUpperCase()));

                    }


                }


                //when seats less from total seats
                if (seatsTotal < (allianceDataModel.getState().getTotalSeats()))

                {
                    String stringUnDeclare = "";

                    if (Helper.isSelectedLanguageEnglish(mContext)) {
                        stringUnDeclare = "Undeclared";
                    } else {
                        stringUnDeclare = "अघोषित सीटें";

                    }

                    entries.add(new PieEntry((float) allianceDataModel.getState().getTotalSeats() - seatsTotal, stringUnDeclare));
                }

                if (seatsTotal < allianceDataModel.getState().getTotalSeats())

                {
                    // The grey color is appended last so that it lines up with the undeclared
                    // slice, which is added after all group slices.
                    colors.add(Color.parseColor("#c4c5c5"));
                }

                PieDataSet dataSet = new PieDataSet(entries, "");
                dataSet.setDrawValues(true);
                dataSet.setDrawIcons(true);
                dataSet.setSliceSpace(0f);
                dataSet.setIconsOffset(new MPPointF(0, 40));
                dataSet.setSelectionShift(5f);

                dataSet.setValueLineColor(Color.WHITE);
                dataSet.setSelectionShift(0f);
                // Zero decimal places, so seat counts show as whole numbers.
                dataSet.setValueFormatter(new DefaultAxisValueFormatter(0));
                dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
                dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
                // The value lines start 20% into the slice and use the slice color, so each
                // outside label is tied visibly to its slice.
                dataSet.setValueLinePart1OffsetPercentage(20.0f);
                dataSet.setValueLinePart1Length(0.4f);
                dataSet.setValueLinePart2Length(0.4f);
                dataSet.setUsingSliceColorAsValueLineColor(true);


                dataSet.setColors(colors);
                PieData data = new PieData(dataSet);

                data.setValueTextSize(14);
                if (Helper.getTheme(mContext)) {
                    data.setValueTextColor(Color.WHITE);
                } else {
                    data.setValueTextColor(Color.BLACK);
                }
                data.setValueTypeface(tfjagran);

                try {
                    TypedValue typedValue = new TypedValue();
                    Resources.Theme theme = mContext.getTheme();
                    // The center text color comes from the theme's primary text color. If the
                    // lookup fails, the chart's default color is kept.
                    theme.resolveAttribute(R.attr.primaryTextColor, typedValue, true);
                    @ColorInt int color = typedValue.data;
                    mChart.setCenterTextColor(color);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                mChart.setData(data);

                mChart.setDrawMarkers(false);
                mChart.getDescription().setEnabled(false);
                mChart.getLegend().setEnabled(true);
                mChart.getLegend().setTypeface(tfjagran);


                // Clears buttons from an earlier bind of this recycled holder. Without this,
                // rebinding would stack a second row of buttons.
                if (holder.ll_partygroup_container != null && holder.ll_partygroup_container.getRootView() != null) {
                    holder.ll_partygroup_container.removeAllViews();
                }

                // one button per party group
                for (int i = 0; i < partyGroups.size(); i++) {
                    String buttonTxt = partyGroups.get(i);
                    Button button = new Button(mContext);
                    // The button shows the same display label as the chart slice. That label is
                    // later passed to filterPartiesByGroup, which maps group names the same way
                    // before comparing.
                    if (buttonTxt.contains("indi")) {
                        if (Helper.isSelectedLanguageEnglish(mContext)) {
                            buttonTxt = "I.N.D.I.A";
                        } else {
                            buttonTxt = "आइएनडीआइए";

                        }
                    }
                    if (buttonTxt.contains("nda")) {
                        if (Helper.isSelectedLanguageEnglish(mContext)) {
                            buttonTxt = "NDA";
                        } else {
                            buttonTxt = "एनडीए";

                        }
                    }

                    if (buttonTxt.contains("other")) {
                        if (!Helper.isSelectedLanguageEnglish(mContext)) {
                            buttonTxt = "अन्य";
                        }
                    }
                    button.setText(buttonTxt);
                    button.setId(View.generateViewId());
                    button.setTextSize(14);
                    button.setElevation(0);
                    button.setTypeface(tfjagran);
                    button.setStateListAnimator(null);

                    // Height 110 and left margin 50 are raw pixels, not dp.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, 110);
                    layoutParams.setMargins(50, 0, 0, 0);
                    button.setLayoutParams(layoutParams);


                    // The first group starts out selected, and its parties fill the listing before
                    // any tap.
                    if (i == 0) {

                        ArrayList<PartyDataAlliance> partyDataAllianceList1 = filterPartiesByGroup(allianceDataModel.getPartyDataAllianceList(), buttonTxt);

                        PartyGroupListingAdapter partyGroupListingAdapter = new PartyGroupListingAdapter(mContext, partyDataAllianceList1);
                        holder.rv_party_group_listing.setAdapter(partyGroupListingAdapter);
                        // Set the selected color and white text for the first button
                        setSelectedBackgroundForButton(mContext, button, holder.ll_partygroup_container);
                    } else {
                        // Set the unselected background for other buttons
                        setBackgroundForButton(mContext, button);
                    }

                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Button clickedButton = (Button) v;
                            // The display label of every group is rebuilt so that it can be
                            // matched against the tapped button's text. The matching group's
                            // parties replace the listing adapter.
                            for (String buttonTxt1 : partyGroups) {
                                if (buttonTxt1.contains("indi")) {
                                    if (Helper.isSelectedLanguageEnglish(mContext)) {
                                        buttonTxt1 = "I.N.D.I.A";
                                    } else {
                                        buttonTxt1 = "आइएनडीआइए";

                                    }
                                }
                                if (buttonTxt1.contains("nda")) {
                                    if (Helper.isSelectedLanguageEnglish(mContext)) {
                                        buttonTxt1 = "NDA";
                                    } else {
                                        buttonTxt1 = "एनडीए";

                                    }
                                }

                                if (buttonTxt1.contains("other")) {
                                    if (!Helper.isSelectedLanguageEnglish(mContext)) {
                                        buttonTxt1 = "अन्य";
                                    }
                                }

                                if ((clickedButton.getText().toString().replace(" ", "")).equalsIgnoreCase(buttonTxt1.replace(" ", ""))) {
                                    ArrayList<PartyDataAlliance> partyDataAllianceList = filterPartiesByGroup(allianceDataModel.getPartyDataAllianceList(), buttonTxt1);


                                    PartyGroupListingAdapter partyGroupListingAdapter = new PartyGroupListingAdapter(mContext, partyDataAllianceList);
                                    holder.rv_party_group_listing.setAdapter(partyGroupListingAdapter);


                                    // Set the selected color and white text for the clicked button
                                    setSelectedBackgroundForButton(mContext, clickedButton, holder.ll_partygroup_container);
                                }
                            }
                        }
                    });

                    holder.ll_partygroup_container.addView(button);
                }

            }

        }
    }

    /**
     * Returns each group name once, in order of first appearance. Names are compared exactly, so
     * "NDA" and "nda " count as two entries here even though they are merged elsewhere. The list
     * must not be null.
     */
    public ArrayList<String> getUniquePartyGroups(List<PartyDataAlliance> partyDataAllianceList) {
        Set<String> uniquePartyGroupsSet = new LinkedHashSet<>();
        LinkedList<String> uniquePartyGroups = new LinkedList<>();

        for (PartyDataAlliance partyDataAlliance : partyDataAllianceList) {
            String partyGroup = partyDataAlliance.getPartyGroup();

            if (!uniquePartyGroupsSet.contains(partyGroup)) {
                uniquePartyGroupsSet.add(partyGroup);
                uniquePartyGroups.addLast(partyGroup);
            }
        }
        return new ArrayList<>(uniquePartyGroups);
    }

    /**
     * partyGroup is expected to be a display label, such as a button's text. Each party's raw
     * group is mapped to its display label before the space- and case-insensitive comparison.
     */
    public ArrayList<PartyDataAlliance> filterPartiesByGroup(List<PartyDataAlliance> partyList,
                                                             String partyGroup) {
        ArrayList<PartyDataAlliance> groupedParties = new ArrayList<>();
        for (PartyDataAlliance party : partyList) {
            String groupName = party.getPartyGroup();

            if (groupName.contains("indi")) {
                if (Helper.isSelectedLanguageEnglish(mContext)) {
                    groupName = "I.N.D.I.A";
                } else {
                    groupName = "आइएनडीआइए";
                }
            }
            if (groupName.contains("nda")) {
                if (Helper.isSelectedLanguageEnglish(mContext)) {
                    groupName = "NDA";
                } else {
                    groupName = "एनडीए";

                }
            }

            if (groupName.contains("other")) {
                if (!Helper.isSelectedLanguageEnglish(mContext)) {
                    groupName = "अन्य";
                }
            }
            if (partyGroup.replace(" ", "").equalsIgnoreCase(groupName.replace(" ", ""))) {
                groupedParties.add(party);
            }
        }

        return groupedParties;
    }

    private void setBackgroundForButton(Context context, Button button) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadius(80);
        // Height 70 is in pixels and is applied every time a button is reset.
        button.setHeight(70);
        // When Helper.getTheme returns true, the text is white on dark_dark_background; otherwise
        // it is black on grey_radio.
        if (Helper.getTheme(context)) {
            shape.setColor(context.getResources().getColor(R.color.dark_dark_background));
            button.setTextColor(Color.WHITE);
        } else {
            shape.setColor(context.getResources().getColor(R.color.grey_radio)); // Grey color
            button.setTextColor(Color.BLACK);

        }

        Typeface tfjagran = Typeface.createFromAsset(mContext.getAssets(), "fonts/djheaduni.ttf");
        button.setTypeface(tfjagran);
        button.setBackground(shape);
    }

    /**
     * Every button in the layout is reset to unselected before the chosen one is highlighted, so
     * only one button appears selected at a time.
     */
    private void setSelectedBackgroundForButton(Context context, Button button, LinearLayout layout) {
        // Reset all buttons to the unselected background
        for (int i = 0; i < layout.getChildCount(); i++) {
            View childView = layout.getChildAt(i);
            if (childView instanceof Button) {
                Button childButton = (Button) childView;
                setBackgroundForButton(context, childButton);
            }
        }

        // Set the selected color and white text for the clicked button
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadius(80);
        shape.setColor(context.getResources().getColor(R.color.tab_red_color));
        button.setBackground(shape);

        Typeface tfjagran = Typeface.createFromAsset(mContext.getAssets(), "fonts/djheaduni.ttf");
        button.setTypeface(tfjagran);
        button.setTextColor(Color.WHITE);
    }

    public String getStateId() {
        return stateId;
    }

    public String getStateName() {
        return stateName;
    }

    public class ViewHolderWebViewAds extends RecyclerView.ViewHolder {
        NewsWebView webView;

        public ViewHolderWebViewAds(View itemView, int viewType) {
            super(itemView);
            webView = itemView.findViewById(R.id.webView);

        }

    }


    class ViewHolderWebStorySlider extends RecyclerView.ViewHolder {

        public RecyclerView RecyclerViewSlider;
        public TextView mLabel, mViewMore;
        public RelativeLayout relativeLayout;

        public TextView tv_viewMore_election;
        public View view_ad_top;

        public ViewHolderWebStorySlider(View itemView) {
            super(itemView);

            view_ad_top = itemView.findViewById(R.id.view_ad_top);
            tv_viewMore_election = itemView.findViewById(R.id.tv_viewMore_election);
            relativeLayout = itemView.findViewById(R.id.rl_slider_vertical);
            RecyclerViewSlider = itemView.findViewById(R.id.recycler_view_slider);
            mLabel = itemView.findViewById(R.id.tv_news_slider_title);
            mViewMore = itemView.findViewById(R.id.tv_viewMore);
            // "View more" is made visible when the holder is created, whatever the layout
            // declares.
            mViewMore.setVisibility(View.VISIBLE);
        }
    }

    class ViewHolderWebView extends RecyclerView.ViewHolder {
        public LinearLayout llWebview;

        public TextView mWebViewTitle, mWebViewAurPadhe;
        public FrameLayout webviewContainer;


        public ViewHolderWebView(View itemView) {
            super(itemView);
            llWebview = (LinearLayout) itemView.findViewById(R.id.llWebview);
            webviewContainer = itemView.findViewById(R.id.listing_webView_container);


            mWebViewTitle = (TextView) itemView.findViewById(R.id.tv_webview_title);
            mWebViewAurPadhe = (TextView) itemView.findViewById(R.id.tv_webview_aurpadhe);


        }
    }


    class ViewHolderVideoSlider extends RecyclerView.ViewHolder {


        public RecyclerView RecyclerViewSlider;


        public AppCompatTextView mVideoTitle;
        public TextView mVideoAurPadhe;

        public ViewHolderVideoSlider(View itemView) {
            super(itemView);
            RecyclerViewSlider = (RecyclerView) itemView.findViewById(R.id.recycler_view_slider);
            mVideoAurPadhe = (TextView) itemView.findViewById(R.id.tv_videoslider_aurPadhe);
            mVideoTitle = (AppCompatTextView) itemView.findViewById(R.id.tv_video_slider_title);


        }
    }


    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }


    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    /**
     * Callback that reports the chosen StateListItem.
     */
    public interface getStateCallback {

        void getstateposition(StateListItem stateName);
    }


    public class ViewHolderTopStates extends RecyclerView.ViewHolder {
        TextView tv_viewpager_news_home_title, tv_read_more;
        ViewPager viewPager;
        TabLayout tabLayout;

        public ViewHolderTopStates(View itemView) {
            super(itemView);
            // Any exception during view lookup is swallowed, which can leave these fields null.
            try {
                tv_read_more = (TextView) itemView.findViewById(R.id.tv_read_more_viewpager_news_home);
                tv_viewpager_news_home_title = (TextView) itemView.findViewById(R.id.tv_viewpager_news_home_title);

                tabLayout = (TabLayout) itemView.findViewById(R.id.tabLayout);
                viewPager = (ViewPager) itemView.findViewById(R.id.viewPager);
            } catch (Exception e) {

            }

        }
    }
}
