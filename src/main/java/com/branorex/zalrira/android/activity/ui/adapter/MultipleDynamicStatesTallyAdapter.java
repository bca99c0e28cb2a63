/*
 * Mirrors an array of TextViews into a RecyclerView, with one row per array entry showing that
 * TextView's text. Only the text is copied, and it is read at bind time. A later change to a
 * source TextView therefore appears only after its row is rebound.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

public class MultipleDynamicStatesTallyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int VIEW_ITEM = 1;
    /**
     * Held by reference; a null array yields zero rows.
     */
    TextView articleList[];

    private Context mContext;

    public MultipleDynamicStatesTallyAdapter(TextView articles[], final Context context) {
        articleList = articles;
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.multiple_state_tally_row_new, parent, false);
        return new NewsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The instanceof check holds for every row, because onCreateViewHolder only builds
        // NewsViewHolder.
        if (holder instanceof NewsViewHolder) {
            ((NewsViewHolder) holder).textview.setText(articleList[position].getText());
        }
    }



    @Override
    public int getItemCount() {
        if (articleList != null) {
            return articleList.length;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // There is a single view type, so every row inflates multiple_state_tally_row_new.
        return  VIEW_ITEM;

    }


    public class NewsViewHolder extends RecyclerView.ViewHolder {

       public LinearLayout relativeLayout;
        MontTextView textview;

        public NewsViewHolder(View v) {
            super(v);
                        relativeLayout = (LinearLayout) v.findViewById(R.id.relativeLayout1);
            textview = (MontTextView) v.findViewById(R.id.textview);

        }
    }


}
