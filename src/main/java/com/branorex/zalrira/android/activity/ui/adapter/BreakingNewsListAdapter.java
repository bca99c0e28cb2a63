package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.breakingnews.BreakingNewsDocsItem;
import com.branorex.zalrira.android.activity.singleton.GlobalList;
import com.branorex.zalrira.android.activity.ui.activity.NewsDetailsActivity;

import java.util.ArrayList;

/**
 * Lists breaking-news headlines. Tapping a row passes the whole list to the details screen, opened
 * at the tapped index.
 */
public class BreakingNewsListAdapter extends RecyclerView.Adapter<BreakingNewsListAdapter.ViewHolderRow> {
    private ArrayList<BreakingNewsDocsItem> breakingNewsList;
    private Context mContext;
    private String mCategoryName;

    public BreakingNewsListAdapter(ArrayList<BreakingNewsDocsItem> listItems, Context context, String catName) {
        // Copies the input so later changes to the caller's list don't touch this adapter. A null
        // input becomes an empty list.
        this.breakingNewsList = listItems != null ? new ArrayList<>(listItems) : new ArrayList<>();
        this.mContext = context;
        this.mCategoryName = catName;
    }

    @Override
    public ViewHolderRow onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_breaking_news_main, parent, false);
        return new ViewHolderRow(view);
    }

    /**
     * The position is captured at bind time. updateData refreshes every row, and the click handler
     * re-checks bounds before using it.
     */
    @Override
    public void onBindViewHolder(ViewHolderRow holder, final int position) {

        BreakingNewsDocsItem breakingNewsListItem = breakingNewsList.get(position);
        holder.tv_breakning_news.setText(breakingNewsListItem.getHeadline());

        // Add click listener to navigate to article details
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before using position, ensure it is valid and within bounds
                if (position < 0 || position >= breakingNewsList.size()) {
                    return; // Exit the method if the position is invalid
                }

                // Null items are skipped, so dispArr indexes line up with breakingNewsList only
                // when no null comes before the clicked position.
                ArrayList<Docs> dispArr = new ArrayList<Docs>();
                // Check if ID of BreakingNewsDocsItem is not null or empty
                if (breakingNewsList.get(position).getId() != null && !breakingNewsList.get(position).getId().isEmpty()) {
                    // Iterate through breaking news list and map values to Docs array
                    for (int i = 0; i < breakingNewsList.size(); i++) {
                        // Check if the item at index i is not null
                        if (breakingNewsList.get(i) != null) {
                            // An item is LiveBlog when art_live_log is "yes" or type is
                            // "liveblog", both compared ignoring case. Anything else, including
                            // null fields, is "news".
                            String articleType;
                            // Check if BreakingNewsDocsItem type is liveblog or not
                            if ((breakingNewsList.get(i).getArt_live_log() != null && !TextUtils.isEmpty(breakingNewsList.get(i).getArt_live_log()) && breakingNewsList.get(i).getArt_live_log().equalsIgnoreCase("yes")) || (breakingNewsList.get(i).getType() != null && !TextUtils.isEmpty(breakingNewsList.get(i).getType()) && breakingNewsList.get(i).getType().equalsIgnoreCase("liveblog"))) {
                                articleType = "LiveBlog";
                            } else {
                                articleType = "news";
                            }

                            // Create Docs instance and add values into it
                            Docs docs = new Docs();
                            docs.mID = breakingNewsList.get(i).getId(); // set id
                            docs.mHeadline = breakingNewsList.get(i).getHeadline(); // set headline
                            docs.mModifiedDate = breakingNewsList.get(i).getModifiedDateTime(); // set modified date time
                            docs.category = breakingNewsList.get(i).getCategory(); // set category
                            docs.share_url = breakingNewsList.get(i).getLink(); // set share url
                            docs.type = articleType; // set article type
                            // Add Docs instance to docs array
                            dispArr.add(docs);
                        }
                    }

                    // Set value to GlobalList
                    GlobalList.getInstance().setData(dispArr);
                    // Navigate to Article details page
                    Intent newsDetailIntent = new Intent(view.getContext(), NewsDetailsActivity.class);
                    // The key is spelled "clickPostion" and must match what the details screen
                    // reads. It indexes into the list stored in GlobalList.
                    newsDetailIntent.putExtra("clickPostion", position);
                    newsDetailIntent.putExtra("category_name", mCategoryName); // Category Name
                    // Both category extras carry the same mCategoryName.
                    newsDetailIntent.putExtra("category_name_en", mCategoryName); // Category English Name
                    newsDetailIntent.putExtra("source", "breakingnews"); // Article source
                    // Setting flag to start activity
                    newsDetailIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // GlobalList is filled before this start, so the list is in place when the
                    // details screen opens.
                    mContext.startActivity(newsDetailIntent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return breakingNewsList.size();
    }

    /**
     * A null argument is ignored and the current rows stay. Otherwise the adapter's own copy is
     * refilled in place and every row is refreshed.
     */
    public void updateData(ArrayList<BreakingNewsDocsItem> newDisplayArr) {
        if (newDisplayArr != null) {
            breakingNewsList.clear();
            breakingNewsList.addAll(newDisplayArr);
            notifyDataSetChanged();
        }
    }


    public class ViewHolderRow extends RecyclerView.ViewHolder {
        public TextView tv_breakning_news;

        public ViewHolderRow(View view) {
            super(view);
            // The id spelling tv_breakning_news must match the item layout.
            tv_breakning_news = (TextView) view.findViewById(R.id.tv_breakning_news);
        }
    }
}
