/*
 * Binds a list of CricketCurrentOver entries to rows that show "over.ball", a result cell and a
 * comment rendered from HTML. For wicket "0", the result cell shows the runs scored. For wicket
 * "1", it shows "W". In both cases the extra is added in parentheses unless it is empty or "none"
 * after trimming. Only the list is kept from the constructor's arguments.
 */
package com.branorex.zalrira.android.activity.data.model;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;

import java.util.ArrayList;

public class CricketLiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<CricketCurrentOver> currentOvers;
    private final int VIEW_ITEM = 1;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        // getItemViewType always returns VIEW_ITEM, so this is the branch that runs.
        if (viewType == VIEW_ITEM) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cricket_live_list, parent, false);
            return new ViewHolderRow(v);
        }
        return null;
    }

    public CricketLiveAdapter(ArrayList<CricketCurrentOver> dataList, Context context, RecyclerView recyclerView, FragmentManager fm) {
        this.currentOvers = dataList;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CricketCurrentOver currentOver = currentOvers.get(position);
        ViewHolderRow viewHolderRow = (ViewHolderRow)holder;
        // For over_no "12" and ball_no "3", the label reads "12.3".
        viewHolderRow.ovr_no.setText(currentOver.over_no+"."+currentOver.ball_no);
        String wicket = currentOver.wicket;

        // Example: wicket "0", run_scored "4" and extra "wd" give "4 (wd)", while extra "none" or
        // an empty extra gives just "4".
        if(wicket.equalsIgnoreCase("0")){
            if(TextUtils.isEmpty(currentOver.extra)){
                viewHolderRow.wicket.setText(currentOver.run_scored);
            }else if(currentOver.extra.trim().equals("none")) {
                viewHolderRow.wicket.setText(currentOver.run_scored);
            }else{
                viewHolderRow.wicket.setText(currentOver.run_scored+" ("+currentOver.extra+")");
            }
        }else if(wicket.equalsIgnoreCase("1")){
            if(TextUtils.isEmpty(currentOver.extra)){
                viewHolderRow.wicket.setText("W");
            }else{
                if(currentOver.extra.trim().equals("none")) {
                    viewHolderRow.wicket.setText("W");
                }else{
                    viewHolderRow.wicket.setText("W" +" ("+currentOver.extra+")");
                }
            }
        }
        String comment = currentOver.c_data;
        // Html.fromHtml turns markup in c_data into styled text rather than showing the tags.
        viewHolderRow.comment.setText(Html.fromHtml(comment));
    }

    @Override
    public int getItemCount() {
        return currentOvers != null ? currentOvers.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_ITEM;
    }

    /**
     * Holds the three TextViews of a cricket_live_list row, looked up once when the row is
     * inflated.
     */
    class ViewHolderRow extends RecyclerView.ViewHolder{
        public TextView ovr_no,wicket,comment;
        public ViewHolderRow(View view){
            super(view);
            ovr_no = (TextView) view.findViewById(R.id.tv_over_no);
            wicket = (TextView) view.findViewById(R.id.tv_wicket);
            comment = (TextView) view.findViewById(R.id.tv_comment);
        }
    }
}
