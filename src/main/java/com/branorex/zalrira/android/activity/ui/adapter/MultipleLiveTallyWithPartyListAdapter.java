/*
 * Displays a mixed list of live election tally items in a RecyclerView. Each element of the shared
 * object list picks its row: combined state tally models become cards with a half pie chart and a
 * two-column grid of party labels, party models become name-and-seat rows, and PartyNameNColor
 * items become coloured alliance headers. Card binding reads the state name from
 * subCategory.combinedStateTally at the same position as the list item, so the two lists must line
 * up by index. Chart drawing runs in two steps: setHalfPieChart styles the chart, then calls
 * setHalfPieChartData, which rebuilds the static colour array and sets the slices.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.SubCategory;
import com.branorex.zalrira.android.activity.data.model.livetallywithparty.Aap;
import com.branorex.zalrira.android.activity.data.model.livetallywithparty.GrandAlliance;
import com.branorex.zalrira.android.activity.data.model.livetallywithparty.GroupA;
import com.branorex.zalrira.android.activity.data.model.livetallywithparty.GroupB;
import com.branorex.zalrira.android.activity.data.model.livetallywithparty.GroupC;
import com.branorex.zalrira.android.activity.data.model.livetallywithparty.GroupD;
import com.branorex.zalrira.android.activity.data.model.livetallywithparty.Inc;
import com.branorex.zalrira.android.activity.data.model.livetallywithparty.Mahagathbandhan;
import com.branorex.zalrira.android.activity.data.model.livetallywithparty.Nda;
import com.branorex.zalrira.android.activity.data.model.livetallywithparty.Other;
import com.branorex.zalrira.android.activity.data.model.livetallywithparty.PartyNameNColor;
import com.branorex.zalrira.android.activity.data.model.livetallywithparty.Rjd;
import com.branorex.zalrira.android.activity.data.model.livetallywithparty.Upa;
import com.branorex.zalrira.android.activity.election_native.CombinePartyTallyDataModel;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Row type is chosen only by the runtime class of each list element. Each holder class has its own
 * bind branch, so a holder can be reused only for an element of the same kind.
 */
public class MultipleLiveTallyWithPartyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds elements of unrelated model types, so every bind branch checks with instanceof or
     * casts before reading fields. A null list is treated as empty by getItemCount.
     */
    List<Object> mList;
    /**
     * Holds the per-state names for card rows through combinedStateTally, which is indexed with
     * the same position as mList.
     */
    private SubCategory subCategory;
    private Context mContext;


    /**
     * The adapter keeps the caller's list reference, so later changes to that list show up after
     * the RecyclerView is notified.
     */
    public MultipleLiveTallyWithPartyListAdapter(final Context context, SubCategory subCategory, List<Object> partychartList) {
        this.subCategory = subCategory;
        mContext = context;
        mList = partychartList;
    }

    /**
     * View type codes passed from getItemViewType to onCreateViewHolder. The value 40 keeps the
     * card type apart from 1 and 2.
     */
    private final int VIEW_ITEM = 1, HEADER_ITEM = 2;
    private final int VIEW_LIVE_TALLEY_MULTIPLE = 40;
    /**
     * Static, so every instance of this adapter shares it. setHalfPieChartData replaces it with a
     * new array on each chart bind, so the five starting colours apply only until the first card
     * is bound.
     */
    public static int[] MATERIAL_COLORS = new int[]{

                    ColorTemplate.rgb("#f1c40f"),
                    ColorTemplate.rgb("#e74c3c"),
                    ColorTemplate.rgb("#9dc57a"),
                    ColorTemplate.rgb("#016fa0"),
                    ColorTemplate.rgb("#c4c5c5")
    };

    @Override
    public int getItemViewType(int position) {

        // Combined tally models map to the card type. Any other element, including null, gets type
        // 0.
        if (mList.get(position) instanceof CombinePartyTallyDataModel) {
            return VIEW_LIVE_TALLEY_MULTIPLE;
        }
        else
         return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each view type inflates its own layout with attachToRoot false, because RecyclerView
        // attaches the row itself.
        if (viewType == VIEW_ITEM) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_live_tally_with_party_layout, parent, false);

            return new NewsViewHolder(view);
        } else if (viewType == HEADER_ITEM) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_live_tally_with_party_header, parent, false);

            return new AllianceHeaderViewHolder(view);
        }else if (viewType == VIEW_LIVE_TALLEY_MULTIPLE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.multiple_tally_cardview, parent, false);

            return new ViewHolderMultipleLiveTalley(view);
        }
         return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolderMultipleLiveTalley) {

            // Hides the multipleTallyView part of the card on the last row only. For example, in a
            // three-item list, position 2 hides it and positions 0 and 1 show it. Both branches
            // set visibility because holders are recycled between positions.
            if (position == mList.size() - 1 ) {
                ((ViewHolderMultipleLiveTalley) holder).multipleTallyView.setVisibility(View.GONE);
            } else {
                ((ViewHolderMultipleLiveTalley) holder).multipleTallyView.setVisibility(View.VISIBLE);
            }
            System.out.println("arrrrrrrrdata   "+mList.get(position));

            // Reads combinedStateTally at the adapter position. If that list is shorter or null,
            // the exception is printed and the state name is not set.
            try {
                // The English setting selects getStateNameEn, and any other language uses
                // getStateName.
                if (Helper.isSelectedLanguageEnglish(mContext)) {
                    ((ViewHolderMultipleLiveTalley) holder).tvparty_name1.setText(subCategory.combinedStateTally.get(position).getStateNameEn());

                } else {

                    ((ViewHolderMultipleLiveTalley) holder).tvparty_name1.setText(subCategory.combinedStateTally.get(position).getStateName());
                }

                    if(subCategory.labelColor != null ){
                        if(subCategory.labelColor.length() >0){

                        }
                    }

                }catch (Exception ex){
                    ex.printStackTrace();
            }

            // These lines run outside the try block above, so a parse or cast failure inside the
            // chart code is not caught here.
            ViewHolderMultipleLiveTalley halfPiechartHolder = (ViewHolderMultipleLiveTalley) holder;
            CombinePartyTallyDataModel dynamicPartyTallyDataModel = (CombinePartyTallyDataModel) mList.get(position);
            setHalfPieChart(halfPiechartHolder.halfPieChart, dynamicPartyTallyDataModel,halfPiechartHolder);


        } else if (holder instanceof NewsViewHolder) {

            // Each model class is handled the same way: party name, then the leading-seat count,
            // then the won-seat count, written into the row's three text views in that order. An
            // element that matches none of these classes leaves the text views as they were.
            try {
                if (mList.get(position) != null && mList.get(position) instanceof Nda) {
                    Nda nda = (Nda) mList.get(position);

                    ((NewsViewHolder) holder).tvPartyName.setText(nda.getParty_name());
                    ((NewsViewHolder) holder).tvPartyWonSeat.setText(String.valueOf(nda.getParty_leading_seat()));
                    ((NewsViewHolder) holder).tvPartyTotalSeat.setText(String.valueOf(nda.getParty_won_seat()));


                }else if (mList.get(position) != null && mList.get(position) instanceof Mahagathbandhan) {
                    Mahagathbandhan mahagathbandhan = (Mahagathbandhan) mList.get(position);

                    ((NewsViewHolder) holder).tvPartyName.setText(mahagathbandhan.getParty_name());
                    ((NewsViewHolder) holder).tvPartyWonSeat.setText(String.valueOf(mahagathbandhan.getParty_leading_seat()));
                    ((NewsViewHolder) holder).tvPartyTotalSeat.setText(String.valueOf(mahagathbandhan.getParty_won_seat()));


                }else if (mList.get(position) != null && mList.get(position) instanceof GrandAlliance) {
                    GrandAlliance grandAlliance = (GrandAlliance) mList.get(position);

                    ((NewsViewHolder) holder).tvPartyName.setText(grandAlliance.getParty_name());
                    ((NewsViewHolder) holder).tvPartyWonSeat.setText(String.valueOf(grandAlliance.getParty_leading_seat()));
                    ((NewsViewHolder) holder).tvPartyTotalSeat.setText(String.valueOf(grandAlliance.getParty_won_seat()));


                }else if (mList.get(position) != null && mList.get(position) instanceof Inc) {
                    Inc inc = (Inc) mList.get(position);

                    ((NewsViewHolder) holder).tvPartyName.setText(inc.getParty_name());
                    ((NewsViewHolder) holder).tvPartyWonSeat.setText(String.valueOf(inc.getParty_leading_seat()));
                    ((NewsViewHolder) holder).tvPartyTotalSeat.setText(String.valueOf(inc.getParty_won_seat()));


                }else if (mList.get(position) != null && mList.get(position) instanceof Rjd) {
                    Rjd rjd = (Rjd) mList.get(position);

                    ((NewsViewHolder) holder).tvPartyName.setText(rjd.getParty_name());
                    ((NewsViewHolder) holder).tvPartyWonSeat.setText(String.valueOf(rjd.getParty_leading_seat()));
                    ((NewsViewHolder) holder).tvPartyTotalSeat.setText(String.valueOf(rjd.getParty_won_seat()));


                }else if (mList.get(position) != null && mList.get(position) instanceof Upa) {
                    Upa upa = (Upa) mList.get(position);

                    ((NewsViewHolder) holder).tvPartyName.setText(upa.getParty_name());
                    ((NewsViewHolder) holder).tvPartyWonSeat.setText(String.valueOf(upa.getParty_leading_seat()));
                    ((NewsViewHolder) holder).tvPartyTotalSeat.setText(String.valueOf(upa.getParty_won_seat()));


                }else if (mList.get(position) != null && mList.get(position) instanceof Aap) {
                    Aap aap = (Aap) mList.get(position);

                    ((NewsViewHolder) holder).tvPartyName.setText(aap.getParty_name());
                    ((NewsViewHolder) holder).tvPartyWonSeat.setText(String.valueOf(aap.getParty_leading_seat()));
                    ((NewsViewHolder) holder).tvPartyTotalSeat.setText(String.valueOf(aap.getParty_won_seat()));


                }else if (mList.get(position) != null && mList.get(position) instanceof GroupA) {
                    GroupA groupA = (GroupA) mList.get(position);

                    ((NewsViewHolder) holder).tvPartyName.setText(groupA.getParty_name());
                    ((NewsViewHolder) holder).tvPartyWonSeat.setText(String.valueOf(groupA.getParty_leading_seat()));
                    ((NewsViewHolder) holder).tvPartyTotalSeat.setText(String.valueOf(groupA.getParty_won_seat()));


                }else if (mList.get(position) != null && mList.get(position) instanceof GroupB) {
                    GroupB groupB = (GroupB) mList.get(position);

                    ((NewsViewHolder) holder).tvPartyName.setText(groupB.getParty_name());
                    ((NewsViewHolder) holder).tvPartyWonSeat.setText(String.valueOf(groupB.getParty_leading_seat()));
                    ((NewsViewHolder) holder).tvPartyTotalSeat.setText(String.valueOf(groupB.getParty_won_seat()));


                }else if (mList.get(position) != null && mList.get(position) instanceof GroupC) {
                    GroupC groupC = (GroupC) mList.get(position);

                    ((NewsViewHolder) holder).tvPartyName.setText(groupC.getParty_name());
                    ((NewsViewHolder) holder).tvPartyWonSeat.setText(String.valueOf(groupC.getParty_leading_seat()));
                    ((NewsViewHolder) holder).tvPartyTotalSeat.setText(String.valueOf(groupC.getParty_won_seat()));


                }else if (mList.get(position) != null && mList.get(position) instanceof GroupD) {
                    GroupD groupD = (GroupD) mList.get(position);

                    ((NewsViewHolder) holder).tvPartyName.setText(groupD.getParty_name());
                    ((NewsViewHolder) holder).tvPartyWonSeat.setText(String.valueOf(groupD.getParty_leading_seat()));
                    ((NewsViewHolder) holder).tvPartyTotalSeat.setText(String.valueOf(groupD.getParty_won_seat()));


                }else if (mList.get(position) != null && mList.get(position) instanceof Other) {
                    Other other = (Other) mList.get(position);

                    ((NewsViewHolder) holder).tvPartyName.setText(other.getParty_name());
                    ((NewsViewHolder) holder).tvPartyWonSeat.setText(String.valueOf(other.getParty_leading_seat()));
                    ((NewsViewHolder) holder).tvPartyTotalSeat.setText(String.valueOf(other.getParty_won_seat()));

                }




                // The alternate background is applied only at even positions from 2 upward (2, 4,
                // 6); position 0 and odd positions get the row layout's own background back.
                if (position > 0 && position % 2 == 0){
                    // A true theme flag picks the dark background colour. False picks the light
                    // one.
                    if (Helper.getTheme(mContext)){
                        holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.election_layout_dark_bg));
                    }else {
                        holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.election_layout_light_bg));
                    }
                } else {
                    // Puts back the background captured when the holder was created. This is
                    // needed because a recycled holder may still carry an even-row colour from an
                    // earlier position.
                    holder.itemView.setBackground(((NewsViewHolder) holder).defaultBackground);
                }
            } catch (Exception ex) {
            }
        } else if (holder instanceof AllianceHeaderViewHolder) {

            try {
                // An element that is not a PartyNameNColor throws here, and the exception is
                // caught and dropped at the end of this branch.
                PartyNameNColor partyNameNColor = (PartyNameNColor) mList.get(position);
                String party_name = partyNameNColor.getParty_name();
                String party_color = partyNameNColor.getParty_color();

                // Only one separator kind is replaced, and underscores are checked first. For
                // example, "grand_alliance-x" is shown as "grand alliance-x". The trim happens
                // before the replace.
                if(party_name != null && !party_name.isEmpty()){
                    if(party_name.contains("_")){
                        String tempPartyName = party_name.trim().replace("_"," ");

                        ((AllianceHeaderViewHolder) holder).tvAllianceName.setText(tempPartyName);
                    }else if(party_name.contains("-")){
                        String tempPartyName = party_name.trim().replace("-"," ");

                        ((AllianceHeaderViewHolder) holder).tvAllianceName.setText(tempPartyName);
                    }else {
                        String tempPartyName = party_name.trim();

                        ((AllianceHeaderViewHolder) holder).tvAllianceName.setText(tempPartyName);
                    }


                }
                // Matching uses the raw name, not the cleaned display text, so a name with
                // surrounding spaces falls through to the final else. A null name throws a
                // NullPointerException here, which the catch swallows.
                if(party_name.equalsIgnoreCase("nda")){

                    // Every named branch below makes the same call with the item's own colour
                    // string. Only a name matching none of the listed spellings gets the fixed
                    // drawable background instead.
                    Helper.customView(((AllianceHeaderViewHolder) holder).tvAllianceName,party_color);

                }else if(party_name.equalsIgnoreCase("upa")){

                    Helper.customView(((AllianceHeaderViewHolder) holder).tvAllianceName,party_color);


                }else if(party_name.equalsIgnoreCase("inc")){

                    Helper.customView(((AllianceHeaderViewHolder) holder).tvAllianceName,party_color);


                }else if(party_name.equalsIgnoreCase("grandalliance") ||
                        party_name.equalsIgnoreCase("grand_alliance") || party_name.equalsIgnoreCase("grand-alliance")
                        || party_name.equalsIgnoreCase("grand alliance") ){

                    Helper.customView(((AllianceHeaderViewHolder) holder).tvAllianceName,party_color);


                }else if(party_name.equalsIgnoreCase("Mahagathbandhan") ||
                        party_name.equalsIgnoreCase("maha_gathbandhan") ||
                        party_name.equalsIgnoreCase("maha-gathbandhan") ||
                        party_name.equalsIgnoreCase("maha gathbandhan")
                ){

                    Helper.customView(((AllianceHeaderViewHolder) holder).tvAllianceName,party_color);


                }else if(party_name.equalsIgnoreCase("rjd")){

                    Helper.customView(((AllianceHeaderViewHolder) holder).tvAllianceName,party_color);


                }else if(party_name.equalsIgnoreCase("aap") ){

                    Helper.customView(((AllianceHeaderViewHolder) holder).tvAllianceName,party_color);


                }
                else if(party_name.equalsIgnoreCase("GroupA") || party_name.equalsIgnoreCase("group_a")
                        || party_name.equalsIgnoreCase("groupa")
                        || party_name.equalsIgnoreCase("group-a") || party_name.equalsIgnoreCase("Group-A")
                        || party_name.equalsIgnoreCase("groupA") ||
                        party_name.equalsIgnoreCase("Group_A")

                ){

                    Helper.customView(((AllianceHeaderViewHolder) holder).tvAllianceName,party_color);


                }
                else if(party_name.equalsIgnoreCase("GroupB") || party_name.equalsIgnoreCase("group_b")
                        || party_name.equalsIgnoreCase("groupb")
                        || party_name.equalsIgnoreCase("group-b") || party_name.equalsIgnoreCase("Group-B")
                        || party_name.equalsIgnoreCase("groupB") ||
                        party_name.equalsIgnoreCase("Group_B")

                ){

                    Helper.customView(((AllianceHeaderViewHolder) holder).tvAllianceName,party_color);


                }

                else if(party_name.equalsIgnoreCase("GroupC") || party_name.equalsIgnoreCase("group_c")
                        || party_name.equalsIgnoreCase("groupc")
                        || party_name.equalsIgnoreCase("group-c") || party_name.equalsIgnoreCase("Group-C")
                        || party_name.equalsIgnoreCase("groupC") ||
                        party_name.equalsIgnoreCase("Group_C")

                ){

                    Helper.customView(((AllianceHeaderViewHolder) holder).tvAllianceName,party_color);


                }

                else if(party_name.equalsIgnoreCase("GroupD") || party_name.equalsIgnoreCase("group_d")
                        || party_name.equalsIgnoreCase("groupd")
                        || party_name.equalsIgnoreCase("group-d") || party_name.equalsIgnoreCase("Group-D")
                        || party_name.equalsIgnoreCase("groupD") ||
                        party_name.equalsIgnoreCase("Group_D")

                ){

                    Helper.customView(((AllianceHeaderViewHolder) holder).tvAllianceName,party_color);


                }
                else if(party_name.equalsIgnoreCase("other") ||  party_name.equalsIgnoreCase("others") ||
                        party_name.equalsIgnoreCase("Other")
                        ){

                    Helper.customView(((AllianceHeaderViewHolder) holder).tvAllianceName,party_color);


                }else {

                    ((AllianceHeaderViewHolder) holder).tvAllianceName.setBackground(
                            mContext.getDrawable(R.drawable.background_rounded_rect_red_live_tally_other));
                }


            }catch (Exception ex){

            }
        }
    }

    /**
     * Appends a newline and a space to the label, with no spans applied. For example, "Majority :
     * 122" becomes "Majority : 122\n ".
     */
    private SpannableString generateCenterSpannableText(String majority) {

        SpannableString text = new SpannableString(majority + "\n ");

        return text;
    }
    /**
     * Card holder for one state's combined tally. It holds the half pie chart, the min and max
     * labels, and a nested RecyclerView that lists the party labels.
     */
    class ViewHolderMultipleLiveTalley extends RecyclerView.ViewHolder {



        RecyclerView rvmultipletallyRecyclerview;
        public TextView tvparty_name,tvresult_state_name,tvTotalResultSeat,tvTotalResultDeclearedSeat,tvTallyReadMore;
        TextView tvparty_seat,tvparty_name1,tvparty_seat1,tvparty_seat2,tvparty_seat3;
        LinearLayout sharecontent,dynamic_party_data;
        float Total;
        private PieChart halfPieChart;

        TextView mintextview,maxtextview;
        public final int[] MATERIAL_COLORS = new int[6];

        View multipleTallyView;
        public ViewHolderMultipleLiveTalley(View itemView) {
            super(itemView);

            rvmultipletallyRecyclerview = itemView.findViewById(R.id.rvmultipleStatesTallySeat);
            tvparty_name1 = itemView.findViewById(R.id.tvparty_name1);


            sharecontent = itemView.findViewById(R.id.sharecontent);

            dynamic_party_data = itemView.findViewById(R.id.dynamicpartiesData);
            tvparty_name = itemView.findViewById(R.id.tvparty_name);
            tvparty_seat = itemView.findViewById(R.id.tvparty_seat);
            tvparty_seat1 = itemView.findViewById(R.id.tvparty_seat1);
            tvparty_seat2 = itemView.findViewById(R.id.tvparty_seat2);
            tvparty_seat3 = itemView.findViewById(R.id.tvparty_seat3);

            halfPieChart = itemView.findViewById(R.id.halfPiechart);

            mintextview = itemView.findViewById(R.id.minLimitTextView);
            maxtextview = itemView.findViewById(R.id.maxLimitTextView);

            multipleTallyView = itemView.findViewById(R.id.multipleTallyView);


            // The nested grid shows two party labels per row. setHasFixedSize lets it skip
            // re-measuring itself when its adapter content changes.
            rvmultipletallyRecyclerview.setHasFixedSize(true);
            GridLayoutManager linearLayoutManager = new GridLayoutManager(mContext,2);
            rvmultipletallyRecyclerview.setLayoutManager(linearLayoutManager);
            rvmultipletallyRecyclerview.setItemAnimator(new DefaultItemAnimator());

            // Returning false leaves the event unconsumed, so the nested list's own touch handling
            // still runs.
            rvmultipletallyRecyclerview.setOnTouchListener(new View.OnTouchListener() {


                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
        }

    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Configures the chart's look and then fills it through setHalfPieChartData. The majority
     * text, hole colour and center text all depend on mContext's language setting and theme.
     */
    private void setHalfPieChart(PieChart halfPieChart, CombinePartyTallyDataModel multipleTallyDataModel, ViewHolderMultipleLiveTalley partyHolder) {

        // The minimum label is always "0". The maximum label is set from the state's total seats
        // in setHalfPieChartData.
        partyHolder.mintextview.setText("0");


        halfPieChart.setExtraOffsets(-5f, -15f, 10f, -50f);

        // The cast requires the chart's parent in the card layout to be a LinearLayout. Otherwise
        // a ClassCastException is thrown.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) halfPieChart.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, -65);
        halfPieChart.setLayoutParams(layoutParams);

        halfPieChart.setUsePercentValues(false);

        halfPieChart.getDescription().setEnabled(false);
        halfPieChart.setCenterTextSize(7f);
        halfPieChart.setCenterTextTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        // Center text is set only when a non-empty majority seat value is present. Otherwise the
        // chart keeps whatever center text it already had.
        if (multipleTallyDataModel.getState().getMajoritySeatNo() != null &&
                !multipleTallyDataModel.getState().getMajoritySeatNo().equalsIgnoreCase("")) {
            // The English setting uses the English label, and other languages use the Hindi label.
            // Both are followed by the same majority seat number.
            halfPieChart.setCenterText(generateCenterSpannableText(Helper.isSelectedLanguageEnglish(mContext) ? "Majority : " +
                    multipleTallyDataModel.getState().getMajoritySeatNo() : "बहुमत : " +
                    multipleTallyDataModel.getState().getMajoritySeatNo()));
        }


        halfPieChart.setDrawHoleEnabled(true);
        try {
            TypedValue typedValue = new TypedValue();
            // Resolves the theme's card background attribute, following references, so the hole is
            // filled with the same colour as the card behind it.
            mContext.getTheme().resolveAttribute(R.attr.backgroundCardColor, typedValue, true);
            halfPieChart.setHoleColor(typedValue.data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        halfPieChart.setTransparentCircleAlpha(110);
        // The hole and transparent circle radii are equal, so no translucent ring is drawn around
        // the hole.
        halfPieChart.setHoleRadius(58f);
        halfPieChart.setTransparentCircleRadius(58f);
        halfPieChart.setDrawCenterText(true);

        // Turning off rotation and tap highlighting keeps the half shape fixed in place while the
        // user scrolls or taps.
        halfPieChart.setRotationEnabled(false);
        halfPieChart.setHighlightPerTapEnabled(false);

        // Half chart
        halfPieChart.setMaxAngle(180f);
        // Starting at 180 degrees and sweeping only 180 degrees draws the slices across the top
        // half of the circle, from left to right.
        halfPieChart.setRotationAngle(180f);
        halfPieChart.setCenterTextOffset(0, -5f);
        // Data is set before the legend and label styling below. Those settings take effect on the
        // invalidate at the end.
        setHalfPieChartData(halfPieChart, multipleTallyDataModel, partyHolder);


        Legend l = halfPieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(true);
        l.setXEntrySpace(0f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

        // entry label styling
        halfPieChart.setEntryLabelColor(Color.TRANSPARENT);
        halfPieChart.setEntryLabelTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        // A zero text size, a transparent colour and setDrawEntryLabels(false) each hide the slice
        // labels.
        halfPieChart.setEntryLabelTextSize(0f);
        halfPieChart.setDrawEntryLabels(false);

        halfPieChart.invalidate();


    }

    /**
     * Builds one slice per party, plus a final slice for undeclared seats. It also builds a
     * coloured label TextView for each party and hands those labels to the nested grid adapter.
     * Slice i, colour i and label i all refer to the same party.
     */
    private void setHalfPieChartData(PieChart halfPieChart, CombinePartyTallyDataModel multipleTallyDataModel,
                                     ViewHolderMultipleLiveTalley partyHolder) {
        List<CombinePartyTallyDataModel.Party> partyData = multipleTallyDataModel.getState().getPartyList();
        // Array sizes below use count + 1 because one extra slot is kept for the undeclared-seats
        // slice.
        int count = multipleTallyDataModel.getState().getPartyList().size();
        TextView[] myTextViews = new TextView[count]; // create an empty array;
        // Replaces the shared static array. Any other card bound later will rebuild it again.
        MATERIAL_COLORS = new int[count+1];

        ArrayList<PieEntry> yValues = new ArrayList<PieEntry>();

        Integer[] partySeats = new Integer[count+1];
        // Despite its name, this is the number of slices, not a seat total. For example, three
        // parties give 4.
        int partyTotalSeat = count + 1;
        TextView rowTextView = null;

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        if (Helper.isSelectedLanguageEnglish(mContext)) {
            // The English setting uses the English declared-seats label, and other languages use
            // the Hindi label.
            partyHolder.tvparty_name.setText( "Total Declared Seats : "+multipleTallyDataModel.getState().getTotalDeclaredSeat());

        } else {
            partyHolder.tvparty_name.setText( "घोषित सीटें : "+multipleTallyDataModel.getState().getTotalDeclaredSeat());
        }

        for (int i = 0; i < count; i++) {
            // Each party's seat value must parse as an int after Helper.checkString. Otherwise a
            // NumberFormatException leaves this method and onBindViewHolder uncaught.
            partySeats[i] = Integer.parseInt(Helper.checkString(partyData.get(i).getPartyTotalSeat()));
            partySeats[i].intValue();
        }
        // Parsed the same way as the party seats, and shown only as the maximum label.
        int totalSeats = Integer.parseInt(Helper.checkString(multipleTallyDataModel.getState().getTotalSeats()));
        partyHolder.maxtextview.setText(totalSeats + "");
        // Placeholder for the undeclared slot. It is overwritten before the slices are built.
        partySeats[count] = 0;

        for (int i = 0; i < count; i++) {

            // The title starts with two spaces because the span below replaces the first character
            // with the colour dot, leaving one space before the name. Locale.ROOT keeps the
            // upper-casing the same on any device locale.
            String title = Helper.isSelectedLanguageEnglish(mContext) ? "  " + partyData.get(i).getPartyNameEn().toUpperCase(Locale.ROOT) + " : " + partyData.get(i).getPartyTotalSeat() :
                    "  " + partyData.get(i).getPartyName() + " : " + partyData.get(i).getPartyTotalSeat();

            // Party colours must be "#rrggbb" strings. The same string is parsed again for the
            // dot, so a bad value fails at either call.
            MATERIAL_COLORS[i] = ColorTemplate.rgb(partyData.get(i).getPartyColor());

            Drawable dr = mContext.getResources().getDrawable(R.drawable.circle_10);

            ShapeDrawable circle = new ShapeDrawable(new OvalShape());

            circle.getPaint().setColor(Color.parseColor(partyData.get(i).getPartyColor()));

            // Layers the resource drawable over an oval filled with the party colour.
            LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{circle, dr});

            // ImageSpan draws using the drawable's bounds, so without this the dot would have zero
            // size. The values are raw pixels, not scaled for screen density.
            layerDrawable.setBounds(0, 0, 16, 16);


            ImageSpan imageSpan = new ImageSpan(layerDrawable, ImageSpan.ALIGN_BASELINE);


            SpannableString spannableString = new SpannableString(title);
            // The span covers only index 0, the first space of the title.
            spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


            rowTextView = new TextView(mContext);

            rowTextView.setLayoutParams(params);

            rowTextView.setText(spannableString);

            myTextViews[i] = rowTextView;

        }

        // Detaches the adapter from the previous bind before attaching a new one built from this
        // state's labels.
        partyHolder.rvmultipletallyRecyclerview.setAdapter(null);
        MultipleDynamicStatesTallyAdapter adapter = new MultipleDynamicStatesTallyAdapter(myTextViews,mContext);
        partyHolder.rvmultipletallyRecyclerview.setAdapter(adapter);

        //ADD LAST COLOR
        MATERIAL_COLORS[count] = ColorTemplate.rgb("#c4c5c5");

        // For example, parties with 120 and 90 seats and 33 undeclared seats give slices [120, 90,
        // 33], with colours [first party, second party, the fixed last colour].
        partySeats[count] = Integer.parseInt(Helper.checkString(multipleTallyDataModel.getState().getTotalUndeclaredSeat()));

        // Adds one entry per slot, from index 0 to count inclusive. The entry order matches the
        // colour array, which the data set applies by index.
        for (int i = 0; i < partyTotalSeat; i++) {
            yValues.add(new PieEntry(partySeats[i]));

        }
        PieDataSet dataSet = new PieDataSet(yValues, "Election Results");
        dataSet.setColors(MATERIAL_COLORS);


        PieData data = new PieData(dataSet);
        // Values are formatted as percentages but drawn at size 0, so no slice values show. The
        // label passed to the data set is hidden too, because the legend is disabled below.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(0f);
        data.setValueTextColor(Color.WHITE);
        // Loads the font from assets on every bind. Typeface.createFromAsset throws if the file is
        // missing.
        data.setValueTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/djfeatureuni.ttf"));

        try {
            TypedValue typedValue = new TypedValue();
            // Center text takes the theme's primary text colour, so it follows the light or dark
            // theme like the hole does.
            mContext.getTheme().resolveAttribute(R.attr.primaryTextColor, typedValue, true);
            halfPieChart.setCenterTextColor(typedValue.data);
        } catch (Exception e) {
            e.printStackTrace();
        }


        halfPieChart.setDrawMarkers(false);
        halfPieChart.getDescription().setEnabled(false);
        halfPieChart.setDrawEntryLabels(false);

        halfPieChart.getLegend().setEnabled(false);

        // Setting data replaces the previous bind's slices. Invalidate redraws the chart with
        // them.
        halfPieChart.setData(data);
        halfPieChart.invalidate();
    }




    /**
     * Returns 20 percent of the input using integer division, which rounds down. For example, 243
     * gives 4860 / 100 = 48. Inputs above about 107 million overflow the multiplication.
     */
    public int calculatepercentagOfMajoritySeats(int totalParty) {

        return (totalParty * 20) / 100;//multiply by which you want percentage and divide by 100
    }




    /**
     * Holder for a single party row.
     */
    public static class NewsViewHolder extends RecyclerView.ViewHolder {

        public TextView tvPartyName,tvPartyWonSeat,tvPartyTotalSeat;
        /**
         * Captured once in the constructor, before any bind changes it. This means it holds the
         * row layout's own background, which the bind restores for position 0 and odd positions.
         */
        private final Drawable defaultBackground;

        public NewsViewHolder(View v) {

            super(v);
            defaultBackground = v.getBackground();
            tvPartyName = (TextView) v.findViewById(R.id.tvPartyName);
            tvPartyWonSeat = (TextView) v.findViewById(R.id.tvPartyWonSeat);
            tvPartyTotalSeat = (TextView) v.findViewById(R.id.tvPartyTotalSeat);

        }
    }

    /**
     * Holder for an alliance header row. Its one text view gets both the cleaned name and the
     * colour or fallback background.
     */
    public static class AllianceHeaderViewHolder extends RecyclerView.ViewHolder {

        public TextView tvAllianceName;

        public AllianceHeaderViewHolder(View v) {

            super(v);
            tvAllianceName = (TextView) v.findViewById(R.id.tvAllianceName);

        }
    }

}
