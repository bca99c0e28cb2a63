/*
 * Turns a mixed list of alliance headers (PartyNameNColor) and party tallies (Nda, Upa, GroupA to
 * GroupD, Other and the rest) into a seat tally, in the order the caller's list gives.
 * getItemViewType maps each object's class to a header or row type, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder dispatches on the holder's class. Party rows show a
 * name picked by the app language, two seat counts and alternating shading. Header rows show a
 * cleaned-up alliance name, styled through Helper.customView with the header's colour when the
 * name is recognised, or with a red drawable otherwise.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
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
import com.branorex.zalrira.android.activity.utils.Helper;

import java.util.List;

public class LiveTallyWithPartyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used at bind time for the language and theme checks, colour lookups and the fallback header
     * drawable.
     */
    private Context mContext;
    /**
     * The caller's list, held by reference and mixing header and party objects; the adapter adds
     * no grouping or sorting, so the caller's order is the on-screen order.
     */
    List<Object> mList;
    /**
     * View-type codes: 2 for an alliance header and 1 for a party row, leaving 0 for any other
     * object.
     */
    private final int HEADER_ITEM = 2;
    private final int VIEW_ITEM = 1;


    /**
     * Neither argument is copied or checked here; a null list simply gives zero rows through
     * getItemCount.
     */
    public LiveTallyWithPartyListAdapter(final Context context, List<Object> partychartList) {
        this.mContext = context;
        this.mList = partychartList;

    }

    @Override
    public int getItemViewType(int position) {
        // Every party model class listed here shares one row layout, so a new party class must be
        // added both here and to the bind chain below. PartyNameNColor becomes a header, and any
        // other object yields 0; a null entry also yields 0, because instanceof is false for null.
        return (mList.get(position) instanceof Nda ||
                mList.get(position) instanceof Mahagathbandhan ||
                mList.get(position) instanceof GrandAlliance ||
                mList.get(position) instanceof Inc ||
                mList.get(position) instanceof Rjd ||
                mList.get(position) instanceof Upa ||
                mList.get(position) instanceof Aap ||
                mList.get(position) instanceof GroupA ||
                mList.get(position) instanceof GroupB ||
                mList.get(position) instanceof GroupC ||
                mList.get(position) instanceof GroupD ||
                mList.get(position) instanceof Other) ? VIEW_ITEM : (mList.get(position) instanceof PartyNameNColor ? HEADER_ITEM : 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 1 and 2 each get their own layout; onBindViewHolder tests the holder class chosen
        // here, not the view type.
        if (viewType == VIEW_ITEM) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_live_tally_with_party_layout, parent, false);
            return new NewsViewHolder(view);
        } else if (viewType == HEADER_ITEM) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_live_tally_with_party_header, parent, false);
            return new AllianceHeaderViewHolder(view);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The item at this position is expected to match the holder kind, since getItemViewType
        // derived both from the same object.
        if (holder instanceof NewsViewHolder) {
            try {
                // Each branch below follows one pattern for its model class: cast, set the name,
                // then put getParty_leading_seat into tvPartyWonSeat and getParty_won_seat into
                // tvPartyTotalSeat. For example, an Nda with a leading count of 12 and a won count
                // of 30 shows "12" and "30".
                if (mList.get(position) != null && mList.get(position) instanceof Nda) {
                    Nda nda = (Nda) mList.get(position);
                    // A false result shows getParty_name and a true one shows getParty_name_en;
                    // the check runs on every bind, so a language switch shows the next time rows
                    // are bound.
                    if (!Helper.isSelectedLanguageEnglish(mContext)) {
                        ((NewsViewHolder) holder).tvPartyName.setText(nda.getParty_name());
                    } else {
                        ((NewsViewHolder) holder).tvPartyName.setText(nda.getParty_name_en());
                    }
                    ((NewsViewHolder) holder).tvPartyWonSeat.setText(String.valueOf(nda.getParty_leading_seat()));
                    ((NewsViewHolder) holder).tvPartyTotalSeat.setText(String.valueOf(nda.getParty_won_seat()));
                } else if (mList.get(position) != null && mList.get(position) instanceof Mahagathbandhan) {
                    Mahagathbandhan mahagathbandhan = (Mahagathbandhan) mList.get(position);
                    if (!Helper.isSelectedLanguageEnglish(mContext)) {
                        ((NewsViewHolder) holder).tvPartyName.setText(mahagathbandhan.getParty_name());
                    } else {
                        ((NewsViewHolder) holder).tvPartyName.setText(mahagathbandhan.getParty_name_en());
                    }
                    ((NewsViewHolder) holder).tvPartyWonSeat.setText(String.valueOf(mahagathbandhan.getParty_leading_seat()));
                    ((NewsViewHolder) holder).tvPartyTotalSeat.setText(String.valueOf(mahagathbandhan.getParty_won_seat()));
                } else if (mList.get(position) != null && mList.get(position) instanceof GrandAlliance) {
                    GrandAlliance grandAlliance = (GrandAlliance) mList.get(position);
                    if (!Helper.isSelectedLanguageEnglish(mContext)) {
                        ((NewsViewHolder) holder).tvPartyName.setText(grandAlliance.getParty_name());
                    } else {
                        ((NewsViewHolder) holder).tvPartyName.setText(grandAlliance.getParty_name_en());
                    }
                    ((NewsViewHolder) holder).tvPartyWonSeat.setText(String.valueOf(grandAlliance.getParty_leading_seat()));
                    ((NewsViewHolder) holder).tvPartyTotalSeat.setText(String.valueOf(grandAlliance.getParty_won_seat()));
                } else if (mList.get(position) != null && mList.get(position) instanceof Inc) {
                    Inc inc = (Inc) mList.get(position);
                    if (!Helper.isSelectedLanguageEnglish(mContext)) {
                        ((NewsViewHolder) holder).tvPartyName.setText(inc.getParty_name());
                    } else {
                        ((NewsViewHolder) holder).tvPartyName.setText(inc.getParty_name_en());
                    }
                    ((NewsViewHolder) holder).tvPartyWonSeat.setText(String.valueOf(inc.getParty_leading_seat()));
                    ((NewsViewHolder) holder).tvPartyTotalSeat.setText(String.valueOf(inc.getParty_won_seat()));
                } else if (mList.get(position) != null && mList.get(position) instanceof Rjd) {
                    Rjd rjd = (Rjd) mList.get(position);
                    if (!Helper.isSelectedLanguageEnglish(mContext)) {
                        ((NewsViewHolder) holder).tvPartyName.setText(rjd.getParty_name());
                    } else {
                        ((NewsViewHolder) holder).tvPartyName.setText(rjd.getParty_name_en());
                    }
                    ((NewsViewHolder) holder).tvPartyWonSeat.setText(String.valueOf(rjd.getParty_leading_seat()));
                    ((NewsViewHolder) holder).tvPartyTotalSeat.setText(String.valueOf(rjd.getParty_won_seat()));
                } else if (mList.get(position) != null && mList.get(position) instanceof Upa) {
                    Upa upa = (Upa) mList.get(position);
                    if (!Helper.isSelectedLanguageEnglish(mContext)) {
                        ((NewsViewHolder) holder).tvPartyName.setText(upa.getParty_name());
                    } else {
                        ((NewsViewHolder) holder).tvPartyName.setText(upa.getParty_name_en());
                    }
                    ((NewsViewHolder) holder).tvPartyWonSeat.setText(String.valueOf(upa.getParty_leading_seat()));
                    ((NewsViewHolder) holder).tvPartyTotalSeat.setText(String.valueOf(upa.getParty_won_seat()));
                } else if (mList.get(position) != null && mList.get(position) instanceof Aap) {
                    Aap aap = (Aap) mList.get(position);
                    if (!Helper.isSelectedLanguageEnglish(mContext)) {
                        ((NewsViewHolder) holder).tvPartyName.setText(aap.getParty_name());
                    } else {
                        ((NewsViewHolder) holder).tvPartyName.setText(aap.getParty_name_en());
                    }
                    ((NewsViewHolder) holder).tvPartyWonSeat.setText(String.valueOf(aap.getParty_leading_seat()));
                    ((NewsViewHolder) holder).tvPartyTotalSeat.setText(String.valueOf(aap.getParty_won_seat()));
                } else if (mList.get(position) != null && mList.get(position) instanceof GroupA) {
                    GroupA groupA = (GroupA) mList.get(position);
                    if (!Helper.isSelectedLanguageEnglish(mContext)) {
                        ((NewsViewHolder) holder).tvPartyName.setText(groupA.getParty_name());
                    } else {
                        ((NewsViewHolder) holder).tvPartyName.setText(groupA.getParty_name_en());
                    }
                    ((NewsViewHolder) holder).tvPartyWonSeat.setText(String.valueOf(groupA.getParty_leading_seat()));
                    ((NewsViewHolder) holder).tvPartyTotalSeat.setText(String.valueOf(groupA.getParty_won_seat()));
                } else if (mList.get(position) != null && mList.get(position) instanceof GroupB) {
                    GroupB groupB = (GroupB) mList.get(position);
                    if (!Helper.isSelectedLanguageEnglish(mContext)) {
                        ((NewsViewHolder) holder).tvPartyName.setText(groupB.getParty_name());
                    } else {
                        ((NewsViewHolder) holder).tvPartyName.setText(groupB.getParty_name_en());
                    }
                    ((NewsViewHolder) holder).tvPartyWonSeat.setText(String.valueOf(groupB.getParty_leading_seat()));
                    ((NewsViewHolder) holder).tvPartyTotalSeat.setText(String.valueOf(groupB.getParty_won_seat()));
                } else if (mList.get(position) != null && mList.get(position) instanceof GroupC) {
                    GroupC groupC = (GroupC) mList.get(position);
                    if (!Helper.isSelectedLanguageEnglish(mContext)) {
                        ((NewsViewHolder) holder).tvPartyName.setText(groupC.getParty_name());
                    } else {
                        ((NewsViewHolder) holder).tvPartyName.setText(groupC.getParty_name_en());
                    }
                    ((NewsViewHolder) holder).tvPartyWonSeat.setText(String.valueOf(groupC.getParty_leading_seat()));
                    ((NewsViewHolder) holder).tvPartyTotalSeat.setText(String.valueOf(groupC.getParty_won_seat()));
                } else if (mList.get(position) != null && mList.get(position) instanceof GroupD) {
                    GroupD groupD = (GroupD) mList.get(position);
                    if (!Helper.isSelectedLanguageEnglish(mContext)) {
                        ((NewsViewHolder) holder).tvPartyName.setText(groupD.getParty_name());
                    } else {
                        ((NewsViewHolder) holder).tvPartyName.setText(groupD.getParty_name_en());
                    }
                    ((NewsViewHolder) holder).tvPartyWonSeat.setText(String.valueOf(groupD.getParty_leading_seat()));
                    ((NewsViewHolder) holder).tvPartyTotalSeat.setText(String.valueOf(groupD.getParty_won_seat()));
                } else if (mList.get(position) != null && mList.get(position) instanceof Other) {
                    Other other = (Other) mList.get(position);
                    if (!Helper.isSelectedLanguageEnglish(mContext)) {
                        ((NewsViewHolder) holder).tvPartyName.setText(other.getParty_name());
                    } else {
                        ((NewsViewHolder) holder).tvPartyName.setText(other.getParty_name_en());
                    }
                    ((NewsViewHolder) holder).tvPartyWonSeat.setText(String.valueOf(other.getParty_leading_seat()));
                    ((NewsViewHolder) holder).tvPartyTotalSeat.setText(String.valueOf(other.getParty_won_seat()));
                }

                // Only positions 2, 4, 6 and so on get a colour set here; position 0 and odd
                // positions get the row layout's own background back. The index counts header rows too, so the shading
                // follows the list index and not a party's place within its alliance. A true
                // result from Helper.getTheme selects the dark shade.
                if (position > 0 && (position % 2 == 0)) {
                    // The theme is read on every bind, just like the language.
                    if (Helper.getTheme(mContext)) {
                        holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.election_layout_dark_bg));
                    } else {
                        holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.election_layout_light_bg));
                    }
                } else {
                    // Holders are recycled, so a row shaded at an even position must get back the
                    // background captured when its holder was created; without this, the shading
                    // would carry over onto odd rows.
                    holder.itemView.setBackground(((NewsViewHolder) holder).defaultBackground);
                }

            } catch (Exception e) {

            }
        } else if (holder instanceof AllianceHeaderViewHolder) {
            try {
                // The cast relies on getItemViewType having given this position the header type.
                PartyNameNColor partyNameNColor = (PartyNameNColor) mList.get(position);
                String partyName = partyNameNColor.getParty_name();
                // The colour string is handed to Helper.customView for recognised names;
                // unrecognised names ignore it and get the red drawable instead.
                String partyColor = partyNameNColor.getParty_color();

                if (partyName != null && !partyName.isEmpty()) {
                    // Underscores take precedence over hyphens, because only the first matching
                    // rule runs: "grand_alliance" shows "grand alliance", while "a_b-c" shows "a
                    // b-c".
                    if (partyName.contains("_")) {
                        String replacePartyName = partyName.trim().replace("_", " ");
                        ((AllianceHeaderViewHolder) holder).tvAllianceName.setText(replacePartyName);
                    } else if (partyName.contains("-")) {
                        String replacePartyName = partyName.trim().replace("-", " ");
                        ((AllianceHeaderViewHolder) holder).tvAllianceName.setText(replacePartyName);
                    } else {
                        // With neither separator the name is only trimmed, so " NDA " shows "NDA".
                        String removeSpacePartyName = partyName.trim();
                        ((AllianceHeaderViewHolder) holder).tvAllianceName.setText(removeSpacePartyName);
                    }
                }

                // Colour matching uses the raw name, not the displayed one, so surrounding spaces
                // defeat it: " NDA " displays as "NDA" but falls through to the red drawable.
                // Comparisons ignore case, and every matched branch makes the same customView call
                // with the header's colour.
                if (partyName.equalsIgnoreCase("nda")) { //nda
                    Helper.customView(((AllianceHeaderViewHolder) holder).tvAllianceName, partyColor);
                } else if (partyName.equalsIgnoreCase("upa")) { //upa
                    Helper.customView(((AllianceHeaderViewHolder) holder).tvAllianceName, partyColor);
                } else if (partyName.equalsIgnoreCase("inc")) { //inc
                    Helper.customView(((AllianceHeaderViewHolder) holder).tvAllianceName, partyColor);
                } else if (partyName.equalsIgnoreCase("grandalliance") ||
                        partyName.equalsIgnoreCase("grand_alliance") ||
                        partyName.equalsIgnoreCase("grand-alliance") ||
                        partyName.equalsIgnoreCase("grand alliance")) { //grandalliance
                    // Underscore, hyphen, space and joined spellings all reach this branch, so the
                    // separator a name uses does not change how it is coloured.
                    Helper.customView(((AllianceHeaderViewHolder) holder).tvAllianceName, partyColor);
                } else if (partyName.equalsIgnoreCase("Mahagathbandhan") ||
                        partyName.equalsIgnoreCase("maha_gathbandhan") ||
                        partyName.equalsIgnoreCase("maha-gathbandhan") ||
                        partyName.equalsIgnoreCase("maha gathbandhan")) { //mahagathbandhan
                    // These four spellings likewise map to one branch, with matching that ignores
                    // case.
                    Helper.customView(((AllianceHeaderViewHolder) holder).tvAllianceName, partyColor);
                } else if (partyName.equalsIgnoreCase("rjd")) { //rjd
                    Helper.customView(((AllianceHeaderViewHolder) holder).tvAllianceName, partyColor);
                } else if (partyName.equalsIgnoreCase("aap")) { //aap
                    Helper.customView(((AllianceHeaderViewHolder) holder).tvAllianceName, partyColor);
                } else if (partyName.equalsIgnoreCase("GroupA") ||
                        partyName.equalsIgnoreCase("group_a") ||
                        partyName.equalsIgnoreCase("groupa") ||
                        partyName.equalsIgnoreCase("group-a") ||
                        partyName.equalsIgnoreCase("Group-A") ||
                        partyName.equalsIgnoreCase("groupA") ||
                        partyName.equalsIgnoreCase("Group_A")) { //groupA
                    // Group names are accepted joined or with an underscore or hyphen, but a
                    // spaced form such as "group a" is not listed and gets the red drawable.
                    Helper.customView(((AllianceHeaderViewHolder) holder).tvAllianceName, partyColor);
                } else if (partyName.equalsIgnoreCase("GroupB") ||
                        partyName.equalsIgnoreCase("group_b") ||
                        partyName.equalsIgnoreCase("groupb") ||
                        partyName.equalsIgnoreCase("group-b") ||
                        partyName.equalsIgnoreCase("Group-B") ||
                        partyName.equalsIgnoreCase("groupB") ||
                        partyName.equalsIgnoreCase("Group_B")) { //groupB
                    Helper.customView(((AllianceHeaderViewHolder) holder).tvAllianceName, partyColor);
                } else if (partyName.equalsIgnoreCase("GroupC") ||
                        partyName.equalsIgnoreCase("group_c") ||
                        partyName.equalsIgnoreCase("groupc") ||
                        partyName.equalsIgnoreCase("group-c") ||
                        partyName.equalsIgnoreCase("Group-C") ||
                        partyName.equalsIgnoreCase("groupC") ||
                        partyName.equalsIgnoreCase("Group_C")) { //groupC
                    Helper.customView(((AllianceHeaderViewHolder) holder).tvAllianceName, partyColor);
                } else if (partyName.equalsIgnoreCase("GroupD") ||
                        partyName.equalsIgnoreCase("group_d") ||
                        partyName.equalsIgnoreCase("groupd") ||
                        partyName.equalsIgnoreCase("group-d") ||
                        partyName.equalsIgnoreCase("Group-D") ||
                        partyName.equalsIgnoreCase("groupD") ||
                        partyName.equalsIgnoreCase("Group_D")) { //groupD
                    // Same accepted forms as the other groups, with "d" as the suffix.
                    Helper.customView(((AllianceHeaderViewHolder) holder).tvAllianceName, partyColor);
                } else if (partyName.equalsIgnoreCase("other") ||
                        partyName.equalsIgnoreCase("others") ||
                        partyName.equalsIgnoreCase("Other")) //other
                    Helper.customView(((AllianceHeaderViewHolder) holder).tvAllianceName, partyColor);
                else {
                    ((AllianceHeaderViewHolder) holder).tvAllianceName.setBackground(mContext.getDrawable(R.drawable.background_rounded_rect_red_live_tally_other));
                }

            } catch (Exception e) {

            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so RecyclerView then asks for no view types or bindings.
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    /**
     * Party row holder; it also keeps the layout's own background so binds can undo the even-row
     * shading.
     */
    public static class NewsViewHolder extends RecyclerView.ViewHolder {
        /**
         * Filled in bind with the name, the leading-seat count and the won-seat count, in that
         * order.
         */
        public TextView tvPartyName, tvPartyWonSeat, tvPartyTotalSeat;
        private final Drawable defaultBackground;

        public NewsViewHolder(View v) {
            super(v);
            // Read in the constructor, before any bind changes the background; if the layout sets
            // none this is null, and setBackground(null) then removes the shading.
            defaultBackground = v.getBackground();
            tvPartyName = (TextView) v.findViewById(R.id.tvPartyName);
            tvPartyWonSeat = (TextView) v.findViewById(R.id.tvPartyWonSeat);
            tvPartyTotalSeat = (TextView) v.findViewById(R.id.tvPartyTotalSeat);
        }
    }

    /**
     * Header holder with one text view that carries both the alliance name and its colour styling.
     */
    public static class AllianceHeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView tvAllianceName;

        public AllianceHeaderViewHolder(View v) {
            super(v);
            // The bind code sets this view's text and then either styles it through
            // Helper.customView or gives it the red background drawable.
            tvAllianceName = (TextView) v.findViewById(R.id.tvAllianceName);
        }
    }

}
