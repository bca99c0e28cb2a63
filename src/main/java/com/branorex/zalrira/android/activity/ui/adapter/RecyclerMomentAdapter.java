/*
 * Renders moment cards with an image, subtitle and title, and sends a tap to a screen chosen by
 * the moment's type string, compared case-insensitively. For "video" and "article_id" the moment
 * is wrapped in a single Docs object, which reaches the next screen through the GlobalList
 * singleton rather than the Intent, at index 0. For "photo" the image and title travel as extras,
 * and for "url" the trimmed destination travels as the Intent action. Picasso fetches the card
 * image from a server base string, then "images/", then the moment's image path.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.moment.Moment;
import com.branorex.zalrira.android.activity.singleton.GlobalList;
import com.branorex.zalrira.android.activity.ui.activity.FullScreenImageActivity;
import com.branorex.zalrira.android.activity.ui.activity.MomentListActivity;
import com.branorex.zalrira.android.activity.ui.activity.NewsDetailsActivity;
import com.branorex.zalrira.android.activity.ui.activity.WebViewGCM;
import com.branorex.zalrira.android.activity.ui.activity.YoutubePlayerActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class RecyclerMomentAdapter extends RecyclerView.Adapter<RecyclerMomentAdapter.ViewHolder> {

    Context context;
    private List<Moment> momentList;

    public RecyclerMomentAdapter(Context context, List<Moment> timelineList) {
        this.context = context;
        this.momentList = timelineList;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = null;
        // Both branches inflate moment_list_item_layout, so the host Activity type does not change
        // how the row looks.
        if (context instanceof MomentListActivity) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.moment_list_item_layout, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.moment_list_item_layout, parent, false);
        }
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Appending "" turns a null subtitle or title into the visible text "null" instead of
        // passing null to setText.
        holder.tvMomentCategory.setText(momentList.get(position).getSubTitle()+"");
        holder.tvMomentTitle.setText(momentList.get(position).getTitle()+"");
        // The image is loaded only for a non-null, non-empty value, which is a relative path
        // appended to the image host (the stand_in_server setting). Placeholder and error both use default_icon.
        if(momentList.get(position).getImage()!=null && !momentList.get(position).getImage().isEmpty()){
            Picasso.get().load(context.getString(R.string.stand_in_server) + "images/" + momentList.get(position).getImage()).placeholder(R.mipmap.default_icon).error(R.mipmap.default_icon).into(holder.ivMomentImage);

            // The play badge appears only for video moments that also have an image. For
            // article_id and photo it is hidden.
            if (momentList.get(position).getType().equalsIgnoreCase("video")) {
                holder.video_icon.setVisibility(View.VISIBLE);
            } else if (momentList.get(position).getType().equalsIgnoreCase("article_id")) {
                holder.video_icon.setVisibility(View.GONE);
            } else if (momentList.get(position).getType().equalsIgnoreCase("photo")) {
                holder.video_icon.setVisibility(View.GONE);
            }
        } else {
            // Cancelling any pending load on this ImageView keeps an earlier request for a
            // recycled holder from overwriting the default icon.
            Picasso.get().cancelRequest(holder.ivMomentImage);
            holder.ivMomentImage.setImageResource(R.mipmap.default_icon);
            holder.video_icon.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The handler reads whatever is at the bound position when the tap happens, using
                // the same type strings as the badge logic.
                if (momentList.get(position).getType().equalsIgnoreCase("video")) {

                    Docs docs = new Docs();

                    docs.mHeadline = momentList.get(position).getTitle();
                    // For video, the destination is stored as mVideoCode, and the headline and
                    // thumbnail come straight from the moment.
                    docs.mVideoCode = momentList.get(position).getDestination();
                    docs.mImgThumb1 = momentList.get(position).getImage();

                    ArrayList<Docs> list = new ArrayList<>();
                    list.add(docs);
                    Intent intent = new Intent(context, YoutubePlayerActivity.class);
                    // Because the list holds one item, the player opens at index 0.
                    intent.putExtra("position", 0);
                    // The previous shared list is emptied before it is replaced. The article
                    // branch below replaces it without clearing.
                    if (GlobalList.getInstance().getData() != null) {
                        GlobalList.getInstance().getData().clear();
                    }
                    GlobalList.getInstance().setData(list);
                    context.startActivity(intent);

                } else if (momentList.get(position).getType().equalsIgnoreCase("article_id")) {
                    holder.video_icon.setVisibility(View.GONE);
                    Intent intent = new Intent(context, NewsDetailsActivity.class);
                    Docs docs = new Docs();
                    docs.mHeadline = momentList.get(position).getTitle();
                    // The English page takes its headline from mEnglishHeadline (getArticleUrl).
                    docs.mEnglishHeadline = momentList.get(position).getTitle();
                    // Here the destination is treated as the article id. The date, web URL and
                    // body are set to empty strings instead of being left null.
                    docs.mID = momentList.get(position).getDestination();
                    docs.mImgThumb1 = momentList.get(position).getImage();
                    docs.mModifiedDate = "";
                    docs.mWebTitle_F_Url = "";
                    docs.body = "";

                    ArrayList<Docs> list = new ArrayList<>();
                    list.add(docs);
                    GlobalList.getInstance().setData(list);
                    // The details screen must read this exact key, clickPostion, with index 0 into
                    // the one-item GlobalList.
                    intent.putExtra("clickPostion", 0);
                    intent.putExtra("category_name", "");
                    context.startActivity(intent);

                } else if (momentList.get(position).getType().equalsIgnoreCase("photo")) {

                    holder.video_icon.setVisibility(View.GONE);
                    Intent intent = new Intent(context, FullScreenImageActivity.class);
                    // The relative image path is passed as stored, not the full URL built for the
                    // card.
                    intent.putExtra("image", momentList.get(position).getImage());
                    intent.putExtra("title", momentList.get(position).getTitle());
                    context.startActivity(intent);
                }
                else if (momentList.get(position).getType().equalsIgnoreCase("url")) {
                    // Only this branch trims the destination. Any type string that matches none of
                    // the four branches makes the tap do nothing.
                    Intent intent = new Intent(context, WebViewGCM.class).setAction(momentList.get(position).getDestination().trim());
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the size of momentList, which is held by reference, so outside changes
        // need a notify call.
        return momentList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivMomentImage, video_icon;
        public TextView tvMomentTitle, tvMomentCategory;

        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            ivMomentImage = (ImageView) itemLayoutView.findViewById(R.id.ivMomentImage);
            video_icon = (ImageView) itemLayoutView.findViewById(R.id.video_icon);
            tvMomentCategory = (TextView) itemLayoutView.findViewById(R.id.tvMomentCategory);
            tvMomentTitle = (TextView) itemLayoutView.findViewById(R.id.tvMomentTitle);

        }
    }


}
