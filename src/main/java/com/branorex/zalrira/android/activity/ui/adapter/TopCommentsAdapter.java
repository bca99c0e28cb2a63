/*
 * Binds DocItem titles and times into rows and forwards a tap on any row to a single no-argument
 * callback, without the row position. A null or empty list produces no rows. The category and
 * subcategory names are stored alongside the list.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.electionnative.DocItem;

import java.util.ArrayList;

public class TopCommentsAdapter extends RecyclerView.Adapter<TopCommentsAdapter.MyViewHolder>
{
    private String nameCat;
    private String namesubCat;
    private getClickEvent itemClick;
    private Context mContext;
    private ArrayList<DocItem> mCommentsList;

    /**
     * Keeps the list reference as given. itemClick must be non-null, because every row tap calls
     * it.
     */
    public TopCommentsAdapter(final Context mContext, final ArrayList<DocItem> itemArrayList, final String category, final String subcategory, final getClickEvent itemClick) {
        super();
        this.mContext = mContext;
        this.mCommentsList = itemArrayList;
        this.nameCat = category;
        this.namesubCat = subcategory;
        this.itemClick = itemClick;

    }

    @Override
    public TopCommentsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent with attach set to false, so RecyclerView attaches the view
        // itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_top_comment, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // The position always lies within the list, because getItemCount bounds it.
        DocItem item = mCommentsList.get(position);
        holder.top_comment_title.setText(item.getTitle());
        holder.top_comments_time.setText(item.getTime());

        // The listener is set again on each bind, and every row triggers the same callback.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClick.itemClicked();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so onBindViewHolder is never called.
        if (mCommentsList==null||mCommentsList.size()<=0){
            return 0;
        }
        return mCommentsList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView top_comment_title, top_comments_time;



        public MyViewHolder(View view) {
            super(view);
            top_comment_title = view.findViewById(R.id.top_comment_title);
            top_comments_time = view.findViewById(R.id.top_comments_time);


        }
    }
    /**
     * Package-private, so any implementer must be in this package.
     */
    interface getClickEvent{
        public void itemClicked();
    }
}
