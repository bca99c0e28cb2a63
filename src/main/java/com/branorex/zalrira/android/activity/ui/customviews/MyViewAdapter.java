/*
 * Binds a list of page labels to the platform's simple_list_item_1 rows. Each bound row gets a
 * click listener that reports the row's current adapter position to the OnEditionPageListener and
 * then dismisses the dialog hosting the list. Either of these may be null and is then skipped.
 */
package com.branorex.zalrira.android.activity.ui.customviews;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.ui.fragment.EdSelectPage;

import java.util.List;

/**
 * The rows of the e-paper page picker (EdSelectPage): one page label each; a tap hands the page's
 * position to the listener and closes the picker dialog.
 */
public class MyViewAdapter extends RecyclerView.Adapter<MyViewAdapter.ViewHolder> {

    private final Dialog dialog;
    private final List<String> pages;
    /**
     * May be null, in which case a tap only closes the dialog.
     */
    private final EdSelectPage.OnEditionPageListener listener;

    public MyViewAdapter(Dialog dialog, List<String> pages, EdSelectPage.OnEditionPageListener listener, EdSelectPage fragment) {
        this.dialog = dialog;
        this.pages = pages;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.text.setText(pages.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // getAdapterPosition is read at click time rather than using the bound
                    // position, so it reflects where the row sits if the list changed after
                    // binding. During a layout change it can be NO_POSITION (-1).
                    listener.onPageChange(holder.getAdapterPosition());
                }
                // Dismissed after the listener runs, so the listener is called while the picker is
                // still shown.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return pages == null ? 0 : pages.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ViewHolder(View view) {
            super(view);
            // text1 is the TextView id inside android.R.layout.simple_list_item_1.
            text = view.findViewById(android.R.id.text1);
        }
    }
}
