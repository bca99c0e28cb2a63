/*
 * Shows live-blog entries as a list of titles and, when a row is tapped, opens a screen chosen by
 * the entry's type string, compared without regard to case. onBindViewHolder writes the title and
 * installs a click listener that looks the entry up again at click time. The "article_id" and
 * "photo" branches cast the context to Activity, so the adapter must be built with an Activity
 * context. An unrecognised type does nothing.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.liveblog.LiveBlogList;
import com.branorex.zalrira.android.activity.singleton.GlobalList;
import com.branorex.zalrira.android.activity.ui.activity.FullScreenImageActivity;
import com.branorex.zalrira.android.activity.ui.activity.NewsDetailsActivity;
import com.branorex.zalrira.android.activity.ui.activity.WebViewGCM;
import com.branorex.zalrira.android.activity.utils.Constant;

import java.util.ArrayList;
import java.util.List;

public class LiveBlogRecyclerAdapter extends RecyclerView.Adapter<LiveBlogRecyclerAdapter.ViewHolder> {

    /**
     * The caller's list, held by reference; counts, binds and clicks all read it directly, so any
     * change to it must be followed by an adapter notify call.
     */
    private List<LiveBlogList> liveBlogList;
    Context context;
    String mCategoryNameEn;

    public LiveBlogRecyclerAdapter(Context context, List<LiveBlogList> liveBlogList, String categoryNameEn) {
        this.context = context;
        this.liveBlogList = liveBlogList;
        // Passed on unchanged as category_name_en when an article is opened.
        mCategoryNameEn = categoryNameEn;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.live_blog_layout, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.wv_live_blog.setText(liveBlogList.get(position).getTitle());
        // A new listener replaces the previous one each time a recycled row is bound; it keeps the
        // bind-time position and reads the entry only when tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (liveBlogList.get(position).getType().equalsIgnoreCase("article_id")) {
                    Intent mDetailsIntent = new Intent(context, NewsDetailsActivity.class);
                    // Builds a one-item list for the details screen: headline and id come from the
                    // entry's title and destination, and the other fields are set to empty strings
                    // rather than left unset.
                    Docs item = new Docs();
                    item.mHeadline = liveBlogList.get(position).getTitle();
                    item.mID = liveBlogList.get(position).getDestination();

                    item.mImgThumb1 = "";
                    item.mModifiedDate = "";
                    item.mWebTitle_F_Url = "";
                    item.body = "";

                    ArrayList<Docs> items = new ArrayList<>();
                    items.add(item);
                    // Replaces whatever the shared GlobalList singleton held, so clickPostion 0
                    // points at this single item; the key is read under this exact spelling.
                    GlobalList.getInstance().setData(items);
                    mDetailsIntent.putExtra("clickPostion", 0);
                    mDetailsIntent.putExtra("category_name", "");
                    mDetailsIntent.putExtra("category_name_en", mCategoryNameEn);
                    ((Activity) context).startActivity(mDetailsIntent);
                } else if (liveBlogList.get(position).getType().equalsIgnoreCase("photo")) {
                    Intent fullScreenImageIntent = new Intent(context, FullScreenImageActivity.class);
                    fullScreenImageIntent.putExtra("image", liveBlogList.get(position).getDestination());
                    fullScreenImageIntent.putExtra("title", liveBlogList.get(position).getTitle());
                    ((Activity) context).startActivity(fullScreenImageIntent);
                } else if (liveBlogList.get(position).getType().equalsIgnoreCase("liveblog")) {
                    // The trimmed destination is appended to the live-blog base URL and sent as
                    // the intent action, so a destination of " 42 " becomes the base followed by
                    // "42".
                    context.startActivity(new Intent(context, WebViewGCM.class).setAction(Constant.Config.webUrlLiveBlog + liveBlogList.get(position).getDestination().trim()));
                } else if (liveBlogList.get(position).getType().equalsIgnoreCase("url")) {
                    // For "url" the trimmed destination itself becomes the intent action, with no
                    // base prefix.
                    context.startActivity(new Intent(context, WebViewGCM.class).setAction(liveBlogList.get(position).getDestination().trim()));
                }
            }
        });

    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView wv_live_blog;

        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            wv_live_blog = (TextView) itemLayoutView.findViewById(R.id.wv_live_blog);
        }
    }

    @Override
    public int getItemCount() {
        return liveBlogList.size();
    }
}
