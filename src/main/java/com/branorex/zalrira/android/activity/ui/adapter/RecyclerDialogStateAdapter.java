/*
 * Shows a list of State names inside a dialog, one tappable row per state, and reports the choice
 * back to the caller. A tap first notifies the optional OnViewClickListener with the state_Name
 * view id and the row position, then dismisses the dialog given to the adapter. The caller learns
 * which state was picked by indexing its own copy of the list.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.electionresult.State;
import com.branorex.zalrira.android.activity.interfaces.OnViewClickListener;

import java.util.List;

public class RecyclerDialogStateAdapter extends RecyclerView.Adapter<RecyclerDialogStateAdapter.ViewHolder> {

    Context context;
    private List<State> stateList;
    Dialog dialog;
    OnViewClickListener listener;
    String electionResultModelString;

    /**
     * With this constructor the listener stays null, so a tap only closes the dialog.
     */
    public RecyclerDialogStateAdapter(Context context, List<State> stateList, Dialog dialog, String electionResultModelString) {
        this.context = context;
        this.stateList = stateList;
        this.dialog = dialog;
        this.electionResultModelString = electionResultModelString;
    }

    public RecyclerDialogStateAdapter(Context context, List<State> stateList, Dialog dialog, String electionResultModelString, Fragment fragment) {
        this.context = context;
        this.stateList = stateList;
        this.dialog = dialog;
        this.electionResultModelString = electionResultModelString;
        // The fragment must implement OnViewClickListener, or this cast throws ClassCastException
        // when the adapter is built.
        listener = (OnViewClickListener) fragment;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.state_item, parent, false);

        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Rows map one to one onto stateList, which is held by reference rather than copied, so
        // callers that change it must notify the adapter.
        holder.state_Name.setText(stateList.get(position).getStateName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The listener runs before the dialog is dismissed. The position is the one
                    // captured when this row was bound.
                    listener.onViewClick(R.id.state_Name, position);
                }
                dialog.dismiss();
            }
        });

    }


    @Override
    public int getItemCount() {
        return stateList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView state_Name;

        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            state_Name = (TextView) itemLayoutView.findViewById(R.id.state_Name);


        }
    }


}
