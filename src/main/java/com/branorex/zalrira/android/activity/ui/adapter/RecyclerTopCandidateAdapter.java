/*
 * Binds a list of PersonProfile records to cards built from top_candidate_layout, one card per
 * entry in list order. onCreateViewHolder inflates a card and the ViewHolder caches its child
 * views once. onBindViewHolder then fills those views for one position: circular Picasso images
 * for the person and the party, the name, role and constituency, a status badge coloured by
 * election status, and two earlier-election rows read from the first two docs entries. Tapping a
 * card opens WebViewGCM with the profile's trimmed URL passed as the intent action.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.topcandidate.PersonProfile;
import com.branorex.zalrira.android.activity.ui.activity.WebViewGCM;
import com.branorex.zalrira.android.activity.ui.customviews.CircleTransform;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * This is the adapter class used to show the top candidates list.
 */

public class RecyclerTopCandidateAdapter extends RecyclerView.Adapter<RecyclerTopCandidateAdapter.ViewHolder> {

    /**
     * The caller's list, stored by reference; binding and getItemCount read it directly, so
     * changes to it show up only after the adapter is notified.
     */
    private List<PersonProfile> candidateList;
    /**
     * Used by the click listener to start WebViewGCM.
     */
    Context context;

    /**
     * Used to hold the views for a single candidate in the list.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivCandidateProfile;
        public ImageView ivpartylogo;
        public TextView tvMinisterName, tvMinisterPosition, tvMinisterLocation,tvStatus, tvYear1, tvElectionResult1, tvYear2, tvElectionResult2;
        public CardView cvCardView;

        /**
         * Looks up each child view once per inflated card so that each bind only sets values;
         * every id must exist in top_candidate_layout, or the matching field is null and binding
         * it throws.
         */
        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            ivCandidateProfile = itemLayoutView.findViewById(R.id.ivCandidateProfile);
            ivpartylogo = itemLayoutView.findViewById(R.id.ivpartylogo);
            tvMinisterName = itemLayoutView.findViewById(R.id.tvMinisterName);
            tvMinisterPosition = itemLayoutView.findViewById(R.id.tvMinisterPosition);
            tvMinisterLocation = itemLayoutView.findViewById(R.id.tvMinisterLocation);
            tvStatus = itemLayoutView.findViewById(R.id.tvStatus);
            tvYear1 = itemLayoutView.findViewById(R.id.tvYear1);
            tvElectionResult1 = itemLayoutView.findViewById(R.id.tvElectionResult1);
            tvYear2 = itemLayoutView.findViewById(R.id.tvYear2);
            tvElectionResult2 = itemLayoutView.findViewById(R.id.tvElectionResult2);
            cvCardView = itemLayoutView.findViewById(R.id.cv_top_candidate);
        }
    }

    /**
     * Constructor for the RecyclerTopCandidateAdapter that initializes the context.
     */
    public RecyclerTopCandidateAdapter(Context context, List<PersonProfile> candidateList) {
        this.context = context;
        this.candidateList = candidateList;
    }

    @Override
    public RecyclerTopCandidateAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflate the item layout
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.top_candidate_layout, viewGroup, false);

        // Return a new holder instance
        return new RecyclerTopCandidateAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerTopCandidateAdapter.ViewHolder viewHolder, final int position) {

        // getPersonImg must not be null because isEmpty is called on it directly; an empty string
        // counts as no image.
        if(!candidateList.get(position).getPersonImg().isEmpty()) {
            // Picasso loads the URL asynchronously and crops it to a circle with CircleTransform,
            // showing the rounded placeholder while loading and again if the load fails.
            Picasso.get().load(candidateList.get(position).getPersonImg()).transform(new CircleTransform()).placeholder(R.drawable.ic_placeholder_rounded)
                    .error(R.drawable.ic_placeholder_rounded).into(viewHolder.ivCandidateProfile);
        } else {
            // Holders are recycled, so a request still pending from an earlier binding of this
            // view could finish later and put another candidate's photo over the placeholder;
            // cancelling first prevents that.
            Picasso.get().cancelRequest(viewHolder.ivCandidateProfile);
            viewHolder.ivCandidateProfile.setImageResource(R.drawable.ic_placeholder_rounded);
        }

        // Same rule as the profile image, applied to the party logo view.
        if(!candidateList.get(position).getPartyImg().isEmpty()){
            Picasso.get().load(candidateList.get(position).getPartyImg()).transform(new CircleTransform()).placeholder(R.drawable.ic_placeholder_rounded)
                    .error(R.drawable.ic_placeholder_rounded).into(viewHolder.ivpartylogo);
        } else {
            Picasso.get().cancelRequest(viewHolder.ivpartylogo);
            viewHolder.ivpartylogo.setImageResource(R.drawable.ic_placeholder_rounded);
        }

        // Concatenating with an empty string makes a null name show as the text null instead of
        // throwing.
        viewHolder.tvMinisterName.setText("" + candidateList.get(position).getPersonName());
        viewHolder.tvMinisterPosition.setText("" + candidateList.get(position).getPersonRole());
        // A null or empty constituency both become an empty string, so the location view is
        // cleared rather than keeping a recycled value.
        String constituency = (candidateList.get(position).getPersonConstituency() != null && !candidateList.get(position).getPersonConstituency().equalsIgnoreCase("")? candidateList.get(position).getPersonConstituency(): "");
        viewHolder.tvMinisterLocation.setText(constituency);


        // Status matching ignores case, and getElectionStatus must be non-null. Each branch sets
        // the badge text, the badge background and the card background together, so a recycled
        // card never keeps the colours of its previous candidate. For example, a status of WIN
        // takes the third branch and gets the green badge.
        if (candidateList.get(position).getElectionStatus().equalsIgnoreCase("Lead")) {
            viewHolder.tvStatus.setText(" आगे ");
            viewHolder.tvStatus.setBackgroundResource(R.drawable.background_rounded_rect_green);
            viewHolder.cvCardView.setBackgroundResource(R.drawable.background_rounded_rect_election_lighter_green);
        } else if(candidateList.get(position).getElectionStatus().equalsIgnoreCase("Trail")) {
            viewHolder.tvStatus.setText(" पीछे ");
            viewHolder.tvStatus.setBackgroundResource(R.drawable.background_rounded_rect_election_red);
            viewHolder.cvCardView.setBackgroundResource(R.drawable.background_rounded_rect_election_lighter_red);
        }
        else if(candidateList.get(position).getElectionStatus().equalsIgnoreCase("Win")) {
            viewHolder.tvStatus.setText(" जीते ");
            viewHolder.tvStatus.setBackgroundResource(R.drawable.background_rounded_rect_green);
            viewHolder.cvCardView.setBackgroundResource(R.drawable.background_rounded_rect_election_lighter_green);
        }
        else if(candidateList.get(position).getElectionStatus().equalsIgnoreCase("Lost")) {
            viewHolder.tvStatus.setText(" हारे ");
            viewHolder.tvStatus.setBackgroundResource(R.drawable.background_rounded_rect_election_red);
            viewHolder.cvCardView.setBackgroundResource(R.drawable.background_rounded_rect_election_lighter_red);
        } else {
            // Any other value, including an empty status, falls through to an N/A badge on grey
            // backgrounds.
            viewHolder.tvStatus.setText(" N/A ");
            viewHolder.tvStatus.setBackgroundResource(R.drawable.background_rounded_rect_election_dark_grey);
            viewHolder.cvCardView.setBackgroundResource(R.drawable.background_rounded_rect_election_lighter_grey);
        }

        // docs must hold at least two entries because indexes 0 and 1 are read without checks;
        // otherwise binding throws IndexOutOfBoundsException. A result of Win picks the up arrow
        // and any other non-empty result picks the down arrow. An empty result leaves whatever
        // drawable an earlier bind set.
        if(candidateList.get(position).getDocs().get(0).getResult().equalsIgnoreCase("Win")) {
            viewHolder.tvYear1.setVisibility(View.GONE);
            viewHolder.tvYear1.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.up, 0, 0, 0);
        }
        else if(candidateList.get(position).getDocs().get(0).getResult().equalsIgnoreCase(""))
            viewHolder.tvYear1.setVisibility(View.GONE);
        else {
            viewHolder.tvYear1.setVisibility(View.GONE);
            viewHolder.tvYear1.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.down, 0, 0, 0);
        }

        // The year text is set after the branch, so it is written whatever the result was.
        viewHolder.tvYear1.setText("" + candidateList.get(position).getDocs().get(0).getYear());
        // The line reads as the constituency in parentheses followed by the vote count; for
        // example, constituency X with 5000 votes gives ( X ) 5000. With no constituency the text
        // is left as it was.
        if(candidateList.get(position).getDocs().get(0).getConstituency() != null && !candidateList.get(position).getDocs().get(0).getConstituency().equalsIgnoreCase(""))  {
            viewHolder.tvElectionResult1.setVisibility(View.GONE);
            viewHolder.tvElectionResult1.setText("( " + candidateList.get(position).getDocs().get(0).getConstituency() + " ) " + candidateList.get(position).getDocs().get(0).getVotes());
        }
        else
            viewHolder.tvElectionResult1.setVisibility(View.GONE);

        // The second earlier-election row, handled exactly like the first but read from docs index
        // 1.
        if(candidateList.get(position).getDocs().get(1).getResult().equalsIgnoreCase("Win")) {
            viewHolder.tvYear2.setVisibility(View.GONE);
            viewHolder.tvYear2.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.up, 0, 0, 0);
        }
        else if(candidateList.get(position).getDocs().get(1).getResult().equalsIgnoreCase(""))
            viewHolder.tvYear2.setVisibility(View.GONE);
        else {
            viewHolder.tvYear2.setVisibility(View.GONE);
            viewHolder.tvYear2.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.down, 0, 0, 0);
        }

        viewHolder.tvYear2.setText("" + candidateList.get(position).getDocs().get(1).getYear());

        if(candidateList.get(position).getDocs().get(1).getConstituency() != null && !candidateList.get(position).getDocs().get(1).getConstituency().equalsIgnoreCase(""))  {
            viewHolder.tvElectionResult2.setVisibility(View.GONE);
            viewHolder.tvElectionResult2.setText("( " + candidateList.get(position).getDocs().get(1).getConstituency() + " ) " + candidateList.get(position).getDocs().get(1).getVotes());
        }
        else
            viewHolder.tvElectionResult2.setVisibility(View.GONE);


        // Each bind replaces the old listener. The new one captures the position given at bind
        // time and uses the trimmed URL as the intent action, so getUrl must be non-null when the
        // card is tapped.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                context.startActivity(new Intent(context, WebViewGCM.class).setAction(candidateList.get(position).getUrl().trim()));
            }
        });

    }

    @Override
    public int getItemCount() {
        // One card per list entry, with no header or footer rows.
        return candidateList.size();
    }
}
