/*
 * Binds DocItem entries into timeline-style rows that show a title and a time, with colors taken
 * from a SubCategory. A tap on any row calls the single no-argument callback, and no position is
 * passed back. The first row's vertical line starts lower than the others. A null or empty list
 * shows no rows.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.SubCategory;
import com.branorex.zalrira.android.activity.data.model.electionnative.DocItem;

import java.util.ArrayList;

public class SpecialLiveEventsAdapter extends RecyclerView.Adapter<SpecialLiveEventsAdapter.MyViewHolder>
{
    private String nameCat;
    private String namesubCat;
    private SubCategory subCategory;
    private getClickEvent itemClick;
    private Context mContext;
    private ArrayList<DocItem> mCommentsList;

    /**
     * subCategory must be non-null, because every bind reads its color fields. itemClick must also
     * be non-null, because every row tap calls it.
     */
    public SpecialLiveEventsAdapter(SubCategory subCategory, final Context mContext, final ArrayList<DocItem> itemArrayList, final String category, final String subcategory, final getClickEvent itemClick) {
        super();
        this.subCategory = subCategory;
        this.mContext = mContext;
        this.mCommentsList = itemArrayList;
        this.nameCat = category;
        this.namesubCat = subcategory;
        this.itemClick = itemClick;
    }



    @Override
    public SpecialLiveEventsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent with attach set to false, so the parent's layout params
        // apply while RecyclerView itself attaches the view.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_special_top_comment, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {


        // Vertical timeline line; the first row starts lower

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    1,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            if (position==0){
                params.setMargins(25,40,25,0);
            }
            else {
                params.setMargins(25,0,25,0);
            }
            holder.view_line_special_comments.setLayoutParams(params);


            // Null and empty colors are skipped. Color.parseColor throws IllegalArgumentException
            // on any other string it cannot parse.
            if(subCategory.labelColor != null && !TextUtils.isEmpty(subCategory.labelColor)) {
                holder.top_comment_title.setTextColor(Color.parseColor(subCategory.labelColor));
                holder.top_comment_title.setTextColor(Color.parseColor(subCategory.labelColor));
            }
            if(subCategory.live_time_color != null && !TextUtils.isEmpty(subCategory.live_time_color))
            holder.top_comments_time.setTextColor(Color.parseColor(subCategory.live_time_color));
            // Forces a transparent row background on each bind.
            holder.ll_live_blog_top_comment.setBackgroundColor(mContext.getColor(R.color.transparent_color));
            if(subCategory.labelColor != null && !TextUtils.isEmpty(subCategory.labelColor))
            holder.view_line_special_comments.setBackgroundColor(Color.parseColor(subCategory.labelColor));
            holder.view_bottom.setAlpha(0.1f);

        DocItem item = mCommentsList.get(position);
        holder.top_comment_title.setText(item.getTitle());
        holder.top_comments_time.setText(item.getTime());

        // Every row calls the same callback, so the receiver cannot tell which item was tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClick.itemClicked();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields 0, and the bind method is never called.
        if (mCommentsList==null||mCommentsList.size()<=0){
            return 0;
        }
        return mCommentsList.size();
    }

    /**
     * Looks up row views once per holder, so binding does not search the view tree again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView top_comment_title, top_comments_time;
        View view_bottom,view_line_special_comments;
        LinearLayout ll_live_blog_top_comment;



        public MyViewHolder(View view) {
            super(view);
            top_comment_title = view.findViewById(R.id.top_comment_title);
            top_comments_time = view.findViewById(R.id.top_comments_time);
            ll_live_blog_top_comment = view.findViewById(R.id.ll_live_blog_top_comment);
            view_bottom = view.findViewById(R.id.view_bottom);
            view_line_special_comments = view.findViewById(R.id.view_line_special_comments);


        }
    }
    /**
     * Package-private, so any implementer must live in this package.
     */
    interface getClickEvent{
        public void itemClicked();
    }
}
