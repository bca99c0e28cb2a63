/*
 * Shows a list of cricket teams, each row with a name, an image loaded through Picasso and an
 * optional group heading, and opens TeamDetail when a team is tapped. The caller supplies the team
 * list, a parallel list of integer flags and the Context in one setDataList call. That call must
 * happen before any tap, because the click handler starts the activity from the stored Context.
 * Each position indexes both lists, so the flag list needs at least as many entries as the team
 * list.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.CricketTeam;
import com.branorex.zalrira.android.activity.ui.activity.TeamDetail;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {

    /**
     * Starts empty, so getItemCount reports zero rows until setDataList runs.
     */
    private List<CricketTeam> menuDetails =new ArrayList<>();
    /**
     * Read by the same index as menuDetails; a value of 0 lets that row show its group heading.
     */
    private List<Integer> groupData =new ArrayList<>();
    private Context context;
    @NonNull
    @Override
    public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cricket_team_list, parent, false);
        return new MenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MenuViewHolder viewHolder, final int position) {

        final CricketTeam dataModel = menuDetails.get(position);
        // A team_id of "0" hides the rl block and leaves only the heading area for that row. Both
        // branches set the visibility because a recycled holder keeps its last state.
        if(dataModel.team_id.equalsIgnoreCase("0")){
            viewHolder.rl.setVisibility(View.GONE);
        }else{
            viewHolder.rl.setVisibility(View.VISIBLE);
        }
       // The heading appears only when the flag is 0 and the group name is non-empty; for example,
       // flag 0 with group name "" ends INVISIBLE. INVISIBLE keeps the heading's space in the
       // layout.
       if (groupData.get(position)==0){
            viewHolder.group.setVisibility(View.VISIBLE);
            // The heading text comes from the English label, while the emptiness check below reads
            // the group name.
            viewHolder.group.setText(menuDetails.get(position).getLabel_en());
           if (menuDetails.get(position).getGroup_Name().equalsIgnoreCase("")){
               viewHolder.group.setVisibility(View.INVISIBLE);
           }
        }else {
           viewHolder.group.setVisibility(View.INVISIBLE);
        }
        viewHolder.team1_name.setText(dataModel.getTeam_name());
        // The logo serves as the placeholder while the image loads and as the fallback when
        // loading fails.
        Picasso.get().load(dataModel.team_image)
                .placeholder(R.mipmap.zalrira_logo)
                .error(R.mipmap.zalrira_logo)
                .into(viewHolder.image);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the image, id and name of the team captured at bind time under the keys
                // image, team_id and team_name.
                Intent intent = new Intent(context, TeamDetail.class);
                intent.putExtra("image",dataModel.getTeam_image());
                intent.putExtra("team_id",dataModel.getTeam_id());
                intent.putExtra("team_name",dataModel.getTeam_name());
                context.startActivity(intent);
            }
        });
    }

    /**
     * Replaces both lists by reference and redraws every row; the two lists must stay in step
     * because they are read by the same index.
     */
    public void setDataList(List<CricketTeam> results, List<Integer> groupData,Context context) {
        this.context = context;
        this.menuDetails = results;
        this.groupData = groupData;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return menuDetails.size();
    }

    public class MenuViewHolder extends RecyclerView.ViewHolder {
        public TextView team1_name,team2_name,type_series,type_match,time_hindi,venue,follow_match,group;
        public CardView cardView;
        public ImageView team1_img,team2_img,image;
        RelativeLayout rl;
        public MenuViewHolder(View itemView) {
            super(itemView);
            team1_name=itemView.findViewById(R.id.name);
            group=itemView.findViewById(R.id.group);
            image=itemView.findViewById(R.id.image);
            rl=itemView.findViewById(R.id.rl);

        }
    }
}
